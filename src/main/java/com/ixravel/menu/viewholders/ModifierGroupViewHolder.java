/*
 * Renders one modifier group in a RecyclerView: the group name, a selected-versus-maximum counter,
 * a selection rule hint, a free-modifiers note and a nested list of the group's modifiers.
 * bindModifierGroup does all the work: it decides visibility from the group's VisibilityConfig,
 * builds the hint texts from the minimum, maximum and free counts, then creates a fresh
 * ModifierItemAdapter for the nested list. The listener field must be set before binding because
 * it is copied into the adapter. All the MenuView methods here have empty bodies or return a fixed
 * value.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.AppHelper;

import app.util.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.ModifierChangeListener;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import menu.combos.ModifierItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierGroupViewHolder extends RecyclerView.ViewHolder implements MenuView {
    @BindView(R.id.name_minimum_maximum_container)
    LinearLayout nameContainer;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.minimum_maximum)
    TextView minimumMaximum;

    @BindView(R.id.select)
    TextView select;

    @BindView(R.id.free)
    TextView free;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Public and mutable; read only when bindModifierGroup creates the adapter, so assigning it
     * afterwards does not reach an adapter that already exists.
     */
    public ModifierChangeListener listener;
    public final Context context;
    public final MenuPresenter presenter;
    public ModifierGroupViewHolder(Context context,View v, MenuPresenter presenter) {
        super(v);

        ButterKnife.bind(this, v);

        this.context=context;
        this.presenter=presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCategory(MenuCategory selectedCategory) {

    }

    @Override
    public void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void showSubtotal(double total) {

    }

    @Override
    public void setFlag(String item, boolean visibility) {

    }

    @Override
    public void showModifiers(ArrayList modifierGroups, boolean justPriceChange) {

    }

    @Override
    public void showCombos(ArrayList categories) {

    }

    @Override
    public void showAddons(ArrayList addons, boolean enabled) {

    }

    @Override
    public void setCartExpiry() {

    }

    /**
     * The presenter must be a MenuPresenter2 when the group is visible with a positive minimum,
     * since the counter casts it; any other presenter throws ClassCastException there.
     */
    public void bindModifierGroup(int position, ModifierGroup group, boolean enabled) {
        boolean visible=true;
        // A group is hidden when it has a VisibilityConfig whose initial value is null or equals
        // "hidden" in any case; with no VisibilityConfig at all, it is shown.
        VisibilityConfig visibilityConfig=group.getAttributes().getVisibilityConfig();
        if(visibilityConfig!=null){
            if(visibilityConfig.getInitialValue()==null || visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) visible=false;
        }
        // The hidden branch also hides the free note, since the block below that sets it is
        // skipped; the visible branch leaves the free note to that block.
        if(!visible){
            nameContainer.setVisibility(View.GONE);
            free.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }else{
            nameContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        if(visible){
            int min = group.getAttributes().getMinimum();
            int max = group.getAttributes().getMaximum();
            // Worked cases: min 1, max 3 with 2 selected shows "2/3" and the at-least hint for 1;
            // min 2, max 2 shows the exact hint for 2; min 0, max 4 hides the counter and shows
            // the up-to hint for 4; min 0, max 0 hides the hint. A negative minimum only hides the
            // hint and leaves the counter's visibility unchanged.
            if (min > 0) {
                String display="";
                if(AppHelper.getInstance().isArabic()){
                    // The Java literal holds a single backslash, so Arabic layouts get a backslash
                    // separator instead of a slash; both counts still pass through
                    // PriceFormatter.toLatinDigits.
                    display = "(x)\\(y)";
                    minimumMaximum.setText(display
                            .replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(((MenuPresenter2) presenter).getSelectedCount(group))))
                            .replace("(y)", PriceFormatter.toLatinDigits(String.valueOf(max))));
                }else{
                    display = "(x)/(y)";
                    minimumMaximum.setText(display
                            .replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(((MenuPresenter2) presenter).getSelectedCount(group))))
                            .replace("(y)", PriceFormatter.toLatinDigits(String.valueOf(max))));

                }
                minimumMaximum.setVisibility(View.VISIBLE);

                // Each translated template falls back to the given default when no translation
                // exists, and its "(x)" placeholder is replaced with the count.
                if (max > min) {
                    select.setText(AppCache.getInstance().translateOrDefault("select_atleast", "(Select at least (x))")
                            .replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(min))));
                    select.setVisibility(View.VISIBLE);
                } else if (max == min) {
                    select.setText(AppCache.getInstance().translateOrDefault("select_x", "(Select (x))")
                            .replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(max))));
                    select.setVisibility(View.VISIBLE);
                } else {
                    // A maximum below the minimum leaves no rule to display, so the hint is hidden
                    // but keeps its space.
                    select.setVisibility(View.INVISIBLE);
                }
            } else if (min == 0) {
                minimumMaximum.setVisibility(View.GONE);
                if (max > 0) {
                    select.setText(AppCache.getInstance().translateOrDefault("select_up_to_x", "(Select up to (x))").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(max))));
                    select.setVisibility(View.VISIBLE);
                } else {
                    select.setVisibility(View.INVISIBLE);
                }
            } else {
                select.setVisibility(View.INVISIBLE);
            }

            // A count of zero or less hides the note completely with GONE.
            if (group.getAttributes().getFreeModifiersCount() > 0) {
                free.setText(
                        AppCache.getInstance().translateOrDefault("select_modifiers_for_free", "Select (x) modifiers for free")
                                .replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(group.getAttributes().getFreeModifiersCount())))
                );
                free.setVisibility(View.VISIBLE);
            } else {
                free.setVisibility(View.GONE);
            }
        }

        // Runs whether or not the group is visible, so a recycled holder always gets its name and
        // list reset.
        name.setText(group.getAttributes().getName());
        // A new layout manager and adapter are created on every bind; nested scrolling is disabled
        // so the inner list scrolls with the outer list rather than on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the group's position, the group and the enabled flag, plus the
        // holder's current listener.
        ModifierItemAdapter adapter=new ModifierItemAdapter(context, presenter, position, group, enabled);
        adapter.listener = listener;

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showItemAdded(MenuItem item) {

    }

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    @Override
    public void showItemDetails(MenuItem item) {

    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showItemsPage(ArrayList items, int currentPage, int totalPages, int totalItems) {

    }

    @Override
    public void showPaginatedItems(ArrayList categories, int totalPages, int totalItems) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void selectTab(int index) {

    }

    @Override
    public void showItemPrice(MenuItem item, MenuCategory category, double totalPrice, int qty) {

    }

    @Override
    public void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMessage(String title) {

    }

    @Override
    public void showAlert(String title, String text) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getLocalizedText(String text) {
        return "";
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> items, String paymentMethod, double amount) {

    }

    @Override
    public void saveMenuJson(String json) {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void setCategoryVisible(int position,boolean visible) {

    }
}
