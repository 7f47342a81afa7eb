/*
 * Compose content lambda with two modes. One constructor fixes mode 0 and stores header arguments;
 * the other fixes mode 1 and stores sheet arguments in the same four Object fields. invoke casts
 * those fields back and renders either UiHelpersKt.ExpandableHeader or
 * BottomSheetKt.sheetContainer with the Composer it is given.
 */
package ui.actions;

import androidx.compose.ui.graphics.Color;
import app.codec.UiHelpersKt;
import app.bottomsheet.BottomSheetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConditionalAction implements Function2 {
    // Selects which composable invoke() renders: 0 for the header, otherwise the sheet container.
    public final int mode;
    public final boolean cancelable;
    public final boolean second;
    public final Object third;
    public final Object first;
    public final int titleRes;
    public final Object middle;
    public final Object onResult;

    /**
     * Mode 0: first holds a String, middle holds an Modifier, third holds an Color, and onResult holds a
     * Function0.
     */
    public ConditionalAction(String str, Modifier modifier2, boolean z, boolean z2, Color colorValue, Function0 function0, int i) {
        // Each constructor sets mode itself instead of taking it as a parameter, so the casts in
        // invoke always match the types stored here.
        this.mode = 0;
        this.first = str;
        this.middle = modifier2;
        this.cancelable = z;
        this.second = z2;
        this.third = colorValue;
        this.onResult = function0;
        this.titleRes = i;
    }

    /**
     * Mode 1 puts the three composable lambdas in first, middle and third, the callback in
     * onResult, and i in titleRes, which invoke passes as sheetContainer's first argument.
     */
    public ConditionalAction(int i, boolean z, boolean z2, p1.b_2 composableLambda, p1.b_2 composableLambda2, p1.b_2 composableLambda3, Function1 function1, int i2) {
        this.mode = 1;
        this.titleRes = i;
        this.cancelable = z;
        this.second = z2;
        this.first = composableLambda;
        this.middle = composableLambda2;
        this.third = composableLambda3;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Only the Composer is used; the second argument must be a Number or its cast
                // throws, and its value is discarded.
                Composer p0 = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before h1.b_2.E sees the value, so titleRes 6 becomes 7 while
                // 7 stays 7.
                int iE = h1.b_2.E(titleRes | 1);
                String directionLabel = (String) first;
                Modifier modifier2 = (Modifier) middle;
                boolean z = cancelable;
                Color colorValue = (Color) third;
                UiHelpersKt.ExpandableHeader(directionLabel, modifier2, z, second, colorValue, (Function0) onResult, p0, iE);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 1 uses the fixed value 1769473 here and ignores titleRes for this argument.
                int iE2 = h1.b_2.E(1769473);
                int message = titleRes;
                boolean contentDescription = cancelable;
                boolean text = second;
                BottomSheetKt.sheetContainer(message, contentDescription, text, (p1.b_2) first, (p1.b_2) middle, (p1.b_2) third, (Function1) onResult, p02, iE2);
                return Unit.INSTANCE;
        }
    }
}
