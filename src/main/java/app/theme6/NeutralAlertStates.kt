/*
 * Background and content tokens for neutral alerts, resolved through ColorReader.
 */
package app.theme6

object NeutralAlertStates {
    val background = ColorRef("neutral.alert.background", ColorReader.index25)
    val content = ColorRef("neutral.alert.content", ColorReader.index24)
}
