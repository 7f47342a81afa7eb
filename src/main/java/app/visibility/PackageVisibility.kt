package app.visibility

import visibilities.PrivateToThisVisibility
import visibilities.PrivateVisibility
import visibilities.ProtectedVisibility
import visibility.Visibility

/**
 * Java package-private visibility. It ranks above the private visibilities only
 * and normalizes to protected.
 */
object PackageVisibility : Visibility("package", false) {
    override fun getLabel() = "public/*package*/"

    override fun compareOrder(visibility: Visibility): Int? {
        if (this === visibility) return 0

        return when {
            // Only the two private visibilities rank below this one. Every other visibility
            // compares as higher, so this never returns null.
            visibility === PrivateVisibility || visibility === PrivateToThisVisibility -> 1

            else -> -1
        }
    }

    override fun normalize(): Visibility = ProtectedVisibility
}
