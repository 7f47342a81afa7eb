/*
 * Each of eleven preset readers returns one shape token from the theme current at the call, as a
 * two-argument function. invoke switches on the final index fixed at construction. Indices 0 to 3
 * cast shapes.accountName to AccountNameCoroutine and read one of its fields, and indices 4 to 9
 * read a field of shapes directly. Every other index, including 10 and any value passed to the
 * public constructor, reaches the default branch, which reads shapes.second. Each branch opens a
 * replace group under its own constant key before reading the theme, then returns the result of
 * m_2.l for the composer, false and the chosen field.
 */
package app.theme6;

import com.appsflyer.internal.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import theme.host.ThemeHost;

/**
 * This follows the same pattern as ThemeTokenReader, for shape tokens. The index chosen at
 * construction picks the slot, and the theme is read again on every call. base must be a Composer, and
 * changed must be a non-null Number whose value is ignored.
 */
public final class ShapeTokenReader implements Function2 {

    /**
     * Shared instances, one per index from 0 to 10. They keep no mutable state, so the same
     * instance can be passed to any number of callers. reader10 has no case of its own and falls
     * to the default branch, so it yields shapes.second.
     */
    public static final ShapeTokenReader reader0 = new ShapeTokenReader(0);
    public static final ShapeTokenReader reader1 = new ShapeTokenReader(1);
    public static final ShapeTokenReader reader2 = new ShapeTokenReader(2);
    public static final ShapeTokenReader reader3 = new ShapeTokenReader(3);
    public static final ShapeTokenReader reader4 = new ShapeTokenReader(4);
    public static final ShapeTokenReader reader5 = new ShapeTokenReader(5);
    public static final ShapeTokenReader reader6 = new ShapeTokenReader(6);
    public static final ShapeTokenReader reader7 = new ShapeTokenReader(7);
    public static final ShapeTokenReader reader8 = new ShapeTokenReader(8);
    public static final ShapeTokenReader reader9 = new ShapeTokenReader(9);
    public static final ShapeTokenReader reader10 = new ShapeTokenReader(10);

    /**
     * Fixed once in the constructor, so an instance always reads the same slot, although the theme
     * behind that slot is looked up again on each call.
     */
    public final int index;

    /**
     * Accepts any int with no range check. A negative value or one above 10 behaves exactly like
     * reader10.
     */
    public ShapeTokenReader(int v) { index = v; }

    @Override
    public final Object invoke(Object base, Object changed) {
        // Indices do not follow field order. For example, index 9 reads shapes.first, the default
        // reads shapes.second, and index 7 reads shapes.third.
        switch (index) {
            case 0: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                // This second cast is to the same type as the first, so it can never fail once the
                // first cast has passed.
                Composer composerImplX = (Composer) composer;
                // Each branch uses a distinct constant key. Changing a key, or giving two branches
                // the same key, changes how the Compose runtime matches this group across
                // recompositions.
                composerImplX.startReplaceGroup(1679262404);
                // Cases 0 to 3 differ only in key and field: ninth, eighth, seventh and third of
                // the cast accountName. The cast throws ClassCastException if the current theme
                // holds another type there.
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).shapes.accountName).ninth);
            }
            case 1: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1768549091);
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).shapes.accountName).eighth);
            }
            case 2: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(895780617);
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).shapes.accountName).seventh);
            }
            case 3: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1981140535);
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).shapes.accountName).third);
            }
            case 4: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1352168670);
                // From index 4 on, the field comes straight from shapes with no cast, so the only
                // failures left are the argument casts.
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.seventh);
            }
            case 5: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-585409359);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.fifth);
            }
            case 6: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-752547675);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.fourth);
            }
            case 7: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-742830513);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.third);
            }
            case 8: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1193872599);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.sixth);
            }
            case 9: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1335660952);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.first);
            }
            // Catches index 10 and any index outside 0 to 9. For example, new ShapeTokenReader(-5)
            // opens the group below and returns the token for shapes.second.
            default: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(769308633);
                return m_2.l(composerImplX, false, ThemeHost.currentThemedColors(composerImplX).shapes.second);
            }
        }
    }
}
