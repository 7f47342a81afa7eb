/*
 * Builds SuffixArtificialTickProvider objects for Dagger by combining an ArtificialTickProvider
 * with a SuffixProvider. Both Providers are held unresolved until get() pulls one instance from
 * each. get() hands them to newInstance, which passes them to the constructor in that same order.
 * No instance is kept, so repeated get() calls build new objects.
 */
package com.miralio.terminal.connection.provider.artificialTick;

import com.miralio.terminal.connection.provider.helper.SuffixProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuffixArtificialTickProvider_Factory implements Factory<SuffixArtificialTickProvider> {
  public final Provider<ArtificialTickProvider> artificialTickProvider;

  public final Provider<SuffixProvider> suffixProvider;

  public SuffixArtificialTickProvider_Factory(
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<SuffixProvider> suffixProvider) {
    this.artificialTickProvider = artificialTickProvider;
    this.suffixProvider = suffixProvider;
  }

  @Override
  public SuffixArtificialTickProvider get() {
    // The tick provider is resolved before the suffix provider. The ArtificialTickProvider passed
    // in is whatever Dagger binds for that interface.
    return newInstance(artificialTickProvider.get(), suffixProvider.get());
  }

  public static SuffixArtificialTickProvider_Factory create(
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<SuffixProvider> suffixProvider) {
    return new SuffixArtificialTickProvider_Factory(artificialTickProvider, suffixProvider);
  }

  public static SuffixArtificialTickProvider newInstance(
      ArtificialTickProvider artificialTickProvider, SuffixProvider suffixProvider) {
    return new SuffixArtificialTickProvider(artificialTickProvider, suffixProvider);
  }
}
