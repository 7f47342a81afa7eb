/*
 * Each get() call supplies a new IndicatorInjectorFactory, built from five fields of one
 * ScreenRegistryComponent, each cast to the type the constructor wants.
 */
package app.di8;

import app.di.screens.ScreenRegistryComponent;
import javax.inject.Provider;

public final class ScopedProvider implements Provider {
  public final int caseIndex;
  public final ScreenRegistryComponent holder;

  public ScopedProvider(ScreenRegistryComponent arg0, int caseIndex) {
    this.caseIndex = caseIndex;
    this.holder = arg0;
  }

  @Override
  public Object get() {
    // Indexes 0 and 1 pass through unchanged, and any other value, negative included, becomes 2,
    // so get() always produces one of three factory variants.
    switch (caseIndex) {
      case 0: {
        ScreenRegistryComponent _holder = this.holder;
        // The last cast expects lazyPerformanceAccounts to hold a ScreenRegistryComponent; a field
        // of another type makes get() throw ClassCastException.
        return new IndicatorInjectorFactory((AppComponent2) _holder.appComponent, (AppComponent) _holder.featureComponent, (TerminalComponent) _holder.screenComponent, (PopupTerminalInjector) _holder.terminalComponent, (ScreenRegistryComponent) _holder.lazyPerformanceAccounts, 0);
      }
      case 1: {
        ScreenRegistryComponent _holder = this.holder;
        return new IndicatorInjectorFactory((AppComponent2) _holder.appComponent, (AppComponent) _holder.featureComponent, (TerminalComponent) _holder.screenComponent, (PopupTerminalInjector) _holder.terminalComponent, (ScreenRegistryComponent) _holder.lazyPerformanceAccounts, 1);
      }
      default: {
        ScreenRegistryComponent _holder = this.holder;
        return new IndicatorInjectorFactory((AppComponent2) _holder.appComponent, (AppComponent) _holder.featureComponent, (TerminalComponent) _holder.screenComponent, (PopupTerminalInjector) _holder.terminalComponent, (ScreenRegistryComponent) _holder.lazyPerformanceAccounts, 2);
      }
    }
  }
}
