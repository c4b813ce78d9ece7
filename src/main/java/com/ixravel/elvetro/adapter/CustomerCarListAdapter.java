/*
 * Shows a customer's saved cars in a RecyclerView, with one item_cars row per CustomerCar.
 * onBindViewHolder picks the row title, shows either the maker picture or the maker name, and
 * paints the color swatch. It then shows either the edit controls or the selection marker,
 * depending on editMode. editMode and selectedCarId are public fields read on every bind, and the
 * list passed in is held by reference rather than copied.
 */
package com.ixravel.elvetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import app.ui.listeners.CarsView;
import app.ui.listeners.ElvetroClickListener;
import app.elvetro.dialogs.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import clicks.CardSelectListener;

import com.shawarmahouse.androidapp.R;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.List;

import app.util2.GsonProvider;

import translation.TranslationHelper;

public final class CustomerCarListAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to CustomerCar on bind, so the list must hold only that type.
     */
    public final List cars;
    public final Context context;
    public final CarsView listener;

    public boolean editMode;

    /**
     * Compared with each car's id outside edit mode; the matching row gets the selected marker and
     * a stroke.
     */
    public String selectedCarId = "";

    public CustomerCarListAdapter(Context context, ArrayList<CustomerCar> customerCars, ElvetroFragment carsView) {
        this.cars = customerCars;
        this.context = context;
        this.listener = carsView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CustomerCarAdapter$ViewHolderData viewHolderData = (CustomerCarAdapter$ViewHolderData) holder;
        final CustomerCar car = (CustomerCar) this.cars.get(i);

        TranslationHelper.setTranslatedText("color","Color",viewHolderData.carColorLabel);
        TranslationHelper.setTranslatedText("maker","Maker",viewHolderData.itemCarMakerLabel);


        // The title is the plate number, or the maker name when the plate is null or empty: a car
        // with plate ABC123 shows ABC123, while one with an empty plate shows its maker name.
        String licence = car.attributes.plateNumber;

        if (licence == null || licence.isEmpty()){
            licence = car.attributes.carMakerName;
        }else{
            licence = car.attributes.plateNumber;
        }

        String carMakerId = car.attributes.carMakerId;

        // With no maker id, the maker name is shown as text instead of an image. Both branches set
        // both views' visibility because a recycled holder keeps whatever the previous row left.
        if(carMakerId == null || carMakerId.isEmpty()){
            viewHolderData.makerImage.setVisibility(View.GONE);
            viewHolderData.makerOtherText.setVisibility(View.VISIBLE);
            viewHolderData.makerOtherText.setText(car.attributes.carMakerName);
        }else{
            viewHolderData.makerImage.setVisibility(View.VISIBLE);
            viewHolderData.makerOtherText.setVisibility(View.GONE);

            String imageUrl = car.attributes.carMakerImageUri;

            // The null check comes first so the later calls never run on null. The text null in
            // any letter case, an empty string, or a path already naming default-image.png all
            // fall back to the fixed default image.
            if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
                imageUrl = "https://cdn.media-host.example/system/default-image.png";
            }
            Glide.with(this.context)
                    .load(imageUrl)
                    .apply(new RequestOptions().override(80, 80))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.noAnimation())
                    .listener(new ImageLoadListener(this, 1))
                    .into(viewHolderData.makerImage);

        }

        // Every # is removed and one is put in front, so ff0000 and #ff0000 both become #ff0000; a
        // null color throws NullPointerException here.
        viewHolderData.colorImage.setImageDrawable(GsonProvider.solidColorDrawable("#" + car.attributes.color.replace("#", "")));

        viewHolderData.itemCarName.setText(licence);

        viewHolderData.mainConstraint.setOnClickListener(new CardSelectListener(this, car, i, 4));

        // Edit mode clears the stroke, hides the selection marker and shows the edit and delete
        // controls, each with its own ElvetroClickListener carrying the car and its position.
        if (editMode) {

            viewHolderData.mainLayout.setStrokeWidth(0);

            viewHolderData.editableLayout.setVisibility(View.VISIBLE);
            viewHolderData.itemCarSelected.setVisibility(View.GONE);

            viewHolderData.editVehicleConstraint.setOnClickListener(new ElvetroClickListener(this,car,i,0));
            viewHolderData.deleteVehicleConstraint.setOnClickListener(new ElvetroClickListener(this,car,i,1));

        } else {

            if (car.id.equals(selectedCarId)) {
                viewHolderData.mainLayout.setStrokeWidth(2);
                viewHolderData.itemCarSelected.setImageResource(R.drawable.language_selected);
            } else {
                viewHolderData.itemCarSelected.setImageResource(R.drawable.ic_rectangle_47);
                viewHolderData.mainLayout.setStrokeWidth(0);
            }

            viewHolderData.itemCarSelected.setVisibility(View.VISIBLE);
            viewHolderData.editableLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomerCarAdapter$ViewHolderData(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cars, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.cars.size();
    }
}
