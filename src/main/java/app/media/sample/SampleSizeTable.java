/*
 * Declares the sample count, largest sample size and sample size queries.
 */
package app.media.sample;

public interface SampleSizeTable {
    int getMaxSampleSize();

    int getSampleCount();

    int getSampleSize();
}
