/*
 * Fills the dependency fields of a ChatFragment: the child-fragment injector it inherits from its
 * base fragment, plus a RouterHolder, a ViewModelFactory and a TimeFormatter. Four providers are
 * stored on construction. injectMembers pulls one value from each, base-class field first, and
 * static methods assign the fragment's own fields directly. The RouterHolder comes from the
 * binding under the Chat qualifier, which is why that qualifier's name appears in the class
 * metadata.
 */
package com.miralio.features.chat.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.chat.impl.di.Chat;
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.features.chat.impl.di.Chat")
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterHolder> routerHolderProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TimeFormatter> timeFormatterProvider;

  public ChatFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterHolder> routerHolderProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerHolderProvider = routerHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterHolder> routerHolderProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ChatFragment_MembersInjector(childFragmentInjectorProvider, routerHolderProvider, viewModelFactoryProvider, timeFormatterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The base-class field is set through DaggerBaseFragment_MembersInjector before the fragment's
    // own fields; a provider that throws stops the sequence and leaves the later fields unset.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  /**
   * The Chat qualifier selects which RouterHolder binding the component must supply; removing or
   * changing it would point the fragment at a different binding, or at one that does not exist.
   */
  @Chat
  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatFragment.routerHolder")
  public static void injectRouterHolder(ChatFragment instance, RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }

  /**
   * The provider is named viewModelFactoryProvider, but the fragment field it fills is called
   * factory, as the signature string shows.
   */
  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatFragment.factory")
  public static void injectFactory(ChatFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatFragment.timeFormatter")
  public static void injectTimeFormatter(ChatFragment instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
