/*
 * Supplies ErrorAlertFactoryImpl objects, each wrapping a ChangeNameAlertFactory. get resolves
 * that dependency from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error;

import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorAlertFactoryImpl_Factory implements Factory<ErrorAlertFactoryImpl> {
  // Resolved only when get runs, so the factory can be built before the alert factory binding is
  // ready.
  public final Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider;

  public ErrorAlertFactoryImpl_Factory(
      Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider) {
    this.changeNameAlertFactoryProvider = changeNameAlertFactoryProvider;
  }

  @Override
  public ErrorAlertFactoryImpl get() {
    // Every call builds a new ErrorAlertFactoryImpl around the alert factory just obtained.
    return newInstance(changeNameAlertFactoryProvider.get());
  }

  public static ErrorAlertFactoryImpl_Factory create(
      Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider) {
    return new ErrorAlertFactoryImpl_Factory(changeNameAlertFactoryProvider);
  }

  // Builds the error alert factory directly when the caller already holds a
  // ChangeNameAlertFactory.
  public static ErrorAlertFactoryImpl newInstance(
      ChangeNameAlertFactory changeNameAlertFactory) {
    return new ErrorAlertFactoryImpl(changeNameAlertFactory);
  }
}
