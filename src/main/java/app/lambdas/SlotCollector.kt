package app.lambdas

import java.util.AbstractMap.SimpleImmutableEntry

/**
 * Yields a key-value entry for every occupied slot of [table], scanning the metadata
 * eight slots (one byte each) per group.
 */
fun entryIterator(table: SlotTable): Iterator<Map.Entry<Any?, Any?>> = iterator {
    val metadata = table.metadata
    // The final metadata word is not scanned, so a table with fewer than two words yields nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (group in 0..lastIndex) {
        var slot = metadata[group]
        // Skip groups in which every slot is empty or deleted
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Evaluates to 8 for every group except the last, which scans 7 slots.
            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (offset in 0 until slotCount) {
                // An occupied slot has its high bit cleared
                if ((slot and 0xffL) < 128L) {
                    // For example, group 2, offset 3 gives index 19.
                    val index = (group shl 3) + offset
                    yield(SimpleImmutableEntry(table.keys[index], table.values[index]))
                }
                // Shifting brings the next slot's byte into the low eight bits.
                slot = slot shr 8
            }
            // A short count means the last group has been scanned, so iteration stops here.
            if (slotCount != 8) return@iterator
        }
    }
}
