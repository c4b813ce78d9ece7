package sources

/** A source that can load its data again; ModifierGroupDao_Impl.refresh prefers it over a pending request. */
interface PrimarySource {
    fun reload()
}
