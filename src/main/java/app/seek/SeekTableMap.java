/*
 * Maps between media time and byte position for a stream described by a start offset, header size,
 * duration, bitrate, data size and an optional position table indexed by percent of duration. Each
 * entry is a position scaled to 0..256 of dataSize, and both directions interpolate linearly
 * between neighbouring entries, using 256 past index 99. Without a table the map is not seekable:
 * getTimeUs returns 0 and getSeekPoints returns the byte just after the header.
 */
package app.seek;

import app.core.CodecUtil;
import app.core.MainLooperHelper;

import app.extractor.AccountSource;
import app.extractor.NetworkCollector;

public final class SeekTableMap implements SeekMap {
    public final long dataStart;
    public final int headerSize;
    public final long durationUs;
    public final int bitrate;
    public final long dataSize;
    public final long dataEnd;
    public final long[] positionTable;

    public SeekTableMap(long dataStart, int headerSize, long durationUs, int bitrate, long dataSize, long[] positionTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.positionTable = positionTable;

        // A dataSize of -1 stands for unknown size, and dataEnd then stays -1 as well.
        this.dataEnd = dataSize != -1 ? dataStart + dataSize : -1;
    }

    @Override
    public long getDataEndPosition() {
        return dataEnd;
    }

    @Override
    public boolean isSeekable() {
        return positionTable != null;
    }

    @Override
    public final int getBitrate() {
        return bitrate;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    // The position table holds, for each percent of the duration, a data position scaled to 0..256.
    @Override
    public long getTimeUs(long position) {
        // Works relative to dataStart; positions inside the header or at its last byte map to time
        // 0.
        position -= dataStart;
        if (!isSeekable() || position <= headerSize) {
            return 0;
        }
        long[] pt = positionTable;
        MainLooperHelper.checkNotNull(pt);
        double fractionPosition = position * 256.0 / dataSize;
        int index = CodecUtil.binarySearchFloor(pt, (long) fractionPosition, true);
        long lower = index * durationUs / 100;

        long upper = pt[index];
        long nextTimeUs = (index + 1) * durationUs / 100;
        long nextSamplePosition;
        if (index == 99) {
            nextSamplePosition = 256;
        } else {
            nextSamplePosition = pt[index + 1];
        }
        // With dataSize 1000 and a relative position of 500, fractionPosition is 128; with index
        // 50, pt[50] 120, pt[51] 136 and durationUs 100000000, the result is 50000000 + 1000000 *
        // 0.5 = 50500000. Equal neighbouring entries use a factor of 0, avoiding a division by
        // zero.
        return lower + Math.round((nextTimeUs - lower) * (upper == nextSamplePosition ? 0.0 : ((fractionPosition - upper) / (nextSamplePosition - upper))));
    }

    @Override
    public final AccountSource getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            NetworkCollector seekPoint = new NetworkCollector(0, dataStart + headerSize);
            return new AccountSource(seekPoint, seekPoint);
        }
        // The request is bounded to 0..durationUs, and the returned point carries the bounded
        // time, not the requested one.
        timeUs = CodecUtil.constrainValue(timeUs, 0, durationUs);

        double percent = (timeUs * 100.0) / durationUs;
        double percentPosition = 0;
        if (percent > 0) {
            if (percent >= 100) {
                percentPosition = 256;
            } else {
                int index = (int) percent;

                long[] pt = positionTable;
                MainLooperHelper.checkNotNull(pt);
                double lowerPosition = pt[index];
                double upperPosition;
                if (index == 99) {
                    upperPosition = 256;
                } else {
                    upperPosition = pt[index + 1];
                }

                // For durationUs 200000000 and timeUs 101000000, percent is 50.5, so with pt[50]
                // 120 and pt[51] 136 the scaled position is 120 + 0.5 * 16 = 128.
                percentPosition = lowerPosition + ((percent - index) * (upperPosition - lowerPosition));
            }
        }

        double position = (percentPosition / 256.0) * dataSize;
        long positionOffset = Math.round(position);
        // Continuing the example, 128 / 256 of dataSize 1000 gives offset 500; the offset is held
        // between headerSize and dataSize - 1 before dataStart is added, so the seek never lands
        // inside the header or past the last data byte.
        long seekPosition = dataStart + CodecUtil.constrainValue(positionOffset, headerSize, dataSize - 1);
        NetworkCollector seekPoint = new NetworkCollector(timeUs, seekPosition);
        return new AccountSource(seekPoint, seekPoint);
    }


}
