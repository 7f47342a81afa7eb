/*
 * Merges several scope contributors into one by passing every call to each entry of `inner` in
 * list order. Name queries concatenate each contributor's list into a fresh list, and duplicates
 * are kept. The collect methods hand the same caller-owned result container to each contributor in
 * turn. `resolveProperty` chains the contributors so that each one refines the previous one's
 * output. The contributors share no state apart from the container or accumulator passed between
 * them.
 */
package resolution.scope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import errors.BaseException
import layers.LayerScope
import menus.MenuItems
import names.Name

internal class CompositeScope(
    private val inner: List<ScopeContributor>,
) : ScopeContributor {
    /**
     * Example: with contributors A returning [f] and B returning [f, g], the result is [f, f, g].
     * An empty `inner` yields an empty list.
     */
    override fun getFunctionNames(thisDescriptor: BaseException, c: LazyJavaResolverContext): ArrayList<Name> {
        val result = arrayListOf<Name>()
        this.inner.forEach { scope -> result += scope.getFunctionNames(thisDescriptor, c) }
        return result
    }

    override fun collectFunctions(
        thisDescriptor: BaseException,
        name: Name,
        result: ArrayList<Any>,
        c: LazyJavaResolverContext,
    ) {
        // Later contributors see whatever earlier ones already appended to `result`, so the order
        // of `inner` decides the order of the entries.
        this.inner.forEach { scope -> scope.collectFunctions(thisDescriptor, name, result, c) }
    }

    override fun collectProperties(thisDescriptor: BaseException, name: Name, result: MenuItems, c: LazyJavaResolverContext) {
        this.inner.forEach { scope -> scope.collectProperties(thisDescriptor, name, result, c) }
    }

    override fun collectSyntheticFunctions(
        thisDescriptor: BaseException,
        name: Name,
        result: ArrayList<Any>,
        c: LazyJavaResolverContext,
    ) {
        this.inner.forEach { scope -> scope.collectSyntheticFunctions(thisDescriptor, name, result, c) }
    }

    override fun collectNestedClassNames(thisDescriptor: BaseException, result: ArrayList<Name>, c: LazyJavaResolverContext) {
        this.inner.forEach { scope -> scope.collectNestedClassNames(thisDescriptor, result, c) }
    }

    override fun getPropertyNames(thisDescriptor: BaseException, c: LazyJavaResolverContext): ArrayList<Name> {
        val result = arrayListOf<Name>()
        this.inner.forEach { scope -> result += scope.getPropertyNames(thisDescriptor, c) }
        return result
    }

    override fun getNestedClassNames(thisDescriptor: BaseException, c: LazyJavaResolverContext): ArrayList<Name> {
        val result = arrayListOf<Name>()
        this.inner.forEach { scope -> result += scope.getNestedClassNames(thisDescriptor, c) }
        return result
    }

    override fun resolveProperty(
        thisDescriptor: BaseException,
        propertyDescriptor: LayerScope,
        c: LazyJavaResolverContext,
    ): LayerScope {
        // Folding makes the order significant: with [A, B] the result is
        // B.resolveProperty(A.resolveProperty(p)). An empty `inner` returns `propertyDescriptor`
        // unchanged.
        return this.inner.fold(propertyDescriptor) { acc, scope -> scope.resolveProperty(thisDescriptor, acc, c) }
    }
}
