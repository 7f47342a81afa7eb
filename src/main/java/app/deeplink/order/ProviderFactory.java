/*
 * Builds one of three objects on each get() call, chosen by variant: 0 gives a NavigationAction, 1
 * a NegativeBalanceViewModel, and any other value a SignUpPasswordViewModel. The seven providers
 * are read in order, first to seventh, and each result is cast to the type its constructor slot
 * expects, so the providers must be supplied in the order that matches the variant. Nothing is
 * cached: every get() asks each provider again and returns a new object.
 */
package app.deeplink.order;

import analytics4.EventSink;
import app.activity2.ActivityTracker;
import app.accountlist.sheet.AccountsListSheetLauncher;
import app.accounts.filter.GetPerformanceAccountsUseCase;
import app.analytics.benefits.BenefitAnalytics;
import app.channels.DualChannelHolder;
import app.connection.StateTag;
import app.coroutines3.SignUpViewModel;
import app.database.AppHelpers;
import app.entry.CreateAccountNavigator;
import app.flow13.CoroutineDispatchers;
import app.flow16.SignUpPasswordViewModel;
import app.login.state.LoginStep;
import app.navigation.actions.NavigationAction;
import app.navigation14.MtTerminalLauncher;
import app.password.PasswordValidator;
import app.pdfviewer.state.NegativeBalanceViewModel;
import app.sensors.StateHolder;
import events.AccountBus;
import logging.SentryLogger;
import negativebalance.NegativeBalanceRepository;
import requests.RequestIdFactory;
import signup.flow.SignUpNavigator;
import valriro.info.BenefitInfoNavigator;

public final class ProviderFactory implements qx1.d_2 {
    public final int variant;
    public final uy1.a_2 firstProvider;
    public final uy1.a_2 fourthProvider;
    public final uy1.a_2 fifthProvider;
    public final uy1.a_2 secondProvider;
    public final uy1.a_2 seventhProvider;
    public final uy1.a_2 sixthProvider;
    public final uy1.a_2 thirdProvider;

    public ProviderFactory(uy1.a_2 supplier, uy1.a_2 supplier2, uy1.a_2 supplier3, uy1.a_2 supplier4, uy1.a_2 supplier5, uy1.a_2 supplier6, uy1.a_2 supplier7, int i) {
        // variant is final, so one factory serves only one of the three products for its whole
        // life.
        this.variant = i;
        this.firstProvider = supplier;
        this.secondProvider = supplier2;
        this.thirdProvider = supplier3;
        this.fourthProvider = supplier4;
        this.fifthProvider = supplier5;
        this.sixthProvider = supplier6;
        this.seventhProvider = supplier7;
    }

    @Override // qx1.d_2
    public final Object get() {
        switch (this.variant) {
            case 0:
                // A provider that returns the wrong type fails here with ClassCastException, at
                // get() time and not when the factory is built.
                return new NavigationAction((ActivityTracker) this.firstProvider.get(), (AccountsListPresenter) this.secondProvider.get(), (CreateAccountNavigator) this.thirdProvider.get(), (StateTag) this.fourthProvider.get(), (MtTerminalLauncher) this.fifthProvider.get(), (AccountBus) this.sixthProvider.get(), (AccountsListSheetLauncher) this.seventhProvider.get());
            case 1:
                return new NegativeBalanceViewModel((NegativeBalanceRepository) this.firstProvider.get(), (CoroutineDispatchers) this.secondProvider.get(), (GetPerformanceAccountsUseCase) this.thirdProvider.get(), (DualChannelHolder) this.fourthProvider.get(), (BenefitAnalytics) this.fifthProvider.get(), (BenefitInfoNavigator) this.sixthProvider.get(), (StateHolder) this.seventhProvider.get());
            default:
                // Besides the seven provided values, this call creates two password validators of
                // different classes and a RequestIdFactory directly, so each view model gets fresh
                // ones.
                return new SignUpPasswordViewModel((SentryLogger) this.firstProvider.get(), (SignUpViewModel) this.secondProvider.get(), new com.miralio.pa.data.validator.PasswordValidator(), (CoroutineDispatchers) this.thirdProvider.get(), (SignUpNavigator) this.fourthProvider.get(), new PasswordValidator(), (AppHelpers) this.fifthProvider.get(), (LoginStep) this.sixthProvider.get(), new RequestIdFactory(), (EventSink) this.seventhProvider.get());
        }
    }
}
