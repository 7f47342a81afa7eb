/*
 * Injects a StatusListenerFragment with two dependencies: the child-fragment injector, which goes
 * to the shared DaggerViewBindingFragment_MembersInjector, and a ViewModelFactory stored in the
 * field viewModelFactory. This ViewModelFactory is imported from the injection package, not the
 * com.miralio.core.presentation.mvvm type the other fragment injectors use, so the two types are
 * not interchangeable.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import injection.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatusListenerFragment_MembersInjector implements MembersInjector<StatusListenerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Its type comes from the injection package, so a binding for the core mvvm ViewModelFactory
   * does not satisfy this Provider.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StatusListenerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatusListenerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Providers are stored unresolved; their values are read only inside injectMembers.
    return new StatusListenerFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatusListenerFragment instance) {
    // The base field is set before viewModelFactory, and each Provider is asked once per call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Unlike the other fragments, the target field here is named viewModelFactory, so the setter
   * name follows that field name.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment.viewModelFactory")
  public static void injectViewModelFactory(StatusListenerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
