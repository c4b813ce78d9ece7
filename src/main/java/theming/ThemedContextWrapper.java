// The first commit's name (theming.ThemedContextWrapper) of androidx.appcompat.view.ContextThemeWrapper.
package theming;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Adds nothing to ContextThemeWrapper; all behaviour is the parent's.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
}
