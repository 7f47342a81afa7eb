package app.security

import analytics4.Event
import app.market3.normalizeSymbol
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Создает основной шаблон для всех событий журнала.
// Его главная задача - гарантировать, что каждое событие содержит
// как минимум метку времени, и уметь обрабатывать специальные поля вроде 'symbol'.
abstract class LogEvent(
    // Имя события, которое будет использовано в аналитике.
    // Абстрактный класс требует, чтобы наследники его указали.
    name: String,
    // Дополнительные, специфичные для конкретного события данные.
    extra: Map<String, Any>
) : Event(
    // Передаем имя родительскому классу Event.
    name = name,
    // Собираем финальный набор аттрибутов, который будет отправлен в аналитику.
    attrs = mutableMapOf<String, Any>().apply {
        // 1. ВРЕМЯ (ОБЯЗАТЕЛЬНО):
        // Помечаем событие текущим временем в UTC-формате.
        val currentDate = Date()
        /**
         * Seconds precision on a 24-hour clock. Locale.ROOT keeps the digits and layout
         * independent of the device locale.
         */
        val timeString = synchronized(dateFormat) { dateFormat.format(currentDate) }
        /**
         * This is added before extra, so a "time" key in extra replaces this stamp.
         */
        put("time", timeString)

        // 2. НОРМАЛИЗОВАННЫЙ СИМВОЛ (ОПЦИОНАЛЬНО):
        // Добавляем нормализованный торговый символ в нижнем регистре.
        val originalSymbol = extra["symbol"] as String?

        if (originalSymbol != null) {
            // A non-String value under "symbol" fails the cast above with ClassCastException. If
            // normalization returns null, no norm_symbol is added, but the raw symbol still
            // arrives through putAll.
            val normalized = normalizeSymbol(originalSymbol)
            normalized?.let {
                put("norm_symbol", it.lowercase(Locale.ROOT))
            }
        }

        // 3. ДОПОЛНИТЕЛЬНЫЕ ДАННЫЕ:
        // Добавляем все остальное, включая исходный 'symbol'; одинаковые ключи перезаписываются.
        putAll(extra)
    }
) {
    companion object {
        // Статический форматтер для UTC времени, который используется всеми событиями журнала.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply {
            // Without this the shared formatter would print times in the device's default zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
