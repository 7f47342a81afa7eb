package chunkindex;

import app.core.CueCallback;

public interface ChunkReader {
    ChunkIndex buildIndex(byte[] bArr, int i, int i2);

    /**
     * read returns nothing, so its results reach the caller only through the callback.
     */
    void read(byte[] data, int offset, int length, SeekPosition seekPosition, CueCallback callback);

    void reset();
}
