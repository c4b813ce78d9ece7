/*
 * Takes the result of the car-maker picker and writes it into the edit-car dialog's car and views,
 * reaching both through the click listener's dialog field. The picker is dismissed first. Then
 * either the chosen maker's image is shown and its id stored, or the typed "other" name is shown
 * and stored. Id and name are always left with exactly one set, so the save request sends only one
 * of them.
 */
package com.ixravel.elvetro.dialog;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import app.elvetro.dialogs.CarMakerSelectListener;
import app.elvetro.dialogs.ImageLoadListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public final class CarMakerPickerCallback implements CarMakerSelectListener {
    public final EditCarClickListener clickListener;

    public CarMakerPickerCallback(EditCarClickListener editCarClickListener) {

        this.clickListener = editCarClickListener;
    }

    @Override
    public final void onCarMakerSelected(CarMaker carMaker, String makerOther) {

        clickListener.dialog.makerDialog.dismiss();

        // A null makerOther means a listed maker was picked; otherwise the user typed a maker name
        // and carMaker is not read at all.
        if (makerOther == null) {

            String img = carMaker.attributes.imageUri;
            clickListener.dialog.makerImage.setVisibility(View.VISIBLE);
            clickListener.dialog.makerOtherText.setVisibility(View.GONE);

            // A null, empty, literal "null" or default-image URI is swapped for the fixed default
            // URL, so Glide always gets a real address to load.
            if (img == null || img.equalsIgnoreCase("null") || img.isEmpty()
                    || img.toLowerCase().contains("default-image.png")) img = "https://cdn.images.example/system/default-image.png";

            // The image is decoded at 80x80 with no fade animation; the listener receives this
            // callback and the code 1.
            Glide.with(clickListener.dialog).load(img).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions.noAnimation())
                    .listener(new ImageLoadListener(this, 1)).into(clickListener.dialog.makerImage);

            clickListener.dialog.car.attributes.carMakerId = carMaker.id;
            // Clearing the name keeps the two fields exclusive; the save action checks carMakerId
            // first, so a stale name would otherwise be ignored anyway but kept on the object.
            clickListener.dialog.car.attributes.carMakerName = null;

        } else {

            clickListener.dialog.makerImage.setVisibility(View.GONE);
            clickListener.dialog.makerOtherText.setVisibility(View.VISIBLE);

            // With the id cleared, the save request falls through to sending car-maker-name.
            clickListener.dialog.car.attributes.carMakerId = null;
            clickListener.dialog.car.attributes.carMakerName = makerOther;
            clickListener.dialog.makerOtherText.setText(makerOther);

        }
    }

    @Override
    public final void onClose() {
        clickListener.dialog.makerDialog.dismiss();
    }
}
