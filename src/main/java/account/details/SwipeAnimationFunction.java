/*
 * Wraps one call to PageAnimations.animatePages as a two-argument function of a Composer, so the
 * call can run later with the same pages model, callback and changed flags. Both branches of the
 * mode switch make the same call.
 */
package account.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.PageAnimations;

public final class SwipeAnimationFunction implements Function2 {
    public final int mode;
    public final PagesModel pagesModel;
    public final Function1 callback;
    public final int changed;

    public SwipeAnimationFunction(PagesModel pagesModel, Function1 callback, int changed, int mode) {
        this.mode = mode;
        this.pagesModel = pagesModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i2) {
        int mode = this.mode;
        Composer composerInstance = (Composer) composer;
        switch (mode) {
            case 0:
                {
                    // Bit 1 is ORed into the stored changed flags before they pass through
                    // h1.b_2.E. The second invoke argument is never read.
                    int updatedFlags = h1.b_2.E(this.changed | 1);
                    PageAnimations.animatePages(this.pagesModel, this.callback, composerInstance, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = h1.b_2.E(this.changed | 1);
                    PageAnimations.animatePages(this.pagesModel, this.callback, composerInstance, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
