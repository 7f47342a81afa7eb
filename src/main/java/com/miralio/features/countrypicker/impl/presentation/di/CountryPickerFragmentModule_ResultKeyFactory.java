/*
 * Provides the CountryPicker-qualified ResultKey by asking a CountryPickerFragmentModule to derive
 * it from the CountryPickerFragment. get takes the fragment from its provider on every call and
 * passes it to the static resultKey helper, which forwards the call to the module and throws if
 * the module returns null.
 */
package com.miralio.features.countrypicker.impl.presentation.di;

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_ResultKeyFactory implements Factory<ResultKey> {
  public final CountryPickerFragmentModule module;

  public final Provider<CountryPickerFragment> fragmentProvider;

  public CountryPickerFragmentModule_ResultKeyFactory(CountryPickerFragmentModule module,
      Provider<CountryPickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResultKey get() {
    // A ResultKey is computed from the fragment on each call; this class keeps no cached key.
    return resultKey(module, fragmentProvider.get());
  }

  public static CountryPickerFragmentModule_ResultKeyFactory create(
      CountryPickerFragmentModule module,
      Provider<CountryPickerFragment> fragmentProvider) {
    return new CountryPickerFragmentModule_ResultKeyFactory(module, fragmentProvider);
  }

  public static ResultKey resultKey(CountryPickerFragmentModule instance,
      CountryPickerFragment fragment) {
    // A null from the module's resultKey becomes a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.resultKey(fragment));
  }
}
