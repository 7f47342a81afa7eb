package app.core2

/**
 * Supplies the string from DeviceConfig.value() on each call.
 */
public object SecondValueProvider : Function0<String> {
  override fun invoke(): String = DeviceConfig.value()
}
