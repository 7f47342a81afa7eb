/*
 * Each get() call hands out a new ExdPopupBinderFactory built from the three parts kept in one
 * MultiFactoryInjector, with an index derived from caseIndex.
 */
package app.di8;

import javax.inject.Provider;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class OrderCreateProvider implements Provider {
  public final int caseIndex;
  public final MultiFactoryInjector holder;

  public OrderCreateProvider(MultiFactoryInjector arg0, int caseIndex) {
    this.caseIndex = caseIndex;
    this.holder = arg0;
  }

  @Override
  public Object get() {
    // The index passed on is not always caseIndex. 0 yields 1 and 1 yields 0, 2 and 3 pass through
    // unchanged, and every other value, such as 7 or -1, yields 4.
    switch (caseIndex) {
      case 0: {
        MultiFactoryInjector _holder = this.holder;
        // The holder's fields are cast to AppComponent2, AppComponent and MultiFactoryInjector, so
        // a holder carrying other types makes get() throw ClassCastException.
        return new ExdPopupBinderFactory((AppComponent2) _holder.component, (AppComponent) _holder.factory, (MultiFactoryInjector) _holder.source, 1);
      }
      case 1: {
        MultiFactoryInjector _holder = this.holder;
        return new ExdPopupBinderFactory((AppComponent2) _holder.component, (AppComponent) _holder.factory, (MultiFactoryInjector) _holder.source, 0);
      }
      case 2: {
        MultiFactoryInjector _holder = this.holder;
        return new ExdPopupBinderFactory((AppComponent2) _holder.component, (AppComponent) _holder.factory, (MultiFactoryInjector) _holder.source, 2);
      }
      case 3: {
        MultiFactoryInjector _holder = this.holder;
        return new ExdPopupBinderFactory((AppComponent2) _holder.component, (AppComponent) _holder.factory, (MultiFactoryInjector) _holder.source, 3);
      }
      default: {
        MultiFactoryInjector _holder = this.holder;
        return new ExdPopupBinderFactory((AppComponent2) _holder.component, (AppComponent) _holder.factory, (MultiFactoryInjector) _holder.source, 4);
      }
    }
  }
}
