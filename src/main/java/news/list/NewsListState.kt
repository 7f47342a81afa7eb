/*
 * Holds the items of a loaded news list state.
 */
package news.list

data class NewsListState(val items: List<*>) : NewsUiState() {

    override fun toString(): String = "Data(list=$items)"
}
