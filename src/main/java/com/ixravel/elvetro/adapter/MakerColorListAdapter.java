/*
 * Serves two pickers from one adapter: a car maker grid when viewType is 0 and a color grid for
 * any other value. That value is fixed for the adapter's lifetime. onCreateViewHolder and
 * onBindViewHolder both switch on it, so the list must hold CarMaker objects in maker mode and
 * color strings otherwise. In either mode, a tap goes to a CardSelectListener built with this
 * adapter, the position and the item.
 */
package com.ixravel.elvetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import app.elvetro.dialogs.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import clicks.CardSelectListener;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import java.util.List;

import app.util2.GsonProvider;

import app.data.AppCache;

public final class MakerColorListAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Object listener;
    public final Context context;
    // 0 lists car makers, any other value lists colors
    public final int viewType;

    public MakerColorListAdapter(FragmentActivity fragmentActivity, List list, Object obj, int i) {
        this.viewType = i;
        this.items = list;
        this.context = fragmentActivity;
        this.listener = obj;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the full list size, so in maker mode the trailing Other entry
        // counts as an ordinary item.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 0:
                // The cast relies on onCreateViewHolder having used the same viewType field, since
                // RecyclerView's own view type is not consulted.
                CarMakerListAdapter$ViewHolderData viewHolderData = (CarMakerListAdapter$ViewHolderData) holder;
                CarMaker carMaker = (CarMaker) items.get(i);

                viewHolderData.itemContainer.setOnClickListener(new CardSelectListener(this, i, carMaker));
                viewHolderData.otherLabel.setText(AppCache.getInstance().translateOrDefault("other", "Other"));

                // The last entry is the "other" maker option
                if (i == items.size() - 1) {
                    // The image is made INVISIBLE rather than GONE so it keeps its space. With a
                    // three-item list, position 2 shows the Other layout while positions 0 and 1
                    // load maker images.
                    viewHolderData.otherLayout.setVisibility(View.VISIBLE);
                    viewHolderData.colorImage.setVisibility(View.INVISIBLE);
                } else {
                    String imageUrl = carMaker.attributes.imageUri;
                    viewHolderData.colorImage.setVisibility(View.VISIBLE);

                    // This is the same fallback as in the saved-car list: null, the text null, an
                    // empty string or a default-image.png path all load the fixed default image.
                    if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
                        imageUrl = "https://cdn.media-host.example/system/default-image.png";
                    }
                    // skipMemoryCache(false) keeps Glide's memory cache on, and each image is
                    // decoded at 80 by 80 pixels.
                    Glide.with(this.context)
                            .load(imageUrl)
                            .apply(new RequestOptions().override(80, 80))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(RequestOptions.noAnimation())
                            .listener(new ImageLoadListener(this, 0))
                            .into(viewHolderData.colorImage);

                    // Hiding otherLayout here undoes the state of a recycled holder that last
                    // served as the Other row.
                    viewHolderData.otherLayout.setVisibility(View.GONE);
                }
                break;
            default:
                ColorListAdapter$ViewHolderData viewHolderData2 = (ColorListAdapter$ViewHolderData) holder;
                String color = (String) items.get(i);
                // Every # is removed and one is put in front, so abc123 and #abc123 both give
                // #abc123; a null element throws NullPointerException.
                viewHolderData2.colorImage.setImageDrawable(GsonProvider.solidColorDrawable("#" + color.replace("#", "")));
                viewHolderData2.itemColor.setOnClickListener(new CardSelectListener(this, color, i, 3));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument i is ignored; the layout follows the adapter-wide viewType field.
        switch (viewType) {
            case 0:
                return new CarMakerListAdapter$ViewHolderData(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_maker, viewGroup, false));
            default:
                return new ColorListAdapter$ViewHolderData(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_color, viewGroup, false));
        }
    }
}
