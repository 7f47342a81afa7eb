/*
 * Fills the injectable fields of a CalendarDetailsDialog from four providers. injectMembers pulls
 * each value from its provider and writes it straight into the dialog. It sets the child fragment
 * injector first, through the parent class's injector, then the view model factory, the calendar
 * event and the symbol string. Each static inject method assigns exactly one field, so it can be
 * called on its own or reused for a subclass.
 */
package com.miralio.calendar.presentation.details;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.calendar.api.CalendarEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDetailsDialog_MembersInjector implements MembersInjector<CalendarDetailsDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<CalendarEvent> calendarEventProvider;

  public final Provider<String> symbolProvider;

  public CalendarDetailsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarEvent> calendarEventProvider, Provider<String> symbolProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.calendarEventProvider = calendarEventProvider;
    this.symbolProvider = symbolProvider;
  }

  public static MembersInjector<CalendarDetailsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarEvent> calendarEventProvider, Provider<String> symbolProvider) {
    return new CalendarDetailsDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, calendarEventProvider, symbolProvider);
  }

  @Override
  public void injectMembers(CalendarDetailsDialog instance) {
    // The field inherited from DaggerViewBindingDialogFragment is set by delegating to that
    // class's own members injector. This fills the superclass part of the dialog before the
    // dialog's own fields.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectCalendarEvent(instance, calendarEventProvider.get());
    // Each provider is queried on every injectMembers call. Whether the same instance is handed
    // out again depends on how that provider's binding is scoped, not on this class.
    injectSymbol(instance, symbolProvider.get());
  }

  @InjectedFieldSignature("com.miralio.calendar.presentation.details.CalendarDetailsDialog.factory")
  public static void injectFactory(CalendarDetailsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.calendar.presentation.details.CalendarDetailsDialog.calendarEvent")
  public static void injectCalendarEvent(CalendarDetailsDialog instance,
      CalendarEvent calendarEvent) {
    instance.calendarEvent = calendarEvent;
  }

  // The Named("symbol") qualifier records that this field takes the String bound under that name.
  // This keeps it apart from any other String binding in the graph.
  @Named("symbol")
  @InjectedFieldSignature("com.miralio.calendar.presentation.details.CalendarDetailsDialog.symbol")
  public static void injectSymbol(CalendarDetailsDialog instance, String symbol) {
    instance.symbol = symbol;
  }
}
