/*
 * A no-argument function whose id selects one default value to return. Many ids return Unit.
 * Others build a fresh object on every invoke, such as a date formatter, ripple configuration,
 * drawer state, palette, exception or result key. The rest return an existing singleton or a
 * looked-up value. Ids without a case return Unit through default, and id 0 is the only one that
 * leaves the switch, returning KeyValueStore.INSTANCE.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.concurrent.CoroutineScopes;
import app.gestures.GestureDefaults;
import app.lambda.ColorFactory;
import app.lambda.ColorValue;
import com.miralio.navigation.api.result.ResultKey;
import app.ripple.PaletteColors;
import app.ripple.RippleConfiguration;
import app.scheduling.IoScheduler;
import app.scheduling.Job;
import app.sync2.LocalDefinition;
import app.tasks.MaterialDefaults;
import app.tasks.MaterialLocals;
import app.exd.program.FormattedDateFormatter;
import app.exd.program.FragmentTransitionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDefaults implements Function0 {
    /**
     * Fixed at construction, so every invoke of the same instance takes the same branch.
     */
    public final int id;

    public StateDefaults(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Although it comes first in the source, default only matches ids that no case lists,
            // such as 29 or -1.
            default: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 26: {
                // A new formatter is built on each invoke, so separate calls never share one
                // instance.
                return new FormattedDateFormatter();
            }
            case 25: {
                LocalDefinition localDefinition = FragmentTransitionsKt.transitionsFinishedDeferred;
                return Boolean.TRUE;
            }
            case 24: {
                // Cases 24 to 21 differ only in the name given to ResultKey.
                return new ResultKey("miralioVideo");
            }
            case 23: {
                return new ResultKey("passcode");
            }
            case 22: {
                return new ResultKey("signUp");
            }
            case 21: {
                return new ResultKey("signIn");
            }
            case 20: {
                boolean bl;
                float distance = GestureDefaults.DISTANCE;
                return Boolean.valueOf(bl = true);
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 18: {
                return new androidx.fragment.app.k0_2();
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 16: {
                return new RippleConfiguration();
            }
            case 15: {
                long l = ColorFactory.colorOf(4284612846L);
                long l2 = ColorFactory.colorOf(4281794739L);
                long l3 = ColorFactory.colorOf(4278442694L);
                long l4 = ColorFactory.colorOf(4278290310L);
                long l5 = ColorValue.WHITE;
                long l6 = ColorFactory.colorOf(4289724448L);
                long l7 = ColorValue.BLACK;
                // White fills four of the twelve slots and black three; the other five come from
                // colorOf.
                return new PaletteColors(l, l2, l3, l4, l5, l5, l6, l5, l7, l7, l7, l5);
            }
            case 14: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 12: {
                return LocalViewModelStoreOwner.a();
            }
            case 11: {
                return LocalLifecycleOwnerKt.a();
            }
            case 10: {
                return ViewModelLazy.a();
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 5: {
                return MaterialDefaults.DEFAULT;
            }
            case 4: {
                LocalDefinition localDefinition = MaterialLocals.LOCAL;
                // This id yields null rather than an object, so callers must accept a null
                // default.
                return null;
            }
            case 3: {
                Job job = CoroutineScopes.defaultDispatcher;
                // Returns the IoScheduler singleton rather than a new instance.
                return IoScheduler.INSTANCE;
            }
            case 2: {
                // Each invoke builds a separate DrawerState with currentValue 0.
                return new DrawerState(0);
            }
            case 1: {
                // The exception is returned as a value, not thrown.
                return new SignatureCheckException();
            }
            // This empty case falls out of the switch, so id 0 ends in the code below.
            case 0: 
        }
        LocalDefinition localDefinition = androidx.compose.foundation.e_2.a;
        return KeyValueStore.INSTANCE;
    }
}
