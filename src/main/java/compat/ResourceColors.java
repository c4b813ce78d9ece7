// The first commit's name (compat.ResourceColors) of androidx.core.content.ContextCompat; PlacesActivity calls its checkSelfPermission.
package compat;

import androidx.core.content.ContextCompat;

/**
 * Adds nothing; only ContextCompat's static helpers are reached through this name.
 */
public class ResourceColors extends ContextCompat {
}
