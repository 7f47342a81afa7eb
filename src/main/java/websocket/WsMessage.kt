package websocket

import protocol.WsBody
import protocol.WsPayload

/**
 * Событие, которое имеет в себе описание события и полезную нагрузку
 */
class WsMessage(val type: EventType, body: WsBody) : WsMessageType {

    /**
     * Exposed as WsPayload, the stored type, not as the WsBody passed in.
     */
    val body get() = _body
    private val _body: WsPayload = body

}
