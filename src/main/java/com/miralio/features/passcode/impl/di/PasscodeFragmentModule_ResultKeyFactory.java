/*
 * Supplies the Passcode-qualified ResultKey by passing the PasscodeFragment being injected to
 * PasscodeFragmentModule.resultKey. Because the input is the fragment instance itself, the key is
 * derived per fragment. get fetches the fragment from its provider and calls the module on every
 * request, with no caching.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeFragmentModule_ResultKeyFactory implements Factory<ResultKey> {
  public final PasscodeFragmentModule module;

  public final Provider<PasscodeFragment> provider;

  public PasscodeFragmentModule_ResultKeyFactory(PasscodeFragmentModule module,
      Provider<PasscodeFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ResultKey get() {
    return resultKey(module, provider.get());
  }

  public static PasscodeFragmentModule_ResultKeyFactory create(PasscodeFragmentModule module,
      Provider<PasscodeFragment> provider) {
    return new PasscodeFragmentModule_ResultKeyFactory(module, provider);
  }

  public static ResultKey resultKey(PasscodeFragmentModule instance, PasscodeFragment fragment) {
    // A null returned by the module method surfaces here as a NullPointerException instead of an
    // injected null ResultKey. The static form lets generated code call it directly when it
    // already holds the fragment.
    return Preconditions.checkNotNullFromProvides(instance.resultKey(fragment));
  }
}
