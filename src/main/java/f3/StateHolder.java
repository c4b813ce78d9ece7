package f3;

/**
 * The input of a QR segmentation: target is the text to encode and value its ByteMatcher (the
 * encoders the text's segments choose from).
 */
public final class StateHolder {
    /**
     * Both fields are typed Object, so a wrong type fails only where it is cast.
     */
    public final Object value;
    public final Object target;

    public StateHolder(Object value, Object target) {
        this.value = value;
        this.target = target;
    }
}
