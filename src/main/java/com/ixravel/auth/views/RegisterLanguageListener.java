/*
 * Switches the app language when a segment of the registration fragment's language control is
 * picked. The position indexes the group's buttons, and the selected button is compared by
 * identity with the fragment's french, english and arabic buttons. If that language is already
 * active, nothing happens; otherwise the parent AuthFragment's changeLanguage gets "fr", "en" or
 * "ar".
 */
package com.ixravel.auth.views;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import app.data.AppHelper;

public final class RegisterLanguageListener
implements SegmentedButtonGroup.OnPositionChangedListener {
    public final RegisterFragment fragment;

    public RegisterLanguageListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onPositionChanged(int n) {
        // The position must be a valid index into buttons, or get throws.
        SegmentedButton button = (SegmentedButton) this.fragment.languageSegmented.buttons.get(n);
        if (button == this.fragment.french) {
            if (AppHelper.getInstance().isFrench()) return;
            ((AuthFragment) this.fragment.getParentFragment()).changeLanguage("fr");
            return;
        }
        if (button == this.fragment.english) {
            if (AppHelper.getInstance().isEnglish()) return;
            ((AuthFragment) this.fragment.getParentFragment()).changeLanguage("en");
            return;
        }
        // A button matching none of the three is ignored.
        if (button != this.fragment.arabic) return;
        if (AppHelper.getInstance().isArabic()) return;
        ((AuthFragment) this.fragment.getParentFragment()).changeLanguage("ar");
    }
}
