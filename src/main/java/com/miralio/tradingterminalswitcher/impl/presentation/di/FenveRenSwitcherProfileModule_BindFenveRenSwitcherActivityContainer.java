package com.miralio.tradingterminalswitcher.impl.presentation.di;

import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherActivityContainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which provides subcomponents for injection.
 */
@dagger.Module(subcomponents = FenveRenSwitcherProfileModule_BindFenveRenSwitcherActivityContainer.FenveRenSwitcherActivityContainerSubcomponent.class)
public abstract class FenveRenSwitcherProfileModule_BindFenveRenSwitcherActivityContainer {

  /**
   * Interface for subcomponent.
   */
  @Subcomponent
  public interface FenveRenSwitcherActivityContainerSubcomponent extends AndroidInjector<FenveRenSwitcherActivityContainer> {

    /**
     * Creates an injector bound to one FenveRenSwitcherActivityContainer. The subcomponent
     * lists no modules, so it sees only the parent graph's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FenveRenSwitcherActivityContainer> {
    }
  }
}
