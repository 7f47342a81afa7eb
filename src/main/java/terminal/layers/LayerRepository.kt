/*
 * Stores chart layers per symbol and profile. Each Layer is written as Gson JSON next to its
 * runtime class name, and reading rebuilds it through Class.forName. A layer that reports itself
 * unique first removes stored layers of the same class on that symbol. Entries that cannot be
 * rebuilt are silently dropped on read.
 */
package terminal.layers

import app.entity.LayerEntity
import app.common.events.ProfileManager
import com.miralio.commons.persistence.database.dao.LayerDao
import com.miralio.features.terminal.impl.domain.models.Layer
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import profile.requireProfile
import com.google.gson.Gson

class LayerRepository(
    private val storage: LayerDao,
    private val profileManager: ProfileManager,
) {

    private val reflectionFactory = Gson()

    suspend fun removeLayer(symbol: String) {
        storage.deleteBySymbol(symbol)
    }

    suspend fun findLayers(symbol: String): List<Layer> {
        val profile = profileManager.requireProfile().id
        // mapNotNull discards rows that toLayer could not rebuild, so the list can be shorter than
        // what is stored.
        return storage.getAll(symbol, profile).mapNotNull { it.toLayer() }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeBySymbol(symbol: String): Flow<List<Layer>> = flow {
        // The profile is read once per collection, and mapLatest runs a single query on it, so
        // this flow emits exactly one list.
        emit(profileManager.requireProfile())
    }.mapLatest { profile ->
        storage.getAll(symbol, profile.id).mapNotNull { it.toLayer() }
    }

    suspend fun findById(id: String): Layer? {
        return storage.getById(id)?.toLayer()
    }

    /**
     * Any Throwable, such as a missing class or malformed JSON, yields null, as does a parsed
     * object that is not a Layer.
     */
    private fun LayerEntity.toLayer(): Layer? = try {
        val klass = Class.forName(layer)
        reflectionFactory.fromJson(
            layerSettings,
            klass
        ) as? Layer
    } catch (error: Throwable) {
        null
    }

    suspend fun saveLayer(symbol: String, layer: Layer) {
        if (layer.isUnique()) {
            deleteByType(symbol, layer::class)
        }
        val entry = LayerEntity(
            id = layer.id,
            layer = layer::class.java.name,
            symbol = symbol,
            profile = profileManager.requireProfile().id,
            layerSettings = reflectionFactory.toJson(layer),
            sync = true,
        )
        storage.saveLayer(entry)
    }

    suspend fun deleteByType(symbol: String, type: KClass<out Layer>) {
        storage.deleteBySymbolAndType(symbol, type.java.name)
    }
}
