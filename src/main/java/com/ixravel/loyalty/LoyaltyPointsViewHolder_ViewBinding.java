/*
 * Fills the five LoyaltyPointsViewHolder view fields from one row view, throwing an error that
 * names the field if an id is missing or a view has the wrong type.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class LoyaltyPointsViewHolder_ViewBinding
   implements Unbinder
{
   public LoyaltyPointsViewHolder_ViewBinding( LoyaltyPointsViewHolder target, View source )
   {
      target.tvDate = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvDate, "field 'tvDate'" ), R.id.tvDate, "field 'tvDate'", TextView.class );
      target.tvSarValue = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvSarValue, "field 'tvSarValue'" ), R.id.tvSarValue, "field 'tvSarValue'", TextView.class );
      target.tvPoints = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvPoints, "field 'tvPoints'" ), R.id.tvPoints, "field 'tvPoints'", TextView.class );
      target.tvAmountSpentLabel = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvAmountSpentLabel, "field 'tvAmountSpentLabel'" ), R.id.tvAmountSpentLabel, "field 'tvAmountSpentLabel'", TextView.class );
      // tvExpiresAt is filled from the tvExpiry id; the names differ, so renaming either side must
      // keep this pairing.
      target.tvExpiresAt = ( TextView ) Utils.castView( Utils.findRequiredView( source, R.id.tvExpiry, "field 'tvExpiresAt'" ), R.id.tvExpiry, "field 'tvExpiresAt'", TextView.class );
   }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
