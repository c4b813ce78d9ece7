/*
 * Supplies the two pages of the sign-in screen's pager: a sign-in fragment at position 0 and a
 * register fragment at position 1. Both are created once in the constructor and reused. Tab titles
 * come from translated strings through AppCache.
 */
package app.auth2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.auth3.SignInView;
import app.data.AppCache;

import java.util.ArrayList;

public final class AuthPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public AuthPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new SignInView());
        fragments.add(new com.ixravel.auth.views.RegisterFragment());
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match the two fragments added in the constructor; adding a page means
        // changing both.
        return 2;
    }

    /**
     * Returns the title for the tab at the specified position.
     *
     * @param position the tab position
     * @return the page title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return AppCache.getInstance().translate("sign_in");
            case 1:
                // Falls back to the literal REGISTER when no translation exists, while the sign-in
                // title has no fallback.
                return AppCache.getInstance().translateOrDefault("register", "REGISTER");
            default:
                return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        if(position < fragments.size()) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

}
