/*
 * Fills the injectable fields of an existing PopupTerminalActivity. injectMembers() first passes
 * the support fragment injector to the static injectSupportFragmentInjector of
 * DaggerTerminalActivity_MembersInjector. It then sets the popupTerminalFragmentFactory field. The
 * two providers are stored as passed to the constructor or create(), and they are read only when
 * injectMembers() runs.
 */
package com.miralio.features.terminal.impl.presentation.terminal;

import com.miralio.features.terminal.api.presentation.trade.views.factories.PopupTerminalFragmentFactory;
import com.miralio.android.pa.terminal.base.DaggerTerminalActivity_MembersInjector;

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
public final class PopupTerminalActivity_MembersInjector implements MembersInjector<PopupTerminalActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  public final Provider<PopupTerminalFragmentFactory> popupTerminalFragmentFactoryProvider;

  public PopupTerminalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<PopupTerminalFragmentFactory> popupTerminalFragmentFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.popupTerminalFragmentFactoryProvider = popupTerminalFragmentFactoryProvider;
  }

  public static MembersInjector<PopupTerminalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<PopupTerminalFragmentFactory> popupTerminalFragmentFactoryProvider) {
    return new PopupTerminalActivity_MembersInjector(supportFragmentInjectorProvider, popupTerminalFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(PopupTerminalActivity instance) {
    // The support fragment injector is set before the activity's own factory field. Each
    // provider's get() is called once per injectMembers() call, so an unscoped binding gives each
    // injected activity a new factory.
    DaggerTerminalActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPopupTerminalFragmentFactory(instance, popupTerminalFragmentFactoryProvider.get());
  }

  // Public and static, so the field can be written directly with a factory already obtained, as
  // injectMembers() does with the value from its provider.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity.popupTerminalFragmentFactory")
  public static void injectPopupTerminalFragmentFactory(PopupTerminalActivity instance,
      PopupTerminalFragmentFactory popupTerminalFragmentFactory) {
    instance.popupTerminalFragmentFactory = popupTerminalFragmentFactory;
  }
}
