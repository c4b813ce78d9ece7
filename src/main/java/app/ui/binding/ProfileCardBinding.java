package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shared by two layouts; layoutKind 0 uses circle images and text, layoutKind 1 uses segmented
 * buttons and cards.
 */
public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final View badgeView;

    public final ViewGroup containerGroup;

    public final View detailsView;

    public final View footerView;

    public final View primaryView;

    public final View secondaryView;

    public final View thirdView;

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

    /**
     * badgeView and thirdView are typed only as View, so this constructor does not fix their
     * class.
     */
    public ProfileCardBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final SegmentedButtonGroup containerGroup,
            @NonNull final SegmentedButton primaryView,
            @NonNull final SegmentedButton secondaryView, @NonNull final View thirdView,
            @NonNull final ConstraintLayout detailsView, @NonNull final MaterialCardView footerView,
            @NonNull final View badgeView) {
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

    @Override
    @NonNull
    public View getRoot() {
        // Both kinds have a ConstraintLayout root, so the switch never needs another branch.
        switch (layoutKind) {
            default:
                return rootLayout;
        }
    }

}
