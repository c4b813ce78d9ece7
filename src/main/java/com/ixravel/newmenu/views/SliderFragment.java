/*
 * Shows one slide image in a fragment. onCreateView inflates the layout and binds its views, and
 * onViewCreated attaches a click listener to the container and asks Glide to load the slide's
 * thumbnail URL into the image view. A SliderLoadListener hides the loader frame when Glide
 * reports either success or failure, so the loader stays visible while the request runs. The
 * caller must set slide before the view is created.
 */
package com.ixravel.newmenu.views;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Slide;

import app.util.PriceFormatter;
import app.menu3.SliderClickListener;
import app.slides.SlidesCallback;
import app.slides.SlidesLoader;
import app.ui.KeyboardFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import java.util.ArrayList;

public class SliderFragment extends KeyboardFragment implements SlidesCallback {

    @BindView
    (company.tap.gosellapi.R.id.container)
    RelativeLayout container;
    @BindView
    (R.id.loader)
    FrameLayout loader;
    @BindView
    (org.koin.android.R.id.image)
    ImageView image;

    /**
     * Must be set before onViewCreated. If it is null, the load call below throws inside the try,
     * the stack trace is printed, and the loader is never hidden.
     */
    public Slide slide;

    public SlidesLoader presenter;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View child = inflater.inflate(R.layout.fragment_slider, container, false);
        ButterKnife.bind(this, child);
        return child;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        container.setOnClickListener(new SliderClickListener(this));

        try {
            // getActivity returns null once the fragment is detached, and the image load is
            // skipped in that case.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The memory cache is skipped, but DiskCacheStrategy.ALL keeps both the fetched
                // data and the fitted result on disk for later loads.
                Glide.with(activity).load(PriceFormatter.toThumbnailUrl(slide.getImageUri()))
                        .fitCenter().skipMemoryCache(true).diskCacheStrategy(
                        DiskCacheStrategy.ALL).listener(new SliderLoadListener(this)).into(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSlidesLoaded(ArrayList slides) {

    }

    @Override
    public void onSlidesError(String msg) {

    }

    @Override
    public void onMidSlidesLoaded(ArrayList slides) {

    }

    @Override
    public void onMidSlidesError(String msg) {

    }

    @Override
    public void onSlideUri(Uri uri) {

    }

}
