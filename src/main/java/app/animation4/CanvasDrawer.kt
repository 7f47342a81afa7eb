package app.animation4

import androidx.compose.ui.graphics.drawscope.DrawScope

// Функция рисования для содержимого Canvas:
// — внешняя фигура на всю область со скруглением outerRadius + borderWidth;
// — внутренняя фигура с отступом borderWidth от краёв и скруглением outerRadius.
class CanvasDrawer(
    private val outerRadius: Float, // Радиус скругления внутренней фигуры
    private val borderWidth: Float, // Ширина рамки; отступ внутренней фигуры от краёв
    private val strokeWidth: Float, // Передаётся в обе операции рисования
    private val color: Long         // Цвет внешней фигуры
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height

        // The outer radius is larger by borderWidth, matching the inner shape's inset so both
        // curves keep an even gap.
        val outerCorner = s12.q_2.c(outerRadius + borderWidth, outerRadius + borderWidth)
        val innerCorner = s12.q_2.c(outerRadius, outerRadius)

        // Внешняя фигура на всю область
        a0.p_2.m(drawScope, color, 0L, 0L, outerCorner, null, strokeWidth, 212)

        // Внутренняя фигура, отступив на borderWidth с каждой стороны
        val inset = 2 * borderWidth
        // Width and height shrink by twice borderWidth. A 100 by 60 canvas with borderWidth 4
        // gives 92 by 52.
        a0.p_2.m(
            drawScope,
            a2.x_2.f,
            s22.e_2.d(borderWidth, borderWidth),
            s22.j.e(canvasWidth - inset, canvasHeight - inset),
            innerCorner,
            null,
            strokeWidth,
            80
        )
    }
}
