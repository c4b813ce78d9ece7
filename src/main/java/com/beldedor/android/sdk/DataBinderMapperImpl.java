/*
 * Connects one data-binding layout to its generated binding class. getDataBinder looks up the
 * layout resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a local constant, checks the root view's
 * tag and builds ActivityPaymentSheetBindingImpl. getLayoutId does the reverse step through
 * InnerLayoutIdLookup, turning a tag string back into a resource id, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. The static tables are filled once when the classes
 * load and are only read after that.
 */
package com.beldedor.android.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldedor.android.sdk.databinding.ActivityPaymentSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPAYMENTSHEET = 1;

  /**
   * Maps the layout resource id to LAYOUT_ACTIVITYPAYMENTSHEET (1), the value the switch in
   * getDataBinder tests.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldedor.android.sdk.R.layout.activity_payment_sheet, LAYOUT_ACTIVITYPAYMENTSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, and 0 fails the > 0 test, so a
    // layout that is not in the table falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTSHEET: {
          // The tag must match exactly, including the "_0" suffix. A known layout with any other
          // tag throws an exception instead of returning null.
          if ("layout/activity_payment_sheet_0".equals(tag)) {
            return new ActivityPaymentSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout with multiple root views, only the first view's tag is checked. This
   * overload returns null or throws, and it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, for example 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper, so layouts and ids that this class does not know can still be
    // resolved through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 1 is "viewModel"; these are the only two binding variable ids this
      // mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_payment_sheet_0", com.beldedor.android.sdk.R.layout.activity_payment_sheet);
    }

    private InnerLayoutIdLookup() {}
  }
}
