/*
 * Supplies a List<String> to Dagger by asking CalendarCountryDialogModule.provideFilter for it,
 * passing in the CountryDialog read from the injected provider. get() resolves the dialog on each
 * call and hands it to the static provideFilter. Other Dagger code can also call provideFilter
 * directly when it already holds a module and a dialog.
 */
package com.miralio.calendar.presentation.country.di;

import com.miralio.calendar.presentation.country.CountryDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarCountryDialogModule_ProvideFilterFactory implements Factory<List<String>> {
  public final CalendarCountryDialogModule module;

  public final Provider<CountryDialog> countryDialogProvider;

  public CalendarCountryDialogModule_ProvideFilterFactory(CalendarCountryDialogModule module,
      Provider<CountryDialog> countryDialogProvider) {
    this.module = module;
    this.countryDialogProvider = countryDialogProvider;
  }

  @Override
  public List<String> get() {
    return provideFilter(module, countryDialogProvider.get());
  }

  public static CalendarCountryDialogModule_ProvideFilterFactory create(
      CalendarCountryDialogModule module, Provider<CountryDialog> countryDialogProvider) {
    return new CalendarCountryDialogModule_ProvideFilterFactory(module, countryDialogProvider);
  }

  public static List<String> provideFilter(CalendarCountryDialogModule instance,
      CountryDialog countryDialog) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing filter list therefore fails at injection time rather than later inside the dialog.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(countryDialog));
  }
}
