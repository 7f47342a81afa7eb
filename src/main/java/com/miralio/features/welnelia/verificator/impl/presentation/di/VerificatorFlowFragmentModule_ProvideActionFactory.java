/*
 * Supplies VerificatorAction to Dagger by delegating to
 * VerificatorFlowFragmentModule.provideAction. The module instance and the fragment provider are
 * fixed when create builds the factory. get() then fetches the fragment and passes it, along with
 * the module, to the static provideAction. That method rejects a null result.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction;
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificatorFlowFragmentModule_ProvideActionFactory implements Factory<VerificatorAction> {
  public final VerificatorFlowFragmentModule module;

  public final Provider<VerificatorFlowFragment> fragmentProvider;

  public VerificatorFlowFragmentModule_ProvideActionFactory(VerificatorFlowFragmentModule module,
      Provider<VerificatorFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerificatorAction get() {
    // The fragment is taken from the provider on each call rather than stored, so each
    // VerificatorAction is built from whatever fragment the graph supplies at that moment.
    return provideAction(module, fragmentProvider.get());
  }

  public static VerificatorFlowFragmentModule_ProvideActionFactory create(VerificatorFlowFragmentModule module,
      Provider<VerificatorFlowFragment> fragmentProvider) {
    return new VerificatorFlowFragmentModule_ProvideActionFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link VerificatorFlowFragmentModule#provideAction(VerificatorFlowFragment)}.
   */
  public static VerificatorAction provideAction(VerificatorFlowFragmentModule instance,
      VerificatorFlowFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing action then fails here, during injection, rather than later when the action is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAction(fragment));
  }
}
