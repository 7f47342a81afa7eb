/*
 * Exposes ClearInstrumentsCacheUseCase by handing ClearInstrumentsCacheUseCaseImpl to
 * ExecutionModeChangeAccountFlowModule.provideClearInstrumentsCacheUseCase, which lets callers
 * depend on the interface while the implementation is built by its own provider. Because the
 * binding is unscoped, each get obtains an implementation from implProvider and passes it through
 * the module again. Whether that returns a shared or a new object depends on how implProvider
 * itself is bound.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.android.pa.di.feature.executionmode.ClearInstrumentsCacheUseCaseImpl;
import com.miralio.features.account.executionmode.impl.domain.usecases.ClearInstrumentsCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so the use case is requested by its plain interface
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideClearInstrumentsCacheUseCaseFactory implements Factory<ClearInstrumentsCacheUseCase> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ClearInstrumentsCacheUseCaseImpl> implProvider;

    public ExecutionModeChangeAccountFlowModule_ProvideClearInstrumentsCacheUseCaseFactory(
            ExecutionModeChangeAccountFlowModule module, Provider<ClearInstrumentsCacheUseCaseImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ClearInstrumentsCacheUseCase get() {
        // The implementation is resolved lazily, at request time rather than at construction.
        return provideClearInstrumentsCacheUseCase(module, implProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvideClearInstrumentsCacheUseCaseFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ClearInstrumentsCacheUseCaseImpl> implProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvideClearInstrumentsCacheUseCaseFactory(module, implProvider);
    }

    /**
     * Used by components that inline the module call instead of holding this factory.
     */
    public static ClearInstrumentsCacheUseCase provideClearInstrumentsCacheUseCase(
            ExecutionModeChangeAccountFlowModule module, ClearInstrumentsCacheUseCaseImpl impl) {
        // A null result from the module throws NullPointerException immediately.
        return Preconditions.checkNotNullFromProvides(module.provideClearInstrumentsCacheUseCase(impl));
    }
}
