/*
 * Function2 that redraws the collapsing top app bar. It captures a color, a size, two content
 * holders, a scroll behavior and changed flags, and when called with a Composer it renders
 * TopAppBars.CollapsingTopAppBar with them, returning Unit.
 */
package app.topbar;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressInvoker implements Function2 {

    public final long color;
    public final float dimension;
    public final p1.b_2 mainContent;
    public final p1.b_2 extraContent;
    public final TopAppBarScrollBehavior config;
    public final int changedFlags;

    public ProgressInvoker(long color, float dimension, p1.b_2 mainContent, p1.b_2 extraContent, TopAppBarScrollBehavior config, int changedFlags) {
        this.color = color;
        this.dimension = dimension;
        this.mainContent = mainContent;
        this.extraContent = extraContent;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an Composer and the second a Number, else the casts throw; the
        // second value is read and discarded.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit of the captured flags is set before they pass through h1.b_2.E; captured
        // flags of 6, for instance, go in as 7.
        int flags = h1.b_2.E(this.changedFlags | 1);
        TopAppBars.CollapsingTopAppBar(this.color, this.dimension, this.mainContent, this.extraContent, this.config, composer, flags);
        return Unit.INSTANCE;
    }
}
