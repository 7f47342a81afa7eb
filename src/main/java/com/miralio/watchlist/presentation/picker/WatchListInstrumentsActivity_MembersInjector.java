/*
 * Fills the injectable fields of a WatchListInstrumentsActivity: a fragment injector, a view-model
 * factory, an instrument flag-state factory and a flag loader. injectMembers reads one value from
 * each stored provider and writes it into the activity. The fragment injector is written through
 * the shared profile-activity injector, and the activity's own fields through this class's static
 * inject methods. Those static methods assign the fields directly, so the fields must be visible
 * from this package, and each method can also be called alone to set a single field.
 */
package com.miralio.watchlist.presentation.picker;

import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;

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
public final class WatchListInstrumentsActivity_MembersInjector implements MembersInjector<WatchListInstrumentsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public WatchListInstrumentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<WatchListInstrumentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new WatchListInstrumentsActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, flagStateFactoryProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(WatchListInstrumentsActivity instance) {
    // The fragment injector belongs to the profile-activity base type, so it is set through that
    // type's injector helper before the activity's own fields.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFlagStateFactory(instance, flagStateFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  // Writes the view-model factory into the activity's factory field. The annotation records that
  // field's qualified name, so renaming the field in the activity breaks both this assignment and
  // the recorded signature.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity.factory")
  public static void injectFactory(WatchListInstrumentsActivity instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity.flagStateFactory")
  public static void injectFlagStateFactory(WatchListInstrumentsActivity instance,
      InstrumentFlagStateFactory flagStateFactory) {
    instance.flagStateFactory = flagStateFactory;
  }

  // Overwrites any value already in flagLoader. The provider is read again on every injectMembers
  // call, so injecting the same activity twice replaces the loader.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity.flagLoader")
  public static void injectFlagLoader(WatchListInstrumentsActivity instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
