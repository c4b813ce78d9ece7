package app.auth3;

import android.os.SystemClock;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.ixravel.auth.views.AuthFragment;

import app.data.AppHelper;
import app.ui.binding.ProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for language segment button group changes
 * Handles language selection change with debounce and validation
 */
public final class LanguageSegmentListener implements SegmentedButtonGroup.OnPositionChangedListener {

    public final SignInView host;
    public final SegmentedButtonGroup buttons;
    public final ProfileFormBinding binding;

    public LanguageSegmentListener(SignInView host, SegmentedButtonGroup buttons, ProfileFormBinding binding) {
        this.host = host;
        this.buttons = buttons;
        this.binding = binding;
    }

    @Override
    public final void onPositionChanged(int position) {
        int i = SignInView.STABLE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(buttons, "$this_apply");
        Intrinsics.checkNotNullParameter(binding, "$this_apply$1");

        // Skip if optional flag is set
        if (host.optionalFlag) {
            host.optionalFlag = false;
            return;
        }

        // Debounce: ignore changes within 1000 ms of the previous one
        long elapsed = SystemClock.elapsedRealtime() - host.lastEventTime;
        // Changes within 1000 ms of the last accepted change are dropped. The timestamp is updated
        // only after a change gets through.
        if (elapsed < 1000) {
            return;
        }

        host.lastEventTime = SystemClock.elapsedRealtime();

        // Compares by the button object, not by position, so reordering the segments does not
        // change which language is picked.
        SegmentedButton selectedButton = (SegmentedButton) buttons.getButtons().get(position);
        DialogHost listener;
        String languageCode;

        if (Intrinsics.areEqual(selectedButton, (SegmentedButton) binding.headerBinding.englishOption)) {
            // Check if already English
            if (AppHelper.getInstance().isEnglish()) {
                return; // Already selected
            }
            listener = host.listener;
            Intrinsics.checkNotNull(listener);
            languageCode = "en";
        } else if (Intrinsics.areEqual(selectedButton, (SegmentedButton) binding.headerBinding.arabicOption)) {
            // Check if already Arabic
            if (AppHelper.getInstance().isArabic()) {
                return; // Already selected
            }
            listener = host.listener;
            Intrinsics.checkNotNull(listener);
            languageCode = "ar";
        } else {
            if (Intrinsics.areEqual(selectedButton, (SegmentedButton) binding.headerBinding.frenchOption)) {
                // Check if already French
                if (AppHelper.getInstance().isFrench()) {
                    return; // Already selected
                }
                listener = host.listener;
                Intrinsics.checkNotNull(listener);
                languageCode = "fr";
            } else {
                // Unknown button - return without action
                return;
            }
        }

        // Cast listener to AuthFragment and call changeLanguage
        AuthFragment authFragment = (AuthFragment) listener;
        // Only called when the chosen language differs from the current one.
        authFragment.changeLanguage(languageCode);
    }
}
