/*
 * Makes IsInstrumentSupportedUseCaseImpl objects from two providers, one for FormatRepository and
 * one for CategoryFilter. The providers are stored at construction or through create(). On each
 * get() they are resolved in that order, repository first and filter second, and the pair goes
 * through newInstance to the constructor.
 */
package com.miralio.commons.notifications.impl.factories.cases;

import com.miralio.features.terminal.api.data.repositories.FormatRepository;
import com.miralio.terminal.connection.model.CategoryFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsInstrumentSupportedUseCaseImpl_Factory implements Factory<IsInstrumentSupportedUseCaseImpl> {
    /**
     * Resolved on every get() call; whether the repository is shared across results depends on how
     * it is bound.
     */
    public final Provider<FormatRepository> formatRepositoryProvider;

    public final Provider<CategoryFilter> categoryFilterProvider;

    /**
     * Only keeps references; neither provider is called here, so a failing binding surfaces at
     * get() and not when this factory is made.
     */
    public IsInstrumentSupportedUseCaseImpl_Factory(Provider<FormatRepository> formatRepositoryProvider,
            Provider<CategoryFilter> categoryFilterProvider) {
        this.formatRepositoryProvider = formatRepositoryProvider;
        this.categoryFilterProvider = categoryFilterProvider;
    }

    public static IsInstrumentSupportedUseCaseImpl_Factory create(
            Provider<FormatRepository> formatRepositoryProvider,
            Provider<CategoryFilter> categoryFilterProvider) {
        return new IsInstrumentSupportedUseCaseImpl_Factory(formatRepositoryProvider, categoryFilterProvider);
    }

    public static IsInstrumentSupportedUseCaseImpl newInstance(FormatRepository formatRepository,
            CategoryFilter categoryFilter) {
        return new IsInstrumentSupportedUseCaseImpl(formatRepository, categoryFilter);
    }

    /**
     * Each call returns a new use case object; if formatRepositoryProvider throws,
     * categoryFilterProvider is never asked.
     */
    @Override
    public IsInstrumentSupportedUseCaseImpl get() {
        return newInstance(formatRepositoryProvider.get(), categoryFilterProvider.get());
    }
}
