/*
 * Serves a fixed list of pages to a ViewPager2, with every fragment created up front in the
 * constructor. One constructor makes one SliderFragment per slide, each sharing the same
 * presenter. The other makes two OnboardingFragments numbered 0 and 1.
 */
package app.menu2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixravel.newmenu.views.SliderFragment;
import com.ixravel.onboarding.views.OnboardingFragment;
import com.ixravel.solosdk.api.models.objects.Slide;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.slides.SlidesLoader;

public final class SliderAdapter extends FragmentStateAdapter {

    /**
     * Filled once in a constructor; createFragment hands back these same instances.
     */
    public final ArrayList fragments = new ArrayList<>();

    /**
     * Records which constructor ran: 0 for slides, 1 for onboarding.
     */
    public final int kind;

    @Override
    public final int getItemCount() {
        ArrayList fragments = this.fragments;
        // Both kinds give the list size.
        switch (this.kind) {
            case 0:
            default:
                return fragments.size();
            case 1:
                return fragments.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the prebuilt fragment; a position outside the list throws
        // IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

    public SliderAdapter(FragmentActivity activity, SlidesLoader presenter, ArrayList slides) {
        super(activity);
        this.kind = 0;
        // Unchecked cast: the list must hold Slide objects, and an empty list gives zero pages.
        Iterator iterator = ((ArrayList<Slide>) slides).iterator();

        while (iterator.hasNext()) {
            Slide slide = (Slide) iterator.next();
            SliderFragment fragment = new SliderFragment();
            fragment.presenter = presenter;
            fragment.slide = slide;
            this.fragments.add(fragment);
        }

    }

    public SliderAdapter(FragmentActivity activity) {
        super(activity);
        this.kind = 1;
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.position = 0;
        this.fragments.add(fragment);
        fragment = new OnboardingFragment();
        fragment.position = 1;
        this.fragments.add(fragment);
    }
}
