package com.ixravel.menu.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.actions.ActionClickListener;
import app.auth3.EditorActionListener;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;
import app.menu.ui.ImageLoadListener;
import app.menu.ui.IngredientSelectionListener;
import app.menu.ui.MenuItemFragmentArgs;
import app.menu.ui.MenuItemFragmentClickListener;
import app.menu.ui.ModifierSelectionListener;
import app.menu.ui.ShowViewsRunnable;
import app.menu.ui.UpdateCategoryRunnable;
import app.ui.binding.MainScreenBinding;
import app.util.PriceFormatter;
import menu.combos.ComboAdapter;
import menu.combos.MenuListAdapter;
import menu.combos.ModifierAdapter;

/**
 * Menu item screen of the navigation graph (nav_menu_item; arguments in MenuItemFragmentArgs):
 * image, name and description, modifiers, add-ons and combo choices, notes, a quantity stepper
 * and a running total; adds the item to the cart or saves the edited cart line through
 * MenuPresenter2.
 */
public class MenuItemFragment extends Fragment implements MenuView {

    /**
     * The screen's views. Only the slots this screen fills are set: primaryButton (add/update),
     * toolbarTitle (name), emptyText (description), avatarImage (item image), backIcon (favourite),
     * searchField (notes), resultsList (modifiers), categoryList (add-ons), filterList (combos),
     * countText (quantity), totalText (total), the coordinator and the three shimmers.
     */
    public MainScreenBinding binding;

    public MenuPresenter menuPresenter;

    public RecyclerView.Adapter modifierAdapter;

    public RecyclerView.Adapter addonsAdapter;

    public ComboAdapter comboAdapter;

    /** True when a cart line is being edited (is_edit argument). */
    public boolean isEditing;

    /** True while the combo choices are the ones the combo came with. */
    public boolean hasCombo;

    private MenuItemFragmentArgs args;

    /** Loads the item of the arguments again; noEdit adds it straight to the cart when it needs no choices. */
    public static void loadMenuItem(MenuItemFragment fragment, boolean noEdit) {
        ((MenuPresenter2) fragment.menuPresenter).loadItem(fragment.args.menuItemId, noEdit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        args = MenuItemFragmentArgs.fromBundle(requireArguments());
        // a cart line's edit passes its position (CartFragment.setCartBadge); the others pass -1
        isEditing = args.isEdit || args.cartMenuItemPosition >= 0;
        // The result is not kept because the presenter hands itself to setPresenter, which stores
        // it in menuPresenter.
        new MenuPresenter2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_menu_item, container, false);
        // Arguments follow the order of MainScreenBinding's constructor; two views of the same
        // type put in each other's places would compile and fill the wrong slots.
        binding = new MainScreenBinding((RelativeLayout) root,
                (MaterialButton) root.findViewById(R.id.menu_item_add), null, null,
                (TextView) root.findViewById(R.id.menu_item_name),
                (RecyclerView) root.findViewById(R.id.menu_item_modifiers),
                (ShimmerFrameLayout) root.findViewById(R.id.menu_item_results_shimmer),
                (NestedScrollView) root.findViewById(R.id.menu_item_scroll),
                (CoordinatorLayout) root.findViewById(R.id.menu_item_coordinator),
                (TextView) root.findViewById(R.id.menu_item_description),
                (ShimmerFrameLayout) root.findViewById(R.id.menu_item_loading_shimmer),
                (ImageView) root.findViewById(R.id.menu_item_image),
                (EditText) root.findViewById(R.id.menu_item_notes), null, null,
                (AppCompatImageView) root.findViewById(R.id.menu_item_favorite), null, null,
                (ShimmerFrameLayout) root.findViewById(R.id.menu_item_header_shimmer),
                (TextView) root.findViewById(R.id.menu_item_quantity),
                (RecyclerView) root.findViewById(R.id.menu_item_addons), null, null, null,
                (RecyclerView) root.findViewById(R.id.menu_item_combos), null, null, null, null, null,
                null, null, null, null, null, null, null,
                (TextView) root.findViewById(R.id.menu_item_total), null, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MenuPresenter2 presenter = (MenuPresenter2) menuPresenter;
        presenter.start();
        new ShowViewsRunnable(this).run();
        List cartItems = AppCache.getInstance().getCartMenuItems();
        // Only a position inside the cached cart is shown from the cart; any other case, even
        // while editing, loads the item by id.
        if (isEditing && cartItems != null && args.cartMenuItemPosition >= 0 && args.cartMenuItemPosition < cartItems.size()) {
            MenuItem item = (MenuItem) cartItems.get(args.cartMenuItemPosition);
            presenter.selectCategoryForItem(item);
            presenter.selectedItem = item;
            // This runs on the main thread, so runOnUiThread inside showSelectedItem runs its
            // block at once.
            showSelectedItem(presenter.selectedCategory, item);
        } else {
            // This placeholder category carries only the id from the arguments.
            MenuCategory category = new MenuCategory();
            category.setId(args.menuCategoryId);
            presenter.selectedCategory = category;
            // Passing false shows the item for choices instead of adding it straight to the cart.
            loadMenuItem(this, false);
        }
    }

    @Override
    public void setupViews() {
        // Each list gets its own LayoutManager because a LayoutManager can be attached to only one
        // RecyclerView.
        binding.resultsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.categoryList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.filterList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchField.setOnEditorActionListener(new EditorActionListener(this, 5));
        // The stepper buttons are not in the binding and are looked up through requireView, so
        // setupViews must run after onCreateView has returned.
        requireView().findViewById(R.id.menu_item_minus).setOnClickListener(new MenuItemFragmentClickListener(this, 0));
        requireView().findViewById(R.id.menu_item_plus).setOnClickListener(new MenuItemFragmentClickListener(this, 1));
        binding.primaryButton.setOnClickListener(v -> {
            MenuPresenter2 presenter = (MenuPresenter2) menuPresenter;
            // The notes are read from the field at the moment of the tap and stored on the
            // selected item before it is saved or added.
            presenter.selectedItem.getAttributes().setNotes(binding.searchField.getText().toString());
            ((BaseActivity) requireActivity()).showLoadingDialog();
            if (isEditing) {
                // Editing overwrites the cart line at its position; adding goes through validation
                // first.
                presenter.saveItemToCart(args.cartMenuItemPosition, false);
            } else {
                presenter.validateAndAddToCart();
            }
        });
    }

    @Override
    public void setupTranslations() {
        // The label follows isEditing as onCreate set it.
        binding.primaryButton.setText(AppCache.getInstance().translate(isEditing ? "update" : "add"));
        // If no translation exists for the key, the English text is shown.
        binding.searchField.setHint(AppCache.getInstance().translateOrDefault("special_instructions", "Special instructions"));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
        ((BaseActivity) requireActivity()).logEvent(event, parameters, button, value);
    }

    @Override
    public void setPresenter(Object presenter) {
        menuPresenter = (MenuPresenter) presenter;
    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            // as the menu's rows show them: the item's translated name and description
            binding.toolbarTitle.setText(item.getName(AppHelper.getInstance().getStoredLanguageTag()));
            binding.emptyText.setText(item.getDescription(AppHelper.getInstance().getStoredLanguageTag()));
            // A cart line being edited shows its saved notes again.
            binding.searchField.setText(item.getAttributes().getNotes());
            // as the menu's lists do: an item without an image shows the default one (the listener takes no null model)
            String image = item.getAttributes().getImage();
            Glide.with(this).load(image == null || image.isEmpty() ? "https://cdn.menu-assets.example/system/default-image.png" : image).listener(new ImageLoadListener(this, 0)).into(binding.avatarImage);
            showItemDetails(item);
            // The favourite heart shows only when SecurePrefs holds a customer.
            if (SecurePrefs.getInstance().hasCustomer()) {
                binding.backIcon.setVisibility(View.VISIBLE);
                binding.backIcon.setOnClickListener(new ActionClickListener((BaseActivity) requireActivity(), item, this, 2));
            } else {
                binding.backIcon.setVisibility(View.GONE);
            }
            // Unlike the add-ons adapter below, the modifier adapter is kept across calls and only
            // gets the new item's callback.
            setupModifierViews(item);
            MenuListAdapter addons = new MenuListAdapter(requireContext(), menuPresenter, 0);
            addons.data = new IngredientSelectionListener(this);
            addonsAdapter = addons;
            binding.categoryList.setAdapter(addons);
            // Only the first combo's components are listed; a combo with an empty combo list gets
            // no adapter, and hasCombo keeps its earlier value.
            if (item.isCombo && !item.combo.isEmpty()) {
                // The components are copied into a new list, so changes the adapter makes to its
                // list do not change item.combo's list.
                comboAdapter = new ComboAdapter(requireActivity(), new ArrayList(item.combo.get(0).components), menuPresenter);
                binding.filterList.setAdapter(comboAdapter);
                hasCombo = true;
            }
            // Fills in the quantity and enables or disables the minus button for it.
            selectTab(item.getAttributes().getQuantity());
            ((MenuPresenter2) menuPresenter).calculatePrice(-1, item);
            // The shimmers are hidden only after every view has been filled.
            binding.loadingShimmer.setVisibility(View.GONE);
            binding.resultsShimmer.setVisibility(View.GONE);
        });
    }

    /** Shows the item's modifier groups; a change goes through ModifierSelectionListener. */
    public void setupModifierViews(MenuItem item) {
        // The adapter, and its collapsed map sized for the first item's groups, is built only once
        // per view.
        if (modifierAdapter == null) {
            // ModifierAdapter unboxes a collapsed flag for every group position
            HashMap<Integer, Boolean> collapsed = new HashMap<>();
            for (int i = 0; i < item.getModifierGroups().size(); i++) {
                // For example, 3 groups give the keys 0, 1 and 2, all set to false.
                collapsed.put(i, false);
            }
            ModifierAdapter adapter = new ModifierAdapter(requireContext(), menuPresenter, collapsed);
            adapter.callback = new ModifierSelectionListener(this, item);
            modifierAdapter = adapter;
            binding.resultsList.setAdapter(adapter);
        } else {
            ((ModifierAdapter) modifierAdapter).callback = new ModifierSelectionListener(this, item);
        }
    }

    @Override
    public void showItemDetails(MenuItem item) {
        // Without a customer the heart always shows as not selected, whatever the favourites list
        // holds.
        boolean favorite = SecurePrefs.getInstance().hasCustomer() && AppCache.getInstance().getFavorites().contains(item.getId());
        binding.backIcon.setImageResource(favorite ? R.drawable.favorite_selected : R.drawable.favorite_unselected);
    }

    @Override
    public void showSubtotal(double subtotal) {
        binding.totalText.setText(PriceFormatter.formatPrice(subtotal));
    }

    @Override
    public void selectTab(int quantity) {
        binding.countText.setText(PriceFormatter.toLatinDigits(String.valueOf(quantity)));
        // The minus button is enabled only above 1: a quantity of 1 disables it and a quantity of
        // 2 enables it.
        requireView().findViewById(R.id.menu_item_minus).setEnabled(quantity > 1);
    }

    @Override
    public void showItemAdded(MenuItem item) {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            ((BaseActivity) requireActivity()).dismissDialogs();
            Toast.makeText(requireContext(), AppCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show();
            // Goes back to the screen that opened this item.
            NavHostFragment.findNavController(this).navigateUp();
        });
    }

    /** Called after an edited cart line was saved. */
    @Override
    public void showNoResults() {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            ((BaseActivity) requireActivity()).dismissDialogs();
            Toast.makeText(requireContext(), AppCache.getInstance().translate("item_updated"), Toast.LENGTH_SHORT).show();
            NavHostFragment.findNavController(this).navigateUp();
        });
    }

    @Override
    public void showError(String message) {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            BaseActivity activity = (BaseActivity) requireActivity();
            activity.dismissDialogs();
            // The alert is shown with an empty title.
            activity.showAlertDialog("", message);
        });
    }

    @Override
    public void showAlert(String title, String message) {
        showDialog(title, message);
    }

    @Override
    public void showDialog(String title, String message) {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            BaseActivity activity = (BaseActivity) requireActivity();
            activity.dismissDialogs();
            activity.showAlertDialog(title, message);
        });
    }

    @Override
    public void showToast(String message) {
        // Called directly with no thread switch, so the caller must be on the main thread;
        // showMessage moves there first.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        // The presenter's loaders call back from their executor thread.
        requireActivity().runOnUiThread(() -> {
            ((BaseActivity) requireActivity()).dismissDialogs();
            showToast(message);
        });
    }

    @Override
    public String getLocalizedText(String key) {
        return AppCache.getInstance().translate(key);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) requireActivity()).dismissDialogs();
    }

    @Override
    public void showProgress() {
        ((BaseActivity) requireActivity()).showLoadingDialog();
    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {
        showSelectedItem(category, item);
    }

    @Override
    public void showModifiers(ArrayList modifierGroups, boolean selectable) {
        // This only redraws the existing adapter, and the groups passed in are not read; before
        // setupModifierViews has run, nothing happens.
        if (modifierAdapter != null) {
            modifierAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This screen has nothing to show for the menu list's callbacks below.
     */
    @Override
    public void onMenuLoaded() {
    }

    @Override
    public void saveMenuJson(String json) {
    }

    @Override
    public void setFlag(String value, boolean isReservedOrder) {
    }

    @Override
    public void showCategory(MenuCategory category) {
    }

    @Override
    public void showAddons(ArrayList addonGroups, boolean isSubtotal) {
    }

    @Override
    public void showCampaign(Campaign campaign) {
    }

    @Override
    public void showStore(Store store) {
    }

    @Override
    public void showCategories(ArrayList categories) {
    }

    @Override
    public void showItems(List categories) {
    }

    @Override
    public void showItemsPage(ArrayList items, int page, int total, int n) {
    }

    /**
     * A combo's extra was ticked or its quantity changed (ModifierSelectionHandler): the
     * component's extras are redrawn and the item priced again, on the main thread.
     */
    @Override
    public void showPaginatedItems(ArrayList items, int comboIndex, int itemIndex) {
        requireActivity().runOnUiThread(new UpdateCategoryRunnable(this, comboIndex, items, itemIndex));
    }

    @Override
    public void updateCategoryAt(int selectedCategoryPosition, MenuCategory category) {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void setCategoryVisible(int position, boolean visible) {
    }

    @Override
    public void showItemPrice(MenuItem menuItem, MenuCategory category, double unitPrice, int quantity) {
    }

    @Override
    public void showCombos(ArrayList upsellItems) {
    }

    @Override
    public void showItemRemoved(MenuItem item) {
    }

    @Override
    public void showEmptyMenu() {
    }

    @Override
    public void showOrderItems(ArrayList cartMenuItems) {
    }

    @Override
    public void showItemUnavailable(MenuItem item) {
    }

    @Override
    public void loadItemImage(MenuItem item, ImageView itemImage) {
    }
}
