/*
 * Predicate over types that is true when the argument's type constructor is a ThemedRouteApi; any
 * argument that is not a SimpleKotlinType makes the cast throw.
 */
package dorviza

import app.route.api.ThemedRouteApi
import types.SimpleKotlinType

class CapturedTypePredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val type = p1 as SimpleKotlinType
        return type.typeConstructor is ThemedRouteApi
    }

    companion object {
        @JvmField
        val INSTANCE = CapturedTypePredicate()
    }
}
