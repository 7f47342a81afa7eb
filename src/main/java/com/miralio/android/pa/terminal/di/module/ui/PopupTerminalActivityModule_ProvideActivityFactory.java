/*
 * Exposes the PopupTerminalActivity as a plain Activity binding by delegating to
 * PopupTerminalActivityModule.provideActivity. get reads the activity provider on each call. It
 * also passes along the module instance, because the provides method is an instance method. create
 * only captures both.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import android.app.Activity;

import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final PopupTerminalActivityModule module;

  /**
   * Read lazily inside get, so creating the factory does not need the activity to exist yet.
   */
  public final Provider<PopupTerminalActivity> popupTerminalActivityProvider;

  public PopupTerminalActivityModule_ProvideActivityFactory(PopupTerminalActivityModule module,
      Provider<PopupTerminalActivity> popupTerminalActivityProvider) {
    this.module = module;
    this.popupTerminalActivityProvider = popupTerminalActivityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, popupTerminalActivityProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideActivityFactory create(
      PopupTerminalActivityModule module,
      Provider<PopupTerminalActivity> popupTerminalActivityProvider) {
    return new PopupTerminalActivityModule_ProvideActivityFactory(module, popupTerminalActivityProvider);
  }

  public static Activity provideActivity(PopupTerminalActivityModule instance,
      PopupTerminalActivity popupTerminalActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null activity fails here rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(popupTerminalActivity));
  }
}
