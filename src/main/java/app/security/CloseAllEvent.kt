package app.security

// Моделирует событие 'Закрыть всё' в журнале логов.
class CloseAllEvent(
    extra: Map<String, Any>
) : LogEvent(
    // Просто передаем родителю уникальное имя для этого типа лога.
    name = "log_close_all_response",
    // Передаем данные дальше.
    extra = extra
)
