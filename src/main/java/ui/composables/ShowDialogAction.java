/*
 * Compose content lambda that stores the arguments for IndexMath.TitledContent and passes them
 * again with the Composer given to invoke.
 */
package ui.composables;

import app.bits.IndexMath;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ShowDialogAction implements Function2 {
    public final String title;
    public final Modifier state;
    public final float scale;
    public final Function2 content;
    public final iz1.n_2 extra;
    public final int flags;
    public final int priority;

    public ShowDialogAction(String str, Modifier modifier2, float f, Function2 function2, iz1.n_2 callback2, int i, int i2) {
        this.title = str;
        this.state = modifier2;
        this.scale = f;
        this.content = function2;
        this.extra = callback2;
        this.flags = i;
        this.priority = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is cast to Number, which throws for
        // anything else, and is then discarded.
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set before h1.b_2.E (2 becomes 3), while priority is passed unchanged
        // as the last argument.
        int iE = h1.b_2.E(flags | 1);
        IndexMath.TitledContent(title, state, scale, content, extra, p0, iE, priority);
        return Unit.INSTANCE;
    }
}
