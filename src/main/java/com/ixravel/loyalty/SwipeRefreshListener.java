/*
 * Pull-to-refresh handler for the points history screen: it hides the empty view, sort card and
 * list, resets paging and asks the presenter for page 1 again.
 */
package com.ixravel.loyalty;

import android.view.View;

import app.loyalty.LoyaltyPresenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener
   implements SwipeRefreshLayout.OnRefreshListener
{
   public final LoyaltyPointsHistory history;

   @Override
   public final void onRefresh()
   {
      history.emptyView.setVisibility( View.GONE );
      history.sortCard.setVisibility( View.GONE );
      history.recyclerView.setVisibility( View.GONE );
      // Needed because showTransactions increments the page and showError shows the empty state
      // only on page 1.
      history.currentPage = 1;
      ( (LoyaltyPresenter) history.presenter ).loadPage( 1 );
   }

   public SwipeRefreshListener( LoyaltyPointsHistory loyaltyPointsHistory )
   {
      history = loyaltyPointsHistory;
   }
}
