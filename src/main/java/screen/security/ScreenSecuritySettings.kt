/*
 * Exposes a key-value storage holder as a public property and has no behaviour of its own.
 */
package screen.security

import app.storage.holder.KeyValueStorageHolder

class ScreenSecuritySettings(
    val storage: KeyValueStorageHolder
)
