/*
 * Builds ChatRepositoryImpl instances for Dagger from seven injected dependencies. The constructor
 * only stores one Provider per dependency. Each call to get() asks every provider for a value in
 * constructor order and hands the values to newInstance, which calls the repository constructor.
 * The class carries no scope, so whether repeated calls reuse dependencies depends only on the
 * bindings behind the providers.
 */
package com.miralio.features.chat.impl.data.repositories;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.chat.impl.data.compressors.FileCompressor;
import com.miralio.features.chat.impl.data.factories.AttachmentFactory;
import com.miralio.features.chat.impl.data.factories.FileFactory;
import com.miralio.features.chat.impl.data.providers.ConfigurationProvider;
import com.miralio.features.chat.impl.data.services.ChatFileService;
import com.miralio.features.chat.impl.data.services.ChatServiceManager;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  // Each provider field is read on every get() rather than once at construction, so no dependency
  // is resolved until a repository is requested.
  public final Provider<ChatServiceManager> chatServiceManagerProvider;

  public final Provider<ConfigurationProvider> configurationProvider;

  public final Provider<ChatFileService> chatFileServiceProvider;

  public final Provider<AttachmentFactory> attachmentFactoryProvider;

  public final Provider<FileFactory> fileFactoryProvider;

  public final Provider<FileCompressor> fileCompressorProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatServiceManager> chatServiceManagerProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ChatFileService> chatFileServiceProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider,
      Provider<FileFactory> fileFactoryProvider,
      Provider<FileCompressor> fileCompressorProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.chatServiceManagerProvider = chatServiceManagerProvider;
    this.configurationProvider = configurationProvider;
    this.chatFileServiceProvider = chatFileServiceProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
    this.fileFactoryProvider = fileFactoryProvider;
    this.fileCompressorProvider = fileCompressorProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  // The seven provider calls run left to right in argument order; if any of them throws, no
  // repository is built and the exception reaches the caller.
  @Override
  public ChatRepositoryImpl get() {
    return newInstance(chatServiceManagerProvider.get(), configurationProvider.get(), chatFileServiceProvider.get(), attachmentFactoryProvider.get(), fileFactoryProvider.get(), fileCompressorProvider.get(), nowDateFactoryProvider.get());
  }

  // Static entry point for wiring this factory into a component; it does nothing beyond calling
  // the constructor with the same providers.
  public static ChatRepositoryImpl_Factory create(
      Provider<ChatServiceManager> chatServiceManagerProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ChatFileService> chatFileServiceProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider,
      Provider<FileFactory> fileFactoryProvider,
      Provider<FileCompressor> fileCompressorProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new ChatRepositoryImpl_Factory(chatServiceManagerProvider, configurationProvider, chatFileServiceProvider, attachmentFactoryProvider, fileFactoryProvider, fileCompressorProvider, nowDateFactoryProvider);
  }

  // Lets code that already holds the dependencies build a repository without providers; the
  // argument order must match the ChatRepositoryImpl constructor exactly.
  public static ChatRepositoryImpl newInstance(ChatServiceManager chatServiceManager,
      ConfigurationProvider configurationProvider, ChatFileService chatFileService,
      AttachmentFactory attachmentFactory, FileFactory fileFactory, FileCompressor fileCompressor,
      NowDateFactory nowDateFactory) {
    return new ChatRepositoryImpl(chatServiceManager, configurationProvider, chatFileService, attachmentFactory, fileFactory, fileCompressor, nowDateFactory);
  }
}
