/*
 * Bundles ten Compose content blocks behind one Function2. kind picks the block, and all of them
 * share the single Function1 callback. Most cases read Integer flags, ask shouldExecute whether to
 * draw, and otherwise call skipToGroupEnd. Cases 4 and the default ignore the flags and call their
 * screen with E(1). Cases 5 and 7 nest a new instance of this class, of kind 6 or 8, as the title
 * bar's slot content. Kinds 2, 6 and 8 remember their back-button action keyed on the callback.
 * Case 3 draws nothing: it forwards its first argument to the callback.
 */
package app.compose.lambdas2;

import dorrotix.ActionCallback;

import app.bits.IndexMath;

import app.buffer.ComposeUtilsKt;

import com.miralio.android.pa.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.BatchEvent;

import app.loyalty.tiers.AldaRioContent;

import screens.ScreenContentKt;

import sections.SectionComponents;

import app.alnotro.ui.EventLambda;

import app.compose.draw.TryLaterScreenKt;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Function1 callback;

    /**
     * kind selects the branch in invoke. The callback is the only other state, and instances
     * nested by cases 5 and 7 receive the same one.
     */
    public ComposeContentLambda(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once, so every case and every object built inside one (BatchEvent, nested lambdas,
        // remembered actions) gets this same callback.
        final Function1 function1 = this.callback;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // If the low two bits equal 2, z is false. For example, flags 6 (binary 110) give
                // false and 7 give true. Bit 0 is passed along as i, and drawing happens only when
                // shouldExecute(i, z) returns true.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    AldaRioContent.TiersAndBenefitsSection(g0.e_2.f(t1.o_2.d), function1, null, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows a LabeledSection whose text is the generic error string fetched through W. Its
            // content slot wraps a BatchEvent of kind 3 around the callback.
            case 1: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    SectionComponents.LabeledSection(androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f), null, null,
                            rz1.f2_2.W(composerImpl, R.string.error_error_generic_message), null,
                            p1.g_2.d(-926180663, new BatchEvent(3, function1), composerImpl), composerImpl, 196614, 22);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // The ActionCallback is stored with updateRememberedValue and reused. It is rebuilt only when
                    // g(function1) is true or the slot read by L holds Composer.Companion.getEmpty().
                    boolean zG = composerImpl.changed(function1);
                    Object objL = composerImpl.rememberedValue();
                    if (zG || objL == Composer.Companion.getEmpty()) {
                        // Kind 9 ActionCallback over the callback. Because it is remembered,
                        // BackIconButton receives the same Function0 on each recomposition until
                        // the callback changes.
                        objL = new ActionCallback(9, function1);
                        composerImpl.updateRememberedValue(objL);
                    }
                    ComposeUtilsKt.BackIconButton((Function0) objL, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // In this case obj is any value, not a Composer, and obj2 must be a Unit (or null) to
            // pass the cast. obj reaches the callback unchanged.
            case 3: {
                Unit unit = (Unit) obj2;
                function1.invoke(obj);
                return Unit.INSTANCE;
            }
            // The flags only need to be an Integer. showErrorMessage always gets flags from E(1),
            // whatever was passed in.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance = h1.b_2.E(1);
                TryLaterScreenKt.showErrorMessage(function1, composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // Title bar with the transfer view title. Its slot is an instance of this
                    // class of kind 6, so the back button drawn there calls the same callback.
                    // Case 7 is identical apart from the key and the nested kind 8.
                    IndexMath.TitleBar(rz1.f2_2.W(composerImpl, R.string.feature_exd_transfer_view_title), null,
                            0.0f, p1.g_2.d(-181703634, new ComposeContentLambda(6, function1), composerImpl), null, composerImpl, 3072, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    boolean zG = composerImpl.changed(function1);
                    Object objL = composerImpl.rememberedValue();
                    if (zG || objL == Composer.Companion.getEmpty()) {
                        // Same remember pattern as case 2, but the button action is EventLambda
                        // kind 12. Case 8 differs only in using EventLambda kind 26.
                        objL = new EventLambda(12, function1);
                        composerImpl.updateRememberedValue(objL);
                    }
                    ComposeUtilsKt.BackIconButton((Function0) objL, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // Nests kind 8 instead of kind 6 and passes a different key. The other
                    // arguments, including 3072 and 54, match case 5.
                    IndexMath.TitleBar(rz1.f2_2.W(composerImpl, R.string.feature_exd_transfer_view_title), null,
                            0.0f, p1.g_2.d(1631537702, new ComposeContentLambda(8, function1), composerImpl), null, composerImpl, 3072, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    boolean zG = composerImpl.changed(function1);
                    Object objL = composerImpl.rememberedValue();
                    if (zG || objL == Composer.Companion.getEmpty()) {
                        objL = new EventLambda(26, function1);
                        composerImpl.updateRememberedValue(objL);
                    }
                    ComposeUtilsKt.BackIconButton((Function0) objL, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 8 lands here, for example 9 or -1. ScreenContent gets the
            // callback and flags from E(1).
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance = h1.b_2.E(1);
                ScreenContentKt.ScreenContent(function1, composer, changedInstance);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first int is ignored, and kind comes from the second. For example, (3, 6, cb) builds
     * kind 6, not kind 3.
     */
    public ComposeContentLambda(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
    }
}
