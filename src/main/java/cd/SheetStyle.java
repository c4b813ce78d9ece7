package cd;

/** Style of a bottom sheet; DEFAULT is the one DialogBuilder kind 6 presets. */
public enum SheetStyle {
    /**
     * The only constant, so every sheet carries this style.
     */
    DEFAULT
}
