package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_dialog_popup that PopupFragment uses: the action button, the image, its
 * shimmer placeholder and the label.
 */
public final class PopupBinding implements ViewBinding {
    /**
     * Unlike in AuthBinding, the root is a public field as well as what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final TextView tvLabel;

    public PopupBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnAction,
            @NonNull ShapeableImageView image, @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView tvLabel) {
        this.root = root;
        this.btnAction = btnAction;
        this.image = image;
        this.shimmer = shimmer;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
