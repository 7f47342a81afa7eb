/*
 * Holds notification settings state: an experiment flag plus the filters that were enabled at
 * first and the ones enabled now. Updates build a new instance rather than changing one.
 */
package app.notification5

internal data class NotificationSettingsContent(
    private val isInfoPushExperimentEnabled: Boolean,
    private val initiallyEnabled: LinkedHashSet<NotificationFilter>,
    private val currentlyEnabled: LinkedHashSet<NotificationFilter>
) : Owner2 {

    companion object {

        /**
         * Copies the flag and initial set unchanged and replaces only the current set. Because
         * this is a data class, equality compares all three fields.
         */
        fun withCurrentlyEnabled(
            content: NotificationSettingsContent,
            currentlyEnabled: LinkedHashSet<NotificationFilter>
        ): NotificationSettingsContent {
            return NotificationSettingsContent(
                isInfoPushExperimentEnabled = content.isInfoPushExperimentEnabled,
                initiallyEnabled = content.initiallyEnabled,
                currentlyEnabled = currentlyEnabled
            )
        }
    }

    /**
     * Looks only at the current set, never the initial one.
     */
    fun isEnabled(filter: NotificationFilter): Boolean = currentlyEnabled.contains(filter)
}
