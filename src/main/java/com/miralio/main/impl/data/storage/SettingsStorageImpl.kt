/*
 * Backs the hide-screen-content setting with the general key-value storage and falls back to a
 * default based on the app variant.
 */
package com.miralio.main.impl.data.storage

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.main.api.data.storage.SettingsStorage
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

internal class SettingsStorageImpl @Inject constructor(
    @GeneralStorage
    private val keyValueStorage: KeyValueStorage,
    private val zaltaRo: ZaltaRo,
) : SettingsStorage {

    override var isHideScreenContentEnabled: Boolean
        get() = keyValueStorage.get(KEY_HIDE_SCREEN_CONTENT, Boolean::class.java) ?: !zaltaRo.isDebugVariant
        set(value) {
            keyValueStorage.put(KEY_HIDE_SCREEN_CONTENT, value)
        }

    companion object {
        private const val KEY_HIDE_SCREEN_CONTENT = "hide_screen_content"
    }
}
