/*
 * Routes a tapped slide's link to the slide loader's callback by link type. A "url" link is parsed
 * into a Uri for onSlideUri, "category" goes to onMidSlidesError and "item" goes to onSlidesError,
 * each with the raw link value. A null slide or an empty or absent link does nothing, as does any
 * other link type.
 */
package app.menu3;

import android.net.Uri;
import android.view.View;

import app.slides.SlidesLoader;
import com.ixravel.newmenu.views.SliderFragment;
import com.ixravel.solosdk.api.models.objects.Slide;

public final class SliderClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public SliderClickListener(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SliderFragment sliderFragment = this.fragment;
        SlidesLoader slidesLoader = sliderFragment.presenter;
        Slide slide = sliderFragment.slide;
        // Dereferences the loader first, so a null presenter fails here with NullPointerException
        // even when the slide has no link.
        slidesLoader.getClass();
        if (slide != null && slide.getLinkValue() != null && !slide.getLinkValue().isEmpty()) {
            // Once the link value is non-empty, getLinkType must be non-null, because equals is
            // called on it.
            if (slide.getLinkType().equals("url")) {
                slidesLoader.callback.onSlideUri(Uri.parse(slide.getLinkValue()));
                return;
            }
            if (slide.getLinkType().equals("category")) {
                slidesLoader.callback.onMidSlidesError(slide.getLinkValue());
            } else if (slide.getLinkType().equals("item")) {
                slidesLoader.callback.onSlidesError(slide.getLinkValue());
            }
        }
    }
}
