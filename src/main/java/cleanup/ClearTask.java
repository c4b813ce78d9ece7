// Log out's clearing of the local database (AccountMenuListener runs it on its own thread): Room's clearAllTables, as
// the app's other session reset (SwitchClickListener kind 7) empties it.
package cleanup;

import android.content.Context;

import com.ixravel.database.AppDatabase;

public final class ClearTask implements Runnable {
    public final Context context;

    public ClearTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Room does not allow clearAllTables on the main thread, so the caller runs this on its
        // own thread.
        AppDatabase.getInstance().clearAllTables();
    }
}
