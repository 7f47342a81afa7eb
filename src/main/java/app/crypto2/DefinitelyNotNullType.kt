/*
 * Wraps a delegate type so that it stays marked as not null while its attributes change, and drops
 * the wrapper when asked for a nullable form. The companion's makeDefinitelyNotNull is the shared
 * entry point that decides whether wrapping is needed.
 */
package app.crypto2

import app.lazy.SafeException
import types.a1_2
import types.c1_2
import types.c_2
import types.d0_2
import types.l0_2
import types.m_2
import types.p_2
import types.t_2
import types.z_2

class DefinitelyNotNullType(val delegate: d0_2) : p_2(), m_2 {

    override fun N(newAttributes: l0_2): c1_2 {
        val simpleType = delegate.X_2(newAttributes)
        return DefinitelyNotNullType(simpleType)
    }

    override fun p(): Boolean = false
    override fun P_2(nullable: Boolean): d0_2 {
        // A nullable request returns the delegate's own nullable form without the wrapper; a
        // non-null request returns this same instance.
        if (nullable) return delegate.P_2(true)
        return this
    }

    override fun X_2(newAttributes: l0_2): d0_2 {
        val simpleType = delegate.X_2(newAttributes)
        return DefinitelyNotNullType(simpleType)
    }
    override fun Y(): d0_2 = delegate

    override fun g(replacement: z_2): c1_2 {
        val type = replacement.F()
        // Replacement types for which neither a1_2.f nor a1_2.e holds are returned unchanged, with
        // no wrapping.
        if (!a1_2.f(type) && !a1_2.e(type)) return type

        return when (type) {
            is d0_2 -> makeDefinitelyNotNull(type)
            is t_2 -> {
                // Each bound is wrapped on its own, then the pair is rebuilt through c_2 with the
                // original type's attributes taken from c_2.h.
                val lower = makeDefinitelyNotNull(type.e)
                val upper = makeDefinitelyNotNull(type.f)
                val flexibleTypeBounds = c_2.g(lower, upper)
                val typeAttributes = c_2.h(type)
                c_2.J(flexibleTypeBounds, typeAttributes)
            }
            else -> throw SafeException(0)
        }
    }

    override fun i(): Boolean = true
    override fun h0(delegate: d0_2): p_2 = DefinitelyNotNullType(delegate)

    companion object {

        @JvmStatic
        fun makeDefinitelyNotNull(type: d0_2): d0_2 {
            // Nullability is removed first in every case, but the wrapper is added only when
            // a1_2.f holds for the incoming type.
            val notNullableType = type.P_2(false)
            if (!a1_2.f(type)) return notNullableType
            return DefinitelyNotNullType(notNullableType)
        }
    }
}
