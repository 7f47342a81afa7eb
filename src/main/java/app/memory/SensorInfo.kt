/*
 * Holds one sensor's name and vendor, and uses identity equality because it overrides nothing.
 */
package app.memory

class SensorInfo(val sensorName: String, val vendorName: String)
