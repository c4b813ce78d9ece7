/*
 * Hosts the full-screen country picker dialog and turns a confirmed pick into a switch of
 * application. onCreateView binds the views, creates and starts the presenter, then fills the list
 * and the texts. The confirm button compares the adapter's pick with the cached country. An
 * unchanged pick dismisses without a restart; a changed one either asks first when the cart has
 * items or goes straight to onYes, which stores the new keys and requests the application. Every
 * dismissal reports the adapter's pick and the onRestart flag to the host through OnAction.
 */
package com.ixravel.country;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

import restart.AppRestarter;

import app.api.SessionPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.DialogHostFragment;

import app.data.AppCache;
import app.data.AppHelper;

public class CountriesDialogFragment extends DialogHostFragment implements  CountriesContract.View, ConfirmConceptSelectionDialog.OnDialogAction {

    @BindView
    (R.id.card)
    ConstraintLayout card;
    @BindView
    (R.id.left_layout)
    LinearLayout leftLayout;
    @BindView
    (R.id.left_label)
    TextView leftLabel;
    @BindView
    (R.id.title)
    TextView title;
    @BindView
    (R.id.confirm)
    MaterialButton confirm;
    @BindView
    (R.id.countries)
    RecyclerView countries;
    /**
     * Host callback set by newInstance. It must be non-null, since close and every dismissal call
     * it.
     */
    private OnAction onAction;
    /**
     * Row side length in pixels, handed to the adapter.
     */
    private int size;
    private CountriesAdapterNew countriesAdapter;
    private SupportedCountry country;
    private boolean hideClose;
    /**
     * Passed to the host on dismissal. It is set true only by proceedRestart and false when the
     * pick did not change.
     */
    private boolean onRestart;
    private ConfirmConceptSelectionDialog confirmConceptSelectionDialog;
    private CountriesContract.Presenter mainPresenter;

    /**
     * Shorthand that leaves the close control visible.
     */
    public static CountriesDialogFragment newInstance(OnAction onAction, int size) {
        return newInstance(onAction, size, false);
    }

    /**
     * Sets the fields directly on the new instance before it is shown.
     */
    public static CountriesDialogFragment newInstance(OnAction onAction, int size, boolean hideClose) {
        CountriesDialogFragment fragment =  new CountriesDialogFragment();
        fragment.onAction = onAction;
        fragment.size = size;
        fragment.hideClose = hideClose;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window over the whole screen with a transparent background, so
            // the layout's own card draws the visible frame.
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            dialog.getWindow().addFlags(Integer.MIN_VALUE);
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onBack() {
        if (confirmConceptSelectionDialog != null) confirmConceptSelectionDialog.dismiss();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_country_selector, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created and started before setupViews, so it exists by the time confirm
        // can reach onYes.
        mainPresenter = new CountriesPresenter(this);
        mainPresenter.start();
        setupViews();
        setupTranslations();
        return view;
    }

    @Override
    public void setupViews() {
        List<SupportedCountry> countries = new ArrayList<>();
        // Without an activity the list stays empty and the adapter shows no rows.
        if (getActivity() != null) countries = AppCache.loadSupportedCountries(getActivity());
        // set country
        if ((country = AppCache.getInstance().getCountry()) == null) {
            for (int i = 0; i < countries.size(); i++) {
                if (AppCache.getInstance().getApplication().getAttributes().getKey().equalsIgnoreCase(countries.get(i).applicationKey)) {
                    country = countries.get(i);
                    AppCache.getInstance().setCountry(country);
                }
            }
        }

        // Only the first call creates and attaches the adapter, so a later setupViews keeps the
        // user's current pick.
        if (countriesAdapter == null) {
            countriesAdapter = new CountriesAdapterNew(size, countries, country);
            this.countries.setAdapter(countriesAdapter);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This can be null if nothing was preselected or tapped; then there is nothing to
                // confirm yet.
                country = countriesAdapter.getSelectedCountry();
                if (country == null) return;

                boolean isNewCountry;

                // Example: when the cached id matches the pick ignoring case, isNewCountry is
                // false and the dialog just closes. With nothing cached, the pick is compared with
                // the fixed default id instead.
                if (AppCache.getInstance().getCountry() != null)
                    isNewCountry = !country.applicationId.equalsIgnoreCase(AppCache.getInstance().getCountry().applicationId);
                else
                    isNewCountry = !country.applicationId.equalsIgnoreCase("com.shawarmahouse.androidapp");

                if (isNewCountry) {
                    // A non-empty cart first shows the confirmation dialog, dismissing any earlier
                    // one so only one is open. An empty cart goes straight to onYes.
                    if (AppCache.getInstance().getCartItemCount() != 0) {
                        if (confirmConceptSelectionDialog != null) confirmConceptSelectionDialog.dismiss();
                        confirmConceptSelectionDialog = ConfirmConceptSelectionDialog.Companion.newInstance();
                        confirmConceptSelectionDialog.show(getChildFragmentManager(), "ConfirmConceptSelectionDialog");
                    } else {
                        onYes();
                    }
                } else {
                    onRestart = false;
                    // Calls onDismiss directly, which reports the pick to the host without a
                    // restart.
                    onDismiss(requireDialog());
                }
            }
        });

        if (hideClose) {
            leftLayout.setVisibility(View.INVISIBLE);
            leftLayout.setOnClickListener(null);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAction.onClose();
                }
            });
        }
    }

    @Override
    public void setupTranslations() {
        title.setText(AppCache.getInstance().translateOrDefault("restaurant_caps", "RESTAURANT").toUpperCase());
        leftLabel.setText(AppCache.getInstance().translateOrDefault("close", "Close"));
        confirm.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
    }

    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
        // The selected country can still be null here if the dialog closes before any pick.
        onAction.onConfirm(countriesAdapter.getSelectedCountry(), onRestart);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onYes() {
        onAction.showLoading();
        // The current cached country is handed to the presenter before it is replaced.
        mainPresenter.setOldCountry(AppCache.getInstance().getCountry());
        AppCache.getInstance().setCountry(country);
        // The two keys are written with separate editors. apply stores them asynchronously, but
        // getString on the same preferences already sees the new value.
        SharedPreferences.Editor applicationKeyEditor = AppCache.getInstance().preferences.edit();
        applicationKeyEditor.putString("Application_Key", country.applicationKey);
        applicationKeyEditor.apply();
        SharedPreferences.Editor conceptKeyEditor = AppCache.getInstance().preferences.edit();
        conceptKeyEditor.putString("Concept_Key", country.applicationConcept);
        conceptKeyEditor.apply();
        FragmentActivity activity = requireActivity();
        String applicationKey = AppCache.getInstance().preferences.getString("Application_Key", "YOUR_APPLICATION_KEY");
        AppCache.getInstance().getConceptKey();
        // The stored application key is applied to the activity before the language is saved and
        // the application is requested.
        AppRestarter.applyApplicationKey(activity, applicationKey);
        SessionPrefs.getInstance().setLanguage(AppHelper.getInstance().getLocaleTag());
        mainPresenter.getApplication();
    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void proceedRestart() {
        // Marks the dismissal as a restart, then reports it through onDismiss.
        onRestart = true;
        onDismiss(requireDialog());
    }

    public interface OnAction {
        void onClose();
        void showLoading();
        void onConfirm( SupportedCountry selectedCountry, boolean onRestart);
    }

    @Override
    public void logEvent( String eventName, HashMap<String, String> eventParams, String customerId, double amount) {

    }

    @Override
    public void preloadImage( String itemImage,  RequestOptions options) {

    }

    @Override
    public void setPresenter( CountriesContract.Presenter presenter) {

    }

    @Override
    public void setupFonts() {

    }

}
