package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/**
 * Observable-field listener: attaches itself on d and detaches on c.
 */
public final class w extends h_2 implements l_2 {
    public final y_2 a;

    @Override
    public final void c(Object obj) {
        ((i_2) obj).removeOnPropertyChangedCallback(this);
    }

    @Override
    public final void d(Object obj) {
        ((i_2) obj).addOnPropertyChangedCallback(this);
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner) {
    }

    /**
     * The listener keeps the binding through y_2 with the reference queue, not through a direct
     * reference.
     */
    public w(x binding, int id, ReferenceQueue referenceQueue) {
        this.a = new y_2(binding, id, this, referenceQueue);
    }
}
