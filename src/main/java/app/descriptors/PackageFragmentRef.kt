/*
 * Stands for a package known only by its qualified name: it has no annotations, resolves no
 * package fragment, and its equality, hash and text form all follow that name.
 */
package app.descriptors

import app.names.FqName
import app.structure.PackageElement

class PackageFragmentRef(val fqName: FqName) : ArcRelativeSegment(), PackageElement {

    override val annotations: Collection<Nothing?>
        get() = emptyList()

    override fun getPackageFragment(fqName: FqName): PackageFragment? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        return if (other is PackageFragmentRef) fqName == other.fqName else false
    }

    override fun hashCode(): Int {
        return fqName.hashCode()
    }

    override fun toString(): String {
        return PackageFragmentRef::class.java.name + ": " + fqName
    }
}
