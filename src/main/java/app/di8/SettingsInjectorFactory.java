/*
 * Creates, per call, the injector for whichever screen the stored index names, built from the app
 * and host components kept at construction. Every branch first casts the incoming object and calls
 * getClass(). A wrong type therefore throws ClassCastException, and null throws
 * NullPointerException, before any injector exists. Several injector classes serve more than one
 * screen and are told apart by a trailing integer. DependencyFactory, for example, takes 5, 13, 19
 * and 20. Other screens get a helper object built on that call plus the fragment itself. Changing
 * one of these integers or helpers moves a screen onto another injector's branch.
 */
package app.di8;

import com.miralio.card.impl.presentation.small.TradeAccountFragment;
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog;
import com.miralio.features.reminder.impl.presentation.ReminderDialog;
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow;
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment;
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment;
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment;
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment;
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment;
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow;
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment;
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment;
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment;
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment;
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment;
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment;
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow;
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment;
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment;

import app.cards.CardStateMapper;
import app.subtitle.SubtitleDecoderFactory;
import app.dialogs.DialogInjectionBuilder;
import app.database.AppHelpers;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import app.members.FragmentMembersInjector;
import ui.switcher.SwitcherParsers;
import app.popups.RalroRexBinder;
import app.auth.AppRuntimeHelper;
import app.injection.ScreenInjectors;
import app.watchlist.WatchListSettingsModule;
import unnamed.FeatureComponent;

/**
 * Maps caseIndex to the members injector for one settings, trading-conditions or watch-list
 * screen. Indexes 0 to 21 are explicit; any other value reaches the
 * DaldeNexProtectionFragment case.
 */
public final class SettingsInjectorFactory implements FragmentFactoryFunction {
    public final int caseIndex;
    public final AppComponent appComponent;
    public final HostComponent featureComponent;

    public SettingsInjectorFactory(AppComponent appComponent, HostComponent hostComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.featureComponent = hostComponent;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        // The index never changes after construction, so one instance always yields injectors for
        // the same screen.
        switch (caseIndex) {
            case 0:
                ReminderDialog reminderDialog = (ReminderDialog) obj;
                reminderDialog.getClass();
                // A new AppHelpers is made per call and passed with the dialog itself. The
                // TradingAnalyticsFlowFragment case builds the same pairing.
                AppHelpers appHelpers = new AppHelpers();
                AppComponent appComponent = this.appComponent;
                HostComponent hostComponent = this.featureComponent;
                return new DependencyFactory(appComponent, hostComponent, appHelpers, reminderDialog);
            case 1:
                ((SecuritySettingsFragmentFlow) obj).getClass();
                HostComponent hostComponent3 = this.featureComponent;
                AppComponent appComponent4 = this.appComponent;
                // Tag 0 selects SettingsMembersInjector's SecuritySettingsFragmentFlow branch,
                // matching the cast above.
                return new SettingsMembersInjector(appComponent4, hostComponent3, 0);
            case 2:
                ((SecuritySettingsFragment) obj).getClass();
                HostComponent hostComponent5 = this.featureComponent;
                AppComponent appComponent6 = this.appComponent;
                // DependencyFactory's three-argument form takes a trailing tag. No two screens in
                // this switch share one of its values 5, 13, 19 and 20.
                return new DependencyFactory(appComponent6, hostComponent5, 5);
            case 3:
                SelectExecutionModeFlowFragment selectExecutionModeFlowFragment = (SelectExecutionModeFlowFragment) obj;
                selectExecutionModeFlowFragment.getClass();
                // A fresh SubtitleDecoderFactory goes with the fragment into
                // SignUpFeatureComponent. SwapFreeInformationFragment pairs the same helper type
                // with DependencyFactory instead.
                SubtitleDecoderFactory subtitleDecoderFactory = new SubtitleDecoderFactory();
                AppComponent appComponent7 = this.appComponent;
                HostComponent hostComponent8 = this.featureComponent;
                return new SignUpFeatureComponent(appComponent7, hostComponent8, subtitleDecoderFactory, selectExecutionModeFlowFragment);
            case 4:
                LorriNexSwitcherFlowFragment lorriNexSwitcherFlowFragment = (LorriNexSwitcherFlowFragment) obj;
                lorriNexSwitcherFlowFragment.getClass();
                // The DialogInjectionBuilder and the fragment go to DependencyFactory's
                // four-argument form, so each call gets its own builder.
                DialogInjectionBuilder dialogInjectionBuilder = new DialogInjectionBuilder();
                AppComponent appComponent9 = this.appComponent;
                HostComponent hostComponent10 = this.featureComponent;
                return new DependencyFactory(appComponent9, hostComponent10, dialogInjectionBuilder, lorriNexSwitcherFlowFragment);
            case 5:
                ((CymeNexEventsFragment) obj).getClass();
                HostComponent hostComponent11 = this.featureComponent;
                AppComponent appComponent12 = this.appComponent;
                // RalroRexBinder also serves TabProfileFragment with 18 and
                // WatchListSettingsFragment with a module. Only the 17 versus 18 keeps this screen
                // apart from TabProfile.
                return new RalroRexBinder(appComponent12, hostComponent11, 17);
            case 6:
                ((CymeNexProtectionFlowFragment) obj).getClass();
                HostComponent hostComponent13 = this.featureComponent;
                AppComponent appComponent14 = this.appComponent;
                // FragmentMembersInjector takes 17 here and 19 for
                // DaldeNexProtectionFlowFragment. TradeAccountFragment uses its four-argument
                // form instead.
                return new FragmentMembersInjector(appComponent14, hostComponent13, 17);
            case 7:
                ((VellaToFlowFragment) obj).getClass();
                HostComponent hostComponent15 = this.featureComponent;
                AppComponent appComponent16 = this.appComponent;
                // x_2 receives tag 26 here and 28 for VpsFlowFragment.
                return new com.google.firebase.messaging.x_2(appComponent16, hostComponent15, 26);
            case 8:
                ((StoriesFlowFragment) obj).getClass();
                AppComponent appComponent17 = this.appComponent;
                HostComponent hostComponent18 = this.featureComponent;
                // ScreenInjectors receives only the two components, with no tag or helper.
                return new ScreenInjectors(appComponent17, hostComponent18);
            case 9:
                ((SwapFreeFlowFragment) obj).getClass();
                HostComponent hostComponent19 = this.featureComponent;
                AppComponent appComponent20 = this.appComponent;
                // unnamed.FeatureComponent receives 17 here and 18 for
                // WatchListInstrumentsFragment.
                return new FeatureComponent(appComponent20, hostComponent19, 17);
            case 10:
                SwapFreeInformationFragment swapFreeInformationFragment = (SwapFreeInformationFragment) obj;
                swapFreeInformationFragment.getClass();
                // A new SubtitleDecoderFactory and the fragment go to DependencyFactory's
                // four-argument form.
                SubtitleDecoderFactory subtitleDecoderFactory2 = new SubtitleDecoderFactory();
                AppComponent appComponent21 = this.appComponent;
                HostComponent hostComponent22 = this.featureComponent;
                return new DependencyFactory(appComponent21, hostComponent22, subtitleDecoderFactory2, swapFreeInformationFragment);
            case 11:
                ((TabProfileFragment) obj).getClass();
                HostComponent hostComponent23 = this.featureComponent;
                AppComponent appComponent24 = this.appComponent;
                return new RalroRexBinder(appComponent24, hostComponent23, 18);
            case 12:
                ((ThemeSwitcherBottomSheetFlow) obj).getClass();
                HostComponent hostComponent25 = this.featureComponent;
                AppComponent appComponent26 = this.appComponent;
                // Tag 13 of DependencyFactory belongs to the theme switcher.
                return new DependencyFactory(appComponent26, hostComponent25, 13);
            case 13:
                TradeAccountFragment tradeAccountFragment = (TradeAccountFragment) obj;
                tradeAccountFragment.getClass();
                // An AppRuntimeHelper is created per call, so no two trade account fragments share
                // one.
                AppRuntimeHelper appRuntimeHelper = new AppRuntimeHelper();
                AppComponent appComponent27 = this.appComponent;
                HostComponent hostComponent28 = this.featureComponent;
                return new FragmentMembersInjector(appComponent27, hostComponent28, appRuntimeHelper, tradeAccountFragment);
            case 14:
                TradingAnalyticsFlowFragment tradingAnalyticsFlowFragment = (TradingAnalyticsFlowFragment) obj;
                tradingAnalyticsFlowFragment.getClass();
                // Same AppHelpers-plus-fragment pairing as the ReminderDialog case, here for the
                // analytics flow.
                AppHelpers appHelpers2 = new AppHelpers();
                AppComponent appComponent29 = this.appComponent;
                HostComponent hostComponent30 = this.featureComponent;
                return new DependencyFactory(appComponent29, hostComponent30, appHelpers2, tradingAnalyticsFlowFragment);
            case 15:
                ((ValriRoVideoFragment) obj).getClass();
                HostComponent hostComponent31 = this.featureComponent;
                AppComponent appComponent32 = this.appComponent;
                // Index 1 selects the ValriRoVideoFragment branch of
                // SettingsMembersInjector. It must stay in step with that class's casts.
                return new SettingsMembersInjector(appComponent32, hostComponent31, 1);
            case 16:
                FenveRenSwitcherFragmentFlow fenveRenSwitcherFragmentFlow = (FenveRenSwitcherFragmentFlow) obj;
                fenveRenSwitcherFragmentFlow.getClass();
                // CardStateMapper is built with a new SwitcherParsers and the flow fragment. It is
                // the only screen in this switch that uses CardStateMapper.
                SwitcherParsers switcherParsers = new SwitcherParsers();
                AppComponent appComponent33 = this.appComponent;
                HostComponent hostComponent34 = this.featureComponent;
                return new CardStateMapper(appComponent33, hostComponent34, switcherParsers, fenveRenSwitcherFragmentFlow);
            case 17:
                ((VpsFlowFragment) obj).getClass();
                HostComponent hostComponent35 = this.featureComponent;
                AppComponent appComponent36 = this.appComponent;
                // Tag 28 of x_2; the VellaToFlowFragment case uses 26.
                return new com.google.firebase.messaging.x_2(appComponent36, hostComponent35, 28);
            case 18:
                ((WatchListInstrumentsFragment) obj).getClass();
                HostComponent hostComponent37 = this.featureComponent;
                AppComponent appComponent38 = this.appComponent;
                return new FeatureComponent(appComponent38, hostComponent37, 18);
            case 19:
                ((WatchListSettingsFragment) obj).getClass();
                // The module is created on each call, so each settings fragment's binder holds its
                // own.
                WatchListSettingsModule watchListSettingsModule = new WatchListSettingsModule();
                AppComponent appComponent39 = this.appComponent;
                HostComponent hostComponent40 = this.featureComponent;
                return new RalroRexBinder(appComponent39, hostComponent40, watchListSettingsModule);
            case 20:
                ((WelcomeDialog) obj).getClass();
                HostComponent hostComponent41 = this.featureComponent;
                AppComponent appComponent42 = this.appComponent;
                // Tag 19 here; the default case below uses 20 with the same class.
                return new DependencyFactory(appComponent42, hostComponent41, 19);
            case 21:
                ((DaldeNexProtectionFlowFragment) obj).getClass();
                HostComponent hostComponent43 = this.featureComponent;
                AppComponent appComponent44 = this.appComponent;
                return new FragmentMembersInjector(appComponent44, hostComponent43, 19);
            // Indexes above 21 and negative ones all land here. A mistyped index shows up as
            // ClassCastException unless the object really is a DaldeNexProtectionFragment.
            default:
                ((DaldeNexProtectionFragment) obj).getClass();
                HostComponent hostComponent45 = this.featureComponent;
                AppComponent appComponent46 = this.appComponent;
                return new DependencyFactory(appComponent46, hostComponent45, 20);
        }
    }
}
