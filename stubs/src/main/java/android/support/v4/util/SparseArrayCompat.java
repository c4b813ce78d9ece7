// Stand-in for the old support-library SparseArrayCompat (com.android.support; its AARs clash with AndroidX's resources under aapt, and a device build jetifies the calendar onto AndroidX) that
// MaterialCalendarView 1.4.3 uses: AndroidX's SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
