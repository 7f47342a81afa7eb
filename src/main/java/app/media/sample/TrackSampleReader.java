/*
 * Reads sample flags and encryption data for one track, taking them from currentTrack or from the
 * per-batch sampleHolder as hasSamples selects. advanceSample moves sampleIndex and the chunk
 * position, currentFlags and currentEncryption read state at sampleIndex, and writeSampleData
 * emits encryption header bytes to extractorOutput.
 */
package app.media.sample;

import app.core.a0_2;
import app.core.j0_2;

import app.media.sample.d_2;
import app.media.sample.p_2;
import app.media.sample.q_2;
import app.media.sample.r_2;

import y6.e0_2;

public final class TrackSampleReader {
    public final q_2 sampleHolder;
    public int chunkIndex;
    public final e0_2 extractorOutput;
    public final a0_2 dataBuffer;
    public boolean hasSamples;
    public final a0_2 sizeBuffer;
    public int sampleIndex;
    public int remainingSamples;
    public d_2 currentTrackInfo;
    public int nextChunk;
    public final a0_2 scratch;
    public r_2 currentTrack;
    public final x5.p_2 trackInfoTable;

    public TrackSampleReader(e0_2 extractorOutput, r_2 arcRelativeSegment, d_2 trackInfo, x5.p_2 drmInitData) {
        this.extractorOutput = extractorOutput;
        this.currentTrack = arcRelativeSegment;
        this.currentTrackInfo = trackInfo;
        this.trackInfoTable = drmInitData;
        sampleHolder = new q_2();
        scratch = new a0_2();
        sizeBuffer = new a0_2(1);
        dataBuffer = new a0_2();
        this.currentTrack = arcRelativeSegment;
        this.currentTrackInfo = trackInfo;
        // extractorOutput receives drmInitData before reset puts the indexes at zero.
        extractorOutput.e(drmInitData);
        reset();
    }

    public final int currentFlags() {
        int i = 0;
        if (!this.hasSamples) {
            i = this.currentTrack.g[this.sampleIndex];
        } else if (this.sampleHolder.j[this.sampleIndex]) {
            i = 1;
        }
        // Bit 30 (1073741824) is added when the current sample has active encryption data.
        return currentEncryption() != null ? i | 1073741824 : i;
    }

    public final p_2 currentEncryption() {
        p_2 benefitStatus;
        if (this.hasSamples) {
            q_2 batchEvent = this.sampleHolder;
            String ignored = j0_2.a;
            int i = batchEvent.a.a;
            benefitStatus = batchEvent.m;
            if (benefitStatus == null) {
                // With no holder-level value, the entry for the holder's a.a index in the track's
                // table is used.
                benefitStatus = this.currentTrack.a.l[i];
            }
        } else {
            benefitStatus = null;
        }
        // Entries whose a flag is false count as no encryption.
        if (benefitStatus == null || !benefitStatus.a) {
            return null;
        }
        return benefitStatus;
    }

    public final boolean advanceSample() {
        // sampleIndex advances even when there are no holder samples, in which case the method
        // returns false at once.
        this.sampleIndex++;
        if (!this.hasSamples) {
            return false;
        }
        int i = this.chunkIndex + 1;
        this.chunkIndex = i;
        // Returns true while still inside a chunk; e.g. with g[0] = 3, three calls give chunkIndex
        // 1 (true), 2 (true), then 3, which moves nextChunk to 1, resets chunkIndex to 0 and
        // returns false.
        if (i != this.sampleHolder.g[this.nextChunk]) {
            return true;
        }
        this.nextChunk++;
        this.chunkIndex = 0;
        return false;
    }

    public final int writeSampleData(int i, int i2) {
        p_2 currentEncryption = currentEncryption();
        if (currentEncryption == null) {
            return 0;
        }
        int i3 = currentEncryption.d;
        q_2 batchEvent = this.sampleHolder;
        // A non-zero d means the bytes come from the holder's n buffer; zero means the fixed bytes
        // e are copied into dataBuffer and their length is used.
        a0_2 parsableByteArray = i3 != 0 ? batchEvent.n : this.dataBuffer;
        if (i3 == 0) {
            byte[] bArr = currentEncryption.e;
            String ignored = j0_2.a;
            parsableByteArray.G(bArr, bArr.length);
            i3 = bArr.length;
        }
        boolean z = batchEvent.k && batchEvent.l[this.sampleIndex];
        boolean z2 = z || i2 != 0;
        a0_2 parsableByteArray2 = this.sizeBuffer;
        // The low seven bits carry the byte count and bit 7 flags the extra block; e.g. 8 bytes
        // with the flag give 136.
        parsableByteArray2.a[0] = (byte) ((z2 ? 128 : 0) | i3);
        parsableByteArray2.I(0);
        e0_2 extractorOutput = this.extractorOutput;
        extractorOutput.f(parsableByteArray2, 1, 1);
        extractorOutput.f(parsableByteArray, i3, 1);
        if (!z2) {
            return i3 + 1;
        }
        a0_2 parsableByteArray3 = this.scratch;
        // Without holder data but with i2 non-zero, an 8-byte block is written: bytes 0, 1, the
        // low 16 bits of i2 big-endian, then i big-endian. The total is i3 + 9.
        if (!z) {
            parsableByteArray3.F(8);
            byte[] bArr2 = parsableByteArray3.a;
            bArr2[0] = 0;
            bArr2[1] = 1;
            bArr2[2] = (byte) ((i2 >> 8) & 255);
            bArr2[3] = (byte) (i2 & 255);
            bArr2[4] = (byte) ((i >> 24) & 255);
            bArr2[5] = (byte) ((i >> 16) & 255);
            bArr2[6] = (byte) ((i >> 8) & 255);
            bArr2[7] = (byte) (i & 255);
            extractorOutput.f(parsableByteArray3, 8, 1);
            return i3 + 9;
        }
        a0_2 parsableByteArray4 = batchEvent.n;
        int C = parsableByteArray4.C();
        // Stepping back two bytes makes the i4-byte block start at the count just read; C = 3
        // gives i4 = 20.
        parsableByteArray4.J(-2);
        int i4 = (C * 6) + 2;
        if (i2 != 0) {
            parsableByteArray3.F(i4);
            byte[] bArr3 = parsableByteArray3.a;
            parsableByteArray4.h(bArr3, 0, i4);
            // Adds i2 to the 16-bit big-endian value at bytes 2 and 3 of the copy; only the low 16
            // bits are written back, so the sum wraps.
            int i5 = (((bArr3[2] & 255) << 8) | (bArr3[3] & 255)) + i2;
            bArr3[2] = (byte) ((i5 >> 8) & 255);
            bArr3[3] = (byte) (i5 & 255);
        } else {
            parsableByteArray3 = parsableByteArray4;
        }
        extractorOutput.f(parsableByteArray3, i4, 1);
        return i3 + 1 + i4;
    }

    public final void reset() {
        q_2 batchEvent = this.sampleHolder;
        batchEvent.d = 0;
        batchEvent.p = 0L;
        batchEvent.q = false;
        batchEvent.k = false;
        batchEvent.o = false;
        batchEvent.m = null;
        // Clearing hasSamples makes flags come from currentTrack until holder samples are set
        // again.
        this.sampleIndex = 0;
        this.nextChunk = 0;
        this.chunkIndex = 0;
        this.remainingSamples = 0;
        this.hasSamples = false;
    }
}
