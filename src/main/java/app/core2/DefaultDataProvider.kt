/*
 * Returns whatever DeviceDataSource.value() yields, fetched anew on each call.
 */
package app.core2

object DefaultDataProvider : () -> Any? {
    override fun invoke(): Any? {
        return DeviceDataSource.value()
    }
}
