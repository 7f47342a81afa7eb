package app.topbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {

    public final p1.b_2 content;
    public final AnimationState state;
    public final float scrollOffset;
    public final int variant;

    public SpacerContent(p1.b_2 content, AnimationState state, float scrollOffset, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 passes the expanded fraction to the content, any other variant the collapsed one
        switch (this.variant) {
            case 0:
                // The first argument must be both an Composer and a Composer, since it is cast to each.
                Composer expandedComposer = (Composer) p1;
                // When the low two bits of the second argument equal 2 and A() reports true, skipToGroupEnd()
                // runs and the content is skipped; otherwise the content gets the fraction and a
                // zero flag.
                if ((3 & ((Number) p2).intValue()) == 2 && ((Composer) expandedComposer).A()) {
                    ((Composer) expandedComposer).skipToGroupEnd();
                } else {
                    this.content.invoke(TopAppBars.expandedFraction(this.state, this.scrollOffset), expandedComposer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer collapsedComposer = (Composer) p1;
                if ((3 & ((Number) p2).intValue()) == 2 && ((Composer) collapsedComposer).A()) {
                    ((Composer) collapsedComposer).skipToGroupEnd();
                } else {
                    this.content.invoke(TopAppBars.collapsedFraction(this.state, this.scrollOffset), collapsedComposer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
