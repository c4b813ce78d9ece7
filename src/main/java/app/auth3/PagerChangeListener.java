/*
 * Listens to the auth ViewPager and, whenever a page is selected, tells the fragment's pager
 * adapter that its data changed so the pages are refreshed. Scroll events are ignored.
 */
package app.auth3;

import com.ixravel.auth.views.AuthFragment;

import androidx.viewpager.widget.ViewPager;

import app.auth2.AuthPagerAdapter;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener
{
    public final AuthFragment fragment;

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        // The adapter is used without a null check, so it must be set on the fragment before any
        // page can be selected.
        final AuthPagerAdapter pagerAdapter = this.fragment.pagerAdapter;
        pagerAdapter.notifyDataSetChanged();
    }

    public PagerChangeListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }
}
