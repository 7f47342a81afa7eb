package app.parsing;

import websocket.WsMessageType;

/**
 * Turns one raw string into a WsMessageType.
 */
public interface Parser {
    WsMessageType parse(String str);
}
