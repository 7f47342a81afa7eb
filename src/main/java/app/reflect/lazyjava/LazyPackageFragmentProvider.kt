/*
 * Provides lazy Java package fragments keyed by FqName. Each name gets at most one
 * LazyJavaPackageFragment, built on first request and then reused. All fragments share one
 * resolver context that uses NullTypeParameterResolver.SECONDARY_RESOLVER, so type parameters
 * never resolve through it. Lookup, collection and sub-package queries all go through
 * getPackageFragment.
 */
package app.reflect.lazyjava

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

internal class LazyPackageFragmentProvider(
    components: JavaResolverComponents
) : PackageFragmentProviderOptimized {
    /**
     * Built once per provider, so every fragment it creates shares these components and this
     * resolver.
     */
    private val context = LazyJavaResolverContext(
        components,
        NullTypeParameterResolver.SECONDARY_RESOLVER,
        lazyOf(null)
    )

    /**
     * Values must be non-null, so each cached entry is a real fragment.
     */
    private val packageFragmentCache =
        components.storageManager.createCacheWithNotNullValues<FqName, LazyJavaPackageFragment>()

    override fun getPackageFragments(fqName: FqName): List<PackageFragmentDescriptor> {
        // getPackageFragment never returns null, so this list always holds exactly one fragment.
        return listOfNotNull(getPackageFragment(fqName))
    }

    override fun collectPackageFragments(
        fqName: FqName,
        packageFragments: MutableCollection<PackageFragmentDescriptor>
    ) {
        // Every call adds a fragment, so collecting the same name twice adds the same cached
        // instance twice.
        packageFragments.add(getPackageFragment(fqName))
    }

    /**
     * Callers therefore always go on to fetch a fragment, and that always succeeds.
     */
    override fun isEmpty(fqName: FqName): Boolean {
        // No package is ever reported as empty here.
        return false
    }

    fun getPackageFragment(fqName: FqName): LazyJavaPackageFragment {
        // A new ReflectJavaPackage is built on every call, but it is used only when no fragment is
        // cached yet for this name.
        val classId = ReflectJavaPackage(fqName)
        return this.packageFragmentCache.computeIfAbsent(fqName) {
            LazyJavaPackageFragment(context, classId)
        }
    }

    override fun getSubPackagesOf(
        fqName: FqName,
        nameFilter: (Name) -> Boolean
    ): Collection<FqName> {
        // The sub-package names come from the cached fragment, and a null answer becomes an empty
        // list.
        val list = getPackageFragment(fqName).`getSubPackageFqNames$descriptors_jvm`()
        return list ?: emptyList()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${this.context.components.module}"
    }
}
