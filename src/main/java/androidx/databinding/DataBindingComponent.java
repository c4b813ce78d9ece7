package androidx.databinding;

/**
 * The data binding component that the data binding compiler generates for an app; no caller
 * asks it for a binding adapter, so it declares none.
 */
public interface DataBindingComponent {
}
