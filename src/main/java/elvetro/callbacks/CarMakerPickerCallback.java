/*
 * Reacts to choices in the maker picker dialog on the elvetro fragment. A choice either names a
 * listed maker, whose image is loaded into the maker slot and whose id is stored, or carries free
 * text, which is shown as text and stored as the maker name. In each case the other of the two
 * fragment fields is cleared, so only one is set. Both paths then ask the fragment to refresh its
 * add-car button; closing the picker only dismisses the dialog.
 */
package elvetro.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMakerAttributes;

import app.ui.binding.ElvetroBinding;

import kotlin.jvm.internal.Intrinsics;

import app.elvetro.dialogs.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;


import app.elvetro.dialogs.CarMakerSelectListener;

import java.util.Locale;

public final class CarMakerPickerCallback implements CarMakerSelectListener {
    public final ElvetroFragment fragment;

    public CarMakerPickerCallback(final ElvetroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCarMakerSelected(final CarMaker carMaker, final String maker) {
        final ElvetroFragment fragment = this.fragment;
        final DialogFragment makerDialog = fragment.makerDialog;
        Intrinsics.checkNotNull(makerDialog);
        makerDialog.dismiss();
        ElvetroBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.makerColorIcon.setVisibility(View.GONE);
        if (maker == null) {
            CarMakerAttributes attributes;
            String uri;
            // A maker without attributes, such as a blank entry, leaves uri null and so gets the
            // default image below.
            if (carMaker != null && (attributes = carMaker.attributes) != null) {
                uri = attributes.imageUri;
            } else {
                uri = null;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.makerImage.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.makerOtherText.setVisibility(View.GONE);
            // Missing or placeholder images fall back to the default image
            if (uri != null && !StringsKt.equals(uri, "null", true) && uri.length() != 0) {
                final Locale locale = Locale.getDefault();
                final String s2 = uri.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                // The check uses a lowercased copy, so any casing of the default-image file name
                // is replaced by the fixed default address; otherwise the original uri is kept.
                if (StringsKt.contains(s2, "default-image.png", false)) {
                    uri = "https://cdn.app-assets.example/system/default-image.png";
                }
            } else {
                uri = "https://cdn.app-assets.example/system/default-image.png";
            }
            // Loads the image at 80 by 80 with the memory cache enabled, Glide's automatic disk
            // caching and no animation, and reports the request to an ImageLoadListener.
            RequestBuilder request = Glide.with(fragment)
                    .load(uri).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions.noAnimation()).listener(new ImageLoadListener(fragment, 1));
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            request.into(binding.makerImage);
            // Storing the id and clearing carMakerName leaves only one of the two maker fields
            // set, and that decides which maker key the save request sends.
            fragment.carMakerId = ((carMaker != null) ? carMaker.id : null);
            fragment.carMakerName = null;
        } else {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.makerImage.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.makerOtherText.setVisibility(View.VISIBLE);
            // For a free-text choice the name is stored and the id cleared, the mirror of the
            // listed-maker path.
            fragment.carMakerName = maker;
            fragment.carMakerId = null;
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.makerOtherText.setText(maker);
        }
        // Runs on both paths so the add-car button reflects the new maker state.
        fragment.updateAddCarButton();
    }

    @Override
    public final void onClose() {
        final DialogFragment makerDialog = this.fragment.makerDialog;
        // Throws if no maker dialog is set on the fragment.
        Intrinsics.checkNotNull(makerDialog);
        makerDialog.dismiss();
    }
}
