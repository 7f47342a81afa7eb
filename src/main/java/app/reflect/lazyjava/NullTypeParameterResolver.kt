package app.reflect.lazyjava

import app.descriptors.b0_2
import app.reflect.lazyjava.e_2
import xz1.r0_2

internal class NullTypeParameterResolver : e_2 {

    /**
     * No Java type parameter is ever resolved by this resolver.
     */
    override fun e(javaTypeParameter: b0_2): r0_2? = null

    /**
     * These are two distinct instances and differ under identity comparison.
     */
    companion object {
        val PRIMARY_RESOLVER = NullTypeParameterResolver()

        val SECONDARY_RESOLVER = NullTypeParameterResolver()
    }
}
