/*
 * Pairs the country-selection screen with its presenter. The view can preload images and restart;
 * the presenter loads the application, checks cache expiry and records the country being left.
 */
package com.ixravel.country;

import com.bumptech.glide.request.RequestOptions;

import app.ui.BasePresenter;
import app.ui.BaseView;

public interface CountriesContract {
    interface View extends BaseView {

        void preloadImage(String imageUrl, RequestOptions options);

        void proceedRestart();

        /** The country screens take their presenter typed; BaseView's untyped one hands it on. */
        void setPresenter(Presenter presenter);

        /**
         * Casts to Presenter, so passing any other type throws ClassCastException.
         */
        @Override
        default void setPresenter(Object presenter) {
            setPresenter((Presenter) presenter);
        }
    }

    interface Presenter extends BasePresenter {

        void getApplication();

        boolean isCacheExpired(SupportedCountry country);

        void setOldCountry(SupportedCountry country);

        void start();
    }
}
