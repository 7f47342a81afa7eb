package app.di10

import com.miralio.commons.screen.fragment.KoinBaseFragment

/**
 * Краткое описание класса.
 * Функция: Поставщик фрагмента в виде функции возвращает указанный при его создании фрагмент.
 * Параметры:
 * fragment: Фрагмент Koin - фрагмент, который возвращает поставщик.
 * kind: Номер варианта - оба варианта возвращают один и тот же фрагмент.
 * Результат: возвращает указанный при создании фрагмент.
 */
class FragmentGetterLambda(
    val fragment: KoinBaseFragment,
    val kind: Int,
) : () -> KoinBaseFragment {
    /**
     * Краткое описание метода.
     * Функция: Возвращает фрагмент, который был задан при создании поставщика.
     * Работа: При каждом запросе возвращает один и тот же фрагмент, не создавая новых.
     * Возвращаемое значение: фрагмент (KoinBaseFragment) - заданный при создании фрагмент.
     */
    override fun invoke(): KoinBaseFragment =
        when (kind) {
            // Every kind, including unlisted values, returns the instance passed at construction;
            // no call creates a fragment.
            0 -> fragment
            else -> fragment
        }
}
