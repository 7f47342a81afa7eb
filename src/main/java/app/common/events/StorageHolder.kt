/*
 * Only holds a KeyValueStore for others to read and adds no behaviour.
 */
package app.common.events

import app.location.store.KeyValueStore

class StorageHolder(val storage: KeyValueStore) {
}
