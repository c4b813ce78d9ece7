/*
 * Glide request listener for the loyalty card background image. On failure it paints the card a
 * fixed purple and makes all four labels white. On success it starts a background thread running a
 * flag-0 brightness task, which later decides on the UI thread whether those labels turn black.
 */
package com.ixravel.loyalty;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.shawarmahouse.androidapp.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class CardImageLoadListener
   implements RequestListener
{
   public final LoyaltyActivity activity;

   @Override
   public final boolean onLoadFailed( GlideException e, Object model, Target target, boolean isFirstResource )
   {
      activity.tierCard.setCardBackgroundColor(
         Color.parseColor( "#5730BF" )
      );
      activity.tier
         .setTextColor(
            ContextCompat.getColor(
               activity,
               R.color.white
            )
         );
      activity.cardNumberLabel
         .setTextColor(
            ContextCompat.getColor(
               activity,
               R.color.white
            )
         );
      activity.cardNumber
         .setTextColor(
            ContextCompat.getColor(
               activity,
               R.color.white
            )
         );
      activity.customerName
         .setTextColor(
            ContextCompat.getColor(
               activity,
               R.color.white
            )
         );

      // False lets Glide still notify the target of the failure as usual.
      return false;
   }

   @Override
   public final boolean onResourceReady( Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource )
   {
      Drawable image = (Drawable) resource;

      new Thread(
         new CardBrightnessTask( this, 0 )
      ).start();

      // False lets Glide still hand the image to the target; the brightness task reads the card
      // only after its 200 ms delay.
      return false;
   }

   public CardImageLoadListener( LoyaltyActivity loyaltyActivity )
   {
      activity = loyaltyActivity;
   }
}
