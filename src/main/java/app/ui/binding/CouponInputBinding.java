/*
 * Data-binding holder for a coupon entry view that keeps only the text input and its label. The
 * constructor accepts the layout, card, group and icon views but stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CouponInputBinding extends ViewDataBinding {
    public final TextInputEditText couponInput;

    public final TextView couponLabel;

    public CouponInputBinding(
            Object dataBindingComponent,
            View root,
            ConstraintLayout couponLayout,
            MaterialCardView couponCard,
            Group couponGroup,
            AppCompatImageView couponIcon,
            TextInputEditText couponInput,
            TextView couponLabel) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // variables.
        super(dataBindingComponent, root, 0);
        this.couponInput = couponInput;
        this.couponLabel = couponLabel;
    }
}
