/*
 * Coroutine bodies that act for a MainTabsViewModel on navigation destinations (kinds 0 and 1) and
 * on tab style providers (kinds 2 to 4). invoke casts the argument to the type its kind expects,
 * gets a fresh instance from create with that argument stored in input, and runs invokeSuspend
 * with Unit. Kind 0 navigates, kind 1 tracks a markets click, kind 2 updates the selected tab,
 * kind 3 syncs the performance tab holder and kind 4 selects the tab in the tabs container. Every
 * body calls s12.a_2.w on the resume value first and returns Unit without suspending.
 */
package app.main.tabs;

import markets.LogMarketsClickEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import destinations.Destination;

import app.flow22.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation.commands.PerformanceMainTab;
import app.navigation.commands.StyleProvider;

import performance.ui.PerformanceTab;

import app.tabs.TopLevelTabFactory2;

import tabscontainer.TabsContainerController;

import app.lazy.p_2;

import kotlin.coroutines.Continuation;

public final class ContractFlowJob extends SuspendLambda implements Function2 {
    /**
     * Holds a Destination for kinds 0 and 1 and a StyleProvider for kinds 2 to 4; invokeSuspend
     * casts it back to that type.
     */
    public Object input;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    public final MainTabsViewModel viewModel;

    public ContractFlowJob(MainTabsViewModel mainTabsViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = mainTabsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ContractFlowJob contractFlowJob = new ContractFlowJob(this.viewModel, continuation, 0);
                contractFlowJob.input = obj;
                return contractFlowJob;
            case 1:
                ContractFlowJob contractFlowJob2 = new ContractFlowJob(this.viewModel, continuation, 1);
                contractFlowJob2.input = obj;
                return contractFlowJob2;
            case 2:
                ContractFlowJob contractFlowJob3 = new ContractFlowJob(this.viewModel, continuation, 2);
                contractFlowJob3.input = obj;
                return contractFlowJob3;
            case 3:
                ContractFlowJob contractFlowJob4 = new ContractFlowJob(this.viewModel, continuation, 3);
                contractFlowJob4.input = obj;
                return contractFlowJob4;
            default:
                ContractFlowJob contractFlowJob5 = new ContractFlowJob(this.viewModel, continuation, 4);
                contractFlowJob5.input = obj;
                return contractFlowJob5;
        }
    }

    /**
     * A mismatched argument, such as a StyleProvider passed to kind 0, fails with
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ContractFlowJob) create((Destination) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContractFlowJob) create((Destination) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContractFlowJob) create((StyleProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ContractFlowJob) create((StyleProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContractFlowJob) create((StyleProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                Destination destination = (Destination) this.input;
                // Called with the resume value before the tab router is touched; its result is
                // discarded.
                s12.a_2.w(obj);
                this.viewModel.tabRouter.navigator.navigate(destination);
                return Unit.INSTANCE;
            case 1:
                Destination destination2 = (Destination) this.input;
                s12.a_2.w(obj);
                MainTabsViewModel mainTabsViewModel = this.viewModel;
                // Analytics fire only when the destination's tab id equals the markets tab id;
                // topLevelTabFactory is cast to TopLevelTabFactory2, so any other implementation
                // throws ClassCastException.
                if (destination2.tabId() == ((TopLevelTabFactory2) mainTabsViewModel.topLevelTabFactory).marketsTab().tabId) {
                    mainTabsViewModel.appAnalytics.track(LogMarketsClickEvent.logMarketsClick);
                }
                return Unit.INSTANCE;
            case 2:
                StyleProvider styleProvider = (StyleProvider) this.input;
                s12.a_2.w(obj);
                MainTabsViewModel mainTabsViewModel2 = this.viewModel;
                // Kinds 2 and 4 both resolve the position through MainTabsViewModel.indexOfTab;
                // kind 2 hands it to updateSelectedTab with true, while kind 4 selects it directly
                // on tabsContainerController.
                mainTabsViewModel2.updateSelectedTab(MainTabsViewModel.indexOfTab(mainTabsViewModel2, styleProvider), true);
                return Unit.INSTANCE;
            case 3:
                StyleProvider styleProvider2 = (StyleProvider) this.input;
                s12.a_2.w(obj);
                StateHolder stateHolder = this.viewModel.performanceTabController;
                // A provider that is not a PerformanceMainTab leaves the holder unchanged; for one
                // that is, ordinal 0 stores BENEFITS, ordinal 1 stores SUMMARY, and any other
                // ordinal throws p_2(0).
                if (styleProvider2 instanceof PerformanceMainTab) {
                    int ordinal = ((PerformanceMainTab) styleProvider2).performanceTab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            stateHolder.holder.set(PerformanceTab.SUMMARY);
                        } else {
                            throw new p_2(0);
                        }
                    } else {
                        stateHolder.holder.set(PerformanceTab.BENEFITS);
                    }
                }
                return Unit.INSTANCE;
            default:
                StyleProvider styleProvider3 = (StyleProvider) this.input;
                s12.a_2.w(obj);
                MainTabsViewModel mainTabsViewModel3 = this.viewModel;
                TabsContainerController tabsContainerController = mainTabsViewModel3.tabsContainerController;
                int index = MainTabsViewModel.indexOfTab(mainTabsViewModel3, styleProvider3);
                tabsContainerController.tabs.selectTab(index);
                return Unit.INSTANCE;
        }
    }
}
