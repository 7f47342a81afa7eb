/*
 * Single shared stateless implementation that ignores context, width and height. Its digest method
 * writes nothing into the given MessageDigest.
 */
package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import nb.k_2;

import qb.a0_2;

public final class IdentityBitmapTransform implements k_2 {

    public static final IdentityBitmapTransform INSTANCE = new IdentityBitmapTransform();

    /**
     * Returns the resource unchanged.
     */
    @Override
    public final a0_2 b(Context context, a0_2 resource, int width, int height) {
        return resource;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
    }
}
