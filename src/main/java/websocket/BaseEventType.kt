package websocket

/**
 * Наследник интерфейса "тип ивента"
 *
 * @property event Ивент
 * @property type Тип
 */
data class BaseEventType(
    val event: String,
    val type: String
) : EventType
