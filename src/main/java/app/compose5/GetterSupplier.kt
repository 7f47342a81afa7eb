/*
 * Supplies a property's getter on demand: mode 0 returns the descriptor's getter, or builds a
 * default one with empty annotations when none exists; other modes compute a caller through
 * SummaryMapper.
 */
package app.compose5

import annotations.AnnotationSets
import factories.GetterFactory

class GetterSupplier(
    val owner: PropertyOwner,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (mode) {
            0 -> {
                owner.property.descriptor.getter
                    ?: GetterFactory.createDefaultGetter(owner.property.descriptor, AnnotationSets.EMPTY)
            }

            else -> {
                SummaryMapper.computeCaller(owner, true)
            }
        }
}
