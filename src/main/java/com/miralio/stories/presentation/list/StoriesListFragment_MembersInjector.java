/*
 * Fills a StoriesListFragment's injected fields from two providers. injectMembers() first hands
 * the child fragment injector to the base-class injector, then sets the fragment's factory field
 * through injectFactory(). Each call pulls fresh values from the providers and overwrites whatever
 * the fields held.
 */
package com.miralio.stories.presentation.list;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoriesListFragment_MembersInjector implements MembersInjector<StoriesListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Providers are stored without checks; a null one fails with NullPointerException only when
  // injectMembers() calls get() on it.
  public StoriesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoriesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoriesListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class member is set before this class's own field, following Dagger's supertype-first
  // order.
  @Override
  public void injectMembers(StoriesListFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so other injectors can reuse it without an instance; the direct write needs
  // factory to be visible from this package.
  @InjectedFieldSignature("com.miralio.stories.presentation.list.StoriesListFragment.factory")
  public static void injectFactory(StoriesListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
