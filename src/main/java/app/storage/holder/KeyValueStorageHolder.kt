/*
 * Wraps a KeyValueStore so it can be passed around as a single read-only property.
 */
package app.storage.holder

import app.location.store.KeyValueStore

class KeyValueStorageHolder(
    val keyValueStorage: KeyValueStore
)
