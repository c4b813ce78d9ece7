/*
 * Drives the drawer arrow icon and the action-bar description from drawer events, and slides
 * MainActivity's footer along with the drawer. The constructor takes a toggle delegate from the
 * activity and builds a DrawerArrowDrawable in that delegate's themed context. The open, close and
 * slide callbacks feed progress values into setDrawerProgress. The open and close descriptions are
 * both the app name string. While sliding, the footer moves by the drawer width times the slide
 * offset, in the opposite direction for languages other than English and French.
 */
package app.main;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixravel.main.MainActivity;

import company.tap.gosellapi.R;

import app.data.AppHelper;
import app.ui.binding.DatePickerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainDrawerListener implements DrawerLayout.DrawerListener {
    public final DrawerArrowDrawable arrowDrawable;
    public final int closeDescRes;
    public final DrawerLayout drawerLayout;
    public final int openDescRes;
    public final MainActivity activity;
    public final ActionBarDrawerToggle.Delegate toggleDelegate;

    public MainDrawerListener(MainActivity mainActivity, DrawerLayout drawerLayout) {
        this.activity = mainActivity;
        // Takes the delegate through the DelegateProvider interface when the activity implements
        // it; otherwise it calls the activity's own getDrawerToggleDelegate.
        if (mainActivity instanceof ActionBarDrawerToggle.DelegateProvider) {
            this.toggleDelegate = ((ActionBarDrawerToggle.DelegateProvider) mainActivity).getDrawerToggleDelegate();
        } else {
            this.toggleDelegate = mainActivity.getDrawerToggleDelegate();
        }
        this.drawerLayout = drawerLayout;
        int i = R.string.app_name;
        this.openDescRes = i;
        this.closeDescRes = i;
        ActionBarDrawerToggle.Delegate delegate = this.toggleDelegate;
        // The drawable is themed with the action bar's context, so its colours match the toolbar
        // it sits in.
        this.arrowDrawable = new DrawerArrowDrawable(delegate.getActionBarThemedContext());
        delegate.getThemeUpIndicator();
    }

    /**
     * Only the end points change the mirror. Progress 1 (fully open) turns vertical mirroring on
     * and progress 0 (closed) turns it off. Any value in between only moves the arrow and keeps
     * the current mirror, for example 0.5 calls setProgress(0.5) alone, so the arrow flips
     * direction only once the drawer settles.
     */
    public final void setDrawerProgress(float f) {
        DrawerArrowDrawable drawable = this.arrowDrawable;
        boolean z = true;
        if (f != 1.0f) {
            z = false;
            if (f != 0.0f) {
                drawable.setProgress(f);
                return;
            }
        }
        drawable.setVerticalMirror(z);
        drawable.setProgress(f);
    }

    @Override
    public final void onDrawerClosed(View view) {
        setDrawerProgress(0.0f);
        ActionBarDrawerToggle.Delegate delegate = this.toggleDelegate;
        // After closing, the description switches to the open one (and after opening to the close
        // one), so it names the next action; both resources are currently the same string.
        int description = this.openDescRes;
        delegate.setActionBarDescription(description);
    }

    @Override
    public final void onDrawerOpened(View view) {
        setDrawerProgress(1.0f);
        ActionBarDrawerToggle.Delegate delegate = this.toggleDelegate;
        int description = this.closeDescRes;
        delegate.setActionBarDescription(description);
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        // The arrow gets the offset clamped to 0..1, but the footer uses the raw offset times the
        // drawer width. For example, a 300 px drawer at offset 0.5 moves the footer 150 px.
        setDrawerProgress(Math.min(1.0f, Math.max(0.0f, f)));
        float width = ((float) view.getWidth()) * f;
        ConstraintLayout constraintLayout = null;
        // English and French keep the positive shift. Every other language negates it, so the same
        // 150 px example becomes -150 and the footer moves left.
        if (AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench()) {
            DatePickerScreenBinding binding = this.activity.binding;
            if (binding != null) {
                constraintLayout = (ConstraintLayout) binding.footerView;
            } else {
                // binding is a lateinit property; reading it before the activity sets it throws
                // UninitializedPropertyAccessException, so a slide event before layout setup fails
                // here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DatePickerScreenBinding binding = this.activity.binding;
            if (binding != null) {
                constraintLayout = (ConstraintLayout) binding.footerView;
                width = -width;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        constraintLayout.setTranslationX(width);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
