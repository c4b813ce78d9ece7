/*
 * Base class for the app's screens: it holds their shared lifecycle work, dialog handling,
 * connectivity tracking, alarms and performance logging. onCreate runs initBase, which starts a
 * connectivity observer and sets the status bar, theme colour and locale. ConnectivityObserver and
 * the dialog stylers in app.ui read and change this activity's private state only through the
 * static accessors declared here. onResume records the screen in the static currentActivity fields
 * and cancels the abandoned-cart alarm. onPause clears currentActivity, closes the managed dialogs
 * and re-arms that alarm. Cart, coupon, concept and preference state all live in the AppCache
 * singleton, so every screen sees the same values.
 */
package com.ixravel.base;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.v_2;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.FirebasePerformance;
import com.shawarmahouse.androidapp.R;
import com.ixravel.cart.receivers.CartExpiryBroadcastReceiver;
import com.ixravel.cart.receivers.CartNotificationBroadcastReceiver;
import com.ixravel.main.MainActivity;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.summary.OrderSummaryActivity;
import com.ixravel.upsell.UpsellActivity;
import com.ixravel.util.receivers.InAppRatingBroadcastReceivers;

import device.DeviceUtils;

import app.api2.SoloApi;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;


import app.ui.CartDialogStyler;
import app.ui.ConnectivityObserver;
import app.ui.DialogButtonColorizer;
import app.ui.DialogButtonStyler;
import app.ui.LayoutAnimationStarter;
import app.ui.NavigationClickHandler;
import app.ui.ViewSlideListener;

import anim.ViewAnimatorListener;

import config.AppConfig;

import androidx.core.content.ContextCompat;

import app.util2.GsonProvider;

import connectivity.NetworkStatusLiveData;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.RatingPrompter;

import app.network2.NoConnectionDialog;

/**
 * Subclasses must call super.onCreate so that initBase runs. The on*Changed and onListsUpdated
 * hooks only close the managed dialogs unless a subclass overrides them.
 */
public class BaseActivity extends AppCompatActivity {
    private AlertDialog progressDialog;
    /**
     * driverNumber is the first choice in proceedToCallUser; when it is null or empty, the number
     * saved under LatestDriverNumber is used instead.
     */
    private String chatMessage = "", driverNumber;

    /**
     * Each dialog kind has its own field, so opening one kind replaces only the earlier dialog of
     * that kind. dismissDialogs closes alertDialog, forceUpdateDialog and loadingDialog.
     * deleteCartDialog and promoDialog are left open by it and close only through their own
     * dismiss methods.
     */
    private androidx.appcompat.app.AlertDialog deleteCartDialog,alertDialog,forceUpdateDialog, promoDialog, loadingDialog;
    /**
     * initialLoad stays true only for MainActivity, because initBase clears it for every other
     * screen. isDisconnected is set by onDisconnected. isNetworkAvailable mirrors the latest
     * report passed to setConnected.
     */
    private boolean initialLoad = true, isDisconnected = false, isNetworkAvailable;
    /**
     * Connection banner, created and replaced by ConnectivityObserver through getConnectionDialog
     * and setConnectionDialog.
     */
    private NoConnectionDialog networkConnectivityDialog;

    public static androidx.appcompat.app.AlertDialog cartAlertDialog;


    /**
     * currentActivity is set in onResume and cleared in onPause, so it is non-null only while some
     * BaseActivity is resumed. currentBaseMainActivity is set in onResume and is not cleared in
     * this class, so it keeps the last screen that resumed.
     */
    public static BaseActivity currentActivity, currentBaseMainActivity;

    /**
     * Default reaction to refreshed restaurant lists is to close the managed dialogs; screens that
     * show the lists override this.
     */
    public void onListsUpdated(ArrayList restaurantList, ArrayList aggregatorRestaurantList) {
        this.dismissDialogs();
    }

    public void onAddressChanged(Address address) {
        this.dismissDialogs();
    }

    /**
     * Plays the technique once with ease-in-out timing. Float.MAX_VALUE on both axes is the
     * library's centre-pivot marker. ViewSlideListener is given initialY for the view's vertical
     * position.
     */
    public void animateSpringView(Techniques technique, long duration, View view, float initialY) {
        YoYo.with(technique)
                .duration(duration)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new ViewSlideListener(view, initialY))
                .playOn(view);
    }

    /**
     * Same one-shot animation as above, but it ends through ViewAnimatorListener with mode 1 and
     * this activity.
     */
    public void animateView(Techniques technique, long duration, View view) {
        YoYo.with(technique)
                .duration(duration)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new ViewAnimatorListener(1,this,view))
                .playOn(view);
    }

    @SuppressLint("CheckResult")
    public void clearCart() {
        // Nothing happens unless some BaseActivity is resumed and the cart holds items. On the
        // checkout screens (upsell, payment, order summary, OTP) only the expiry flag is raised,
        // so that flow can deal with it itself. On any other screen the cart, coupon and campaign
        // state is wiped and a notice is shown.
        if (BaseActivity.currentActivity != null && !AppCache.getInstance().getCartMenuItems().isEmpty()) {
            if (BaseActivity.currentActivity instanceof UpsellActivity ||
                    BaseActivity.currentActivity instanceof PaymentActivity ||
                    BaseActivity.currentActivity instanceof OrderSummaryActivity ||
                    BaseActivity.currentActivity instanceof MukafaaOTPActivity) {
                AppCache.getInstance().setCartExpired(true);
            } else {

                // The stored transaction id is cleared before the request is sent, so a second
                // clearCart call does not send the same id again.
                String transactionId = AppCache.getInstance().getMukafaaTransactionId();
                if (transactionId != null && !transactionId.isEmpty()) {
                    AppCache.getInstance().clearMukafaaTransaction();
                    SoloApi.createProductApi().getAlrajhiItem(transactionId, new v_2(this,4));
                }


                // The cart is reset to an empty list rather than null, because the isEmpty check
                // at the top of this method would throw on null.
                AppCache.getInstance().setCartMenuItems(new ArrayList<>());

                AppCache.getInstance().setUpsell2(true);
                AppCache.getInstance().setCouponCode(null);
                AppCache.getInstance().setCouponName(null);
                AppCache.getInstance().setCouponMenuItem(null);
                AppCache.getInstance().setCouponToAdd(null);
                AppCache.getInstance().setCampaignPromo(null);
                AppCache.getInstance().setCampaignPromotion(null);
                AppCache.getInstance().setCampaignPromotionMenuItem(null);
                AppCache.getInstance().setCampaignToAdd(null);

                // Closing the other managed dialogs first leaves the expiry notice as the only one
                // on screen; it is shown on this activity, not on currentActivity.
                this.dismissDialogs();

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

                // Because the notice cannot be cancelled, the user can leave it only through
                // Continue, which is handled by NavigationClickHandler with mode 1.
                builder.setCancelable(false);

                builder.setTitle("");

                builder.setMessage(AppCache.getInstance().translateOrDefault("order_session_expired",
                        "Order session has expired"));

                androidx.appcompat.app.AlertDialog dialog = builder.create();

                dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        AppCache.getInstance().translateOrDefault("continue_title",
                                "Continue"),
                        new NavigationClickHandler(this,1));

                // The buttons of an AlertDialog exist only once it is shown, so CartDialogStyler
                // does its styling from the show listener.
                dialog.setOnShowListener(new CartDialogStyler(this,dialog));

                dialog.show();
            }
        }
    }

    /**
     * Does nothing while canShowDialogs is false. Any exception from dismissing is printed and
     * swallowed, so callers never see a failure here.
     */
    public void dismissDialogs() {
        try {
            if (canShowDialogs(getSupportFragmentManager())) {
                if (this.alertDialog != null && this.alertDialog.isShowing())
                    this.alertDialog.dismiss();

                if (this.forceUpdateDialog != null && this.forceUpdateDialog.isShowing())
                    this.forceUpdateDialog.dismiss();

                if (this.loadingDialog != null && this.loadingDialog.isShowing())
                    this.loadingDialog.dismiss();

                if (this.progressDialog != null && this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean canShowDialogs(FragmentManager fragmentManager) {
        // Dialog work is skipped while the activity is finishing or its state is already saved.
        return !isFinishing() && !fragmentManager.isStateSaved();
    }

    /**
     * Order matters: connectivity observation and DeviceUtils are set up first, then the status
     * bar, then the theme colour and locale.
     */
    public void initBase() {
        if (!(this instanceof MainActivity))
            this.initialLoad = false;

        this.observeNetworkConnection();
        new DeviceUtils(this);

        TypedValue typedValue = new TypedValue();

        // Passing resolveRefs as true makes typedValue.data hold the final ARGB colour rather than
        // a resource reference.
        getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(typedValue.data);
        // perceived darkness of the status bar color
        int statusColor = typedValue.data;
        // Luma uses the 0.299, 0.587 and 0.114 weights. For white (255,255,255) darkness is 1 -
        // 255/255 = 0, which is below 0.5, so dark status-bar icons are used. For mid grey 128 it
        // is about 0.498, which still gets dark icons. For black it is 1, so the icons stay light.
        double darkness = 1 - (0.299 * Color.red(statusColor) + 0.587 * Color.green(statusColor) + 0.114 * Color.blue(statusColor)) / 255;
        if (darkness < 0.5)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// to activate for white status bar color

        // colorMain must be "#RRGGBB": the substring calls throw on anything shorter. The
        // language, locale and typeface steps sit inside this branch too, so an empty colour
        // leaves all of them unapplied.
        if (!AppCache.getInstance().getColorMain().isEmpty()) {
            int red = Integer.valueOf(AppCache.getInstance().getColorMain().substring(1, 3), 16);
            int green = Integer.valueOf(AppCache.getInstance().getColorMain().substring(3, 5), 16);
            int blue = Integer.parseInt(AppCache.getInstance().getColorMain().substring(5, 7), 16);
            // red / 15 is integer division, and rounding an int changes nothing, so each channel
            // drops to a multiple of 15. For #E41B17: 228 becomes 225, 27 becomes 15 and 23
            // becomes 15. toHexString gives "ffe10f0f", and substring(2) strips the alpha to leave
            // "e10f0f".
            int color = Color.rgb(Math.round(red / 15) * 15, Math.round(green / 15) * 15, Math.round(blue / 15) * 15);
            String hex = Integer.toHexString(color).substring(2);
            // Mode 0 is MODE_PRIVATE. The snapped colour is saved under key "color" in the
            // DynamicTheme preferences, and apply writes it asynchronously.
            SharedPreferences preferences = getSharedPreferences("DynamicTheme", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("color", hex);
            editor.apply();

            // AppHelper chooses the language first; the locale it then reports becomes the JVM
            // default and is pushed into this activity's resource configuration.
            AppHelper.getInstance().applyLanguage(this);
            Locale locale = AppHelper.getInstance().getLocale();
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            getResources().updateConfiguration(configuration, null);

            // The typeface is applied only to views that are already under the content root when
            // initBase runs.
            GsonProvider.applyTypefaceRecursively(findViewById(android.R.id.content));
        }
    }

    /**
     * Thin alias that forwards its arguments unchanged.
     */
    public void logEvent(String event, HashMap<String, String> map, String metricName, double metricValue) {
        this.logEventAttributesMetric(event, map, metricName, metricValue);
    }

    /**
     * Starts and stops the trace right away, so it records attributes rather than a measured
     * duration. A null map counts as empty, and the current concept must be non-null for the
     * ConceptID attribute. The metric is stored as a string attribute, for example "total" =
     * "12.5".
     */
    public void logEventAttributesMetric(String event, HashMap<String, String> map, String metricName, double metricValue) {
        Trace custom = FirebasePerformance.getInstance().newTrace(event);

        custom.start();
        if (map == null) {
            map = new HashMap<>();
        }
        custom.putAttribute("ConceptID", AppCache.getInstance().getConcept().getId());
        for (String attributeKey : map.keySet()) {
            String attributeValue = map.get(attributeKey);
            if (attributeValue != null) {
                // Spaces are removed from keys, so "Order Type" becomes "OrderType". Entries whose
                // value is null are skipped.
                custom.putAttribute(attributeKey.replace(" ", ""), attributeValue);
            }
        }
        if (metricName != null && !metricName.isEmpty()) {
            custom.putAttribute(metricName, String.valueOf(metricValue));
        }
        custom.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // From here on, clearCart and showAppReview act on this screen.
        currentActivity = this;

        currentBaseMainActivity = this;

        Concept conceptObj = AppCache.getInstance().getConcept();

        // The review prompt shows only when the concept sets a positive rating interval and the
        // AppReview flag is true. showAppReview clears that flag, so each time the flag is set
        // yields one prompt.
        if (conceptObj != null && conceptObj.getPromptRatingSeconds() > 0 && AppCache.getInstance().prefs.getBoolean("AppReview", false))
            this.showAppReview();

        // Request code 0 and the same receiver class as in onPause give a matching PendingIntent,
        // so this cancels the abandoned-cart alarm armed when the last screen paused.
        PendingIntent cartPendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, CartNotificationBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null)
            alarmManager.cancel(cartPendingIntent);

        // Not every layout has concept_image, so the icon is set only when the view exists.
        ImageView rootIcon = findViewById(R.id.concept_image);
        if(rootIcon != null) {
            rootIcon.setImageResource(2131231101);
            String conceptRestraunt = AppConfig.getAppId();
            // Throws if AppConfig.getAppId() returns null.
            rootIcon.setImageResource(conceptRestraunt.equalsIgnoreCase("UKFQD1wwUBev4PRP")||conceptRestraunt.equalsIgnoreCase("dYJux5BNAwTbEwEE") ? R.drawable.notification_large : R.drawable.splash);
        }

        // For this one app id the text titles are hidden and the top logo is shown. Each view is
        // null-checked because only some layouts contain it.
        if(AppConfig.getAppId().equalsIgnoreCase("7r5YQwmSgZCtM0ux")){
            TextView title = findViewById(org.koin.android.R.id.title);
            if(title != null)
                title.setVisibility(View.GONE);
            TextView mainTitle = findViewById(R.id.mainTitleText);
            if(mainTitle != null) mainTitle.setVisibility(View.GONE);
            ImageView topLogo = findViewById(R.id.topLogo);
            if (topLogo != null)topLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If CALL_PHONE has not been granted, the method returns without calling and without telling
     * the user. A toast appears only when no number is available at all. Errors are printed and
     * swallowed.
     */
    @SuppressLint("MissingPermission")
    public void proceedToCallUser() {
        try {
            String driverNumber = this.driverNumber;
            if (driverNumber == null || driverNumber.isEmpty())
                driverNumber = AppCache.getInstance().prefs.getString("LatestDriverNumber", "");

            if (driverNumber != null && !driverNumber.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // FLAG_ACTIVITY_NEW_TASK opens the dialer in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + driverNumber));

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    return;

                startActivity(intent);
            } else {
                Toast.makeText(this, AppCache.getInstance().translateOrDefault("invalid_driver_number", "Sorry, the mobile number of the driver is not valid."), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default reaction to a loyalty change is to close the managed dialogs; the message is not
     * shown here.
     */
    public void onLoyaltyChanged(Loyalty parLoyalty, String message) {
        this.dismissDialogs();
    }

    /**
     * Skipped once the activity is finishing or destroyed. Any earlier managed dialog is closed
     * first. The translated "ok" button goes to NavigationClickHandler with mode 0, and
     * DialogButtonStyler with mode 0 styles the dialog once it is shown.
     */
    public void showAlertDialog(String title, String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            this.dismissDialogs();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(title);
            builder.setMessage(message);
            this.alertDialog = builder.create();
            this.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, AppCache.getInstance().translate("ok"), new NavigationClickHandler(this,0));
            this.alertDialog.setOnShowListener(new DialogButtonStyler(this,0));
            this.alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on currentActivity, not on this, and only while that screen is alive. The AppReview
     * flag is cleared before the rating request, so a failed request is not retried on the next
     * resume.
     */
    public void showAppReview() {
        try {
            if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
                editor.putBoolean("AppReview", false);
                editor.apply();
                RatingPrompter prompter = new RatingPrompter(currentActivity);
                prompter.requestRating();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits for a global layout pass before animating, because the view's size and position are
     * unknown until layout. LayoutAnimationStarter receives the technique, the duration and resId.
     */
    public void animateSpringView(Techniques technique, long duration, View view, int resId) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAnimationStarter(this, view, technique, duration, resId));
    }

    /**
     * Same one-shot centred animation; the caller's listener receives the start and end callbacks.
     */
    public void animateView(Techniques technique, long duration, View view, Animator.AnimatorListener listener) {
        YoYo.with(technique)
                .duration(duration)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(listener)
                .playOn(view);
    }

    /**
     * Same as the two-argument form, but with a caller-supplied positive button, and
     * DialogButtonStyler runs in mode 1.
     */
    public void showAlertDialog(String title, String message, String positiveButtonTitle, DialogInterface.OnClickListener handlerPositive) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            this.dismissDialogs();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(title);
            builder.setMessage(message);
            this.alertDialog = builder.create();
            this.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonTitle, handlerPositive);
            this.alertDialog.setOnShowListener(new DialogButtonStyler(this,1));
            this.alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty title leaves its button out. Both titles must be non-null, because equals is called
     * on them and this overload catches no exceptions.
     */
    public void showAlertDialog(String title, String message, String positiveButton, DialogInterface.OnClickListener handlerPositive,
                                   String negativeButton, DialogInterface.OnClickListener handlerNegative) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.dismissDialogs();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        this.alertDialog = builder.create();

        if (!positiveButton.equals("")) {
            this.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, handlerPositive);
        }
        if (!negativeButton.equals("")) {
            this.alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, handlerNegative);
        }
        // DialogButtonColorizer kind 3 styles alertDialog; it also gets both titles, so it can
        // tell which buttons exist.
        this.alertDialog.setOnShowListener(new DialogButtonColorizer(positiveButton, negativeButton,3,this));
        this.alertDialog.show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * view must be non-null and attached; its window token picks the window whose keyboard is
     * hidden.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The configuration is copied so the base context's own object is left unchanged. It is
        // applied before super.attachBaseContext, before any resources are created from it, so
        // layouts ignore the user's system font size.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Set default scale
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /**
     * Kept apart from dismissDialogs, so the delete-cart dialog stays open when the hooks close
     * the other dialogs.
     */
    public void dismissDeleteCartDialog() {
        try {
            if (canShowDialogs(getSupportFragmentManager())) {
                if (this.deleteCartDialog != null && this.deleteCartDialog.isShowing()) {
                    this.deleteCartDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes only promoDialog, and only while canShowDialogs allows it; other managed dialogs are
     * not touched.
     */
    public void dismissPromptDialog() {
        try {
            if (canShowDialogs(getSupportFragmentManager())) {
                if (this.promoDialog != null && this.promoDialog.isShowing()) {
                    this.promoDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    // Access for ConnectivityObserver (app.ui) to the connection-banner state kept here.
    public static NoConnectionDialog getConnectionDialog(BaseActivity activity) {
        return activity.networkConnectivityDialog;
    }

    public static void setConnectionDialog(BaseActivity activity, NoConnectionDialog dialog) {
        activity.networkConnectivityDialog = dialog;
    }

    // Access for DialogButtonColorizer (app.ui): kinds 0 to 3 style these dialogs once shown.
    public static androidx.appcompat.app.AlertDialog getMessageDialog(BaseActivity activity) {
        // The show methods pass these kinds: promoDialog 0, deleteCartDialog 1, forceUpdateDialog
        // 2, alertDialog 3.
        return activity.promoDialog;
    }

    public static androidx.appcompat.app.AlertDialog getInfoDialog(BaseActivity activity) {
        return activity.deleteCartDialog;
    }

    public static androidx.appcompat.app.AlertDialog getErrorDialog(BaseActivity activity) {
        return activity.forceUpdateDialog;
    }

    public static androidx.appcompat.app.AlertDialog getAlertDialog(BaseActivity activity) {
        return activity.alertDialog;
    }

    public static void setConnected(BaseActivity activity, boolean connected) {
        // Written by ConnectivityObserver on each report; isNetworkAvailable returns it.
        activity.isNetworkAvailable = connected;
    }

    /** The first connectivity report of a screen that is still loading (MainActivity) shows no banner. */
    public static boolean shouldSkipConnectionDialog(BaseActivity activity) {
        return activity.initialLoad;
    }

    public static void onConnectionDialogSkipped(BaseActivity activity) {
        // After this, every later report is treated as a normal one.
        activity.initialLoad = false;
    }

    public static void onDisconnected(BaseActivity activity) {
        // Once set, shouldShowConnectionDialog returns true for this activity.
        activity.isDisconnected = true;
    }

    /** A banner is shown once the connection was lost: "no connection", then "restored". */
    public static boolean shouldShowConnectionDialog(BaseActivity activity) {
        return activity.isDisconnected;
    }

    /**
     * The observer is bound to this activity's lifecycle, so it stops receiving updates when the
     * screen is destroyed. initBase calls this, so each created screen has its own observer.
     */
    public void observeNetworkConnection() {
        NetworkStatusLiveData connectivityOnline = new NetworkStatusLiveData(getApplicationContext());
        connectivityOnline.observe(this, new ConnectivityObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBase runs after super.onCreate but before the subclass continues its own onCreate.
        this.initBase();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before anything else, so no code that checks currentActivity during or after the
        // pause treats this screen as resumed.
        BaseActivity.currentActivity = null;
        this.dismissDialogs();
        // The alarm is armed only when the concept has a positive abandoned-cart value and the
        // cart holds items. Cancelling first leaves at most one such alarm pending.
        if (AppCache.getInstance().getConcept() != null && AppCache.getInstance().getConcept().getAbandonedCartAlertValue() != null &&
                AppCache.getInstance().getConcept().getAbandonedCartAlertValue() > 0 && AppCache.getInstance().getCartItemCount() != 0) {
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent(this, CartNotificationBroadcastReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(pi);

                // From API 31 on, exact alarms need the user-granted permission, and without it
                // the call would throw. When the permission is missing, no alarm is set at all.
                if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                    long currentTime = System.currentTimeMillis();
                    // The value is in minutes: 15 gives 15 * 60 * 1000 = 900000 ms, so the alarm
                    // fires 15 minutes from now.
                    long tenSeconds = AppCache.getInstance().getConcept().getAbandonedCartAlertValue() * 60 * 1000;
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, (currentTime + tenSeconds), pi);
                }
            }
        }
    }

    /**
     * Arms the cart-expiry alarm with request code 1; the different receiver class keeps it
     * separate from the rating alarm, which also uses code 1. A zero or negative expiry schedules
     * nothing. Errors, including a null concept, are printed and swallowed.
     */
    public void setCartExpiry() {
        try {
            int expiryDuration = AppCache.getInstance().getConcept().getCartExpiryMinutes();
            if (expiryDuration > 0) {
                PendingIntent pi = PendingIntent.getBroadcast(this, 1, new Intent(this, CartExpiryBroadcastReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.cancel(pi);

                    // Below API 33 the alarm is set without a check; from API 33 on it is set only
                    // when exact alarms are allowed, and otherwise nothing is scheduled.
                    if (Build.VERSION.SDK_INT < 33 || alarmManager.canScheduleExactAlarms()) {
                        long currentTime = System.currentTimeMillis();
                        // This is computed in int before widening to long: 30 minutes gives
                        // 1800000 ms, but values above 35791 minutes overflow.
                        long value = expiryDuration * 60 * 1000;
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, (currentTime + value), pi);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets the app's main color to the status bar
     */
    public void setStatusBarColor() {
        // Unlike initBase, there is no check for an empty colour here: Color.parseColor throws on
        // an empty or malformed colorMain.
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor(AppCache.getInstance().getColorMain()));
    }

    /**
     * Replaces only an earlier delete-cart dialog. The dialog cannot be cancelled, so a button
     * must close it. There is no finishing check here, and DialogButtonColorizer kind 1 does the
     * styling.
     */
    public void showDeleteAlertDialog(String title, String message, String positiveButton, DialogInterface.OnClickListener handlerPositive, String negativeButton, DialogInterface.OnClickListener handlerNegative) {
        this.dismissDeleteCartDialog();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        this.deleteCartDialog = builder.create();

        if (!positiveButton.equals("")) {
            this.deleteCartDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, handlerPositive);
        }
        if (!negativeButton.equals("")) {
            this.deleteCartDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, handlerNegative);
        }

        this.deleteCartDialog.setOnShowListener(new DialogButtonColorizer(positiveButton, negativeButton,1,this));
        this.deleteCartDialog.show();
    }

    /**
     * Closes the managed dialogs first. The dialog cannot be cancelled, so the user must answer
     * through its buttons. Kind 2 styling is applied once it is shown.
     */
    public void showForceUpdateDialog(String title, String message, String positiveButton, DialogInterface.OnClickListener handlerPositive, String negativeButton, DialogInterface.OnClickListener handlerNegative) {
        this.dismissDialogs();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        this.forceUpdateDialog = builder.create();

        if (!positiveButton.equals("")) {
            this.forceUpdateDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, handlerPositive);
        }
        if (!negativeButton.equals("")) {
            this.forceUpdateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, handlerNegative);
        }

        this.forceUpdateDialog.setOnShowListener(new DialogButtonColorizer(positiveButton, negativeButton,2,this));
        this.forceUpdateDialog.show();
    }

    /**
     * Unlike showAppReview, this asks on this activity and leaves the AppReview flag unchanged.
     */
    public void showInAppRating() {
        RatingPrompter prompter = new RatingPrompter(this);
        prompter.requestRating();
    }

    /**
     * Because loadingDialog is one of the dialogs dismissDialogs closes, any later showAlertDialog
     * or hook call replaces the spinner.
     */
    public void showLoadingDialog() {
        try {
            this.dismissDialogs();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            View rootView = this.getLayoutInflater().inflate(R.layout.loading, null);
            builder.setCancelable(false);
            builder.setView(rootView);
            loadingDialog = builder.create();
            // The no-title feature has to be requested before the dialog builds its content, which
            // happens on show.
            this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background leaves only the inflated loading layout visible.
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only an earlier prompt, and the dialog cannot be cancelled. It is styled as kind 0,
     * and dismissPromptDialog closes it.
     */
    public void showPromptAlertDialog(String title, String message, String positiveButton, DialogInterface.OnClickListener handlerPositive, String negativeButton, DialogInterface.OnClickListener handlerNegative) {
        dismissPromptDialog();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        this.promoDialog = builder.create();

        if (!positiveButton.equals("")) {
            this.promoDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, handlerPositive);
        }
        if (!negativeButton.equals("")) {
            this.promoDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, handlerNegative);
        }

        this.promoDialog.setOnShowListener(new DialogButtonColorizer(positiveButton, negativeButton, 0,this));
        this.promoDialog.show();
    }

    /**
     * The interval is in seconds: 30 gives 30 * 1000 = 30000 ms. The product is in int, so values
     * above 2147483 seconds overflow. Errors are printed and swallowed.
     */
    public void startInAppRatingCountdown() {
        try {
            int interval = AppCache.getInstance().getConcept().getPromptRatingSeconds();
            if (interval > 0) {
                PendingIntent pi = PendingIntent.getBroadcast(this, 1,
                        new Intent(this, InAppRatingBroadcastReceivers.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                if (alarmManager != null) {
                    alarmManager.cancel(pi);

                    // As with cart expiry, nothing is scheduled from API 33 on unless exact alarms
                    // are allowed.
                    if (Build.VERSION.SDK_INT < 33 || alarmManager.canScheduleExactAlarms()) {
                        long currentTime = System.currentTimeMillis();
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, (currentTime + (interval * 1000)), pi);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Screens with a toolbar set up its back button and cart here. */
    public void setUpToolBar() {
    }

    /** The toolbar's back button and system back of screens that route back here close the screen. */
    public void backCLick() {
        finish();
    }
}
