package app.reflect.lazyjava

import b22.m_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.c0_2
import kotlin.collections.n0_2
import app.reflect.lazyjava.a_2
import o02.p_2
import q12.e_2
import q12.f_2
import q12.g_2
import q12.k_2
import app.lazy.h_2
import xz1.h0_2

internal class LazyPackageFragmentProvider(
    components: a_2
) : h0_2 {
    /**
     * The secondary null resolver means no type parameter resolves in this context.
     */
    private val context = LazyJavaResolverContext(
        components,
        NullTypeParameterResolver.SECONDARY_RESOLVER,
        h_2(null)
    )

    private val packageFragmentCache = e_2(
        components.d as k_2,
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2),
        f_2(),
        0
    )

    override fun a(fqName: a12.c_2): List<p_2> {
        // This is always a one-element list, since every name yields a fragment.
        return c0_2.c(getPackageFragment(fqName))
    }

    override fun b(
        fqName: a12.c_2,
        packageFragments: ArrayList<p_2>
    ) {
        // Exactly one fragment is appended to the caller's list.
        m_2.b(packageFragments, getPackageFragment(fqName))
    }

    override fun c(fqName: a12.c_2): Boolean {
        // Packages are never reported as existing here.
        return false
    }

    fun getPackageFragment(fqName: a12.c_2): p_2 {
        val classId = d02.x_2(fqName)
        // Fragments are cached per package name, so repeated calls with one name go through the
        // cache.
        return this.packageFragmentCache.invoke(
            g_2(
                fqName,
                a02.i_2(
                    11,
                    this,
                    classId
                )
            )
        ) as p_2
    }

    override fun h(
        fqName: a12.c_2,
        nameFilter: (a12.e_2) -> Boolean
    ): Collection<*> {
        val list = getPackageFragment(fqName).n.invoke() as List<*>?
        return list ?: n0_2.d
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${(this.context.e as a_2).r}"
    }
}
