/*
 * Holds annotations that are computed once, through a lazy value from the storage manager, when
 * isEmpty or iterator first reads the list.
 */
package app.descriptors2

open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {

    private val lazyValue = storageManager.createLazyValue(compute)

    private val annotations: List<AnnotationDescriptor> by lazyValue

    /**
     * Both lookups are final and defer to the Annotations interface defaults, so subclasses cannot
     * change them.
     */
    final override fun findAnnotation(fqName: FqName): AnnotationDescriptor {
        return super.findAnnotation(fqName)
    }

    final override fun hasAnnotation(fqName: FqName): Boolean {
        return super.hasAnnotation(fqName)
    }

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
