/*
 * Holds the views of a card layout in one of two shapes. One constructor takes circle images and
 * text views and sets layoutKind 0. The other takes a segmented button group and card views and
 * sets layoutKind 1. Both store into the same loosely typed fields. bind serves only the first
 * shape: it requires seven child ids under a ConstraintLayout root. getRoot returns rootLayout for
 * either kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;

import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Typed as View or ViewGroup so that the widget types of both constructors fit the same
     * fields.
     */
    public final View badgeView;

    public final ViewGroup containerGroup;

    public final View detailsView;

    public final View footerView;

    public final View primaryView;

    public final View secondaryView;

    public final View thirdView;

    /**
     * Records which constructor ran; getRoot does not depend on it.
     */
    public final int layoutKind;

    public ProfileCardBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final CircleImageView primaryView, @NonNull final FrameLayout containerGroup,
            @NonNull final CircleImageView secondaryView, @NonNull final TextView thirdView,
            @NonNull final TextView detailsView, @NonNull final TextView footerView,
            @NonNull final TextView badgeView) {
        layoutKind = 0;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.containerGroup = containerGroup;
        this.secondaryView = secondaryView;
        this.thirdView = thirdView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.badgeView = badgeView;
    }

    public ProfileCardBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final SegmentedButtonGroup containerGroup,
            @NonNull final SegmentedButton primaryView,
            @NonNull final SegmentedButton secondaryView, @NonNull final View thirdView,
            @NonNull final ConstraintLayout detailsView, @NonNull final MaterialCardView footerView,
            @NonNull final View badgeView) {
        // layoutKind 1: thirdView and badgeView accept any View here.
        layoutKind = 1;
        this.rootLayout = rootLayout;
        this.containerGroup = containerGroup;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.thirdView = thirdView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.badgeView = badgeView;
    }

    /** Binds the first layout (circle images and texts). */
    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error path can name the first id that is missing.
        int id;
        missingId: {
            id = R.id.color_image_selected;
            // The generic lookup assigns without an explicit cast, so a view of another type under
            // this id throws ClassCastException at the assignment.
            CircleImageView colorImageSelected = ViewBindings.findChildViewById(rootView, id);
            if (colorImageSelected == null) {
                break missingId;
            }

            id = R.id.maker_container;
            FrameLayout makerContainer = ViewBindings.findChildViewById(rootView, id);
            if (makerContainer == null) {
                break missingId;
            }

            id = R.id.maker_image;
            CircleImageView makerImage = ViewBindings.findChildViewById(rootView, id);
            if (makerImage == null) {
                break missingId;
            }

            id = R.id.maker_other_text;
            TextView makerOtherText = ViewBindings.findChildViewById(rootView, id);
            if (makerOtherText == null) {
                break missingId;
            }

            id = R.id.no_car_label;
            TextView noCarLabel = ViewBindings.findChildViewById(rootView, id);
            if (noCarLabel == null) {
                break missingId;
            }

            id = R.id.plate_number;
            TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
            if (plateNumber == null) {
                break missingId;
            }

            id = R.id.remove;
            TextView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed. The arguments put
            // colorImageSelected in primaryView, makerImage in secondaryView, makerOtherText in
            // thirdView, noCarLabel in detailsView, plateNumber in footerView and remove in
            // badgeView.
            return new ProfileCardBinding((ConstraintLayout) rootView, colorImageSelected,
                    makerContainer, makerImage, makerOtherText, noCarLabel, plateNumber, remove);
        }
        // Reached only through a break; the failing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only a default branch, so both kinds return rootLayout.
        switch (layoutKind) {
            default:
                return rootLayout;
        }
    }

}
