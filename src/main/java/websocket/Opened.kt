package websocket

/**
 * Событие об открытии соединения
 * Оно хранит параметры подключения
 */
data class Opened(val request: ConnectionRequest) : AppLifecycleEvent()
