/*
 * Builds one of four objects on each get() call, chosen by the type code fixed at construction: 0
 * gives a PerformanceViewModel, 1 a VolumeGraphViewModel, 2 a RemoteConfigRepository, and any
 * other value a PerformanceSummaryEquityViewModel. Each get() asks the registry and the two
 * suppliers for values and casts them to the types the chosen constructor needs, so the suppliers
 * passed in must match the type code. No result is cached, and every call constructs a new object.
 */
package app.performance;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import app.config.ConfigClient;

import app.config2.RemoteConfigRepository;

import app.data.sync.PerformanceAccountsDependencies;

import app.di.Provider2;

import app.di.Registry;

import app.flow13.CoroutineDispatchers;

import app.fragment.args.ArgumentProvider;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.navigation13.ScreenFactory;

import app.performance.data.PerformanceData;

import app.performance.viewmodel.PerformanceSummaryEquityViewModel;

import app.performance.volumegraph.VolumeGraphViewModel;

import app.startup.StartupConfigApiProvider;

public final class ServiceFactory implements Provider2 {
    /**
     * Selects the branch in get(); 0, 1 and 2 are matched exactly, and every other value falls
     * through to the last branch.
     */
    public final int type;
    public final Provider firstSupplier;
    public final Registry registry;
    public final Provider secondSupplier;

    /**
     * Stores the code as given without checking it; for example, type 5 yields a
     * PerformanceSummaryEquityViewModel.
     */
    public ServiceFactory(Registry registry, Provider supplier, Provider supplier2, int i) {
        this.type = i;
        this.registry = registry;
        this.firstSupplier = supplier;
        this.secondSupplier = supplier2;
    }

    @Override
    public final Object get() {
        int i = this.type;
        if (i == 0) {
            return new PerformanceViewModel((Flow) this.registry.get(), (PerformanceData) this.firstSupplier.get(), (CoroutineDispatchers) this.secondSupplier.get());
        }
        if (i == 1) {
            return new VolumeGraphViewModel((Flow) this.registry.get(), (PerformanceData) this.firstSupplier.get(), (CoroutineDispatchers) this.secondSupplier.get());
        }
        if (i == 2) {
            // For type 2 the roles shift: firstSupplier yields the Context, registry the
            // ConfigClient, secondSupplier the Gson.
            Context context = (Context) this.firstSupplier.get();
            ConfigClient configClient = (ConfigClient) this.registry.get();
            Gson httpClientHolder = (Gson) this.secondSupplier.get();
            // A new ArgumentProvider is made on each call and is not taken from any supplier.
            ArgumentProvider argumentProvider = new ArgumentProvider(28);
            return new RemoteConfigRepository(context, configClient, httpClientHolder, argumentProvider);
        }
        // Here firstSupplier must yield CoroutineDispatchers and secondSupplier the accounts
        // dependencies, so CoroutineDispatchers moves to the other slot compared with types 0 and
        // 1.
        return new PerformanceSummaryEquityViewModel((Flow) this.registry.get(), (CoroutineDispatchers) this.firstSupplier.get(), (PerformanceAccountsDependencies) this.secondSupplier.get());
    }

    /**
     * Fixes type to 2, so the startup provider must yield a Context and the screen factory an
     * Gson, or the casts in get() throw ClassCastException.
     */
    public ServiceFactory(StartupConfigApiProvider startupConfigApiProvider, Registry registry, ScreenFactory screenFactory) {
        this.type = 2;
        this.firstSupplier = startupConfigApiProvider;
        this.registry = registry;
        this.secondSupplier = screenFactory;
    }
}
