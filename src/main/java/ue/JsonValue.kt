package ue

/** A JSON string value, as handed to Kochava's Events. */
class JsonValue(@JvmField val value: String) {
    /**
     * Gives the raw string, with no quotes or escaping added.
     */
    override fun toString(): String = value
}
