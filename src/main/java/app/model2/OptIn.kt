/*
 * Tagged state that carries a single Campaign and nothing else.
 */
package app.model2

data class OptIn(
    val campaign: Campaign
) : Tagged
