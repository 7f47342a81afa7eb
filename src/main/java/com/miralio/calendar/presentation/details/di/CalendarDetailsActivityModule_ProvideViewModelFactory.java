/*
 * Exposes the CalendarDetailsViewModel as a plain ViewModel by passing it to
 * CalendarDetailsActivityModule.provideViewModel. get() asks the view model provider for an
 * instance. The static helper then hands that instance to the module and rejects a null result. No
 * scope is recorded, so each get() call returns whatever the view model provider yields for that
 * call.
 */
package com.miralio.calendar.presentation.details.di;

import androidx.lifecycle.ViewModel;

import com.miralio.calendar.presentation.details.CalendarDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final CalendarDetailsActivityModule module;

  public final Provider<CalendarDetailsViewModel> calendarDetailsViewModelProvider;

  public CalendarDetailsActivityModule_ProvideViewModelFactory(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsViewModel> calendarDetailsViewModelProvider) {
    this.module = module;
    this.calendarDetailsViewModelProvider = calendarDetailsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, calendarDetailsViewModelProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideViewModelFactory create(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsViewModel> calendarDetailsViewModelProvider) {
    return new CalendarDetailsActivityModule_ProvideViewModelFactory(module, calendarDetailsViewModelProvider);
  }

  public static ViewModel provideViewModel(CalendarDetailsActivityModule instance,
      CalendarDetailsViewModel calendarDetailsViewModel) {
    // The value is returned typed as the ViewModel base class. Code that receives it through this
    // binding sees only that type and must cast it to reach CalendarDetailsViewModel members.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(calendarDetailsViewModel));
  }
}
