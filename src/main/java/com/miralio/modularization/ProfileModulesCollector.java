/*
 * Gathers the profile-level Dagger modules into one module. A component that installs
 * ProfileModulesCollector then receives the bindings declared by every class in the includes list,
 * without naming each of them. The class body is empty, so it declares no bindings of its own and
 * holds nothing but the annotation. Dagger merges included modules transitively and treats a
 * module reached along several paths as a single inclusion. The list therefore acts as a set
 * rather than a sequence, and its order has no effect on how bindings resolve.
 */
package com.miralio.modularization;

import com.miralio.modularization.componentprofile.AccountDetailsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.AccountsListProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ActivationModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.EvlaLorProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CalculatorProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CalendarDetailsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CalendarFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CaseManagementGlobalModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ChangeAccountNameProfileFragment_ProfileComponentModule;
import com.miralio.modularization.componentprofile.EvriRixProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ChangeAlnoTroProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CountryDialogModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CreateNewAccountProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.CryptoWalletFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.JalnoLioFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.DomainModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ExdProfileComponentModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ExecutionModeFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.FeaturesIdeasModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.InstrumentScheduleDialogProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.DalraVelModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.LanguageSwitcherProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.MainSettingsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.MainTabsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.NewsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.OldLeveragesProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.OpportunityProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.OrdersDialogProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PartnerProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PaymentProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PdfViewerProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PerformanceFragmentFactoryModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PremierProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ProfileNotificationSettingsModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.PromoDepositModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.RateAppProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ReminderDialogProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.SecuritySettingsFeatureFlow_ProfileComponentModule;
import com.miralio.modularization.componentprofile.SignalsFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.SmallAccountCardModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.SocialTradingModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.VellaToProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.StoriesProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.TerminalProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ThemeSwitcherProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ValriRoFragmentsModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.ValriRoProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.TradingEventsActivityProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.FenveRenSwitcherProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.UserConfigProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.VpsFrameProfileComponentModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.WatchListFeatureModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.WatchListInstrumentsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.WatchListSettingsProfileModule_ProfileComponentModule;
import com.miralio.modularization.componentprofile.WidgetIframeModule_ProfileComponentModule;

import dagger.Module;

/**
 * To add a feature's profile bindings, add its module class here along with its import. Removing
 * an entry drops that module's bindings from any component using this collector, and Dagger
 * reports a missing binding at build time wherever they are still needed, unless another installed
 * module supplies them. Outside multibinding contributions, two included modules that bind the
 * same unqualified key make Dagger reject the graph as a duplicate binding, so a new entry must
 * not overlap the bindings already present.
 */
@Module(includes = {
        PerformanceFragmentFactoryModule_ProfileComponentModule.class,
        CountryDialogModule_ProfileComponentModule.class,
        CalendarFeatureModule_ProfileComponentModule.class,
        CalendarDetailsProfileModule_ProfileComponentModule.class,
        WatchListSettingsProfileModule_ProfileComponentModule.class,
        WatchListInstrumentsProfileModule_ProfileComponentModule.class,
        WatchListFeatureModule_ProfileComponentModule.class,
        NewsProfileModule_ProfileComponentModule.class,
        OpportunityProfileModule_ProfileComponentModule.class,
        SignalsFeatureModule_ProfileComponentModule.class,
        TerminalProfileModule_ProfileComponentModule.class,
        OrdersDialogProfileModule_ProfileComponentModule.class,
        InstrumentScheduleDialogProfileModule_ProfileComponentModule.class,
        EvlaLorProfileModule_ProfileComponentModule.class,
        PremierProfileModule_ProfileComponentModule.class,
        StoriesProfileModule_ProfileComponentModule.class,
        AccountDetailsProfileModule_ProfileComponentModule.class,
        VellaToProfileModule_ProfileComponentModule.class,
        TradingEventsActivityProfileModule_ProfileComponentModule.class,
        ChangeAccountNameProfileFragment_ProfileComponentModule.class,
        OldLeveragesProfileModule_ProfileComponentModule.class,
        EvriRixProfileModule_ProfileComponentModule.class,
        ChangeAlnoTroProfileModule_ProfileComponentModule.class,
        ExecutionModeFeatureModule_ProfileComponentModule.class,
        VpsFrameProfileComponentModule_ProfileComponentModule.class,
        SocialTradingModule_ProfileComponentModule.class,
        JalnoLioFeatureModule_ProfileComponentModule.class,
        DalraVelModule_ProfileComponentModule.class,
        AccountsListProfileModule_ProfileComponentModule.class,
        CaseManagementGlobalModule_ProfileComponentModule.class,
        CryptoWalletFeatureModule_ProfileComponentModule.class,
        PaymentProfileModule_ProfileComponentModule.class,
        RateAppProfileModule_ProfileComponentModule.class,
        ThemeSwitcherProfileModule_ProfileComponentModule.class,
        ExdProfileComponentModule_ProfileComponentModule.class,
        SecuritySettingsFeatureFlow_ProfileComponentModule.class,
        LanguageSwitcherProfileModule_ProfileComponentModule.class,
        FenveRenSwitcherProfileModule_ProfileComponentModule.class,
        PdfViewerProfileModule_ProfileComponentModule.class,
        MainSettingsProfileModule_ProfileComponentModule.class,
        ProfileNotificationSettingsModule_ProfileComponentModule.class,
        SmallAccountCardModule_ProfileComponentModule.class,
        CreateNewAccountProfileModule_ProfileComponentModule.class,
        ReminderDialogProfileModule_ProfileComponentModule.class,
        MainTabsProfileModule_ProfileComponentModule.class,
        ValriRoProfileModule_ProfileComponentModule.class,
        ValriRoFragmentsModule_ProfileComponentModule.class,
        PromoDepositModule_ProfileComponentModule.class,
        PartnerProfileModule_ProfileComponentModule.class,
        CalculatorProfileModule_ProfileComponentModule.class,
        FeaturesIdeasModule_ProfileComponentModule.class,
        DomainModule_ProfileComponentModule.class,
        UserConfigProfileModule_ProfileComponentModule.class,
        WidgetIframeModule_ProfileComponentModule.class,
        ActivationModule_ProfileComponentModule.class,
})
public class ProfileModulesCollector {
}
