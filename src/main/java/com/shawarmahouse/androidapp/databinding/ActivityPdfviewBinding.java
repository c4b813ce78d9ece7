package com.shawarmahouse.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;
import com.shawarmahouse.androidapp.R;

import app.ui.binding.MainToolbarBinding;

/**
 * View binding of activity_pdfview: the root "main", the included toolbar and the PDF view.
 */
public final class ActivityPdfviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MainToolbarBinding toolbar;

    @NonNull
    public final PdfRendererView pdfView;

    private ActivityPdfviewBinding(@NonNull ConstraintLayout main, @NonNull MainToolbarBinding toolbar,
            @NonNull PdfRendererView pdfView) {
        this.main = main;
        this.toolbar = toolbar;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return main;
    }

    @NonNull
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is not attached and gets no parent-based layout
        // params.
        return bind(inflater.inflate(R.layout.activity_pdfview, null, false));
    }

    @NonNull
    public static ActivityPdfviewBinding bind(@NonNull View rootView) {
        // id keeps the id tried last; if a lookup fails, the message names that view.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.pdfView;
            PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                // The root must be a ConstraintLayout; pdfView must be a PdfRendererView, or the
                // typed lookup fails with a ClassCastException rather than the message below.
                return new ActivityPdfviewBinding((ConstraintLayout) rootView, MainToolbarBinding.bind(toolbar), pdfView);
            }
        }
        // Thrown when toolbar or pdfView is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
