package primitives

/**
 * The JVM primitive types with their one-letter descriptors, as SharedBridge parses and writes
 * type descriptors.
 */
enum class PrimitiveKind(val desc: String) {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    /**
     * Long is J, not L, because L starts class descriptors.
     */
    LONG("J"),
    DOUBLE("D")
}
