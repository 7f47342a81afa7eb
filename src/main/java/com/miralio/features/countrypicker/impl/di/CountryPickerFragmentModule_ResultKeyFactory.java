/*
 * Supplies the CountryPicker-qualified ResultKey binding by passing the CountryPickerFragment
 * being injected to CountryPickerFragmentModule.resultKey. get() resolves the fragment from its
 * provider and delegates to the static resultKey helper, which a component can also call directly.
 * A fragment instance must therefore be available before a key can be produced.
 */
package com.miralio.features.countrypicker.impl.di;

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.di.CountryPicker")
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
    // A fresh module call happens on every get(), and this factory keeps no copy of the key.
    return resultKey(module, fragmentProvider.get());
  }

  public static CountryPickerFragmentModule_ResultKeyFactory create(
      CountryPickerFragmentModule module, Provider<CountryPickerFragment> fragmentProvider) {
    return new CountryPickerFragmentModule_ResultKeyFactory(module, fragmentProvider);
  }

  public static ResultKey resultKey(CountryPickerFragmentModule instance,
      CountryPickerFragment fragment) {
    // A null key from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.resultKey(fragment));
  }
}
