/*
 * Lists the two origins a class can have, SOURCE and BINARY.
 */
package declarations;

public enum ClassOrigin {
    SOURCE,
    BINARY,
}
