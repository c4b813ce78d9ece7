// Stand-in for a library-internal class that the first commit names but doesn't hold (R8-merged type in the payment SDK's package, used as the size-row selection callback); only the members the project's code calls.
package com.beldedor.android.sdk;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

/**
 * Told when a size row is picked: j receives the chosen size (a ModifierItem).
 */
public interface a_2 {
    void j(ModifierItem item);
}
