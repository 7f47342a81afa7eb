/*
 * Supplies a StoryRepository by collecting eight dependencies from their providers, namely the
 * experiment manager, context, story resources, data repository, second-day demo trade repository,
 * build and app configuration and APK update info, and handing them to the module's
 * provideStoryRepository method. The constructor, create and the static provide method all take
 * the dependencies in the same order, which matches the module method's parameter list. Nothing is
 * cached here, so each get() fetches every dependency again and calls the module once.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.stories.data.repository.DataStoryRepository;
import com.miralio.stories.data.repository.extend.ApkUpdateInfo;
import com.miralio.stories.data.repository.extend.ExtendStoryResourcesProvider;
import com.miralio.stories.domain.repository.StoryRepository;
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  /**
   * Every field is public and final, so each provider is fixed when the factory is built and can
   * be read but never replaced.
   */
  public final ApplicationModule module;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ExtendStoryResourcesProvider> storyResourcesProvider;

  public final Provider<DataStoryRepository> dataStoryRepositoryProvider;

  public final Provider<StorySecondDayDemoTradeRepository> secondDayDemoTradeRepositoryProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ApkUpdateInfo> apkUpdateInfoProvider;

  /**
   * Takes providers rather than values, so building the factory creates none of the dependencies;
   * they are only requested once get() runs.
   */
  public ApplicationModule_ProvideStoryRepositoryFactory(ApplicationModule module,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Context> contextProvider,
      Provider<ExtendStoryResourcesProvider> storyResourcesProvider,
      Provider<DataStoryRepository> dataStoryRepositoryProvider,
      Provider<StorySecondDayDemoTradeRepository> secondDayDemoTradeRepositoryProvider,
      Provider<BuildConfig> buildConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ApkUpdateInfo> apkUpdateInfoProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.contextProvider = contextProvider;
    this.storyResourcesProvider = storyResourcesProvider;
    this.dataStoryRepositoryProvider = dataStoryRepositoryProvider;
    this.secondDayDemoTradeRepositoryProvider = secondDayDemoTradeRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.apkUpdateInfoProvider = apkUpdateInfoProvider;
  }

  @Override
  public StoryRepository get() {
    // Arguments are evaluated left to right, so the experiment manager is requested first and the
    // APK update info last; a provider that throws stops the call before the later providers are
    // asked.
    return provideStoryRepository(module, experimentManagerProvider.get(), contextProvider.get(), storyResourcesProvider.get(), dataStoryRepositoryProvider.get(), secondDayDemoTradeRepositoryProvider.get(), buildConfigProvider.get(), appConfigProvider.get(), apkUpdateInfoProvider.get());
  }

  public static ApplicationModule_ProvideStoryRepositoryFactory create(ApplicationModule module,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Context> contextProvider,
      Provider<ExtendStoryResourcesProvider> storyResourcesProvider,
      Provider<DataStoryRepository> dataStoryRepositoryProvider,
      Provider<StorySecondDayDemoTradeRepository> secondDayDemoTradeRepositoryProvider,
      Provider<BuildConfig> buildConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ApkUpdateInfo> apkUpdateInfoProvider) {
    // Equivalent to the constructor, giving callers a static entry point with the same argument
    // order.
    return new ApplicationModule_ProvideStoryRepositoryFactory(module, experimentManagerProvider, contextProvider, storyResourcesProvider, dataStoryRepositoryProvider, secondDayDemoTradeRepositoryProvider, buildConfigProvider, appConfigProvider, apkUpdateInfoProvider);
  }

  public static StoryRepository provideStoryRepository(ApplicationModule instance,
      ExperimentManager experimentManager, Context context,
      ExtendStoryResourcesProvider storyResourcesProvider,
      DataStoryRepository dataStoryRepository,
      StorySecondDayDemoTradeRepository secondDayDemoTradeRepository, BuildConfig buildConfig,
      AppConfig appConfig, ApkUpdateInfo apkUpdateInfo) {
    // Throws NullPointerException if the module returns null, so a StoryRepository obtained
    // through this method is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRepository(experimentManager, context, storyResourcesProvider, dataStoryRepository, secondDayDemoTradeRepository, buildConfig, appConfig, apkUpdateInfo));
  }
}
