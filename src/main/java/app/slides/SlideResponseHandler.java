/*
 * Turns a response's "data" array into Slide objects for a SlidesLoader. Mode 0 fills owner.slides
 * and reports through onSlidesLoaded, and any other mode fills owner.midSlides and reports through
 * onMidSlidesLoaded. On success a new list replaces the old one before parsing, and errors deliver
 * an empty list, so the callback fires once per response either way.
 */
package app.slides;

import com.ixravel.solosdk.api.models.objects.Slide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import app.api.ApiCallback;

public final class SlideResponseHandler implements ApiCallback {
    public final int mode;
    public final SlidesLoader owner;

    public SlideResponseHandler(SlidesLoader owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                owner.slides = new ArrayList<>();
                try {
                    // obj.toString() is parsed again, so both a JSONObject and its string form
                    // work. A missing "data" key throws JSONException and leaves the list empty.
                    // Slides parsed before a bad entry stay in the list.
                    JSONArray array = (new JSONObject(obj.toString())).getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        Slide slide = Slide.parse(array.getJSONObject(i));
                        owner.slides.add(slide);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.callback.onSlidesLoaded(owner.slides);
                break;
            default:
                owner.midSlides = new ArrayList<>();
                try {
                    JSONArray array = (new JSONObject(obj.toString())).getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        Slide slide = Slide.parse(array.getJSONObject(i));
                        owner.midSlides.add(slide);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.callback.onMidSlidesLoaded(owner.midSlides);
                break;
        }
    }

    @Override
    public void onError(Object obj) {
        switch (mode) {
            case 0:
                ErrorLogger.log(obj);
                owner.slides = new ArrayList<>();
                owner.callback.onSlidesLoaded(owner.slides);
                break;
            default:
                ErrorLogger.log(obj);
                // Clears the existing midSlides list in place rather than replacing it as mode 0
                // does, so any holder of that list sees it emptied.
                owner.midSlides.clear();
                owner.callback.onMidSlidesLoaded(owner.midSlides);
                break;
        }
    }
}
