/*
 * Shows one Places autocomplete prediction as a card in a RecyclerView row. bindPrediction writes
 * the prediction's primary text and full text, draws a stroke only when the row is selected, and
 * hands taps to a PlaceClickListener that holds the position and this holder. Unlike
 * AddressViewHolder, its presenter can be replaced through setPresenter and read back through
 * getPresenter.
 */
package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;
import java.util.HashMap;

import address.AddressPresenter;
import address.AddressView;

import app.places.listeners.PlaceClickListener;

import app.util2.GsonProvider;

public class PlaceViewHolder extends RecyclerView.ViewHolder implements AddressView {

    @BindView
    (R.id.name)
    TextView name;

    @BindView
    (R.id.address)
    TextView address;

    @BindView
    (R.id.card)
    MaterialCardView card;

    @BindView
    (R.id.container)
    ConstraintLayout container;

    /**
     * Not final because setPresenter swaps it; the cast there throws ClassCastException for any
     * object that is not an AddressPresenter.
     */
    private AddressPresenter presenter;
    private final Context context;

    public PlaceViewHolder( Context context , AddressPresenter presenter , View
            layout ) {
        super( layout );
        // Must run before setupFonts, which uses the bound name and address views.
        ButterKnife.bind(this, layout);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public void setPresenter( Object presenter ) {
        this.presenter = ( AddressPresenter ) presenter;
    }

    /**
     * Returns whichever presenter was set last, either the constructor's or setPresenter's.
     */
    public AddressPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setupViews(  ) {

    }

    @Override
    public void setupTranslations(  ) {

    }

    @Override
    public void setupFonts(  ) {
        name.setTypeface( MenuItemDao.getSemiboldTypeface() );
        address.setTypeface( MenuItemDao.getBoldTypeface() );
    }

    @Override
    public void setCartExpiry(  ) {

    }

    @Override
    public void logEvent( String event , HashMap<String, String> parameters , String button , double value ) {

    }

    @Override
    public void showStatusCode( int statusCode ) {

    }

    @Override
    public void showErrorCode( int errorCode ) {

    }

    @Override
    public void showError( String message ) {

    }

    @Override
    public void showGeocodedAddress(
            Address address ,
            Place place ) {

    }

    @Override
    public void showLocation(
            LatLng latLng ) {

    }

    @Override
    public void showPredictionIndex(
            int index ) {

    }

    @Override
    public void showAddressIndex(
            int index ) {

    }

    @Override
    public void showSavedAddress(
            com.ixravel.solosdk.api.models.objects.Address savedAddress ) {

    }

    @Override
    public void showSelectedPlace( Place place ) {

    }

    @Override
    public void showAddressList( ArrayList addressLabels ) {

    }

    @Override
    public void showPlaceMatch( Place place , com.ixravel.solosdk.api.models.objects.Address savedAddress ) {

    }

    @Override
    public void showAddressLists(
            ArrayList addressIds ,
            ArrayList addressLabels ,
            ArrayList addressLines ) {

    }

    /**
     * pos is the adapter position passed on to the click listener; selected controls the stroke
     * and is also handed to the listener.
     */
    public void bindPrediction( int pos , final AutocompletePrediction prediction , boolean selected ) {
        if( selected ) {
            card.setStrokeWidth( GsonProvider.dpToPx( 2 , context ) );
            card.setStrokeColor( GsonProvider.getPrimaryColor( context ) );
        } else {
            // Width 0 hides the stroke, so the colour from an earlier selected bind stays in place
            // but is not drawn.
            card.setStrokeWidth( 0 );
        }
        // A new listener is made on each bind and fixes pos and selected at their current values;
        // a row that moves must be rebound for a tap to report its new position.
        container.setOnClickListener( new PlaceClickListener( pos , this , selected ) );

        // Passing null as the CharacterStyle gives the text without highlighting of the matched
        // query, and toString turns it into a plain String.
        name.setText( prediction.getPrimaryText( null ).toString() );
        address.setText( prediction.getFullText( null ).toString() );
    }
}
