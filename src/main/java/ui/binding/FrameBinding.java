/*
 * Shares one binding type across layouts whose root is either a FrameLayout or a ConstraintLayout;
 * layoutType picks the cast that getRoot applies to container.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

// One binding class shared by several layouts; layoutType selects which layout the views belong to.
public final class FrameBinding implements ViewBinding {
   public final int layoutType;
   public final ViewGroup container;
   public final ViewGroup innerGroup;
   public final Object primary;
   public final Object secondary;

   /**
    * The caller picks layoutType. For 0, container must be a FrameLayout; for any other value it
    * must be a ConstraintLayout, or getRoot throws ClassCastException.
    */
   public FrameBinding(ViewGroup container, ViewGroup innerGroup, Object primary, Object secondary, int layoutType) {
      this.layoutType = layoutType;
      this.container = container;
      this.innerGroup = innerGroup;
      this.primary = primary;
      this.secondary = secondary;
   }

   public final ConstraintLayout getConstraintRoot() {
      ViewGroup group;
      switch(this.layoutType) {
   // Both branches return container, so the only effect is the ConstraintLayout cast.
   case 1:
      group = this.container;
      break;
   default:
      group = this.container;
   }

      return (ConstraintLayout)group;
   }

   @Override
   public final View getRoot() {
      View root;
      switch(this.layoutType) {
   case 0:
      root = (FrameLayout)this.container;
      break;
   case 1:
      root = this.getConstraintRoot();
      break;
   default:
      root = this.getConstraintRoot();
      }

      return root;
   }
}
