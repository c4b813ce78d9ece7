/*
 * Posts an abandoned-cart reminder notification. It acts only when the process is not in the
 * foreground, the concept's abandoned-cart alert value is set and positive, and the cart holds at
 * least one item. On Android O and above it first creates a high-importance channel named after
 * the app if none exists. It then logs an analytics event listing the cart item names and posts a
 * notification whose tap opens MainActivity on the cart. Each post takes a new id from a counter
 * in the shared preferences, so reminders stack instead of replacing each other.
 */
package com.ixravel.cart.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import company.tap.gosellapi.R;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import app.util2.GsonProvider;

import app.data.AppCache;
import app.data.AppHelper;


import config.AppConfig;

public class CartNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        android.app.ActivityManager.RunningAppProcessInfo myProcess = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(myProcess);
        boolean isInBackground = myProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // It is read before any other check; a null value simply turns the reminder off.
        Long abandonecartvalue = AppCache.getInstance().getConcept().getAbandonedCartAlertValue();

        if (isInBackground && abandonecartvalue != null && abandonecartvalue > 0) {
            if (AppCache.getInstance().getCartItemCount() != 0) {

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist only from Android O, so on older versions the builder's own
                // sound, lights, vibration and priority settings apply instead.
                if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = notificationManager.getNotificationChannel(context.getResources().getString(R.string.app_name));
                    // The channel is created only once and reused afterwards, so changes to the
                    // settings below do not reach a channel that already exists.
                    if (channel == null) {
                        channel = new NotificationChannel(context.getResources().getString(R.string.app_name), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                        channel.setDescription(context.getResources().getString(R.string.app_name));
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                .build();
                        channel.setSound(defaultSoundUri, audioAttributes);
                        channel.enableLights(true);
                        channel.enableVibration(true);
                        // Masking with 0xFFFFFF drops the alpha byte, and the "#FF" prefix makes
                        // the color opaque: a primary color of 0x80336699 becomes "#FF336699".
                        channel.setLightColor(android.graphics.Color.parseColor(String.format("#FF%06X", (0xFFFFFF & GsonProvider.getPrimaryColor(context)))));
                        channel.setShowBadge(true);
                        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                        // The pattern alternates off and on durations in milliseconds, starting
                        // with a 100 ms wait.
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        notificationManager.createNotificationChannel(channel);

                    }
                }

                // Uses the same id as the channel above, so on Android O and above the
                // notification follows that channel's settings.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.app_name));
                // small notification icon resource
                mBuilder.setSmallIcon(2131231476);

                String appId = AppConfig.getAppId();
                // Two app ids use the notification_large drawable as the large icon; every other
                // app id uses splash.
                if(appId.equalsIgnoreCase("UKFQD1wwUBev4PRP") || appId.equalsIgnoreCase("dYJux5BNAwTbEwEE")) {

                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.notification_large));
                } else{
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.splash));

                }

                List<MenuItem> menuItems = AppCache.getInstance().getCartMenuItems();
                List<String> menuItemList = new ArrayList<>();
                // Names are taken in the stored language, and the list's toString becomes the
                // analytics value, for example "[Item A, Item B]".
                for (MenuItem menuItem : menuItems) {
                    menuItemList.add(menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
                }

                Bundle bundle = new Bundle();
                bundle.putString("Items", menuItemList.toString());
                FirebaseAnalytics.getInstance(context).logEvent("abandoned_cart", bundle);
                // The title, text and expanded text are cut to the builder's length limit when they
                // are set.
                mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
                String alertMessage = AppCache.getInstance().translateOrDefault("abandon_alert_message", "We noticed that you added one or more items to your cart, but didn't continue to checkout. When you are ready, simply visit your cart to complete your order.");
                mBuilder.setContentText(alertMessage);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(alertMessage);

                mBuilder.setStyle(bigTextStyle);
                mBuilder.setSound(defaultSoundUri);
                mBuilder.setAutoCancel(true);
                mBuilder.setLights(android.graphics.Color.parseColor(String.format("#FF%06X", (0xFFFFFF & GsonProvider.getPrimaryColor(context)))), 200, 200);
                mBuilder.setPriority(2);
                mBuilder.setDefaults(-1);
                mBuilder.setVisibility(1);
                mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                Intent resultIntent = new Intent(context, MainActivity.class);
                // SINGLE_TOP lets a MainActivity already on top receive these extras through
                // onNewIntent instead of a new copy being started.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // add sections
                resultIntent.putExtra("home", false);
                resultIntent.putExtra("menu", false);
                // Only "cart" is true, so MainActivity is asked to open the cart section.
                resultIntent.putExtra("cart", true);
                resultIntent.putExtra("settings", false);
                // With request code 0 and FLAG_UPDATE_CURRENT, every reminder shares one
                // PendingIntent whose extras the latest post replaces; here those extras are
                // always the same.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                mBuilder.setContentIntent(resultPendingIntent);
                int mNotifyId = AppCache.getInstance().prefs.getInt("NotificationId", 0);
                // A stored 0, which is also the default before anything has been saved, becomes 1,
                // so ids start at 1.
                if (mNotifyId == 0) {
                    mNotifyId = 1;
                }

                // The next id is saved before posting. The modulo wraps the counter: at
                // Integer.MAX_VALUE - 1 the saved value becomes 0, which the check above then
                // turns into 1.
                AppCache.getInstance().prefs.edit().putInt("NotificationId", (mNotifyId + 1) % Integer.MAX_VALUE).apply();

                // The tag and the numeric id both come from the same counter, so each reminder
                // takes its own slot and earlier ones stay visible.
                if (notificationManager != null)
                    notificationManager.notify(String.valueOf(mNotifyId), mNotifyId, mBuilder.build());
            }
        }
    }
}
