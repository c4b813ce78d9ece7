/*
 * Holds the views of one of two screen layouts behind a single binding type, recorded in
 * layoutKind. The drawer constructor sets 0 and the date picker constructor sets 1; both store
 * their views in shared, loosely typed fields. getRoot chooses its cast from layoutKind, while the
 * typed getters cast the shared fields to drawer-layout types and so expect layoutKind 0. inflate
 * inflates activity_main and passes it to bind. bind looks up ten child ids, binds the nested
 * toolbar and sidebar through their own bind methods, and calls the layoutKind 0 constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shawarmahouse.androidapp.R;

public final class DatePickerScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Fields are typed as ViewGroup, View or Object so that both constructors, which pass
     * different widget types into the same slot, can fill them; getters recover the concrete type
     * with a cast.
     */
    public final ViewGroup rootGroup;

    public final ViewGroup appBarGroup;

    public final ViewGroup calendarView;

    public final ViewGroup contentGroup;

    public final View confirmButton;

    public final View footerView;

    public final ViewGroup pickerView;

    /**
     * Object because it holds a MainToolbarBinding for layoutKind 0 and a FrameLayout for
     * layoutKind 1.
     */
    public final Object toolbarBinding;

    public final FrameLayout navigationView;

    public final View headerView;

    public final TextView subtitleView;

    /**
     * Object for the same reason: a SidebarBinding for layoutKind 0 and an AppCompatTextView for
     * layoutKind 1.
     */
    public final Object bottomBinding;

    /** bottomBinding of the drawer layout (layoutKind 0) under the name MainMenuClickListener reads; null for layoutKind 1. */
    public final SidebarBinding sidebar;

    /**
     * 0 for the drawer layout, 1 for the date picker layout.
     */
    public final int layoutKind;

    /**
     * bind passes the root DrawerLayout as both rootGroup and contentGroup, so getRoot and
     * getDrawerLayout return the same view. The sidebar binding is stored twice, once untyped and
     * once typed.
     */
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
        this.confirmButton = confirmButton;
        this.contentGroup = contentGroup;
        this.footerView = footerView;
        this.pickerView = pickerView;
        this.toolbarBinding = toolbarBinding;
        this.navigationView = navigationView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.bottomBinding = bottomBinding;
        this.sidebar = bottomBinding;
    }

    /**
     * sidebar stays null here, so code that reads that field must check layoutKind or test for
     * null first.
     */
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
        this.sidebar = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast matches the view the constructor stored: a DrawerLayout for 0 and a
        // NestedScrollView for 1. Any other value would also take the NestedScrollView branch, but
        // the two constructors only set 0 or 1.
        switch (layoutKind) {
            case 0:
                return (DrawerLayout) rootGroup;
            default:
                return (NestedScrollView) rootGroup;
        }
    }

    /** MainActivity's toolbar (drawer layout only). */
    @NonNull
    public MainToolbarBinding getMainToolbar() {
        // With layoutKind 1 the field holds a FrameLayout, and this cast throws
        // ClassCastException.
        return (MainToolbarBinding) toolbarBinding;
    }

    /** MainActivity's bottom navigation buttons (drawer layout only). */
    @NonNull
    public ConstraintLayout getButtons() {
        // bind stores the bottom_navigation view in calendarView, which is why this getter reads
        // that field.
        return (ConstraintLayout) calendarView;
    }

    /** MainActivity's side drawer (drawer layout only). */
    @NonNull
    public SidebarBinding getSidebar() {
        // When layoutKind is 0, this returns the same object as the sidebar field.
        return (SidebarBinding) bottomBinding;
    }

    /**
     * contentGroup holds the root DrawerLayout for layoutKind 0. For layoutKind 1 it holds a
     * LinearLayout, and this cast throws ClassCastException.
     */
    @NonNull
    public DrawerLayout getDrawerLayout() {
        return (DrawerLayout) contentGroup;
    }

    /**
     * No cast is needed, because NavigationView (layoutKind 0) and NestedScrollView (layoutKind 1)
     * both extend FrameLayout.
     */
    @NonNull
    public FrameLayout getNavigationLayout() {
        return navigationView;
    }

    /** The toolbar's binding (a MainToolbarBinding in the drawer layout). */
    @NonNull
    public Object getToolbar() {
        return toolbarBinding;
    }

    /** The footer bubble that holds the "tap here to schedule your order" label (drawer layout only). */
    @NonNull
    public View getBubbleOrderLayout() {
        // bind fills footerView with the footer ConstraintLayout.
        return footerView;
    }

    @NonNull
    public TextView getScheduleOrderLabel() {
        // Searches the whole tree under rootGroup on every call instead of keeping a reference;
        // findViewById returns null when no view carries schedule_order_label.
        return rootGroup.findViewById(R.id.schedule_order_label);
    }

    /** Inflates MainActivity's drawer layout (activity_main). */
    @NonNull
    public static DatePickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which bind then requires to be a DrawerLayout.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static DatePickerScreenBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so that the error path after the labelled block can
        // name the missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.bottom_navigation;
            ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            // The root is cast after the first three lookups, so a root that is not a DrawerLayout
            // throws ClassCastException here, unless one of those three ids was already missing.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }
            id = R.id.main_toolbar;
            // Kept as a plain View because MainToolbarBinding.bind receives it and casts it to
            // Toolbar itself.
            View mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.navigation_layout;
            NavigationView navigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }
            id = R.id.subtitle_logo;
            AppCompatImageView subtitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLogo == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.sidebar;
            // Kept as a plain View and handed to SidebarBinding.bind.
            View sidebar = ViewBindings.findChildViewById(rootView, id);
            if (sidebar == null) {
                break missingId;
            }
            // The nested binds run only after all ten ids are found. If MainToolbarBinding.bind
            // fails, its NullPointerException names one of the toolbar's child ids, not an id from
            // this method. The argument positions place collapsingToolbar in confirmButton and
            // subtitleLogo in headerView.
            return new DatePickerScreenBinding(drawerLayout, appBar, bottomNavigation, collapsingToolbar, drawerLayout,
                    footer, fragmentContainerView, MainToolbarBinding.bind(mainToolbar), navigationLayout, subtitleLogo,
                    subtitle, SidebarBinding.bind(sidebar));
        }
        // Reached only through a break; the recorded id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
