/*
 * Composable lambda object that draws a summary by passing its four captured values to
 * CacheLoader.renderSummary. The constructor used sets variant for good. The four-argument
 * constructor sets 0, and that branch may skip drawing based on the incoming changed bits. The
 * five-argument constructor sets 1, and that branch always draws with a mask derived from the
 * constant 1. Every call returns Unit.
 */
package account.ui.lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.util.CacheLoader;
import app.ui.order.ConfigHolder;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import transactions.TransactionScreenState;

public final class ContentInvoker implements Function2 {
    public final TransactionScreenState host;
    public final ConfigHolder content;
    public final Function0 start;
    public final Function0 end;
    /**
     * Set once by the chosen constructor and read on each invoke to pick a branch.
     */
    public final int variant;

    public ContentInvoker(TransactionScreenState transactionScreenState, ConfigHolder configHolder, Function0 startAction, Function0 endAction) {
        this.variant = 0;
        this.host = transactionScreenState;
        this.content = configHolder;
        this.start = startAction;
        this.end = endAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Draws only when shouldExecute agrees. A changed value of 2 passes false and flag
                // 0, while 3 passes true and flag 1. Otherwise skipToGroupEnd moves the composer
                // past the group without drawing.
                if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CacheLoader.renderSummary(this.host, this.content, this.start, this.end, composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The mask comes from the constant 1, not from changedArg.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CacheLoader.renderSummary(this.host, this.content, this.start, this.end, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only this constructor gives variant 1, the branch that draws on every call.
     */
    public ContentInvoker(TransactionScreenState transactionScreenState, ConfigHolder configHolder, Function0 startAction, Function0 endAction, int flags) {
        this.variant = 1;
        this.host = transactionScreenState;
        this.content = configHolder;
        this.start = startAction;
        this.end = endAction;
    }
}
