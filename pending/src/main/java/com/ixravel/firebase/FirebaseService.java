package com.ixravel.firebase;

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
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.v_2;

import imageloading.RequestFuture;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.e_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixravel.splash.SplashActivity;

import company.tap.gosellapi.R;

import notification.BigPictureStyle;
import notification.BigTextStyle;
import notification.NotificationBuilder;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import crypto.PrefsEditor;

import app.data.AppCache;
import app.data.SecurePrefs;
import app.api2.SoloApi;
import collection.DataMap;

import app.util2.GsonProvider;

import helpers.GoogleSignInHelper;

import channels.LocaleTagFormatter;

import messaging.RemoteMessage;

/**
 * Receives push messages and token refreshes, and posts them as system notifications on a single
 * channel named after the app.
 */
public class FirebaseService extends FirebaseMessagingService
{

    /**
     * Stores the new token, makes sure a unique device id exists, then sends both (plus the
     * customer's mobile, when one is logged in) to the backend.
     */
    @Override
    public final void onNewToken(String firebaseToken) {
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        // Lock on the shared instance so a concurrent edit of the same preferences cannot
        // interleave with this write.
        synchronized (securePrefs) {
            PrefsEditor editor = (PrefsEditor) securePrefs.preferences.edit();
            editor.putString("firebase", firebaseToken);
            editor.apply();
        }
        String uniqueId = SecurePrefs.getInstance().getUniqueId();
        // An empty id means none has been saved yet; a fresh random UUID is generated once and
        // reused afterwards.
        if(uniqueId.isEmpty())
        {
            uniqueId = UUID.randomUUID().toString();
            SecurePrefs.getInstance().setUniqueId(uniqueId);
        }

        // Both stay null for guests, so the backend call is made without a customer mobile.
        String accountMobile = null;
        String dialCode = null;
        if(SecurePrefs.getInstance().hasCustomer())
        {
            dialCode = SecurePrefs.getInstance().getCustomer().getId();
            // For this concept key the stored mobile has its first character dropped and the
            // concept's dialing code put in front.
            if(AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0"))
                accountMobile = AppCache.getInstance().getConcept().getDialingCode() + SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().substring(1);
            else
                accountMobile = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
        }

        SoloApi.getInstance().loginCustomer(firebaseToken, uniqueId, accountMobile, dialCode, new v_2(this, 9));
    }

    /**
     * Starts this service again when the app's task is removed.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Intent restartSelfIntent = new Intent(this, FirebaseService.class);
        startService(restartSelfIntent);
    }
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages (no notification part) are ignored here, so nothing is shown for
        // them.
        if(remoteMessage.getNotification() == null)
        {
            return;
        }

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created only once; later calls find it by name and keep the
                // settings it was first created with.
                if(notificationManager.getNotificationChannel(getResources().getString(R.string.app_name)) == null) {
                    // Create the NotificationChannel, but only on API 26+
                    LocaleTagFormatter.ensureChannelApi();
                    NotificationChannel channel = LocaleTagFormatter.createChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
                    channel.setDescription(getResources().getString(R.string.app_name));
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(notificationSound, audioAttributes);
                    LocaleTagFormatter.configureChannelLights(channel);
                    LocaleTagFormatter.configureChannelVibration(channel);
                    // Masks the theme color to its low 24 bits and forces full alpha, e.g.
                    // 0x12345678 gives "#FF345678".
                    channel.setLightColor(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(this))));
                    LocaleTagFormatter.configureChannelBadge(channel);
                    LocaleTagFormatter.configureChannelVisibility(channel);
                    long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
                    channel.setVibrationPattern(pattern);
                    // Register the channel with the system.
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        Context context = getApplicationContext();
        NotificationBuilder mBuilder =
                new NotificationBuilder(context, getResources().getString(R.string.app_name));
        // Small notification icon
        mBuilder.notification.icon = 2131231476;
        // The image stays null if there is no URL or loading fails, and then the text style is
        // used instead.
        Bitmap image = null;
        Uri imageUri = remoteMessage.getNotification().imageUrl != null ? Uri.parse(remoteMessage.getNotification().imageUrl) : null;
        if(imageUri != null) {
            // Load the image as a bitmap synchronously
            RequestManager requestManager = Glide.getRetriever(this).get(this);
            RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
            RequestBuilder<Bitmap> imageRequest = requestBuilder.load(imageUri);
            RequestFuture future = new RequestFuture();
            imageRequest.into(future, future, imageRequest, GoogleSignInHelper.EXECUTOR);
            try {
                // Blocks this thread until the bitmap arrives; failures are only logged.
                image = (Bitmap) future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

        // With a picture, the same bitmap is used as the large icon, the big picture and the
        // expanded large icon.
        if(image != null) {
            mBuilder.setLargeIcon(image);
            BigPictureStyle bigPictureStyle = new BigPictureStyle();
            IconCompat iconCompatBig = new IconCompat(1);
            iconCompatBig.mObj1 = image;
            bigPictureStyle.picture = iconCompatBig;
            IconCompat iconCompat = new IconCompat(1);
            iconCompat.mObj1 = image;
            bigPictureStyle.bigLargeIcon = iconCompat;
            bigPictureStyle.bigLargeIconSet = true;
            mBuilder.setStyle(bigPictureStyle);
        }
        else
        {
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.limitLength(remoteMessage.getNotification().body);
            mBuilder.setStyle(bigTextStyle);

            // These two concept keys use a dedicated large icon; all others fall back to the
            // splash drawable.
            if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || AppCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.shawarmahouse.androidapp.R.drawable.notification_large));
            }
            else
            {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.shawarmahouse.androidapp.R.drawable.splash));
            }
        }

        mBuilder.contentTitle = NotificationBuilder.limitLength(remoteMessage.getNotification().title);
        mBuilder.contentText = NotificationBuilder.limitLength(remoteMessage.getNotification().body);
        mBuilder.setSound(notificationSound);
        mBuilder.setAutoCancel(true);
        mBuilder.setLights(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(this))), 200, 200);
        mBuilder.priority = 2;
        mBuilder.setDefaults(-1);
        mBuilder.visibility = 1;
        long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.notification.vibrate = pattern;

        // Intent opened when the notification is tapped
        Intent intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // When the data map has not been filled yet, it is built from the bundle's String extras,
        // leaving out keys starting with "google." or "gcm." and the keys from, message_type and
        // collapse_key.
        if (remoteMessage.data == null) {
            DataMap arrayMap = new DataMap();
            BaseBundle bundle = remoteMessage.bundle;
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        arrayMap.put(str, str2);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }
        DataMap dataMap = remoteMessage.data;

        String deepLinkUrlAgain = (String) dataMap.get("deep-link");
        if (deepLinkUrlAgain != null && !deepLinkUrlAgain.isEmpty()) {
            // With at least two "/" segments, only the second segment is kept, its dashes turned
            // into slashes and appended to a dynamic-link host; otherwise the raw value is passed
            // on.
            String text[] = deepLinkUrlAgain.split("/");
            if(text.length >= 2){
                Uri deepLinkUri = Uri.parse("https://" + "YCRTJ1IQ2RAIRHs2".toLowerCase() + ".page.link/" + text[1].replace("-", "/"));
                e_2.Z(deepLinkUri.toString());
            }
            else
                e_2.Z(deepLinkUrlAgain);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose extras the latest notification replaces.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        mBuilder.contentIntent = pendingIntent;

        // A stored id of 0 means none was saved yet; ids start at 1
        int notificationId = 1;
        int storedId = AppCache.getInstance().preferences.getInt("NotificationId", 0);
        if (storedId != 0) {
            notificationId = storedId;
        }
        AppCache appCache = AppCache.getInstance();
        SharedPreferences.Editor editor = appCache.preferences.edit();
        // Saves the next id. The modulo turns MAX_VALUE-1 + 1 into 0, and a stored 0 is read back
        // as 1, so ids wrap around without going negative.
        editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
        editor.apply();

        if (notificationManager != null) {
            // The id is used as both tag and id, so every notification gets its own slot until the
            // counter wraps.
            notificationManager.notify(String.valueOf(notificationId), notificationId, mBuilder.build());
        }
    }

    /**
     * Posts a local notification titled with the app name that shows the given message, using the
     * same channel and id counter as push messages.
     */
    public static void showNotification(Context context, String message)
    {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if(notificationManager.getNotificationChannel(context.getResources().getString(R.string.app_name)) == null) {
                    // Create the NotificationChannel, but only on API 26+
                    LocaleTagFormatter.ensureChannelApi();
                    NotificationChannel channel = LocaleTagFormatter.createChannel(context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.app_name));
                    channel.setDescription(context.getResources().getString(R.string.app_name));
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(notificationSound, audioAttributes);
                    LocaleTagFormatter.configureChannelLights(channel);
                    LocaleTagFormatter.configureChannelVibration(channel);
                    channel.setLightColor(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(context))));
                    LocaleTagFormatter.configureChannelBadge(channel);
                    LocaleTagFormatter.configureChannelVisibility(channel);
                    long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
                    channel.setVibrationPattern(pattern);
                    // Register the channel with the system.
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        NotificationBuilder mBuilder =
                new NotificationBuilder(context, context.getResources().getString(R.string.app_name));
        // Small notification icon
        mBuilder.notification.icon = 2131231476;

        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || AppCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.notification_large));
        }
        else
        {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.shawarmahouse.androidapp.R.drawable.splash));
        }

        mBuilder.contentTitle = NotificationBuilder.limitLength(context.getResources().getString(R.string.app_name));
        mBuilder.contentText = NotificationBuilder.limitLength(message);
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText = NotificationBuilder.limitLength(message);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setSound(notificationSound);
        mBuilder.setAutoCancel(true);
        mBuilder.setLights(Color.parseColor(String.format("#FF%06X", 0xFFFFFF & GsonProvider.getPrimaryColor(context))), 200, 200);
        mBuilder.priority = 2;
        mBuilder.setDefaults(-1);
        mBuilder.visibility = 1;
        long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.notification.vibrate = pattern;

        // Empty intent for the notification tap
        Intent intent = new Intent();

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.contentIntent = pendingIntent;

        // A stored id of 0 means none was saved yet; ids start at 1
        int notificationId = 1;
        int storedId = AppCache.getInstance().preferences.getInt("NotificationId", 0);
        if (storedId != 0) {
            notificationId = storedId;
        }
        AppCache appCache = AppCache.getInstance();
        SharedPreferences.Editor editor = appCache.preferences.edit();
        editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
        editor.apply();

        if (notificationManager != null) {
            notificationManager.notify(String.valueOf(notificationId), notificationId, mBuilder.build());
        }
    }

}
