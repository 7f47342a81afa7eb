/*
 * Runnable that invokes one listener callback on target.second's g. PlaybackPositionTracker posts
 * type 0 on a first render and type 1 when it drops a sample.
 */
package app.player;

import app.auth3.TaggedHolder;

import app.player.c_2;

public final class CallbackTask implements Runnable {
    public final int taskType;
    public final TaggedHolder target;

    public CallbackTask(TaggedHolder holder, int typeId) {
        this.taskType = typeId;
        this.target = holder;
    }

    @Override
    public final void run() {
        // Type 0 calls onFirstFrame; every other value calls onRenderStart.
        switch (this.taskType) {
            case 0:
                ((c_2) this.target.second).g.onFirstFrame();
                return;
            default:
                ((c_2) this.target.second).g.onRenderStart();
                return;
        }
    }
}
