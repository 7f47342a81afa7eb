/*
 * Supplies a VolumeContext derived from a ContextsViewModel. get() pulls the view model from its
 * provider and hands it to EditOrderContextsModule.provideVolumeContext, and the result must be
 * non-null. Building a VolumeContext therefore depends on whatever binding stands behind that
 * ContextsViewModel provider.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext;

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
public final class EditOrderContextsModule_ProvideVolumeContextFactory implements Factory<VolumeContext> {
    public final EditOrderContextsModule module;

    // Resolved on every get() call rather than at construction, so the view model does not have to
    // exist when create builds this factory.
    public final Provider<EditOrderContextsModule.ContextsViewModel> contextsViewModelProvider;

    public EditOrderContextsModule_ProvideVolumeContextFactory(EditOrderContextsModule module,
      Provider<EditOrderContextsModule.ContextsViewModel> contextsViewModelProvider) {
        this.module = module;
        this.contextsViewModelProvider = contextsViewModelProvider;
    }

    @Override
    public VolumeContext get() {
        return provideVolumeContext(module, contextsViewModelProvider.get());
    }

    public static EditOrderContextsModule_ProvideVolumeContextFactory create(EditOrderContextsModule module,
          Provider<EditOrderContextsModule.ContextsViewModel> contextsViewModelProvider) {
        return new EditOrderContextsModule_ProvideVolumeContextFactory(module, contextsViewModelProvider);
    }

    // A null from the module fails checkNotNullFromProvides with a NullPointerException instead of
    // being injected.
    public static VolumeContext provideVolumeContext(EditOrderContextsModule instance,
          EditOrderContextsModule.ContextsViewModel contextsViewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideVolumeContext(contextsViewModel));
    }
}
