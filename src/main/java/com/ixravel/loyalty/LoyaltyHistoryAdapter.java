/*
 * Shows the loyalty points history as a RecyclerView list of date headers and transaction rows.
 * Every count, view type and item is read from the presenter's listItems, so the presenter must be
 * a LoyaltyPresenter, and its list must not change without the adapter being notified. View type 0
 * builds a date row from item_date; type 1 builds a LoyaltyPointsViewHolder filled from one
 * transaction with its date, points collected or redeemed, amount in the concept's currency and an
 * optional expiry line.
 */
package com.ixravel.loyalty;

import android.view.LayoutInflater;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.data.AppCache;
import app.data.AppHelper;

import historyitems.DateHeaderItem;
import historyitems.HistoryListItem;
import historyitems.TransactionItem;

import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterView;

import app.util.PriceFormatter;

import strings.StringHelper;

public final class LoyaltyHistoryAdapter
   extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
   public final Context context;
   public final LoyaltyPresenterView presenter;

   public LoyaltyHistoryAdapter( Context context, LoyaltyPresenterView presenter )
   {
      this.context = context;
      this.presenter = presenter;
   }

   @Override
   public final int getItemCount()
   {
      // The presenter is stored as the interface but cast to LoyaltyPresenter here and in every
      // later lookup, so any other implementation throws ClassCastException.
      return ((LoyaltyPresenter) presenter).listItems.size();
   }

   @Override
   public final int getItemViewType( int position )
   {
      // Each list item reports its own type; only 0 and 1 are handled when holders are created and
      // bound.
      return ( (HistoryListItem) ( (LoyaltyPresenter) presenter ).listItems.get( position ) ).getViewType();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
   {
      RecyclerView.ViewHolder viewHolder = null;
      switch ( viewType )
      {
         case 0 :
            viewHolder = new DateViewHolder(
               LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false)
            );
         break;
         case 1 :
            viewHolder = new LoyaltyPointsViewHolder(
               context,
               LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loyalty_history, parent, false)
            );
      }
      return viewHolder;
   }

   @Override
   public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position )
   {
      switch ( viewHolder.getItemViewType() )
      {
         case 0 :
            // The item at a type-0 position must be a DateHeaderItem; its date string is shown
            // unchanged.
            DateHeaderItem item = (DateHeaderItem) ( (LoyaltyPresenter) presenter ).listItems.get( position );

            ( (DateViewHolder) viewHolder ).tvDate.setText( item.date );
         break;
         case 1 :
            LoyaltyPointsViewHolder holder = (LoyaltyPointsViewHolder) viewHolder;

            LoyaltyTransaction transaction =
               ( (TransactionItem) ( (LoyaltyPresenter) presenter ).listItems.get( position ) ).transaction;
            Concept concept = AppCache.getInstance().getConcept();

            String createdAt = transaction.getCreatedAt();
            try
            {
               // Parsing uses an English locale so the input is read the same on every device; the
               // output pattern uses the device default locale, giving a full month name, day and
               // year that is then upper-cased.
               Date date = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH ).parse( createdAt );
               createdAt = new SimpleDateFormat( "MMMM dd, yyyy" ).format( date );
            }
            catch ( ParseException e )
            {
               // keep the raw value when it cannot be parsed
            }
            holder.tvDate.setText( createdAt.toUpperCase() );

            // Groups thousands with no fraction digits, so 12345 points shows as 12,345 where the
            // locale groups with commas, and any fraction is rounded away.
            DecimalFormat df = new DecimalFormat("#,###");

            // Only a type equal to collection, ignoring case, counts as earned and is shown in
            // green; a null or any other type is shown as a redemption in red.
            if ( transaction.getType() != null && transaction.getType().equalsIgnoreCase( "collection" ) )
            {
               // The translated template must contain the (x) marker, or the number never appears
               // in the text.
               holder.tvPoints.setText(
                  AppCache.getInstance().translateOrDefault(
                     "collected_points",
                     "Collected (x) pts"
                  ).replace( "(x)", df.format( transaction.getPoints() ) )
               );

               holder.tvPoints.setTextColor(
                  holder.context.getResources().getColor( R.color.loyalty_green )
               );
            }
            else
            {
               holder.tvPoints.setText(
                  AppCache.getInstance().translateOrDefault(
                     "redeemed_label",
                     "(x) pts redeemed"
                  ).replace( "(x)", df.format( transaction.getPoints() ) )
               );

               holder.tvPoints.setTextColor(
                  holder.context.getResources().getColor( R.color.loyalty_red )
               );
            }

            if ( transaction.getDetails() == null || transaction.getDetails().getAmount() == null )
            {
               // no amount: show a zero price in the concept's currency format
               Concept currentConcept = AppCache.getInstance().getConcept();
               DecimalFormatSymbols symbols = new DecimalFormatSymbols( AppHelper.getInstance().getLocale() );
               // With 2 decimal places the pattern is #,##0.00 and zero formats as 0.00; with 0
               // places it is #, which formats zero as 0. The separators follow the app locale
               // from AppHelper.
               String pattern = currentConcept.getDecimalPlaces() > 0
                  ? ("#,##0." + StringHelper.repeat( currentConcept.getDecimalPlaces(), "0" ))
                  : "#";
               String zeroAmount = new DecimalFormat( pattern, symbols ).format( 0.0 );
               SpannableStringBuilder builder = new SpannableStringBuilder();
               builder.append( PriceFormatter.toLatinDigits( zeroAmount ) );
               builder.append( " " );
               // The lower-cased currency symbol is used as a translation key, falling back to the
               // symbol itself.
               String currencyKey = currentConcept.getCurrencySymbol().toLowerCase( Locale.ROOT );
               builder.append( AppCache.getInstance().translateOrDefault( currencyKey, currentConcept.getCurrencySymbol() ) );
               holder.tvSarValue.setText( new SpannedString( builder ) );
            }
            else
            {
               // With an amount the grouping format drops decimals, and the currency symbol goes
               // through translate rather than translateOrDefault as in the zero branch.
               holder.tvSarValue.setText(
                  PriceFormatter.toLatinDigits(
                     df.format(
                        transaction.getDetails().getAmount()
                     ) + " " + AppCache.getInstance().translate( concept.getCurrencySymbol() )
                  )
               );
            }

            // Any exception in the expiry block is printed and swallowed, so a bad expiry never
            // stops the row from binding; the fields above are already set by then.
            try
            {
               // Rows are recycled, so the line is hidden explicitly when there is no expiry;
               // otherwise a reused holder would keep a previous row's expiry.
               if (
                  transaction.getExpiresAt() != null && !transaction.getExpiresAt().isEmpty()
               )
               {
                  holder.tvExpiresAt.setVisibility( View.VISIBLE );
                  StringBuilder builder = new StringBuilder()
                     .append( AppCache.getInstance().translate( "expire_date" ) )
                     .append( " " );
                  String expiresAt = transaction.getExpiresAt();
                  try
                  {
                     Date date = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH ).parse( expiresAt );
                     // Unlike the created date, this pattern has no comma and the result is not
                     // upper-cased.
                     expiresAt = new SimpleDateFormat( "MMMM dd yyyy" ).format( date );
                  }
                  catch ( ParseException e )
                  {
                     // keep the raw value when it cannot be parsed
                  }
                  holder.tvExpiresAt.setText(
                     builder
                        .append( expiresAt )
                        .toString()
                  );
               }
               else
               {
                  holder.tvExpiresAt.setVisibility( View.GONE );
               }
            }
            catch ( Exception e )
            {
               e.printStackTrace();
            }
      }
   }
}
