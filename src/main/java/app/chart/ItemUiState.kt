/*
 * Pairs a name resource and color token with a replaceable callback.
 */
package app.chart

import app.dispatch.DispatchLambda
import app.ui.state.ColorToken

data class ItemUiState(val nameRes: Int, val color: ColorToken) {

    var callback: Function1<Any?, Unit> = DispatchLambda(26)
}
