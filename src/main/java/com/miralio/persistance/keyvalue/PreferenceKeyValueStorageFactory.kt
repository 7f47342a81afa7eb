package com.miralio.persistance.keyvalue

/**
 * Interface for creating a named KeyValueStorage
 */
interface PreferenceKeyValueStorageFactory {
    /**
     * Creates a named KeyValueStorage
     *
     * @param name the name for the KeyValueStorage to create
     * @return a new KeyValueStorage with the given name
     */
    fun create(name: String): KeyValueStorage
}
