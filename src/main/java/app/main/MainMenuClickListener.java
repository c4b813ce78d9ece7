/*
 * Single click handler shared by MainActivity's drawer, toolbar and menu views. The integer action
 * fixed at construction selects one of twenty-four branches: cases 0 to 22 plus a default.
 * Branches close the navigation drawer through the activity's binding, start screens, launch the
 * auth flow through activityResultLauncher, navigate with the NavController, or open links.
 * Choices depend on shared AppCache data (country, concept settings, application attributes) and
 * on the activity's isStandardMode and isDefaultDesign flags. binding and navController are
 * lateinit, so a click that reads them before the activity sets them throws.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.shawarmahouse.androidapp.R;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import app.data.AppCache;
import app.menu3.MenuDefaults;
import app.menu3.MenuDefaults2;
import app.ui.binding.DatePickerScreenBinding;
import app.ui.binding.MainToolbarBinding;
import app.ui.binding.SidebarBinding;

import analytics.Analytics;
import format.PriceFormatter;
import images.AppConfig;
import navigation.NavigationHelper;
import runtime.Intrinsics;
import app.support.ContactSupportDialogFragment;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever creates the listener; a value outside 0 to 22, including any negative
     * value, takes the default share branch.
     */
    public final int action;
    /**
     * Every branch acts on this activity: its binding, navController, result launcher and helper
     * methods.
     */
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                MainActivity instance = MainActivity.instance;
                // Throws a NullPointerException naming this$0 if the listener was built with a
                // null activity, before any UI is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    // The lateinit check throws UninitializedPropertyAccessException rather than a
                    // plain NullPointerException, so an early click fails with a clear message;
                    // the same pattern repeats in later branches.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // The drawer closes before the contact-support dialog appears; the dialog is shown
                // with its class name as the fragment tag.
                new ContactSupportDialogFragment().show(activity.getSupportFragmentManager(), ContactSupportDialogFragment.class.getName());
                return;
            }
            case 1: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // Auth launch for sign-in: of the four boolean extras only sign_in is true. Cases
                // 10 and 11 build the same intent with other flag values. Launching through
                // activityResultLauncher sends the result back to the activity's registered result
                // callback.
                Intent signInIntent = new Intent(activity, AuthActivity.class);
                signInIntent.putExtra("sign_in", true);
                signInIntent.putExtra("guest", false);
                signInIntent.putExtra("elvetro", false);
                signInIntent.putExtra("checkout", false);
                activity.activityResultLauncher.launch(signInIntent);
                return;
            }
            case 2: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // Outside standard mode this click only closes the drawer. In standard mode it
                // stores mode key 1, restarts from SplashActivity and finishes this activity so
                // the old main screen leaves the back stack.
                if (!activity.isStandardMode) {
                    binding = activity.binding;
                    if (binding != null) {
                        ((DrawerLayout) binding.contentGroup).closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AppCache.getInstance().setModeKey(1);
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
            }
            case 3: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // The opposite of case 2: only outside standard mode does it store mode key 2 and
                // restart through SplashActivity; in standard mode the drawer just stays closed.
                if (!activity.isStandardMode) {
                    AppCache.getInstance().setModeKey(2);
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
                return;
            }
            case 4: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Before opening the drawer, the sidebar's concept image is reloaded from the
                // cached country's imageUrl. A null country or an empty URL skips the load and
                // keeps whatever image is there, and the drawer still opens.
                SupportedCountry country = AppCache.getInstance().getCountry();
                if (country != null) {
                    String brandImageUrl = country.imageUrl;
                    // A country whose imageUrl is null throws a NullPointerException here, so the
                    // length check never sees null.
                    Intrinsics.checkNotNullExpressionValue(brandImageUrl, "brandImageUrl");
                    if (brandImageUrl.length() > 0) {
                        DatePickerScreenBinding binding = activity.binding;
                        if (binding != null) {
                            ImageView imageView = ((SidebarBinding) binding.sidebar).concept;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.sidebar.concept");
                            AppConfig.loadImage(imageView, brandImageUrl);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                DatePickerScreenBinding binding = activity.binding;
                if (binding != null) {
                    ((DrawerLayout) binding.contentGroup).openDrawer(android.view.Gravity.START);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // No drawer handling here; the activity's back handling decides what happens.
                activity.onBackPressed();
                return;
            }
            case 6: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cart opens only when the application's attributes are not menu-only; in
                // menu-only mode the click is ignored.
                if (!AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    activity.openCart();
                    return;
                }
                return;
            }
            case 7: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only when the concept enables the notification centre does the click clear the
                // unread count and the badge, then open notifications; otherwise nothing happens.
                if (AppCache.getInstance().getConcept().isNotificationCenterEnabled()) {
                    activity.notificationCount = 0;
                    DatePickerScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MainToolbarBinding) binding.toolbarBinding).notificationBadge.setText((CharSequence) null);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MainToolbarBinding) binding.toolbarBinding).notificationBadge.setVisibility(8);
                    activity.openNotifications();
                    return;
                }
                return;
            }
            case 8: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // isDefaultDesign chooses the navigation action: menu-to-promotions for the
                // default design, home-to-promotions otherwise. Both go through NavigationHelper
                // with the lateinit navController.
                if (activity.isDefaultDesign) {
                    NavController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    int defaultValue = MenuDefaults2.defaultValue;
                    NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.IdResources.action_menu_to_promotions));
                    return;
                }
                NavController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                int defaultValue = MenuDefaults.DEFAULT_VALUE;
                NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.IdResources.action_home_to_promotions));
                return;
            }
            case 9: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The chat link is the concept's WhatsApp number appended to the send URL as is.
                // If anything inside the try throws, the click opens WhatsApp's store listing
                // instead. That includes a missing concept or number, and
                // ActivityNotFoundException when nothing handles the link. A failure in that
                // fallback startActivity is not caught.
                try {
                    String whatsappUrl = "https://api.whatsapp.com/send?phone=" + AppCache.getInstance().getConcept().getWhatsappNumber();
                    Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                    whatsappIntent.setData(Uri.parse(whatsappUrl));
                    activity.startActivity(whatsappIntent);
                    return;
                } catch (Exception unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                    activity.startActivity(storeIntent);
                    return;
                }
            }
            case 10: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                Intent signUpIntent = new Intent(activity, AuthActivity.class);
                // Same auth launch as case 1, but with every flag false.
                signUpIntent.putExtra("sign_in", false);
                signUpIntent.putExtra("guest", false);
                signUpIntent.putExtra("elvetro", false);
                signUpIntent.putExtra("checkout", false);
                activity.activityResultLauncher.launch(signUpIntent);
                return;
            }
            case 11: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                Intent guestIntent = new Intent(activity, AuthActivity.class);
                guestIntent.putExtra("sign_in", false);
                // Same auth launch as case 1, but with only guest true.
                guestIntent.putExtra("guest", true);
                guestIntent.putExtra("elvetro", false);
                guestIntent.putExtra("checkout", false);
                activity.activityResultLauncher.launch(guestIntent);
                return;
            }
            case 12: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens order history without closing the drawer first.
                activity.openOrderHistory();
                return;
            }
            case 13: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // Loyalty opens after the drawer closes, with custom transition animations from
                // the two calls passed to overridePendingTransition; case 16 uses the same pair.
                activity.startActivity(new Intent(activity, LoyaltyActivity.class));
                activity.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
                return;
            }
            case 14: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                // The feedback target depends on the concept's redirect value. An email address
                // opens an ACTION_SEND intent addressed to it. Any other non-empty value opens
                // BrowserActivity with the translated "feedback" title and that value as its url.
                // Null or empty falls back to the in-app FeedbackActivity.
                String feedbackRedirectUrl = AppCache.getInstance().getConcept().getFeedbackRedirectUrl();
                Intent feedbackIntent;
                if (feedbackRedirectUrl != null && feedbackRedirectUrl.length() > 0) {
                    if (PriceFormatter.isEmail(feedbackRedirectUrl)) {
                        feedbackIntent = new Intent("android.intent.action.SEND");
                        // EXTRA_EMAIL expects a String array of recipients, so the single address
                        // is wrapped in a one-element array.
                        feedbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackRedirectUrl});
                        feedbackIntent.setType("text/plain");
                    } else {
                        feedbackIntent = new Intent(activity, BrowserActivity.class);
                        feedbackIntent.putExtra("title", AppCache.getInstance().translate("feedback"));
                        feedbackIntent.putExtra("url", feedbackRedirectUrl);
                    }
                } else {
                    feedbackIntent = new Intent(activity, FeedbackActivity.class);
                }
                // The email test runs again so that only the send intent goes through a chooser;
                // the browser and FeedbackActivity intents start directly.
                if (feedbackRedirectUrl != null && PriceFormatter.isEmail(feedbackRedirectUrl)) {
                    activity.startActivity(Intent.createChooser(feedbackIntent, "Select your Email app"));
                    return;
                } else {
                    activity.startActivity(feedbackIntent);
                    return;
                }
            }
            case 15: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike case 7, this resets the badge and opens notifications without checking
                // whether the concept enables the notification centre, and it also closes the
                // drawer.
                activity.notificationCount = 0;
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MainToolbarBinding) binding.toolbarBinding).notificationBadge.setText((CharSequence) null);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MainToolbarBinding) binding.toolbarBinding).notificationBadge.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                activity.openNotifications();
                return;
            }
            case 16: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view_account event is logged before the drawer closes and the account screen
                // starts.
                Analytics.logEvent("view_account");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                activity.startActivity(new Intent(activity, AccountActivity.class));
                activity.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
                return;
            }
            case 17: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logs view_favorite_items, then navigates exactly as case 8 does, using the
                // matching favorites actions.
                Analytics.logEvent("view_favorite_items");
                DatePickerScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding.contentGroup).closeDrawers();
                if (activity.isDefaultDesign) {
                    NavController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    int defaultValue = MenuDefaults2.defaultValue;
                    NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.IdResources.action_menu_to_favorites));
                    return;
                }
                NavController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                int defaultValue = MenuDefaults.DEFAULT_VALUE;
                NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.IdResources.action_home_to_favorites));
                return;
            }
            case 18: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 18 to 22 pass a concept link to the activity's openUrl unchanged; they
                // differ only in which link they read (Facebook, Twitter, Instagram, YouTube,
                // website).
                activity.openUrl(AppCache.getInstance().getConcept().getFacebookLink());
                return;
            }
            case 19: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openUrl(AppCache.getInstance().getConcept().getTwitterLink());
                return;
            }
            case 20: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openUrl(AppCache.getInstance().getConcept().getInstagramLink());
                return;
            }
            case 21: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openUrl(AppCache.getInstance().getConcept().getYoutubeLink());
                return;
            }
            case 22: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openUrl(AppCache.getInstance().getConcept().getWebsiteLink());
                return;
            }
            default: {
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shares a fixed subject and store link as plain text through a chooser. Any
                // exception is printed and swallowed, so a failed share leaves the screen as it
                // was.
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Falafel Corner");
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.orderapp\n\n");
                    activity.startActivity(Intent.createChooser(shareIntent, "Select One"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
