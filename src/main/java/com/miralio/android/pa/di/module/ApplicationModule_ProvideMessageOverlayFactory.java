/*
 * Supplies a MessagesOverlay by pulling a Context and an AlertMessagesOverlay from their providers
 * and passing both to the module's provideMessageOverlay method. Nothing is stored between calls,
 * so each get() returns whatever the module produces for that pair.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import com.miralio.core.presentation.messages.AlertMessagesOverlay;
import com.miralio.core.presentation.messages.MessagesOverlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope, so this binding is unscoped and each injection may receive
 * a new overlay.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideMessageOverlayFactory implements Factory<MessagesOverlay> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AlertMessagesOverlay> alertMessagesOverlayProvider;

  public ApplicationModule_ProvideMessageOverlayFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AlertMessagesOverlay> alertMessagesOverlayProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.alertMessagesOverlayProvider = alertMessagesOverlayProvider;
  }

  @Override
  public MessagesOverlay get() {
    // Java evaluates the arguments left to right, so the context provider is called before the
    // alert overlay provider on each call.
    return provideMessageOverlay(module, contextProvider.get(), alertMessagesOverlayProvider.get());
  }

  public static ApplicationModule_ProvideMessageOverlayFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AlertMessagesOverlay> alertMessagesOverlayProvider) {
    return new ApplicationModule_ProvideMessageOverlayFactory(module, contextProvider, alertMessagesOverlayProvider);
  }

  public static MessagesOverlay provideMessageOverlay(ApplicationModule instance, Context context,
      AlertMessagesOverlay alertMessagesOverlay) {
    // A null from the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageOverlay(context, alertMessagesOverlay));
  }
}
