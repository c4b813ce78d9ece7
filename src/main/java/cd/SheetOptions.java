package cd;

/** A bottom sheet's value (as set on the DialogBuilder) together with its style. */
public final class SheetOptions {
    /**
     * Kept exactly as it was given to the DialogBuilder.
     */
    public final int value;
    public final SheetStyle style;

    public SheetOptions(int value, SheetStyle style) {
        this.value = value;
        this.style = style;
    }
}
