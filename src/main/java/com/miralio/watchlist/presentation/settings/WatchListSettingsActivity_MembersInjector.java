/*
 * Fills the injectable fields of a WatchListSettingsActivity: a fragment injector, a view-model
 * factory, an instrument formatter, an instrument flag-state factory and a flag loader.
 * injectMembers takes one value from each stored provider and writes it into the activity. The
 * fragment injector goes to the profile-activity base injector, and the other four go to this
 * class's static inject methods. create only wraps the providers; nothing is resolved until
 * injectMembers runs.
 */
package com.miralio.watchlist.presentation.settings;

import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchListSettingsActivity_MembersInjector implements MembersInjector<WatchListSettingsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public WatchListSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<WatchListSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new WatchListSettingsActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, instrumentFormatterProvider, flagStateFactoryProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(WatchListSettingsActivity instance) {
    // The base type's field is set first, then the activity's own fields in the order factory,
    // instrumentFormatter, flagStateFactory, flagLoader. If any provider throws, the sequence
    // stops and later fields stay unset.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectFlagStateFactory(instance, flagStateFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  // Writes straight into the activity's factory field, so that field must be visible from this
  // package. The annotation records the field's qualified name.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.settings.WatchListSettingsActivity.factory")
  public static void injectFactory(WatchListSettingsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // The settings activity receives the InstrumentFormatter directly into a field. In the picker,
  // the formatter is given to WatchListInstrumentsViewModel through its constructor instead.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.settings.WatchListSettingsActivity.instrumentFormatter")
  public static void injectInstrumentFormatter(WatchListSettingsActivity instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.settings.WatchListSettingsActivity.flagStateFactory")
  public static void injectFlagStateFactory(WatchListSettingsActivity instance,
      InstrumentFlagStateFactory flagStateFactory) {
    instance.flagStateFactory = flagStateFactory;
  }

  // Each injectMembers call reads flagLoaderProvider again and overwrites the field, so injecting
  // the same activity twice replaces the earlier values.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.settings.WatchListSettingsActivity.flagLoader")
  public static void injectFlagLoader(WatchListSettingsActivity instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
