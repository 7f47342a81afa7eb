/*
 * Turns a CameraInfo into a three-entry map keyed by the values of CameraNameKey, CameraTypeKey
 * and CameraOrientationKey.
 */
package app.core2

object DeviceInfoMapper : (CameraInfo) -> Map<String?,String> {
    override fun invoke(cameraInfo: CameraInfo): Map<String?, String> {
        return mapOf(
            CameraNameKey.value() to cameraInfo.cameraName,
            CameraTypeKey.value() to cameraInfo.cameraType,
            CameraOrientationKey.value() to cameraInfo.cameraOrientation
        )
    }
}
