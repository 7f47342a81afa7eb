/*
 * Immutable holder for a versioned packet with payload bytes, nonce bytes and a compressed flag;
 * the arrays are stored as given.
 */
package util.sparse;

public final class CipherPacket {
    public final boolean compressed;
    public final byte[] nonce;
    public final byte[] payload;
    public final int version;

    public CipherPacket(int version, boolean compressed, byte[] payload, byte[] nonce) {
        this.version = version;
        this.compressed = compressed;
        this.payload = payload;
        this.nonce = nonce;
    }
}
