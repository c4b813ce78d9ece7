// The first commit's name (f.b_2) of androidx.activity.result.ActivityResultCallback; a() is its onActivityResult.
package f;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
