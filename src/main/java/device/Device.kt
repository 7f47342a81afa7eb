/*
 * Immutable value holding a device's token, provider, language, model name, public key and OS push
 * setting.
 */
package device

data class Device(
    val token: String,
    val provider: String,
    val language: String,
    val modelName: String,
    val publicKey: String,
    val areOsPushesEnabled: Boolean,
)
