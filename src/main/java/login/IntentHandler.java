/*
 * Receives an Android Intent to act on, and can be dismissed.
 */
package login;

import android.content.Intent;

public interface IntentHandler {

    void handleIntent(Intent intent);

    void dismiss();
}
