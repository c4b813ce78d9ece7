/*
 * Row holder for one loyalty transaction, holding the date, points, amount, amount-spent label and
 * expiry views that LoyaltyHistoryAdapter fills. The constructor binds the views and applies the
 * semibold font and the translated label once, so recycled rows keep them without rebinding. Every
 * other LoyaltyView method is empty, so presenter calls made on it have no effect.
 */
package com.ixravel.loyalty;

import translation.TranslationHelper;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.database.dao.MenuItemDao;
import app.loyalty.LoyaltyView;

import java.util.ArrayList;
import java.util.HashMap;

public class LoyaltyPointsViewHolder
   extends RecyclerView.ViewHolder
   implements LoyaltyView
{

   @BindView(R.id.tvDate)
   TextView tvDate;
   @BindView(R.id.tvSarValue)
   TextView tvSarValue;
   @BindView(R.id.tvPoints)
   TextView tvPoints;
   @BindView(R.id.tvAmountSpentLabel)
   TextView tvAmountSpentLabel;
   /**
    * Bound to the tvExpiry id; the adapter shows or hides it for each row.
    */
   @BindView(R.id.tvExpiry)
   TextView tvExpiresAt;

   /**
    * Supplied by the adapter and used there to look up the green and red point colors.
    */
   public final Context context;

   public LoyaltyPointsViewHolder( Context context, View itemView )
   {
      super( itemView );

      // Binding must come before the setup calls, since both use the bound views.
      ButterKnife.bind(this, itemView);
      this.context = context;
      setupFonts();
      setupTranslations();
   }

   @Override
   public final void setPresenter( Object presenter ) { }

   @Override
   public final void setupViews() { }

   @Override
   public final void setupFonts()
   {
      tvSarValue.setTypeface( MenuItemDao.getSemiboldTypeface() );
   }

   @Override
   public final void setupTranslations()
   {
      TranslationHelper.setTranslatedText( "amount_spent", "AMOUNT SPENT", tvAmountSpentLabel );
   }

   @Override
   public final void showLoading() { }

   @Override
   public final void showError( String error ) { }

   @Override
   public final void showTransactions( ArrayList transactions, boolean sortOrderNewestFirst ) { }

   @Override
   public final void showMessage( String message ) { }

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
   public final void onLoyaltyChanged( Loyalty customerLoyalty, String errorMessage ) { }

   @Override
   public final void setCartExpiry() { }

   @Override
   public final void logEvent( String event, HashMap<String, String> parameters, String button, double value ) { }
}
