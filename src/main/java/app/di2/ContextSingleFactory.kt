/*
 * Returns the held context for a singleton definition. Kind 0 casts it to Application and throws
 * ClassCastException for any other Context; ContextModule uses kind 0 only when the context is an
 * Application.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.di.parameters.DefinitionParameters
import app.di.scope.DefinitionContext
import kotlin.jvm.functions.Function2

class ContextSingleFactory(
    private val context: Context,
    private val kind: Int,
) : Function2<DefinitionContext, DefinitionParameters, Any?> {

    override fun invoke(definitionContext: DefinitionContext, parameters: DefinitionParameters): Any? {
        return if (kind != 0) {
            context
        } else {
            context as Application
        }
    }
}
