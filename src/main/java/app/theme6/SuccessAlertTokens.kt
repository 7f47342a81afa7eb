/*
 * Names ThemeTypographyIndex index11 and index12 as the alert background and content resolvers.
 */
package app.theme6

internal object SuccessAlertTokens {
    val backgroundResolver = ThemeTypographyIndex.index11
    val contentResolver = ThemeTypographyIndex.index12
}
