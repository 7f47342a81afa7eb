/*
 * Captures a screen model, a dismiss callback, a modifier and the caller's change flags, so that a
 * composable can be called again later. invoke takes the Composer, ignores its int argument,
 * adjusts the stored flags and calls one of two composables, then returns Unit to satisfy
 * Function2.
 */
package app.ui.dialog2;

import app.aboutapp.ScreenComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart callback that holds one call's arguments. Mode 0 re-runs MineNexScreenModel.Content,
 * and any other mode re-runs ScreenComposables.MineNex.
 */
public final class PremierDialogLambda implements Function2 {

    public final int mode;
    /**
     * Although the field is named dialogState, it holds the MineNexScreenModel passed in as
     * screenModel.
     */
    public final MineNexScreenModel dialogState;
    public final Function1 onDismiss;
    public final Modifier modifier;
    /**
     * The caller's flags are kept unchanged, so every call starts from the same value rather than
     * from an accumulated one.
     */
    public final int changedFlags;

    public PremierDialogLambda(MineNexScreenModel screenModel, Function1 onDismiss, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.dialogState = screenModel;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only mode 0 reaches Content; every other value, including negatives, takes the default
        // branch.
        switch (this.mode) {
            case 0: {
                MineNexScreenModel screenModel = this.dialogState;
                Function1 dismiss = this.onDismiss;
                Modifier modifier = this.modifier;
                // The lowest bit is set before h1.b_2.E sees the flags. For example, changedFlags
                // 6 becomes 7 and 7 stays 7.
                int updatedFlags = h1.b_2.E(this.changedFlags | 1);
                // Content takes flags and composer before the callback and modifier, an order
                // unlike MineNex's.
                screenModel.Content(updatedFlags, composer, dismiss, modifier);
                return Unit.INSTANCE;
            }
            default: {
                MineNexScreenModel screenModel = this.dialogState;
                Function1 dismiss = this.onDismiss;
                Modifier modifier = this.modifier;
                // The same flag handling as mode 0, so both branches pass their callee the same
                // adjusted value.
                int updatedFlags = h1.b_2.E(this.changedFlags | 1);
                // Arguments follow MineNex's own parameter order: model, callback, modifier,
                // composer, flags.
                ScreenComposables.MineNex(screenModel, dismiss, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
