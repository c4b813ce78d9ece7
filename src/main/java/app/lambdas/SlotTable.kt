package app.lambdas

/**
 * Open-addressing table read by [entryIterator]: one metadata byte per slot, packed eight to a
 * [metadata] word (high bit set for an empty or deleted slot), with the slot's key and value at
 * the same index of [keys] and [values].
 */
class SlotTable(
    @JvmField val metadata: LongArray,
    @JvmField val keys: Array<Any?>,
    @JvmField val values: Array<Any?>
)
