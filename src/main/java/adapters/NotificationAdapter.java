package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.notification.views.NotificationViewHolder;
import com.ixravel.solosdk.api.models.objects.notification.Notification;
import com.shawarmahouse.androidapp.R;

import app.notification.CampaignPresenter;
import app.notification.PresenterContract;

/**
 * The notifications list: one row per notification the presenter has loaded so far (its
 * notifications list, which grows page by page).
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    private final Context context;
    private final PresenterContract presenter;

    public NotificationAdapter(Context context, PresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's context, not the parent's.
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification_w11g, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // presenter must be a CampaignPresenter, and every list entry must be a Notification.
        holder.bindNotification((Notification) ((CampaignPresenter) presenter).notifications.get(position));
    }

    @Override
    public int getItemCount() {
        // The size is read live, so after a page is appended only the new range needs notifying.
        return ((CampaignPresenter) presenter).notifications.size();
    }
}
