/*
 * Provides definition parameters that can also produce a SavedStateHandle: a lookup for that class
 * builds one from the held creation extras, while other classes use the base lookup.
 */
package app.viewmodel.factory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.parameters.DefinitionParameters
import kotlin.reflect.KClass

class SavedStateExtrasScope(
    val extras: CreationExtras
) : DefinitionParameters(ArrayList()) {

    override fun findByClass(clazz: KClass<*>): Any? {
        return when (clazz) {
            SavedStateHandle::class -> extras.createSavedStateHandle()
            else -> super.findByClass(clazz)
        }
    }
}
