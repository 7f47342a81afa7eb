/*
 * Contract pairing a FlowHolder accessor with send, which accepts any UiAction.
 */
package passcode2;

import flow.FlowHolder;

import app.ui4.UiAction;

public interface ClickSource {
    FlowHolder flow();

    void send(UiAction action);
}
