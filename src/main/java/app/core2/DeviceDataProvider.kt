/*
 * Returns DeviceDataHolder.value() each time it is invoked, with no caching here.
 */
package app.core2

object DeviceDataProvider : () -> Any? {
    override fun invoke(): Any? {
        return DeviceDataHolder.value()
    }
}
