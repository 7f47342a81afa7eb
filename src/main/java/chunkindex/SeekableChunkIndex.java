/*
 * Adds a seekTo(long) call on top of worker.Seekable.
 */
package chunkindex;

import worker.Seekable;

public interface SeekableChunkIndex extends Seekable {
    void seekTo(long j);
}
