/*
 * Fills the injectable members of a GroupNewsFragment from two providers kept since construction.
 * The child-fragment injector is set through the shared base-fragment helper, and the view-model
 * factory field is set directly. Each injectMembers call reads both providers once, in that order,
 * and writes the results into the given fragment.
 */
package com.miralio.news.presentation.group;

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
public final class GroupNewsFragment_MembersInjector implements MembersInjector<GroupNewsFragment> {
  // Source of the android injector handed to the fragment's inherited part; it is read once per
  // injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupNewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupNewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupNewsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupNewsFragment instance) {
    // The inherited member is filled before this class's own factory field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.news.presentation.group.GroupNewsFragment.factory")
  public static void injectFactory(GroupNewsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
