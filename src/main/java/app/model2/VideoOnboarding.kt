/*
 * Pairs a Tagged state with an ordered list of Page values.
 */
package app.model2

data class VideoOnboarding(
    val state: Tagged,
    val pages: List<Page>
) {

    override fun toString(): String = "ExdVideoOnboarding(state=$state, pages=$pages)"

}
