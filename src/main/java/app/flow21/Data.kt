/*
 * Immutable state holding one page of list items, which may be null, and its page number.
 */
package app.flow21

data class Data(val list: List<Any?>, val page: Int) : StateBase()
