// Stand-in for the old support-library PagerAdapter (com.android.support; its AARs clash with AndroidX's resources under aapt, and a device build jetifies the calendar onto AndroidX) that
// MaterialCalendarView 1.4.3 extends: AndroidX's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
