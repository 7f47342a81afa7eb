/*
 * A callback that applies a FrameSize to the object it is invoked with; the constructor used
 * decides the kind. Kind 0 passes the size to a PlayerObserver's onSizeChanged. Kind 1 works on a
 * ShowAnimationEvent: if it holds a pending update whose p_2 payload has width -1, that update is
 * replaced by one carrying the frame's width and height.
 */
package player;

import app.core.CloseContinuation;
import app.tasks.MapBuilder;
import content.compat.EventCollector;
import content.compat.ShowAnimationEvent;
import x5.FrameSize;
import x5.PlayerObserver;
import x5.SpecBuilder;
import x5.p_2;

public final class StateUpdater implements CloseContinuation {
    public final int kind;
    public final FrameSize action;

    public StateUpdater(EventCollector collector, FrameSize size) {
        this.kind = 1;
        this.action = size;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerObserver) obj).onSizeChanged(this.action);
                return;
            default:
                ShowAnimationEvent listener = (ShowAnimationEvent) obj;
                MapBuilder pending = listener.pendingUpdate;
                FrameSize size = this.action;
                if (pending != null) {
                    p_2 format = (p_2) pending.payload;
                    // Fill in the frame size when the pending format has none yet.
                    if (format.width == -1) {
                        SpecBuilder builder = format.toBuilder();
                        builder.width = size.width;
                        builder.height = size.height;
                        // The pending update is replaced, not edited: a new p_2 built from the
                        // builder keeps the old code and label. For example, width -1 with a
                        // 1280x720 frame becomes 1280x720.
                        listener.pendingUpdate = new MapBuilder(new p_2(builder), pending.code, (String) pending.label);
                    }
                }
                int width = size.width;
                return;
        }
    }

    public StateUpdater(FrameSize size) {
        this.kind = 0;
        this.action = size;
    }
}
