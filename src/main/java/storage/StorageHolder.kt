/*
 * Keeps a KeyValueStore in a private field and exposes no members of its own.
 */
package storage

import app.location.store.KeyValueStore

class StorageHolder (private val storage: KeyValueStore)
