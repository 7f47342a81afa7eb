/*
 * Click listener bound to a VideoLayout that runs the layout's primary action when built with
 * action 0 and its secondary action for any other value.
 */
package app.video.listeners;

import android.view.View;

import com.miralio.valriro.impl.presentation.video.views.widgets.VideoLayout;

public final class VideoLayoutClickListener implements View.OnClickListener {
    public final int action;
    public final VideoLayout layout;

    public VideoLayoutClickListener(VideoLayout videoLayout, int action) {
        this.action = action;
        this.layout = videoLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, action 1 and action -1 both reach the default branch.
        switch (action) {
            case 0:
                layout.primaryClickAction.invoke();
                return;
            default:
                layout.secondaryClickAction.invoke();
                return;
        }
    }
}
