/*
 * Reads a slice of a byte array, given by offset and length, either into a ChunkIndex or into
 * CuesWithTiming passed to a callback.
 */
package chunkindex;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

public interface ChunkReader {
    ChunkIndex buildIndex(byte[] bArr, int i, int i2);

    void read(byte[] data, int offset, int length, SeekPosition seekPosition, Consumer<CuesWithTiming> callback);

    void reset();
}
