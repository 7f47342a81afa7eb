/*
 * Returns a result chosen by kind. With 0 it collects the owner's descriptors using the default
 * kind and name filters. With any other value it returns the supertypes of the owner's class type
 * constructor.
 */
package app.descriptors2

import app.scopes.KindFilter
import app.scopes.NameFilters

internal class SupertypesLazy(
    private val owner: ClassDescriptorOwner,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val owner = owner
        return when (kind) {
            0 -> owner.collectDescriptors(KindFilter.DEFAULT_FILTER, NameFilters.DEFAULT)

            else -> owner.classDescriptor.typeConstructor.supertypes
        }
    }
}
