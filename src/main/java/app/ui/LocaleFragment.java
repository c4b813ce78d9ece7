/*
 * Base fragment that applies the app's chosen locale on creation and fades in and out on fragment
 * transitions. Once its view is created, it applies a typeface across the view tree.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import java.util.Locale;

import app.data.AppHelper;
import app.util2.GsonProvider;

public class LocaleFragment extends KeyboardFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the fragment is not attached. Otherwise the language is applied, the locale
        // becomes the JVM default, and a Configuration holding just that locale is pushed into the
        // activity's resources.
        if (getActivity() != null) {
            AppHelper.getInstance().applyLanguage(getActivity());
            Locale locale = AppHelper.getInstance().getLocale();
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getActivity().getResources().updateConfiguration(config, null);
        }
    }

    /**
     * transit and nextAnim are ignored: entering always fades in and leaving always fades out. The
     * AnimationSet is built with true, so it shares its interpolator with its children.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter,
                                             int nextAnim) {
        Animation anim;
        if (enter)
            anim = AnimationUtils.loadAnimation(getActivity(),
                    android.R.anim.fade_in);
        else
            anim = AnimationUtils.loadAnimation(getActivity(),
                    android.R.anim.fade_out);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);
        return set;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, on the fragment's whole view hierarchy.
        GsonProvider.applyTypefaceRecursively(view);
    }
}
