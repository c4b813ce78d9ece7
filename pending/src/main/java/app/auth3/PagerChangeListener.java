package app.auth3;

import android.database.DataSetObserver;

import com.ixravel.auth.views.AuthFragment;

import v2.FavoritesContract;
import v2.PageChangeListener;

/**
 * Only page selection matters; it forces the auth pager adapter to refresh.
 */
public final class PagerChangeListener implements PageChangeListener
{
    public final AuthFragment fragment;

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float offset) {
    }

    @Override
    public final void onPageSelected(final int position) {
        final FavoritesContract pagerAdapter = this.fragment.pagerAdapter;
        final FavoritesContract favoritesContract = pagerAdapter;
        // The single observer is read under the adapter's lock so a concurrent replacement is not
        // half-seen.
        synchronized (favoritesContract) {
            final DataSetObserver observer = favoritesContract.dataSetObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        // Runs after, and outside, the lock, notifying every registered observable listener too.
        favoritesContract.dataSetObservable.notifyChanged();
    }

    public PagerChangeListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }
}
