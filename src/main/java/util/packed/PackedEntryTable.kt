/*
 * Stores tree-shaped records in one flat LongArray, three longs per entry, appended by insert and
 * found by a linear scan on the 26-bit id in the header. Removal writes a tombstone in place, and
 * compact later copies the live entries into spareSlots and swaps the two arrays. spareSlots is
 * also the work stack for propagateDelta, so its contents are scratch between calls, and resize
 * keeps it the same length as slots. updateIfPresent shifts an entry's first pair and pushes the
 * same shift down to every descendant it can reach through parent ids and child spans.
 */
package util.packed

// Each entry takes three longs: two packed int pairs and a header holding
// the id (bits 0-25), the parent id (bits 26-51), the child span (bits 52-60)
// and flags (bits 61-63).
class PackedEntryTable() {

    /**
     * Entry k sits at indices 3k and 3k+1 (packed pairs, with the high int in the top 32 bits) and
     * 3k+2 (the header).
     */
    var slots = LongArray(SLOT_COUNT * 3)
    var spareSlots = LongArray(SLOT_COUNT * 3)
    var used = 0             // Number of longs in use, three per entry

    /**
     * Tombstoned entries still count here, because remove leaves used unchanged and only compact
     * lowers it.
     */
    fun getEntryCount() = used / 3

    fun compact() {
        val old = slots
        val limit = used
        val fresh = spareSlots

        var ptr = 0
        var idx = 0
        // Walks the entries in order and keeps those whose header is not the tombstone, so
        // survivors keep their relative order and ptr ends at three times the live count.
        while (idx < old.size - 2 && ptr < fresh.size - 2 && idx < limit) {
            if (old[idx + 2] != EMPTY_SENTINEL) {
                fresh[ptr] = old[idx];
                fresh[ptr + 1] = old[idx + 1];
                fresh[ptr + 2] = old[idx + 2]; ptr += 3
            }
            idx += 3
        }

        // Swapping the arrays instead of allocating reuses the old one as the next spare.
        used = ptr; slots = fresh; spareSlots = old
    }

    fun insert(
        id: Int,
        hi1: Int,
        lo1: Int,
        hi2: Int,
        lo2: Int,
        ownerId: Int = -1,
        flag62: Boolean = false,
        flag63: Boolean = false
    ) {
        val writer = slots
        val pos = used
        used = pos + 3

        // Example: with 192 longs and used at 189, pos is 189, used becomes 192, and the array
        // grows to 384.
        if (writer.size <= used) {
            resize(writer.size, pos, writer)
        }

        val arr = slots

        // Masking lo to 32 bits stops a negative low int from sign-extending over the high half.
        arr[pos] = (hi1.toLong() shl 32) or (lo1.toLong() and 0xFFFFFFFFL)
        arr[pos + 1] = (hi2.toLong() shl 32) or (lo2.toLong() and 0xFFFFFFFFL)

        // The default ownerId of -1 masks to 0x3FFFFFF, and that value goes into the parent field
        // of a root entry.
        val tag = ownerId and 0x3FFFFFF
        // New entries start with bit 61 set and a child span of zero. Flags 62 and 63 come from
        // the arguments.
        arr[pos + 2] =
            ((if (flag63) 1L else 0L) shl 63) or
                    ((if(flag62) 1 else 0).toLong() shl 62) or
                    (1L shl 61) or
                    (0L shl 52) or
                    (tag.toLong() shl 26) or
                    (id and 0x3FFFFFF).toLong()

        // Set the parent's child span so that it reaches this entry
        if (ownerId >= 0) {
            // Finds the nearest earlier entry whose id equals the owner. The span is the distance
            // in longs, capped at the open-ended 0x1FF. For example, a parent at 0 and a child at 9 give
            // a span of 9.
            for (scan in pos - 3 downTo 0 step 3) {
                val hdr = arr[scan + 2]
                if ((hdr.toInt() and 0x3FFFFFF) == tag) {
                    // Each later child overwrites the span, and because children are appended, the
                    // span stretches to the newest one. A child 600 longs away stores 0x1FF.
                    arr[scan + 2] =
                        (hdr and 0x1FF0000000000000.inv()) or
                                (minOf(pos - scan, 0x1FF).toLong() shl 52)
                    break
                }
            }
        }
    }

    /**
     * Rewrites both pairs of the first entry with id pk and sets bit 61, keeping the id, parent
     * and span. Unlike updateIfPresent, it moves no descendants.
     */
    fun replace(
        pk: Int,
        hi1: Int,
        lo1: Int,
        hi2: Int,
        lo2: Int
    ) : Boolean {
        val query = pk and 0x3FFFFFF
        val scanRef = slots
        val scanEnd = used

        var iter = 0
        while (iter < scanRef.size - 2 && iter < scanEnd) {
            val hdr = scanRef[iter + 2]
            if ((hdr.toInt() and 0x3FFFFFF) == query) {
                scanRef[iter] = (hi1.toLong() shl 32) or (lo1.toLong() and 0xFFFFFFFFL)
                scanRef[iter + 1] = (hi2.toLong() shl 32) or (lo2.toLong() and 0xFFFFFFFFL)
                scanRef[iter + 2] = (1L shl 61) or hdr
                return true
            }
            iter += 3
        }

        return false
    }

    fun updateIfPresent(
        pk: Int,
        hi1: Int,
        lo1: Int,
        hi2: Int,
        lo2: Int
    ): Boolean {
        val query = pk and 0x3FFFFFF
        val scanRef = slots
        val scanEnd = used

        var iter = 0
        while (iter < scanRef.size - 2 && iter < scanEnd) {
            val hdr = scanRef[iter + 2]
            if ((hdr.toInt() and 0x3FFFFFF) == query) {
                val prevHi1 = (scanRef[iter] shr 32).toInt()
                val prevLo1 = scanRef[iter].toInt()

                scanRef[iter] = (hi1.toLong() shl 32) or (lo1.toLong() and 0xFFFFFFFFL)
                scanRef[iter + 1] = (hi2.toLong() shl 32) or (lo2.toLong() and 0xFFFFFFFFL)
                scanRef[iter + 2] = (1L shl 61) or hdr

                // Only the first pair feeds the delta. Old (10, 20) and new (12, 20) give dHi 2
                // and dLo 0, and both pairs of each descendant then move by that amount.
                val dHi = hi1 - prevHi1;
                val dLo = lo1 - prevLo1
                if (dHi != 0 || dLo != 0) {
                    // The seed header keeps this entry's id and span but puts iter + 3, the index
                    // just past the entry, in the parent field, and propagateDelta reads that as
                    // the scan start.
                    propagateDelta((hdr and 0xFFFFFFC000000L.inv()) or (((iter + 3) and 0x3FFFFFF).toLong() shl 26), dHi, dLo)
                }
                return true
            }
            iter += 3
        }

        return false
    }

    /**
     * Walks depth first, with spareSlots as a stack. Each popped header gives a parent id, a start
     * index and a span. Every entry in that range whose parent field matches is shifted and
     * flagged, and its header is pushed if it has children of its own.
     */
    private fun propagateDelta(header: Long, dHi: Int, dLo: Int) {
        val nodeArr = slots
        val queue = spareSlots
        val limit = used

        var qPtr = 0
        queue[qPtr++] = header

        while (qPtr > 0) {
            val hdr = queue[--qPtr]
            val tag = hdr.toInt() and 0x3FFFFFF
            val lo = (hdr shr 26).toInt() and 0x3FFFFFF
            val span = (hdr shr 52).toInt() and 0x1FF
            // A span of 0x1FF means the cap was hit, so the scan runs to the end of the used
            // entries. With a parent at 0 and span 9, lo is 3 and hi is 12, so the child at 9 is
            // reached.
            val hi = if (span == 0x1FF) limit else lo + span

            if (lo < 0) break

            var scan = lo
            while (scan < nodeArr.size - 2 && scan < hi) {
                val eHdr = nodeArr[scan + 2]
                val eTag = (eHdr shr 26).toInt() and 0x3FFFFFF
                if (eTag == tag) {
                    val pk = nodeArr[scan]
                    val se = nodeArr[scan + 1]

                    // Each half is shifted separately and Int addition wraps, so a carry out of
                    // the low int never reaches the high int.
                    val newLo = pk.toInt() + dLo
                    val newHi = (pk shr 32).toInt() + dHi
                    val newSeLo = se.toInt() + dLo
                    val newSeHi = (se shr 32).toInt() + dHi
                    nodeArr[scan] = (newLo.toLong() and 0xFFFFFFFFL) or (newHi.toLong() shl 32)
                    nodeArr[scan + 1] = (newSeLo.toLong() and 0xFFFFFFFFL) or (newSeHi.toLong() shl 32)
                    nodeArr[scan + 2] = (1L shl 61) or eHdr

                    val cc = (eHdr shr 52).toInt() and 0x1FF
                    if (cc > 0) queue[qPtr++] = (eHdr and 0xFFFFFFC000000L.inv()) or (((scan + 3) and 0x3FFFFFF).toLong() shl 26)
                }
                scan += 3
            }
        }
    }

    /**
     * Turns the first match into a tombstone without moving anything; used stays the same until
     * compact runs.
     */
    fun remove(pk: Int) : Boolean {
        val query = pk and 0x3FFFFFF
        val scanRef = slots
        val scanEnd = used

        var iter = 0
        while (iter < scanRef.size - 2 && iter < scanEnd) {
            if ((scanRef[iter + 2].toInt() and 0x3FFFFFF) == query) {
                scanRef[iter] = -1L
                scanRef[iter + 1] = -1L
                scanRef[iter + 2] = EMPTY_SENTINEL
                return true
            }
            iter += 3
        }

        return false
    }

    /**
     * Sets bit 61 on the first entry with this id; if none matches, nothing changes.
     */
    fun setFlag(key: Int) {
        val query = key and 0x3FFFFFF
        val scanRef = slots
        val scanEnd = used

        var iter = 0
        while (iter < scanRef.size - 2 && iter < scanEnd) {
            val hdr = scanRef[iter + 2]
            if ((hdr.toInt() and 0x3FFFFFF) == query) {
                scanRef[iter + 2] = (1L shl 61) or hdr
                return
            }
            iter += 3
        }
    }

    /**
     * Clears bit 61 on every entry below used, tombstones included, and leaves the other header
     * bits alone.
     */
    fun clearFlags() {
        val scanRef = slots
        val scanEnd = used

        for (iter in 0 until scanRef.size - 2 step 3) {
            if (iter >= scanEnd) break
            scanRef[iter + 2] = scanRef[iter + 2] and (1L shl 61).inv()
        }
    }

    private fun resize(
        length: Int,
        pos: Int,
        slots: LongArray
    ) {
        // Doubles the length, or grows just enough for the new entry when doubling falls short.
        // spareSlots grows too, so compact and propagateDelta have room.
        val sizeA = maxOf(length * 2, pos + 3)
        this.slots = slots.copyOf(sizeA)
        this.spareSlots = spareSlots.copyOf(sizeA)
    }

    /**
     * Despite the name, calls action at most once, for the first entry with this id, passing hi1,
     * lo1, hi2 and lo2, and returns whether such an entry was found.
     */
    fun forEach(key: Int, action: (Int, Int, Int, Int) -> Unit) : Boolean {

        val query = key and 0x3FFFFFF
        val scanRef = slots
        val scanEnd = used

        var iter = 0
        while (iter < scanRef.size - 2 && iter < scanEnd) {
            val hdr = scanRef[iter + 2]
            if ((hdr.toInt() and 0x3FFFFFF) == query) {
                val pk = scanRef[iter]
                val se = scanRef[iter + 1]

                action(
                    (pk shr 32).toInt(),
                    pk.toInt(),
                    (se shr 32).toInt(),
                    se.toInt()
                )

                return true
            }
            iter += 3
        }

        return false
    }

    companion object {
        private const val SLOT_COUNT = 64
        /**
         * Bits 0-60 are all ones and the flag bits are clear; this is the header of a removed
         * entry.
         */
        private const val EMPTY_SENTINEL = 0x1FFFFFFFFFFFFFFFL
    }
}
