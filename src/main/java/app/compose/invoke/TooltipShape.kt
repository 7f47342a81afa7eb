/*
 * Produces a tooltip outline for a given size: a rounded rectangle covering that size plus a
 * three-sided caret on one edge, aimed at the anchor's midpoint. The single method a packs its
 * inputs into ShapeInformation, with the screen inset by TooltipUtils, then passes the rectangle
 * and the caret's four points to a new path and wraps it in i0_2. TOP and BOTTOM put the caret on
 * a horizontal edge; every other alignment uses a vertical edge chosen with the layout direction.
 */
package app.compose.invoke

import app.dispatch.p_2
import app.lambda.i0_2
import app.lambda.l0_2
import app.lambda.o_2
import app.lambda.s0_2
import nz1.r_2
import p3.c_2
import p3.m_2
import payment.compose.TooltipAlignment

public class TooltipShape(
    private val anchorBounds: z1.b_2,
    private val tooltipAlignment: TooltipAlignment,
    private val screenArea: p3.k_2,
    private val cornerRadius: Float,
    private val arrowOffset: Long,
) : s0_2 {

    override fun a(
        l: Long,
        layoutDirection: m_2,
        density: c_2,
    ): l0_2 {
        val shapeInfo = ShapeInformation(
            screen = TooltipUtils.inset(screenArea, density),
            caretSize = sx1.d_2.h(
                density.e0(p3.h_2.b(arrowOffset)),
                density.e0(p3.h_2.a(arrowOffset))
            ),
            anchorBounds = anchorBounds,
            tooltipSize = sx1.d_2.I(l),
            layoutDirection = layoutDirection,
            alignment = tooltipAlignment,
        )
        val radius = density.V(cornerRadius)
        // Rectangle from the origin to the two dimensions decoded from l, with radius for both
        // corner components, so the caret coordinates below share the same origin.
        val posBounds = s22.i_2.h(
            0f,
            0f,
            z1.d_2.d(l),
            z1.d_2.b(l),
            s12.q_2.c(radius, radius)
        )

        val path = o_2.a()
        path.e()
        p_2.c(path, posBounds)
        when (tooltipAlignment) {
            TooltipAlignment.TOP, TooltipAlignment.BOTTOM -> {
                val relativeAnchorX = (
                        (shapeInfo.anchorBounds.c + shapeInfo.anchorBounds.a) / 2f
                        )

                val isHeadingDown = tooltipAlignment == TooltipAlignment.BOTTOM
                // BOTTOM puts the caret base on y = 0 and TOP puts it on y equal to the low half
                // of tooltipSize, so the base always lies on one of the two horizontal edges.
                val triangleHeight =
                    if (isHeadingDown) 0f else (shapeInfo.tooltipSize and 0xffffffffL).toInt().toFloat()

                // Keep the caret inside the padded screen while centring it on the anchor
                val triangleCenterX = relativeAnchorX - r_2.c(
                    relativeAnchorX - (shapeInfo.tooltipSize shr 32).toInt() / 2f,
                    shapeInfo.screen.a.toFloat(),
                    shapeInfo.screen.c.toFloat() - (shapeInfo.tooltipSize shr 32).toInt()
                )
                // Caret x is the anchor midpoint minus what r_2.c returns for (midpoint minus half
                // the high-half width, screen.a, screen.c minus that width); e.g. midpoint 200 and
                // width 100 give 150, and if r_2.c returns 150 the caret x is 50, the middle of
                // the tooltip.
                val anchorPosition = s22.e_2.d(triangleCenterX, triangleHeight)

                if (isHeadingDown) {
                    // The points are the base centre, half of caretHeight to one side, a tip at y
                    // minus caretWidth, and half of caretHeight to the other side, so caretWidth
                    // sets the depth and caretHeight the base length.
                    path.c(z1.a_2.d(anchorPosition), z1.a_2.e(anchorPosition))
                    path.b(
                        z1.a_2.d(anchorPosition) + shapeInfo.caretHeight / 2,
                        z1.a_2.e(anchorPosition)
                    )
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) - shapeInfo.caretWidth
                    )
                    path.b(
                        z1.a_2.d(anchorPosition) - shapeInfo.caretHeight / 2,
                        z1.a_2.e(anchorPosition)
                    )
                } else {
                    // Same points as the other case, but the tip is at y plus caretWidth, beyond
                    // the edge at the low half of tooltipSize.
                    path.c(z1.a_2.d(anchorPosition), z1.a_2.e(anchorPosition))
                    path.b(
                        z1.a_2.d(anchorPosition) + shapeInfo.caretHeight / 2,
                        z1.a_2.e(anchorPosition)
                    )
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) + shapeInfo.caretWidth
                    )
                    path.b(
                        z1.a_2.d(anchorPosition) - shapeInfo.caretHeight / 2,
                        z1.a_2.e(anchorPosition)
                    )
                }
            }

            else -> {
                val relativeAnchorY = (
                        (shapeInfo.anchorBounds.b + shapeInfo.anchorBounds.d) / 2f
                        )

                val isRtl = layoutDirection == m_2.Rtl
                // START puts the caret on the right edge in LTR and END does so in RTL; the other
                // cases use the left edge.
                val isHeadingEnd = (isRtl && tooltipAlignment == TooltipAlignment.END) ||
                        (!isRtl && tooltipAlignment == TooltipAlignment.START)
                // The base lies on x equal to the tooltip width in the end-heading case and on x =
                // 0 otherwise.
                val triangleWidth =
                    if (isHeadingEnd) (shapeInfo.tooltipSize shr 32).toInt().toFloat() else 0f

                val triangleCenterY = (
                        relativeAnchorY - r_2.c(
                    relativeAnchorY - (shapeInfo.tooltipSize and 0xffffffffL).toInt() / 2f,
                    shapeInfo.screen.b.toFloat() - shapeInfo.caretWidth,
                    shapeInfo.screen.d.toFloat() - (shapeInfo.tooltipSize and 0xffffffffL).toInt() + shapeInfo.caretWidth
                )
                        )
                // Unlike the horizontal case, the limits given to r_2.c are widened by caretWidth
                // on both sides, from screen.b minus caretWidth to screen.d minus the height plus
                // caretWidth.
                val anchorPosition = s22.e_2.d(triangleWidth, triangleCenterY)

                if (isHeadingEnd) {
                    // Tip at x plus caretWidth, outside the edge at the tooltip width; caretHeight
                    // again sets the base length, here along y.
                    path.c(z1.a_2.d(anchorPosition), z1.a_2.e(anchorPosition))
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) + shapeInfo.caretHeight / 2
                    )
                    path.b(
                        z1.a_2.d(anchorPosition) + shapeInfo.caretWidth,
                        z1.a_2.e(anchorPosition)
                    )
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) - shapeInfo.caretHeight / 2
                    )
                } else {
                    // Mirror of the end-heading case: the tip sits at x minus caretWidth, outside
                    // the edge at x = 0.
                    path.c(z1.a_2.d(anchorPosition), z1.a_2.e(anchorPosition))
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) + shapeInfo.caretHeight / 2
                    )
                    path.b(
                        z1.a_2.d(anchorPosition) - shapeInfo.caretWidth,
                        z1.a_2.e(anchorPosition)
                    )
                    path.b(
                        z1.a_2.d(anchorPosition),
                        z1.a_2.e(anchorPosition) - shapeInfo.caretHeight / 2
                    )
                }
            }
        }

        path.a.close()

        return i0_2(path)
    }
}
