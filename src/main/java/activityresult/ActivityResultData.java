// The first commit's name (activityresult.ActivityResultData) of androidx.activity.result.ActivityResult (final, so it holds
// one): resultCode is its getResultCode().
package activityresult;

import androidx.activity.result.ActivityResult;

public final class ActivityResultData {
    public final int resultCode;

    public ActivityResultData(ActivityResult result) {
        // Only the result code is kept; the result's data intent is dropped.
        this.resultCode = result.getResultCode();
    }
}
