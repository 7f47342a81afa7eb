/*
 * Holder for a list of display features. Equality and hash depend only on that list. The
 * exact-class check means a subclass instance never equals it.
 */
package callbacks

class e0_2(
    displayFeatures: List<*>,
) {
    @JvmField
    val a: List<*> = displayFeatures

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && e0_2::class.java == other.javaClass) {
            return a == (other as e0_2).a
        }
        return false
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    /**
     * Two features x and y print as "WindowLayoutInfo{ DisplayFeatures[x, y] }".
     */
    override fun toString(): String {
        return a.joinToString(
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            separator = ", ",
            postfix = "] }",
        )
    }
}
