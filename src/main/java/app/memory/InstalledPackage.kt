/*
 * Wraps a package name as a value whose equality, hash and text come from that name alone, so
 * duplicate names collapse in sets.
 */
package app.memory

class InstalledPackage(val packageName: String) {
    override fun equals(other: Any?): Boolean
        = when {
            this === other -> true
            other !is InstalledPackage -> false
            packageName != other.packageName -> false
            else -> true
        }

    override fun hashCode(): Int
        = packageName.hashCode()

    override fun toString(): String
        = packageName
}
