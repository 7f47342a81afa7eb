package unnamed

/**
 * One class that stands for several small classes: each holds the one value it is built with,
 * and id tells which class it stands for (0 when it is built from the value alone).
 */
class MultiRoleWrapper(@JvmField val id: Int, @JvmField val value: Any?) {
    constructor(value: Any?) : this(0, value)

    constructor(id: Int) : this(id, null)
}
