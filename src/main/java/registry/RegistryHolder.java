/*
 * Keeps the given c_2 settings next to an initially empty, untyped map of entries.
 */
package registry;

import android.content.Context;

import id.c_2;

import java.util.HashMap;

public final class RegistryHolder {

    public final c_2 settings;
    public final HashMap entries = new HashMap<>();

    public RegistryHolder(Context context, c_2 settings) {
        this.settings = settings;
    }
}
