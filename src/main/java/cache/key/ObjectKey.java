/*
 * Cache key that wraps any non-null object. Equality and hashCode delegate to that object, while
 * the digest is built from its toString form.
 */
package cache.key;

import java.security.MessageDigest;

import app.compose.util.AppHelpers;
import digest.DigestVisitor;

public final class ObjectKey implements DigestVisitor {
    public final Object object;

    public ObjectKey(Object obj) {
        // updateDigest, equals and hashCode all dereference the object, so it is checked before
        // being stored.
        AppHelpers.checkNotNullMessage(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Objects that are equal but print differently produce different digests, because only the
        // toString text is hashed, encoded in DigestVisitor.CHARSET.
        messageDigest.update(this.object.toString().getBytes(DigestVisitor.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
