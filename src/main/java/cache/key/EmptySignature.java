/*
 * Cache signature that contributes no bytes to a digest, shared as one instance.
 */
package cache.key;

import java.security.MessageDigest;

import digest.DigestVisitor;

public final class EmptySignature implements DigestVisitor {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaving the body empty means this key adds nothing to the hash.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
