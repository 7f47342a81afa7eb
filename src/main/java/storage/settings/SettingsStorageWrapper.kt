package storage.settings

import app.location.store.KeyValueStore

// variant is accepted from callers but does not change what is stored
class SettingsStorageWrapper(
    val storage: KeyValueStore,
    variant: Int
) {
}
