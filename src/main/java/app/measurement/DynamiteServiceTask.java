/*
 * Runs one of two requests for an AppMeasurementDynamiteService against its PrefsHolder d,
 * answering through the supplied listener. Mode 0 builds app metadata and enqueues a
 * BackgroundTask that carries the listener. Any other mode reads the stored default
 * data-collection flag and sends it to the listener through the ManagerFactory.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteServiceTask implements Runnable {
    public final int mode;
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.n0_2 listener;

    public DynamiteServiceTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.n0_2 listener, int mode) {
        this.mode = mode;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppMeasurementDynamiteService service = this.service;
                CheckEntry checkEntry = service.d.getCheckEntry();
                com.google.android.gms.internal.measurement.n0_2 listener = this.listener;
                // Both checks run before metadata is built, so a failing check stops the task
                // before anything is enqueued.
                checkEntry.checkState();
                checkEntry.checkReady();
                AppMetadata metadata = checkEntry.createAppMetadata(false);
                checkEntry.enqueue(new BackgroundTask(checkEntry, metadata, listener, 7, false));
                break;
            default:
                AppMeasurementDynamiteService service2 = this.service;
                ManagerFactory manager = service2.d.manager;
                // The manager is checked before the listener receives a value.
                PrefsHolder.checkActive(manager);
                com.google.android.gms.internal.measurement.n0_2 listener2 = this.listener;
                PrefsHolder measurement = service2.d;
                // A null default is sent as false.
                boolean firstRun = measurement.dataCollectionDefault != null && measurement.dataCollectionDefault;
                manager.sendBoolean(listener2, firstRun);
                break;
        }
    }
}
