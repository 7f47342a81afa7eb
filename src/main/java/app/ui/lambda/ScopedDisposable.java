/*
 * On dispose, sets the holder's enabled state to the inverse of the captured flag. Built with
 * true, it writes false; built with false, it writes true.
 */
package app.ui.lambda;

import app.core2.DelegatingHolder;

import runtime.EffectDisposable;

public final class ScopedDisposable implements EffectDisposable {
    public final DelegatingHolder holder;
    public final boolean enabled;

    public ScopedDisposable(DelegatingHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override // runtime.EffectDisposable
    public final void dispose() {
        this.holder.setEnabledState(!this.enabled);
    }
}
