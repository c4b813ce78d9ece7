package r5;

/** Outcome of a load; SUCCESS is the one DialogBuilder kind 3 presets. */
public enum LoadState {
    /**
     * The only constant; no failure state is defined.
     */
    SUCCESS
}
