/*
 * Supplies NewOrderConfigContext by passing a ViewModelFactory and the NewOrderButtonsFragment to
 * NewOrderFragmentModule.provideNewOrderConfigContext. Both dependencies stay behind providers
 * until get runs, so each call resolves them afresh and asks the module for a new context. The
 * static helper does the real work and rejects a null result, and components may call it directly
 * instead of instantiating the factory. The binding is unscoped, so any sharing of one context
 * across injection sites has to be arranged by the enclosing component.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderFragmentModule_ProvideNewOrderConfigContextFactory implements Factory<NewOrderConfigContext> {
  /**
   * Every get call delegates to this module instance. It is set once and never replaced.
   */
  public final NewOrderFragmentModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The context is built against whichever NewOrderButtonsFragment this provider yields at the
   * time get runs, not at the time of construction.
   */
  public final Provider<NewOrderButtonsFragment> buttonsFragmentProvider;

  public NewOrderFragmentModule_ProvideNewOrderConfigContextFactory(NewOrderFragmentModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewOrderButtonsFragment> buttonsFragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.buttonsFragmentProvider = buttonsFragmentProvider;
  }

  @Override
  public NewOrderConfigContext get() {
    // For example, two get calls produce two provideNewOrderConfigContext calls, each with freshly
    // resolved arguments.
    return provideNewOrderConfigContext(module, viewModelFactoryProvider.get(), buttonsFragmentProvider.get());
  }

  /**
   * Returns a new factory each time. Callers that want one shared instance must keep the result.
   */
  public static NewOrderFragmentModule_ProvideNewOrderConfigContextFactory create(
      NewOrderFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewOrderButtonsFragment> buttonsFragmentProvider) {
    return new NewOrderFragmentModule_ProvideNewOrderConfigContextFactory(module, viewModelFactoryProvider, buttonsFragmentProvider);
  }

  public static NewOrderConfigContext provideNewOrderConfigContext(NewOrderFragmentModule instance,
      ViewModelFactory viewModelFactory, NewOrderButtonsFragment buttonsFragment) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so the context is
    // guaranteed non-null at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNewOrderConfigContext(viewModelFactory, buttonsFragment));
  }
}
