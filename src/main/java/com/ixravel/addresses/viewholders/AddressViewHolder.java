/*
 * Shows one saved delivery address as a card in a RecyclerView row. bindAddress sets the stroke,
 * the label icon, the first address line and the optional instructions, and sends a tap to the
 * presenter's saveSelectedAddress. Fonts are applied once in the constructor, after view binding.
 * The AddressView callbacks other than setupFonts have empty bodies, so the presenter cannot
 * update the row through them.
 */
package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;

import address.AddressPresenter;
import address.AddressView;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;

import app.util2.GsonProvider;

public class AddressViewHolder extends RecyclerView.ViewHolder implements AddressView {

    @BindView
    (R.id.icon)
    ImageView icon;

    @BindView
    (R.id.line)
    TextView line;

    @BindView
    (R.id.instructions)
    TextView instructions;

    @BindView
    (R.id.card)
    MaterialCardView card;

    @BindView
    (R.id.container)
    ConstraintLayout container;



    private final Context context;
    /**
     * Receives the tapped address; it is set once in the constructor, since setPresenter leaves it
     * unchanged.
     */
    private final AddressPresenter presenter;


    public AddressViewHolder( Context context , AddressPresenter presenter , View
            layout ) {
        super( layout );
        // Binding must come before setupFonts, which reads the bound line and instructions views;
        // calling it later would leave those fields null there.
        ButterKnife.bind(this, layout);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public void setPresenter( Object presenter ) {

    }

    @Override
    public void setupViews(  ) {

    }

    @Override
    public void setupTranslations(  ) {

    }

    @Override
    public void setupFonts(  ) {
        line.setTypeface( MenuItemDao.getBoldTypeface() );
        instructions.setTypeface( MenuItemDao.getRegularTypeface() );
    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent( String event , java.util.HashMap<String, String> parameters , String button , double value ) {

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
            android.location.Address address ,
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
    public void showAddressList(
            ArrayList addressLabels ) {

    }

    @Override
    public void showSelectedPlace( Place place ) {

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
     * Every branch sets the stroke colour, the stroke width and the icon's visibility, so a
     * recycled holder does not keep the previous address's look.
     */
    public void bindAddress( final com.ixravel.solosdk.api.models.objects.Address savedAddress , final boolean selected ) {
        // A missing label counts as an empty one, which shows no icon like any other
        // label.
        String label = savedAddress.getAttributes().getLabel();
        if( label == null ) label = "";

        // A selected card gets a 2 dp stroke in the primary colour and always the selected-marker
        // icon, whatever its label.
        if( selected ) {
            card.setStrokeColor( GsonProvider.getPrimaryColor( context ) );
            card.setStrokeWidth( GsonProvider.dpToPx( 2 , context ) );

            icon.setImageResource( R.drawable.address_selected );
            icon.setVisibility( View.VISIBLE );


        } else {
            // Unselected cards get a 1 dp grey stroke, and the icon then depends on the label.
            card.setStrokeColor( Color.parseColor( "#BEBEBE" ) );
            card.setStrokeWidth( GsonProvider.dpToPx( 1 , context ) );

            // Labels match case-insensitively in English or Arabic, so "home" and "HOME" both show
            // the home icon; any other label, including the empty one, hides the icon.
            if( label.equalsIgnoreCase( "Home" ) || label.equalsIgnoreCase( "الصفحة الرئيسية" ) ) {
                icon.setImageResource( R.drawable.address_home );
                icon.setVisibility( View.VISIBLE );

            } else if( label.equalsIgnoreCase( "Work" ) || label.equalsIgnoreCase( "عمل" ) ) {
                icon.setImageResource( R.drawable.address_work );
                icon.setVisibility( View.VISIBLE );

            } else {
                icon.setVisibility( View.GONE );
            }


        }

        // The listener captures this savedAddress, so rebinding the holder replaces it with one
        // for the new address.
        container.setOnClickListener( v -> presenter.saveSelectedAddress( savedAddress ) );


        line.setText( savedAddress.getAttributes().getLine1() );
        String instructionsString = savedAddress.getAttributes().getInstructions();
        // Null or empty instructions hide the view instead of showing a blank line, which keeps a
        // recycled row from showing the previous address's instructions.
        if( instructionsString != null && !instructionsString.isEmpty() ) {
            instructions.setText( instructionsString );
            instructions.setVisibility( View.VISIBLE );
        } else {
            instructions.setVisibility( View.GONE );
        }

    }


}
