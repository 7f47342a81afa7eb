/*
 * Builds a new MultiFactoryInjector on every get(), the type that EventQueryTask and
 * NetworkCheckingRunnable unpack by casting its fields. Six dependencies come from providers and
 * are cast to their expected types, two helpers are created fresh per call, and the metrics store
 * is fetched last inside the constructor call. Wrong provider types fail with ClassCastException
 * at the matching cast.
 */
package app.core3;

import android.content.Context;

import app.auth.AppRuntimeHelper;
import app.core.functional.Marker;
import javax.inject.Provider;
import registry.ServiceRegistry;
import java.util.concurrent.Executor;
import inject.InstanceFactory;
import store.ClientMetricsStore;
import store.EventRepository;
import telemetry.AccountComponent;
import ui.support.OptionsFlowFactory;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class OrderCreateViewModelFactoryProvider implements InstanceFactory {

    public final Provider contextProvider;
    public final Provider connectionProvider;
    public final Provider driverProvider;
    /**
     * An AccountComponent rather than a Provider, yet its get() result is cast to ConfigException.
     */
    public final AccountComponent resultProvider;
    public final Provider executorProvider;
    public final Provider queueProvider;
    public final Provider storeProvider;

    public OrderCreateViewModelFactoryProvider(Provider contextProvider, Provider connectionProvider, Provider driverProvider, AccountComponent resultProvider, Provider executorProvider, Provider queueProvider, Provider storeProvider) {
        this.contextProvider = contextProvider;
        this.connectionProvider = connectionProvider;
        this.driverProvider = driverProvider;
        this.resultProvider = resultProvider;
        this.executorProvider = executorProvider;
        this.queueProvider = queueProvider;
        this.storeProvider = storeProvider;
    }

    @Override  // inject.InstanceFactory
    public final Object get() {
        Context context = (Context)this.contextProvider.get();
        ServiceRegistry registry = (ServiceRegistry)this.connectionProvider.get();
        EventRepository repository = (EventRepository)this.driverProvider.get();
        ConfigException scheduler = (ConfigException)this.resultProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        Marker guard = (Marker)this.queueProvider.get();
        // Created fresh on each call, so no two injectors share these helpers.
        OptionsFlowFactory optionsFlowFactory = new OptionsFlowFactory(22);
        AppRuntimeHelper runtimeHelper = new AppRuntimeHelper();
        // Argument order must match MultiFactoryInjector's constructor; the store provider is read
        // only after the other six.
        return new MultiFactoryInjector(context, registry, repository, scheduler, executor, guard, optionsFlowFactory, runtimeHelper, ((ClientMetricsStore)this.storeProvider.get()));
    }
}
