/*
 * Names ColorReaderIndex index2 and index3 as the primary and secondary ripple resolvers.
 */
package app.theme6

internal object InfoRippleStates {
    val primaryResolver = ColorReaderIndex.index2
    val secondaryResolver = ColorReaderIndex.index3
}
