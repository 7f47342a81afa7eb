/*
 * A javax.inject Provider whose variant picks which repository or holder it builds. It pulls a
 * dependency from the wrapped provider on each call.
 */
package app.data.stream;

import app.database.AppHelpers;

import app.modules.AppHelpersFactory;

import app.premier.report2.EvreNorRepository;

import premier.reports.PremierReportsHolder;

import routing.RouterHolder;

import app.navigation13.ScreenFactory;

import app.clientvariant.ClientVariantRepository;

import javax.inject.Provider;

public final class DependencyProvider implements Provider {
  public final int variant;
  public final Provider provider;

  /**
   * Here variant comes second in the parameter list.
   */
  public DependencyProvider(Provider provider, int i) {
    this.variant = i;
    this.provider = provider;
  }

  /**
   * Builds a new object on every call. Variants 0 and 1 need a EvreNorRepository provider,
   * the others a RouterHolder one.
   */
  @Override
  public final Object get() {
    // A provider of the wrong type fails at the cast with ClassCastException.
    switch (this.variant) {
      case 0:
        // This variant also reads the shared AppHelpersFactory.instance.
        return new EvreNorLoader((AppHelpers) AppHelpersFactory.instance.get(), (EvreNorRepository) this.provider.get());
      case 1:
        return new PremierReportsHolder((EvreNorRepository) this.provider.get());
      default:
        // Every call creates a fresh ScreenFactory(6) as well as fetching a new RouterHolder.
        return new ClientVariantRepository((RouterHolder) this.provider.get(), new ScreenFactory(6));
    }
  }
}
