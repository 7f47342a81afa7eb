/*
 * Maps each caseIndex to a newly built injector factory made from the held AppComponent's
 * parentComponent and self, plus a fixed number. Thirty branches (indexes 0 to 28 and a default)
 * spread over four factory classes: ten FragmentInjectorFactory2, ten SettingsInjectorFactory,
 * nine FragmentInjectorFactory and one FragmentDependencyFactory. Each get() allocates a fresh
 * factory and nothing is cached.
 */
package app.di8;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
  public final int caseIndex;
  public final AppComponent holder;

  /**
   * Only the holder is kept, so its parentComponent and self are read on each get() call, not at
   * construction.
   */
  public ServiceProvider(AppComponent arg0, int caseIndex) {
    this.caseIndex = caseIndex;
    this.holder = arg0;
  }

  @Override
  public Object get() {
    // The number passed is not the case index: index 0 gives FragmentInjectorFactory2 with 15, and
    // index 4 gives FragmentInjectorFactory with 1. No two branches share both class and number.
    switch (caseIndex) {
      case 0: {
        AppComponent _holder = this.holder;
        // FragmentInjectorFactory2 appears at indexes 0, 5, 7, 11, 12, 14, 15, 17, 24 and 28 with
        // numbers 15, 17, 21, 10, 6, 8, 12, 4, 1 and 22.
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 15);
      }
      case 1: {
        AppComponent _holder = this.holder;
        // SettingsInjectorFactory appears at indexes 1, 2, 3, 6, 13, 19, 20, 21, 22 and 27 with
        // numbers 18, 1, 2, 0, 13, 8, 17, 7, 19 and 11.
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 18);
      }
      case 2: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 1);
      }
      case 3: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 2);
      }
      case 4: {
        AppComponent _holder = this.holder;
        // FragmentInjectorFactory appears at indexes 4, 8, 9, 10, 16, 18, 23, 26 and the default
        // with numbers 1, 19, 11, 29, 24, 2, 15, 16 and 6.
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 1);
      }
      case 5: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 17);
      }
      case 6: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 0);
      }
      case 7: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 21);
      }
      case 8: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 19);
      }
      case 9: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 11);
      }
      case 10: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 29);
      }
      case 11: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 10);
      }
      case 12: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 6);
      }
      case 13: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 13);
      }
      case 14: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 8);
      }
      case 15: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 12);
      }
      case 16: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 24);
      }
      case 17: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 4);
      }
      case 18: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 2);
      }
      case 19: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 8);
      }
      case 20: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 17);
      }
      case 21: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 7);
      }
      case 22: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 19);
      }
      case 23: {
        AppComponent _holder = this.holder;
        // The number 15 also appears at index 0, but with FragmentInjectorFactory2, so a number
        // identifies a target only together with its class.
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 15);
      }
      case 24: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 1);
      }
      case 25: {
        AppComponent _holder = this.holder;
        // Index 25 is the only branch that builds FragmentDependencyFactory.
        return new FragmentDependencyFactory(_holder.parentComponent, _holder.self, 0);
      }
      case 26: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 16);
      }
      case 27: {
        AppComponent _holder = this.holder;
        return new SettingsInjectorFactory(_holder.parentComponent, _holder.self, 11);
      }
      case 28: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory2(_holder.parentComponent, _holder.self, 22);
      }
      // Any index outside 0 to 28, negative included, gets FragmentInjectorFactory with 6, a
      // pairing no numbered branch uses, so an out-of-range index returns this factory instead of
      // throwing.
      default: {
        AppComponent _holder = this.holder;
        return new FragmentInjectorFactory(_holder.parentComponent, _holder.self, 6);
      }
    }
  }
}
