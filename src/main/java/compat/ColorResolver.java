// The first commit's name (compat.ColorResolver) of androidx.core.content.ContextCompat; MenuFragment calls its getColor.
package compat;

import androidx.core.content.ContextCompat;

/**
 * Adds nothing; only ContextCompat's static helpers are reached through this name.
 */
public class ColorResolver extends ContextCompat {
}
