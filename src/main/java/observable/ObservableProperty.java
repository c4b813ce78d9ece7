/*
 * Backs a delegated Kotlin property with one stored value and a no-argument callback supplied at
 * construction. Reads return the stored value, and writes go through setValue, which compares
 * values with Intrinsics.areEqual.
 */
package observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableProperty implements ReadWriteProperty<Object, Object> {
    public final Function0<Unit> onChange;
    public Object value;

    public ObservableProperty(Object obj, Function0<Unit> action) {
        this.onChange = action;
        this.value = obj;
    }

    public final Object getValue(Object obj, KProperty<?> property) {
        // Only the property metadata is null-checked. The owner argument is ignored, and the
        // stored value may be null.
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    // Stores the new value and notifies the listener only when it actually changed.
    public final void setValue(Object obj, KProperty<?> property, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (!Intrinsics.areEqual(this.value, obj2)) {
            this.value = obj2;
            // The callback runs after the new value is stored, so it already sees the updated
            // value.
            this.onChange.invoke();
        }
    }
}
