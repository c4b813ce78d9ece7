/*
 * Switches a row's placeholder shimmer and image views when a Glide image request finishes,
 * succeeding or failing. The type code picks the view holder class that holder is cast to: 0 for
 * IngredientViewHolder, 1 for MenuCategoryViewHolder, 2 for MenuItemImageViewHolder, and any other
 * value for MenuItemViewHolder. onResourceReady goes through updateImageVisibility to reveal the
 * image, while onLoadFailed hides it. Both callbacks return false, so Glide still goes on to
 * update the target itself.
 */
package com.ixravel.menu.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    /**
     * The type must match the holder's real class, or the cast in either callback throws
     * ClassCastException when the request finishes.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
   public   ImageLoadListener(RecyclerView.ViewHolder holder,int type)
   {
        this.type=type;
        this.holder=holder;
   }

    /**
     * On success, clears the shimmer where the holder has one and shows the image. It returns
     * false so Glide still delivers the drawable to the target.
     */
    public final boolean updateImageVisibility(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        switch (this.type){
            // Ingredient rows have no shimmer to clear here, so only the image is revealed.
            case 0:((IngredientViewHolder)this.holder).image.setVisibility(View.VISIBLE);
            break;
            case 1: MenuCategoryViewHolder menuCategoryViewHolder =(MenuCategoryViewHolder)holder;
            menuCategoryViewHolder.shimmer.setVisibility(View.GONE);
            menuCategoryViewHolder.image.setVisibility(View.VISIBLE);
            break;
            // Type 2 only clears the shimmer and leaves the image's visibility as it was.
            case 2: ((MenuItemImageViewHolder)holder).shimmer.setVisibility(View.GONE);
            break;
            // Catches any other type, for example 3 or -1.
            default: MenuItemViewHolder menuItemViewHolder=(MenuItemViewHolder)this.holder;
            menuItemViewHolder.shimmer.setVisibility(View.GONE);
            menuItemViewHolder.image.setVisibility(View.VISIBLE);


        }
        return false;
    }

    /**
     * On failure, returns false so Glide still hands the failure to the target.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {

        switch (this.type){
            case 0:((IngredientViewHolder)this.holder).image.setVisibility(View.GONE);
                break;
            case 1: MenuCategoryViewHolder menuCategoryViewHolder =(MenuCategoryViewHolder)holder;
                menuCategoryViewHolder.shimmer.setVisibility(View.GONE);
                menuCategoryViewHolder.image.setVisibility(View.GONE);
                break;
            case 2: ((MenuItemImageViewHolder)holder).shimmer.setVisibility(View.GONE);
                break;
            default: MenuItemViewHolder menuItemViewHolder=(MenuItemViewHolder)this.holder;
                menuItemViewHolder.shimmer.setVisibility(View.GONE);
                // INVISIBLE keeps the image's space in the layout, unlike the GONE used for types
                // 0 and 1.
                menuItemViewHolder.image.setVisibility(View.INVISIBLE);


        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every branch makes the same call, so type only matters inside updateImageVisibility. The
        // cast to Drawable throws if the request produced another resource class.
        switch (this.type){
            case 0:this.updateImageVisibility((Drawable)resource,model,target,dataSource,isFirstResource);
                break;
            case 1: this.updateImageVisibility((Drawable)resource,model,target,dataSource,isFirstResource);
                break;
            case 2: this.updateImageVisibility((Drawable)resource,model,target,dataSource,isFirstResource);
                break;
            default: this.updateImageVisibility((Drawable)resource,model,target,dataSource,isFirstResource);
        }
        return false;
    }


}
