/*
 * Fills the injectable fields of a StoriesDialog after it exists: the child fragment injector, the
 * ViewModelFactory and the ActionRouter. create() stores one provider per dependency.
 * injectMembers() reads each provider once and writes its value into the dialog. The static inject
 * methods assign package-visible fields directly, so they only work while those fields keep
 * non-private access in the same package.
 */
package com.miralio.stories.presentation.details;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.actions.api.ActionRouter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StoriesDialog_MembersInjector implements MembersInjector<StoriesDialog> {
  // This provider yields the injector used for fragments hosted inside the dialog, such as
  // StoryFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<ActionRouter> actionRouterProvider;

  public StoriesDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<ActionRouter> actionRouterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.actionRouterProvider = actionRouterProvider;
  }

  public static MembersInjector<StoriesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<ActionRouter> actionRouterProvider) {
    return new StoriesDialog_MembersInjector(childInjectorProvider, factoryProvider, actionRouterProvider);
  }

  @Override
  public void injectMembers(StoriesDialog instance) {
    // The child injector field belongs to the DaggerViewBindingDialogFragment base class, so its
    // own injector writes it. The dialog's own fields are filled afterwards.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectActionRouter(instance, actionRouterProvider.get());
  }

  // The annotation records which field this method fills. Renaming StoriesDialog.factory without
  // updating this method would break the assignment below.
  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoriesDialog.factory")
  public static void injectFactory(StoriesDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoriesDialog.actionRouter")
  public static void injectActionRouter(StoriesDialog instance, ActionRouter actionRouter) {
    instance.actionRouter = actionRouter;
  }
}
