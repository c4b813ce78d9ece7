/*
 * Stand-in for com.tbuonomo:dotsindicator's OnPageChangeListenerHelper (the library is not served
 * on Maven Central): what an indicator does while its pager scrolls from the selected page to the
 * next one, and when a dot is left behind.
 */
package com.tbuonomo.viewpagerdotsindicator;

public abstract class OnPageChangeListenerHelper {
    public abstract int getPageCount();

    public abstract void onPageScrolled(int selectedPosition, int nextPosition, float positionOffset);

    public abstract void resetPosition(int position);
}
