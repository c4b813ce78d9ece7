// The first commit's name (fa.b_2) of the location-settings check's OnCompleteListener, chosen by kind:
// 13 is the branches screen's (com.ixravel.branches.BranchesLocationSettingsListener).
package fa;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.branches.BranchesActivity;
import com.ixravel.branches.BranchesLocationSettingsListener;

public final class b_2 implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 13 acts, and every other kind ignores the result. For kind 13, owner must be a
        // BranchesActivity.
        if (kind == 13) {
            new BranchesLocationSettingsListener((BranchesActivity) owner).onComplete(task);
        }
    }
}
