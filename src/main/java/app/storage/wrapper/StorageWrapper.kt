/*
 * Holds a single KeyValueStore, exposed as the public storage property.
 */
package app.storage.wrapper

import app.location.store.KeyValueStore

class StorageWrapper(
    val storage: KeyValueStore,
)
