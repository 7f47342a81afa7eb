/*
 * Fills a SignUpActivity's injectable fields. injectMembers takes one value from each of its two
 * Providers: it hands the fragment injector to DaggerBaseActivity_MembersInjector and writes the
 * view-model factory into the activity's factory field.
 */
package com.miralio.android.pa.presentation.auth.signup;

import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new SignUpActivity_MembersInjector(fragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The fragment injector is set first, and by DaggerBaseActivity_MembersInjector rather than by
    // this class. Providers are read only here, at injection time, never in the constructor.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.auth.signup.SignUpActivity.factory")
  public static void injectFactory(SignUpActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
