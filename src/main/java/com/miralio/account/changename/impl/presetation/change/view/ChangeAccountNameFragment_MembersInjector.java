/*
 * Fills the injectable fields of an existing ChangeAccountNameFragment. injectMembers first sets
 * the inherited child-fragment injector through the base class's injector, then writes the
 * fragment's own viewModelFactory field. Both values come from providers at injection time, so
 * they must be resolvable when injectMembers runs.
 */
package com.miralio.account.changename.impl.presetation.change.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAccountNameFragment_MembersInjector implements MembersInjector<ChangeAccountNameFragment> {
  // Feeds the child-fragment injector field declared in DaggerViewBindingFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Feeds the viewModelFactory field declared on ChangeAccountNameFragment itself.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeAccountNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeAccountNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeAccountNameFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAccountNameFragment instance) {
    // The inherited field is set first through the base class's static injector, so the fragment's
    // own field is written after its parent's.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field signature names the exact field this method writes.
  @InjectedFieldSignature("com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeAccountNameFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must be accessible from this package, and it stays
    // null until injectMembers has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
