/*
 * Registers the given Context in a ServiceRegistry as a root-qualified singleton when kind is 0;
 * for any other kind it reads a Labeled's label with that context. An Application is bound under
 * its own class and then aliased as Context, so lookups by either class reach the same factory.
 * Any other Context is bound only as Context.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.di.definition.BeanDefinition
import app.di.definition.InstanceKind
import app.di.definition.ScopeBinding
import di.registry.ServiceRegistry
import app.naming.ClassNamer
import app.qualifier.Qualifiers
import app.support.SingleInstanceFactory
import app.theme5.Labeled
import kotlin.jvm.functions.Function1

class ContextModule(
    private val context: Context,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(registry: Any?): Any? {
        return when (kind) {
            0 -> {
                val registry = registry as ServiceRegistry
                val application = context as? Application
                if (application != null) {
                    // Bind Application and alias it as Context
                    val definition = BeanDefinition(
                        name = Qualifiers.ROOT,
                        kClass = Application::class,
                        definition = ContextSingleFactory(context, 0),
                        instanceKind = InstanceKind.Singleton,
                        secondaryTypes = emptyList(),
                    )

                    val factory = SingleInstanceFactory(definition)
                    registry.register(factory)

                    // The alias comes after registration: Context is appended to the secondary
                    // types, and the mapping key built from Context's full name, "::" and the root
                    // qualifier is pointed at the same factory.
                    ScopeBinding(registry, factory)
                    definition.secondaryTypes = definition.secondaryTypes + Context::class
                    val mapping = ClassNamer.fullName(Context::class) + "::" + Qualifiers.ROOT
                    registry.mappings[mapping] = factory
                } else {
                    // Bind just the context
                    val definition = BeanDefinition(
                        name = Qualifiers.ROOT,
                        kClass = Context::class,
                        definition = ContextSingleFactory(context, 1),
                        instanceKind = InstanceKind.Singleton,
                        secondaryTypes = emptyList(),
                    )

                    registry.register(SingleInstanceFactory(definition))
                }
                Unit
            }

            else -> {
                // On this path the argument is a Labeled rather than a registry, whatever the
                // parameter is named.
                val labeled = registry as Labeled
                labeled.getLabel(context)
            }
        }
    }
}
