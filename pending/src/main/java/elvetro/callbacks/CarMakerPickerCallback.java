package elvetro.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMakerAttributes;

import app.ui.binding.ElvetroBinding;

import hn.h_2;

import app.cart.ImageLoadListener;

import or.o_2;

import app.elvetro.dialogs.CarMakerSelectListener;

import java.util.Locale;

/**
 * Receives the maker dialog result: a catalog maker shows its logo, and typed-in text shows as a
 * name.
 */
public final class CarMakerPickerCallback implements CarMakerSelectListener {
    public final ElvetroFragment fragment;

    public CarMakerPickerCallback(final ElvetroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCarMakerSelected(final CarMaker carMaker, final String maker) {
        final ElvetroFragment fragment = this.fragment;
        final DialogFragment makerDialog = fragment.makerDialog;
        h_2.q(makerDialog);
        makerDialog.dismiss();
        ElvetroBinding binding = fragment.binding;
        if (binding == null) {
            h_2.I0("binding");
            throw null;
        }
        binding.makerPlaceholder.setVisibility(View.GONE);
        // A null maker means a catalog entry was picked; this includes the blank CarMaker appended
        // to the list, whose id and image may be null.
        if (maker == null) {
            CarMakerAttributes attributes;
            String uri;
            if (carMaker != null && (attributes = carMaker.attributes) != null) {
                uri = attributes.imageUri;
            } else {
                uri = null;
            }
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            binding.makerLogo.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            binding.makerNameText.setVisibility(View.GONE);
            // Missing or placeholder images fall back to the default image
            if (uri != null && !o_2.j0(uri, "null", true) && uri.length() != 0) {
                final Locale locale = Locale.getDefault();
                final String s2 = uri.toLowerCase(locale);
                h_2.s(s2, "toLowerCase(...)");
                if (o_2.d0(s2, "default-image.png", false)) {
                    uri = "https://cdn.app-assets.example/system/default-image.png";
                }
            } else {
                uri = "https://cdn.app-assets.example/system/default-image.png";
            }
            // The image is requested at 80x80 and drawn into the logo view below.
            com.bumptech.glide.o_2 request = com.bumptech.glide.b_2.f(fragment)
                    .k(uri).A(new c5.h_2().j(80, 80)).r(false).e(p4.s_2.a).A(c5.h_2.A()).H(new ImageLoadListener(1));
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            request.F(binding.makerLogo);
            // Choosing a catalog maker clears any typed name, so only one of id or name is sent.
            fragment.carMakerId = ((carMaker != null) ? carMaker.id : null);
            fragment.carMakerName = null;
        } else {
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            binding.makerLogo.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            binding.makerNameText.setVisibility(View.VISIBLE);
            fragment.carMakerName = maker;
            // Typing a name clears the catalog id.
            fragment.carMakerId = null;
            binding = fragment.binding;
            if (binding == null) {
                h_2.I0("binding");
                throw null;
            }
            binding.makerNameText.setText(maker);
        }
        ElvetroFragment.updateConfirmState(fragment);
    }

    @Override
    public final void onClose() {
        final DialogFragment makerDialog = this.fragment.makerDialog;
        h_2.q(makerDialog);
        makerDialog.dismiss();
    }
}
