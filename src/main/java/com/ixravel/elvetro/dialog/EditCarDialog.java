/*
 * Dialog fragment for editing a car's plate number, maker and color. The caller must set car and
 * presenter before the view is created, because onCreateView reads car and the dismiss handlers
 * read presenter. makers and colors must be set before the pickers are opened. onCreateView binds
 * the views, fills in translated labels and the car's current values, and wires four buttons to
 * EditCarClickListener with action codes. Picker selections are written straight into car, and the
 * apply button sends them to the server.
 */
package com.ixravel.elvetro.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import translation.TranslationHelper;
import androidx.fragment.app.DialogFragment;

import app.data.AppCache;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.elvetro.dialogs.CarColorDialogFragment;
import app.elvetro.dialogs.CarMakerDialogFragment;
import app.elvetro.dialogs.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import de.hdodenhof.circleimageview.CircleImageView;

import elvetro.callbacks.CarRemovalTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Objects;

import app.util2.GsonProvider;

public class EditCarDialog extends DialogFragment {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.plate_number_label)
    TextView plateNumberLabel;

    @BindView(R.id.car_maker_label)
    TextView carMakerLabel;

    @BindView(R.id.car_color_label)
    TextView carColorLabel;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.apply_changes)
    TextView applyChanges;

    @BindView(R.id.maker_image)
    CircleImageView makerImage;

    @BindView(R.id.plate_number_text)
    EditText plateNumberText;

    @BindView(R.id.color_image_selected)
    CircleImageView colorImageSelected;

    @BindView(R.id.maker_other_text)
    TextView makerOtherText;

    @BindView(R.id.car_color_constraint)
    FloatingActionButton carColorConstraint;

    @BindView(R.id.maker_color_constraint)
    FloatingActionButton makerColorConstraint;

    /**
     * Edited in place: picker selections change its attributes immediately, before apply is
     * pressed.
     */
    public CustomerCar car ;
    /**
     * Supplies the owning fragment used to close this dialog, plus the car and list position used
     * by the update request.
     */
    public CarRemovalTarget presenter;
    public List makers;
    public List colors;
    /**
     * Set each time a picker is opened; the picker callbacks dismiss it through these fields.
     */
    public CarMakerDialogFragment makerDialog;
    public CarColorDialogFragment colorDialog;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog is full width and wraps its content height. The transparent window
            // background lets the layout's own background show.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // colorStyle is never filled from a theme, so its data stays 0 and the status bar gets
            // color 0, which is fully transparent ARGB.
            TypedValue colorStyle = new TypedValue();
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(colorStyle.data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is added. requireNonNull
        // throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_edit_car, container, false);
        ButterKnife.bind(this, view);

        // Translations
        TranslationHelper.setTranslatedText("edit_vehicle", "Edit Vehicle", title);
        TranslationHelper.setTranslatedText("plate_number_optional", "Plate Number (Optional)", plateNumberLabel);
        TranslationHelper.setTranslatedText("maker", "Maker", carMakerLabel);
        TranslationHelper.setTranslatedText("color", "Color", carColorLabel);

        // The button labels use the translated text, or the default, in upper case.
        cancel.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        applyChanges.setText(AppCache.getInstance().translateOrDefault("apply_changes", "APPLY CHANGES").toUpperCase());

        // The plate field is prefilled only when a non-empty plate exists.
        if(car.attributes.plateNumber != null && !car.attributes.plateNumber.isEmpty()) {
            plateNumberText.setText(car.attributes.plateNumber);
        }

        // A non-empty maker id selects image mode; otherwise the free-text maker name is shown,
        // and it may be null.
        if(car.attributes.carMakerId != null && !car.attributes.carMakerId.isEmpty()) {
            makerImage.setVisibility(View.VISIBLE);
            makerOtherText.setVisibility(View.GONE);

            String img = car.attributes.carMakerImageUri;
            // Uses the same fallback rule as CarMakerPickerCallback, so a missing or placeholder
            // URI loads the default image.
            if (img == null || img.equalsIgnoreCase("null") || img.isEmpty()
                    || img.toLowerCase().contains("default-image.png")) {
                img = "https://cdn.images.example/system/default-image.png";
            }

            // Here the listener gets this dialog and code 0, whereas the maker picker callback
            // passes itself and 1.
            Glide.with(this).load(img).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions.noAnimation())
                    .listener(new ImageLoadListener(this, 0)).into(makerImage);

        } else {
            makerImage.setVisibility(View.GONE);
            makerOtherText.setVisibility(View.VISIBLE);

            makerOtherText.setText(car.attributes.carMakerName);
        }

        // car.attributes.color must be non-null or replace throws. The value is normalised to
        // exactly one leading '#'.
        colorImageSelected.setImageDrawable(GsonProvider.solidColorDrawable("#" + car.attributes.color.replace("#", "")));

        // These codes must match the switch in EditCarClickListener.
        carColorConstraint.setOnClickListener(new EditCarClickListener(this, 1));
        makerColorConstraint.setOnClickListener(new EditCarClickListener(this, 2));
        cancel.setOnClickListener(new EditCarClickListener(this, 3));
        applyChanges.setOnClickListener(new EditCarClickListener(this, 0));

        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closes the dialog through the fragment's editCarDialog reference; presenter must be set
        // by now.
        ElvetroFragment homeDialog = presenter.fragment;
        homeDialog.editCarDialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Closes the dialog through the fragment's reference without calling super.
        ElvetroFragment homeDialog = presenter.fragment;
        homeDialog.editCarDialog.dismiss();
    }

}
