/*
 * Packs the arguments of one of four composable calls into a Function2, so the call can be made
 * later with a Composer and an int. Each constructor fixes kind and fills first, second and flag,
 * and invoke switches on kind to cast those fields back and forward them. The trailing int of
 * every constructor is not stored. The changed masks come from constants, not from the int that
 * invoke receives.
 */
package app.ui.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.order.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import menus.AccountMenuKt;

import app.model2.Transaction;

import modifiers.Modifier2;

import ui.order.form.OrderComposablesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.exd.ui2.TransactionDetailsKt;

public final class ActionLambda implements Function2 {
    // selects which composable call this lambda forwards to
    public final int kind;
    /**
     * Passed through unchanged to whichever call kind selects.
     */
    public final boolean flag;
    /**
     * Untyped slots whose real type depends on kind, so a constructor and its case in invoke must
     * agree, or the casts throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionLambda(String str, int i, String str2, boolean z) {
        this.kind = 3;
        this.first = str;
        this.second = str2;
        this.flag = z;
    }

    /**
     * Kind 1 stores the transaction in second and the modifier in first, the reverse of parameter
     * order; case 1 reads them back the same way.
     */
    public ActionLambda(Transaction transaction, Modifier2 modifier2, boolean z, int i) {
        this.kind = 1;
        this.second = transaction;
        this.first = modifier2;
        this.flag = z;
    }

    /**
     * Kind 0 keeps parameter order: modifier in first, the Function0 in second.
     */
    public ActionLambda(Modifier2 modifier2, Function0 function0, boolean z, int i) {
        this.kind = 0;
        this.flag = z;
        this.first = modifier2;
        this.second = function0;
    }

    public ActionLambda(Modifier2 modifier2, boolean z, ComposableLambda composableLambda, int i) {
        this.kind = 2;
        this.first = modifier2;
        this.flag = z;
        this.second = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier2 modifier2 = (Modifier2) this.first;
                Function0 function0 = (Function0) this.second;
                // The int argument is only cast and unboxed, so a null or non-Number value throws,
                // but its value never reaches the call.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 and the default case use a changed mask of 1; cases 1 and 2 use 49
                // (0b110001) and 385 (0b110000001), which also have bit 0 set.
                AppUtils.RenderDismissible(RecomposeScopeImplKt.updateChangedFlags(1), composer, function0, modifier2, this.flag);
                return Unit.INSTANCE;
            case 1:
                Transaction transaction = (Transaction) this.second;
                Modifier2 modifier22 = (Modifier2) this.first;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TransactionDetailsKt.TransactionItem(transaction, modifier22, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                Modifier2 modifier3 = (Modifier2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AccountMenuKt.AccountMenuRow(modifier3, this.flag, composableLambda, composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                // Reached for kind 3, which only the String constructor sets; first and second are
                // both cast to String here.
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer4 = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Number) obj2).intValue();
                OrderComposablesKt.LabelWithValue(str, str2, this.flag, composer4, flags);
                return Unit.INSTANCE;
        }
    }
}
