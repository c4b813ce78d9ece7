/*
 * Fetches the main and mid sliders through CmsApi.getSlides, with ids read from the AppCache prefs
 * keys "SliderId" and "MidSliderId". Each response goes through a ResponseCallback into a
 * SlideResponseHandler, which stores the parsed slides in slides or midSlides and notifies
 * callback.
 */
package app.slides;

import api.CmsApi;

import app.database.dao.FacilityDao;

import app.data.AppCache;

import java.util.ArrayList;

import app.api.ApiHeaders;

import app.api2.ResponseCallback;

public final class SlidesLoader {
    public ArrayList midSlides = new ArrayList<>();
    public ArrayList slides = new ArrayList<>();
    public final SlidesCallback callback;

    public SlidesLoader(SlidesCallback callback) {
        this.callback = callback;
    }

    public final void loadMidSlides() {
        // An empty or missing MidSliderId skips the request and reports the cleared list at once.
        if (!AppCache.getInstance().prefs.getString("MidSliderId", "").isEmpty()) {
            CmsApi cmsApi = (CmsApi) FacilityDao.instance.createService(CmsApi.class);
            String midSliderId = AppCache.getInstance().prefs.getString("MidSliderId", "");
            // Handler mode 1 routes results to midSlides and onMidSlidesLoaded.
            SlideResponseHandler handler = new SlideResponseHandler(this, 1);
            cmsApi.getSlides(midSliderId, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(handler, 0));
        } else {
            midSlides.clear();
            callback.onMidSlidesLoaded(midSlides);
        }
    }

    public final void loadSlides() {
        CmsApi cmsApi = (CmsApi) FacilityDao.instance.createService(CmsApi.class);
        // Unlike loadMidSlides, the request is sent even when SliderId is empty.
        String sliderId = AppCache.getInstance().prefs.getString("SliderId", "");
        SlideResponseHandler handler = new SlideResponseHandler(this, 0);
        cmsApi.getSlides(sliderId, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(handler, 0));
    }

}
