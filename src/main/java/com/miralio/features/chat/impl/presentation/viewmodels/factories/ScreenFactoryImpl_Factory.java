/*
 * Creates ScreenFactoryImpl from four part factories: top alert, message list, bottom panel and
 * floating alert. ChatViewModel_Factory depends on a ScreenFactory provider, and
 * MessageListFactory is the one part here with many dependencies of its own. Each get resolves the
 * four providers in order and hands them to newInstance, building a new ScreenFactoryImpl every
 * call.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenFactoryImpl_Factory implements Factory<ScreenFactoryImpl> {
  public final Provider<TopAlertFactory> topAlertFactoryProvider;

  // Resolving this provider can be the heaviest step in get, since a MessageListFactoryImpl needs
  // eight dependencies if that is what the binding supplies.
  public final Provider<MessageListFactory> messageListFactoryProvider;

  public final Provider<BottomPanelFactory> bottomPanelFactoryProvider;

  public final Provider<FloatingAlertFactory> floatingAlertFactoryProvider;

  public ScreenFactoryImpl_Factory(Provider<TopAlertFactory> topAlertFactoryProvider,
      Provider<MessageListFactory> messageListFactoryProvider,
      Provider<BottomPanelFactory> bottomPanelFactoryProvider,
      Provider<FloatingAlertFactory> floatingAlertFactoryProvider) {
    this.topAlertFactoryProvider = topAlertFactoryProvider;
    this.messageListFactoryProvider = messageListFactoryProvider;
    this.bottomPanelFactoryProvider = bottomPanelFactoryProvider;
    this.floatingAlertFactoryProvider = floatingAlertFactoryProvider;
  }

  @Override
  public ScreenFactoryImpl get() {
    // Resolution order is top alert, message list, bottom panel, floating alert; if one throws,
    // the providers after it are not called.
    return newInstance(topAlertFactoryProvider.get(), messageListFactoryProvider.get(), bottomPanelFactoryProvider.get(), floatingAlertFactoryProvider.get());
  }

  public static ScreenFactoryImpl_Factory create(
      Provider<TopAlertFactory> topAlertFactoryProvider,
      Provider<MessageListFactory> messageListFactoryProvider,
      Provider<BottomPanelFactory> bottomPanelFactoryProvider,
      Provider<FloatingAlertFactory> floatingAlertFactoryProvider) {
    return new ScreenFactoryImpl_Factory(topAlertFactoryProvider, messageListFactoryProvider, bottomPanelFactoryProvider, floatingAlertFactoryProvider);
  }

  public static ScreenFactoryImpl newInstance(TopAlertFactory topAlertFactory,
      MessageListFactory messageListFactory, BottomPanelFactory bottomPanelFactory,
      FloatingAlertFactory floatingAlertFactory) {
    return new ScreenFactoryImpl(topAlertFactory, messageListFactory, bottomPanelFactory, floatingAlertFactory);
  }
}
