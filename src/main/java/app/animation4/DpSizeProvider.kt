package app.animation4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Вычисляет DpSize по упакованному размеру в пикселях и добавляет отступы в dp.
 *
 * @property density Плотность текущего контекста (для конвертации px → dp).
 * @property packedSize Упакованный размер: ширина в старших 32 битах, высота в младших (целые пиксели).
 * @property basePadding Основной отступ, добавляемый с каждой стороны.
 * @property extraPadding Дополнительный отступ, тоже добавляемый с каждой стороны.
 */
class DpSizeProvider(
    private val density: Density,  // Density — контекст конвертации пикселей в dp
    private val packedSize: Long, // Упакованный размер в Long-формате (ширина и высота)
    private val basePadding: Float, // Основной padding, добавляемый вокруг компонента
    private val extraPadding: Float // Дополнительный padding, тоже добавляется вокруг
) : () -> DpSize {

    // Метод, который возвращает итоговый размер (с учетом отступов)
    override fun invoke(): DpSize {
        // Распаковываем ширину и высоту и переводим пиксели в dp
        val fillSize = with(density) {
            // Width is the upper 32 bits and height the lower 32, each read as a signed Int. For
            // example, 0x00000064000000C8 gives 100 by 200 px, which is 50 by 100 dp at density 2.
            DpSize(
                (packedSize shr 32).toInt().toDp(),
                (packedSize and 0xffffffffL).toInt().toDp()
            )
        }

        // Отступы учитываются с обеих сторон
        val padding = 2 * extraPadding + basePadding * 2
        // Paddings are added as dp values without conversion. With basePadding 4 and extraPadding
        // 2, each dimension grows by 12.
        return DpSize(
            (fillSize.width.value + padding).dp,  // Итоговая ширина + отступы
            (fillSize.height.value + padding).dp  // Итоговая высота + отступы
        )
    }
}
