package app.startup;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixravel.database.AppDatabase;

/**
 * Splash background and UI steps: kind 0 deletes the stored menu rows of the application (they
 * are fetched again), kind 1 preloads an image (concept logo, loyalty tier) into Glide's cache.
 */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final AppDatabase database;
    public final String applicationId;
    public final Activity activity;
    public final String imageUrl;
    public final RequestOptions options;

    public SplashRunnable(SplashPresenter presenter, AppDatabase database, String applicationId) {
        this.kind = 0;
        this.database = database;
        this.applicationId = applicationId;
        this.activity = null;
        this.imageUrl = null;
        this.options = null;
    }

    public SplashRunnable(int kind, Activity activity, String imageUrl, RequestOptions options) {
        this.kind = kind;
        this.database = null;
        this.applicationId = null;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.options = options;
    }

    @Override
    public void run() {
        if (kind == 0) {
            database.menuDao().deleteByApplicationId(applicationId);
            database.menuItemDbDao().deleteByApplicationId(applicationId);
            database.modifierGroupDao().deleteByApplicationId(applicationId);
            database.modifierItemDao().deleteByApplicationId(applicationId);
            database.ingredientDao().deleteByApplicationId(applicationId);
            database.allergenDao().deleteByApplicationId(applicationId);
            database.menuCategoryDao().deleteByApplicationId(applicationId);
            database.menuItemDao().deleteByApplicationId(applicationId);
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity).load(imageUrl).apply(options).preload();
        }
    }
}
