package news.filter

// Класс для фильтрации новостей по парам и избранному.
class NewsFilter(
    val pairs: List<Instrument> = emptyList(), // Список пар для фильтрации, пустой по умолчанию.
    val favorites: Boolean = false            // Флаг для фильтрации избранных новостей.
) {

    // Переопределение equals для сравнения объектов по полям pairs и favorites.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true // Если ссылки равны, объекты идентичны.
        if (other !is NewsFilter) return false // Если тип другого объекта не NewsFilter, не равны.

        // Сравниваем поля pairs и favorites.
        if (pairs != other.pairs) return false
        if (favorites != other.favorites) return false

        return true // Если все поля совпадают, объекты равны.
    }

    // Переопределение hashCode для генерации хэш-кода на основе pairs и favorites.
    override fun hashCode(): Int {
        // Hash uses the same two fields as equals, so equal filters always share a hash. Lists
        // compare element by element in order, so the same instruments in another order make a
        // different filter.
        var result = pairs.hashCode() // Хэш-код на основе списка pairs.
        result = 31 * result + favorites.hashCode() // Умножаем на 31 и добавляем хэш-код favorites.
        return result // Возвращаем итоговый хэш-код.
    }

    // Переопределение toString для вывода объекта в строковом формате.
    override fun toString(): String {
        return "NewsFilter(pairs=$pairs, favorites=$favorites)" // Возвращаем строку с деталями фильтра.
    }
}
