package app.reflect.lazyjava

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import app.reflect.lazyjava.a_2
import q12.k_2
import app.compose5.i2_2
import app.holder.n_2
import yz1.h_2

internal class LazyJavaAnnotations(
    private val context: LazyJavaResolverContext,
    private val annotationOwner: r02.b_2,
    private val isDeclaration: Boolean
) : h_2 {
    private val annotationsCache = ((context.e as a_2).d as k_2).d(a02.a_2(16, this))

    override fun B(fqName: a12.c_2): yz1.b_2? {
        val annotation = this.annotationOwner.a(fqName)
        // Annotations present on the owner are converted through the cache instead of being
        // rebuilt on each lookup.
        val invoke = if (annotation != null) annotationsCache.invoke(annotation) as yz1.b_2? else null
        // When the owner lacks the annotation or conversion gives null, a lookup by name is used
        // instead.
        return invoke ?: l02.c_2.a(fqName, this.annotationOwner, this.context)
    }

    override fun e(fqName: a12.c_2): Boolean {
        return i2_2.U(this, fqName)
    }

    override fun isEmpty(): Boolean {
        // This checks only the owner's own annotations, not the extra entry that iterator appends.
        return this.annotationOwner.getAnnotations().isEmpty()
    }

    override fun iterator(): Iterator<yz1.b_2> {
        val annotations = d22.u_2.o(
            kotlin.collections.CollectionsKt.J(this.annotationOwner.getAnnotations() as Iterable<*>),
            this.annotationsCache
        )
        // Owner annotations mapped through the cache come first, followed by the result of the
        // name-based lookup.
        return d22.f_2(
            d22.u_2.k(
                d22.u_2.q(
                    annotations,
                    l02.c_2.a(
                        n_2.m,
                        this.annotationOwner,
                        this.context
                    )
                )
            )
        )
    }
}
