/*
 * Loads one text value from a FeatureComponent, with kind choosing both the source and the
 * wrapper: 0 gives a NameValue, 1 a LabelValue and any other value a DescriptionValue. Each lookup
 * runs under UiUtils.runWithTimeout, and a ResultFailure, or a null where the branch allows one,
 * becomes an empty string, so callers get empty text rather than a failure.
 */
package app.text

import app.lazy.ResultFailure
import app.resolver.ContentResolverHolder
import app.resolver.ContentResolverLambda
import app.resolver.ContentResolverLoader
import app.ui.common.UiUtils
import unnamed.FeatureComponent

class NameLoader(
    val source: FeatureComponent,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val provider = source.fifth as ContentResolverHolder
                val result = UiUtils.runWithTimeout<String, Nothing>(1000L) {
                    provider.contentResolver()
                }
                val value = when (result) {
                    is ResultFailure<*> -> ""
                    else -> result as String
                }
                NameValue(value)
            }
            1 -> {
                val loader = source.first as ContentResolverLoader
                val result = UiUtils.runWithTimeout<String, Nothing>(1000L) {
                    loader.module
                }
                val value = when (result) {
                    is ResultFailure<*> -> null
                    else -> result as String?
                }
                LabelValue(value ?: "")
            }
            else -> {
                val resolverHolder = source.fourth
                // This branch allows three seconds, against one second for the other two.
                val result = UiUtils.runWithTimeout<String, Nothing>(3000L, ContentResolverLambda(0))
                val value = when (result) {
                    is ResultFailure<*> -> null
                    else -> result as String?
                }
                DescriptionValue(value ?: "")
            }
        }
    }
}
