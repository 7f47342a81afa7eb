/*
 * Reads the push device id from the key-value store under one fixed key, passing null as the
 * default.
 */
package push

import analytics4.EventSink
import app.location.store.KeyValueStore

class PushDeviceIdStorage(private val storage: KeyValueStore, analytics: EventSink) {

    companion object {
        private const val DEVICE_ID = "push_device_id"
    }

    fun getDeviceId(): String? = storage.getString(DEVICE_ID, null)

}
