/*
 * Runs one of two device checks chosen by mode and reports each as a ConfigFlags triple in which
 * false marks a detection. Mode 0 runs performChecks, a long series of probes (build tags, native
 * results guarded by a nonce and mask, paths, environment entries, commands, processes,
 * properties, packages, usage stats and settings) that record details on the shared RootDetector
 * and fold into three booleans. Any other mode runs lookupLocalPackage, which reuses or searches
 * for a package that passes checkPackageSignature and caches its name in the cipher's HashedStore.
 * Fixed strings are built where they are used: byte arrays go through mixBytes, unmask or decode,
 * and the UTF-8 result is interned.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.zallador.talsec_security.security.Natives
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlin.collections.CollectionsKt
import kotlin.text.Charsets
import kotlin.text.StringsKt

/**
 * store is the RootDetector that every probe calls and that collects the recorded values and
 * status events; context is used for package, process and usage lookups; mode picks the job that
 * run executes.
 */
class ThreatChecker(
    val store: RootDetector,
    val context: Context,
    val mode: Int
) : Job {
    /**
     * Builds three results: the first from every probe that feeds anyTrue, the second from condM,
     * and the third from condS. The second native check, condL, feeds only condM and not anyTrue.
     */
    private fun performChecks(): ConfigFlags {
        val detector = store

        // The level is read once at the start and only decides whether the command probe below
        // runs.
        val baseLevel = detector.level

        // Build tags probe
        val buildTags = Build.TAGS
        // Stays false when Build.TAGS is null, so the tag value is recorded only when it is
        // present and contains the marker.
        var tagsCond = false
        if (buildTags != null) {
            val tagBytes = byteArrayOf()
            RootDetector.mixBytes(tagBytes, byteArrayOf())
            val tagMarker = String(tagBytes, StandardCharsets.UTF_8).intern()
            tagsCond = buildTags.contains(tagMarker)
        }
        if (tagsCond) {
            val keyBytes = byteArrayOf()
            RootDetector.mixBytes(keyBytes, byteArrayOf())
            val keyA = String(keyBytes, StandardCharsets.UTF_8).intern()
            detector.putValue(keyA, buildTags)
        }
        // anyTrue is combined with a non-short-circuit or, so every later probe still runs and
        // records its detail after an earlier hit.
        var anyTrue = tagsCond

        // Native package list, guarded by a random nonce and mask
        val randomA = lz1.e_2.d
        // dA and xA are one byte each taken from randomA. dA seeds the checksum and xA masks the
        // payload, and natives.c and decodeBoolean below reuse the same pair.
        val dA = kotlin.collections.y_2.y(randomA.d(1))
        val xA: Byte = kotlin.collections.y_2.y(randomA.d(1))
        val natives = Natives.a
        val encA = natives.b(dA, xA)

        val eventKey1 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }

        val textA: String? = if (encA != null) {
            val payload = encA
            // XORing each byte with xA undoes the mask; for example, xA = 0x10 turns 0x15 into
            // 0x05.
            val decoded = payload.map { (it.toInt() xor xA.toInt()).toByte() }
            // The last byte is an XOR checksum over the nonce and the preceding bytes
            val result = CollectionsKt.p0(CollectionsKt.N(decoded))
            val responseTag = CollectionsKt.X(decoded)
            var checksum = dA
            // A payload of one byte skips the loop, so checksum stays dA. For dA = 0x05 and body
            // bytes 0x01, 0x02 the checksum is 0x05 ^ 0x01 ^ 0x02 = 0x06, and responseTag must
            // equal 0x06.
            if (payload.size != 1) {
                for (b in result) {
                    checksum = (checksum.toInt() xor b.toInt()).toByte()
                }
            }
            // A mismatched tag logs a status event and gives null, so the package list step below
            // is skipped and condPackages stays false.
            if (responseTag != checksum) {
                val messageBytes = byteArrayOf()
                PayloadCodec.unmask(messageBytes, byteArrayOf())
                detector.addStatusEvent(eventKey1, String(messageBytes, StandardCharsets.UTF_8).intern())
                null
            } else {
                when {
                    // A body equal to hashH or hashI logs an event, one equal to hashG gives null
                    // without logging, and any other body is read as UTF-8 text. The == true
                    // comparisons treat a null hash as no match.
                    result.contentEquals(detector.hashH) == true -> {
                        val messageBytes = byteArrayOf()
                        PayloadCodec.unmask(messageBytes, byteArrayOf())
                        detector.addStatusEvent(eventKey1, String(messageBytes, StandardCharsets.UTF_8).intern())
                        null
                    }
                    result.contentEquals(detector.hashI) == true -> {
                        val messageBytes = byteArrayOf()
                        PayloadCodec.unmask(messageBytes, byteArrayOf())
                        detector.addStatusEvent(eventKey1, String(messageBytes, StandardCharsets.UTF_8).intern())
                        null
                    }
                    result.contentEquals(detector.hashG) == true -> null
                    else -> result.toString(Charsets.UTF_8)
                }
            }
        } else {
            // A null result from natives.b is logged the same way as a checksum mismatch.
            val messageBytes = byteArrayOf()
            PayloadCodec.unmask(messageBytes, byteArrayOf())
            detector.addStatusEvent(eventKey1, String(messageBytes, StandardCharsets.UTF_8).intern())
            null
        }

        // Comma separated package names
        val packageList: Array<String>? = if (textA != null) {
            // Empty text gives an empty array rather than one empty name, so the native call below
            // still runs, with no paths.
            if (textA.isEmpty()) {
                arrayOf()
            } else {
                CollectionsKt.N(StringsKt.V(textA, charArrayOf(','))).toTypedArray()
            }
        } else null

        var condPackages = false
        if (packageList != null) {
            // Names that findApplicationInfo cannot resolve are dropped, so only the sourceDir of
            // installed packages reaches the native call.
            val paths = packageList.mapNotNull {
                RootDetector.findApplicationInfo(context, it)?.sourceDir
            }
            val payloadArray = paths.toTypedArray()
            val payload = PayloadCodec.encodeArgs(payloadArray, dA, xA)
            val responseTag = natives.c(payload, dA, xA)

            val key = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }

            // decodeBoolean checks the response under the same dA, xA and key. A null result
            // counts as no detection, because of == true.
            condPackages = detector.decodeBoolean(responseTag, dA, xA, key) == true
            if (condPackages) {
                val keyBytes = byteArrayOf()
                RootDetector.mixBytes(keyBytes, byteArrayOf())
                val keyB = String(keyBytes, StandardCharsets.UTF_8).intern()
                val valueBytes = byteArrayOf()
                RootDetector.mixBytes(valueBytes, byteArrayOf())
                val valueB = String(valueBytes, StandardCharsets.UTF_8).intern()
                detector.putValue(keyB, valueB)
            }
        }
        anyTrue = anyTrue or condPackages

        // Property toggle
        val propertyKey = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val propertyValue = byteArrayOf(126).also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        // Compares one property with the derived value; the result feeds anyTrue directly, and no
        // detail is recorded here.
        val condC = detector.checkPropertyEquals(propertyKey, propertyValue)
        anyTrue = anyTrue or condC

        // Path list sweep 1st pass
        var condD = false
        // Only the first existing path is recorded, and the loop stops there.
        for (p in StringPool.sixStrings) {
            if (File(p).exists()) {
                val keyBytes = byteArrayOf()
                RootDetector.mixBytes(keyBytes, byteArrayOf())
                val keyD = String(keyBytes, StandardCharsets.UTF_8).intern()
                detector.putValue(keyD, p)
                condD = true
                break
            }
        }
        anyTrue = anyTrue or condD

        // Path list sweep 2nd pass
        var condE = false
        for (p in StringPool.tripleA) {
            // Any result from checkFileExists other than false counts as a hit. Unlike the first
            // pass, this pass records no path.
            if (detector.checkFileExists(p) != false) { condE = true; break }
        }
        anyTrue = anyTrue or condE

        // Split an environment variable and look for a marker file in each entry
        var condF = false
        val envName = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        // The variable's value is split on the derived separator, and each entry is used as a
        // directory to search for the marker file. The first directory holding the marker is
        // recorded.
        val envValue = System.getenv(envName)
        val separator = byteArrayOf(15).also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val roots = Pattern.compile(separator).split(envValue)
        for (root in roots) {
            val markerName = byteArrayOf(81, 95).also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
            if (File(root, markerName).exists()) {
                val keyBytes = byteArrayOf()
                RootDetector.mixBytes(keyBytes, byteArrayOf())
                val keyF = String(keyBytes, StandardCharsets.UTF_8).intern()
                detector.putValue(keyF, root)
                condF = true
                break
            }
        }
        anyTrue = anyTrue or condF

        // Base level probes
        if (baseLevel == 2 || baseLevel == 3) {
            // This command runs only at levels 2 and 3; at other levels it adds nothing to
            // anyTrue.
            val command = byteArrayOf(-74, 95).also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
            val condCommand = detector.runCommand(command)
            anyTrue = anyTrue or condCommand
        }

        // Expected file probe
        val expectedFilePath = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val expectedExists = File(expectedFilePath).exists()
        // This probe is inverted: the absence of the expected file is what counts as a detection.
        val condMissing = expectedExists == false
        if (expectedExists == false) {
            val keyBytes = byteArrayOf()
            RootDetector.mixBytes(keyBytes, byteArrayOf())
            val keyG = String(keyBytes, StandardCharsets.UTF_8).intern()
            val valueBytes = byteArrayOf()
            RootDetector.mixBytes(valueBytes, byteArrayOf())
            val valueG = String(valueBytes, StandardCharsets.UTF_8).intern()
            detector.putValue(keyG, valueG)
        }
        anyTrue = anyTrue or condMissing

        // Writable candidate
        var condH = false
        for (p in StringPool.twelveStrings) {
            // The first writable candidate is recorded. Any result other than false from canWrite
            // counts as writable.
            if (File(p).canWrite() != false) {
                val keyBytes = byteArrayOf()
                RootDetector.mixBytes(keyBytes, byteArrayOf())
                val keyH = String(keyBytes, StandardCharsets.UTF_8).intern()
                detector.putValue(keyH, p)
                condH = true
                break
            }
        }
        anyTrue = anyTrue or condH

        // Running processes + system property scan
        val condRuns = detector.checkRunningProcesses(context)
        anyTrue = anyTrue or condRuns
        val condProps = detector.checkSystemProperties()
        anyTrue = anyTrue or condProps

        // Package scan 3rd pass
        var condK = false
        val packageKey = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        // The key is derived once before the loop. The first installed package stops the scan, and
        // the stored value is derived, not the package name.
        for (pkg in StringPool.fiftyTwoStrings) {
            if (RootDetector.findApplicationInfo(context, pkg) != null) {
                val valueBytes = byteArrayOf()
                RootDetector.mixBytes(valueBytes, byteArrayOf())
                val valueK = String(valueBytes, StandardCharsets.UTF_8).intern()
                detector.putValue(packageKey, valueK)
                condK = true
                break
            }
        }
        anyTrue = anyTrue or condK

        // Usage stats / native bools / settings
        val condUsage = detector.checkUsageStats(context)
        anyTrue = anyTrue or condUsage
        val condNative = detector.checkNativeBoolean()
        anyTrue = anyTrue or condNative
        val condSettings = detector.checkSettingFlag()
        anyTrue = anyTrue or condSettings

        // Second native check with a fresh nonce and mask
        val randomB = lz1.e_2.d
        val dB = kotlin.collections.y_2.y(randomB.d(1))
        val xB: Byte = kotlin.collections.y_2.y(randomB.d(1))
        // The second native call draws a new nonce and mask, so its response is checked separately
        // from the first one.
        val encB = natives.a(dB, xB)

        val key2 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val condL = detector.decodeBoolean(encB, dB, xB, key2)
        // Only a strict true records a detail; null or false leaves the store unchanged.
        if (condL == true) {
            val keyBytes = byteArrayOf()
            RootDetector.mixBytes(keyBytes, byteArrayOf())
            val keyL = String(keyBytes, StandardCharsets.UTF_8).intern()
            val valueBytes = byteArrayOf()
            RootDetector.mixBytes(valueBytes, byteArrayOf())
            val valueL = String(valueBytes, StandardCharsets.UTF_8).intern()
            detector.putValue(keyL, valueL)
        }

        // Second flag: package files, native result and all-properties check
        val packageM = byteArrayOf(-44, -34).also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        // The non-short-circuit or runs checkPackageFiles and checkPropertiesAll even when condL
        // is already true.
        val condM = detector.checkPackageFiles(packageM) or (condL == true) or detector.checkPropertiesAll()

        // Conditional checks
        val textConstant1 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val textConstant2 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        var condN = false
        // The block runs only when the two derived strings are equal; otherwise condN stays false
        // and none of its four probes run.
        if (textConstant1 == textConstant2) {
            val detectorFile = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
            val condO = detector.checkFileExists(detectorFile)
            val commandO = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
            val condP = detector.runCommand(commandO)
            val packageP = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
            val condQ = detector.checkPackageFiles(packageP)
            val condR = detector.checkSettingsValue()
            condN = condO or condP or condQ or condR
        }

        // Final native result check
        val nativeCheckKey1 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        val nativeCheckKey2 = byteArrayOf().also { RootDetector.mixBytes(it, byteArrayOf()) }.let { String(it, StandardCharsets.UTF_8).intern() }
        var condS = condN
        // condS starts as condN and adds checkNativeResult only when the two derived keys are
        // equal.
        if (nativeCheckKey1 == nativeCheckKey2) {
            condS = condN or detector.checkNativeResult()
        }

        val threatsDetected = anyTrue

        // Each flag is negated. For example, if only condC fired, the result is (false, true,
        // true).
        return ConfigFlags(!threatsDetected, !condM, !condS)
    }

    /**
     * Returns (false, true, true) when a package passing checkPackageSignature is found, either
     * cached or by query, and (true, true, true) otherwise.
     */
    private fun lookupLocalPackage(): ConfigFlags {
        val detector = store
        val pm = context.packageManager
        val cipher: ByteCipher? = detector.cipher

        // A previously stored package that still passes the check counts as found
        if (cipher != null) {
            // The cached package name is read from the cipher's HashedStore under a derived key.
            val packageStore: HashedStore = cipher.store
            val keyBytes = byteArrayOf()
            ByteCipher.decode(keyBytes, byteArrayOf())
            val key = String(keyBytes, StandardCharsets.UTF_8).intern()
            val storedValue = packageStore.getValue(key)
            if (storedValue != null) {
                // A cached package that still passes the check returns at once, without querying
                // the PackageManager.
                if (detector.checkPackageSignature(pm, storedValue)) {
                    return ConfigFlags(false, true, true)
                } else {
                    val removeBytes = byteArrayOf()
                    ByteCipher.decode(removeBytes, byteArrayOf())
                    val keyToRemove = String(removeBytes, StandardCharsets.UTF_8).intern()
                    // A stale entry is removed and the code falls through to a new query. The
                    // removal key is derived separately from the read key.
                    packageStore.prefs.edit().apply {
                        remove(keyToRemove)
                        apply()
                    }
                }
            }
        }

        try {
            val actionBytes = byteArrayOf()
            RootDetector.mixBytes(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val intent = Intent(action)
            // Activities are resolved with MATCH_ALL and their packages are tested in list order;
            // the first one that passes is cached and returned.
            val resolveList: List<ResolveInfo>? = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            resolveList?.forEach { resolveInfo ->
                resolveInfo.activityInfo?.packageName?.let { pkg ->
                    if (detector.checkPackageSignature(pm, pkg)) {
                        // When cipher is null, the !! throws inside the try, and the catch turns
                        // that into the not-found result.
                        val packageStore = cipher!!.store
                        val storeKeyBytes = byteArrayOf()
                        ByteCipher.decode(storeKeyBytes, byteArrayOf())
                        packageStore.setValue(String(storeKeyBytes, StandardCharsets.UTF_8).intern(), pkg)
                        return ConfigFlags(false, true, true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while querying or storing counts as not found
        }

        // Reached when no cached or queried package passes, or when the query or the store write
        // fails.
        return ConfigFlags(true, true, true)
    }

    /**
     * Mode 0 selects performChecks; every other value, including negative ones, selects
     * lookupLocalPackage.
     */
    override fun run(): ConfigFlags {
        return when (mode) {
            0 -> performChecks()
            else -> lookupLocalPackage()
        }
    }
}
