/*
 * Supplies AccountTypeDescriptionFactory objects to Dagger. Each get reads an ExperimentManager
 * from the stored provider and passes it to the description factory's constructor through
 * newInstance, so a fresh description factory is made on every call.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories;

import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeDescriptionFactory_Factory implements Factory<AccountTypeDescriptionFactory> {
    public final Provider<ExperimentManager> experimentManagerProvider;

    public AccountTypeDescriptionFactory_Factory(
            Provider<ExperimentManager> experimentManagerProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
    }

    /**
     * The provider's get is called once per call here, so any scoping of ExperimentManager decides
     * whether description factories share it.
     */
    @Override
    public AccountTypeDescriptionFactory get() {
        return newInstance(experimentManagerProvider.get());
    }

    public static AccountTypeDescriptionFactory_Factory create(
            Provider<ExperimentManager> experimentManagerProvider) {
        return new AccountTypeDescriptionFactory_Factory(experimentManagerProvider);
    }

    /**
     * Builds a description factory directly from an ExperimentManager the caller already holds,
     * without going through a provider.
     */
    public static AccountTypeDescriptionFactory newInstance(
            ExperimentManager experimentManager) {
        return new AccountTypeDescriptionFactory(experimentManager);
    }
}
