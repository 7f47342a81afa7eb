/*
 * UiEffect that hands a single link string to the UI.
 */
package app.account.events

data class Link(
    val link: String,
) : UiEffect
