/*
 * Activity showing the customer's loyalty points history as a paged, pull-to-refresh list.
 * onCreate binds the views, shows a loading dialog, creates a LoyaltyPresenter with this activity
 * as its view, runs the setup methods through the presenter's view and asks for page 1. The
 * presenter answers through showTransactions or showError, which clear the loading flag, stop the
 * refresh spinner, dismiss the dialog and switch between the list and the empty state.
 * currentPage, hasMorePages and loading are public; the refresh listener resets currentPage, and
 * the scroll listener is also given this activity.
 */
package com.ixravel.loyalty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.data.AppCache;
import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterView;
import app.loyalty.LoyaltyView;
import app.loyalty.PointsHistoryClickListener;
import app.loyalty.PointsHistoryScrollListener;
import translation.TranslationHelper;
import app.ui.BaseView;

import java.util.ArrayList;

public class LoyaltyPointsHistory
   extends BaseActivity
   implements LoyaltyView
{
   public LoyaltyPresenterView presenter;

   @BindView(R.id.back)
   MaterialButton back;
   @BindView(R.id.swipe_refresh_layout)
   SwipeRefreshLayout swipeRefreshLayout;
   @BindView(R.id.recycler_view)
   RecyclerView recyclerView;
   @BindView(R.id.empty)
   ConstraintLayout emptyView;
   @BindView(R.id.title)
   TextView title;
   @BindView(R.id.cart)
   ConstraintLayout cart;
   @BindView(R.id.btnGoToMenu)
   MaterialButton btnGoToMenu;

   @BindView(R.id.tvNoPoints)
   TextView tvNoPoints;

   @BindView(R.id.tvNoPointsDescription)
   TextView tvNoPointsDescription;

   @BindView(R.id.sort_label)
   TextView sortLabel;

   @BindView(R.id.sort_card)
   MaterialCardView sortCard;

   @BindView(R.id.sort_container)
   ConstraintLayout sortContainer;

   /**
    * Created in setupViews; it reads items straight from the presenter, so showTransactions only
    * has to notify it.
    */
   public LoyaltyHistoryAdapter adapter;

   public boolean hasMorePages = false;
   public boolean loading = false;
   /**
    * Pages start at 1; every successful result increments this, so it names the next page to
    * request.
    */
   public int currentPage = 1;

   @Override
   public final void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );

      setContentView( R.layout.activity_loyalty_points_history );
      ButterKnife.bind( this );
      showLoadingDialog();

      LoyaltyPresenter loyaltyPresenter = new LoyaltyPresenter( this );
      presenter = loyaltyPresenter;
      BaseView view = loyaltyPresenter.view;
      // setupViews creates the adapter that showTransactions notifies, so these calls must come
      // before the first loadPage.
      view.setupViews();
      view.setupFonts();
      view.setupTranslations();

      ( (LoyaltyPresenter) presenter ).loadPage( currentPage );
   }

   @Override
   public final void setPresenter( Object presenter )
   {
      // Replaces only this field; the adapter keeps the presenter it was given in setupViews.
      this.presenter = (LoyaltyPresenterView) presenter;
   }

   @Override
   public final void setupFonts()
   {

   }

   @Override
   public final void setupTranslations()
   {
      TranslationHelper.setTranslatedText( "back", "Back", back );
      TranslationHelper.setTranslatedText( "points_history_caps", "POINTS HISTORY", title );
      TranslationHelper.setTranslatedText( "no_points_history", "No points history", tvNoPoints );
      TranslationHelper.setTranslatedText( "start_earning_points_label", "You can start earning points by ordering anything in our menu.", tvNoPointsDescription );
      TranslationHelper.setTranslatedText( "go_to_menu", "GO TO MENU", btnGoToMenu );
      TranslationHelper.setTranslatedText( "newest_to_oldest", "Newest to oldest", sortLabel );
   }

   @Override
   public final void setupViews()
   {
      cart.setVisibility( View.GONE );
      back.setVisibility( View.VISIBLE );
      // One listener class serves all three controls; the number passed picks the action.
      back.setOnClickListener( new PointsHistoryClickListener( this, 0 ) );
      btnGoToMenu.setOnClickListener( new PointsHistoryClickListener( this, 1 ) );
      sortContainer.setOnClickListener( new PointsHistoryClickListener( this, 2 ) );

      swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshListener( this ) );

      // Orientation 1 is vertical.
      LinearLayoutManager layoutManager = new LinearLayoutManager( this, 1, false );
      recyclerView.setLayoutManager( layoutManager );
      // The adapter takes the presenter as it is at this point, which is the LoyaltyPresenter set
      // in onCreate.
      adapter = new LoyaltyHistoryAdapter( this, presenter );
      recyclerView.setAdapter( adapter );
      recyclerView.addOnScrollListener( new PointsHistoryScrollListener( this, layoutManager, 0 ) );
   }

   @Override
   public final void showLoading()
   {

   }

   @Override
   public final void showTransactions( ArrayList transactions, boolean sortOrderNewestFirst )
   {
      // Each result counts as one loaded page, so currentPage moves on even when the page came
      // back empty.
      loading = false;
      currentPage++;

      if ( sortOrderNewestFirst )
      {
         sortLabel.setText(
            AppCache.getInstance().translateOrDefault( "newest_to_oldest", "Newest to oldest" )
         );
      }
      else
      {
         sortLabel.setText(
            AppCache.getInstance().translateOrDefault( "oldest_to_newest", "Oldest to newest" )
         );
      }

      // enable pagination
      if ( transactions.size() == 0 || transactions.size() % 10 != 0 )
      {
         // A size that is a multiple of 10 is taken as a full page: 20 items keeps paging on,
         // while 15 or 0 turns it off.
         hasMorePages = false;
      }
      else
      {
         hasMorePages = true;
      }

      swipeRefreshLayout.setRefreshing( false );
      adapter.notifyDataSetChanged();

      // Emptiness is judged from the list passed in, not from the adapter's items.
      if ( transactions.size() <= 0 )
      {
         emptyView.setVisibility( View.VISIBLE );
         sortCard.setVisibility( View.GONE );
         recyclerView.setVisibility( View.GONE );
      }
      else
      {
         emptyView.setVisibility( View.GONE );
         sortCard.setVisibility( View.VISIBLE );
         recyclerView.setVisibility( View.VISIBLE );
      }

      dismissDialogs();
   }

   @Override
   public final void showMessage( String message ) { }

   @Override
   public final void showError( String error )
   {
      // An error ends paging; the empty view replaces the list only while currentPage is still 1,
      // otherwise the rows already shown stay visible.
      loading = false;
      hasMorePages = false;
      swipeRefreshLayout.setRefreshing( false );
      dismissDialogs();
      if ( currentPage == 1 )
      {
         emptyView.setVisibility( View.VISIBLE );
         recyclerView.setVisibility( View.GONE );
      }
   }

   @Override
   public final void showRedemption( LoyaltyPointsPosRedemption redemption ) { }

   @Override
   public final void showTierProgress(
      Tier tier,
      int ptsNeededForMaxTier,
      int additionalPtsNeededForNewTier,
      int totalPts
   ) { }

   @Override
   public final void onBackPressed()
   {
      super.onBackPressed();
      // Applies a custom exit transition right after the back press finishes the activity.
      overridePendingTransition( com.bumptech.glide.c_2.n(), com.bumptech.glide.c_2.o() );
   }

   @Override
   public final void onResume() { super.onResume(); }
}
