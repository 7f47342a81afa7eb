/*
 * Builds a new MetricsLogger on each get from a FlowEmitter, a ConnectionHolder, a ModuleInstance,
 * a fresh SessionStore, a ShowAnimationEvent, and a publisher wrapped around a newly created
 * transport. The emitter and transport are read straight from fields of collaborators; the other
 * inputs come through their providers.
 */
package di.providers;

import app.bridge.MetricsLogger;
import app.bridge.ShowAnimationEvent;
import app.core.util.FlowEmitter;
import app.markers.ModuleMarker;
import app.module.ModuleInstance;
import app.net.ConnectionHolder;
import app.security.ui.MultiUseHolder;
import app.sync.ArcRelativeSegment;
import app.transport.Encoding;
import app.transport.TransportProvider;
import app.ui.textbundle.TextSpanBundleAdapter;
import app.wiring2.CallbackAdapter;
import di.core.Factory;
import di.core.TransportFactory;
import di.inject.Provider;
import di.session.SessionStore;

public final class ReportingProvider implements Factory {
    public final CoreServiceProvider moduleProvider;
    public final TransportFactory factory;
    public final Provider appProvider;
    public final CoreServiceProvider settingsProvider;
    public final Provider connectionProvider;

    public ReportingProvider(CoreServiceProvider provider, TransportFactory transportFactory, Provider provider2, CoreServiceProvider provider3, ModuleMarker moduleMarker, Provider provider5) {
        this.moduleProvider = provider;
        this.factory = transportFactory;
        this.appProvider = provider2;
        this.settingsProvider = provider3;
        this.connectionProvider = provider5;
    }

    @Override // di.core.Factory
    public Object get() {
        // The emitter comes from moduleProvider's module slot directly, not through
        // moduleProvider.get(), so that provider's id does not matter here.
        FlowEmitter emitter = (FlowEmitter) this.moduleProvider.module.first;
        TransportProvider transport = (TransportProvider) this.factory.transport;
        ConnectionHolder connection = (ConnectionHolder) this.appProvider.get();
        // The cast expects settingsProvider to return a ModuleInstance, which CoreServiceProvider
        // does for providerId 1.
        ModuleInstance settings = (ModuleInstance) this.settingsProvider.get();
        // A new SessionStore per call, separate from any other SessionStore instance.
        final SessionStore clockProvider = new SessionStore();
        ShowAnimationEvent animationEvent = (ShowAnimationEvent) this.connectionProvider.get();
        final TextSpanBundleAdapter createTypedBundle = new TextSpanBundleAdapter(5);
        // The transport is cast to ArcRelativeSegment and created under a fixed name with proto
        // encoding and the bundle adapter; the cast throws ClassCastException if factory.transport
        // holds another type.
        final MultiUseHolder transportHandle = ((ArcRelativeSegment) transport).createTransport("FIREBASE_INAPPMESSAGING", new Encoding("proto"), createTypedBundle);
        final CallbackAdapter publisherFactory = new CallbackAdapter(29, transportHandle);
        return new MetricsLogger(publisherFactory, connection, emitter, settings, clockProvider, animationEvent);
    }
}
