/*
 * Read-only contract for a snapshot's numeric measurements, timings, label, status text, state and
 * type codes, and a close reason; it declares only getters, with no setters or behaviour.
 */
package app.entity;

import com.miralio.storage.entity.OrderEntity.CloseReason;

public interface PlaybackSnapshot {

    double getLatency();

    long getStartTimeMillis();

    CloseReason getSource();

    String getLabel();

    double getRatio();

    double getPeakLevel();

    double getMinLevel();

    int getState();

    int getType();

    double getGain();

    double getOffset();

    String getStatusText();

    long getDurationMillis();

    long getTimestampMillis();

    double getScore();

    double getWeight();

    double getThreshold();

    double getLimit();
}
