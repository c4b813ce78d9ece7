/*
 * Runs the startup load for the selected country as a chain: application settings first, then
 * sliders, then the menu. Each stage reads a preferences cache while it is fresh and uses the
 * network otherwise. getApplication records two timestamps that each later stage reuses, so the
 * whole chain shares one freshness decision and getApplication must run first. Raw network bodies
 * are written to preferences under keys built from the application id before they are parsed.
 * Parsed data goes to AppSession and, for the menu, to AppDatabase tables that are rebuilt on a
 * background thread. Most paths end with the view's proceedRestart.
 */
package com.ixravel.country;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.Slider;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api.ApiResultListener;

import app.api2.ResponseCallback;
import app.api2.SoloApi;

import api.ApplicationApi;
import api.CmsApi;
import api.PaymentKeyApi;

import http.ApiResponse;

import services.ServiceFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.GsonProvider;

import data.AppSession;
import app.data.SecurePrefs;
import app.data.AppHelper;
import app.data.MenuUtils;

import logging.ErrorLogger;
import analytics.Analytics;
import images.ImageCallback;
import util.ImageUrlFormatter;

/**
 * getApplication is the only method that writes the two time fields; getSliders, getMenuCdn and
 * proceed only read them.
 */
public class CountriesPresenter implements CountriesContract.Presenter {

    // 5 Minutes in Milli Seconds
    private int CACHED_MINUTES_FIVE = 5 * 60 * 1000;

    /**
     * Wall-clock time of the latest getApplication call. Both time fields start at 0, so before
     * getApplication runs their difference is 0 and every stage treats its cache as fresh.
     */
    private long CURRENT_TIME_WHEN_FETCHED = 0;
    /**
     * Cached time that AppSession reports for the application id. Against the 5 × 60 × 1000 =
     * 300,000 ms window, an age of 299,999 ms counts as fresh and 300,000 ms as stale.
     */
    private long CURRENT_TIME_STORED = 0;

    private CountriesContract.View countriesView;
    private SupportedCountry oldCountry;

    /**
     * Registers this instance with the view through setPresenter so the view can call back into
     * it.
     */
    public CountriesPresenter(CountriesContract.View countriesView) {
        this.countriesView = countriesView;
        this.countriesView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void setOldCountry(SupportedCountry oldCountry) {
        this.oldCountry = oldCountry;
    }

    @Override
    public void getApplication() {
        // The country and its applicationId must be non-null, because the id is used both for the
        // cached time and for the key names.
        SupportedCountry country = AppSession.getInstance().getCountry();

        CURRENT_TIME_WHEN_FETCHED = System.currentTimeMillis();
        // Both timestamps are captured once here and reused by the later stages instead of being
        // read again.
        CURRENT_TIME_STORED = AppSession.getInstance().getCachedTime(country.applicationId);

        // Example: stored at 1,000,000 ms and now at 1,200,000 ms gives 200,000 < 300,000, so the
        // cached JSON is used. At 1,300,000 ms the difference equals the window and the network is
        // called.
        if (CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED < CACHED_MINUTES_FIVE) {
            // Key example: application id a.b.c becomes a_b_c_application, the same key that
            // callApplication writes.
            String apiHenglish =
                    country.applicationId.replace(".", "_") + "_application";
            cachedApplicationChecker(
                    AppSession.getInstance().prefs.getString(apiHenglish, ""));
        } else {
            callApplication();
        }
    }

    /**
     * An empty string, which is also the default when the key was never written, falls back to the
     * network request.
     */
    public void cachedApplicationChecker(String jsonString) {
        if (jsonString.isEmpty()) {
            callApplication();
        } else {
            applicationFetch(jsonString);
        }
    }

    /**
     * Parses an application response, whether cached or fresh, and starts the next stages. Any
     * JSONException, including a missing data object, restarts the view and skips the slider and
     * menu stages.
     */
    public void applicationFetch(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            Application app = GsonProvider.getGson()
                    .fromJson(dataObject.toString(), new TypeToken<Application>() {
                    }.getType());

            // Must be set before getIntegrations, which reads the payment gateway from the
            // session's application.
            AppSession.getInstance().setApplication(app);

            // Neither request is waited for here. Their callbacks only update the session, log, or
            // preload an image, so the chain below continues without them.
            getIntegrations();

            if (SecurePrefs.getInstance().hasCustomer()) {
                getLoyalty();
            }

            // Stored under the fixed keys ColorMain and SliderId, which unlike the cache keys
            // carry no application-id prefix.
            AppSession.getInstance().prefs.edit()
                    .putString("ColorMain", app.getAttributes().getTheme().getPrimaryColor())
                    .apply();
            AppSession.getInstance().prefs.edit()
                    .putString("SliderId", String.valueOf(app.getAttributes().getSliderId()))
                    .apply();

            AppSession.getInstance().setMenuId(String.valueOf(app.getAttributes().getDefaultMenuId()));
            if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                JSONArray included = jsonObject.getJSONArray("included");
                if (included.length() > 0) {
                    for (int i = 0; i < included.length(); i++) {
                        // Type matching ignores case. Each concept entry replaces the session
                        // concept and fires a concept-changed event, so with several concepts the
                        // last one wins. Entries of any other type are ignored.
                        if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                            Concept concept = new Concept().parse(included.getJSONObject(i));
                            AppSession.getInstance().setConcept(concept);
                            Analytics.onConceptChanged();
                        } else if (included.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                            AppSession.getInstance().setPopup(included.getJSONObject(i));
                        }
                    }
                } else {
                    // An empty included array restarts the view here, and control still falls
                    // through to getSliders below.
                    countriesView.proceedRestart();
                }
            } else {
                countriesView.proceedRestart();
            }

            // Reached after the included handling whatever its outcome, and continues the chain
            // with the slider stage.
            getSliders();

        } catch (JSONException e) {
            e.printStackTrace();
            countriesView.proceedRestart();
        }
    }

    /**
     * Runs only for a signed-in customer and only for the two gateway names matched below,
     * ignoring case. Any other gateway leaves the session integration unchanged.
     */
    public void getIntegrations() {
        if (SecurePrefs.getInstance().hasCustomer()) {
            String paymentGateway = AppSession.getInstance().getApplication().getAttributes().getPaymentGateway();

            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {

                PaymentKeyApi paymentKeyApi = (PaymentKeyApi) ServiceFactory.instance
                        .createService(PaymentKeyApi.class);

                // The integration is stored only when the response has a non-null data object. A
                // parse error is printed and nothing is stored.
                paymentKeyApi.getPaymentPublicKey(paymentGateway, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new ApiCallback() {
                    @Override
                    public void onSuccess(final Object result) {
                        try {
                            JSONObject rootObject = new JSONObject(result.toString());
                            if (rootObject.has("data") && !rootObject.isNull("data")) {
                                JSONObject dataObject = rootObject.getJSONObject("data");
                                Integration integration = GsonProvider.getGson().fromJson(dataObject.toString(), Integration.class);
                                AppSession.getInstance().setIntegration(integration);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(final Object result) {
                        ErrorLogger.log(result.toString());
                    }
                }, 0));
            }
        }
    }

    public void getLoyalty() {
        // Fetches the customer's loyalty status only to preload the tier image; nothing from it is
        // stored in the session here.
        SoloApi.createCustomerApi().getLoyalty(androidx.compose.ui.graphics.vector.a_2.g(), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // A missing data or attributes object throws, and the catch passes the
                    // exception to onError, so it is logged like a failed request.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    // A tier that is present but not an object (e.g. an empty string) is skipped
                    if (dataObject.getJSONObject("attributes").optJSONObject("tier") == null || dataObject.getJSONObject("attributes").get("tier") instanceof JSONObject) {
                        Loyalty loyalty = GsonProvider.getGson()
                                .fromJson(dataObject.toString(), Loyalty.class);
                        // The image is preloaded only when the parsed loyalty, its tier and a
                        // non-empty tier image URL are all present.
                        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() != null && !TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())){
                            countriesView.preloadImage(loyalty.getAttributes().getLoyaltyTier().getImageUrl(), ImageCallback.defaultOptions());
                        }
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                    this.onError(e);
                }
            }

            @Override
            public void onError(Object result) {
                ErrorLogger.log(result);
            }
        });
    }

    /**
     * Reuses the getApplication timestamps, so sliders follow the same fresh-or-stale decision as
     * the application. An empty slider key still falls back to the network.
     */
    public void getSliders() {
        SupportedCountry country = AppSession.getInstance().getCountry();

        if (CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED < CACHED_MINUTES_FIVE) {
            String apiHenglish =
                    country.applicationId.replace(".", "_") + "_slider";
            cachedSlidersChecker(
                    AppSession.getInstance().prefs.getString(apiHenglish, ""));
        } else {
            callSliders();
        }
    }

    public void cachedSlidersChecker(String sliders) {
        if (sliders.isEmpty()) {
            callSliders();
        } else {
            slidersFetch(sliders);
        }
    }

    /**
     * The raw response is written under the id_slider key before it is parsed, so a later call
     * inside the fresh window reads exactly this body.
     */
    public void callSliders() {
        CmsApi cmsApi = (CmsApi) ServiceFactory.instance
                .createService(CmsApi.class);

        cmsApi.getSliders(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new ApiCallback() {
            @Override
            public void onSuccess(final Object result) {

                // Commit Changes on Raw Results
                SupportedCountry country = AppSession.getInstance().getCountry();
                String apiHenglish = country.applicationId.
                        replace(".", "_") + "_slider";

                AppSession.getInstance().prefs.edit()
                        .putString(apiHenglish, result.toString())
                        .apply();
                slidersFetch(result.toString());

            }

            @Override
            public void onError(final Object result) {
                ErrorLogger.log(result.toString());
                // A failed slider request clears the mid banner id and still proceeds, so menu
                // loading does not depend on sliders.
                AppSession.getInstance().setMidSliderId("");
                proceed();
            }
        }, 0));
    }

    /**
     * Takes the first slider whose label equals Mid Banner, ignoring case, and stops there. If
     * none matches, the session keeps its previous mid slider id. Example: with labels Top, mid
     * banner, Mid Banner, the second one is chosen.
     */
    private void slidersFetch(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Slider slider = Slider.parse(jsonArray.getJSONObject(i));
                    if (slider.getLabel().equalsIgnoreCase("Mid Banner")) {
                        AppSession.getInstance().setMidSliderId(slider.getId());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error clears the id. proceed runs after a match, after no match, and after
            // an error alike.
            e.printStackTrace();
            AppSession.getInstance().setMidSliderId("");
        }

        proceed();

    }

    /**
     * The stored menu is reused only within the freshness window computed in getApplication;
     * otherwise it is fetched from the network.
     */
    public void getMenuCdn() {
        SupportedCountry country = AppSession.getInstance().getCountry();

        // Key example: a.b.c becomes a_b_c_menu, the key that callMenu writes after a successful
        // download.
        String apiHenglish =
                country.applicationId.replace(".", "_") + "_menu";

        if (CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED < CACHED_MINUTES_FIVE) {
            cachedMenuChecker(
                    AppSession.getInstance().prefs.getString(apiHenglish, ""));
        } else {
            callMenu();
        }

    }

    /**
     * A stored body is parsed again and rebuilds the menu tables on every call that reaches here.
     */
    public void cachedMenuChecker(String menu) {
        if (menu.isEmpty()) {
            callMenu();
        } else {
            menuFetch(menu);
        }
    }

    public void callMenu() {

        String menuRef = MenuUtils.getMenuRefWithTimestamp();

        SoloApi.createMenuApi().getMenu(menuRef, new ApiResultListener() {
            @Override
            public void onSuccess(ApiResponse apiResponse, Object responseString) {
                // The Last-Modified value is recorded only when headerNames contains this
                // lowercase name.
                if (apiResponse.headerNames().contains("last-modified")) {
                    AppSession.getInstance().setMenuCdnLastModified(
                            apiResponse.header("last-modified")
                    );
                }
                // Commit Changes on Raw Results
                SupportedCountry country = AppSession.getInstance().getCountry();
                String apiHenglish = country.applicationId.
                        replace(".", "_") + "_menu";

                // The body is cached before parsing, so it is stored even if parsing later fails.
                AppSession.getInstance().prefs.edit()
                        .putString(apiHenglish, responseString.toString())
                        .apply();

                menuFetch(responseString.toString());
            }

            @Override
            public void onError(Object errorMessage) {
                ErrorLogger.log(errorMessage.toString());
                // A failed download restarts the view without writing any menu.
                countriesView.proceedRestart();
            }
        });

    }

    /**
     * Only the outer JSON parse happens on this thread. parseMenu does the rest in the background
     * and calls proceedRestart itself.
     */
    private void menuFetch(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            this.parseMenu(responseObject);
        } catch (JSONException e) {
            e.printStackTrace();
            countriesView.proceedRestart();
        }
    }

    @Override
    public boolean isCacheExpired(SupportedCountry country) {
        // With no country there is no cached time to read, so the cache counts as expired.
        if (country == null) {
            return true;
        }

        long timeSinceCached = System.currentTimeMillis() - AppSession
                .getInstance().getCachedTime(country.applicationId);

        // Example: cached 240,000 ms ago returns false, and cached 300,000 ms ago returns true.
        // This matches the strict less-than used for freshness elsewhere.
        return (timeSinceCached >= CACHED_MINUTES_FIVE);
    }

    public void parseMenu(JSONObject object) {
        // A new single-thread executor is created for each call, and all database work below runs
        // inside its run method rather than on the caller's thread.
        Executor myExecutor = Executors.newSingleThreadExecutor();
        AppDatabase appDatabase = AppDatabase.getInstance();

        myExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every row below is tagged with this id, so the deletes at the start of the
                    // next parse remove exactly these rows.
                    String appId = AppSession.getInstance().getApplication().getId();

                    // Empty Menu Database
                    appDatabase.menuCategoryDao().deleteByApplicationId(appId);
                    appDatabase.menuItemDao().deleteByApplicationId(appId);
                    appDatabase.modifierGroupDao().deleteByApplicationId(appId);
                    appDatabase.modifierItemDao().deleteByApplicationId(appId);
                    appDatabase.ingredientDao().deleteByApplicationId(appId);
                    appDatabase.allergenDao().deleteByApplicationId(appId);

                    // Additional tables to delete
                    appDatabase.menuCategoryEntityDao().deleteByApplicationId(appId);
                    appDatabase.menuItemEntityDao().deleteByApplicationId(appId);


                    // "data" and "included" are required; their absence throws, is printed,
                    // and the view is restarted with the tables left partly filled.
                    JSONArray dataArray = object.getJSONArray("data");
                    // The data array is used twice: as raw JSON for the MenuItemDb rows, and
                    // through Gson as response objects for the entity tables.
                    List<MenuCategoryItemResponse> dataMapArray = GsonProvider.getGson()
                            .fromJson(dataArray.toString(), new TypeToken<ArrayList<MenuCategoryItemResponse>>() {
                            }.getType());
                    JSONObject includedObject = object.getJSONObject("included");

                    // Parsing Objects
                    JSONArray allergenArray = new JSONArray();
                    // Each included section is optional. A missing or null key leaves an empty
                    // array, and its loop inserts nothing.
                    if (includedObject.has("allergens")
                            && !includedObject.isNull("allergens")) {
                        allergenArray =
                                includedObject.getJSONArray("allergens");
                    }
                    for (int i = 0; i < allergenArray.length(); i++) {
                        JSONObject allergenObject = allergenArray.getJSONObject(i);
                        AllergenDb allergenDb = new AllergenDb();
                        allergenDb.applicationId = appId;
                        // Ids are read as longs and stored as strings, so both 7 and "7" in the
                        // JSON become "7". A non-numeric id throws and ends the parse.
                        allergenDb.itemAllergenId = String.valueOf(allergenObject.getLong("id"));
                        allergenDb.id = String.valueOf(allergenObject.getLong("id"));
                        allergenDb.data = allergenObject.toString();

                        appDatabase.allergenDao().insert(allergenDb);
                    }

                    JSONArray ingredientsArray = new JSONArray();
                    if (includedObject.has("ingredients")
                            && !includedObject.isNull("ingredients")) {
                        ingredientsArray =
                                includedObject.getJSONArray("ingredients");
                    }
                    for (int i = 0; i < ingredientsArray.length(); i++) {
                        JSONObject ingredientObject = ingredientsArray.getJSONObject(i);
                        IngredientDb ingredientDb = new IngredientDb();
                        ingredientDb.applicationId = appId;
                        ingredientDb.itemIngredientId = String.valueOf(ingredientObject.getLong("id"));
                        ingredientDb.id = String.valueOf(ingredientObject.getLong("id"));
                        ingredientDb.data = ingredientObject.toString();

                        appDatabase.ingredientDao().insert(ingredientDb);
                    }

                    JSONArray modifierGroupArray = new JSONArray();
                    if (includedObject.has("modifierGroups")
                            && !includedObject.isNull("modifierGroups")) {
                        modifierGroupArray =
                                includedObject.getJSONArray("modifierGroups");
                    }
                    for (int i = 0; i < modifierGroupArray.length(); i++) {

                        // Check for group type
                        JSONObject modifierGroupObject = modifierGroupArray.getJSONObject(i);
                        JSONObject attributes = modifierGroupObject.getJSONObject("attributes");

                        String code = "";
                        String type = "";
                        String label = "";

                        if (attributes.getString("code") != null) {
                            code = attributes.getString("code").trim().toLowerCase();
                        }
                        if (attributes.getString("type") != null) {
                            type = attributes.getString("type").trim().toLowerCase();
                        }
                        if (attributes.getString("label") != null) {
                            label = attributes.getString("label").trim().toLowerCase();
                        }

                        // Default groupType is OPTIONS
                        ModifierGroupType groupType = ModifierGroupType.OPTIONS;
                        // Check for SIZES
                        if (code.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                            // Any one of code, type or label equal to sizes after trimming and
                            // lowercasing is enough. For example, " Sizes " qualifies but "Sizes
                            // XL" does not, and such groups stay OPTIONS.
                            groupType = ModifierGroupType.SIZES;
                        }

                        ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                        // The same numeric id fills both id and itemGroupId.
                        modifierGroupDb.id = modifierGroupDb.itemGroupId = String.valueOf(modifierGroupObject.getLong("id"));
                        modifierGroupDb.applicationId = appId;
                        // The stored type is the enum's value, not the raw type string from the
                        // JSON.
                        modifierGroupDb.type = groupType.getValue();
                        modifierGroupDb.data = modifierGroupObject.toString();

                        appDatabase.modifierGroupDao().insert(modifierGroupDb);
                    }

                    JSONArray modifierArray = new JSONArray();
                    if (includedObject.has("modifiers")
                            && !includedObject.isNull("modifiers")) {
                        modifierArray =
                                includedObject.getJSONArray("modifiers");
                    }
                    for (int i = 0; i < modifierArray.length(); i++) {
                        JSONObject modifierObject = modifierArray.getJSONObject(i);
                        ModifierItemDb modifierItemDb = new ModifierItemDb();
                        modifierItemDb.applicationId = appId;
                        modifierItemDb.itemGroupModifierId = String.valueOf(modifierObject.getLong("id"));
                        modifierItemDb.id = String.valueOf(modifierObject.getLong("id"));
                        modifierItemDb.data = modifierObject.toString();

                        appDatabase.modifierItemDao().insert(modifierItemDb);
                    }

                    // Items from all categories are collected here and written in one batch after
                    // the loops.
                    ArrayList<MenuItemDb> menuItemList = new ArrayList<>();

                    // Every category needs attributes containing a category object with a numeric
                    // id and an items array. If one is missing, the parse throws and ends.
                    for (int i = 0; i < dataArray.length(); i++) {

                        // Category - Single Object
                        JSONObject categoryObject = dataArray.getJSONObject(i);

                        // Menu Category
                        JSONObject categoryAttributes =
                                categoryObject.getJSONObject("attributes");

                        // Category - Single Entity
                        JSONObject categoryEntity =
                                categoryAttributes.getJSONObject("category");

                        // Items Object - Array List
                        JSONArray itemsArray = categoryAttributes.getJSONArray("items");

                        // Items
                        for (int j = 0; j < itemsArray.length(); j++) {
                            // Item Object
                            JSONObject itemObject = itemsArray.getJSONObject(j);

                            // Item Parsed
                            MenuItemDb itemDb = new MenuItemDb();
                            itemDb.id = String.valueOf(itemObject.getLong("id"));
                            itemDb.applicationId = appId;

                            // Multi-Language Assignment
                            JSONObject itemName = itemObject.getJSONObject("name");
                            // The name is set only when the stored language tag is a key of the
                            // name object; otherwise it is left unset. The ar-sa name is stored
                            // separately whatever the app language.
                            String appLocaleLang = AppHelper.getInstance().getStoredLanguageTag();
                            if (itemName.has(appLocaleLang)) {
                                itemDb.name = itemName.getString(appLocaleLang);
                            }
                            // Arabic Name
                            if (itemName.has("ar-sa")) {
                                itemDb.arabicName = itemName.getString("ar-sa");
                            }

                            // Each item takes the id of the category object that encloses it.
                            itemDb.menuCategoryId = String.valueOf(categoryEntity.getLong("id"));
                            itemDb.data = itemObject.toString();

                            menuItemList.add(itemDb);
                        }
                    }

                    try {
                        // An ArrayIndexOutOfBoundsException from the batch insert is ignored, and
                        // parsing continues with the entity tables.
                        MenuItemDb[] menuItemDbs = new MenuItemDb[menuItemList.size()];
                        appDatabase.menuItemDao().insertAll(menuItemList.toArray(menuItemDbs));
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }

                    // New POJO logic
                    for (MenuCategoryItemResponse menu : dataMapArray) {
                        MenuCategoryEntity categoryEntity = menu
                                .getAttributes()
                                .getMenuCategory();
                        categoryEntity.setApplicationId(appId);
                        // The app id is set before the exclusion test. An excluded category is
                        // skipped together with all its items, because continue also skips the
                        // item loop.
                        if (MenuUtils.isStoreListed(categoryEntity.getExcludedApps())) continue;

                        appDatabase.menuCategoryEntityDao().insert(categoryEntity);

                        String imageUrl = menu.getAttributes().getMenuCategory().getImage();
                        // Null, the text null, an empty string, or any URL containing
                        // default-image.png all map to the fixed default image. Every other URL
                        // goes through ImageUrlFormatter.
                        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
                            imageUrl = "https://cdn.example/system/default-image.png";
                        } else {
                            imageUrl = ImageUrlFormatter.format(imageUrl);
                        }
                        // Category images use the default options, while item images below use the
                        // thumbnail options.
                        countriesView.preloadImage(imageUrl, ImageCallback.defaultOptions());

                        for (MenuItemEntity item : menu.getAttributes().getMenuItems()) {
                            item.setApplicationId(appId);
                            // Each item gets its category id from the parsed response before its
                            // own exclusion check.
                            item.setMenuCategoryId(menu.getAttributes().getMenuCategory().getId());
                            if (MenuUtils.isStoreListed(item.getExcludedApps())) continue;
                            appDatabase.menuItemEntityDao().insert(item);

                            imageUrl = item.getImage();
                            if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
                                imageUrl = "https://cdn.example/system/default-image.png";
                            } else {
                                imageUrl = ImageUrlFormatter.format(imageUrl);
                            }
                            countriesView.preloadImage(imageUrl, ImageCallback.thumbnailOptions());
                        }
                    }

                    // Reset menu caching time
                    AppSession.getInstance().setMenuCached(new Date().getTime());
                    SupportedCountry country = AppSession.getInstance().getCountry();
                    // The timestamps are written only after every insert has succeeded. The key is
                    // id_cached_time, for example a_b_c_cached_time.
                    AppSession.getInstance().prefs.edit()
                            .putLong(country.applicationId.replace(".", "_") + "_cached_time", System.currentTimeMillis())
                            .apply();

                    // The view is restarted from the executor thread, both here and in the catch
                    // below.
                    countriesView.proceedRestart();

                } catch (Exception e) {
                    e.printStackTrace();
                    countriesView.proceedRestart();
                }

            }
        });
    }

    /**
     * Clears the cart and the Mukafaa transaction first. The menu is skipped only when categories
     * for this app are already stored and the getApplication timestamps are still fresh; otherwise
     * the menu is loaded.
     */
    public void proceed() {
        AppSession.getInstance().clearCart();
        AppSession.getInstance().clearMukafaaTransaction();

        AppDatabase appDatabase = AppDatabase.getInstance();
        String appId = AppSession.getInstance().getApplication().getId();

        // This database query runs on whichever thread calls proceed.
        boolean databaseValue = appDatabase.menuCategoryEntityDao().hasCategories(appId);

        if (databaseValue && (CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED < CACHED_MINUTES_FIVE)) {
            countriesView.proceedRestart();
        } else {
            getMenuCdn();
        }
    }

    /**
     * Network fallback for the application. On success the raw body is stored under id_application
     * and then parsed; on failure the view restarts without the slider or menu stages.
     */
    public void callApplication() {
        ApplicationApi applicationApi =
                (ApplicationApi) ServiceFactory.instance
                        .createService(ApplicationApi.class);

        applicationApi.getApplications(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new ApiCallback() {
            @Override
            public void onSuccess(final Object result) {
                // Commit Changes on Raw Results

                SupportedCountry country = AppSession.getInstance().getCountry();
                String apiHenglish = country.applicationId.
                        replace(".", "_") + "_application";

                AppSession.getInstance().prefs.edit()
                        .putString(apiHenglish, result.toString())
                        .apply();

                applicationFetch(result.toString());
            }

            @Override
            public void onError(final Object result) {
                ErrorLogger.log(result.toString());
                countriesView.proceedRestart();
            }
        }, 0));
    }

}
