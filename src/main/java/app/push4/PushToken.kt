/*
 * Holds a push token string and its provider, which defaults to "fcm".
 */
package app.push4

data class PushToken(
    val value: String,
    val provider: String = "fcm"
)
