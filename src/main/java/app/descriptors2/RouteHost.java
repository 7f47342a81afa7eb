/*
 * Member and account source that also exposes settings, event-processor storage, a renderer and a
 * labeled element.
 */
package app.descriptors2;

import app.declarations.AccountSource;
import app.declarations.Member;
import app.render.Renderer;
import app.sentry.hooks.EventProcessors;
import app.settings.Settings;

public interface RouteHost extends Member, AccountSource {
    Settings getSettings();

    EventProcessors getStorage();

    Renderer getRenderer();

    Labeled getLabeled();
}
