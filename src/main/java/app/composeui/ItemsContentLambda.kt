/*
 * Renders one list item: the number at index in valueState, formatted to decimals places, as
 * clickable padded text. A click calls onClick with that number, and a position callback built
 * over modifier is attached. Each callback is rebuilt only when its g/c check returns true or L()
 * returns h1.n_2.a.
 */
package app.composeui

import app.modifiers.clickableWithRipple
import app.theme5.Formatters
import app.util.BodyText
import app.values.ValueList

class ItemsContentLambda(
    val decimals: Int,
    val modifier: h1.g1_2,
    val valueState: h1.v2,
    val onClick: (Double) -> Unit
) : Function4<i0.d_2, Int, h1.o_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: i0.d_2, index: Int, composer: h1.o_2, changed: Int) {
        var flags = changed
        // When bits 0x30 of changed are clear, they are filled from e(index): 32 when it returns
        // true, 16 otherwise.
        if ((flags and 0x30) == 0) {
            flags = flags or if ((composer as h1.t_2).e(index)) 32 else 16
        }
        // Under mask 0x91, only the value 144 makes shouldRender false. For example, flags 0x90
        // gives false and 0xA0 gives true.
        val shouldRender = (flags and 0x91) != 144
        val composerImpl = composer as h1.t_2
        if (composerImpl.O(flags and 1, shouldRender)) {
            val value = (valueState.value as ValueList).getValue(index)
            val text = Formatters.formatDecimals(value, decimals)
            val onClick = this.onClick
            // g checks onClick and c checks value. ValueCallbackLambda captures both, so a change
            // in either rebuilds the click callback.
            val clickChanged = composerImpl.g(onClick) or composerImpl.c(value)
            var clickCallback: Any? = composerImpl.L()
            val empty = h1.n_2.a
            if (clickChanged || clickCallback === empty) {
                clickCallback = ValueCallbackLambda(onClick, value)
                composerImpl.i0(clickCallback)
            }
            val itemModifier = androidx.compose.foundation.layout.a_2.k(
                clickableWithRipple(t1.o_2.d, false, 0.0f, 0L, false, clickCallback as () -> Unit, 63),
                12,
                8
            )
            val positionState = this.modifier
            val positionChanged = composerImpl.g(positionState)
            var positionCallback: Any? = composerImpl.L()
            if (positionChanged || positionCallback === empty) {
                // PositionedCallbackLambda gets this.modifier with kind 0, and the result is
                // attached to the text's modifier below.
                positionCallback = PositionedCallbackLambda(positionState, 0)
                composerImpl.i0(positionCallback)
            }
            BodyText(
                text,
                androidx.compose.ui.layout.a_2.e(itemModifier, positionCallback as Function1<Any?, Unit>),
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 131068
            )
        } else {
            composerImpl.R()
        }
    }
}
