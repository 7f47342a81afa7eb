/*
 * Builds CalendarViewModel instances from four dependencies: the economic calendar repository, the
 * CalendarContext, a GroupTitleFactory and a BackgroundWrapperListItemFactory. The factory keeps
 * one provider per dependency. get() resolves all four and forwards them to newInstance, which
 * calls the constructor with the same argument order. The scope metadata is empty, so every get()
 * yields a new view model.
 */
package com.miralio.calendar.presentation;

import com.miralio.calendar.data.EconomicCalendarRepository;
import com.miralio.calendar.presentation.factory.GroupTitleFactory;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;
import com.miralio.features.calendar.api.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  /**
   * The provider is typed by the EconomicCalendarRepository interface, so it passes in whatever
   * binding the graph maps to that type, not necessarily the data-layer implementation.
   */
  public final Provider<EconomicCalendarRepository> repositoryProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<GroupTitleFactory> groupTitleFactoryProvider;

  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider;

  public CalendarViewModel_Factory(
      Provider<EconomicCalendarRepository> repositoryProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<GroupTitleFactory> groupTitleFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.groupTitleFactoryProvider = groupTitleFactoryProvider;
    this.backgroundWrapperListItemFactoryProvider = backgroundWrapperListItemFactoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the later ones are
    // not asked and no view model is built.
    return newInstance(repositoryProvider.get(), calendarContextProvider.get(), groupTitleFactoryProvider.get(), backgroundWrapperListItemFactoryProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<EconomicCalendarRepository> repositoryProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<GroupTitleFactory> groupTitleFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    return new CalendarViewModel_Factory(repositoryProvider, calendarContextProvider, groupTitleFactoryProvider, backgroundWrapperListItemFactoryProvider);
  }

  /**
   * Static construction path that takes ready values instead of providers.
   */
  public static CalendarViewModel newInstance(EconomicCalendarRepository repository,
      CalendarContext calendarContext, GroupTitleFactory groupTitleFactory,
      BackgroundWrapperListItemFactory backgroundWrapperListItemFactory) {
    return new CalendarViewModel(repository, calendarContext, groupTitleFactory, backgroundWrapperListItemFactory);
  }
}
