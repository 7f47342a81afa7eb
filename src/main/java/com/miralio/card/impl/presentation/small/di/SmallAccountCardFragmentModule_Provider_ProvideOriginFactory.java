/*
 * Supplies the Origin qualified as TradeAccountOrigin by asking a held module instance for it,
 * given the TradeAccountFragment being injected. get() resolves the fragment from its provider on
 * every call, then passes it with the module to the static provideOrigin, which rejects a null
 * result.
 */
package com.miralio.card.impl.presentation.small.di;

import com.miralio.card.impl.presentation.small.TradeAccountFragment;
import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.card.impl.presentation.small.TradeAccountOrigin")
@DaggerGenerated
public final class SmallAccountCardFragmentModule_Provider_ProvideOriginFactory implements Factory<Origin>
{
    /**
     * A module object is held here, not reached through a shared INSTANCE, so provideOrigin is
     * always called on this particular object.
     */
    public final SmallAccountCardFragmentModule.Provider module;

    public final Provider<TradeAccountFragment> fragmentProvider;

    public SmallAccountCardFragmentModule_Provider_ProvideOriginFactory(
            SmallAccountCardFragmentModule.Provider module, Provider<TradeAccountFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Origin get() {
        // Nothing is cached: each call resolves the fragment again and asks the module again.
        return provideOrigin(module, fragmentProvider.get());
    }

    public static SmallAccountCardFragmentModule_Provider_ProvideOriginFactory create(
            SmallAccountCardFragmentModule.Provider module,
            Provider<TradeAccountFragment> fragmentProvider) {
        return new SmallAccountCardFragmentModule_Provider_ProvideOriginFactory(module, fragmentProvider);
    }

    public static Origin provideOrigin(SmallAccountCardFragmentModule.Provider instance,
            TradeAccountFragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // consumers never receive a null Origin.
        return Preconditions.checkNotNullFromProvides(instance.provideOrigin(fragment));
    }
}
