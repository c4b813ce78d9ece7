/*
 * A debounced click handler shared by two screens, where targetType picks the method that runs. A
 * value of 0 calls blocker() on a FavoritesFragment, and any other value calls panel() on a
 * PaymentActivity. The target must match the chosen type, or the cast throws ClassCastException.
 */
package app.favorites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.payment.views.PaymentActivity;

public final class BlockerPanelTask extends DebouncingOnClickListener {
    public final int targetType;
    public final Object target;
    public final Unbinder unbinder;

    public BlockerPanelTask(Unbinder unbinder, Object target, int targetType) {
        this.targetType = targetType;
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        int targetType = this.targetType;
        Object target = this.target;
        switch (targetType) {
            case 0:
                FavoritesFragment fragment = (FavoritesFragment) target;

                fragment.blocker();
                break;
            default:
                ((PaymentActivity) target).panel();
                break;
        }
    }
}
