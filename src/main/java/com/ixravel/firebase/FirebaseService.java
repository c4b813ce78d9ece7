/*
 * Receives Firebase Cloud Messaging callbacks and turns them into stored device state and system
 * notifications. A new token is saved to secure preferences, paired with a persistent unique id
 * that is created on first use and with the signed-in customer's phone details, and passed to
 * loginCustomer. An incoming message with a notification payload is shown on a high-importance
 * channel named after the app, with an optional remote image, and tapping it opens the splash
 * screen. showNotification builds the same kind of notification from a plain local message. Both
 * paths draw ids from one counter kept in AppCache preferences, so successive notifications get
 * different ids.
 */
package com.ixravel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.databinding.v_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import analytics.AnalyticsParams;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.splash.SplashActivity;

import company.tap.gosellapi.R;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import app.data.AppCache;
import app.data.SecurePrefs;
import app.api2.SoloApi;
import app.util2.GsonProvider;


public class FirebaseService extends FirebaseMessagingService
{

    @Override
    public final void onNewToken(String firebaseToken) {
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        // Locks on the SecurePrefs singleton while editing; apply() writes to disk asynchronously,
        // but the value is readable from the in-memory prefs at once.
        synchronized (securePrefs) {
            SharedPreferences.Editor editor = securePrefs.prefs.edit();
            editor.putString("firebase", firebaseToken);
            editor.apply();
        }
        String uniqueId = SecurePrefs.getInstance().getUniqueId();
        // An empty id means none was stored yet, so a random UUID is generated once and saved, and
        // later token refreshes reuse it.
        if(uniqueId.isEmpty())
        {
            uniqueId = UUID.randomUUID().toString();
            SecurePrefs.getInstance().setUniqueId(uniqueId);
        }

        String accountMobile = null;
        String dialCode = null;
        // Without a signed-in customer both values stay null and the token is still sent.
        if(SecurePrefs.getInstance().hasCustomer())
        {
            // dialCode carries the customer's id into loginCustomer.
            dialCode = SecurePrefs.getInstance().getCustomer().getId();
            // For this one concept key the stored mobile loses its first character and gets the
            // concept's dialing code in front, e.g. dialing code "+1" and mobile "0555" give
            // "+1555"; other concepts send the mobile as stored.
            if(AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0"))
                accountMobile = AppCache.getInstance().getConcept().getDialingCode() + SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().substring(1);
            else
                accountMobile = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
        }

        SoloApi.createBannerApi().loginCustomer(firebaseToken, uniqueId, accountMobile, dialCode, new v_2(this, 9));
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Asks the system to start this service again when the app's task is removed.
        super.onTaskRemoved(rootIntent);
        Intent restartSelfIntent = new Intent(this, FirebaseService.class);
        startService(restartSelfIntent);
    }
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages carry no notification payload and show nothing here.
        if(remoteMessage.getNotification() == null)
        {
            return;
        }

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are both the app name string; once a channel exists
                // Android keeps its sound, vibration and light settings, so changes below only
                // apply where the channel has not been created yet.
                if(notificationManager.getNotificationChannel(getResources().getString(R.string.app_name)) == null) {
                    // Create the NotificationChannel, but only on API 26+
                    NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription(getResources().getString(R.string.app_name));
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(notificationSound, audioAttributes);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    // Masking with 0xFFFFFF keeps only the RGB bits and the format forces full
                    // alpha, e.g. 0x80123456 becomes "#FF123456".
                    channel.setLightColor(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(this))));
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    // Android reads this as alternating off and on durations in milliseconds,
                    // starting with a 100 ms wait.
                    long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
                    channel.setVibrationPattern(pattern);
                    // Register the channel with the system.
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        Context context = getApplicationContext();
        // The builder targets the same channel id; on API 26+ the channel's settings take
        // precedence over the per-notification sound, lights, vibration and priority set below.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, getResources().getString(R.string.app_name));
        // Small notification icon
        mBuilder.setSmallIcon(2131231476);
        Bitmap image = null;
        Uri imageUri = remoteMessage.getNotification().getImageUrl();
        // getImageUrl is null when the message has no image, which leads to the text layout below.
        if(imageUri != null) {
            // Load the image as a bitmap synchronously
            FutureTarget<Bitmap> future = Glide.with(this).asBitmap().load(imageUri).submit();
            try {
                image = (Bitmap) future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

        if(image != null) {
            // With an image, the same bitmap serves as the large icon, the expanded picture and
            // the expanded large icon.
            mBuilder.setLargeIcon(image);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(image);
            bigPictureStyle.bigLargeIcon(image);
            mBuilder.setStyle(bigPictureStyle);
        }
        else
        {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(remoteMessage.getNotification().getBody());
            mBuilder.setStyle(bigTextStyle);

            // Two concept keys use the notification_large drawable as large icon; every other
            // concept uses splash.
            if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || AppCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.shawarmahouse.androidapp.R.drawable.notification_large));
            }
            else
            {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.shawarmahouse.androidapp.R.drawable.splash));
            }
        }

        mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        mBuilder.setContentText(remoteMessage.getNotification().getBody());
        mBuilder.setSound(notificationSound);
        mBuilder.setAutoCancel(true);
        // Same full-alpha primary color as the channel, blinking 200 ms on and 200 ms off.
        mBuilder.setLights(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(this))), 200, 200);
        // 2, -1 and 1 are NotificationCompat's maximum priority, all defaults (sound, vibration,
        // lights) and public visibility; they take effect on devices below API 26.
        mBuilder.setPriority(2);
        mBuilder.setDefaults(-1);
        mBuilder.setVisibility(1);
        long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.setVibrate(pattern);

        // Intent opened when the notification is tapped
        Intent intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The message's data: its String extras, without the keys starting with "google." or
        // "gcm." and the keys from, message_type and collapse_key.
        Map dataMap = remoteMessage.getData();

        // The outcome is stored only in the static AnalyticsParams.deepLinkPath.
        String deepLinkUrlAgain = (String) dataMap.get("deep-link");
        if (deepLinkUrlAgain != null && !deepLinkUrlAgain.isEmpty()) {
            // With at least two "/" segments, only the second segment is kept, its dashes turned
            // into slashes and appended to a dynamic-link host; otherwise the raw value is kept as
            // the pending deep-link path (the same one SplashActivity builds from the extras).
            String text[] = deepLinkUrlAgain.split("/");
            // Example: "/menu-item-12" splits into "" and "menu-item-12", giving the path
            // "menu/item/12" on the link host; "promo" has one segment and is kept as is.
            if(text.length >= 2){
                Uri deepLinkUri = Uri.parse("https://" + "YCRTJ1IQ2RAIRHs2".toLowerCase() + ".page.link/" + text[1].replace("-", "/"));
                AnalyticsParams.deepLinkPath = deepLinkUri.toString();
            }
            else
                AnalyticsParams.deepLinkPath = deepLinkUrlAgain;
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every pushed notification reuse one
        // PendingIntent, updated by the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        mBuilder.setContentIntent(pendingIntent);

        // A stored id of 0 means none was saved yet; ids start at 1
        int notificationId = 1;
        // E.g. a stored 5 shows this notification as id 5 and saves 6.
        int storedId = AppCache.getInstance().prefs.getInt("NotificationId", 0);
        if (storedId != 0) {
            notificationId = storedId;
        }
        AppCache appCache = AppCache.getInstance();
        SharedPreferences.Editor editor = appCache.prefs.edit();
        // The modulo wraps at the top: a stored Integer.MAX_VALUE - 1 saves 0, which the next read
        // treats as unset and maps back to 1, so the id never turns negative.
        editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
        editor.apply();

        if (notificationManager != null) {
            // The tag is the id as a string, so a notification replaces another only when both tag
            // and id repeat.
            notificationManager.notify(String.valueOf(notificationId), notificationId, mBuilder.build());
        }
    }

    /**
     * Shows a local notification with the app name as title and message as body, styled like
     * pushed ones, using the given Context for every resource and system service.
     */
    public static void showNotification(Context context, String message)
    {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the same channel as onMessageReceived if it is missing, so whichever
                // path runs first fixes the channel's settings.
                if(notificationManager.getNotificationChannel(context.getResources().getString(R.string.app_name)) == null) {
                    // Create the NotificationChannel, but only on API 26+
                    NotificationChannel channel = new NotificationChannel(context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription(context.getResources().getString(R.string.app_name));
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(notificationSound, audioAttributes);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    channel.setLightColor(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(context))));
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
                    channel.setVibrationPattern(pattern);
                    // Register the channel with the system.
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, context.getResources().getString(R.string.app_name));
        // Small notification icon
        mBuilder.setSmallIcon(2131231476);

        // Same large-icon choice by concept key as for pushed messages without an image.
        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || AppCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.notification_large));
        }
        else
        {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.splash));
        }

        mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setSound(notificationSound);
        mBuilder.setAutoCancel(true);
        mBuilder.setLights(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(context))), 200, 200);
        mBuilder.setPriority(2);
        mBuilder.setDefaults(-1);
        mBuilder.setVisibility(1);
        long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.setVibrate(pattern);

        // Empty intent for the notification tap
        Intent intent = new Intent();

        // Android matches PendingIntents by intent and request code, and this empty intent differs
        // from the splash one, so both can share request code 0 without replacing each other.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);

        // A stored id of 0 means none was saved yet; ids start at 1
        int notificationId = 1;
        // Shares the NotificationId counter with onMessageReceived, so a local notification does
        // not overwrite a recent pushed one.
        int storedId = AppCache.getInstance().prefs.getInt("NotificationId", 0);
        if (storedId != 0) {
            notificationId = storedId;
        }
        AppCache appCache = AppCache.getInstance();
        SharedPreferences.Editor editor = appCache.prefs.edit();
        editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
        editor.apply();

        if (notificationManager != null) {
            notificationManager.notify(String.valueOf(notificationId), notificationId, mBuilder.build());
        }
    }

}
