/*
 * Implements g0.p0_2 by forwarding all four float getters to the g0.p0_2 held in a state object
 * from h1.b_2.u, which starts as a g0.q0_2 of four zeros; every getter reads that state afresh on
 * each call.
 */
package app.ui.compose;

public final class AnimatedPaddingValues implements g0.p0_2 {
    public final h1.j1_2 $state$delegate;

    public AnimatedPaddingValues() {
        float zero = 0;
        this.$state$delegate = h1.b_2.u(new g0.q0_2(zero, zero, zero, zero));
    }

    @Override
    public final float a() {
        return ((g0.p0_2) this.$state$delegate.getValue()).a();
    }

    @Override
    public final float b(p3.m_2 layoutDirection) {
        return ((g0.p0_2) this.$state$delegate.getValue()).b(layoutDirection);
    }

    @Override
    public final float c(p3.m_2 layoutDirection) {
        return ((g0.p0_2) this.$state$delegate.getValue()).c(layoutDirection);
    }

    @Override
    public final float d() {
        return ((g0.p0_2) this.$state$delegate.getValue()).d();
    }
}
