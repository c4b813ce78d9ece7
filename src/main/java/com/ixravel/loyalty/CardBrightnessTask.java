/*
 * Decides whether the loyalty card's text labels need dark text by averaging the colors of the
 * rendered card view. A task with flag 0 runs on a background thread, waits 200 ms, then posts a
 * flag-1 task to the UI thread through the owner's activity. Any other flag does the pixel scan
 * there, because it reads and changes views. Both tasks share only the owner reference.
 */
package com.ixravel.loyalty;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.shawarmahouse.androidapp.R;

import androidx.core.content.ContextCompat;

public final class CardBrightnessTask
   implements Runnable
{
   /**
    * 0 selects the delayed background step; any other value selects the pixel scan.
    */
   public final int _flag;
   public final CardImageLoadListener _owner;

   public CardBrightnessTask( CardImageLoadListener owner, final int flag )
   {
      _flag = flag;
      _owner = owner;
   }

   @Override
   public final void run()
   {
      switch ( _flag )
      {
         case 0 :
            SystemClock.sleep( 200L );
            // The scan must run on the UI thread because it reads the card view and sets text
            // colors.
            _owner.activity.runOnUiThread(new CardBrightnessTask( _owner, 1 ) );
         break;
         default :
            int r = 0;
            int g = 0;
            int b = 0;
            int c = 0;

            _owner.activity.card.buildDrawingCache();
            Bitmap bitmap = _owner.activity.card.getDrawingCache();
            // With no drawing cache or an empty bitmap the task ends here, so the labels keep
            // their current colors.
            if ( bitmap == null )
            {
               break;
            }

            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            int n = height * width;
            if ( n == 0 )
            {
               break;
            }
            int pixels[] = new int[n];
            bitmap.getPixels( pixels, 0, width, 0, 0, width, height );

            // c ends equal to n, and the test below uses integer division: a 2x2 bitmap with every
            // pixel at (200, 200, 200) gives 2400 / 12 = 200, above 127, so the labels turn black.
            for ( int i = 0; i < n; i++ )
            {
               int color = pixels[i];
               r += Color.red( color );
               g += Color.green( color );
               b += Color.blue( color );

               c++;
            }

            // light card background: switch the labels to dark text
            if ( (int) ( ( r + b + g ) / ( c * 3 ) ) > 127 )
            {
               _owner.activity.tier.setTextColor(
                  ContextCompat.getColor(
                     _owner.activity,
                     R.color.black
                  )
               );
               _owner.activity.cardNumberLabel
                  .setTextColor(
                     ContextCompat.getColor(
                        _owner.activity,
                        R.color.black
                     )
                  );
               _owner.activity.cardNumber
                  .setTextColor(
                     ContextCompat.getColor(
                        _owner.activity,
                        R.color.black
                     )
                  );
               _owner.activity.customerName
                  .setTextColor(
                     ContextCompat.getColor(
                        _owner.activity,
                        R.color.black
                     )
                  );
            }
         break;
      }
   }
}
