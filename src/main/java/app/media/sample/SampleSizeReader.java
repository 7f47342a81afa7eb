/*
 * Walks two tables in step: each advanceSample reads the next per-sample value from the size
 * table, and at chunk boundaries reads the next run length from the chunk table.
 */
package app.media.sample;

import app.core.a0_2;

import x5.e0_2;

import y6.b_2;

public final class SampleSizeReader {
    public final a0_2 chunkTable;
    public final boolean is64Bit;
    public final int sampleCount;
    public int samplesInChunk;
    public long sampleOffset;
    public int remainingChunks;
    public int sampleIndex;
    public final a0_2 sizeTable;
    public int nextChunkStart;

    public SampleSizeReader(a0_2 stco, a0_2 stsz, boolean z) throws e0_2 {
        this.chunkTable = stco;
        this.sizeTable = stsz;
        this.is64Bit = z;
        stsz.I(12);
        this.sampleCount = stsz.A();
        stco.I(12);
        this.remainingChunks = stco.A();
        b_2.c("first_chunk must be 1", stco.j() == 1);
        // Starting at -1 lets the first advanceSample reach index 0, which matches the default
        // nextChunkStart 0 and loads the first run.
        this.sampleIndex = -1;
    }

    public final boolean advanceSample() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        this.sampleOffset = this.is64Bit ? this.sizeTable.B() : this.sizeTable.y();
        if (this.sampleIndex == this.nextChunkStart) {
            a0_2 parsableByteArray = this.chunkTable;
            this.samplesInChunk = parsableByteArray.A();
            parsableByteArray.J(4);
            this.remainingChunks = this.remainingChunks - 1;
            // Table values are stored minus one, so a read of 5 gives nextChunkStart 4; -1 once no
            // entries remain never matches an index.
            this.nextChunkStart = this.remainingChunks > 0 ? parsableByteArray.A() - 1 : -1;
        }
        return true;
    }
}
