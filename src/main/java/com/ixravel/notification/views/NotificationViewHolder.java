/*
 * Holds the views of one notification row in a RecyclerView list. bindNotification fills them from
 * a Notification: the title and message in the stored language, a translated delete label, and an
 * unread badge. The constructor binds all views once, so bindNotification can be called again each
 * time the holder is recycled for another row. The CampaignView callbacks carry no behavior here.
 */
package com.ixravel.notification.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.HashMap;
import java.util.LinkedList;

import app.data.AppCache;
import app.data.AppHelper;
import app.notification.CampaignView;
import app.notification.PresenterContract;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements
        CampaignView {


    @BindView(R.id.tvNotifTitle)
    TextView title;
    @BindView(R.id.tvNotifDesc)
    TextView desc;
    @BindView
    (R.id.ivNewNotif)
    ImageView notifBadge;
    @BindView
    (R.id.container)
    ConstraintLayout notifContainer;

    /**
     * These three fields are public so that code outside the holder can reach the row's card and
     * its delete area.
     */
    @BindView
    (R.id.foregroundRow)
    public MaterialCardView foregroundRow;
    @BindView
    (R.id.clDelete)
    public ConstraintLayout clDelete;
    @BindView
    (R.id.textView)
    public TextView tvDelete;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindNotification(Notification notification) {

        // Both texts are picked with the stored language tag from AppHelper, so the title and
        // message use the same language.
        title.setText(notification.getNotifData().getTitle().getValue(AppHelper.getInstance().getStoredLanguageTag()));
        desc.setText(notification.getNotifData().getMessage().getValue(AppHelper.getInstance().getStoredLanguageTag()));

        tvDelete.setText(AppCache.getInstance().translateOrDefault("delete", "Delete"));

        // A null readAt marks the notification as unread. Both branches set visibility because a
        // recycled holder would otherwise keep the badge state of the row it showed before.
        if (notification.getNotifData().getReadAt() == null) {
            notifBadge.setVisibility(View.VISIBLE);
        } else {
            notifBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException if the object passed in is not a PresenterContract.
        PresenterContract notificationPresenter = (PresenterContract) presenter;
    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void showNotifications(LinkedList notifications, int notificationsSize) {

    }

    @Override
    public void showNotificationDetail(NotifData notification) {

    }

    @Override
    public void showNotificationError() {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showError(String error) {

    }
}
