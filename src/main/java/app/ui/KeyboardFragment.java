/*
 * Base Fragment that applies the app locale on creation, fades its transitions and applies the app
 * typeface to its created views. It also shows or hides the soft keyboard for an edit text.
 * Loading and dismiss requests go to the host activity when that activity is a BaseActivity.
 * update has an empty body here.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.data.AppHelper;
import com.ixravel.base.BaseActivity;

import java.util.Locale;
import java.util.Objects;

import app.util2.GsonProvider;

public class KeyboardFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.getInstance().applyLanguage(getActivity());
        android.content.res.Configuration config = new android.content.res.Configuration();
        Locale loc = AppHelper.getInstance().getLocale();
        Locale.setDefault(loc);
        config.locale = loc;
        // Setting the default Locale changes the result of every later Locale.getDefault() call in
        // the process, not only in this fragment.
        getActivity().getResources().updateConfiguration(config, null);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ? android.R.anim.fade_in : android.R.anim.fade_out);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);
        return set;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GsonProvider.applyTypefaceRecursively(view);
    }

    public void update() {
    }

    public void closeKeyboard(AppCompatEditText editText) {
        // requireActivity throws IllegalStateException when the fragment is not attached, and
        // requireNonNull throws if no input method service is returned.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        // Flag 0 asks the keyboard to hide with neither the implicit-only nor the not-always
        // restriction.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showKeyboard(AppCompatEditText editText) {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(editText, 2);
    }

    public void showLoadingDialog() {
        try {
            // If the host is not a BaseActivity, the cast throws ClassCastException. The catch
            // prints it and the call does nothing.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null)
                baseActivity.showLoadingDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialogs() {
        try {
            // This uses the same cast-and-catch pattern as showLoadingDialog, so a host that is
            // not a BaseActivity leaves its dialogs untouched.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null)
                baseActivity.dismissDialogs();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
