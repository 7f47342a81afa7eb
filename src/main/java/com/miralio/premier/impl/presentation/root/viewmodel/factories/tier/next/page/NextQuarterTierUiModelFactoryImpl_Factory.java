/*
 * Supplies NextQuarterTierUiModelFactoryImpl objects to Dagger, wiring four sub-factories:
 * lifetime deposit progress, quarter deposit progress, next-tier description and the how-to-update
 * title. Data flows one way: create() stores the four providers, and get() resolves them in
 * declaration order and passes them to newInstance(), which forwards them by position to the
 * constructor. Calls share no state apart from the final provider fields, so each get() yields an
 * independent object.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description.NextTierDescriptionFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life.LifeTimeDepositProgressFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter.QuarterTimeDepositProgressFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update.HowToUpdateTitleFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NextQuarterTierUiModelFactoryImpl_Factory implements Factory<NextQuarterTierUiModelFactoryImpl> {
  // The lifetime and quarter progress providers have different types, so swapping them in create()
  // or newInstance() would cause a compile error.
  public final Provider<LifeTimeDepositProgressFactory> lifeTimeDepositProgressFactoryProvider;

  public final Provider<QuarterTimeDepositProgressFactory> quarterTimeDepositProgressFactoryProvider;

  public final Provider<NextTierDescriptionFactory> nextTierDescriptionFactoryProvider;

  public final Provider<HowToUpdateTitleFactory> howToUpdateTitleFactoryProvider;

  // Stores the providers as given, without resolving or checking them. A null provider fails only
  // when get() dereferences it.
  public NextQuarterTierUiModelFactoryImpl_Factory(
      Provider<LifeTimeDepositProgressFactory> lifeTimeDepositProgressFactoryProvider,
      Provider<QuarterTimeDepositProgressFactory> quarterTimeDepositProgressFactoryProvider,
      Provider<NextTierDescriptionFactory> nextTierDescriptionFactoryProvider,
      Provider<HowToUpdateTitleFactory> howToUpdateTitleFactoryProvider) {
    this.lifeTimeDepositProgressFactoryProvider = lifeTimeDepositProgressFactoryProvider;
    this.quarterTimeDepositProgressFactoryProvider = quarterTimeDepositProgressFactoryProvider;
    this.nextTierDescriptionFactoryProvider = nextTierDescriptionFactoryProvider;
    this.howToUpdateTitleFactoryProvider = howToUpdateTitleFactoryProvider;
  }

  @Override
  public NextQuarterTierUiModelFactoryImpl get() {
    // Java evaluates these arguments left to right. If any provider throws, the later ones are not
    // consulted and no NextQuarterTierUiModelFactoryImpl is built.
    return newInstance(lifeTimeDepositProgressFactoryProvider.get(), quarterTimeDepositProgressFactoryProvider.get(), nextTierDescriptionFactoryProvider.get(), howToUpdateTitleFactoryProvider.get());
  }

  public static NextQuarterTierUiModelFactoryImpl_Factory create(
      Provider<LifeTimeDepositProgressFactory> lifeTimeDepositProgressFactoryProvider,
      Provider<QuarterTimeDepositProgressFactory> quarterTimeDepositProgressFactoryProvider,
      Provider<NextTierDescriptionFactory> nextTierDescriptionFactoryProvider,
      Provider<HowToUpdateTitleFactory> howToUpdateTitleFactoryProvider) {
    return new NextQuarterTierUiModelFactoryImpl_Factory(lifeTimeDepositProgressFactoryProvider, quarterTimeDepositProgressFactoryProvider, nextTierDescriptionFactoryProvider, howToUpdateTitleFactoryProvider);
  }

  // Takes resolved dependencies in the constructor's order, so code outside Dagger can build the
  // object without wrapping anything in a Provider.
  public static NextQuarterTierUiModelFactoryImpl newInstance(
      LifeTimeDepositProgressFactory lifeTimeDepositProgressFactory,
      QuarterTimeDepositProgressFactory quarterTimeDepositProgressFactory,
      NextTierDescriptionFactory nextTierDescriptionFactory,
      HowToUpdateTitleFactory howToUpdateTitleFactory) {
    return new NextQuarterTierUiModelFactoryImpl(lifeTimeDepositProgressFactory, quarterTimeDepositProgressFactory, nextTierDescriptionFactory, howToUpdateTitleFactory);
  }
}
