package unnamed

/**
 * Holds the one value it is built with, and an id that tells which role it plays (0 when it is
 * built from the value alone).
 */
class MultiRoleWrapper(@JvmField val id: Int, @JvmField val value: Any?) {
    constructor(value: Any?) : this(0, value)

    constructor(id: Int) : this(id, null)
}
