/*
 * Margin layout params that add a float weight, read from the standard layout_weight attribute
 * when inflated from XML and set to 0 by every other constructor.
 */
package bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams {

  public WeightLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.weight = 0.0F;
    TypedArray arr = context.obtainStyledAttributes(attrs, ATTRS);
    if (arr != null) {
      // Index 0 is the single ATTRS entry; if the attribute is absent, the default 0 stays.
      this.weight = arr.getFloat(0, 0.0F);
      arr.recycle();
    }
  }

  public WeightLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
    this.weight = 0.0F;
  }

  public WeightLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
    this.weight = 0.0F;
  }

  public WeightLayoutParams() {
    // -1 is MATCH_PARENT, used for both width and height.
    super(-1, -1);
    this.weight = 0.0F;
  }

  public static final int[] ATTRS = {android.R.attr.layout_weight};
  public float weight;
}
