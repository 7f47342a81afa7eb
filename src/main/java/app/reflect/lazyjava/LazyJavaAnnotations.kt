/*
 * Presents the annotations of a Java annotation owner as Kotlin annotation descriptors. Each
 * JavaAnnotation is mapped once through JavaAnnotationMapper, and the result is memoized in the
 * storage manager. findAnnotation and iteration both read from that cache and also add annotations
 * the mapper derives from the owner as a whole.
 */
package app.reflect.lazyjava

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class LazyJavaAnnotations(
    private val context: LazyJavaResolverContext,
    private val annotationOwner: JavaAnnotationOwner,
    private val isDeclaration: Boolean
) : Annotations {
    /**
     * Nullable values are allowed, so an annotation that maps to null is cached as null and is not
     * mapped again. isDeclaration is passed through to every mapping.
     */
    private val annotationsCache = context.storageManager.createMemoizedFunctionWithNullableValues { annotation: JavaAnnotation ->
        JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, context, isDeclaration)
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val annotation = this.annotationOwner.findAnnotation(fqName)
        val invoke = if (annotation != null) annotationsCache.invoke(annotation) else null
        // The fallback runs when the owner has no direct annotation with this name or when that
        // annotation maps to null.
        return invoke ?: JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(fqName, this.annotationOwner, this.context)
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        // Uses the shared default from Annotations instead of a separate lookup here.
        return Annotations.DefaultImpls.hasAnnotation(this, fqName)
    }

    override fun isEmpty(): Boolean {
        // Looks only at the owner's own annotations, not at the deprecated entry that iterator may
        // append.
        return this.annotationOwner.getAnnotations().isEmpty()
    }

    override fun iterator(): MutableIterator<AnnotationDescriptor> {
        // The sequence is lazy, so each annotation is mapped (or taken from the cache) only when
        // iteration reaches it.
        val annotations = this.annotationOwner.getAnnotations().asSequence().map(this.annotationsCache)
        // The mapped deprecated annotation is appended, and filterNotNull drops null mappings. For
        // example, two annotations, one mapping to null, and no deprecated mapping yield one
        // descriptor.
        return (
            annotations
                + JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(
                    StandardNames.FqNames.deprecated,
                    this.annotationOwner,
                    this.context
                )
            ).filterNotNull().iterator() as MutableIterator<AnnotationDescriptor>
    }
}
