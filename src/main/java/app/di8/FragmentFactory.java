/*
 * Builds the Dagger AndroidInjector for one fragment or dialog type, chosen by an integer kind
 * that is fixed when the factory is constructed. Each constructor stores a component and a
 * delegate injector. create later casts both to the types its matching branch expects and passes
 * them to a per-kind injector class, sometimes together with the fragment itself and a newly made
 * helper. Kinds 0 through 13 have their own branches, and any other value falls to the default.
 * The pairing of each kind with the runtime types of the stored objects is what keeps create from
 * throwing ClassCastException.
 */
package app.di8;

import alertinjection.ApkAlertInjector;
import binders.SettingsBinder;
import com.miralio.createnew.impl.presentation.currencies.view.CurrenciesFragment;
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragment;
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment;
import com.miralio.features.liveness.impl.presentation.views.LivenessFragment;
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog;
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkAlertFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment;
import com.miralio.main.impl.presentation.view.AccountDeletionDialog;
import com.miralio.movers.presentation.OpportunityListFragment;
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment;
import com.miralio.tabscontainer.features.impl.FragmentTab;
import com.google.android.recaptcha.internal.u7;
import unnamed.FeatureComponent;
import app.injection.CreateNewAccountFactory;
import fragments.FragmentInjector;
import app.presentation.hmr.HmrPeriodHelper;
import injection.FragmentFactoryFunction;
import dagger.android.AndroidInjector;
import app.factory7.ServiceLocator;
import members.FragmentMembersInjector;
import ui.support.OptionsFlowFactory;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import app.database.adapters.ResourceHolder;
import app.dispatch14.MultiRoleHolder;
import app.interop.MultiRouter;
import viewmodels.ViewModelStoreHelper;

public final class FragmentFactory implements FragmentFactoryFunction {
    /**
     * Selects the branch taken by create. The field is final, so one factory only ever yields
     * injectors for a single fragment type.
     */
    public final int kind;
    /**
     * Typed as Object because the branches cast it to different classes: AppComponent for kind 9,
     * TerminalComponent for kind 13, PopupTerminalInjector for kind 3, and AppComponent2 for every
     * other kind, including the default.
     */
    public final Object component;
    /**
     * Injector of the enclosing scope, cast per branch to a concrete type, for example
     * TabsComponent for kind 6 and the default, or u7 for kinds 11 and 12.
     */
    public final AndroidInjector delegate;

    /**
     * The caller chooses kind, so it must pick one whose branch casts component to AppComponent2
     * (any kind except 3, 9 and 13) and casts delegate to the injector's runtime class; otherwise
     * create throws ClassCastException.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final AndroidInjector injector, final int n2) {
        this.kind = n2;
        this.component = appComponent;
        this.delegate = injector;
    }

    // Creates the injector for the fragment type selected by kind.
    @Override
    public final AndroidInjector create(Object o) {
        // Case labels are matched before default regardless of their order, so only a kind outside
        // 0 through 13, such as 14 or -1, reaches the default branch.
        switch (this.kind) {
            // Every branch first casts o and calls getClass() on it. A null fragment therefore
            // fails with NullPointerException, and a fragment of the wrong class fails with
            // ClassCastException, before any injector is built.
            default: {
                ((VerificatorFragment) o).getClass();
                // The default treats o as a VerificatorFragment and delegate as a TabsComponent,
                // which is the same delegate type that kind 6 expects.
                return new KindedHandler((AppComponent2) this.component, (TabsComponent) this.delegate);
            }
            case 13: {
                ((StatusListenerFragment) o).getClass();
                // ComponentDispatcher is built in kinds 13, 12, 7 and 5, each with its own leading
                // int (15, 11, 4 and 0). Changing one of those numbers affects only that kind.
                return new ComponentDispatcher(15, (TerminalComponent) this.component, (PopupTerminalInjector) this.delegate);
            }
            case 12: {
                ((PerformanceDividendDetailsDialog) o).getClass();
                return new ComponentDispatcher(11, (AppComponent2) this.component, (u7) this.delegate);
            }
            case 11: {
                // Kinds 11, 9, 8, 4 and 2 keep the cast fragment in a local because they hand it
                // to the injector they build. Here it goes in together with a new
                // OptionsFlowFactory.
                final PdfViewerFragment pdfViewerFragment = (PdfViewerFragment) o;
                pdfViewerFragment.getClass();
                return new ServiceLocator((AppComponent2) this.component, (u7) this.delegate, new OptionsFlowFactory(19), pdfViewerFragment);
            }
            case 10: {
                ((PasswordRecoveryFragment) o).getClass();
                return new io.sentry.internal.debugmeta.c_2((AppComponent2) this.component, (MultiRoleHolder) this.delegate);
            }
            case 9: {
                final OpportunityListFragment opportunityListFragment = (OpportunityListFragment) o;
                opportunityListFragment.getClass();
                return new ResourceHolder((AppComponent) this.component, (MultiFactoryInjector) this.delegate, new PopupTerminalFragmentFactoryImpl(), opportunityListFragment);
            }
            case 8: {
                final LivenessFragment livenessFragment = (LivenessFragment) o;
                livenessFragment.getClass();
                return new HmrPeriodHelper((AppComponent2) this.component, (FragmentFactoryProvider) this.delegate, livenessFragment);
            }
            case 7: {
                ((LayersFragment) o).getClass();
                // Kind 7 factories come from the five-argument terminal constructor, which stores
                // appComponent and the TerminalFragmentComponent that this branch casts to.
                return new ComponentDispatcher(4, (AppComponent2) this.component, (TerminalFragmentComponent) this.delegate);
            }
            case 6: {
                final FragmentTab fragmentTab = (FragmentTab) o;
                fragmentTab.getClass();
                return new SettingsBinder(23, (AppComponent2) this.component, (TabsComponent) this.delegate);
            }
            case 5: {
                ((ExdProgramWebViewFragment) o).getClass();
                return new ComponentDispatcher(0, (AppComponent2) this.component, (FragmentInjector) this.delegate);
            }
            case 4: {
                final EntryFlowFragment entryFlowFragment = (EntryFlowFragment) o;
                entryFlowFragment.getClass();
                return new MultiFactoryInjector((AppComponent2) this.component, (ServiceLocator) this.delegate, new ViewModelStoreHelper(), entryFlowFragment);
            }
            case 3: {
                ((DownloadApkAlertFragment) o).getClass();
                // Here the component is a PopupTerminalInjector rather than an application
                // component. Only the constructor taking an ApkAlertInjector sets kind 3 and
                // stores that pair.
                return new MultiRouter(24, (PopupTerminalInjector) this.component, (ApkAlertInjector) this.delegate);
            }
            case 2: {
                final CurrenciesFragment currenciesFragment = (CurrenciesFragment) o;
                currenciesFragment.getClass();
                return new MultiRouter((AppComponent2) this.component, (CurrenciesComponent) this.delegate, new CreateNewAccountFactory(), currenciesFragment);
            }
            case 1: {
                ((CountryPickerFragment) o).getClass();
                return new ResourceHolder((AppComponent2) this.component, (FeatureComponent) this.delegate);
            }
            case 0: {
                ((AccountDeletionDialog) o).getClass();
                return new MultiRouter(20, (AppComponent2) this.component, (FragmentMembersInjector) this.delegate);
            }
        }
    }

    /**
     * As with the first constructor, only appComponent, injector and kind reach the fields, so the
     * same casting rule applies to whichever kind the caller passes.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final AndroidInjector parentInjector, final AndroidInjector injector, final int n2) {
        this.kind = n2;
        this.component = appComponent;
        this.delegate = injector;
    }

    /**
     * Shortest form of the same rule: kind must select a branch that casts component to
     * AppComponent2 and delegate to the class of injector.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AndroidInjector injector, final int n2) {
        this.kind = n2;
        this.component = appComponent;
        this.delegate = injector;
    }

    /**
     * Fixes kind 9 and stores parentComponent rather than appComponent in component, which matches
     * the AppComponent cast in the kind 9 branch.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final MultiFactoryInjector multiFactoryInjector) {
        this.kind = 9;
        this.component = parentComponent;
        this.delegate = multiFactoryInjector;
    }

    /**
     * Fixes kind 13 and stores terminalComponent and popupTerminalInjector, the two types that the
     * kind 13 branch casts to.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final TerminalComponent terminalComponent, final PopupTerminalInjector popupTerminalInjector) {
        this.kind = 13;
        this.component = terminalComponent;
        this.delegate = popupTerminalInjector;
    }

    /**
     * Fixes kind 7. Of the terminal objects passed in, only terminalFragmentComponent becomes the
     * delegate, paired with appComponent.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final TerminalComponent terminalComponent, final PopupTerminalInjector popupTerminalInjector, final TerminalFragmentComponent terminalFragmentComponent) {
        this.kind = 7;
        this.component = appComponent;
        this.delegate = terminalFragmentComponent;
    }

    /**
     * Fixes kind 3, with popupTerminalInjector as the component and apkAlertInjector as the
     * delegate, which is the pair the kind 3 branch needs.
     */
    public FragmentFactory(final AppComponent2 appComponent, final AppComponent parentComponent, final TerminalComponent terminalComponent, final PopupTerminalInjector popupTerminalInjector, final ApkAlertInjector apkAlertInjector) {
        this.kind = 3;
        this.component = popupTerminalInjector;
        this.delegate = apkAlertInjector;
    }
}
