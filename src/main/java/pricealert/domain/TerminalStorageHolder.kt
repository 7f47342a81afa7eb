/*
 * Holds a storage wrapper so it can be passed as one object.
 */
package pricealert.domain

import app.storage.wrapper.StorageWrapper

class TerminalStorageHolder(
    val storage: StorageWrapper,
)
