/*
 * Dialog for entering an address's phone number, label and note. onCreate makes an
 * AddressPresenterImpl with this fragment as its view, and onCreateView inflates and binds the
 * layout. onViewCreated then runs setupViews, setupFonts and setupTranslations in that order.
 * setupViews fills the fields from the address field when one is set, otherwise from the signed-in
 * customer, and attaches the text, click and editor listeners. Most AddressView callbacks have
 * empty bodies here.
 */
package com.ixravel.addresses.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.BaseView;
import app.ui.DialogHostFragment;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.database.dao.MenuItemDao;

import app.addresses.AddressDialogListener;

import address.AddressPresenter;
import address.AddressPresenterImpl;
import address.AddressView;

import config.AppConfig;

import app.util.PriceFormatter;

public class AddAddressDialogFragment extends DialogHostFragment implements AddressView {

    @BindView
    (R.id.note)
    TextInputEditText note;

    @BindView
    (R.id.phone_number)
    TextInputEditText phoneNumber;

    @BindView
    (R.id.label_container)
    MaterialCardView labelContainer;

    @BindView
    (R.id.label)
    TextView label;

    @BindView
    (R.id.submit)
    TextView submit;

    public AddressPresenter presenter;

    public AddressDialogListener locationPresenter;

    /**
     * The address being edited; it must be set before onViewCreated because setupViews reads it
     * there, and null means the form starts from the customer's details.
     */
    public Address address = null;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Built here, before onViewCreated, so the presenter exists when the view is set up; its
        // view field is what onViewCreated later casts back to.
        presenter = new AddressPresenterImpl( this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.fragment_dialog_add_address , container , false );
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated( View view , Bundle savedInstanceState ) {
        super.onViewCreated( view , savedInstanceState );
        // Reaches the view through the presenter, which holds this fragment; the cast requires
        // presenter still to be an AddressPresenterImpl, so a different object passed to
        // setPresenter would throw here.
        BaseView addressView = ( ( AddressPresenterImpl ) presenter ).view;
        // setupViews runs before setupTranslations, so the hints are applied after the fields have
        // been filled.
        addressView.setupViews();
        addressView.setupFonts();
        addressView.setupTranslations();
    }

    @Override
    public void setPresenter( Object presenter ) {
        this.presenter = ( AddressPresenter ) presenter;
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
    public void showAddressList( ArrayList addressLabels ) {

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


    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void setupViews() {
        // Clearing first makes the appends below start from empty text and leaves the cursor after
        // the inserted value.
        phoneNumber.setText( "" );
        note.setText( "" );

        if( address != null ) {

            phoneNumber.append( PriceFormatter.toLatinDigits( address.getAttributes().getTelephone() ) );

            String labelString = address.getAttributes().getLabel();

            // English and Arabic stored labels map to the translated home or work key; any other
            // label shows the translated "other".
            if( labelString.equalsIgnoreCase( "Home" ) || labelString.equalsIgnoreCase( "الصفحة الرئيسية" ) ) {
                label.setText( AppCache.getInstance().translate( "home" ) );
            } else if( labelString.equalsIgnoreCase( "Work" ) || labelString.equalsIgnoreCase( "عمل" ) ) {
                label.setText( AppCache.getInstance().translate( "work" ) );
            } else
                label.setText( AppCache.getInstance().translate( "other" ) );

            note.append( address.getAttributes().getInstructions() );


        } else {
            // When there is no address and no signed-in customer, both fields stay empty and label
            // gets no text, so its "home" hint from setupTranslations shows.
            if( SecurePrefs.getInstance().hasCustomer() ) {

                label.setText( AppCache.getInstance().translate( "home" ) );
                // For this app id, the stored mobile's first character is replaced by the
                // concept's dialing code: mobile "0123" with code "+1" becomes "+1123". Other apps
                // show the mobile as stored.
                if( AppConfig.getAppId().equalsIgnoreCase( "SeBwUS2G9SEnkwty" ) ) {
                    phoneNumber.append( PriceFormatter.toLatinDigits( AppCache.getInstance().getConcept().getDialingCode() + SecurePrefs.getInstance().getCustomer().getAttributes()
                                                                                             .getMobile().substring( 1 ) ) );
                } else
                    phoneNumber.append( PriceFormatter.toLatinDigits( SecurePrefs.getInstance().getCustomer().getAttributes().getMobile() ) );
                note.setText( "" );

            }

        }

        // Listeners are added only after the fields are filled, so the initial text above does not
        // fire AddressTextWatcher.
        phoneNumber.addTextChangedListener( new AddressTextWatcher( this , 0 ) );
        // One click-listener class serves both the label card and the submit button; the second
        // argument, 0 or 1, tells the two uses apart.
        labelContainer.setOnClickListener( new AddAddressClickListener( this , 0 ) );
        note.setOnEditorActionListener( new NoteEditorActionListener( this ) );
        submit.setOnClickListener( new AddAddressClickListener( this , 1 ) );
    }

    @Override
    public void setupTranslations() {
        phoneNumber.setHint( AppCache.getInstance().translate( "enter_phone_number_caps" ) );
        label.setHint( AppCache.getInstance().translate( "home" ) );
        note.setHint( AppCache.getInstance().translate( "landmark_other_infos" ) );
        TranslationHelper.setTranslatedText( "submit" , submit );
    }

    @Override
    public void setupFonts() {
        phoneNumber.setTypeface( MenuItemDao.getBoldTypeface() );
        label.setTypeface( MenuItemDao.getBoldTypeface() );
        note.setTypeface( MenuItemDao.getBoldTypeface() );
        submit.setTypeface( MenuItemDao.getSemiboldTypeface() );
    }
}
