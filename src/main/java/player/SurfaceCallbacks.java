/*
 * Routes both SurfaceView holder callbacks and TextureView texture events to one NavigationHost,
 * which receives the output surface and the surface size. For a TextureView, the SurfaceTexture is
 * wrapped in a new Surface that is also recorded as the host's ownedSurface. For a SurfaceView,
 * the holder's surface is passed on only when the host's usesHolderSurface is set. Both
 * destruction paths report a size of 0x0.
 */
package player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final NavigationHost player;

    public SurfaceCallbacks(NavigationHost host) {
        this.player = host;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Surface surface = new Surface(surfaceTexture);
        NavigationHost host = this.player;
        host.setOutputSurface(surface);
        host.ownedSurface = surface;
        host.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        NavigationHost host = this.player;
        host.setOutputSurface(null);
        host.onSurfaceSizeChanged(0, 0);
        // Returning true tells the TextureView that it may release the SurfaceTexture after this
        // call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.player.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // The first int is the pixel format and is ignored; only width and height are passed on.
        this.player.onSurfaceSizeChanged(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        NavigationHost host = this.player;
        if (host.usesHolderSurface) {
            host.setOutputSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        NavigationHost host = this.player;
        if (host.usesHolderSurface) {
            host.setOutputSurface(null);
        }
        host.onSurfaceSizeChanged(0, 0);
    }
}
