package app.memory

import android.content.pm.PackageManager

import unnamed.MultiRoleWrapper

/** Kind 0 lists all installed packages, any other kind only those installed under /system/. */
class InstalledPackagesProvider(val owner: MultiRoleWrapper, val kind: Int) : () -> List<InstalledPackage> {
    /**
     * Both kinds throw if owner.value is null or not a PackageManager.
     */
    override fun invoke(): List<InstalledPackage> = when (kind) {
        0 -> (owner.value as PackageManager?)!!
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .map { InstalledPackage(it!!.packageName!!) }
        else -> (owner.value as PackageManager?)!!
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it!!.sourceDir!!.startsWith("/system/") }
            .map { InstalledPackage(it!!.packageName!!) }
    }
}
