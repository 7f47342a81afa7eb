/*
 * Finds installed packages whose installer is not accepted and reports them. start walks
 * PackageManager.getInstalledPackages once inside measureTime and passes each new package name to
 * checkInstaller, which registers a KeyValueEvent on the registry measureTime supplies for every
 * package it flags. The flagged PackageInfo objects are gathered for the broadcast. The result
 * returned by measureTime is recorded, can raise an alert, and can be broadcast through the
 * AppExiter's broadcaster. Every text value is decoded at runtime: checkInstaller uses mixBytes2,
 * and start uses ByteCipherBase.decode and AppExiter.decryptBytes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import arith.LimitMath
import arith.MaskMath
import arith.ShiftMath
import app.dispatch3.SerialModuleBuilder
import indexing.OffsetMath
import masking.MaskOps
import request.Request
import stepping.StepMath
import java.nio.charset.StandardCharsets

/**
 * Checks installed packages and flags those whose installer is neither the
 * expected one nor in the allowlist's accepted installation sources.
 */
class PackageScanner(
    request: Request,
    appExiter: AppExiter,
    val allowlist: AuthManager?,
    val listener: SerialModuleBuilder?
) : ByteCipherBase(request, appExiter) {

    /**
     * Runs the installer check over the installed packages, records the
     * result, raises an alert when the result is flagged and broadcasts the
     * flagged packages when requested.
     */
    final override fun start(context: Context) {
        // With no allowlist the scan is skipped completely, so nothing is recorded, alerted or
        // broadcast.
        if (allowlist != null) {
            // Both sets keep insertion order, so the broadcast list follows the order the package
            // manager returned.
            val seenPackages = LinkedHashSet<String>()
            val flaggedPackages = LinkedHashSet<PackageInfo>()
            val packageManager = context.packageManager
            // The lambda's registry is the CallbackRegistry handed to checkInstaller, so flagged
            // events go into whatever result measureTime builds.
            val result = measureTime { registry ->
                for (packageInfo in packageManager.getInstalledPackages(0)) {
                    // Because of the short-circuit, checkInstaller runs only for the first
                    // PackageInfo with a given name; a repeated name is never checked or flagged
                    // again.
                    if (seenPackages.add(packageInfo.packageName) &&
                        checkInstaller(packageManager, packageInfo, registry)
                    ) {
                        flaggedPackages.add(packageInfo)
                    }
                }
            }
            // putParcelableArrayListExtra needs an ArrayList, so the set is copied here;
            // PackageInfo is Parcelable.
            val list = ArrayList(flaggedPackages)
            // The result is recorded whether or not anything was flagged.
            record(
                String(ByteArray(0).also { ByteCipherBase.decode(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                result
            )
            // isFlagged and mask are tested separately, so one result can trigger the alert, the
            // broadcast, both or neither.
            if (result.isFlagged()) {
                val message = String(ByteArray(0).also { ByteCipherBase.decode(it, ByteArray(0)) }, StandardCharsets.UTF_8)
                    .intern()
                // The alert is raised with level 1 and a decoded message.
                alert(1, message)
            }
            // The broadcast carries the same decoded message and the flagged packages as two
            // extras on an Intent whose action is also decoded.
            if (result.mask()) {
                val message = String(ByteArray(0).also { ByteCipherBase.decode(it, ByteArray(0)) }, StandardCharsets.UTF_8)
                    .intern()
                val exiter = this.appExiter
                val intent = Intent(
                    String(ByteArray(0).also { AppExiter.decryptBytes(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern()
                )
                intent.putExtra(
                    String(ByteArray(0).also { AppExiter.decryptBytes(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                    message
                )
                intent.putParcelableArrayListExtra(
                    String(ByteArray(0).also { AppExiter.decryptBytes(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                    list
                )
                // The intent is sent through the exiter's broadcaster rather than a Context.
                exiter.broadcaster.send(intent)
            }
        }
    }

    /**
     * Per-package installer check. Skips system and updated system apps
     * (flags 0x01 | 0x80) and apps whose source directory matches one of two
     * encoded paths. Otherwise resolves the installer package name (through
     * getInstallSourceInfo on API 30+, else getInstallerPackageName) and,
     * when it is not the expected installer and not in the allowlist's
     * installation sources, registers a KeyValueEvent and returns true.
     */
    fun checkInstaller(
        packageManager: PackageManager,
        packageInfo: PackageInfo,
        allowedSources: CallbackRegistry
    ): Boolean {

        // Flag bits 1 and 128 are ApplicationInfo.FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP. Apps
        // with either bit set drop straight to return false, while a null applicationInfo is still
        // checked.
        if (packageInfo.applicationInfo == null || (packageInfo.applicationInfo!!.flags and (1 or 128)) == 0) {
            val sourceDir = packageInfo.applicationInfo?.sourceDir
            // Each check compares sourceDir with a different decoded string through w_2.q. A null
            // sourceDir makes both checks false, so the package is still examined.
            val systemPackageExists = sourceDir?.let {
                kotlin.text.w_2.q(
                    it,
                    String(ByteArray(0).also { bytes -> mixBytes2(bytes, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                    false
                )
            } == true ||
                    sourceDir?.let {
                        kotlin.text.w_2.q(
                            it,
                            String(ByteArray(0).also { bytes -> mixBytes2(bytes, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                            false
                        )
                    } == true
            // If either path check matches, the method falls through to false without looking up
            // the installer.
            if (!systemPackageExists) {
                val packageName: String = packageInfo.packageName
                // A missing installer name and any exception, such as an unknown package, both
                // become the same decoded fallback value, so the comparison below treats them the
                // same way.
                val installer = try {
                    // getInstallerPackageName is deprecated from API 30, which is why SDK_INT
                    // below R uses it and newer versions read InstallSourceInfo.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        packageManager.getInstallerPackageName(packageName)
                            ?: String(ByteArray(0).also { mixBytes2(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern()
                    } else {
                        val installSourceInfo = packageManager.getInstallSourceInfo(packageName)
                        // initiatingPackageName is the package that started the install, which is
                        // not necessarily the one that finished it.
                        installSourceInfo.initiatingPackageName
                            ?: String(ByteArray(0).also { mixBytes2(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern()
                    }
                } catch (e: Exception) {
                    String(ByteArray(0).also { mixBytes2(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern()
                }
                // Returns true only when the installer differs from the decoded expected value and
                // is absent from the whitelist. A null allowlist, session or whitelist counts as
                // absent. The && means the event is registered only after the first test passes.
                return installer != String(ByteArray(0).also { mixBytes2(it, ByteArray(0)) }, StandardCharsets.UTF_8).intern() &&
                    (allowlist?.session?.getInstallationSourcesWhitelist()?.contains(installer) != true).also {
                        if (it) {
                            allowedSources.register(KeyValueEvent(
                                String(ByteArray(0).also { bytes -> mixBytes2(bytes, ByteArray(0)) }, StandardCharsets.UTF_8).intern(),
                                installer
                            ))
                        }
                    }
            }
        }
        // Reached for system or updated-system apps, for path matches, and for installers that
        // pass.
        return false
    }

    /**
     * mixBytes2 is a state machine: each pass derives a case key from state, runs one case, and
     * that case picks the next state. Case -1135475043 ends it.
     */
    companion object {
        /**
         * Transforms [data] in place with [key]; used to decode this class's
         * string constants.
         */
        @JvmStatic
        fun mixBytes2(data: ByteArray, key: ByteArray) {
            // Both arrays are changed in place: data gets the transformed bytes, and keyBuf, which
            // is the caller's key, is written in case -1896910703.
            val source = data
            var keyBuf: ByteArray? = null
            // The starting state selects the first case to run; the value is not used as data.
            var state = 1516727821
            var tail = 0
            var offset = 0
            var remainder = 0
            var dataBuf: ByteArray? = null
            while (true) {
                // For any state this equals state shl 24, since whichever way bit 24 falls one
                // product is zero and the other is state times 0x1000000.
                val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val blended = MaskMath.blend(0x26cc2060 and mixed.inv() and shifted, shifted, mixed, (mixed or 0x26cc2060) and shifted)
                // Using (a xor b) + 2(a and b) = a + b, sum is blended + 0x264c5215.
                val sum = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((sum.inv() + (sum or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tail
                        // index is size - tail, counting back from the end of the buffer.
                        val index = (size xor negTail) + (size and negTail) * 2
                        val current = keyBuf!![index]
                        val size1 = dataBuf!!.size
                        val back = 0 - negTail
                        val merged = back or size1
                        val prior = keyBuf!![OffsetMath.offset(back, 2, merged, size1 xor back xor merged)]
                        // 2(p or c) - (p xor c) equals p + c, so the key byte becomes prior +
                        // current, wrapped to 8 bits.
                        keyBuf!![index] = ((2 * (prior.toInt() or current.toInt()).toByte()).toByte() -
                                (prior.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }

                    -1725904394 -> {
                        // remainder is the number of bytes left over after the 4-byte words; the
                        // comparison below sends the remainder 0 case to -458924450.
                        remainder = dataBuf!!.size % 4
                        val remLong = remainder.toLong()
                        val limit = 1L
                        if (((if (remLong < limit) -1 else if (remLong == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        // idx3, idx2, idx1 and offset are the four byte positions of one
                        // little-endian word. With offset a multiple of 4, idx2 = offset + 2 and
                        // idx1 = offset + 1; for example offset 8 gives 10 and 9.
                        val idx3 = MaskMath.blend(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBuf!![idx3].toInt()
                        val keyTopMix = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prev = offset - 1
                        val idx2 = prev - (offset or 0xfffffffd.toInt())
                        val keyByte2 = keyBuf!![idx2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyAcc2 = ShiftMath.merge(keyPart2, keyTopMix, 1, (-1 - keyPart2) or (-1 - keyTopMix))
                        val idx1 = prev - (offset or 0xfffffffe.toInt())
                        val keyByte1 = keyBuf!![idx1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyAcc1 = keyPart1 - 1 - (keyAcc2.inv() or keyPart1)
                        val keyByte0 = keyBuf!![offset].toInt() and 0xff
                        val keyWord = ShiftMath.merge(keyAcc1, keyByte0, 1, (-1 - keyAcc1) or (-1 - keyByte0))
                        val dataTop = dataBuf!![idx3].toInt()
                        val dataTopMix = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = dataBuf!![idx2].toInt() and 0xff
                        // (x and not t) + t equals x or t, so the third data byte is joined to the
                        // top byte.
                        val dataAcc2 = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataTopMix.inv()) + dataTopMix
                        val dataByte1 = dataBuf!![idx1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataAcc1 = ((dataPart1.inv() or 0x3652d953 or dataAcc2) - ((dataPart1 and 0x3652d953) or dataAcc2)).inv()
                        val dataByte0 = dataBuf!![offset].toInt() and 0xff
                        val dataWord = ((dataAcc1.inv() or 0x557285b4 or dataByte0) - ((dataAcc1 and 0x557285b4) or dataByte0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyMasked = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        // a + b - 2(a and b) equals a xor b, so word is keyMasked xor dataWord.
                        val word = keyMasked + dataWord - (keyMasked and dataWord) * 2
                        // The word is written back low byte first, matching the order it was read.
                        dataBuf!![offset] = word.toByte()
                        dataBuf!![idx1] = (word ushr 8).toByte()
                        dataBuf!![idx2] = (word ushr 16).toByte()
                        dataBuf!![idx3] = (word ushr 24).toByte()
                        // (offset xor 4) + 2(offset and 4) equals offset + 4, moving to the next
                        // word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = dataBuf!!.size
                        val negRem = 0 - dataBuf!!.size % 4
                        val pos = offset.toLong()
                        val bound = LimitMath.bound((size and 2) or MaskOps.mask(negRem, size), negRem * 3).toLong()
                        val below = (if (pos < bound) -1 else if (pos == bound) 0 else 1) ushr 31 and 1
                        // Stays in the word loop while offset is below the bound, and otherwise
                        // moves on to -169475207.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val size = data.size
                        val negRem = 0 - data.size % 4
                        // The expression equals size - size % 4, so data shorter than 4 bytes
                        // skips the word loop and goes straight to -169475207.
                        if ((size xor negRem.inv()) + (size or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The buffers and offset are set here, so this case has to run before any
                        // case that uses dataBuf or keyBuf.
                        keyBuf = key
                        dataBuf = source
                        offset = 0
                        continue
                    }

                    511524454 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val size1 = dataBuf!!.size
                        // The index here, the key index and the write index are all size - tail.
                        val current = dataBuf!![(size1 or negTail) * 2 - (size1 xor negTail)]
                        val size2 = dataBuf!!.size
                        val keyByte = keyBuf!![(negTail xor size2) + (size2 and negTail) * 2]
                        // (k - c) + 2(not k and c) equals k xor c, so the trailing byte is XORed
                        // with the key byte at the same position.
                        dataBuf!![(size xor back) - (size.inv() and back) * 2] =
                            ((keyByte - current).toByte() + (2 * (keyByte.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                        remainder = StepMath.step(tail, 3, tail.inv() * 2)
                        val pos = tail.toLong()
                        val limit = 2L
                        // A tail below 2 leads to -458924450.
                        if (((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    // Copies remainder into tail, which is the count of trailing bytes the tail
                    // cases step back from the end.
                    961838909 -> {
                        val size = dataBuf!!.size
                        val negRem = 0 - remainder
                        val value = keyBuf!![(size or negRem) - (0x9dab291 and negRem.inv() and size) + ((negRem or 0x9dab291) and size)]
                            .toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tail = remainder
                        continue
                    }

                    else -> {
                    }
                }
                // Reached when a case sets no next state, and when the key matches no case.
                state = -365117735
            }
        }
    }
}
