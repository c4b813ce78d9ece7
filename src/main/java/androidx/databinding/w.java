package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/**
 * Observable-field listener: attaches itself on d and detaches on c.
 */
public final class w extends Observable.OnPropertyChangedCallback implements ObservableReference<Observable> {
    public final WeakListener<Observable> a;

    @Override
    public final void removeListener(Observable obj) {
        ((Observable) obj).removeOnPropertyChangedCallback(this);
    }

    @Override
    public final void addListener(Observable obj) {
        ((Observable) obj).addOnPropertyChangedCallback(this);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * The listener keeps the binding through a WeakListener with the reference queue, not through a direct
     * reference.
     */
    public w(ViewDataBinding binding, int id, ReferenceQueue referenceQueue) {
        this.a = new WeakListener<>(binding, id, this, referenceQueue);
    }

    @Override
    public final WeakListener<Observable> getListener() {
        return this.a;
    }

    /** A change of the observed object goes to its binding, unless the binding is gone or now observes another object. */
    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binder = this.a.getBinder();
        if (binder == null || this.a.getTarget() != sender) {
            return;
        }
        binder.handleFieldChange(this.a.mLocalFieldId, sender, propertyId);
    }
}
