/*
 * Fills the injectable fields of a StoryFragment: its child fragment injector, StoryModel,
 * StoryContentLoader, an image loader, analytics and the instrument formatter. create() stores one
 * provider per dependency. injectMembers() reads each provider once per fragment and assigns the
 * results. The static inject methods write package-visible fields directly, so callers in this
 * package can also set single fields by hand, for example in tests.
 */
package com.miralio.stories.presentation.details;

import coil.ImageLoader;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.stories.presentation.details.pages.StoryContentLoader;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  // The model comes from StoryFragmentModule_ProvideStoryModelFactory's path, which needs both
  // this fragment and its dialog. That is why the fragment is injected through the dialog's
  // subcomponent.
  public final Provider<StoryModel> modelProvider;

  public final Provider<StoryContentLoader> contentLoaderProvider;

  // This provider is typed as a general coil ImageLoader. Only the field it fills is named for SVG
  // loading.
  public final Provider<ImageLoader> svgLoaderProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public StoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<StoryModel> modelProvider, Provider<StoryContentLoader> contentLoaderProvider,
      Provider<ImageLoader> svgLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.modelProvider = modelProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.svgLoaderProvider = svgLoaderProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  public static MembersInjector<StoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<StoryModel> modelProvider, Provider<StoryContentLoader> contentLoaderProvider,
      Provider<ImageLoader> svgLoaderProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new StoryFragment_MembersInjector(childInjectorProvider, modelProvider, contentLoaderProvider, svgLoaderProvider, appAnalyticsProvider, instrumentFormatterProvider);
  }

  @Override
  public void injectMembers(StoryFragment instance) {
    // The base-class field is set first through DaggerViewBindingFragment's injector. The
    // remaining fields follow in declaration order, and none of them depends on another.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    // A null model cannot arrive here if the provider is backed by provideStoryModel, because that
    // method throws first.
    injectModel(instance, modelProvider.get());
    injectContentLoader(instance, contentLoaderProvider.get());
    injectSvgLoader(instance, svgLoaderProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
  }

  // Each annotation names the exact field its method assigns. Keep them in step with
  // StoryFragment's field names.
  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoryFragment.model")
  public static void injectModel(StoryFragment instance, StoryModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoryFragment.contentLoader")
  public static void injectContentLoader(StoryFragment instance, StoryContentLoader contentLoader) {
    instance.contentLoader = contentLoader;
  }

  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoryFragment.svgLoader")
  public static void injectSvgLoader(StoryFragment instance, ImageLoader svgLoader) {
    instance.svgLoader = svgLoader;
  }

  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoryFragment.appAnalytics")
  public static void injectAppAnalytics(StoryFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // Like the other setters, this does no null check. It stores whatever value the provider
  // returned.
  @InjectedFieldSignature("com.miralio.stories.presentation.details.StoryFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(StoryFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }
}
