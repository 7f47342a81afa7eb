/*
 * Supplies EvriRixFragmentFactory.Options for the flow by handing the EvriRixFlowFragment being
 * injected to the shared EvriRixFeatureModule's provideOptions. get() resolves the fragment and
 * delegates. The static method throws a NullPointerException if no Options come back.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unqualified and unscoped: any unqualified Options request in the subcomponent resolves here, and
 * each one calls provideOptions again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvriRixFeatureModule_ProvideOptionsFactory implements Factory<EvriRixFragmentFactory.Options>
{
    public final Provider<EvriRixFlowFragment> fragmentProvider;

    public EvriRixFeatureModule_ProvideOptionsFactory(
            Provider<EvriRixFlowFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public EvriRixFragmentFactory.Options get() {
        return provideOptions(fragmentProvider.get());
    }

    public static EvriRixFeatureModule_ProvideOptionsFactory create(
            Provider<EvriRixFlowFragment> fragmentProvider) {
        return new EvriRixFeatureModule_ProvideOptionsFactory(fragmentProvider);
    }

    public static EvriRixFragmentFactory.Options provideOptions(EvriRixFlowFragment fragment) {
        // The module is reached through INSTANCE, so no module object is held by this factory.
        return Preconditions.checkNotNullFromProvides(EvriRixFeatureModule.INSTANCE.provideOptions(fragment));
    }
}
