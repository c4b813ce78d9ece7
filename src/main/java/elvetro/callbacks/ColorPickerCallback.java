/*
 * Applies a colour chosen in the colour picker dialog. It dismisses the dialog, stores the colour
 * on the fragment, swaps the placeholder icon for a swatch and refreshes the add-car button;
 * closing the picker only dismisses the dialog.
 */
package elvetro.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.elvetro.ElvetroFragment;

import app.ui.binding.ElvetroBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.elvetro.dialogs.CarColorSelectListener;

import app.util2.GsonProvider;

public final class ColorPickerCallback implements CarColorSelectListener {
    public final ElvetroFragment fragment;

    public ColorPickerCallback(final ElvetroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColorSelected(final String str) {
        // Throws if the picker passes a null colour.
        Intrinsics.checkNotNullParameter(str, "color");
        final ElvetroFragment fragment = this.fragment;
        final DialogFragment colorDialog = fragment.colorDialog;
        Intrinsics.checkNotNull(colorDialog);
        colorDialog.dismiss();
        fragment.carColor = str;
        ElvetroBinding binding = fragment.binding;
        if (binding != null) {
            binding.carColorIcon.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding != null) {
                binding.colorImage.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding != null) {
                    // All '#' characters are stripped and one is prefixed, so "ff0000" and
                    // "#ff0000" both become "#ff0000" before the swatch drawable is made.
                    binding.colorImage.setImageDrawable(GsonProvider.solidColorDrawable("#" + StringsKt.replace(str, "#", "", false)));
                    fragment.updateAddCarButton();
                    return;
                }
                // The binding is read again at each step; if it is null at any step, the method
                // throws instead of drawing the swatch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onClose() {
        final DialogFragment colorDialog = this.fragment.colorDialog;
        // Throws if no colour dialog is set.
        Intrinsics.checkNotNull(colorDialog);
        colorDialog.dismiss();
    }
}
