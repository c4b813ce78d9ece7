package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * View binding for the main screen's side drawer (the sidebar of activity_main). Written from its
 * callers: MainActivity, MainMenuClickListener (concept) and DispatchRunnable (layoutCmsPages).
 */
public final class SidebarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView activeSubscription;

    @NonNull
    public final TextView brands;

    @NonNull
    public final TextView caloriesPageLabel;

    @NonNull
    public final ConstraintLayout clNotification;

    @NonNull
    public final ImageView concept;

    @NonNull
    public final TextView contactSupportLabel;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView favorites;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView guest;

    @NonNull
    public final TextView history;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView imageSolo;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivNewNotifIndicator;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivWeb;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final LanguageSelectorBinding language;

    @NonNull
    public final LinearLayout layoutCmsPages;

    @NonNull
    public final TextView liveChat;

    @NonNull
    public final ConstraintLayout liveChatLayout;

    @NonNull
    public final TextView loyalty;

    @NonNull
    public final TextView notification;

    @NonNull
    public final TextView promotions;

    @NonNull
    public final ConstraintLayout quickOrder;

    @NonNull
    public final MaterialCardView quickOrderContainer;

    @NonNull
    public final TextView quickOrderLabel;

    @NonNull
    public final TextView register;

    @NonNull
    public final LinearLayout selectionLayout;

    @NonNull
    public final TextView signin;

    @NonNull
    public final ConstraintLayout subscriptions;

    @NonNull
    public final MaterialCardView subscriptionsContainer;

    @NonNull
    public final TextView subscriptionsLabel;

    @NonNull
    public final TextView tvReachUs;

    @NonNull
    public final TextView versionBuild;

    @NonNull
    public final TextView welcome;

    /**
     * The views array must follow the order of the ids in bind: index 0 is account and index 37 is
     * welcome. The language row is not in the array because it is bound separately as its own
     * included layout.
     */
    private SidebarBinding(@NonNull LinearLayout rootView, @NonNull View[] views, @NonNull LanguageSelectorBinding language) {
        this.rootView = rootView;
        this.account = (TextView) views[0];
        this.activeSubscription = (TextView) views[1];
        this.brands = (TextView) views[2];
        this.caloriesPageLabel = (TextView) views[3];
        this.clNotification = (ConstraintLayout) views[4];
        this.concept = (ImageView) views[5];
        this.contactSupportLabel = (TextView) views[6];
        this.customerName = (TextView) views[7];
        this.favorites = (TextView) views[8];
        this.feedback = (TextView) views[9];
        this.guest = (TextView) views[10];
        this.history = (TextView) views[11];
        this.icShare = (ImageView) views[12];
        this.imageSolo = (ImageView) views[13];
        this.ivFacebook = (ImageView) views[14];
        this.ivInstagram = (ImageView) views[15];
        this.ivNewNotifIndicator = (ImageView) views[16];
        this.ivTwitter = (ImageView) views[17];
        this.ivWeb = (ImageView) views[18];
        this.ivYoutube = (ImageView) views[19];
        this.language = language;
        this.layoutCmsPages = (LinearLayout) views[20];
        this.liveChat = (TextView) views[21];
        this.liveChatLayout = (ConstraintLayout) views[22];
        this.loyalty = (TextView) views[23];
        this.notification = (TextView) views[24];
        this.promotions = (TextView) views[25];
        this.quickOrder = (ConstraintLayout) views[26];
        this.quickOrderContainer = (MaterialCardView) views[27];
        this.quickOrderLabel = (TextView) views[28];
        this.register = (TextView) views[29];
        this.selectionLayout = (LinearLayout) views[30];
        this.signin = (TextView) views[31];
        this.subscriptions = (ConstraintLayout) views[32];
        this.subscriptionsContainer = (MaterialCardView) views[33];
        this.subscriptionsLabel = (TextView) views[34];
        this.tvReachUs = (TextView) views[35];
        this.versionBuild = (TextView) views[36];
        this.welcome = (TextView) views[37];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SidebarBinding bind(@NonNull View rootView) {
        // The order here is the constructor's index order. A new id must be inserted at the same
        // index in both places, or every later field gets the wrong view or fails its cast. There
        // are 38 entries, indices 0 to 37.
        int[] ids = {
            R.id.account,
            R.id.active_subscription,
            R.id.brands,
            R.id.calories_page_label,
            R.id.cl_notification,
            R.id.concept,
            R.id.contact_support_label,
            R.id.customer_name,
            R.id.favorites,
            R.id.feedback,
            R.id.guest,
            R.id.history,
            R.id.ic_share,
            R.id.image_solo,
            R.id.iv_facebook,
            R.id.iv_instagram,
            R.id.iv_new_notif_indicator,
            R.id.iv_twitter,
            R.id.iv_web,
            R.id.iv_youtube,
            R.id.layout_cms_pages,
            R.id.live_chat,
            R.id.live_chat_layout,
            R.id.loyalty,
            R.id.notification,
            R.id.promotions,
            R.id.quick_order,
            R.id.quick_order_container,
            R.id.quick_order_label,
            R.id.register,
            R.id.selection_layout,
            R.id.signin,
            R.id.subscriptions,
            R.id.subscriptions_container,
            R.id.subscriptions_label,
            R.id.tv_reach_us,
            R.id.version_build,
            R.id.welcome,
        };
        View[] views = new View[ids.length];
        // Holds whichever id was looked up last, so on any failure the message names the view that
        // was missing.
        int id = R.id.language;
        // Every break from this block skips the return and lands on the throw below, with id still
        // set to the lookup that failed.
        missingId: {
            for (int k = 0; k < ids.length; k++) {
                id = ids[k];
                views[k] = ViewBindings.findChildViewById(rootView, id);
                if (views[k] == null) {
                    // Stops at the first missing view, so only that one is reported and later ids
                    // are never searched.
                    break missingId;
                }
            }
            // The included language layout is checked only after all 38 ids were found.
            id = R.id.language;
            View language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws. The language view is bound as
            // its own layout, whose binding applies its own checks.
            return new SidebarBinding((LinearLayout) rootView, views, LanguageSelectorBinding.bind(language));
        }
        // getResourceName gives the full "package:id/name" form, so the message shows, for
        // example, ":id/account" with its package in front.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
