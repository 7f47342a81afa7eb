/*
 * Reads and writes nullable strings by key through the injected KeyValueStore, passing null as the
 * read default.
 */
package app.storage2

import app.location.store.KeyValueStore

class PreferenceStore(
    private val storage: KeyValueStore
) {
    fun writeString(key: String, value: String?) {
        storage.putString(key, value)
    }

    fun readString(key: String): String? {
        return storage.getString(key, null)
    }
}
