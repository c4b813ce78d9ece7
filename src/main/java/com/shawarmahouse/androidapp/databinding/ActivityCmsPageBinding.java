package com.shawarmahouse.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawarmahouse.androidapp.R;

import app.ui.binding.MainToolbarBinding;

/**
 * View binding of activity_cms_page: the root "main", the included toolbar and the page text.
 */
public final class ActivityCmsPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MainToolbarBinding toolbar;

    @NonNull
    public final TextView tvContent;

    private ActivityCmsPageBinding(@NonNull ConstraintLayout main, @NonNull MainToolbarBinding toolbar,
            @NonNull TextView tvContent) {
        this.main = main;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return main;
    }

    @NonNull
    public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent-based layout params and is not attached
        // to anything.
        return bind(inflater.inflate(R.layout.activity_cms_page, null, false));
    }

    @NonNull
    public static ActivityCmsPageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first required
        // view that is missing.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                // The layout's root must be a ConstraintLayout or this cast throws; the toolbar
                // view is wrapped again by MainToolbarBinding.
                return new ActivityCmsPageBinding((ConstraintLayout) rootView, MainToolbarBinding.bind(toolbar), tvContent);
            }
        }
        // Reached only when toolbar or tv_content is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
