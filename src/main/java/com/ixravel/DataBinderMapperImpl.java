/*
 * Resolves data-binding classes for this module's layouts and hands everything else to the mappers
 * listed in collectDependencies. Only item_switch_server is registered: a view inflated from it
 * and tagged "layout/item_switch_server_0" gets a ServerItemBinding. Layouts that are not
 * registered yield null, so the other mappers can answer.
 */
package com.ixravel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shawarmahouse.androidapp.R;

import app.ui.binding.ServerItemBinding;

import bindinglookup.BrLookup;
import bindinglookup.LayoutLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not registered here.
   */
  private static final int LAYOUT_ITEMSWITCHSERVER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_server, LAYOUT_ITEMSWITCHSERVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSWITCHSERVER: {
          // A registered layout whose tag differs throws IllegalArgumentException instead of
          // falling back to null.
          if ("layout/item_switch_server_0".equals(tag)) {
            return new ServerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_server is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No registered layout binds several root views, so after the tag check this overload returns
    // null for every layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beldedor.android.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutLookup.entries.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null when the id has no entry.
    String tmpVal = BrLookup.entries.get(id);
    return tmpVal;
  }
}
