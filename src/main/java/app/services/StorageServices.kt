/*
 * Wraps a privately held KeyValueStore and declares no members of its own.
 */
package app.services

import app.location.store.KeyValueStore

class StorageServices(private val storage: KeyValueStore)
