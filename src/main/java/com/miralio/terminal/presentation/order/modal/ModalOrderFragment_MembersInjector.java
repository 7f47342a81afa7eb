/*
 * Sets the seven dependency fields of a ModalOrderFragment. The injector is made once through
 * create, with one provider per dependency. injectMembers then takes a value from each provider
 * and writes it into the fragment. It starts with the child-fragment injector owned by the
 * view-binding base fragment and continues with the fragment's own fields: view-model factory,
 * config, messages overlay, account model, formatter and router. Each static inject helper assigns
 * one field directly, so it can also be used on its own to set that field.
 */
package com.miralio.terminal.presentation.order.modal;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
public final class ModalOrderFragment_MembersInjector implements MembersInjector<ModalOrderFragment> {
  // Each provider field is final and set only in the constructor. A provider is queried once per
  // injectMembers call, so whether two fragments share an object depends on how the provider is
  // bound, not on this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<TerminalRouter> routerProvider;

  // The constructor and create take the providers in the same positional order that injectMembers
  // uses them. Every parameter type differs, so the compiler rejects arguments passed in the wrong
  // order.
  public ModalOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalConfig> configProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.accountModelProvider = accountModelProvider;
    this.formatterProvider = formatterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ModalOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalConfig> configProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider) {
    return new ModalOrderFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, configProvider, messagesOverlayProvider, accountModelProvider, formatterProvider, routerProvider);
  }

  @Override
  public void injectMembers(ModalOrderFragment instance) {
    // The superclass field goes first, through the base injector's static helper, because that
    // field belongs to the view-binding base fragment rather than to ModalOrderFragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment's own fields follow in a fixed order, and each get call runs just before its
    // assignment. If a provider throws, the fields written earlier stay set and the later ones
    // remain unset.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Writes the field with no null check, so a null from the provider ends up in the fragment as
  // is. The field must be visible from this package for the assignment to compile.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.accountModel")
  public static void injectAccountModel(ModalOrderFragment instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.config")
  public static void injectConfig(ModalOrderFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.factory")
  public static void injectFactory(ModalOrderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.formatter")
  public static void injectFormatter(ModalOrderFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.messagesOverlay")
  public static void injectMessagesOverlay(ModalOrderFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.modal.ModalOrderFragment.router")
  public static void injectRouter(ModalOrderFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
