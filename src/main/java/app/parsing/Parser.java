package app.parsing;

import com.miralio.terminal.connection.provider.base.common.model.WsMessage;

/**
 * Turns one raw string into a WsMessage.
 */
public interface Parser {
    WsMessage parse(String str);
}
