/*
 * Injects the Android Context into an existing DeviceIdUtils. The static injectContext is where
 * the field is written, and DeviceIdUtils_Factory also calls it right after constructing an
 * instance, so both paths set the context the same way.
 */
package com.miralio.core.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceIdUtils_MembersInjector implements MembersInjector<DeviceIdUtils> {
  public final Provider<Context> contextProvider;

  public DeviceIdUtils_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceIdUtils> create(Provider<Context> contextProvider) {
    return new DeviceIdUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DeviceIdUtils instance) {
    // The context is fetched from the provider on each call, so injecting the same object again
    // replaces its context.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.utils.DeviceIdUtils.context")
  public static void injectContext(DeviceIdUtils instance, Context context) {
    instance.context = context;
  }
}
