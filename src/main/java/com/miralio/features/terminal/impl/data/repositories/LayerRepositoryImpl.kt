/*
 * Stores chart layers per profile and symbol as database rows that keep the layer's class name
 * beside its Gson JSON settings, and rebuilds them by reflection when read. Every profile-scoped
 * query and insert uses the injected profile id. Rows whose class cannot be loaded or parsed are
 * logged and dropped, so one bad row does not fail a whole list or flow update.
 */
package com.miralio.features.terminal.impl.data.repositories

import com.miralio.android.pa.api.model.Profile
import com.miralio.commons.logger.Logger
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.storage.dao.LayerDao
import com.miralio.storage.entity.LayerEntity
import com.miralio.terminal.connection.di.TerminalScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@TerminalScope
class LayerRepositoryImpl @Inject constructor(
    private val profile: Profile,
    private val layerDao: LayerDao,
) : LayerRepository {

    private val gson = Gson()

    private val logger = Logger.get(this)

    private fun LayerEntity.toLayer(): Layer? {
        return try {
            // Loads the class named in the row and parses the settings into it; as? yields null if
            // that class is not a Layer, and any thrown error is logged and also yields null.
            gson.fromJson(settings, Class.forName(layer)) as? Layer
        } catch (ex: Throwable) {
            logger.error(ex)
            null
        }
    }

    private fun Layer.toJson(): String = gson.toJson(this)

    override suspend fun delete(id: String) {
        layerDao.deleteById(id)
    }

    override suspend fun getLayer(id: String): Layer? = layerDao.getById(id)?.toLayer()

    override suspend fun getLayers(symbol: String): List<Layer> {
        return layerDao.getAll(profile.id, symbol).mapNotNull { it.toLayer() }
    }

    override fun listener(symbol: String): Flow<List<Layer>> {
        return layerDao.listen(profile.id, symbol).map { list -> list.orEmpty().mapNotNull { it.toLayer() } }
    }

    override suspend fun put(symbol: String, layer: Layer) {
        // For unique layers, removes existing rows of the same class for this symbol before
        // inserting the new one.
        if (layer.isUnique) delete(symbol, layer::class)
        layerDao.insert(
            LayerEntity(
                id = layer.id,
                layer = layer.javaClass.name,
                symbol = symbol,
                profile = profile.id,
                settings = layer.toJson()
            )
        )
    }

    override suspend fun update(layer: Layer) {
        // Rewrites only the settings JSON for this id; the stored class, symbol and profile stay
        // unchanged.
        layerDao.setSettings(layer.id, layer.toJson())
    }

    override suspend fun delete(symbol: String, layerClass: KClass<out Layer>) {
        // Matches by exact class name, the same string put stores, so subclasses are not removed.
        layerDao.getAll(profile.id, symbol)
            .filter { it.layer == layerClass.java.name }
            .forEach { layerDao.deleteById(it.id) }
    }
}
