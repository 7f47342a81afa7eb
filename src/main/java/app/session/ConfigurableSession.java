/*
 * A final VideoPreviewViewModel subclass that adds nothing: its constructor forwards the session
 * store, service adapter, video type, dispatchers, GetBenefitVideo and event sink unchanged to the
 * superclass.
 */
package app.session;

import analytics4.EventSink;
import app.adapter3.ServiceAdapter;
import app.conditions.VideoType;
import app.flow13.CoroutineDispatchers;
import app.session2.SessionStore;
import app.trading8.VideoPreviewViewModel;
import valriro.video2.GetBenefitVideo;

public final class ConfigurableSession extends VideoPreviewViewModel {
    public ConfigurableSession(SessionStore sessionStore, ServiceAdapter serviceAdapter, VideoType type, CoroutineDispatchers dispatchers, GetBenefitVideo getBenefitVideo, EventSink eventSink) {
        super(sessionStore, serviceAdapter, type, dispatchers, getBenefitVideo, eventSink);
    }
}
