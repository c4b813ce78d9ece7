package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * One binding type shared by two unrelated layouts; layoutKind tells which set of view types the
 * fields hold.
 */
public final class DatePickerScreenBinding implements u2.a_2 {
    public final ViewGroup rootGroup;

    public final ViewGroup appBarGroup;

    public final ViewGroup calendarView;

    public final ViewGroup contentGroup;

    public final View confirmButton;

    public final View footerView;

    public final ViewGroup pickerView;

    /**
     * Declared as Object because it holds a MainToolbarBinding in the drawer layout and a
     * FrameLayout in the picker layout.
     */
    public final Object toolbarBinding;

    public final FrameLayout navigationView;

    public final View headerView;

    public final TextView subtitleView;

    /**
     * Holds a SidebarBinding for layoutKind 0 and a text view for layoutKind 1, so callers must
     * check layoutKind before casting.
     */
    public final Object bottomBinding;

    /**
     * 0 for the drawer layout, 1 for the date picker layout.
     */
    public final int layoutKind;

    public DatePickerScreenBinding(
        @NonNull final DrawerLayout rootGroup, @NonNull final AppBarLayout appBarGroup,
        @NonNull final ConstraintLayout calendarView,
        @NonNull final CollapsingToolbarLayout confirmButton,
        @NonNull final DrawerLayout contentGroup,
        @NonNull final ConstraintLayout footerView,
        @NonNull final FragmentContainerView pickerView,
        @NonNull final MainToolbarBinding toolbarBinding,
        @NonNull final NavigationView navigationView,
        @NonNull final AppCompatImageView headerView,
        @NonNull final TextView subtitleView,
        @NonNull final SidebarBinding bottomBinding) {
        layoutKind = 0;
        this.rootGroup = rootGroup;
        this.appBarGroup = appBarGroup;
        this.calendarView = calendarView;
        // In this layout the confirmButton field holds the collapsing toolbar, not a button.
        this.confirmButton = confirmButton;
        this.contentGroup = contentGroup;
        this.footerView = footerView;
        this.pickerView = pickerView;
        this.toolbarBinding = toolbarBinding;
        this.navigationView = navigationView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.bottomBinding = bottomBinding;
    }

    public DatePickerScreenBinding(
        @NonNull final NestedScrollView rootGroup, @NonNull final LinearLayout contentGroup,
        @NonNull final CardView appBarGroup,
        @NonNull final MaterialCalendarView calendarView,
        @NonNull final AppCompatTextView footerView,
        @NonNull final MaterialButton confirmButton,
        @NonNull final SingleDateAndTimePicker pickerView,
        @NonNull final FrameLayout toolbarBinding,
        @NonNull final NestedScrollView navigationView,
        @NonNull final AppCompatTextView headerView,
        @NonNull final AppCompatTextView subtitleView,
        @NonNull final AppCompatTextView bottomBinding) {
        layoutKind = 1;
        this.rootGroup = rootGroup;
        this.contentGroup = contentGroup;
        this.appBarGroup = appBarGroup;
        this.calendarView = calendarView;
        this.confirmButton = confirmButton;
        this.footerView = footerView;
        this.pickerView = pickerView;
        this.toolbarBinding = toolbarBinding;
        this.navigationView = navigationView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.bottomBinding = bottomBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (layoutKind) {
            case 0:
                // The casts only state the concrete type that each constructor guarantees for
                // rootGroup.
                return (DrawerLayout) rootGroup;
            // Any kind other than 0 is handled as the scroll-view layout.
            default:
                return (NestedScrollView) rootGroup;
        }
    }

}
