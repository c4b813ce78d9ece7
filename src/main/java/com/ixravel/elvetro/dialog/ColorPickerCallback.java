/*
 * Takes the color chosen in the color picker, closes the picker, stores the color on the dialog's
 * car and shows it as a solid swatch.
 */
package com.ixravel.elvetro.dialog;

import android.view.View;

import app.util2.GsonProvider;

import app.elvetro.dialogs.CarColorSelectListener;

public final class ColorPickerCallback implements CarColorSelectListener {
    public final EditCarClickListener clickListener;

    public ColorPickerCallback(EditCarClickListener editCarClickListener) {

        this.clickListener = editCarClickListener;
    }

    @Override
    public final void onColorSelected(String color) {
        clickListener.dialog.colorDialog.dismiss();
        // Stored exactly as received, with or without a leading '#'.
        clickListener.dialog.car.attributes.color = color;
        clickListener.dialog.colorImageSelected.setVisibility(View.VISIBLE);
        // Any '#' is stripped and one is prepended, so "ff0000" and "#ff0000" both draw as
        // "#ff0000".
        clickListener.dialog.colorImageSelected.setImageDrawable(GsonProvider.solidColorDrawable("#" + color.replace("#", "")));
    }

    @Override
    public final void onClose() {
        clickListener.dialog.colorDialog.dismiss();
    }
}
