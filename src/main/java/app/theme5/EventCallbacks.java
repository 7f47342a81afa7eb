/*
 * Callback contract that reports either an error message or a named event with its payload.
 */
package app.theme5;

import app.events.EventPayload;

public interface EventCallbacks {
    void onError(String message);

    void onEvent(EventPayload payload, String name);
}
