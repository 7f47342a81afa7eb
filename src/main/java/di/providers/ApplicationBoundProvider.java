/*
 * Builds a new ApplicationBinder on every get. It combines an Application and an ApplicationConfig
 * pulled from two providers with a FlowEmitter and a SessionStore taken from slots of the shared
 * TypedDispatcher module. The config provider itself, not a value obtained from it, is handed on
 * to the binder.
 */
package di.providers;

import android.app.Application;

import app.bridge.ApplicationBinder;
import app.bridge.ApplicationConfig;
import app.core.util.FlowEmitter;
import app.di8.TypedDispatcher;
import di.core.Factory;
import di.inject.Provider;
import di.session.SessionStore;

public final class ApplicationBoundProvider implements Factory {
    public final javax.inject.Provider configProvider;
    public final TypedDispatcher module;
    public final Provider applicationProvider;
    public final Provider sessionProvider;

    public ApplicationBoundProvider(TypedDispatcher prioritizedLock, javax.inject.Provider lazyValue, Provider provider, Provider configSource) {
        this.module = prioritizedLock;
        this.configProvider = lazyValue;
        this.applicationProvider = provider;
        this.sessionProvider = configSource;
    }

    @Override
    public Object get() {
        // Providers are resolved in this order, applicationProvider then sessionProvider;
        // sessionProvider must yield an ApplicationConfig or the cast throws ClassCastException.
        Application service2 = (Application)this.applicationProvider.get();
        ApplicationConfig applicationConfig = (ApplicationConfig)this.sessionProvider.get();
        TypedDispatcher module = this.module;
        // Only the first and third slots of the module are read, cast to FlowEmitter and
        // SessionStore.
        FlowEmitter emitter = (FlowEmitter) module.first;
        SessionStore sessionStore = (SessionStore) module.third;
        javax.inject.Provider configProvider = this.configProvider;
        return new ApplicationBinder(configProvider, emitter, service2, sessionStore, applicationConfig);
    }
}
