/*
 * Loads the next page when a list is scrolled to its last item, for one of two screens chosen by
 * action code. Code 0 serves the loyalty points history and other codes serve the notifications
 * fragment. Each screen's loading flag is set before the request, so further scroll events do not
 * request the same page again. The flag is not cleared here.
 */
package app.loyalty;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.loyalty.LoyaltyPointsHistory;
import com.ixravel.notification.views.NotificationsFragment;

import app.ui.BaseView;
import ui.binding.CartFragmentBinding;
import app.notification.CampaignPresenter;
import app.notification.PresenterContract;

public final class PointsHistoryScrollListener extends RecyclerView.OnScrollListener {

    public final int                   action;
    public final LinearLayoutManager   layoutManager;
    public final Object target;

    public PointsHistoryScrollListener(BaseView view, LinearLayoutManager layoutManager, int action) {
        super();
        this.action = action;
        this.target = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        switch (action) {
            case 0: {
                super.onScrolled(recyclerView, dx, dy);

                LoyaltyPointsHistory pointsHistory = (LoyaltyPointsHistory) target;
                // History pages load only while no load is in flight and the screen reports more
                // pages.
                if (!pointsHistory.loading && pointsHistory.hasMorePages) {
                    // With 20 items, reaching visible position 19 (itemCount - 1) triggers the
                    // load.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        pointsHistory.loading = true;
                        LoyaltyPresenterView presenter = pointsHistory.presenter;
                        int page = pointsHistory.currentPage;
                        ((LoyaltyPresenter) presenter).loadPage(page);
                    }
                }
            }
            break;
            default:
                super.onScrolled(recyclerView, dx, dy);
                NotificationsFragment fargment = (NotificationsFragment) target;
                if (!fargment.isLoading) {
                    int page = fargment.page;
                    // Notification pages load while page is at most totalPages, so with 3 total
                    // pages, page 3 still loads but page 4 does not.
                    if (page <= ((CampaignPresenter) fargment.presenter).totalPages && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        fargment.isLoading = true;
                        CartFragmentBinding binding = fargment.binding;
                        ((ProgressBar) binding.statusView).setVisibility(0);
                        PresenterContract presenterContract = fargment.presenter;
                        int currentPage = fargment.page;
                        ((CampaignPresenter) presenterContract).loadNotificationPage(currentPage);
                    }
                }
        }
    }
}
