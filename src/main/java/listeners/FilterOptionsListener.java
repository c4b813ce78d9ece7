package listeners;

/**
 * The screen that owns a filter-option list (FilterOptionsDialogFragment); SubHomeAdapter keeps
 * it as the callback of its filter mode.
 */
public interface FilterOptionsListener {
}
