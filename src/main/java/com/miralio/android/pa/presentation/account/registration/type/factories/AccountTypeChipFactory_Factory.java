/*
 * Supplies AccountTypeChipFactory objects to Dagger. Each get call fetches an ExperimentManager
 * from the stored provider and passes it to the chip factory's constructor through newInstance.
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
public final class AccountTypeChipFactory_Factory implements Factory<AccountTypeChipFactory> {
    public final Provider<ExperimentManager> experimentManagerProvider;

    public AccountTypeChipFactory_Factory(Provider<ExperimentManager> experimentManagerProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
    }

    /**
     * Returns a new chip factory on every call. The ExperimentManager passed in may still be
     * shared, depending on its binding.
     */
    @Override
    public AccountTypeChipFactory get() {
        return newInstance(experimentManagerProvider.get());
    }

    public static AccountTypeChipFactory_Factory create(
            Provider<ExperimentManager> experimentManagerProvider) {
        return new AccountTypeChipFactory_Factory(experimentManagerProvider);
    }

    /**
     * Constructs the chip factory directly, with no provider involved, for callers that already
     * hold an ExperimentManager.
     */
    public static AccountTypeChipFactory newInstance(ExperimentManager experimentManager) {
        return new AccountTypeChipFactory(experimentManager);
    }
}
