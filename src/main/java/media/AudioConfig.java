/*
 * Holds flags for audio and video presence, a sample-rate index and a table of four sample rates.
 */
package media;

import app.measurement.RouterProvider;

public final class AudioConfig extends RouterProvider {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean hasAudio;
    public boolean hasVideo;
    public int sampleRateIndex;

    public AudioConfig(Object output) {
        super(output);
    }
}
