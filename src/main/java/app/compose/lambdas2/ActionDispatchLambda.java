/*
 * Wraps one of five composable calls as a Function2 that takes a Composer and an Integer. kind
 * picks which call runs, and argument is cast to that call's model type. For kinds 0, 1 and 3,
 * number is folded into the flags given to E. For kinds 2 and 4 it goes to the composable as its
 * own int, while E gets a constant 1. The generic constructor takes kind from its third parameter.
 * The two typed constructors fix kind at 2 or 4.
 */
package app.compose.lambdas2;

import accounts.ComposeHelpers;

import app.account.events.TierBenefitUiModel;

import app.ui.compat.z0_2;

import androidx.compose.runtime.Composer;

import helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kycmodel.LordeRixModel;

import lorderix.LordeRixKt;

import app.model2.ResourceImage;
import app.model2.Transaction;

import app.exd.ui2.TransactionDetailsKt;

public final class ActionDispatchLambda implements Function2 {
    public final int kind;
    public final Object argument;
    public final int number;

    /**
     * Generic constructor: i2 becomes kind and i becomes number. For example, (model, 4, 0) draws
     * TierBenefitItem, and E receives 4 | 1 = 5.
     */
    public ActionDispatchLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.argument = obj;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.argument;
        int changedInstance = this.number;
        Composer composer = (Composer) obj;
        // Each case unboxes or class-checks obj2 only so that a wrong type fails the cast. Its
        // value is never used.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                BenefitsScreenKt.TierBenefitItem((TierBenefitUiModel) obj3, composer, h1.b_2.E(changedInstance | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TransactionDetailsKt.TransactionTitleRow((Transaction) obj3, composer, h1.b_2.E(changedInstance | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Kind 2 passes number straight to InfoRow and builds its flags from E(1),
                // whatever number holds.
                int changedInstance2 = h1.b_2.E(1);
                UiHelpers.InfoRow((ResourceImage) obj3, changedInstance, composer, changedInstance2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                ComposeHelpers.NoAccountsMessage((z0_2) obj3, composer, h1.b_2.E(changedInstance | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LordeRixKt.LordeRix((LordeRixModel) obj3, composer, h1.b_2.E(1), changedInstance);
                return Unit.INSTANCE;
        }
    }

    public ActionDispatchLambda(ResourceImage resourceImage, int i, int i2) {
        this.kind = 2;
        this.argument = resourceImage;
        this.number = i;
    }

    /**
     * Kind 4 stores its second int, i2, as number rather than i, so that int reaches LordeRix as
     * its last argument.
     */
    public ActionDispatchLambda(LordeRixModel lordeRixModel, int i, int i2) {
        this.kind = 4;
        this.argument = lordeRixModel;
        this.number = i2;
    }
}
