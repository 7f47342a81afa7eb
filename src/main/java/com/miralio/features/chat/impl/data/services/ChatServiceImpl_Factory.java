/*
 * Supplies ChatServiceImpl instances to Dagger, each wrapping the Socket.IO client Socket that the
 * injected provider returns when get() runs.
 */
package com.miralio.features.chat.impl.data.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.socket.client.Socket;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatServiceImpl_Factory implements Factory<ChatServiceImpl> {
  public final Provider<Socket> socketProvider;

  public ChatServiceImpl_Factory(Provider<Socket> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public ChatServiceImpl get() {
    // No socket is created or connected here; the factory only fetches the Socket from its
    // provider and passes it to the constructor.
    return newInstance(socketProvider.get());
  }

  public static ChatServiceImpl_Factory create(Provider<Socket> socketProvider) {
    return new ChatServiceImpl_Factory(socketProvider);
  }

  public static ChatServiceImpl newInstance(Socket socket) {
    return new ChatServiceImpl(socket);
  }
}
