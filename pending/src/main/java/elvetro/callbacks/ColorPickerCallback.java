package elvetro.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.elvetro.ElvetroFragment;

import app.ui.binding.ElvetroBinding;

import hn.h_2;

import or.o_2;

import app.elvetro.dialogs.CarColorSelectListener;

import app.util2.GsonProvider;

/**
 * Receives the color dialog result, stores the chosen color on the fragment and shows its preview.
 */
public final class ColorPickerCallback implements CarColorSelectListener {
    public final ElvetroFragment fragment;

    public ColorPickerCallback(final ElvetroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColorSelected(final String str) {
        h_2.t(str, "color");
        final ElvetroFragment fragment = this.fragment;
        final DialogFragment colorDialog = fragment.colorDialog;
        h_2.q(colorDialog);
        colorDialog.dismiss();
        // The color is stored as given, but the preview forces exactly one leading "#": both
        // "ff0000" and "#ff0000" render as "#ff0000".
        fragment.carColor = str;
        ElvetroBinding binding = fragment.binding;
        if (binding != null) {
            binding.colorPlaceholder.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding != null) {
                binding.colorPreview.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding != null) {
                    binding.colorPreview.setImageDrawable(GsonProvider.solidColorDrawable("#" + o_2.B0(str, "#", "")));
                    // Runs only after the preview is updated, so the confirm button reflects the
                    // new color.
                    ElvetroFragment.updateConfirmState(fragment);
                    return;
                }
                h_2.I0("binding");
                throw null;
            }
            h_2.I0("binding");
            throw null;
        }
        h_2.I0("binding");
        throw null;
    }

    @Override
    public final void onClose() {
        // Closing only dismisses the dialog; any color chosen earlier is kept.
        final DialogFragment colorDialog = this.fragment.colorDialog;
        h_2.q(colorDialog);
        colorDialog.dismiss();
    }
}
