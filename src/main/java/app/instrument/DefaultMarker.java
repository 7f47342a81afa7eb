/*
 * Stateless UiSupport subclass shared through the single INSTANCE field.
 */
package app.instrument;

import app.config5.UiSupport;

public final class DefaultMarker extends UiSupport {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
