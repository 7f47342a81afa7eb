/*
 * Builds a new x_2 on every get() from four dependencies, each pulled fresh from its provider. The
 * results are cast to Executor, EventRepository, ConfigException and Marker; a provider returning
 * another type fails with ClassCastException.
 */
package app.core3;

import com.google.firebase.messaging.x_2;

import javax.inject.Provider;
import telemetry.AccountComponent;
import inject.InstanceFactory;
import store.EventRepository;
import app.core.functional.Marker;

import java.util.concurrent.Executor;

public final class JobServiceFactory implements InstanceFactory {

    public final Provider executorProvider;
    public final Provider driverProvider;
    public final AccountComponent resultProvider;
    public final Provider queueProvider;

    public JobServiceFactory(Provider executorProvider, Provider driverProvider, AccountComponent resultProvider, Provider queueProvider) {
        this.executorProvider = executorProvider;
        this.driverProvider = driverProvider;
        this.resultProvider = resultProvider;
        this.queueProvider = queueProvider;
    }

    @Override  // inject.InstanceFactory
    public final Object get() {
        Executor executor = (Executor)this.executorProvider.get();
        EventRepository repository = (EventRepository)this.driverProvider.get();
        ConfigException scheduler = (ConfigException)this.resultProvider.get();
        Marker guard = (Marker)this.queueProvider.get();
        // The providers are read in a fixed order, executor through guard, and each call yields a
        // distinct x_2 instance.
        return new x_2(29, executor, repository, scheduler, guard);
    }
}
