/*
 * Builds EquityUpdaterImpl objects for Dagger, giving each one the EquityFormatter pulled from the
 * stored provider. The provider is fixed at construction and is asked again on every get() call,
 * so whether updaters share a formatter depends on how that provider is bound.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity;

import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquityUpdaterImpl_Factory implements Factory<EquityUpdaterImpl> {
    public final Provider<EquityFormatter> formatterProvider;

    public EquityUpdaterImpl_Factory(Provider<EquityFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public EquityUpdaterImpl get() {
        return newInstance(formatterProvider.get());
    }

    public static EquityUpdaterImpl_Factory create(Provider<EquityFormatter> formatterProvider) {
        return new EquityUpdaterImpl_Factory(formatterProvider);
    }

    /**
     * Direct construction path that skips the provider, for use wherever a formatter is already in
     * hand.
     */
    public static EquityUpdaterImpl newInstance(EquityFormatter formatter) {
        return new EquityUpdaterImpl(formatter);
    }
}
