/*
 * Wraps the views of several language-selection layouts in one binding type. Five constructors,
 * each for a different mix of root and widgets, store their arguments in shared, loosely typed
 * fields. Each sets layoutKind to 1, 5, 2 or 4, or to a value the caller supplies. getRoot uses
 * layoutKind to choose how to cast rootLayout, and sends every kind except 1 and 4 through
 * asConstraintLayout. bind serves the segmented-button layout: it requires the three language
 * buttons and their group under a ConstraintLayout root, and builds a layoutKind 5 binding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageSelectorBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Fields are typed broadly because the constructors place different widget types in the same
     * slot.
     */
    public final ViewGroup rootLayout;

    public final View arabicOption;

    public final View languageGroup;

    public final View containerView;

    /**
     * Object because one constructor accepts any Object here; the others pass a View.
     */
    public final Object englishOption;

    public final View frenchOption;

    /**
     * Chooses the cast getRoot applies, so it must agree with the runtime type of rootLayout.
     */
    public final int layoutKind;

    /**
     * layoutKind 1: the root is a LinearLayoutCompat, which getRoot returns through its case 1
     * cast.
     */
    public LanguageSelectorBinding(
        @NonNull final LinearLayoutCompat rootLayout, @NonNull final View containerView,
        @NonNull final TextView languageGroup, @NonNull final TextView arabicOption,
        @NonNull final View englishOption,
        @NonNull final TextView frenchOption) {
        layoutKind = 1;
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.languageGroup = languageGroup;
        this.arabicOption = arabicOption;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
    }

    /**
     * The caller picks layoutKind. Because rootLayout is a ConstraintLayout, passing 1 or 4 makes
     * getRoot cast it to LinearLayoutCompat or CoordinatorLayout and throw ClassCastException. Any
     * other value returns it through asConstraintLayout.
     */
    public LanguageSelectorBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final ViewGroup containerView, @NonNull final View arabicOption,
            @NonNull final Object englishOption,
            @NonNull final View frenchOption, @NonNull final View languageGroup,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.arabicOption = arabicOption;
        this.languageGroup = languageGroup;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
    }

    /**
     * Used by bind, which passes the same ConstraintLayout as both rootLayout and containerView.
     */
    public LanguageSelectorBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final SegmentedButton arabicOption,
            @NonNull final SegmentedButton englishOption,
            @NonNull final SegmentedButton frenchOption,
            @NonNull final ConstraintLayout containerView,
            @NonNull final SegmentedButtonGroup languageGroup) {
        layoutKind = 5;
        this.rootLayout = rootLayout;
        this.arabicOption = arabicOption;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
        this.containerView = containerView;
        this.languageGroup = languageGroup;
    }

    /**
     * layoutKind 2: a ConstraintLayout root, returned through asConstraintLayout.
     */
    public LanguageSelectorBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final MaterialCardView arabicOption,
            @NonNull final ConstraintLayout containerView,
            @NonNull final ConstraintLayout englishOption,
            @NonNull final ImageView frenchOption, @NonNull final TextView languageGroup) {
        layoutKind = 2;
        this.rootLayout = rootLayout;
        this.arabicOption = arabicOption;
        this.containerView = containerView;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
        this.languageGroup = languageGroup;
    }

    /**
     * layoutKind 4: a CoordinatorLayout root, which getRoot returns through its case 4 cast.
     */
    public LanguageSelectorBinding(@NonNull final CoordinatorLayout rootLayout,
            @NonNull final CoordinatorLayout containerView,
            @NonNull final ImageView arabicOption, @NonNull final TextView languageGroup,
            @NonNull final TextView englishOption, @NonNull final TextView frenchOption) {
        layoutKind = 4;
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.arabicOption = arabicOption;
        this.languageGroup = languageGroup;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Trace for bind's result: layoutKind 5 has no case here, so it falls to default and then
        // reaches asConstraintLayout's case 5.
        switch (layoutKind) {
            case 0:
                return asConstraintLayout();
            case 1:
                return (LinearLayoutCompat) rootLayout;
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return (CoordinatorLayout) rootLayout;
            default:
                return asConstraintLayout();
        }
    }

    @NonNull
    public ConstraintLayout asConstraintLayout() {
        // Every branch performs the same cast, so the result depends only on the runtime type of
        // rootLayout. For roots built with layoutKind 1 or 4, the cast throws ClassCastException.
        switch (layoutKind) {
            default:
                return (ConstraintLayout) rootLayout;
            case 2:
                return (ConstraintLayout) rootLayout;
            case 3:
                return (ConstraintLayout) rootLayout;
            case 5:
                return (ConstraintLayout) rootLayout;
        }
    }

    @NonNull
    public static LanguageSelectorBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.arabic;
            final SegmentedButton arabic = (SegmentedButton) ViewBindings.findChildViewById(rootView, R.id.arabic);
            if (arabic == null) {
                break missingId;
            }

            id = R.id.english;
            final SegmentedButton english = (SegmentedButton) ViewBindings.findChildViewById(rootView, R.id.english);
            if (english == null) {
                break missingId;
            }

            id = R.id.french;
            final SegmentedButton french = (SegmentedButton) ViewBindings.findChildViewById(rootView, R.id.french);
            if (french == null) {
                break missingId;
            }

            // The root is cast rather than looked up. The three button lookups run first, so a
            // missing button is reported even when the root is not a ConstraintLayout.
            final ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.language_segmented;
            final SegmentedButtonGroup languageGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, R.id.language_segmented);
            if (languageGroup == null) {
                break missingId;
            }

            // containerView is passed twice, as the root and as the container.
            return new LanguageSelectorBinding(containerView, arabic, english, french,
                    containerView, languageGroup);
        }
        // Reached only through a break; id still holds the lookup that failed, and its resource
        // name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
