package app.di5

import app.location.store.KeyValueStore

// The variant does not change what is stored.
class StorageHolder(
    val storage: KeyValueStore,
    variant: Int,
)
