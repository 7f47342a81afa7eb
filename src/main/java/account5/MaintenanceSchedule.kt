/*
 * Regular and specific maintenance periods; either list, and any entry in it, may be null.
 */
package account5

data class MaintenanceSchedule(
    val regular: List<MaintenancePeriod?>?,
    val specific: List<MaintenancePeriod?>?
)
