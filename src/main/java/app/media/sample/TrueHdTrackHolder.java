/*
 * Groups a track's format, track data and output, with a stream index starting at 0.
 */
package app.media.sample;

import app.media.sample.o_2;
import app.media.sample.r_2;

import y6.e0_2;
import y6.f0_2;

public final class TrueHdTrackHolder {
    public int streamIndex;
    public final o_2 format;
    public final e0_2 dataSource;
    public final r_2 trackInfo;
    public final f0_2 trueHdParser;

    public TrueHdTrackHolder(o_2 f, r_2 track, e0_2 dataSource) {
        this.format = f;
        this.trackInfo = track;
        this.dataSource = dataSource;
        // An f0_2 parser is created only when f.g.n equals "audio/true-hd"; otherwise the field is
        // null.
        this.trueHdParser = "audio/true-hd".equals(f.g.n) ? new f0_2() : null;
    }
}
