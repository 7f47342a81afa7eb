package app.core2;

import app.ui.util2.ComposeHelpers;

final public class CodecPair {
    final public SensorConfig key;
    final public ComposeHelpers config;

    public CodecPair(SensorConfig key, ComposeHelpers config) {
        this.key = key;
        this.config = config;
    }
}
