/*
 * Advances one of two home page pagers by one page and reposts itself every 8 seconds, producing
 * an auto-rotating slider. Kind 0 drives bannerPager and reschedules through the fragment's
 * midSliderHandler; any other kind drives promoPager through sliderHandler. Each run wraps from
 * the last page back to page 0 using the size of the item list given at construction, so that list
 * must match what the pager shows. Rotation continues only while this runnable stays posted on its
 * handler.
 */
package app.menu3;

import android.os.Handler;

import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import runtime.Intrinsics;

import app.ui.binding.HomeBinding;

import java.util.ArrayList;

public final class SliderAutoScroller implements Runnable {
    public final int kind;
    public final NewMenuHomePageFragment fragment;
    public final ArrayList items;

    public SliderAutoScroller(NewMenuHomePageFragment fragment, ArrayList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NewMenuHomePageFragment fragment = this.fragment;
                HomeBinding homeBinding = fragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = homeBinding.bannerPager.getCurrentItem();
                int nextItem = currentItem + 1;
                // Wrap example: with 3 items and page 2 showing, next is 3 ≥ 3, so it jumps to
                // page 0. From page 1 it moves on to page 2. With an empty list, every run
                // requests page 0.
                if (nextItem >= this.items.size()) {
                    HomeBinding homeBinding2 = fragment.binding;
                    if (homeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding2.bannerPager.setCurrentItem(0, true);
                } else {
                    HomeBinding homeBinding3 = fragment.binding;
                    if (homeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding3.bannerPager.setCurrentItem(nextItem);
                }
                Handler handler = fragment.midSliderHandler;
                // midSliderHandler must be non-null here, and checkNotNull throws if it is not.
                // The promo branch below instead just stops rescheduling when its handler is null.
                Intrinsics.checkNotNull(handler);
                // Reposting this same runnable schedules the next step 8000 ms later, and it is
                // the only thing that keeps the banner rotating.
                handler.postDelayed(this, 8000);
                return;
            default:
                NewMenuHomePageFragment fragment2 = this.fragment;
                HomeBinding binding = fragment2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int current = binding.promoPager.getCurrentItem();
                int next = current + 1;
                // Uses the same wrap rule as the banner branch, applied to promoPager.
                if (next >= this.items.size()) {
                    HomeBinding binding2 = fragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.promoPager.setCurrentItem(0, true);
                } else {
                    HomeBinding binding3 = fragment2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.promoPager.setCurrentItem(next);
                }
                // A null sliderHandler ends the promo rotation quietly after this step, without an
                // exception.
                Handler handler2 = fragment2.sliderHandler;
                if (handler2 != null) {
                    handler2.postDelayed(this, 8000);
                    return;
                }
                return;
        }
    }
}
