/*
 * Adapts a MessageDigest to HashSource and gives it a HashState of its own.
 */
package app.image.core;

import java.security.MessageDigest;

import app.hashing.HashSource;
import app.hashing.HashState;

public final class DigestWrapper implements HashSource {

   /**
    * Created with the wrapper and final, so every getHashState call returns this same object.
    */
   public final HashState hashState = new HashState();

   public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        super();
        this.digest = digest;
    }

    @Override
    public final HashState getHashState() {
        return this.hashState;
    }
}
