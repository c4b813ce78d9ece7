/*
 * Listener told of each panel state change, with old and new state, and of resets.
 */
package bottomsheet;

import android.view.View;

public interface SheetStateCallback {

  void onStateChanged(View view, PanelState previousState, PanelState state);

  void onSheetReset(View view);
}
