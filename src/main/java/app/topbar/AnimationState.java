/*
 * Bundles an enabled flag with five final state holders, each created at zero, with progress built
 * through h1.b_2.u, so an AnimationState keeps the same holders for its whole lifetime.
 */
package app.topbar;

import app.sync2.f1_2;
import app.sync2.g1_2;
import app.sync2.j1_2;

public final class AnimationState {

    public final boolean enabled;
    public final f1_2 offset;
    public final g1_2 velocity;
    public final j1_2 progress;
    public final g1_2 target;
    public final g1_2 limit;

    public AnimationState(boolean enabled) {
        this.enabled = enabled;
        this.offset = new f1_2(0.0f);
        this.velocity = new g1_2(0);
        this.progress = h1.b_2.u(new p3.f_2(0));
        this.target = new g1_2(0);
        this.limit = new g1_2(0);
    }
}
