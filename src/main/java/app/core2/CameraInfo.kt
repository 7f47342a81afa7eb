/*
 * Immutable value holding a camera's name, type and orientation strings, with equality and hashing
 * over all three so instances can serve as set elements or map keys. Two instances are equal only
 * when every field matches exactly, including letter case.
 */
package app.core2

class CameraInfo(
    val cameraName: String ,
    val cameraType: String,
    val cameraOrientation: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraInfo) return false

        if (cameraName != other.cameraName) return false
        if (cameraType != other.cameraType) return false
        return cameraOrientation == other.cameraOrientation
    }

    override fun hashCode(): Int {
        var result = cameraName.hashCode()
        result = 31 * result + cameraType.hashCode()
        result = 31 * result + cameraOrientation.hashCode()
        return result
    }

    override fun toString(): String {
        return "CameraInfo(cameraName=$cameraName, cameraType=$cameraType, cameraOrientation=$cameraOrientation)"
    }

}
