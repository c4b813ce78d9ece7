// The first commit's name (resolve.ResolveOptions) of android.graphics.BitmapFactory.Options: the options app.data.ContextHolder makes.
package resolve;

import android.graphics.BitmapFactory;

/**
 * Adds nothing; usable anywhere BitmapFactory.Options is expected.
 */
public class ResolveOptions extends BitmapFactory.Options {
}
