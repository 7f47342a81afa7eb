/*
 * Defers one of two composable calls as a Function2 invoked with a Composer and an int that is
 * only unboxed. Kind 0 replays VideoPlayerKt.PlayerView for a video. Kind 1 replays
 * PasscodeContent.digitButton with two Function1 callbacks. The constructor chosen fixes kind and
 * how the two int fields are used.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.Video;

import modifiers.Modifier2;

import passcode.PasscodeContent;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    // selects which composable call this lambda forwards to
    public final int kind;
    public final boolean flag;
    /**
     * In kind 0, number is the changed mask and otherNumber the defaults mask. In kind 1, number
     * is the first argument of digitButton and otherNumber the changed mask.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final int otherNumber;

    /**
     * i is passed to digitButton unchanged, while i2 is stored as otherNumber and later gets bit 0
     * forced on.
     */
    public IconLambda(int i, boolean z, Function1 function1, Function1 function12, int i2) {
        this.kind = 1;
        this.number = i;
        this.flag = z;
        this.first = function1;
        this.second = function12;
        this.otherNumber = i2;
    }

    public IconLambda(Video video, Modifier2 modifier2, boolean z, int i, int i2) {
        this.kind = 0;
        this.first = video;
        this.second = modifier2;
        this.flag = z;
        this.number = i;
        this.otherNumber = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Video video = (Video) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: number 6 and otherNumber 2 give updateChangedFlags(7) and a defaults
                // argument of 2.
                VideoPlayerKt.PlayerView(video, modifier2, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.otherNumber);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: number 3 and otherNumber 0 call digitButton with 3 and
                // updateChangedFlags(1).
                PasscodeContent.digitButton(this.number, this.flag, function1, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.otherNumber | 1));
                return Unit.INSTANCE;
        }
    }
}
