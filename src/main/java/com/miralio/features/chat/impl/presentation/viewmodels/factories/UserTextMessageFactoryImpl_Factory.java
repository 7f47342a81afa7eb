/*
 * Builds UserTextMessageFactoryImpl from a UserStatusLineFactory and a MessageTextFactory. The
 * constructor or create() stores the two providers. get() asks each provider for its value only
 * when it is called and passes both to newInstance(), so every get() creates a new object from
 * whatever the providers return at that moment.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserTextMessageFactoryImpl_Factory implements Factory<UserTextMessageFactoryImpl> {
  public final Provider<UserStatusLineFactory> userStatusLineFactoryProvider;

  public final Provider<MessageTextFactory> messageTextFactoryProvider;

  public UserTextMessageFactoryImpl_Factory(
      Provider<UserStatusLineFactory> userStatusLineFactoryProvider,
      Provider<MessageTextFactory> messageTextFactoryProvider) {
    this.userStatusLineFactoryProvider = userStatusLineFactoryProvider;
    this.messageTextFactoryProvider = messageTextFactoryProvider;
  }

  @Override
  public UserTextMessageFactoryImpl get() {
    // Argument order must match the UserTextMessageFactoryImpl constructor: the status-line
    // factory comes first and the message-text factory second.
    return newInstance(userStatusLineFactoryProvider.get(), messageTextFactoryProvider.get());
  }

  public static UserTextMessageFactoryImpl_Factory create(
      Provider<UserStatusLineFactory> userStatusLineFactoryProvider,
      Provider<MessageTextFactory> messageTextFactoryProvider) {
    return new UserTextMessageFactoryImpl_Factory(userStatusLineFactoryProvider, messageTextFactoryProvider);
  }

  /**
   * Can be called directly with ready objects, without going through any provider.
   */
  public static UserTextMessageFactoryImpl newInstance(UserStatusLineFactory userStatusLineFactory,
      MessageTextFactory messageTextFactory) {
    return new UserTextMessageFactoryImpl(userStatusLineFactory, messageTextFactory);
  }
}
