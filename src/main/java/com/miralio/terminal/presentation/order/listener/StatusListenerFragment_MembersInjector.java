/*
 * Fills the dependency fields of a StatusListenerFragment. injectMembers pulls one value from each
 * of three providers and writes it into the fragment. The child-fragment injector goes first,
 * through the base fragment's injector; the factory and account fields follow, through the two
 * static helpers below. The providers are held from construction, so each injectMembers call asks
 * them again rather than reusing earlier values.
 */
package com.miralio.terminal.presentation.order.listener;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusListenerFragment_MembersInjector implements MembersInjector<StatusListenerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountModel> accountModelProvider;

  public StatusListenerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<StatusListenerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new StatusListenerFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, accountModelProvider);
  }

  @Override
  public void injectMembers(StatusListenerFragment instance) {
    // The base-class field is written first, then this class's own fields, and all three are set
    // before injectMembers returns.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAccount(instance, accountModelProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.listener.StatusListenerFragment.account")
  public static void injectAccount(StatusListenerFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.listener.StatusListenerFragment.factory")
  public static void injectFactory(StatusListenerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
