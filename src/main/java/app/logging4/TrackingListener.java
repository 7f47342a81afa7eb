/*
 * Callback set for a tracked process, with lifecycle hooks (start, pause, resume, stop, finish)
 * and hooks for events, messages, records and two error forms.
 */
package app.logging4;

import records.RecordEntry;
import sse.SseEvent;
import verification.VerificationAction;

public interface TrackingListener {
    void onEvent(VerificationAction trackTrialWrite);

    void onFailure(Throwable error);

    void onError(long time, Throwable error);

    void onStart();

    void onPause();

    void onUpdate(SseEvent event);

    void onMessage(String message);

    void onStop();

    void onResume();

    void onRecord(RecordEntry record);

    void onFinish();
}
