/*
 * Supplies the ContextsViewModel for the edit-order contexts. It resolves an Activity and a
 * ViewModelFactory from their providers and passes both to
 * EditOrderContextsModule.provideViewModel. get() is the path used per request, while the static
 * provideViewModel lets a caller that already holds both objects skip the providers.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import android.app.Activity;

import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EditOrderContextsModule_ProvideViewModelFactory implements Factory<EditOrderContextsModule.ContextsViewModel> {
    public final EditOrderContextsModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public EditOrderContextsModule_ProvideViewModelFactory(EditOrderContextsModule module,
      Provider<Activity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Each call fetches fresh values from both providers and calls the module again. Nothing is
    // cached in this class, so whether one instance is reused depends on how the providers and the
    // enclosing component are set up.
    @Override
    public EditOrderContextsModule.ContextsViewModel get() {
        return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
    }

    public static EditOrderContextsModule_ProvideViewModelFactory create(EditOrderContextsModule module,
          Provider<Activity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new EditOrderContextsModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
    }

    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // if the module returned null, so null never reaches an injection site.
    public static EditOrderContextsModule.ContextsViewModel provideViewModel(EditOrderContextsModule instance,
          Activity activity, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, viewModelFactory));
    }
}
