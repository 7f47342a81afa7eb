/*
 * Holds the error alert's background and content keys, each reading its field under error.alert.
 */
package app.theme6

object ErrorAlertKeys {
    val background = ColorRef("error.alert.background") { it.error.alert.background }
    val content = ColorRef("error.alert.content") { it.error.alert.content }
}
