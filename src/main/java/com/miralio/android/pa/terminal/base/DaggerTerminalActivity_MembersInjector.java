/*
 * Sets the supportFragmentInjector field of a DaggerTerminalActivity to a
 * DispatchingAndroidInjector<Object> taken from a Provider. injectMembers fetches the injector and
 * passes it to the static injectSupportFragmentInjector, which assigns the field directly.
 */
package com.miralio.android.pa.terminal.base;

import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaggerTerminalActivity_MembersInjector implements MembersInjector<DaggerTerminalActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  public DaggerTerminalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerTerminalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    return new DaggerTerminalActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerTerminalActivity instance) {
    // Runs once per injectMembers call. Injecting the same activity again replaces the field with
    // whatever the provider returns next.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.terminal.base.DaggerTerminalActivity.supportFragmentInjector")
  public static void injectSupportFragmentInjector(DaggerTerminalActivity instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    // DaggerTerminalActivity is imported from another package, so this direct assignment compiles
    // only while supportFragmentInjector stays accessible from this package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
