package app.core

/**
 * Mode 0 is a growable list that keeps duplicates. In any other mode `add` skips values already
 * present.
 */
class LongArrayList {

    var mode: Int = 0
    lateinit var elements: LongArray
    var size = 0

    constructor(initialCapacity: Int) {
        mode = 0
        elements = LongArray(initialCapacity)
    }

    constructor(mode: Int, arg1: Byte) {
        this.mode = mode
        when (this.mode) {
            1 -> return
            else -> {
                // Any other mode becomes the plain list with room for 32 values
                this.mode = 0
                elements = LongArray(32)
            }
        }
    }

    fun add(e: Long) {
        when (mode) {
            0 -> {
                // Doubles the array when full, for example 32 slots grow to 64.
                if (size == elements.size) {
                    elements = elements.copyOf(elements.size * 2)
                }
                elements[size++] = e
            }
            else -> { 
                // The duplicate check scans every stored value, so each add in this mode costs
                // time linear in size.
                if (!contains(e)) {
                    var pos = size
                    if (pos >= elements.size) {
                        // `maxOf` grows the array by at least one slot even when it has none: 0
                        // slots become 1, and 5 slots become 10.
                        val newSize = maxOf(pos + 1, elements.size * 2)
                        elements = elements.copyOf(newSize)
                    }
                    elements[pos] = e
                    if (pos >= size) {
                        size = pos + 1
                    }
                }
            }
        }
    }

    /**
     * Appends every value without a duplicate check, in either mode. For example, size 30 with
     * capacity 32 plus 5 values gives capacity max(64, 35) = 64.
     */
    fun addAll(a: LongArray) {
        val newCount = size + a.size
        if (newCount > elements.size) {
            val newCap = maxOf(elements.size * 2, newCount)
            elements = elements.copyOf(newCap)
        }
        System.arraycopy(a, 0, elements, size, a.size)
        size = newCount
    }

    fun contains(key: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == key) return true
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is ${size}")
        }
        return elements[index]
    }

    /**
     * Removes only the first match and shifts later values left. The last old slot keeps a stale
     * copy beyond `size`. A value not present leaves the list unchanged.
     */
    fun remove(x: Long) {
        for (i in 0 until size) {
            if (x == elements[i]) {
                val end = size - 1
                for (j in i until end) {
                    elements[j] = elements[j + 1]
                }
                size--
                return
            }
        }
    }
}
