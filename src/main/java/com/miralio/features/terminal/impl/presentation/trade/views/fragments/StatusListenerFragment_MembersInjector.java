package com.miralio.features.terminal.impl.presentation.trade.views.fragments;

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
public final class StatusListenerFragment_MembersInjector implements MembersInjector<StatusListenerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountModel> accountProvider;

  public StatusListenerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountModel> accountProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<StatusListenerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountModel> accountProvider) {
    return new StatusListenerFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, accountProvider);
  }

  @Override
  public void injectMembers(StatusListenerFragment instance) {
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    // The account is fixed at injection time. Running injectMembers again is the only way this
    // injector refreshes it.
    injectAccount(instance, accountProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment.factory")
  public static void injectFactory(StatusListenerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment.account")
  public static void injectAccount(StatusListenerFragment instance, AccountModel account) {
    instance.account = account;
  }
}
