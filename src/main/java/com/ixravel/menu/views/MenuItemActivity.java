/*
 * Shows the detail screen for one menu item and lets the user set its quantity, then add it to the
 * cart or update it there. onCreate binds the views and creates a MenuPresenter2, and each
 * onResume starts that presenter and chooses what to do. It opens a favourite parked in AppCache,
 * adds to the cart, loads an item by id, or reopens a cart entry by index, all taken from the
 * intent extras. The presenter then calls back into the MenuView methods here, mainly
 * showSelectedItem, showSubtotal, selectTab, showItemAdded, showNoResults and showError; the other
 * callbacks do nothing. cartIndex and fromFavorite, set during onResume, decide the add button's
 * label and where adding or going back leads.
 */
package com.ixravel.menu.views;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;
import app.menu.ui.BackPressDialogListener;
import app.menu.ui.MenuItemActivityClickListener;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.database.dao.MenuItemDao;
import menu.combos.MenuItemsAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PriceFormatter;
import analytics.AnalyticsParams;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import haptics.HapticUtils;

import app.util2.GsonProvider;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuItemActivity extends BaseActivity implements MenuView {

    @BindView
    (R.id.navigation)
    View navigation;

    @BindView
    (R.id.back)
    ImageButton back;

    @BindView
    (R.id.favorite)
    ImageButton favorite;

    @BindView
    (R.id.back_container)
    RelativeLayout backContainer;

    @BindView
    (R.id.concept_image)
    ImageView conceptImage;

    @BindView
    (R.id.overlay)
    View overlay;

    @BindView
    (R.id.image_shimmer)
    ShimmerFrameLayout imageShimmer;

    @BindView
    (R.id.details_shimmer)
    ShimmerFrameLayout detailsShimmer;

    @BindView
    (R.id.recycler_view)
    PullZoomRecyclerView recyclerView;

    @BindView
    (R.id.quantity)
    TextView quantity;

    @BindView
    (org.koin.android.R.id.add)
    TextView add;

    @BindView
    (R.id.total)
    TextView total;

    @BindView
    (R.id.footer)
    ConstraintLayout footer;

    @BindView
    (R.id.total_container)
    ConstraintLayout totalContainer;

    @BindView
    (R.id.minus)
    FloatingActionButton minus;

    @BindView
    (R.id.plus)
    FloatingActionButton plus;

    /**
     * Holds a MenuPresenter2 from onCreate on; later calls cast it to MenuPresenter2, so anything
     * passed to setPresenter must be that type too.
     */
    public MenuPresenter presenter;

    /**
     * -1 means no cart entry is being edited; otherwise it is an index into AppCache's cart list
     * and makes the add button read "update" and back lead to the cart.
     */
    public int cartIndex = -1;

    /**
     * Copied from the "favorite" intent extra; when true, adding an item or pressing back does not
     * reopen MainActivity.
     */
    public boolean fromFavorite = false;

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    @Override
    public void saveMenuJson(String json) {

    }

    @Override
    public void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public void showPaginatedItems(ArrayList items, int itemsPerPage, int totalPages) {

    }

    @Override
    public void showItemPrice(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (MenuPresenter) presenter;
    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public void setCategoryVisible(int id, boolean show) {

    }

    @Override
    public void setFlag(String name, boolean checked) {

    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem menuItem) {

    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {
        // MenuItemLoader calls this from its worker thread; the views are touched on the main thread
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            runOnUiThread(() -> showSelectedItem(category, item));
            return;
        }

        // Logs an "ItemView" event carrying the item's id and name before the screen is filled in.
        HashMap<String, String> params = new HashMap<>();
        params.put("Item ID", item.getId());
        params.put("Item Name", item.getAttributes().getName());

        logEventAttributesMetric("ItemView", params, null, 0.0);

        // The favourite button is shown only to a signed-in customer.
        favorite.setVisibility(SecurePrefs.getInstance().hasCustomer() ? View.VISIBLE : View.INVISIBLE);
        showItemDetails(item);

        MenuItemsAdapter adapter = new MenuItemsAdapter(this, this.recyclerView, this.presenter);
        recyclerView.setAdapter(adapter);

        // With no order store the id is null, and the price lookup gets null as its store id.
        String storeId = AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null;
        // The first total is unit price times quantity; for example, 4.5 with quantity 2 formats
        // 9.0, and the presenter's price calculation can later replace it through showSubtotal.
        total.setText(PriceFormatter.formatPrice(item.getPrice(storeId) * item.getAttributes().getQuantity()));

        footer.setVisibility(View.VISIBLE);

        // The item's quantity is passed as the index, which sets the quantity label and the minus
        // button's state.
        selectTab(item.getAttributes().getQuantity());

        ((MenuPresenter2) presenter).calculatePrice(-1, ((MenuPresenter2) presenter).selectedItem);

        // The presenter has just recalculated the price for the selected item; the button label
        // then depends on whether a cart entry is being edited.
        if (cartIndex >= 0) {
            add.setText(AppCache.getInstance().translate("update"));
        } else {
            add.setText(AppCache.getInstance().translate("add"));
        }

        // The loading shimmers are hidden only after the details, adapter and footer are in place.
        imageShimmer.setVisibility(View.GONE);
        detailsShimmer.setVisibility(View.GONE);
    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void loadItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showItemDetails(MenuItem item) {
        // The filled icon appears only when a customer is signed in and the cached favourites
        // contain this item's id; otherwise the empty icon is used.
        favorite.setImageResource((!SecurePrefs.getInstance().hasCustomer() || !AppCache.getInstance().getFavorites().contains(item.getId())) ? R.drawable.favorite_unselected : R.drawable.favorite_selected);
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showModifiers(ArrayList modifiers, boolean less) {

    }

    @Override
    public void showSubtotal(double sub) {
        // Replaces the total shown in the footer with the subtotal the presenter calculated.
        total.setText(PriceFormatter.formatPrice(sub));
    }

    @Override
    public void setupViews() {
        // The back button itself stays hidden; its container takes the back taps through the
        // listener with action code 0.
        back.setVisibility(View.INVISIBLE);
        favorite.setVisibility(SecurePrefs.getInstance().hasCustomer() ? View.VISIBLE : View.INVISIBLE);
        backContainer.setVisibility(View.VISIBLE);
        // Each listener gets its own action code (0 to 4), and MenuItemActivityClickListener
        // decides what each code does.
        backContainer.setOnClickListener(new MenuItemActivityClickListener(this, 0));

        favorite.setOnClickListener(new MenuItemActivityClickListener(this, 1));

        // A top-to-bottom fade from translucent grey to transparent is laid over the header image.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#AAB2B2B2"), Color.parseColor("#00F2F2F2")});
        overlay.setBackground(gradient);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        plus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        plus.setOnClickListener(new MenuItemActivityClickListener(this, 2));
        minus.setOnClickListener(new MenuItemActivityClickListener(this, 3));
        totalContainer.setOnClickListener(new MenuItemActivityClickListener(this, 4));
    }

    @Override
    public void selectTab(int index) {
        // The index is the current quantity. At 1 the minus button is greyed and not clickable,
        // while at 3 it takes the primary colour and is clickable.
        if (index == 1) {
            minus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.secondary_text)));
            minus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.primary_text), PorterDuff.Mode.SRC_IN);
        } else {
            minus.setBackgroundTintList(ColorStateList.valueOf(GsonProvider.getPrimaryColor(this)));
            minus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        }

        minus.setClickable(index > 1);
        // The quantity text is converted to Latin digits before it is shown.
        quantity.setText(PriceFormatter.toLatinDigits(String.valueOf(index)));
    }

    @Override
    public void showItemAdded(MenuItem item) {

        Vibrator mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // No vibration happens when the service is unavailable.
        if (mVibrator != null) {
            // From API 26 the effect comes from HapticUtils; older devices use a fixed 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(HapticUtils.createVibrationEffect());
            } else {
                mVibrator.vibrate(100);
            }
        }

        dismissDialogs();
        Toast.makeText(this, AppCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show();

        // A normal add returns to MainActivity on the menu tab with order_type set; an add started
        // from favourites only closes this screen.
        if (!fromFavorite) {

            Intent payment = new Intent(this, MainActivity.class);
            payment.putExtra("order_type", true);
            payment.putExtra("home", false);
            payment.putExtra("menu", true);
            payment.putExtra("cart", false);
            payment.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(payment);
        }

        // The screen closes after every successful add.
        finish();
    }

    @Override
    public void showMessage(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String message) {
        DialogUtils.showAlert(this, title, message);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((MenuPresenter2) presenter).start();

        // A favourite parked in AppCache is used only when both its category and item are set. It
        // is shown at once, then cleared so the next resume does not repeat it, and the favourite
        // toggle runs under a loading dialog.
        if (AppCache.getInstance().getFavoriteMenuCategory() != null && AppCache.getInstance().getFavoriteMenuItem() != null) {
            ((MenuPresenter2) presenter).selectedCategory = AppCache.getInstance().getFavoriteMenuCategory();
            ((MenuPresenter2) presenter).selectedItem = AppCache.getInstance().getFavoriteMenuItem();
            showSelectedItem(((MenuPresenter2) presenter).selectedCategory, ((MenuPresenter2) presenter).selectedItem);
            AppCache.getInstance().setFavoriteMenuCategory(null);
            AppCache.getInstance().setFavoriteMenuItem(null);
            showLoadingDialog();
            ((MenuPresenter2) presenter).toggleFavorite(true);
        } else {
            // With no parked favourite, the intent extras choose the action, checked in order: add
            // to cart, load an item by id, then reopen a cart entry.
            Bundle userInfo = getIntent().getExtras();
            if (userInfo != null) {
                if (userInfo.containsKey("favorite")) {
                    fromFavorite = userInfo.getBoolean("favorite");
                }
                // order_type must be present and true to add the current selection to the cart.
                if (userInfo.containsKey("order_type") && userInfo.getBoolean("order_type")) {
                    ((MenuPresenter2) presenter).addToCart();
                } else if (userInfo.containsKey("menu_category_id") && userInfo.containsKey("menu_item_id")) {

                    String categoryId = userInfo.getString("menu_category_id");
                    String itemId = userInfo.getString("menu_item_id");

                    // The category is built from its id alone; loadItem fetches the item and
                    // reports back through the view callbacks.
                    MenuCategory category = new MenuCategory();
                    category.setId(categoryId);
                    ((MenuPresenter2) presenter).selectedCategory = category;
                    ((MenuPresenter2) presenter).loadItem(itemId, false);

                } else if (userInfo.containsKey("cart_menu_item")) {
                    // The extra is an index into AppCache's cart list; when the list is null or
                    // the index is past its end, nothing is shown.
                    cartIndex = userInfo.getInt("cart_menu_item");
                    List menuItem = AppCache.getInstance().getCartMenuItems();
                    if (menuItem != null && cartIndex < menuItem.size()) {
                        MenuItem item = (MenuItem) menuItem.get(cartIndex);
                        ((MenuPresenter2) presenter).selectCategoryForItem(item);
                        ((MenuPresenter2) presenter).selectedItem = item;
                        showSelectedItem(((MenuPresenter2) presenter).selectedCategory, item);
                    }
                }
            }
        }
    }

    @Override
    public void showNoResults() {
        // Shows the "item_updated" message, opens MainActivity on the cart tab, and closes this
        // screen.
        dismissDialogs();

        Toast.makeText(this, AppCache.getInstance().translate("item_updated"), Toast.LENGTH_SHORT).show();

        Intent payment = new Intent(this, MainActivity.class);
        payment.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        payment.putExtra("home", false);
        payment.putExtra("menu", false);
        payment.putExtra("cart", true);
        startActivity(payment);

        finish();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    @Override
    public void showError(String error) {
        dismissDialogs();
        // The alert has an empty title, and its button is wired to a BackPressDialogListener.
        showAlertDialog("", error, AppCache.getInstance().translate("ok"), new BackPressDialogListener(this));
    }

    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // The add-to-cart analytics event is logged only when AnalyticsParams holds parameters.
        if (AnalyticsParams.addToCartParams != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MenuItemActivity.this);
            firebaseAnalytics.logEvent("add_to_cart_event", AnalyticsParams.addToCartParams);
        }
    }

    @Override
    public String getLocalizedText(String key) {
        return AppCache.getInstance().translate(key);
    }

    @Override
    public void showAddons(ArrayList selectedOptions, boolean isFree) {

    }

    @Override
    public void showItemsPage(ArrayList items, int totalNumber, int pageNumber, int itemsPerPage) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showAlert(String title, String message) {

    }

    @Override
    public void setupFonts() {
        // Both footer labels use the bold typeface from MenuItemDao.
        add.setTypeface(MenuItemDao.getBoldTypeface());
        total.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public void onBackPressed() {

        // Unless the screen came from favourites, back opens MainActivity on the menu tab when
        // cartIndex is -1, or on the cart tab for an index such as 2.
        if (!fromFavorite) {
            Intent home = new Intent(this, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            home.putExtra("menu", cartIndex == -1);
            home.putExtra("cart", cartIndex != -1);
            startActivity(home);
        } else {
            super.onBackPressed();
        }

        finish();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item);
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, and onResume starts it.
        this.presenter = new MenuPresenter2(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the next onResume read the new extras, not the ones
        // the activity first started with.
        setIntent(intent);
    }
}
