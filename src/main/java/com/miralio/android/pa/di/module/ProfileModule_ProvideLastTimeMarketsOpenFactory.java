/*
 * Produces the LastTimeMarketIsOpen use case for the profile graph. get() pulls a
 * LastTimeMarketIsOpenImpl from its provider and hands it to
 * ProfileModule.provideLastTimeMarketsOpen through the static helper, which enforces a non-null
 * result. The class holds only the module and that provider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.domain.usecases.LastTimeMarketIsOpenImpl;
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideLastTimeMarketsOpenFactory implements Factory<LastTimeMarketIsOpen> {
  public final ProfileModule module;

  /**
   * Kept unresolved so that creating the factory does not build the implementation.
   */
  public final Provider<LastTimeMarketIsOpenImpl> lastTimeMarketIsOpenImplProvider;

  public ProfileModule_ProvideLastTimeMarketsOpenFactory(ProfileModule module,
      Provider<LastTimeMarketIsOpenImpl> lastTimeMarketIsOpenImplProvider) {
    this.module = module;
    this.lastTimeMarketIsOpenImplProvider = lastTimeMarketIsOpenImplProvider;
  }

  @Override
  public LastTimeMarketIsOpen get() {
    // Two steps run in order: resolve the implementation, then let the module turn it into the
    // interface type.
    return provideLastTimeMarketsOpen(module, lastTimeMarketIsOpenImplProvider.get());
  }

  public static ProfileModule_ProvideLastTimeMarketsOpenFactory create(ProfileModule module,
      Provider<LastTimeMarketIsOpenImpl> lastTimeMarketIsOpenImplProvider) {
    return new ProfileModule_ProvideLastTimeMarketsOpenFactory(module, lastTimeMarketIsOpenImplProvider);
  }

  public static LastTimeMarketIsOpen provideLastTimeMarketsOpen(ProfileModule instance,
      LastTimeMarketIsOpenImpl lastTimeMarketIsOpenImpl) {
    // Rejects a null from the module with a NullPointerException, so callers can rely on a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLastTimeMarketsOpen(lastTimeMarketIsOpenImpl));
  }
}
