/*
 * A LogEvent subtype that passes its name and map straight through.
 */
package app.security;

import java.util.Map;

public final class SessionParamsE extends LogEvent {
    public SessionParamsE(String eventName, Map params) {
        super(eventName, params);
    }
}
