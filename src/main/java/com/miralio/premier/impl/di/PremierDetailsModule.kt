/*
 * Wires the premier details feature into Dagger for the subcomponent built around
 * PremierDetailsFragmentFlow. Two provider methods read values off that flow fragment. The nested
 * Injectors module declares child subcomponents for the screens and bottom sheets shown inside the
 * flow. The nested Binder module maps each interface the feature asks for onto its implementation.
 * Because those child subcomponents sit under the flow's subcomponent, every binding here,
 * including the flow-derived Origin and PremierProgress, is also reachable from those screens.
 * None of the bindings here carry a scope annotation, so whether instances are shared depends on
 * the implementation classes themselves.
 */
package com.miralio.premier.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.data.mappers.report.EvreNorMapper
import com.miralio.premier.impl.data.mappers.report.EvreNorMapperImpl
import com.miralio.premier.impl.data.repositores.callback.CallbackRepositoryImpl
import com.miralio.premier.impl.data.repositores.converter.PremierLotsRepositoryImpl
import com.miralio.premier.impl.data.repositores.converter.storage.SelectedCurrencyPairStorage
import com.miralio.premier.impl.data.repositores.converter.storage.SelectedCurrencyPairStorageImpl
import com.miralio.premier.impl.data.repositores.reports.PremierReportsRepositoryImpl
import com.miralio.premier.impl.data.repositores.reports.storage.EvreNorStorage
import com.miralio.premier.impl.data.repositores.reports.storage.EvreNorStorageImpl
import com.miralio.premier.impl.domain.provider.CurrentLocaleProvider
import com.miralio.premier.impl.domain.provider.CurrentLocaleProviderImpl
import com.miralio.premier.impl.domain.repositories.CallbackRepository
import com.miralio.premier.impl.domain.repositories.PremierLotsRepository
import com.miralio.premier.impl.domain.repositories.PremierReportsRepository
import com.miralio.premier.impl.domain.usecase.GetPremierUseCase
import com.miralio.premier.impl.domain.usecase.GetPremierUseCaseImpl
import com.miralio.premier.impl.domain.usecase.callback.get.GetCallbackUseCase
import com.miralio.premier.impl.domain.usecase.callback.get.GetCallbackUseCaseImpl
import com.miralio.premier.impl.domain.usecase.callback.request.RequestCallbackUseCase
import com.miralio.premier.impl.domain.usecase.callback.request.RequestCallbackUseCaseImpl
import com.miralio.premier.impl.domain.usecase.report.get.GetPremierReportsUseCase
import com.miralio.premier.impl.domain.usecase.report.get.GetPremierReportsUseCaseImpl
import com.miralio.premier.impl.domain.usecase.report.save.SaveReportLinkUseCase
import com.miralio.premier.impl.domain.usecase.report.save.SaveReportLinkUseCaseImpl
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaBottomSheet
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import com.miralio.premier.impl.presentation.root.viewmodel.PremierDetailsViewModel
import com.miralio.premier.impl.presentation.root.viewmodel.factories.alert.AlertsFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.alert.AlertsFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits.BenefitsFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits.BenefitsFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.callback.CallBackPremierFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.callback.CallBackPremierFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.EvreNorUiFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.EvreNorUiFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon.ReportIconFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon.ReportIconFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title.ReportTitleFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title.ReportTitleFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.screen.PremierScreenFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.screen.PremierScreenFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list.CurrentTierUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list.CurrentTierUiModelFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list.CurrentTierUiModelFactoryImplDateFormatter
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list.NextTiersUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list.NextTiersUiModelFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.NextQuarterTierUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.NextQuarterTierUiModelFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description.NextTierDescriptionFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description.NextTierDescriptionFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life.LifeTimeDepositProgressFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life.LifeTimeDepositProgressFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter.QuarterTimeDepositProgressFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter.QuarterTimeDepositProgressFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update.HowToUpdateTitleFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update.HowToUpdateTitleFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages.NextStatusesPagesUiFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages.NextStatusesPagesUiFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.factories.title.TitleUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.title.TitleUiModelFactoryImpl
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProviderImpl
import com.miralio.premier.impl.presentation.root.viewmodel.provider.strings.PremierStringsProviderImpl
import com.miralio.premier.impl.presentation.root.viewmodel.updater.PremierScreenUpdater
import com.miralio.premier.impl.presentation.root.viewmodel.updater.PremierScreenUpdaterImpl
import com.miralio.premier.impl.presentation.utils.analytics.PremierAnalytics
import com.miralio.premier.impl.presentation.utils.analytics.PremierAnalyticsImpl
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouterImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

/**
 * The includes list pulls both nested modules into whichever component installs this one. Listing
 * only PremierDetailsModule, as PremierProfileModule does, is therefore enough to bring in the
 * injectors and all the interface bindings.
 */
@Module(
    includes = [PremierDetailsModule.Injectors::class, PremierDetailsModule.Binder::class],
)
internal class PremierDetailsModule {
    /**
     * The flow fragment can be requested here because dagger-android binds the injected instance
     * into its own subcomponent. The method is unscoped, so origin is read each time a qualified
     * Origin is requested, and it must already hold its value when dependent objects are created.
     * The qualifier string has to match the injection site character for character, or Dagger
     * reports a missing binding at compile time.
     */
    @Provides
    @Named("Premier.Origin.Named")
    fun provideOrigin(fragment: PremierDetailsFragmentFlow): Origin {
        return fragment.origin
    }

    /**
     * Same pattern as provideOrigin but without a qualifier. Any unqualified PremierProgress
     * injected in this subcomponent or its children comes from the flow fragment's premierProgress
     * at the moment of creation. A second unqualified PremierProgress binding in this graph would
     * be reported as a duplicate.
     */
    @Provides
    fun providePremierProgress(fragment: PremierDetailsFragmentFlow): PremierProgress {
        return fragment.premierProgress
    }

    /**
     * Each method here makes Dagger generate a child subcomponent and an injector factory for the
     * returned type; the generated code keys on the return type, not on the method name.
     */
    @Module
    internal interface Injectors {
        /**
         * No extra modules are listed, so this fragment can inject only what the flow's graph
         * already offers, including PremierDetailsViewModel through the ViewModel map built in
         * Binder.
         */
        @ContributesAndroidInjector
        fun premierDetailsFragment(): PremierDetailsFragment

        /**
         * QuarterTierLotsBottomSheetModule is installed only in this bottom sheet's subcomponent,
         * where the sheet instance itself is bound, which is what lets provideLots read the
         * sheet's arguments. LotsViewModel joins the ViewModel map only inside this subcomponent.
         */
        @ContributesAndroidInjector(
            modules = [QuarterTierLotsBottomSheetModule::class],
        )
        fun quarterTierLotsBottomSheet(): QuarterTierLotsBottomSheet

        /**
         * QualificationCriteriaModule declares no bindings, so this subcomponent gets only
         * inherited bindings. Criteria-specific bindings can be added there without touching the
         * flow graph.
         */
        @ContributesAndroidInjector(
            modules = [QualificationCriteriaModule::class],
        )
        fun premierQualificationCriteria(): QualificationCriteriaBottomSheet

        /**
         * Like premierDetailsFragment, this sheet gets no modules of its own and relies only on
         * bindings inherited from the flow.
         */
        @ContributesAndroidInjector
        fun qualificationCriteriaDescriptionBottomSheet(): QualificationCriteriaDescriptionBottomSheet

        /**
         * Bindings from ObvaNiaModule are visible to this fragment only.
         */
        @ContributesAndroidInjector(
            modules = [ObvaNiaModule::class],
        )
        /**
         * Besides ObvaNiaModule's own bindings, everything bound in Binder and the flow-derived
         * values remain reachable from this fragment's subcomponent.
         */
        fun premierAllBenefitsFragment(): ObvaNiaFragment
    }

    @Module
    internal interface Binder {
        @Binds
        fun bindConverterPremierRepository(
            premierLotsRepositoryImpl: PremierLotsRepositoryImpl,
        ): PremierLotsRepository

        @Binds
        fun bindCallbackRepository(callbackRepository: CallbackRepositoryImpl): CallbackRepository

        @Binds
        fun bindDrawableProvider(drawableProviderImpl: DrawableProviderImpl): DrawableProvider

        @Binds
        fun bindPremierScreenFactory(premierScreenFactoryImpl: PremierScreenFactoryImpl): PremierScreenFactory

        @Binds
        fun bindTitleUiModelFactory(titleUiModelFactoryImpl: TitleUiModelFactoryImpl): TitleUiModelFactory

        @Binds
        fun bindCurrentTierUiModelFactory(currentTierUiModelFactoryImpl: CurrentTierUiModelFactoryImpl): CurrentTierUiModelFactory

        @Binds
        fun bindNextStatusesPagesUiFactory(
            nextStatusesPagesUiFactoryImpl: NextStatusesPagesUiFactoryImpl,
        ): NextStatusesPagesUiFactory

        @Binds
        fun bindNextTiersUiModelFactoryImpl(
            nextTiersUiModelFactoryImpl: NextTiersUiModelFactoryImpl,
        ): NextTiersUiModelFactory

        @Binds
        fun bindNextQuarterTierUiModelFactory(
            nextQuarterTierUiModelFactoryImpl: NextQuarterTierUiModelFactoryImpl,
        ): NextQuarterTierUiModelFactory

        @Binds
        fun bindLifeTimeDepositProgressFactory(
            lifeTimeDepositProgressFactoryImpl: LifeTimeDepositProgressFactoryImpl,
        ): LifeTimeDepositProgressFactory

        @Binds
        fun bindQuarterTimeDepositProgressFactory(
            quarterTimeDepositProgressFactoryImpl: QuarterTimeDepositProgressFactoryImpl,
        ): QuarterTimeDepositProgressFactory

        @Binds
        fun bindHowToUpdateTitleFactory(
            howToUpdateTitleFactoryImpl: HowToUpdateTitleFactoryImpl,
        ): HowToUpdateTitleFactory

        @Binds
        fun bindPremierAnalytics(premierAnalyticsImpl: PremierAnalyticsImpl): PremierAnalytics

        @Binds
        fun bindReportTitleFactory(reportTitleFactoryImpl: ReportTitleFactoryImpl): ReportTitleFactory

        @Binds
        fun bindBenefitsFactory(benefitsFactory: BenefitsFactoryImpl): BenefitsFactory

        @Binds
        fun bindNextTierDescriptionFactory(nextTierDescriptionFactory: NextTierDescriptionFactoryImpl): NextTierDescriptionFactory

        @Binds
        fun bindPremierRouterProxy(premierRouterProxy: PremierRouterImpl): PremierRouter

        @Binds
        fun bindPremierScreenUpdater(premierScreenUpdaterImpl: PremierScreenUpdaterImpl): PremierScreenUpdater

        /**
         * PremierStringsProvider comes from the api package, yet it is bound here. Any other
         * unqualified binding of that interface visible to this subcomponent would be reported as
         * a duplicate.
         */
        @Binds
        fun bindStringsProvider(stringsProviderImpl: PremierStringsProviderImpl): PremierStringsProvider

        @Binds
        fun alertsFactoryImpl(alertsFactoryImpl: AlertsFactoryImpl): AlertsFactory

        @Binds
        fun bindCurrentLocaleProvider(impl: CurrentLocaleProviderImpl): CurrentLocaleProvider

        @Binds
        @IntoMap
        @ClassKey(PremierDetailsViewModel::class)
        fun providePriceAlertsViewModel(viewModel: PremierDetailsViewModel): ViewModel

        @Binds
        fun bindGetPremierUseCase(getPremierUseCaseImpl: GetPremierUseCaseImpl): GetPremierUseCase

        @Binds
        fun bindGetCallbackUseCase(getCallbackUseCaseImpl: GetCallbackUseCaseImpl): GetCallbackUseCase

        @Binds
        fun bindRequestCallbackUseCase(
            requestCallbackUseCase: RequestCallbackUseCaseImpl,
        ): RequestCallbackUseCase

        @Binds
        fun bindCallBackPremierFactory(
            callBackPremierFactoryImpl: CallBackPremierFactoryImpl,
        ): CallBackPremierFactory

        @Binds
        fun bindEvreNorUiFactory(
            evreNorUiFactoryImpl: EvreNorUiFactoryImpl,
        ): EvreNorUiFactory

        @Binds
        fun bindSelectedCurrencyPairStorage(
            selectedCurrencyPairStorageImpl: SelectedCurrencyPairStorageImpl,
        ): SelectedCurrencyPairStorage

        @Binds
        fun bindEvreNorStorage(
            impl: EvreNorStorageImpl,
        ): EvreNorStorage

        @Binds
        fun bindPremierReportsRepositoryImpl(
            impl: PremierReportsRepositoryImpl,
        ): PremierReportsRepository

        /**
         * The requested type is the ChipDateFormatter interface nested inside
         * CurrentTierUiModelFactoryImpl, so any class asking for it receives
         * CurrentTierUiModelFactoryImplDateFormatter.
         */
        @Binds
        fun bindChipDateFormatter(
            chipDateFormatter: CurrentTierUiModelFactoryImplDateFormatter,
        ): CurrentTierUiModelFactoryImpl.ChipDateFormatter

        @Binds
        fun bindEvreNorMapper(
            impl: EvreNorMapperImpl,
        ): EvreNorMapper

        @Binds
        fun bindGetPremierReportsUseCase(
            impl: GetPremierReportsUseCaseImpl,
        ): GetPremierReportsUseCase

        @Binds
        fun bindSaveReportLinkUseCase(
            impl: SaveReportLinkUseCaseImpl,
        ): SaveReportLinkUseCase

        /**
         * As with every binding in this interface, the declaration is unscoped. Each injection
         * site gets whatever Dagger's rules for ReportIconFactoryImpl yield: a fresh instance
         * unless that class declares a scope.
         */
        @Binds
        fun bindReportIconFactory(impl: ReportIconFactoryImpl): ReportIconFactory
    }
}
