/*
 * Wraps the configuration in a BridgeAdapter and builds the exposed SerialModuleBuilder on it. The
 * companion shares a lock object and an insertion-ordered map as Java static fields.
 */
package app.update

import app.dispatch3.SerialModuleBuilder
import app.webmessage.BridgeAdapter

class IdentityClient(configuration: IdentityConfiguration) {
    val identityService: SerialModuleBuilder

    init {
        val storage = BridgeAdapter(configuration)
        identityService = SerialModuleBuilder(storage)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val instances = LinkedHashMap<Any, Any>()
    }
}
