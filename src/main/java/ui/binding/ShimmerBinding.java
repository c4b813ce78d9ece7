/*
 * Binds a root container plus one content view. getRoot casts container to FrameLayout for type 0,
 * to ConstraintLayout for type 1, and to ShimmerFrameLayout for any other value.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

// One binding class shared by several layouts; layoutType selects the root's layout type.
public final class ShimmerBinding implements ViewBinding {
   public final ViewGroup container;
   public final View content;
   public final int layoutType;

   /**
    * If container's actual class does not match the one layoutType selects, getRoot throws
    * ClassCastException.
    */
   public ShimmerBinding(int layoutType, View content, ViewGroup container) {
      this.layoutType = layoutType;
      this.container = container;
      this.content = content;
   }

   @Override
   public final View getRoot() {
      View root;
      switch(this.layoutType) {
   case 0:
      root = (FrameLayout)this.container;
      break;
   case 1:
      root = (ConstraintLayout)this.container;
      break;
   default:
      root = (ShimmerFrameLayout)this.container;
      }

      return root;
   }
}
