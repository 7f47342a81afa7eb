/*
 * Injects a NewsDetailsFragment's fields in two steps: the child fragment injector is set through
 * the DaggerViewBindingFragment members injector, then the ViewModelFactory is written to the
 * fragment's factory field. Both values come from providers read at injection time, so each
 * injectMembers call fetches them afresh.
 */
package com.miralio.news.presentation.details;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewsDetailsFragment_MembersInjector(childInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // The child injector field is handled by the DaggerViewBindingFragment injector, so this class
    // only sets the field NewsDetailsFragment declares itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // InjectedFieldSignature records which field this method writes; the field cannot be private,
  // since it is assigned directly from this class.
  @InjectedFieldSignature("com.miralio.news.presentation.details.NewsDetailsFragment.factory")
  public static void injectFactory(NewsDetailsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
