// The first commit's name (safeparcel.BaseSafeParcelable) of Play services' com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Adds nothing; usable anywhere AbstractSafeParcelable is expected.
 */
public abstract class BaseSafeParcelable extends AbstractSafeParcelable {
}
