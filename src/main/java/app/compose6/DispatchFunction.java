/*
 * Replays one of sixteen composable calls, picked by tag, when invoked with a Composer and an
 * Integer. Each instance keeps a payload, a callback, a Modifier and an int of flags; invoke casts
 * payload and callback to the types for its tag and calls the target with the composer and
 * h1.b_2.E(flags | 1). Tags 0 and 1 call static functions with the modifier first. Tags 2 and up
 * call a method on the payload with flags first and the modifier last.
 */
package app.compose6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.codec.UiHelpersKt;

import app.lazy.Tagged;

import app.ui.actions.ChartEvent;

import app.ui.actions2.CalendarViewModel;

import app.ui.tabs2.Tab;

import app.widget.WebWidget;

import app.flow26.FinishedStep;
import app.flow26.NumberStep;

import app.fenvavex.ui.HiddenContent;
import app.fenvavex.ui.HiddenSwitch;
import app.fenvavex.ui.ShownSwitch;
import app.fenvavex.ui.SkeletonContent;
import app.fenvavex.ui.TextContent;

import app.compose.callbacks.DalraVelDescriptionItem;

import app.logout.LogoutBlock;

import account.details.PagesModel;

import app.sync5.BiometricPromptComposable;

import androidx.compose.runtime.Composer;
import app.sync2.t1_2;

import lorderix.LordeRixBlock;

import androidx.compose.ui.Modifier;

import ui.checkable.ComposableRenderer;

import ui.order.form.OrderComposablesKt;

public final class DispatchFunction implements Function2 {
    /**
     * Selects the case in invoke: 0 to 14 have their own cases, and any other value, negative ones
     * included, takes the default case for LogoutBlock.
     */
    public final int tag;
    /**
     * Its runtime class must match the cast for the tag, or invoke throws ClassCastException.
     */
    public final Object payload;
    /**
     * Must be a p1.b_2 for tag 0, a Function0 for tag 1 and a Function1 for every other tag.
     */
    public final Object callback;
    public final Modifier runtime;
    /**
     * Stored unchanged; the lowest bit is set only when invoke passes it on.
     */
    public final int flags;

    /**
     * General constructor. The payload is typed ComposableRenderer, so for tags 2 and up the
     * object must also be the class that tag's case casts to, such as Tab for tag 4.
     */
    public DispatchFunction(ComposableRenderer payload, Function1 callback, Modifier runtime, int flags, int tag) {
        this.tag = tag;
        this.payload = payload;
        this.callback = callback;
        this.runtime = runtime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        int flags = this.flags;
        Modifier runtime = this.runtime;
        Object callback = this.callback;
        Object payload = this.payload;
        Composer composer = (Composer) obj;
        Integer n = (Integer) obj2;
        // Unboxing throws NullPointerException if the second argument is null.
        n.intValue();
        // Each case makes one call and returns Unit; no case falls through.
        switch (tag) {
            case 0:
                t1_2 accountNameCoroutine = (t1_2) payload;
                p1.b_2 defaultContent = CalendarViewModel.DEFAULT_INSTANCE;
                p1.b_2 composableLambda = (p1.b_2) callback;
                // Worked number: flags 6 becomes 7 before going to E, and flags 7 stays 7, since
                // OR with 1 only sets the lowest bit.
                UiHelpersKt.ContentWithState(runtime, accountNameCoroutine, composableLambda, composer, h1.b_2.E(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ChartEvent chartEvent = (ChartEvent) payload;
                Function0 function0 = (Function0) callback;
                OrderComposablesKt.OrderDetails(runtime, chartEvent, function0, composer, h1.b_2.E(flags | 1));
                return Unit.INSTANCE;
            case 2:
                PagesModel pagesModel = (PagesModel) payload;
                Function1 function1 = (Function1) callback;
                // From here on the methods take flags, composer, callback and modifier in that
                // order, the reverse of the static calls in tags 0 and 1.
                pagesModel.Content(h1.b_2.E(flags | 1), composer, function1, runtime);
                return Unit.INSTANCE;
            case 3:
                WebWidget webWidget = (WebWidget) payload;
                Function1 function12 = (Function1) callback;
                webWidget.Content(h1.b_2.E(flags | 1), composer, function12, runtime);
                return Unit.INSTANCE;
            case 4:
                Tab tab = (Tab) payload;
                Function1 function13 = (Function1) callback;
                tab.compose(h1.b_2.E(flags | 1), composer, function13, runtime);
                return Unit.INSTANCE;
            case 5:
                FinishedStep finishedStep = (FinishedStep) payload;
                Function1 function14 = (Function1) callback;
                finishedStep.render(h1.b_2.E(flags | 1), composer, function14, runtime);
                return Unit.INSTANCE;
            case 6:
                NumberStep numberStep = (NumberStep) payload;
                Function1 function15 = (Function1) callback;
                numberStep.render(h1.b_2.E(flags | 1), composer, function15, runtime);
                return Unit.INSTANCE;
            case 7:
                HiddenContent hiddenContent = (HiddenContent) payload;
                Function1 function16 = (Function1) callback;
                hiddenContent.render(h1.b_2.E(flags | 1), composer, function16, runtime);
                return Unit.INSTANCE;
            case 8:
                SkeletonContent skeletonContent = (SkeletonContent) payload;
                Function1 function17 = (Function1) callback;
                skeletonContent.render(h1.b_2.E(flags | 1), composer, function17, runtime);
                return Unit.INSTANCE;
            case 9:
                TextContent textContent = (TextContent) payload;
                Function1 function18 = (Function1) callback;
                textContent.render(h1.b_2.E(flags | 1), composer, function18, runtime);
                return Unit.INSTANCE;
            case 10:
                HiddenSwitch hiddenSwitch = (HiddenSwitch) payload;
                Function1 function19 = (Function1) callback;
                hiddenSwitch.render(h1.b_2.E(flags | 1), composer, function19, runtime);
                return Unit.INSTANCE;
            case 11:
                ShownSwitch shownSwitch = (ShownSwitch) payload;
                Function1 function110 = (Function1) callback;
                shownSwitch.render(h1.b_2.E(flags | 1), composer, function110, runtime);
                return Unit.INSTANCE;
            case 12:
                LordeRixBlock lordeRixBlock = (LordeRixBlock) payload;
                Function1 function111 = (Function1) callback;
                lordeRixBlock.render(h1.b_2.E(flags | 1), composer, function111, runtime);
                return Unit.INSTANCE;
            case 13:
                BiometricPromptComposable biometricPromptComposable = (BiometricPromptComposable) payload;
                Function1 function112 = (Function1) callback;
                biometricPromptComposable.render(h1.b_2.E(flags | 1), composer, function112, runtime);
                return Unit.INSTANCE;
            case 14:
                DalraVelDescriptionItem dalraVelDescriptionItem = (DalraVelDescriptionItem) payload;
                Function1 function113 = (Function1) callback;
                dalraVelDescriptionItem.Content(h1.b_2.E(flags | 1), composer, function113, runtime);
                return Unit.INSTANCE;
            // Covers tag 15 and every value outside 0 to 14.
            default:
                LogoutBlock logoutBlock = (LogoutBlock) payload;
                Function1 function114 = (Function1) callback;
                logoutBlock.render(h1.b_2.E(flags | 1), composer, function114, runtime);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes tag 0, so invoke calls UiHelpersKt.ContentWithState with these values.
     */
    public DispatchFunction(Modifier runtime, t1_2 payload, p1.b_2 callback, int flags) {
        tag = 0;
        p1.b_2 defaultContent = CalendarViewModel.DEFAULT_INSTANCE;
        this.runtime = runtime;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes tag 1, so invoke calls OrderComposablesKt.OrderDetails with these values.
     */
    public DispatchFunction(Modifier runtime, ChartEvent payload, Function0 callback, int flags) {
        tag = 1;
        this.runtime = runtime;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
    }

}
