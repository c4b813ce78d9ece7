// The first commit's name (compat.DrawableResources) of androidx.core.content.ContextCompat; MenuFragment calls its getDrawable.
package compat;

import androidx.core.content.ContextCompat;

/**
 * Adds nothing; only ContextCompat's static helpers are reached through this name.
 */
public class DrawableResources extends ContextCompat {
}
