package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class LoyaltyPointsViewHolder_ViewBinding
   implements Unbinder
{
   /**
    * Field tvExpiresAt is bound to the view id tvExpiry; a rename on either side has to update
    * this line.
    */
   public LoyaltyPointsViewHolder_ViewBinding( LoyaltyPointsViewHolder target, View source )
   {
      target.tvDate = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvDate, source, "field 'tvDate'" ), R.id.tvDate, "field 'tvDate'", TextView.class );
      target.tvSarValue = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvSarValue, source, "field 'tvSarValue'" ), R.id.tvSarValue, "field 'tvSarValue'", TextView.class );
      target.tvPoints = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvPoints, source, "field 'tvPoints'" ), R.id.tvPoints, "field 'tvPoints'", TextView.class );
      target.tvAmountSpentLabel = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvAmountSpentLabel, source, "field 'tvAmountSpentLabel'" ), R.id.tvAmountSpentLabel, "field 'tvAmountSpentLabel'", TextView.class );
      target.tvExpiresAt = ( TextView ) ViewBinder.castView( ViewBinder.findView( R.id.tvExpiry, source, "field 'tvExpiresAt'" ), R.id.tvExpiry, "field 'tvExpiresAt'", TextView.class );
   }
}
