package app.startup;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixravel.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.AllergenDeleteQuery;
import app.database.dao.IngredientDeleteQuery;
import app.database.dao.MenuCategoryDeleteQuery;
import app.database.dao.MenuCategoryEntityDeleteQuery;
import app.database.dao.MenuItemDeleteQuery;
import app.database.dao.MenuItemEntityDeleteQuery;
import app.database.dao.ModifierGroupDeleteQuery;
import app.database.dao.ModifierItemDeleteQuery;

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

    /**
     * The presenter is not kept. This builds the delete step, kind 0, with no activity or image.
     */
    public SplashRunnable(SplashPresenter presenter, AppDatabase database, String applicationId) {
        this.kind = 0;
        this.database = database;
        this.applicationId = applicationId;
        this.activity = null;
        this.imageUrl = null;
        this.options = null;
    }

    /**
     * For image steps kind must not be 0, or run takes the delete branch with a null database.
     */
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
            // Variant 1 of each statement is "DELETE FROM <table> WHERE application_id = ?".
            SharedSQLiteStatement[] deletes = {
                    new MenuCategoryDeleteQuery(database, 1), new MenuItemDeleteQuery(database, 1),
                    new ModifierGroupDeleteQuery(database, 1), new ModifierItemDeleteQuery(database, 1),
                    new IngredientDeleteQuery(database, 1), new AllergenDeleteQuery(database, 1),
                    new MenuCategoryEntityDeleteQuery(database, 1), new MenuItemEntityDeleteQuery(database, 1)};
            // Each table is deleted in its own transaction, so if one fails, the tables before it
            // stay emptied.
            for (SharedSQLiteStatement delete : deletes) {
                SupportSQLiteStatement statement = delete.acquire();
                // bindString does not take null, so a missing id is bound as SQL NULL instead.
                if (applicationId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, applicationId);
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // Both run in finally, so the transaction is closed and the shared statement
                    // is returned to Room even when the delete throws.
                    database.endTransaction();
                    delete.release(statement);
                }
            }
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Glide.with rejects a destroyed activity, hence the check above. Preload fills the
            // cache without any target view.
            Glide.with(activity).load(imageUrl).apply(options).preload();
        }
    }
}
