/*
 * Declares four video frame callbacks and one shared constant built from RewardsReducer.
 */
package app.player;

import app.rewards.RewardsReducer;

import x5.b1_2;

public interface FrameListener {
    void onFormatChanged(b1_2 videoSize);
    void onFirstFrame();
    void onRenderStart();
    void onRenderEnd();

    RewardsReducer FORMAT_CHANGE_CALLBACK = new RewardsReducer(29);
}
