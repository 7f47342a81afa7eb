/*
 * Failed load result, holding the exception that ended the load.
 */
package app.closeposition.state

data class Failed(val throwable: Exception) : LoadResult
