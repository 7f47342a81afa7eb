/*
 * Supplies a @Named OrderEditForm that NewOrderDialogModule builds from the current
 * NewOrderDialog. get pulls the dialog from its provider on each call and passes it to the static
 * helper, which rejects a null result.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewOrderDialogModule_ProvideOrderEditFormFactory implements Factory<OrderEditForm> {
  public final NewOrderDialogModule module;

  /**
   * Resolved lazily on every get. With dagger.android, the subcomponent Factory binds the dialog
   * instance it was created for.
   */
  public final Provider<NewOrderDialog> dialogProvider;

  public NewOrderDialogModule_ProvideOrderEditFormFactory(NewOrderDialogModule module,
      Provider<NewOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderEditForm get() {
    // The dialog is fetched before the module is called, so the form is always built against the
    // provider's current dialog.
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static NewOrderDialogModule_ProvideOrderEditFormFactory create(NewOrderDialogModule module,
      Provider<NewOrderDialog> dialogProvider) {
    return new NewOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  public static OrderEditForm provideOrderEditForm(NewOrderDialogModule instance,
      NewOrderDialog dialog) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // form binding is treated as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(dialog));
  }
}
