package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Resolves each bound field from the inflated layout, checking that the view exists and has the
 * declared type.
 */
public class LoyaltyPointsHistory_ViewBinding
   implements Unbinder
{
   public LoyaltyPointsHistory_ViewBinding( LoyaltyPointsHistory target, View source )
   {
      target.back = ( MaterialButton ) ViewBinder.castView( ViewBinder.findView( R.id.back, source, "field 'back'" ), R.id.back, "field 'back'", MaterialButton.class );
      target.swipeRefreshLayout = ( SwipeRefreshLayout ) ViewBinder.castView( ViewBinder.findView( R.id.swipe_refresh_layout, source, "field 'swipeRefreshLayout'" ), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class );
      target.recyclerView = ( RecyclerView ) ViewBinder.castView( ViewBinder.findView( R.id.recycler_view, source, "field 'recyclerView'" ), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
      target.emptyView = ( ConstraintLayout ) ViewBinder.castView( ViewBinder.findView( R.id.empty, source, "field 'emptyView'" ), R.id.empty, "field 'emptyView'", ConstraintLayout.class );
      // The title is looked up by an id from a different R class than the other views, so the
      // layout's title view must carry that id.
      target.title = ( TextView ) ViewBinder.castView( ViewBinder.findView( org.koin.android.R.id.title, source, "field 'title'" ), org.koin.android.R.id.title, "field 'title'", TextView.class );
      target.cart = ( ConstraintLayout ) ViewBinder.castView( ViewBinder.findView( R.id.cart, source, "field 'cart'" ), R.id.cart, "field 'cart'", ConstraintLayout.class );
      target.btnGoToMenu = ( MaterialButton ) ViewBinder.castView( ViewBinder.findView( R.id.btnGoToMenu, source, "field 'btnGoToMenu'" ), R.id.btnGoToMenu, "field 'btnGoToMenu'", MaterialButton.class );
      target.tvNoPoints = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvNoPoints, source, "field 'tvNoPoints'" ), R.id.tvNoPoints, "field 'tvNoPoints'", TextView.class );
      target.tvNoPointsDescription = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvNoPointsDescription, source, "field 'tvNoPointsDescription'" ), R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'", TextView.class );
      target.sortLabel = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.sort_label, source, "field 'sortLabel'" ), R.id.sort_label, "field 'sortLabel'", TextView.class );
      target.sortCard = ( MaterialCardView ) ViewBinder.castView( ViewBinder.findView( R.id.sort_card, source, "field 'sortCard'" ), R.id.sort_card, "field 'sortCard'", MaterialCardView.class );
      target.sortContainer = ( ConstraintLayout ) ViewBinder.castView( ViewBinder.findView( R.id.sort_container, source, "field 'sortContainer'" ), R.id.sort_container, "field 'sortContainer'", ConstraintLayout.class );
   }
}
