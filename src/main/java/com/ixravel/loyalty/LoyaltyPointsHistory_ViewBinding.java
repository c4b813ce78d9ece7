/*
 * Fills the history activity's view fields from views found by id under the source view, as
 * ButterKnife binding classes do. Each lookup uses findRequiredView, which throws if the id is
 * absent, and castView, which throws if the view has another type; the quoted field names appear
 * only in those error messages. The fields are written directly, so they must stay non-private in
 * LoyaltyPointsHistory, and all twelve are set in this constructor before any setup method reads
 * them.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class LoyaltyPointsHistory_ViewBinding
   implements Unbinder
{
   /**
    * source is the root the ids are searched under; for an activity bind it is the window's decor
    * view.
    */
   public LoyaltyPointsHistory_ViewBinding( LoyaltyPointsHistory target, View source )
   {
      target.back = ( MaterialButton ) Utils.castView( Utils.findRequiredView( source, R.id.back, "field 'back'" ), R.id.back, "field 'back'", MaterialButton.class );
      target.swipeRefreshLayout = ( SwipeRefreshLayout ) Utils.castView( Utils.findRequiredView( source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'" ), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class );
      target.recyclerView = ( RecyclerView ) Utils.castView( Utils.findRequiredView( source, R.id.recycler_view, "field 'recyclerView'" ), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
      target.emptyView = ( ConstraintLayout ) Utils.castView( Utils.findRequiredView( source, R.id.empty, "field 'emptyView'" ), R.id.empty, "field 'emptyView'", ConstraintLayout.class );
      // This one id comes from the org.koin.android R class, so the layout must hold a TextView
      // under that id value for the lookup to pass.
      target.title = ( TextView ) Utils.castView( Utils.findRequiredView( source, org.koin.android.R.id.title, "field 'title'" ), org.koin.android.R.id.title, "field 'title'", TextView.class );
      target.cart = ( ConstraintLayout ) Utils.castView( Utils.findRequiredView( source, R.id.cart, "field 'cart'" ), R.id.cart, "field 'cart'", ConstraintLayout.class );
      target.btnGoToMenu = ( MaterialButton ) Utils.castView( Utils.findRequiredView( source, R.id.btnGoToMenu, "field 'btnGoToMenu'" ), R.id.btnGoToMenu, "field 'btnGoToMenu'", MaterialButton.class );
      target.tvNoPoints = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvNoPoints, "field 'tvNoPoints'" ), R.id.tvNoPoints, "field 'tvNoPoints'", TextView.class );
      target.tvNoPointsDescription = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'" ), R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'", TextView.class );
      target.sortLabel = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.sort_label, "field 'sortLabel'" ), R.id.sort_label, "field 'sortLabel'", TextView.class );
      target.sortCard = ( MaterialCardView ) Utils.castView( Utils.findRequiredView( source, R.id.sort_card, "field 'sortCard'" ), R.id.sort_card, "field 'sortCard'", MaterialCardView.class );
      // Each lookup stands alone, so the order of these assignments does not matter.
      target.sortContainer = ( ConstraintLayout ) Utils.castView( Utils.findRequiredView( source, R.id.sort_container, "field 'sortContainer'" ), R.id.sort_container, "field 'sortContainer'", ConstraintLayout.class );
   }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
