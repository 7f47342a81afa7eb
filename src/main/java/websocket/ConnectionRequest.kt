package websocket

/**
 * Состоит всего из 2 полей - url ws сервера и заголовки для коннекта
 */
data class ConnectionRequest(val url: String, val headers: Map<String, String>)
