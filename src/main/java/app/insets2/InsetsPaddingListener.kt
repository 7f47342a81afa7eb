package app.insets2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Краткое описание класса.
 * Функция: Объект при вызове onApplyWindowInsets один раз добавляет к отступам представления верхний и нижний системные отступы.
 * Параметры:
 * applied: Ссылка на флаг - переменная, которую класс меняет, чтобы помнить, что отступы уже применены.
 * Результат: Возвращает полученные системные отступы без изменений.
 * Если: Отступы придут повторно - добавит отступы только при первом получении (флаг защищает от повторного добавления).
 */
class InsetsPaddingListener(
    val applied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    /**
     * Краткое описание метода.
     * Функция: Применяет внутренние отступы к представлению при первом получении системных отступов, затем возвращает их дальше.
     * Параметры:
     * view: Представление (элемент экрана) - элемент, которому добавляют внутренние отступы.
     * windowInsets: Системные отступы окна - сведения об отступах от системных панелей.
     * Результат: Возвращает полученные системные отступы без изменений.
     * Если: При первом вызове применяет внутренние отступы и переключает флаг применения.
     */
    @Suppress("LocalVariableNaming")
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Only system bar insets are read; other inset types, such as the keyboard, are ignored
        // here.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // The shared flag limits the addition to one time, because insets can be dispatched more
        // than once. For example, top padding 8 with a 24 inset becomes 32, and stays 32 instead
        // of growing to 56.
        if (!applied.element) {
            val newPaddingTop = view.paddingTop + insets.top
            val newPaddingBottom = view.paddingBottom + insets.bottom
            view.setPadding(view.paddingLeft, newPaddingTop, view.paddingRight, newPaddingBottom)
            applied.element = true
        }

        // Insets are returned unconsumed, so views further down still receive them.
        return windowInsets
    }
}
