/*
 * Names ColorReaderIndex index0 and index1 as the alert background and content resolvers.
 */
package app.theme6

internal object InfoAlertTokens {
    val backgroundResolver = ColorReaderIndex.index0
    val contentResolver = ColorReaderIndex.index1
}
