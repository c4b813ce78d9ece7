/*
 * Lets the user pick the active concept. onCreate binds the views and creates a ConceptPresenter.
 * Each onResume sets up views through presenter.view, reloads concepts.json into the presenter's
 * list, and finds the entry whose key matches the cached active key. It passes that position to
 * updateItem with false, so save starts dimmed and disabled. After a save, onConceptSaved rebuilds
 * the concept-dependent singletons and dismissLoading restarts at SplashActivity.
 */
package com.ixravel.concepts.views;

import concept.ConceptAdapter;
import concept.ConceptPresenter;
import concept.ConceptView;

import concepts.ConceptClickListener;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiHeaders;
import app.api.SessionPrefs;
import app.data.AppCache;
import app.database.dao.FacilityDao;
import app.database.dao.MenuItemDao;
import app.ui.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.util.BooleanTypeAdapter;
import com.ixravel.splash.SplashActivity;

import storage.ConceptKeyStore;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import assets.AssetJsonReader;

public class ConceptsActivity extends BaseActivity implements ConceptView {

    public static final int INITIAL_POSITION = 0;

    /////////////////////////
    ///                   ///
    /// Initialization    ///
    ///                   ///
    /////////////////////////

    public ConceptPresenter presenter;

    /////////////////////////
    ///                   ///
    /// View Binding      ///
    ///                   ///
    /////////////////////////

    @BindView
    (R.id.back)
    ImageButton back;

    @BindView
    (R.id.select_store_label)
    TextView selectStoreLabel;

    @BindView
    (R.id.stores)
    RecyclerView stores;

    /**
     * Recreated in setupViews on every onResume. updateItem needs that to have run, or the adapter
     * is null.
     */
    public ConceptAdapter adapter;

    @BindView
    (R.id.save)
    MaterialButton save;

    /////////////////////////
    ///                   ///
    /// Callbacks         ///
    ///                   ///
    /////////////////////////

    @Override
    public void onConceptSaved() {
        // recreate the instances that depend on the selected concept
        String concept = AppCache.getInstance().getConceptKey();
        // ConceptKeyStore, FacilityDao and ApiHeaders are rebuilt every time. SessionPrefs is
        // created only if it is absent, so an existing instance survives a concept change.
        ConceptKeyStore.instance = new ConceptKeyStore(concept);
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = new SessionPrefs(this, 0);
            SessionPrefs.context = this;
        }
        FacilityDao.instance = new FacilityDao(5);
        ApiHeaders.instance = new ApiHeaders(this);
    }

    @Override
    public void updateItem(int position, boolean isDifferent) {
        // Rebinding every row lets both the old and the new selection redraw their borders.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        // When the selection matches the saved concept, save is dimmed to 0.7 alpha and ignores
        // taps.
        save.setAlpha(isDifferent ? 1.0f : 0.7f);
        save.setEnabled(isDifferent);
    }

    @Override
    public void showError(String message) {
        // Any open dialog is closed before the message appears.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissLoading() {
        dismissDialogs();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", true);
        // If SplashActivity is already in the task, the activities above it are finished. This
        // screen also finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on the presenter's view being this activity, so the setup calls reach these
        // bound fields.
        BaseView view = presenter.view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();

        JSONObject object = AssetJsonReader.readJson(this, "concepts.json");
        ArrayList concepts = presenter.concepts;
        // Clearing first stops entries from doubling on each resume. The list object is the
        // presenter's own, so the presenter sees the reload.
        concepts.clear();
        try {
            // A missing "data" array, or a malformed element, is caught below. Concepts parsed
            // before the error stay in the list.
            JSONArray jsonArray = object.getJSONArray("data");
            Gson gson = new GsonBuilder().setPrettyPrinting()
                    .registerTypeAdapter(boolean.class, new BooleanTypeAdapter()).create();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Only each element's "attributes" object is parsed into a Concept. The id sits
                // beside it, so it is set separately.
                Concept concept = gson.fromJson(jsonArray.getJSONObject(i).getJSONObject("attributes").toString(),
                        Concept.class);
                concept.setId(jsonArray.getJSONObject(i).getString("id"));
                concepts.add(concept);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // position of the currently active concept, -1 if none matches
        int selectedPosition = -1;
        Iterator iterator = concepts.iterator();
        while (iterator.hasNext()) {
            Concept concept = (Concept) iterator.next();
            // A concept with a null key would throw here. If no key matches, selectedPosition
            // stays -1 and is passed on unchanged.
            if (concept.getKey().equals(AppCache.getInstance().getConceptKey())) {
                selectedPosition = concepts.indexOf(concept);
                break;
            }
        }
        // Passing false dims and disables save on every resume until the user picks a different
        // row.
        presenter.view.updateItem(selectedPosition, false);
    }

    /////////////////////////
    ///                   ///
    /// Bindings          ///
    ///                   ///
    /////////////////////////

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ConceptPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concepts);
        ButterKnife.bind(this);
        presenter = new ConceptPresenter(this);
    }

    @Override
    public void setupFonts() {
        // The typeface comes from MenuItemDao's shared fonts holder and is cast at the point of
        // use.
        selectStoreLabel.setTypeface((Typeface) MenuItemDao.fonts.typeface);
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.translateText("select_franchise", selectStoreLabel);
        TranslationHelper.translateButton("save_changes", save);
    }

    @Override
    public void setupViews() {
        // Back and save share the ConceptClickListener type and are told apart by the tags 0 and
        // 1.
        back.setOnClickListener(new ConceptClickListener(this, 0));
        stores.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on each resume from this activity and the presenter.
        adapter = new ConceptAdapter(this, presenter);
        stores.setAdapter(adapter);
        save.setOnClickListener(new ConceptClickListener(this, 1));
    }
}
