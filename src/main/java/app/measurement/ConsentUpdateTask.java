/*
 * Runs one of two jobs, chosen by the constructor that built the task. Given an EnvelopeCompanion,
 * it stores a new default data-collection flag on the companion's PrefsHolder host, logs how that
 * default compares with the previous default and with the effective status, then asks the
 * companion to update data collection. Given an AspectRatioFrameLayout, it only clears the enabled
 * flag and touches the frame. The target is cast back to the type that the matching constructor
 * accepted, so mode and target must always agree.
 */
package app.measurement;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class ConsentUpdateTask implements Runnable {
    public final int mode;
    public final Object target;
    /**
     * Only the EnvelopeCompanion constructor sets this; it is the default written to the host, and
     * the frame branch resets it to false.
     */
    public boolean enabled;

    public ConsentUpdateTask(AspectRatioFrameLayout target) {
        this.mode = 1;
        this.target = target;
    }

    public ConsentUpdateTask(EnvelopeCompanion target, boolean enabled) {
        this.mode = 0;
        this.target = target;
        this.enabled = enabled;
    }

    // 0 = default data collection update, 1 = aspect ratio frame callback
    @Override
    public final void run() {
        boolean defaultEnabled = false;
        switch (mode) {
            case 0:
                // Snapshot taken before the default is overwritten, so the later check can tell
                // whether writing the default changed the effective status.
                boolean wasDataLoggingEnabled = ((PrefsHolder) ((EnvelopeCompanion) target).host).isDataCollectionEnabled();
                PrefsHolder p = (PrefsHolder) ((EnvelopeCompanion) target).host;
                // A null default counts as false, so on a first call with enabled false the two
                // match and the debug line is logged.
                boolean firstRun = p.dataCollectionDefault != null && p.dataCollectionDefault;

                ((PrefsHolder) ((EnvelopeCompanion) target).host).dataCollectionDefault = enabled;

                // True only when the new value repeats the stored one, e.g. stored true and
                // enabled true.
                if (firstRun == enabled) {
                    TimedAction logger = ((PrefsHolder) ((EnvelopeCompanion) target).host).log;
                    PrefsHolder.checkInitialized(logger);
                    logger.debugLog.logValue(enabled, "Default data collection state already set to");
                }

                if (((PrefsHolder) ((EnvelopeCompanion) target).host).isDataCollectionEnabled() != wasDataLoggingEnabled) {
                    boolean nowEnabled = ((PrefsHolder) ((EnvelopeCompanion) target).host).isDataCollectionEnabled();
                    PrefsHolder b = (PrefsHolder) ((EnvelopeCompanion) target).host;
                    // The default was just set from enabled, so this reads back the same value as
                    // enabled.
                    defaultEnabled = b.dataCollectionDefault != null
                            && b.dataCollectionDefault;
                    if (nowEnabled != defaultEnabled) {
                        TimedAction logger = ((PrefsHolder) ((EnvelopeCompanion) target).host).log;
                        PrefsHolder.checkInitialized(logger);
                        logger.warnLog.logValues(
                                enabled,
                                wasDataLoggingEnabled,
                                "Default data collection is different than actual status");
                    }
                } else {
                    // When the effective status did not move, the warning is logged without
                    // further comparison.
                    TimedAction logger = ((PrefsHolder) ((EnvelopeCompanion) target).host).log;
                    PrefsHolder.checkInitialized(logger);
                    logger.warnLog.logValues(enabled, wasDataLoggingEnabled, "Default data collection is different than actual status");
                }
                ((EnvelopeCompanion) target).updateDataCollection();
                break;
            default:
                enabled = false;
                AspectRatioFrameLayout frame = (AspectRatioFrameLayout) target;
                int paddingSide = AspectRatioFrameLayout.g;
                // Throws NullPointerException if the target is null; no other method of the frame
                // is called.
                frame.getClass();
                break;
        }
    }
}
