/*
 * Holds a single KeyValueStore given at construction.
 */
package app.storage3

import app.location.store.KeyValueStore

class StorageHolder(val storage: KeyValueStore)
