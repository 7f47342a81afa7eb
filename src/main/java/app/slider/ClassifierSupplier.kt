package app.slider

import kotlin.reflect.KType

/**
 * Reads from the captured list: [kind] 0 returns the third element as an Int,
 * any other kind returns the classifier of the first element.
 */
internal class ClassifierSupplier(
    private val kTypeArguments: List<*>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This throws if the list has fewer than three elements or the third is not an Int.
            0 -> kTypeArguments[2] as Int
            1 -> (kTypeArguments[0] as KType).classifier
            else -> (kTypeArguments[0] as KType).classifier
        }
    }

}
