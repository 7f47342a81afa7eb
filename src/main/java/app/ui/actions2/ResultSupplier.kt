package app.ui.actions2

import app.compose6.ComposeHost
import ui.layout.z_2
import app.text.menu.c_2
import z1.AnchorArea

/**
 * caseIndex picks the result: 0 gives menu data, 1 gives the positioner area, and any other value
 * gives anchor coordinates.
 */
class ResultSupplier(
    val source: BaseException,
    val contentComposable: ComposeHost,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> invokeMenuProvider()
            1 -> invokeHiddenMenuProvider()
            else -> invokeAnchorLayoutCoordsProvider()
        }
    }

    private fun invokeMenuProvider(): c_2 {
        val dataBuilder = tg0.a_2(3, contentComposable)
        // The block runs inside the observed call; its value is handed out through this local
        lateinit var result: c_2
        source.e.c("dataBuilder", source.f) { result = dataBuilder.invoke() as c_2 }
        return result
    }

    private fun invokeHiddenMenuProvider(): AnchorArea {
        // Case 2 reuses the anchor-coordinates branch, which then runs inside source.e.c.
        val positioner = ResultSupplier(source, contentComposable, 2)
        lateinit var result: AnchorArea
        source.e.c("positioner", source.g) { result = positioner() as AnchorArea }
        return result
    }

    private fun invokeAnchorLayoutCoordsProvider(): Any? {
        // A result of source.c() that is not z_2 throws ClassCastException.
        val coordinates = source.c() as z_2

        return contentComposable.getLayoutInfo(coordinates).i(coordinates.N(0L))
    }
}
