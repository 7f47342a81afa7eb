package app.core2

/**
 * Supplies the string from AppBannerKey.value() on each call.
 */
public object SharedValueProvider : Function0<String> {
  override fun invoke(): String = AppBannerKey.value()
}
