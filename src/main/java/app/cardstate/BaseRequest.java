/*
 * Base for request types that carry a fixed enabled flag and build their CardData through
 * buildRequest.
 */
package app.cardstate;

import ui.checkable.CardData;

public abstract class BaseRequest {
    public final boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    public abstract CardData buildRequest();

    public BaseRequest(boolean enabled) {
        this.enabled = enabled;
    }
}
