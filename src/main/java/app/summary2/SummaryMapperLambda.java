/*
 * Suspend lambda that turns four live values plus one account and its actions view model into a
 * MiniAccountCardState. invoke unboxes the amount, two check results and the deposited amount into
 * a fresh copy, then runs invokeSuspend, which builds the card directly without suspending.
 */
package app.summary2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cardstate.MiniAccountCardState;

import account4.AccountModel;

import iz1.p_2;

import kotlin.Unit;


import app.coroutine11.a_2;

import app.theme5.Formatters;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SummaryMapperLambda extends SuspendLambda implements p_2 {
    public boolean isMinDepositPassed;
    public boolean isSufficientFunds;
    public double amount;
    public double depositedAmount;
    public final AccountModel account;
    public final AccountActionsViewModel viewModel;

    public SummaryMapperLambda(AccountModel config, AccountActionsViewModel params, Continuation continuation) {
        this.account = config;
        this.viewModel = params;
        // Arity 5 counts the four values plus the continuation passed last to invoke.
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object amountArg, Object minDepositArg, Object sufficientFundsArg, Object depositedArg, Object continuationArg) {
        // Numbers are read through Number, so any boxed numeric type is accepted; null or another
        // type fails here with an exception.
        double amount = ((Number) amountArg).doubleValue();
        boolean isMinDepositPassed = ((Boolean) minDepositArg).booleanValue();
        boolean isSufficientFunds = ((Boolean) sufficientFundsArg).booleanValue();
        double depositedAmount = ((Number) depositedArg).doubleValue();
        Continuation continuation2 = (Continuation) continuationArg;
        // A new instance per call keeps each invocation's values in its own fields rather than
        // overwriting this one's.
        SummaryMapperLambda summaryMapperLambda = new SummaryMapperLambda(this.account, this.viewModel, continuation2);
        summaryMapperLambda.amount = amount;
        summaryMapperLambda.isMinDepositPassed = isMinDepositPassed;
        summaryMapperLambda.isSufficientFunds = isSufficientFunds;
        summaryMapperLambda.depositedAmount = depositedAmount;
        return summaryMapperLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double amount = this.amount;
        boolean isMinDepositPassed = this.isMinDepositPassed;
        boolean isSufficientFunds = this.isSufficientFunds;
        double depositedAmount = this.depositedAmount;
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any card is built.
        ResultKt.throwOnFailure(obj);
        // The deposit flag is true only for a positive amount: 0.0 gives false, 0.01 gives true.
        return new MiniAccountCardState(Formatters.formatWithCurrency(new Double(amount), this.account.currency), this.account.isReal, this.account.isPm(), depositedAmount > 0.0d, isMinDepositPassed, isSufficientFunds, this.viewModel.attrs.enabled, this.viewModel.accountActions);
    }
}
