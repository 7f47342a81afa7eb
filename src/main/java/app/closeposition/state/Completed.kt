/*
 * Successful load result, carrying the close-all result and whether balance hiding is enabled.
 */
package app.closeposition.state

import app.attributes.CloseAllResult

data class Completed(val result: CloseAllResult, val isHideBalanceEnabled: Boolean) : LoadResult
