/*
 * Factory over a ServiceAdapter: id 0 builds and connects a new published flow sourced from the
 * adapter, and any other id returns the adapter's actions stream.
 */
package di.providers;

import app.bridge.ActionStream;
import app.checks.Arguments;
import app.flow.ConnectableFlow;
import app.flow.FlowCreate;
import app.rx.FlowSource;
import app.adapter3.ServiceAdapter;
import app.ui.textbundle.TextSpanBundleAdapter;
import di.core.Factory;

public final class SchedulerProvider implements Factory {
    public final int providerId;
    public final ServiceAdapter component;

    public SchedulerProvider(ServiceAdapter serviceAdapter, int i) {
        this.providerId = i;
        this.component = serviceAdapter;
    }

    @Override
    public Object get() {
        final int providerId = this.providerId;
        final ServiceAdapter component = this.component;
        switch (providerId) {
            case 0: {
                TextSpanBundleAdapter source = new TextSpanBundleAdapter(4, component);
                // reads the shared buffer size
                int bufferSize = FlowSource.bufferSize;
                // checkMode receives the constant 3, the same mode later passed to FlowCreate.
                Arguments.checkMode(3, "mode is null");
                ConnectableFlow connectable = new FlowCreate(source, 3).publish();
                // connect() is called before returning, so the flow is already connected when the
                // first subscriber arrives; each get connects a separate one.
                connectable.connect();
                return connectable;
            }
            default:
                return (ActionStream) component.actions;
        }
    }
}
