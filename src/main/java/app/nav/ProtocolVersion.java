package app.nav;

/**
 * Versions of the collected-values protocol; each value type names the version that added it.
 */
public enum ProtocolVersion {
    /**
     * Declared oldest first, so V_1 precedes V_2 in ordinal and compareTo.
     */
    V_1,
    V_2
}
