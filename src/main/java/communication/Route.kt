/*
 * A CommunicationRoute that carries a single link string.
 */
package communication

data class Route(
    val link: String,
) : CommunicationRoute
