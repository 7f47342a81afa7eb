/*
 * Collects parsed entries in a list and shares two splitters built once for all instances.
 */
package app.media.sample;

import java.util.ArrayList;

import app.tasks.k_2;

import app.adapter3.d_2;

import vt1.b_2;

public final class DelimitedParams {
    public static final k_2 asteriskSplitter;
    public static final k_2 colonSplitter;
    public final ArrayList entries;
    public int count;
    public int index;

    static {
        // Both splitters take the same d_2 argument 15 and differ only in the delimiter, ':' or
        // '*'.
        colonSplitter = new k_2(new d_2(15, new b_2(':')));
        asteriskSplitter = new k_2(new d_2(15, new b_2('*')));
    }

    public DelimitedParams() {
        this.entries = new ArrayList();
        this.index = 0;
    }
}
