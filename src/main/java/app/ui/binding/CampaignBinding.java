/*
 * Holds direct references to the views of a campaign and coupon screen, so callers can reach them
 * without lookups. The constructor only copies its 64 arguments into final fields of the same
 * names and order, and getRoot returns the top ConstraintLayout. Nothing here inflates a layout or
 * finds views, so whoever builds the binding must supply every view. Once the binding is built, a
 * field never changes which view it points to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CampaignBinding implements ViewBinding {
    /**
     * Top of the view hierarchy; getRoot hands back this view as the binding's root.
     */
    public final ConstraintLayout rootLayout;
    /**
     * One of four LinearLayout containers here, with footerLayout, bottomLayout and actionLayout.
     */
    public final LinearLayout headerLayout;
    public final TextView bottomTitle;
    public final TextView reviewTitle;
    /**
     * One of eleven MaterialCardView containers here; a change to a card's visibility applies to
     * every view inside it.
     */
    public final MaterialCardView emptyCard;
    /**
     * One of five MaterialButtons here, with saveButton, actionButton, secondaryButton and
     * shareButton; the binding attaches no click handling to any of them.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton saveButton;
    public final TextView locationText;
    public final MaterialCardView detailCard;
    public final TextView errorText;
    public final TextView zipText;
    public final TextView timeText;
    public final MaterialCardView footerCard;
    public final TextView couponExpiryText;
    public final TextView subtitleText;
    public final MaterialCardView bottomCard;
    public final TextView emailText;
    public final TextView ratingText;
    public final TextView couponCodeText;
    public final MaterialButton actionButton;
    public final TextView remainingText;
    public final MaterialButton secondaryButton;
    /**
     * One of three RecyclerViews here, with relatedList and optionList; a RecyclerView shows
     * nothing until it has both an adapter and a layout manager.
     */
    public final RecyclerView itemList;
    public final TextView couponValueText;
    public final LinearLayout footerLayout;
    public final TextView cityText;
    public final NestedScrollView scrollView;
    public final RecyclerView relatedList;
    public final MaterialCardView progressCard;
    public final TextView timerLabel;
    public final TextView dateText;
    public final TextView elapsedText;
    public final TextView addressText;
    public final MaterialCardView reviewCard;
    public final TextView couponStatusText;
    public final TextView reviewBody;
    public final TextView couponNameText;
    public final MaterialCardView mediaCard;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView statusText;
    public final LinearLayout bottomLayout;
    public final MaterialButton shareButton;
    public final RecyclerView optionList;
    public final LinearLayout actionLayout;
    public final MaterialCardView summaryCard;
    public final TextView reviewerText;
    public final TextView progressLabel;
    public final TextView progressText;
    /**
     * SwipeRefreshLayout keeps its spinner showing after a pull until setRefreshing(false) is
     * called, so code that handles a refresh must end it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final MaterialCardView couponCard;
    public final TextView progressValue;
    /**
     * A Chronometer counts from its base time on the elapsed-realtime clock once start() is
     * called; stop() only halts the display and leaves the base unchanged.
     */
    public final Chronometer timer;
    public final TextView couponTermsText;
    public final TextView bottomNote;
    public final MaterialCardView phoneCard;
    public final TextView bottomSubtitle;
    public final TextView hintText;
    public final TextView descriptionText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView infoText;
    public final MaterialCardView couponDetailCard;

    /**
     * Arguments are matched by position, and many share the TextView type, so swapping two of them
     * still compiles and puts text into the wrong view. Keep this order in step with the field
     * list. No argument is checked, so a null is stored as given.
     */
    public CampaignBinding(
            ConstraintLayout rootLayout,
            LinearLayout headerLayout,
            TextView bottomTitle,
            TextView reviewTitle,
            MaterialCardView emptyCard,
            MaterialButton primaryButton,
            MaterialButton saveButton,
            TextView locationText,
            MaterialCardView detailCard,
            TextView errorText,
            TextView zipText,
            TextView timeText,
            MaterialCardView footerCard,
            TextView couponExpiryText,
            TextView subtitleText,
            MaterialCardView bottomCard,
            TextView emailText,
            TextView ratingText,
            TextView couponCodeText,
            MaterialButton actionButton,
            TextView remainingText,
            MaterialButton secondaryButton,
            RecyclerView itemList,
            TextView couponValueText,
            LinearLayout footerLayout,
            TextView cityText,
            NestedScrollView scrollView,
            RecyclerView relatedList,
            MaterialCardView progressCard,
            TextView timerLabel,
            TextView dateText,
            TextView elapsedText,
            TextView addressText,
            MaterialCardView reviewCard,
            TextView couponStatusText,
            TextView reviewBody,
            TextView couponNameText,
            MaterialCardView mediaCard,
            TextView nameText,
            TextView priceText,
            TextView statusText,
            LinearLayout bottomLayout,
            MaterialButton shareButton,
            RecyclerView optionList,
            LinearLayout actionLayout,
            MaterialCardView summaryCard,
            TextView reviewerText,
            TextView progressLabel,
            TextView progressText,
            SwipeRefreshLayout refreshLayout,
            TextView titleText,
            MaterialCardView couponCard,
            TextView progressValue,
            Chronometer timer,
            TextView couponTermsText,
            TextView bottomNote,
            MaterialCardView phoneCard,
            TextView bottomSubtitle,
            TextView hintText,
            TextView descriptionText,
            TextView labelText,
            TextView noteText,
            TextView infoText,
            MaterialCardView couponDetailCard) {
        // Each field is assigned only once here. Because all fields are final, binding a different
        // view means building a new binding.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bottomTitle = bottomTitle;
        this.reviewTitle = reviewTitle;
        this.emptyCard = emptyCard;
        this.primaryButton = primaryButton;
        this.saveButton = saveButton;
        this.locationText = locationText;
        this.detailCard = detailCard;
        this.errorText = errorText;
        this.zipText = zipText;
        this.timeText = timeText;
        this.footerCard = footerCard;
        this.couponExpiryText = couponExpiryText;
        this.subtitleText = subtitleText;
        this.bottomCard = bottomCard;
        this.emailText = emailText;
        this.ratingText = ratingText;
        this.couponCodeText = couponCodeText;
        this.actionButton = actionButton;
        this.remainingText = remainingText;
        this.secondaryButton = secondaryButton;
        this.itemList = itemList;
        this.couponValueText = couponValueText;
        this.footerLayout = footerLayout;
        this.cityText = cityText;
        this.scrollView = scrollView;
        this.relatedList = relatedList;
        this.progressCard = progressCard;
        this.timerLabel = timerLabel;
        this.dateText = dateText;
        this.elapsedText = elapsedText;
        this.addressText = addressText;
        this.reviewCard = reviewCard;
        this.couponStatusText = couponStatusText;
        this.reviewBody = reviewBody;
        this.couponNameText = couponNameText;
        this.mediaCard = mediaCard;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.shareButton = shareButton;
        this.optionList = optionList;
        this.actionLayout = actionLayout;
        this.summaryCard = summaryCard;
        this.reviewerText = reviewerText;
        this.progressLabel = progressLabel;
        this.progressText = progressText;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.couponCard = couponCard;
        this.progressValue = progressValue;
        this.timer = timer;
        this.couponTermsText = couponTermsText;
        this.bottomNote = bottomNote;
        this.phoneCard = phoneCard;
        this.bottomSubtitle = bottomSubtitle;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.infoText = infoText;
        this.couponDetailCard = couponDetailCard;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed in at construction, never a new view.
        return rootLayout;
    }
}
