package com.miralio.modularization;

import com.miralio.modularization.componentapplication.AccountBadgesTypesModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.AccountCardGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.AnalyticsModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.AndroidVersionsModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.AppConfigModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.AppStoreModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.BigAccountCardGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CalculatorGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CalendarGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ChatGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ClipboardModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CodeModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CoroutinesGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CountryPickerGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CountryPickerModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.CreateNewAccountGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.DateParserModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.DepositOfferFeatureModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.DomainAppModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.EntryGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ExdApplicationModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ExecutionModeGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ExperimentsModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.FenveRenSwitcherGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.GlobalNotificationSettingsModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.GlobalTerminalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.HashModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.HideBalanceModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.IconChangerModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.InfoDialogFactoryModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.KeyValueStorageModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.KycGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.LaligaModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.LanguageModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.LanguageSwitcherGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.LeverageGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ListFillerModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.LoggerModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.MainSettingsGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.MarketGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.MfpModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.NavigationModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.NetworkModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.NewsGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.NotificationCenterModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.OperationFactoryModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.OpportunityGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PartnerGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PasscodeGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PaymentGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PdfViewerGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PersistentModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ProfileTabModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PromoDepositGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.PushGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.RalsaRexModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.RateAppGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ReminderDialogGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.RootCheckerModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.SignInFeatureModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.SignUpApplicationModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.SignUpFeatureModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.SignalsGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.SocialTradingGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.StartupConfigGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.StoriesGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.TabAccountsGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.TabTradeGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.TabsGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.TalsecModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ThemeSwitcherModuleGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.UserConfigGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.VellaToApplicationModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.VerificatorModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.WatchListGlobalModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.WebViewActivityModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.WelneLiaTracingModule_ApplicationComponentModule;
import com.miralio.modularization.componentapplication.ZaltaRoModule_ApplicationComponentModule;

import dagger.Module;

@Module(includes = {
        AccountBadgesTypesModule_ApplicationComponentModule.class,
        AccountCardGlobalModule_ApplicationComponentModule.class,
        AnalyticsModule_ApplicationComponentModule.class,
        AndroidVersionsModule_ApplicationComponentModule.class,
        AppConfigModule_ApplicationComponentModule.class,
        AppStoreModule_ApplicationComponentModule.class,
        BigAccountCardGlobalModule_ApplicationComponentModule.class,
        CalculatorGlobalModule_ApplicationComponentModule.class,
        CalendarGlobalModule_ApplicationComponentModule.class,
        ChatGlobalModule_ApplicationComponentModule.class,
        ClipboardModule_ApplicationComponentModule.class,
        CodeModule_ApplicationComponentModule.class,
        CoroutinesGlobalModule_ApplicationComponentModule.class,
        CountryPickerGlobalModule_ApplicationComponentModule.class,
        CountryPickerModule_ApplicationComponentModule.class,
        CreateNewAccountGlobalModule_ApplicationComponentModule.class,
        DateParserModule_ApplicationComponentModule.class,
        DepositOfferFeatureModule_ApplicationComponentModule.class,
        DomainAppModule_ApplicationComponentModule.class,
        EntryGlobalModule_ApplicationComponentModule.class,
        ExdApplicationModule_ApplicationComponentModule.class,
        ExecutionModeGlobalModule_ApplicationComponentModule.class,
        ExperimentsModule_ApplicationComponentModule.class,
        FenveRenSwitcherGlobalModule_ApplicationComponentModule.class,
        GlobalNotificationSettingsModule_ApplicationComponentModule.class,
        GlobalTerminalModule_ApplicationComponentModule.class,
        HashModule_ApplicationComponentModule.class,
        HideBalanceModule_ApplicationComponentModule.class,
        IconChangerModule_ApplicationComponentModule.class,
        InfoDialogFactoryModule_ApplicationComponentModule.class,
        KeyValueStorageModule_ApplicationComponentModule.class,
        KycGlobalModule_ApplicationComponentModule.class,
        LaligaModule_ApplicationComponentModule.class,
        LanguageModule_ApplicationComponentModule.class,
        LanguageSwitcherGlobalModule_ApplicationComponentModule.class,
        LeverageGlobalModule_ApplicationComponentModule.class,
        ListFillerModule_ApplicationComponentModule.class,
        LoggerModule_ApplicationComponentModule.class,
        MainSettingsGlobalModule_ApplicationComponentModule.class,
        MarketGlobalModule_ApplicationComponentModule.class,
        MfpModule_ApplicationComponentModule.class,
        NavigationModule_ApplicationComponentModule.class,
        NetworkModule_ApplicationComponentModule.class,
        NewsGlobalModule_ApplicationComponentModule.class,
        NotificationCenterModule_ApplicationComponentModule.class,
        OperationFactoryModule_ApplicationComponentModule.class,
        OpportunityGlobalModule_ApplicationComponentModule.class,
        PartnerGlobalModule_ApplicationComponentModule.class,
        PasscodeGlobalModule_ApplicationComponentModule.class,
        PaymentGlobalModule_ApplicationComponentModule.class,
        PdfViewerGlobalModule_ApplicationComponentModule.class,
        PersistentModule_ApplicationComponentModule.class,
        ProfileTabModule_ApplicationComponentModule.class,
        PromoDepositGlobalModule_ApplicationComponentModule.class,
        PushGlobalModule_ApplicationComponentModule.class,
        RalsaRexModule_ApplicationComponentModule.class,
        RateAppGlobalModule_ApplicationComponentModule.class,
        ReminderDialogGlobalModule_ApplicationComponentModule.class,
        RootCheckerModule_ApplicationComponentModule.class,
        SignInFeatureModule_ApplicationComponentModule.class,
        SignUpApplicationModule_ApplicationComponentModule.class,
        SignUpFeatureModule_ApplicationComponentModule.class,
        SignalsGlobalModule_ApplicationComponentModule.class,
        SocialTradingGlobalModule_ApplicationComponentModule.class,
        StartupConfigGlobalModule_ApplicationComponentModule.class,
        StoriesGlobalModule_ApplicationComponentModule.class,
        TabAccountsGlobalModule_ApplicationComponentModule.class,
        TabTradeGlobalModule_ApplicationComponentModule.class,
        TabsGlobalModule_ApplicationComponentModule.class,
        TalsecModule_ApplicationComponentModule.class,
        ThemeSwitcherModuleGlobalModule_ApplicationComponentModule.class,
        UserConfigGlobalModule_ApplicationComponentModule.class,
        VellaToApplicationModule_ApplicationComponentModule.class,
        VerificatorModule_ApplicationComponentModule.class,
        WatchListGlobalModule_ApplicationComponentModule.class,
        WebViewActivityModule_ApplicationComponentModule.class,
        WelneLiaTracingModule_ApplicationComponentModule.class,
        ZaltaRoModule_ApplicationComponentModule.class,
})
public class ApplicationModulesCollector {
}
