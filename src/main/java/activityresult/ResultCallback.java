// The first commit's name (activityresult.ResultCallback) of androidx.activity.result.ActivityResultCallback; onResult() is
// its onActivityResult, and a delivered androidx ActivityResult reaches it as ActivityResultData (the name the callers cast to).
package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        // Only androidx ActivityResult values are wrapped; anything else, null included, reaches
        // onResult unchanged.
        onResult(result instanceof ActivityResult ? new ActivityResultData((ActivityResult) result) : result);
    }
}
