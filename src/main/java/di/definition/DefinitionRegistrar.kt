/*
 * Puts a ready-made Parcelable into a Koin scope as a scoped instance without ever running factory
 * code. A kind of 0 targets ButtonCallback2 and any other value targets ResultKey. Each branch
 * builds a registry key from the type's full name and the scope qualifier. It reuses the
 * ScopedInstanceFactory stored under that key, or else creates one and maps it under the primary
 * type and every class in modules. It then stores the instance under the scope id.
 */
package di.definition

import android.os.Parcelable
import callback.ButtonCallback2
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import result.ResultKey
import kotlin.reflect.KClass

// Declares the instance as a scoped definition of the type picked by kind, refreshing an already registered factory
@OptIn(KoinInternalApi::class)
internal class DefinitionRegistrar(
    private val scope: Scope,
    private val instance: Parcelable,
    private val modules: List<KClass<*>>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // The two branches differ only in the primary type, so any kind other than 0, negatives
        // included, falls through to the ResultKey branch.
        when (kind) {
            0 -> {
                val holder = scope.getKoin().instanceRegistry
                val scopeQualifier = scope.scopeQualifier
                val definitionName = scope.id
                val type = ButtonCallback2::class
                // The key is the full type name, two colons, then the scope qualifier, so one type
                // declared under two scope qualifiers gets two separate factories.
                val originalName = type.getFullName() + "::" + scopeQualifier
                // An entry of another factory class fails the safe cast and counts as absent, so
                // the new mapping below replaces it.
                val factory = holder.instances[originalName] as? ScopedInstanceFactory<*>
                if (factory != null) {
                    factory.refreshInstance(definitionName, instance)
                } else {
                    val definition = BeanDefinition<Any>(
                        scopeQualifier,
                        ButtonCallback2::class,
                        null,
                        { _ -> throw IllegalStateException("Declared definition of type '" + type + "' shouldn't be executed") },
                        Kind.Scoped,
                        modules
                    )
                    val newFactory = ScopedInstanceFactory(definition, false)
                    // Passing true allows an existing mapping under the same key to be replaced.
                    holder.saveMapping(true, originalName, newFactory)
                    // The modules list was passed as the definition's secondary types, so each
                    // class in it is mapped to the same factory and resolves to this instance; an
                    // empty list adds no aliases.
                    for (secondaryType in definition.secondaryTypes) {
                        val typeName = secondaryType.getFullName() + "::" + definition.scopeQualifier
                        holder.saveMapping(true, typeName, newFactory)
                    }
                    newFactory.refreshInstance(definitionName, instance)
                }
            }
            else -> {
                val holder = scope.getKoin().instanceRegistry
                val scopeQualifier = scope.scopeQualifier
                val definitionName = scope.id
                val type = ResultKey::class
                val originalName = type.getFullName() + "::" + scopeQualifier
                val factory = holder.instances[originalName] as? ScopedInstanceFactory<*>
                if (factory != null) {
                    factory.refreshInstance(definitionName, instance)
                } else {
                    val definition = BeanDefinition<Any>(
                        scopeQualifier,
                        ResultKey::class,
                        null,
                        { _ -> throw IllegalStateException("Declared definition of type '" + type + "' shouldn't be executed") },
                        Kind.Scoped,
                        modules
                    )
                    val newFactory = ScopedInstanceFactory(definition, false)
                    holder.saveMapping(true, originalName, newFactory)
                    for (secondaryType in definition.secondaryTypes) {
                        val typeName = secondaryType.getFullName() + "::" + definition.scopeQualifier
                        holder.saveMapping(true, typeName, newFactory)
                    }
                    newFactory.refreshInstance(definitionName, instance)
                }
            }
        }
    }
}
