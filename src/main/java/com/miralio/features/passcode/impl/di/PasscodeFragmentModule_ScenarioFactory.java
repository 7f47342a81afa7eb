/*
 * Derives the Scenario for a passcode screen by passing the injected PasscodeFragment to
 * PasscodeFragmentModule.scenario. Unlike the sibling bindings in this package, it carries no
 * qualifier, so it answers plain Scenario requests in the fragment's graph. get recomputes the
 * value from the fragment on every call.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.features.passcode.api.presentation.models.Scenario;
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasscodeFragmentModule_ScenarioFactory implements Factory<Scenario> {
  public final PasscodeFragmentModule module;

  public final Provider<PasscodeFragment> provider;

  public PasscodeFragmentModule_ScenarioFactory(PasscodeFragmentModule module,
      Provider<PasscodeFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Scenario get() {
    return scenario(module, provider.get());
  }

  public static PasscodeFragmentModule_ScenarioFactory create(PasscodeFragmentModule module,
      Provider<PasscodeFragment> provider) {
    return new PasscodeFragmentModule_ScenarioFactory(module, provider);
  }

  public static Scenario scenario(PasscodeFragmentModule instance, PasscodeFragment fragment) {
    // checkNotNullFromProvides turns a null Scenario from the module into a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.scenario(fragment));
  }
}
