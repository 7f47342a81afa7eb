package app.memory

import android.app.ActivityManager
import android.os.StatFs

import com.google.android.gms.internal.measurement.i3_2

/** Kind 0 reads the total storage bytes, any other kind the total RAM. */
class TotalMemoryReader(val owner: i3_2, val kind: Int) : () -> Any {
    override fun invoke(): Any
        = when (kind) {
            // Throws when owner.f is null or not a StatFs; the result is a Long byte count.
            0 -> (owner.f as StatFs?)!!.totalBytes
            else -> {
                // getMemoryInfo fills info in place, so totalMem is read only after the call.
                val info = ActivityManager.MemoryInfo()
                (owner.e as ActivityManager?)!!.getMemoryInfo(info)
                info.totalMem
            }
        }
}
