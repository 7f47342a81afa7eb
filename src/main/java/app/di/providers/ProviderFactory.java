/*
 * A javax.inject Provider that builds TabDependencies from four providers: a RouterHolder, a
 * TopLevelTabsPresenter, a SummaryLauncher and an ActivityTracker. Each get call pulls a fresh
 * value from all four.
 */
package app.di.providers;

import app.tabs.presenter.TopLevelTabsPresenter;

import app.activity2.ActivityTracker;

import app.summary.SummaryLauncher;

import app.summary.provider.SummaryLauncherProvider;

import routing.RouterHolder;

import javax.inject.Provider;

import app.function.a_2;

public final class ProviderFactory implements Provider {
  public final int variant;
  public final Provider thirdProvider;
  public final a_2 firstProvider;
  public final a_2 secondProvider;
  public final a_2 fourthProvider;

  /**
   * The parameter order selects variant 0, with the router provider coming first. The
   * SummaryLauncherProvider is stored in an a_2 field, so it must be assignable to a_2.
   */
  public ProviderFactory(Provider provider2, a_2 supplier, SummaryLauncherProvider supplier2, a_2 supplier3) {
    this.variant = 0;
    this.thirdProvider = provider2;
    this.firstProvider = supplier;
    this.secondProvider = supplier2;
    this.fourthProvider = supplier3;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0:
        // Java evaluates arguments from left to right, so this variant asks the router provider
        // first. The arguments go to the TabDependencies constructor whose router parameter leads.
        return new TabDependencies((RouterHolder) this.thirdProvider.get(), (TopLevelTabsPresenter) this.firstProvider.get(), (SummaryLauncher) this.secondProvider.get(), (ActivityTracker) this.fourthProvider.get());
      default:
        // Here the presenter and launcher are fetched before the router, and they go to the
        // TabDependencies constructor with the router in third position. Providers with side
        // effects see a different call order for each variant.
        return new TabDependencies((TopLevelTabsPresenter) this.firstProvider.get(), (SummaryLauncher) this.secondProvider.get(), (RouterHolder) this.thirdProvider.get(), (ActivityTracker) this.fourthProvider.get());
    }
  }

  /**
   * Routes to variant 1 by having the a_2 supplier first and the router provider third.
   */
  public ProviderFactory(a_2 supplier, SummaryLauncherProvider supplier2, Provider provider2, a_2 supplier3) {
    this.variant = 1;
    this.firstProvider = supplier;
    this.secondProvider = supplier2;
    this.thirdProvider = provider2;
    this.fourthProvider = supplier3;
  }
}
