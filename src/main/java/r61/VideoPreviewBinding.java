package r61;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.buttons.IconButton;

/**
 * Binds layout_trading_conditions_video_preview, a merge layout that VideoPreviewView inflates into
 * itself, so the root is that view.
 */
public final class VideoPreviewBinding implements ViewBinding {
    public final IconButton playButton;
    public final View rootView;
    public final ImageView videoPreview;

    public VideoPreviewBinding(View rootView, IconButton playButton, ImageView videoPreview) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.videoPreview = videoPreview;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
