package app.di10

import com.miralio.commons.screen.fragment.KoinBaseFragment

/**
 * Краткое описание класса.
 * Функция: Фабрика в виде функции возвращает новый объект, связанный с фрагментом; вид объекта задается номером варианта.
 * Параметры:
 * fragment: Фрагмент Koin - фрагмент, с которым связаны создаваемые объекты.
 * kind: Номер варианта - определяет, какой объект будет создан.
 * Результат: фабрика возвращает новый объект, выбранный по номеру варианта.
 */
class FragmentFactoryFunction(
    val fragment: KoinBaseFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Краткое описание метода.
     * Функция: Создает новый объект, связанный с фрагментом.
     * Работа:
     * - 0: обертка над фабрикой варианта 2.
     * - 1: обертка над фабрикой варианта 3.
     * - 2: объект с квалификатором по типу фрагмента.
     * - иначе: объект с областью видимости фрагмента.
     * Возвращаемое значение: новый объект выбранного вида.
     */
    override fun invoke(): Any =
        when (kind) {
            // Kinds 0 and 1 do not build objects directly; they wrap a new factory of kind 2 or 3
            // for the same fragment. Any kind outside 0–2 yields the scope-based object.
            0 -> FragmentLambda(FragmentFactoryFunction(fragment, 2))
            1 -> FragmentLambda(FragmentFactoryFunction(fragment, 3))
            // The qualifier uses the fragment's runtime class, so a subclass gets its own
            // qualifier.
            2 -> FragmentContractLambda(p42.c_2(fragment::class))
            else -> FragmentFactoryLambda(fragment.scope)
        }
}
