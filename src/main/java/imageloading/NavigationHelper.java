// The first commit's name (imageloading.NavigationHelper) of Glide's AppGlideModule: its registerComponents hands the registry (as m_2) to configureBuilder.
package imageloading;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.m_2;
import com.bumptech.glide.module.AppGlideModule;

public abstract class NavigationHelper extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Glide calls this while building its instance, and subclasses add components through the
        // wrapped registry.
        configureBuilder(new m_2(registry));
    }

    public abstract void configureBuilder(m_2 builder);
}
