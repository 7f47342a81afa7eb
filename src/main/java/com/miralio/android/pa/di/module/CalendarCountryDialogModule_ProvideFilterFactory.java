/*
 * Supplies a List of String filters to a Dagger graph by passing the current CountryDialog to
 * CalendarCountryDialogModule.provideFilter. get and the static provideFilter share one path,
 * which rejects a null list.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.country.CountryDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The binding has no scope and no qualifier. Any unqualified List<String> request in this graph is
 * served here, and the list is rebuilt on each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarCountryDialogModule_ProvideFilterFactory implements Factory<List<String>> {
  public final CalendarCountryDialogModule module;

  public final Provider<CountryDialog> dialogProvider;

  public CalendarCountryDialogModule_ProvideFilterFactory(CalendarCountryDialogModule module,
      Provider<CountryDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public List<String> get() {
    // The dialog is fetched from its provider at call time, so the filter reflects the dialog
    // instance present when injection happens.
    return provideFilter(module, dialogProvider.get());
  }

  public static CalendarCountryDialogModule_ProvideFilterFactory create(
      CalendarCountryDialogModule module, Provider<CountryDialog> dialogProvider) {
    return new CalendarCountryDialogModule_ProvideFilterFactory(module, dialogProvider);
  }

  public static List<String> provideFilter(CalendarCountryDialogModule instance,
      CountryDialog dialog) {
    // A null list from the module causes an exception here. An empty list is still allowed and is
    // passed on unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(dialog));
  }
}
