package storage.prefs

import app.location.store.KeyValueStore

// variant is accepted from callers but does not change what is stored
class PreferencesStorageWrapper(
    val storage: KeyValueStore,
    variant: Int
)
