package app.dispatch;

import app.lambda.TintFilter;
import app.modifier.Arrangement;
import app.modifier.Modifier2;
import app.painter.PainterResult;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.helpers.UiHelpers;
import ui.layout.ScaleMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one ImageWithOverlay call with the captured arguments, so every invoke repeats the same
 * call.
 */
public final class ContentLambda implements Function2 {
    public final PainterResult painter;
    public final String contentDescription;
    public final Modifier2 modifier;
    public final Arrangement arrangement;
    public final ScaleMode scaleMode;
    public final float alpha;
    public final TintFilter tintFilter;
    public final int changed;
    public final int defaults;

    public ContentLambda(PainterResult painterResult, String string2, Modifier2 modifier2, Arrangement arrangement, ScaleMode scaleMode, float f, TintFilter tintFilter, int n, int n2) {
        this.painter = painterResult;
        this.contentDescription = string2;
        this.modifier = modifier2;
        this.arrangement = arrangement;
        this.scaleMode = scaleMode;
        this.alpha = f;
        this.tintFilter = tintFilter;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // getClass on the boxed Integer only enforces that it is non-null. Its value is ignored.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Bit 0 is set on the captured changed mask, while defaults is passed unchanged.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.ImageWithOverlay(this.painter, this.contentDescription, this.modifier, this.arrangement, this.scaleMode, this.alpha, this.tintFilter, composer, n2, n = this.defaults);
        return Unit.INSTANCE;
    }
}
