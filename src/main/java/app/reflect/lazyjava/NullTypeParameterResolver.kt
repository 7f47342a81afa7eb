/*
 * A TypeParameterResolver that resolves nothing: every lookup returns null. The companion holds
 * two separate instances, and LazyPackageFragmentProvider uses the secondary one.
 */
package app.reflect.lazyjava

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

internal class NullTypeParameterResolver : TypeParameterResolver {

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null

    companion object {
        /**
         * The two companion instances behave the same way but are distinct objects.
         */
        val PRIMARY_RESOLVER = NullTypeParameterResolver()

        val SECONDARY_RESOLVER = NullTypeParameterResolver()
    }
}
