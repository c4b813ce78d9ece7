/*
 * A single view-binding type backs several layouts. Each constructor stores a different mix of
 * views in broadly typed fields and fixes or accepts a layoutType, and getRoot uses that type to
 * decide which field is the root view and what to cast it to. The inflate method builds a type-4
 * binding for the notifications screen by looking up each required child view in turn. Fields
 * typed Object or View hold different widget classes per layout, so callers must know the
 * layoutType to cast them correctly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rajat.pdfviewer.PdfRendererView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawarmahouse.androidapp.R;

// One binding class shared by several layouts; layoutType selects which layout the views belong to.
public final class CartFragmentBinding implements ViewBinding {
   /**
    * This is 0, 3 or 4 from the fixed constructors, or whatever the caller passes to the general
    * constructor. getRoot treats 0, 1 to 3, and every other value differently.
    */
   public final int layoutType;
   public final ViewGroup container;
   /**
    * This field is typed Object because it holds a FrameLayout, a MaterialCardView, a
    * CoordinatorLayout or an arbitrary value, depending on the layout.
    */
   public final Object secondary;
   public final ViewGroup panel;
   public final View mainView;
   public final Object content;
   public final View statusView;
   public final View textView;

   /**
    * Layout type 0, whose root is the LinearLayout container.
    */
   public CartFragmentBinding(LinearLayout container, FrameLayout secondary, Toolbar panel, LinearLayout mainView, PdfRendererView content, ProgressBar statusView, TextView textView) {
      this.layoutType = 0;
      this.container = container;
      this.secondary = secondary;
      this.panel = panel;
      this.mainView = mainView;
      this.content = content;
      this.statusView = statusView;
      this.textView = textView;
   }

   /**
    * The caller chooses layoutType. For 1, 2 or 3, getRoot returns the container, so it must be a
    * ConstraintLayout.
    */
   public CartFragmentBinding(ConstraintLayout container, View mainView, Object secondary, CardView panel, Object content, View statusView, View textView, int layoutType) {
      this.layoutType = layoutType;
      this.container = container;
      this.mainView = mainView;
      this.secondary = secondary;
      this.panel = panel;
      this.content = content;
      this.statusView = statusView;
      this.textView = textView;
   }

   /**
    * Layout type 3, whose root is the ConstraintLayout container.
    */
   public CartFragmentBinding(ConstraintLayout container, MaterialButton mainView, MaterialCardView secondary, TextView textView, MaterialCardView panel, ImageView content, TextView statusView) {
      this.layoutType = 3;
      this.container = container;
      this.mainView = mainView;
      this.secondary = secondary;
      this.textView = textView;
      this.panel = panel;
      this.content = content;
      this.statusView = statusView;
   }

   /**
    * Layout type 4: the outer CoordinatorLayout is mainView and serves as root, while the inner
    * coordinator_layout child is kept in secondary.
    */
   public CartFragmentBinding(CoordinatorLayout mainView, CoordinatorLayout secondary, LinearLayout container, ProgressBar statusView, RecyclerView panel, TextView textView, TextView content) {
      this.layoutType = 4;
      this.mainView = mainView;
      this.secondary = secondary;
      this.container = container;
      this.statusView = statusView;
      this.panel = panel;
      this.textView = textView;
      this.content = content;
   }

   /**
    * Inflates the notifications list (layout type 4) and binds it; a missing view fails with the
    * name of its id.
    */
   public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached so that the layout's own root is returned rather than the
      // parent, and it is then added by hand when attachToParent is set.
      View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id always holds the last id looked up, so when a lookup returns null the exception names
      // that view. For example, a missing rv_notif yields a message with rv_notif's resource name.
      int id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(root, id);
      if (coordinatorLayout != null) {
         id = R.id.layout_empty;
         LinearLayout layoutEmpty = ViewBindings.findChildViewById(root, id);
         if (layoutEmpty != null) {
            id = R.id.load_more_progress_bar;
            ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(root, id);
            if (loadMoreProgressBar != null) {
               id = R.id.rv_notif;
               RecyclerView rvNotif = ViewBindings.findChildViewById(root, id);
               if (rvNotif != null) {
                  id = R.id.tv_no_notif;
                  TextView tvNoNotif = ViewBindings.findChildViewById(root, id);
                  if (tvNoNotif != null) {
                     id = R.id.tv_no_notif_desc;
                     TextView tvNoNotifDesc = ViewBindings.findChildViewById(root, id);
                     if (tvNoNotifDesc != null) {
                        // Arguments map to the type-4 constructor: the root becomes mainView,
                        // coordinator_layout becomes secondary, layout_empty becomes container,
                        // and the recycler becomes panel.
                        return new CartFragmentBinding((CoordinatorLayout) root, coordinatorLayout, layoutEmpty, loadMoreProgressBar, rvNotif, tvNoNotif, tvNoNotifDesc);
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   public final ConstraintLayout getConstraintRoot() {
      ViewGroup group;
      // Every branch yields container; the cast succeeds only when container is a
      // ConstraintLayout.
      switch(this.layoutType) {
   case 1:
      group = this.container;
      break;
   case 2:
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
      // Type 0 is the only case that returns container as a LinearLayout, without going through
      // getConstraintRoot.
      root = (LinearLayout)this.container;
      break;
   case 1:
      root = this.getConstraintRoot();
      break;
   case 2:
      root = this.getConstraintRoot();
      break;
   case 3:
      root = this.getConstraintRoot();
      break;
   default:
      // Type 4 and any unlisted value use mainView, which must then be a CoordinatorLayout or the
      // cast throws.
      root = (CoordinatorLayout)this.mainView;
      }

      return root;
   }
}
