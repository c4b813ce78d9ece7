package tasks;

import app.order2.CartPresenter;
import com.ixravel.cart.views.CartFragment;

import androidx.fragment.app.FragmentManager;

import com.ixravel.base.BaseActivity;

import app.network2.NoConnectionDialog;
import app.ui.ConnectivityObserver;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixravel.order.views.OrderTrackActivity;
import com.shawarmahouse.androidapp.R;

import app.util2.GsonProvider;

/**
 * A task posted to run later; kind selects what it does with its two targets.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Posted by CartFragmentHelper once the cart is cleared for a campaign (kind 2). */
    public DelayedTask(CartFragment fragment, int position, int kind) {
        this(kind, fragment, position);
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Kind 2: the campaign at the position is applied to the now empty cart.
                ((CartPresenter) ((CartFragment) first).cartPresenter).applyCampaign((Integer) second);
                break;
            }
            case 19: {
                // Kind 19: the "connection restored" banner posted by ConnectivityObserver is
                // taken down once its delay has passed.
                BaseActivity activity = ((ConnectivityObserver) first).activity;
                FragmentManager fm = (FragmentManager) second;
                NoConnectionDialog dialog = BaseActivity.getConnectionDialog(activity);
                if (dialog != null && dialog.isAdded() && activity.canShowDialogs(fm)) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 21: {
                // Kind 21: MenuPresenter2.loadItemById, on a worker thread: the item's category is
                // read from the local menu and the screen opens the item in it (showAlert with the
                // category and item ids); an item not in the local menu opens nothing.
                app.menu.MenuPresenter2 presenter = (app.menu.MenuPresenter2) first;
                String itemId = (String) second;
                com.ixravel.database.entities.MenuItemEntity item = com.ixravel.database.AppDatabase.getInstance().menuItemEntityDao()
                        .getItemById(app.data.AppCache.getInstance().getApplication().getId(), itemId);
                if (item != null) {
                    presenter.view.showAlert(item.getMenuCategoryId(), itemId);
                }
                break;
            }
            case 23: {
                // Kind 23: posted to the activity's UI thread once the menu has loaded
                // (MenuFragmentLambda, case 2): the activity's loading dialogs close, as the
                // failed load does before its alert (DispatchRunnable role 16).
                ((BaseActivity) first).dismissDialogs();
                break;
            }
            case 25: {
                // Kind 25: OrderTrackActivity.showLocation, on the UI thread: the driver's marker goes to the
                // position on the screen's map (added the first time); nothing while the screen has no map.
                OrderTrackActivity screen = (OrderTrackActivity) first;
                if (screen.map == null) {
                    break;
                }
                if (screen.vehicleMarker == null) {
                    screen.vehicleMarker = screen.map.addMarker(new MarkerOptions().position((LatLng) second).anchor(0.5f, 0.5f)
                            .icon(GsonProvider.loadResourceImage(R.drawable.ic_marker_driver, screen)));
                } else {
                    screen.vehicleMarker.setPosition((LatLng) second);
                }
                break;
            }
            default:
                break;
        }
    }
}
