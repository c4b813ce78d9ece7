/*
 * Shows an array of menu items as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout, finds each required child view, wraps them in a MenuItemBinding and returns a
 * SectionHeaderViewHolder. onBindViewHolder fills that binding from one item: image, name,
 * description, calories, prices, favourite state and sold-out state. It reads shared state from
 * the AppCache, AppHelper and SecurePrefs singletons (favourites, current store id, translations,
 * language, signed-in customer, menu-only flag). Clicks are routed to the three callbacks passed
 * to the constructor.
 */
package app.menu2;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.DialogClickListener;

import app.ui.binding.MenuItemBinding;

import callbacks.FavoriteToggleCallback;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.newmenu.adapter.AddToCartClickListener;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.views.SlantedTextView;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;

import app.util.PriceFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import app.ui.listeners.ImageLoadListener;

import app.main.ClickActionListener;

import androidx.viewbinding.ViewBindings;

public final class MenuItemAdapter extends RecyclerView.Adapter {

    /**
     * Category of every item in this list, handed to the item, image and favourite click
     * listeners.
     */
    public final MenuCategory category;

    /**
     * Add-to-cart callback; it is given to each row's AddToCartClickListener together with the
     * holder, the item and its store price.
     */
    public final Function4 onAddToCart;

    /**
     * Backing data; both the row count and each bind read this array directly.
     */
    public final MenuItem[] menuItems;

    public final FavoriteToggleCallback onAddRemoveFavorite;

    /**
     * Selection callback shared by the card click (ItemClickListener) and the image click
     * (DialogClickListener).
     */
    public final Function2 onSelect;

    /**
     * Only stores the references; no views or listeners are created until rows are bound.
     */
    public MenuItemAdapter(
            MenuCategory category,
            MenuItem[] menuItems,
            Function2 onSelect,
            FavoriteToggleCallback onAddRemoveFavorite,
            Function4 onAddToCart) {
        this.category = category;
        this.menuItems = menuItems;
        this.onSelect = onSelect;
        this.onAddRemoveFavorite = onAddRemoveFavorite;
        this.onAddToCart = onAddToCart;
    }

    @Override
    public final int getItemCount() {
        // One card per array element, so an empty array shows nothing.
        return menuItems.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always holds because onCreateViewHolder returns nothing but
        // SectionHeaderViewHolder.
        SectionHeaderViewHolder holder = (SectionHeaderViewHolder) viewHolder;
        MenuItem[] items = menuItems;
        // A position past the end of the array leaves the holder untouched.
        if (position < items.length) {
            MenuItem item = items[position];

            MenuCategory menuCategory = category;
            Function2 onSelect = this.onSelect;
            FavoriteToggleCallback onAddRemoveFavorite = this.onAddRemoveFavorite;
            Function4 onAddToCart = this.onAddToCart;
            TypedValue typedValue = new TypedValue();
            // Requests the single colorPrimary attribute, so index 0 below is that colour, with 0
            // as the fallback when it is not resolved; recycle releases the TypedArray.
            TypedArray typedArray = holder.itemView.getContext()
                    .obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.colorPrimary});
            int primaryColor = typedArray.getColor(0, 0);
            typedArray.recycle();
            // The primary tint marks an in-stock add button, and the disabled tint marks sold-out
            // or menu-only buttons.
            ColorStateList primaryTint = ColorStateList.valueOf(primaryColor);
            Context context = holder.itemView.getContext();
            ColorStateList disabledTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint));
            int soldOutColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.soldout);
            int transparentColor = ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent);
            MenuItemBinding binding = holder.binding;

            binding.root.setOnLongClickListener(new LongClickListener(0));

            // The favourite tint is red when the item id is in the cached favourites set and grey
            // otherwise.
            boolean isFavorite = AppCache.getInstance().getFavorites().contains(item.getId());
            int favoriteColor = holder.redColor;
            int defaultColor = holder.greyColor;
            int favoriteTint;
            if (isFavorite) {
                favoriteTint = favoriteColor;
            } else {
                favoriteTint = defaultColor;
            }

            ImageView favoriteIcon = binding.favoriteIcon;
            favoriteIcon.setColorFilter(favoriteTint);

            // Price for the current store; it feeds the price text, its visibility and both click
            // listeners.
            double price = item.getPrice(AppCache.getStoreId());
            View.OnClickListener itemClickListener = new ItemClickListener(onSelect, menuCategory, item, holder, price);
            binding.container.setOnClickListener(itemClickListener);

            AppCompatImageView imageItem = binding.imageItem;
            imageItem.setOnClickListener(new DialogClickListener(2, onSelect, menuCategory, item));

            String image = item.getImage();

            String imageUrl;
            // A null, empty or "null" (any case) image, or one whose lower-cased name contains
            // default-image.png, falls back to the fixed default URL. For example,
            // "Default-Image.PNG" lower-cases to a match and takes the fallback. Any other value
            // is passed through toCardImageUrl.
            if (image != null && !StringsKt.equals(image, "null", true) && image.length() != 0) {
                String lowerCase = image.toLowerCase();
                if (!StringsKt.contains(lowerCase, "default-image.png", false)) {
                    imageUrl = PriceFormatter.toCardImageUrl(image);
                } else {
                    imageUrl = "https://cdn.images.example/system/default-image.png";
                }
            } else {
                imageUrl = "https://cdn.images.example/system/default-image.png";
            }

            // Memory and automatic disk caching with a cross-fade; ImageLoadListener receives the
            // holder so it can react when the load finishes.
            Glide.with(holder.itemView.getContext()).load(imageUrl)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new ImageLoadListener(holder, 3)).into(imageItem);

            String description = item.getDescription(AppHelper.getInstance().getStoredLanguageTag());
            // A description of null, empty or "null" in any case is shown as an empty string.
            String descriptionText = description == null || description.length() == 0
                    || StringsKt.equals(description, "null", true) ? "" : description;

            binding.itemDescription.setText(descriptionText);

            String calories = item.getCalories();
            int calorieCount = item.getCalorieCount();
            StringBuilder builder = new StringBuilder();
            // With the default label "(x) cal", removing "(x)" leaves " cal" with its leading
            // space as the unit.
            String calorieLabel = AppCache.getInstance().translateOrDefault("calories_label", "(x) cal");
            String calorieUnit = StringsKt.replace(calorieLabel, "(x)", "", false);
            builder.append("(");
            // The calories text wins unless it is empty, "null" or "0"; otherwise a non-zero count is used
            if (calories != null && calories.length() > 0
                    && !calories.trim().equals("null")
                    && !calories.trim().equals("0")) {
                builder.append(calories);
            } else if (calorieCount != 0) {
                builder.append(String.valueOf(calorieCount));
            }

            // When neither calories source qualifies, the text is just the brackets around a space
            // and the unit.
            StringBuilder caloriesText = builder.append(" ").append(calorieUnit).append(")");
            // The calories card is shown when the calories string is non-empty (even "null" or
            // "0") or the count is positive.
            if ((calories != null && calories.length() != 0) || calorieCount > 0) {
                binding.cvCalories.setVisibility(View.VISIBLE);
                binding.itemCalories.setText(caloriesText);
            }

            String formattedPrice = PriceFormatter.formatPrice(price);
            AppCompatTextView itemPrice = binding.itemPrice;
            itemPrice.setText(formattedPrice);
            // A zero or negative price is hidden with INVISIBLE, so the text still takes its space
            // in the layout.
            if (price > 0.0) {
                itemPrice.setVisibility(View.VISIBLE);
            } else {
                itemPrice.setVisibility(View.INVISIBLE);
            }

            String name = item.getName(AppHelper.getInstance().getStoredLanguageTag());
            binding.itemName.setText(name);
            int favoriteVisibility;
            // The favourite control is visible only to a signed-in customer and never for combo
            // items; INVISIBLE keeps its space.
            if (SecurePrefs.getInstance().hasCustomer() && !item.isCombo) {
                favoriteVisibility = View.VISIBLE;
            } else {
                favoriteVisibility = View.INVISIBLE;
            }

            FrameLayout favoriteCard = binding.favoriteCard;
            favoriteCard.setVisibility(favoriteVisibility);
            // The tint is worked out again under the same visibility conditions, so combos and
            // guests always get the grey tint.
            if (SecurePrefs.getInstance().hasCustomer() && !item.isCombo && AppCache.getInstance().getFavorites().contains(item.getId())) {
                favoriteTint = favoriteColor;
            } else {
                favoriteTint = defaultColor;
            }

            favoriteIcon.setColorFilter(favoriteTint);

            View.OnClickListener favoriteClickListener = new ClickActionListener(holder, item, onAddRemoveFavorite, menuCategory, 2);
            binding.favoriteContainer.setOnClickListener(favoriteClickListener);

            // The button label is translated, with "Add to Bag" as the fallback.
            String addToBagText = AppCache.getInstance().translateOrDefault("add_to_bag", "Add to Bag");
            AppCompatButton addToCartButton = binding.addToBag;
            addToCartButton.setText(addToBagText);
            // In menu-only mode the button is given the disabled tint; otherwise it gets the
            // add-to-bag drawable. The stock check below sets the tint again.
            if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                addToCartButton.setBackgroundTintList(disabledTint);
            } else {
                addToCartButton.setBackgroundResource(R.drawable.background_add_to_bag);
            }

            addToCartButton.setOnClickListener(new AddToCartClickListener(holder, onAddToCart, item, price, 0));
            int slantPosition;
            // The sold-out ribbon uses slant mode 0 for Arabic and mode 1 otherwise.
            if (AppHelper.getInstance().isArabic()) {
                slantPosition = 0;
            } else {
                slantPosition = 1;
            }

            SlantedTextView soldOutLabel = binding.stvSoldout;
            soldOutLabel.setMode(slantPosition);
            double listPrice = item.getListPrice();
            ImageView discountIndicator = binding.discountIndicator;
            AppCompatTextView oldPrice = binding.oldPrice;
            // A positive list price shows the old price struck through and the discount indicator;
            // otherwise both are GONE and take no space.
            if (listPrice > 0.0) {
                String formattedListPrice = PriceFormatter.formatPrice(item.getListPrice());
                SpannableString struckPrice = new SpannableString(formattedListPrice);
                // The strikethrough covers the whole formatted string.
                struckPrice.setSpan(new StrikethroughSpan(), 0, formattedListPrice.length(), 0);
                oldPrice.setText(struckPrice);
                oldPrice.setVisibility(View.VISIBLE);
                discountIndicator.setVisibility(View.VISIBLE);
            } else {
                oldPrice.setVisibility(View.GONE);
                discountIndicator.setVisibility(View.GONE);
            }

            boolean enabled;
            // An item counts as sold out only when a store id is set and that id is in the item's
            // out-of-stock locations. A null store id means the item is treated as in stock.
            if (AppCache.getStoreId() != null && item.getOutOfStockLocations().contains(AppCache.getStoreId())) {
                soldOutLabel.text = AppCache.getInstance().translateOrDefault("sold_out", "SOLD OUT");
                soldOutLabel.postInvalidate();
                soldOutLabel.setVisibility(View.VISIBLE);
                // Greys the image with the sold-out colour; the in-stock branch sets a transparent
                // filter so a recycled card does not keep it.
                imageItem.setColorFilter(soldOutColor);
                addToCartButton.setBackgroundTintList(disabledTint);
                enabled = false;
            } else {
                imageItem.setColorFilter(transparentColor);
                addToCartButton.setBackgroundTintList(primaryTint);
                // Menu-only mode keeps the disabled tint on an item in stock too.
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    addToCartButton.setBackgroundTintList(disabledTint);
                }
                soldOutLabel.setVisibility(View.GONE);
                enabled = true;
            }
            // The button is disabled only for sold-out items; menu-only items stay clickable, with
            // only the disabled tint.
            addToCartButton.setEnabled(enabled);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without being attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item_new, parent, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.add_to_bag;
        // Each lookup runs only after the one before it succeeds, and it updates id first. When
        // the chain stops, id names the first view that was not found.
        AppCompatButton addToBag = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.add_to_bag);
        if (addToBag != null) {
            // The container id comes from another library's R class, not from the app's own R.
            id = company.tap.gosellapi.R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, company.tap.gosellapi.R.id.container);
            if (container != null) {
                id = R.id.cv_calories;
                MaterialCardView cvCalories = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_calories);
                if (cvCalories != null) {
                    id = R.id.discount_indicator;
                    ImageView discountIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.discount_indicator);
                    if (discountIndicator != null) {
                        id = R.id.favorite_card;
                        FrameLayout favoriteCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.favorite_card);
                        if (favoriteCard != null) {
                            id = R.id.favorite_container;
                            RelativeLayout favoriteContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.favorite_container);
                            if (favoriteContainer != null) {
                                id = R.id.favorite_icon;
                                AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.favorite_icon);
                                if (favoriteIcon != null) {
                                    id = R.id.image_item;
                                    AppCompatImageView imageItem = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_item);
                                    if (imageItem != null) {
                                        id = R.id.item_calories;
                                        AppCompatTextView itemCalories = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_calories);
                                        if (itemCalories != null) {
                                            id = R.id.item_description;
                                            AppCompatTextView itemDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_description);
                                            if (itemDescription != null) {
                                                id = R.id.item_name;
                                                AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_name);
                                                if (itemName != null) {
                                                    id = R.id.item_price;
                                                    AppCompatTextView itemPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_price);
                                                    if (itemPrice != null) {
                                                        id = R.id.old_price;
                                                        AppCompatTextView oldPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.old_price);
                                                        if (oldPrice != null) {
                                                            id = R.id.stvSoldout;
                                                            SlantedTextView stvSoldout = (SlantedTextView) ViewBindings.findChildViewById(view, R.id.stvSoldout);
                                                            if (stvSoldout != null) {
                                                                // The layout root is cast to CardView and becomes
                                                                // the binding root.
                                                                MenuItemBinding binding = new MenuItemBinding((CardView) view, addToBag, container, cvCalories, discountIndicator, favoriteCard, favoriteContainer, favoriteIcon, imageItem, itemCalories, itemDescription, itemName, itemPrice, oldPrice, stvSoldout);
                                                                SectionHeaderViewHolder holder = new SectionHeaderViewHolder(binding);
                                                                return holder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name of the missing view for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
