/*
 * Holds two composable bodies behind one Function2, each called with a Composer and an int of
 * changed flags. Kind 0, used by WINDOW_INSETS, returns an InsetsWrapper around the current
 * MaterialTheme insets. Any other kind, used by DRAG_HANDLE, draws a rounded Box in the palette's
 * handle color and returns Unit.
 */
package sheets;

import app.ui.compat.BoxDefaults;
import compat.InsetsSource;
import compat.InsetsWrapper;
import app.ui.compat.MaterialTheme;
import app.ui.compat.ViewCache;
import compose.MaterialDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import shapes.InsetsDefault;
import theme.host.ThemeHost;
import app.ui4.ModifierCompanion;

import java.util.WeakHashMap;

public final class ColorSchemeLambda implements Function2 {
    public static final ColorSchemeLambda WINDOW_INSETS = new ColorSchemeLambda(0);
    public static final ColorSchemeLambda DRAG_HANDLE = new ColorSchemeLambda(1);
    public final int kind;

    public ColorSchemeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // startReplaceGroup and endReplaceGroup must stay paired, so no early return may
                // go between them.
                composerImpl.startReplaceGroup(2088892524);
                // Reading these statics makes sure their classes are initialised.
                MaterialDefaults materialDefaults = MaterialDefaults.INSTANCE;
                WeakHashMap views = ViewCache.cache;
                InsetsSource insets = MaterialTheme.current(composerImpl).insets;
                InsetsWrapper insetsWrapper = new InsetsWrapper(insets);
                composerImpl.endReplaceGroup();
                return insetsWrapper;
            default:
                Composer composer2 = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, the body is
                // skipped; e.g. flags 6 gives 6 & 3 = 2.
                if ((i & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier calls nest outward from ModifierCompanion.INSTANCE, and the handle
                // color and InsetsDefault.rounded(100) shape go to the outermost call.
                BoxDefaults.Box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 0.0f, 10, 1), 36, 4), ThemeHost.palette(composer2).handle.color, InsetsDefault.rounded(100)), composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
