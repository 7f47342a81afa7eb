/*
 * Runs device checks, each comparing a system property, a file's contents, the radio version,
 * telephony identifiers or command output against reference strings that are decoded at call time,
 * and records an event when one matches. Every reference string is produced the same way: an array
 * is rewritten in place by decipherBytes or unmaskBytes, then wrapped as an interned UTF-8 String.
 * Shell-based checks funnel through checkPropertyAgainst and checkInstalledPackages, and file
 * checks through searchFileForValue. The file and shell helpers catch exceptions and report false
 * or skip the item. As an EventTracker, the class is gated by isRequired, and start times a run,
 * updates the session and stores the outcome in settings.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import app.auth3.TaggedHolder
import app.buffer.modFour
import app.codec.SupportUtils
import app.codec.subtractClassNameLength
import app.codec.sumOffsets
import base.Request
import blending.QuadBlender
import folding.TripleFolder
import mixing.TripleMixer
import pairing.PairMixer
import tasks.Callback
import ui.order.form.runShellCommand
import java.io.BufferedReader
import java.io.FileReader
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * session supplies the config option, the optional listener and action handling used by start,
 * while settings receives the flag that start computes.
 */
class CheckDetector(
    request: Request,
    val settings: TaggedHolder,
    val session: AppExiter
) : EventTracker(request) {
    /**
     * The tracker is required only when isKnownState accepts the session config's integer option;
     * start reads the same option again for its status and flush calls.
     */
    override fun isRequired(): Boolean {
        return isKnownState(session.config.getIntOptionN())
    }

    override fun isDeferred(): Boolean {
        return false
    }

    override fun start(context: Context) {
        // timeRun wraps a Callback bound to this tracker and context and returns the flags object
        // that every later step consults, so the listener and status updates happen only after it
        // returns.
        val configFlags = timeRun(Callback(21, this, context))
        val listener = session.listener
        val config = session.config
        listener?.updateState(4)
        session.onStatusChanged(config.getIntOptionN())
        // The match result is stored under Keys.checkFlag before the result is recorded, so
        // settings reflects the run even if a later step throws.
        val matches = configFlags.matchesDecoded()
        settings.setFlag(Keys.checkFlag, matches)
        // Each decode call rewrites the array it receives in place, which is why the same array is
        // passed to decipherBytes and then to the String constructor.
        val resultBytes = byteArrayOf()
        decipherBytes(resultBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        recordResult(String(resultBytes, charset).intern(), configFlags)
        // A partial outcome is additionally flushed under its own decoded label, keyed by the same
        // config option.
        if (configFlags.isIncomplete()) {
            val labelBytes = byteArrayOf()
            decipherBytes(labelBytes, byteArrayOf())
            val label = String(labelBytes, charset).intern()
            flushWithLabel(config.getIntOptionN(), label)
        }
        // matchesDecoded is asked again here instead of reusing matches; a matching run passes a
        // decoded action name to the session together with the config option.
        if (configFlags.matchesDecoded()) {
            config.getIntOptionN().let {
                val actionBytes = byteArrayOf()
                decipherBytes(actionBytes, byteArrayOf())
                session.handleAction(it, String(actionBytes, charset).intern())
            }
        }
    }

    /**
     * Reads only the first line of the decoded path; an empty file yields null and returns false,
     * and a line containing the decoded marker records a status event and returns true.
     */
    fun hasSuFileMarker(): Boolean {
        val pathBytes = byteArrayOf()
        unmaskBytes(pathBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val path = String(pathBytes, charset).intern()
        return try {
            val reader = BufferedReader(FileReader(path))
            reader.use {
                // This return is non-local: it leaves hasSuFileMarker itself, and use still closes
                // the reader on the way out.
                val line = it.readLine() ?: return false
                val markerBytes = byteArrayOf()
                unmaskBytes(markerBytes, byteArrayOf())
                if (line.contains(String(markerBytes, charset).intern())) {
                    val keyBytes = byteArrayOf()
                    unmaskBytes(keyBytes, byteArrayOf())
                    val eventKey = String(keyBytes, charset).intern()
                    val valueBytes = byteArrayOf()
                    unmaskBytes(valueBytes, byteArrayOf())
                    addStatusEvent(eventKey, String(valueBytes, charset).intern())
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks one decoded property against a single decoded expected value through
     * checkPropertyAgainst, recording a status event on a case-insensitive match.
     */
    fun checkQemuProperty(): Boolean {
        val nameBytes = byteArrayOf()
        unmaskBytes(nameBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val propertyName = String(nameBytes, charset).intern()
        val valueBytes = byteArrayOf()
        unmaskBytes(valueBytes, byteArrayOf())
        val expectedValue = String(valueBytes, charset).intern()
        val keyBytes = byteArrayOf()
        unmaskBytes(keyBytes, byteArrayOf())
        return checkPropertyAgainst(propertyName, arrayOf(expectedValue), String(keyBytes, charset).intern(), true)
    }

    /**
     * Delegates to searchFileForValue with a decoded path, event key and target, so the result is
     * true only when some line of that file contains the target.
     */
    fun scanBuildFile(): Boolean {
        val pathBytes = byteArrayOf()
        unmaskBytes(pathBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val path = String(pathBytes, charset).intern()
        val keyBytes = byteArrayOf()
        unmaskBytes(keyBytes, byteArrayOf())
        val eventKey = String(keyBytes, charset).intern()
        val valueBytes = byteArrayOf()
        unmaskBytes(valueBytes, byteArrayOf())
        return searchFileForValue(path, eventKey, String(valueBytes, charset).intern())
    }

    /**
     * Compares one decoded property against every entry of StringTable.pairNames; the first
     * case-insensitive match is recorded as a status event.
     */
    fun checkBuildTags(): Boolean {
        val nameBytes = byteArrayOf()
        unmaskBytes(nameBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val propertyName = String(nameBytes, charset).intern()
        val keyBytes = byteArrayOf()
        unmaskBytes(keyBytes, byteArrayOf())
        return checkPropertyAgainst(propertyName, StringTable.pairNames, String(keyBytes, charset).intern(), true)
    }

    fun checkRadioVersion(): Boolean {
        // A null radio version returns false straight away; otherwise Build.getRadioVersion is
        // read a second time for the comparison.
        if (Build.getRadioVersion() != null) {
            val radioVersion = Build.getRadioVersion()
            val radioBytes = byteArrayOf()
            unmaskBytes(radioBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            // The match is whole-string equality ignoring case, not a substring test.
            if (radioVersion.equals(String(radioBytes, charset).intern(), ignoreCase = true)) {
                val keyBytes = byteArrayOf()
                unmaskBytes(keyBytes, byteArrayOf())
                val eventKey = String(keyBytes, charset).intern()
                val valueBytes = byteArrayOf()
                unmaskBytes(valueBytes, byteArrayOf())
                addStatusEvent(eventKey, String(valueBytes, charset).intern())
                return true
            }
        }
        return false
    }

    fun checkTelephonyIds(context: Context): Boolean {
        val charset = StandardCharsets.UTF_8
        @SuppressLint("MissingPermission") val telephonyManager: TelephonyManager?
        telephonyManager = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissionBytes = byteArrayOf()
            unmaskBytes(permissionBytes, byteArrayOf())
            if (context.checkSelfPermission(String(permissionBytes, charset).intern()) == PackageManager.PERMISSION_GRANTED) {
                val serviceBytes = byteArrayOf()
                unmaskBytes(serviceBytes, byteArrayOf())
                context.getSystemService(String(serviceBytes, charset).intern()) as TelephonyManager?
            } else {
                null
            }
        } else {
            null
        }
        return if (telephonyManager == null) {
            false
        } else {
            val numberBytes = byteArrayOf()
            unmaskBytes(numberBytes, byteArrayOf())
            // Identifiers are tried in a fixed order: line number, subscriber id, SIM serial,
            // voice mail number. The first whose value contains its decoded substring is recorded
            // with its full value and ends the chain; a null identifier fails the == true test and
            // falls through to the next.
            if (telephonyManager.line1Number?.contains(String(numberBytes, charset).intern()) == true) {
                val numberKeyBytes = byteArrayOf()
                unmaskBytes(numberKeyBytes, byteArrayOf())
                addKeyValueEvent(String(numberKeyBytes, charset).intern(), telephonyManager.line1Number)
            } else {
                val subscriberBytes = byteArrayOf()
                unmaskBytes(subscriberBytes, byteArrayOf())
                if (telephonyManager.subscriberId?.contains(String(subscriberBytes, charset).intern())
                        == true
                ) {
                    val subscriberKeyBytes = byteArrayOf()
                    unmaskBytes(subscriberKeyBytes, byteArrayOf())
                    addKeyValueEvent(String(subscriberKeyBytes, charset).intern(), telephonyManager.subscriberId)
                } else {
                    val serialBytes = byteArrayOf()
                    unmaskBytes(serialBytes, byteArrayOf())
                    if (telephonyManager.simSerialNumber?.contains(String(serialBytes, charset).intern()) == true) {
                        val serialKeyBytes = byteArrayOf()
                        unmaskBytes(serialKeyBytes, byteArrayOf())
                        addKeyValueEvent(String(serialKeyBytes, charset).intern(), telephonyManager.simSerialNumber)
                    } else {
                        val voiceMailBytes = byteArrayOf()
                        unmaskBytes(voiceMailBytes, byteArrayOf())
                        if (telephonyManager.voiceMailNumber?.contains(String(voiceMailBytes, charset).intern()) == true) {
                            val voiceMailKeyBytes = byteArrayOf()
                            unmaskBytes(voiceMailKeyBytes, byteArrayOf())
                            addKeyValueEvent(String(voiceMailKeyBytes, charset).intern(), telephonyManager.voiceMailNumber)
                        } else {
                            // No identifier matched, so this return exits the method with false
                            // and skips the true that the other branches reach.
                            return false
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Same shape as checkQemuProperty: one decoded property, one decoded expected value, a status
     * event on a case-insensitive match.
     */
    fun checkEmulatorProperty(): Boolean {
        val nameBytes = byteArrayOf()
        unmaskBytes(nameBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val propertyName = String(nameBytes, charset).intern()
        val valueBytes = byteArrayOf()
        unmaskBytes(valueBytes, byteArrayOf())
        val expectedValue = String(valueBytes, charset).intern()
        val keyBytes = byteArrayOf()
        unmaskBytes(keyBytes, byteArrayOf())
        return checkPropertyAgainst(propertyName, arrayOf(expectedValue), String(keyBytes, charset).intern(), true)
    }

    /**
     * Delegates to searchFileForValue with its own decoded path, key and target; the result is
     * true only for a line containing that target.
     */
    fun scanSuFile(): Boolean {
        val pathBytes = byteArrayOf()
        unmaskBytes(pathBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val path = String(pathBytes, charset).intern()
        val keyBytes = byteArrayOf()
        unmaskBytes(keyBytes, byteArrayOf())
        val eventKey = String(keyBytes, charset).intern()
        val valueBytes = byteArrayOf()
        unmaskBytes(valueBytes, byteArrayOf())
        return searchFileForValue(path, eventKey, String(valueBytes, charset).intern())
    }

    /**
     * Scans a file line by line and records a key-value event for the first line containing
     * targetValue. It returns false at end of file without a hit, or when opening or reading
     * throws.
     */
    fun searchFileForValue(
        filePath: String,
        eventKey: String,
        targetValue: String
    ): Boolean {
        return try {
            val reader = BufferedReader(FileReader(filePath))
            reader.use {
                while (true) {
                    val line = it.readLine() ?: return false
                    // Only the line is lowercased with Locale.ENGLISH; targetValue is used as
                    // given, so it is matched exactly against the lowercased text.
                    if (line.lowercase(Locale.ENGLISH).contains(targetValue)) {
                        // The event carries the target rather than the line, and break stops the
                        // scan after the first hit, so at most one event is added per call.
                        addKeyValueEvent(eventKey, targetValue)
                        break
                    }
                }
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs a shell command for propertyName and compares its output with each expected value;
     * isStatusEvent selects addStatusEvent over addKeyValueEvent, and every caller in this class
     * passes true.
     */
    fun checkPropertyAgainst(
        propertyName: String,
        expectedValues: Array<String>,
        eventKey: String,
        isStatusEvent: Boolean
    ): Boolean {
        val prefixBytes = byteArrayOf()
        unmaskBytes(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // The command is the decoded prefix joined directly to the property name with no separator
        // inserted, so the prefix must already end with whatever the command needs before the
        // name.
        val command = String(prefixBytes, charset).intern() + propertyName
        // A thrown exception becomes null and the method returns false, the same result as output
        // that matches nothing.
        val value = try {
            runShellCommand(command)
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            // Output is compared ignoring case, and the event records the expected entry rather
            // than the raw output. The early return means entries after the first match are never
            // checked.
            expectedValues.forEach { match ->
                if (value.equals(match, ignoreCase = true)) {
                    if (isStatusEvent) {
                        addStatusEvent(eventKey, match)
                    } else {
                        addKeyValueEvent(eventKey, match)
                    }
                    return true
                }
            }
        }
        return false
    }

    fun checkInstalledPackages(): Boolean {
        // Starts false and is OR-ed with each item's result, so the method returns true when at
        // least one item matched and false for an empty namedGroups.
        var allFound = false
        // Every item runs its own command with no early exit, so the method's cost grows with the
        // number of items, whatever the earlier results.
        StringTable.namedGroups.forEach { item ->
            val prefixBytes = byteArrayOf()
            unmaskBytes(prefixBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val prefix = String(prefixBytes, charset).intern()
            val pkg = item.name
            val command = prefix + item.name
            val value = try {
                runShellCommand(command)
            } catch (e: Exception) {
                null
            }
            if (value != null) {
                var found = false
                val values = item.values
                // An item with no listed values counts as found on any non-empty output, and the
                // event records just the item's name.
                if (values == null) {
                    if (value.isNotEmpty()) {
                        val keyBytes = byteArrayOf()
                        unmaskBytes(keyBytes, byteArrayOf())
                        addKeyValueEvent(String(keyBytes, charset).intern(), pkg)
                        found = true
                    }
                } else {
                    // Listed values need exact, case-sensitive equality with the output. Every
                    // equal entry adds its own event, name plus decoded separator plus value, so
                    // duplicate entries produce duplicate events.
                    values.forEach { itemValue ->
                        if (value == itemValue) {
                            val keyBytes = byteArrayOf()
                            unmaskBytes(keyBytes, byteArrayOf())
                            val eventKey = String(keyBytes, charset).intern()
                            val separatorBytes = byteArrayOf()
                            unmaskBytes(separatorBytes, byteArrayOf())
                            addKeyValueEvent(eventKey, pkg + String(separatorBytes, charset).intern() + value)
                            found = true
                        }
                    }
                }
                // A null result from the command skips this line, leaving allFound unchanged for
                // that item.
                allFound = allFound || found
            }
        }
        return allFound
    }

    companion object {
        init {
            val firstBytes = byteArrayOf()
            decipherBytes(firstBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(firstBytes, charset).intern()
            val secondBytes = byteArrayOf()
            decipherBytes(secondBytes, byteArrayOf())
            String(secondBytes, charset).intern()
        }

        // Decodes [data] in place with [key]; the working values are derived from this class's name length.
        @JvmStatic
        fun decipherBytes(data: ByteArray, key: ByteArray) {
            // Every working constant, including the state values that the when branches match, is
            // derived from the length of this class's runtime name, so renaming or moving the
            // class changes all of them.
            val nameLength = CheckDetector::class.java.name.length
            // notLen is the bitwise complement of nameLength, combined with fixed masks throughout
            // to rebuild each constant.
            val notLen = nameLength.inv()
            var index = ((((nameLength or 0x42fdd19 or notLen) - (notLen or (nameLength and 0xfbd022e6.toInt()))).inv() and
                    0x8a042208.toInt()) + ((nameLength and 0x400c0008) or 0x41280820)) xor 0xcb2c2a28.toInt()
            val lenComplement = -1 - nameLength
            var limit = (((lenComplement or 0x954fecc5.toInt()) - ((0x14decc5 or lenComplement) xor 0x9402a001.toInt())) +
                    (((nameLength or 0x6bfdfffd) - 1811808253) or 0x20081002)) xor 0xb40ab003.toInt()
            var left = (((notLen or 0xdda24923.toInt()) and 0x10824042) + ((nameLength and 0x9040) or 0x40019001)) xor 0x5083d043
            var right = (((notLen or 0xbafdfd77.toInt()) and 0x68a830cc) + ((nameLength and 0x4003889a) or 0x80138c12.toInt())) xor
                    0xe8bbbcde.toInt()
            val sumMask = (notLen or 0xe06fe760.toInt()) and 0x1b3d9201
            var sum = 0x9b7d9791.toInt() xor ((((0x1b101411 and nameLength) xor 0x80400590.toInt()) + (nameLength and 0x410)) + sumMask)
            var round = (((notLen or 0xffefbfff.toInt()) + 689325073) + ((nameLength and 0x82104800.toInt()) or 0x824008a8.toInt())) xor
                    0xab564cb8.toInt()
            val stateMask = (notLen or 0x5776618) and 0xc02c8254.toInt()
            var state = (stateMask + (0x905020 or ((nameLength or 0xc088c064.toInt()) - (nameLength xor 0xc088c064.toInt())))) xor 0x58fd1772
            // keyWords stays null until the -1740520186 branch allocates it; the branches that
            // index it with !! depend on that allocation happening first.
            var keyWords: ShortArray? = null
            // Each pass dispatches on state. A branch either assigns state directly and continues,
            // or sets stepA and stepB, whose XOR at the bottom becomes the next state. Only the
            // 1314339506 branch leaves the loop.
            while (true) {
                val stepA: Int
                val stepB: Int
                when (state) {
                    -2143294076 -> {
                        val inverted = nameLength.inv()
                        // index and limit bound the region of whole blocks: limit is set in the
                        // 998066383 branch, and this test picks a different successor once index
                        // reaches it.
                        if (index < limit) {
                            val maskA = (nameLength and 0x10001102) or 0x11001200
                            val negated = -((inverted or 0xa365f19a.toInt()) - ((0xa365f098.toInt() or inverted) xor 0x20004192))
                            val jump = (negated.inv() and maskA) * 2 - (negated xor maskA)
                            state = -1524017045 xor jump
                            continue
                        }
                        stepA = ((inverted or 0xd3761f18.toInt()) and 0x91010410.toInt()) + ((nameLength and 0x40010002) or 0x42900022)
                        stepB = -375509041
                    }
                    -2038999444 -> {
                        // One round for the current block. right is rebuilt from a mix of left,
                        // sum and keyWords entries, then left is rebuilt from the new right, so
                        // the two updates must stay in this order. Both are truncated through
                        // toShort, keeping them 16-bit signed values.
                        val inverted = nameLength.inv()
                        val shiftBase = (0x9a04001 and ((nameLength and inverted.inv() and 0x2f85c3d8) + 797295576 + inverted -
                                ((nameLength or inverted) and 0x2f85c3d8))) + ((nameLength and 0x80200029.toInt()) or 0x800000ac.toInt())
                        val mixedLeft = ((left shl TripleMixer.mix(shiftBase or 0x89a040a9.toInt(), -1985986391, shiftBase)) +
                                keyWords!![(((notLen or 0xbf452a29.toInt()) and 0x4045f890) + ((nameLength and 0x6020d290) or 0x28300240)) xor
                                        0x6875fad2]).toShort().toInt() xor (left + sum)
                        val shifted = left ushr (((((nameLength or 0x255d135a or notLen) - ((nameLength and 0xdaa2eca5.toInt()) or notLen)).inv() and
                                0x3910d911) + ((nameLength and 0x23183110) or 0x2282480)) xor 0x3b38fd94)
                        val keyWord = keyWords!![(((notLen or 0x4a6dd9e9) and 0x31422178) + ((nameLength and 0x31032210) or 0x80894200.toInt())) xor
                                0xb1cb637b.toInt()]
                        val negShifted = -shifted
                        val orWord = negShifted or keyWord.toInt()
                        val combined = orWord - negShifted * 2 + (negShifted xor keyWord.toInt() xor orWord)
                        val delta = -(combined - mixedLeft - (combined or mixedLeft.inv()) * 2 - 2)
                        right = QuadBlender.blend(right, 3, -(PairMixer.mix(right, delta) or (delta and 2)), 1).toShort().toInt()
                        val shiftMaskA = (notLen or 0xdf39fdfe.toInt()) + 1624126210
                        val shiftMaskB = (nameLength and 0x20c60649) or 0x401044a
                        left = (left - (((right shl (0x64cf374f xor ((shiftMaskB and shiftMaskA) + (shiftMaskA or shiftMaskB)))) +
                                keyWords!![(((notLen or 0xc40a2f76.toInt()) and 0x9220045) + ((nameLength and 0xd200031) or 0x14000030)) xor
                                        0x1d220075]).toShort().toInt() xor
                                ((sum or right) - (nameLength and right.inv() and sum) + ((nameLength or right) and sum)) xor
                                ((right ushr ((((notLen or 0xfe323fd5.toInt()) and 0xa4910442.toInt()) + ((nameLength and 0x836016) or 0x22e014)) xor
                                        0xa4b3e453.toInt())) +
                                        keyWords!![(((notLen or 0xfe9977dc.toInt()) and 0x314c5004) +
                                                ((nameLength and 0x81c52010.toInt()) or 0x808120d0.toInt())) xor 0xb1cd70d5.toInt()]))).toShort().toInt()
                        val roundMaskA = (notLen or 0xe76c8087.toInt()) and 0x8b301688.toInt()
                        val roundMaskB = (nameLength and 0x1812164e) or 0x10024046
                        val negMask = -roundMaskA
                        val sumDelta = (negMask.inv() and roundMaskB) * 2 - (negMask xor roundMaskB)
                        // sum is adjusted by a derived delta and truncated to 16 bits after each
                        // round, so it stays within Short range however many rounds run.
                        sum = (sum - ((0x64cd3706 and sumDelta) * 2 + (-1691170567 - sumDelta))).toShort().toInt()
                        // round counts completed rounds for the current block and is compared with
                        // its bound in the 2093236949 branch.
                        round++
                        stepA = ((notLen or 0xc6ae4e15.toInt()) and 0x18048cc) + ((nameLength and 0x90000c9) or 0x8640001)
                        stepB = 1965034008
                    }
                    -1809249287 -> {
                        // Loads one block from positions offset from index. Two bytes form left
                        // and two more form right, each built from a masked byte ORed with a
                        // shifted second byte and truncated to 16 bits; sum and round are then
                        // reset for the rounds that follow.
                        val first = data[((((notLen or 0x49851a55) and 0x7816f4a) + ((nameLength and 0x2e24650a) or 0x28340001)) xor
                                0x2fb56f4b) + index]
                        val maskA = (((notLen or 0xff938bda.toInt()) and 0x18044242) + ((nameLength and 0x20944030) or 0x20908030)) xor 0x3894c28d
                        val low = subtractClassNameLength(first.toInt(), CheckDetector::class.java) + (nameLength and maskA)
                        val lowPart = (nameLength or maskA) - (first.toInt() or maskA) + low
                        val offsetB = (((notLen or 0xfb29d7b9.toInt()) and 0x1a244080) + ((nameLength and 0xc0003) or 0x882203)) xor 0x1aac6282
                        val second = data[(offsetB and index) * 2 + (offsetB xor index)]
                        val invB = nameLength.inv()
                        val adjust = subtractClassNameLength(0x21e66ae5 or invB, CheckDetector::class.java) + (nameLength and 0x82840061.toInt())
                        left = (((second.toInt() and (0x8b85418e.toInt() xor ((nameLength or 0x82840061.toInt()) - (invB or 0xa3e66ae5.toInt()) +
                                adjust + ((nameLength and 0x83004100.toInt()) or 0x9014110)))) shl
                                ((((notLen or 0xa11abde7.toInt()) and 0x8626115) + ((nameLength and 0x8785410) or 0x189c00)) xor 0x87afd1d)) or
                                lowPart).toShort().toInt()
                        val invC = nameLength.inv()
                        val offsetC = 0x8ea7bb41.toInt() xor ((((invC.inv() and 0xde072d27.toInt()) + invC) or 0x797d4fbc) - 2038255548 +
                                ((nameLength and 0x8a19240) or 0x8250b00))
                        val negIndex = -index
                        val orIndex = negIndex or offsetC
                        val third = data[orIndex - negIndex * 2 + (offsetC xor negIndex xor orIndex)]
                        val invD = nameLength.inv()
                        val maskD = (0xf41909d4.toInt() or invD) - 1591672428 - (invD or 0xf53909d4.toInt())
                        val maskE = (nameLength and 0x1601008) or 0x10401868
                        val thirdPart = third.toInt() and (0xb1611903.toInt() xor ((maskE or maskD) - (nameLength and maskD.inv() and maskE) +
                                (maskE and (maskD or nameLength))))
                        val maskF = (notLen or 0xc3db662f.toInt()) and 0x20844001
                        val maskG = (nameLength and 0x20042840) or 0x2940
                        val fourthPart = data[(0x20846942 xor ((maskG and maskF) + (maskF or maskG))) + index].toInt() and
                                ((((notLen or 0x47df7d9) and 0x4a0c04a9) + ((nameLength and 0x4a801160) or 0xa0801940.toInt())) xor 0xea8c1d16.toInt())
                        right = (thirdPart or (fourthPart shl ((((0x6a0f8294 or (nameLength.inv() - nameLength + nameLength)) and 0x1ab35a6e) +
                                ((nameLength and 0xb1b458fa.toInt()) or 0xe1040090.toInt())) xor 0xfbb75af6.toInt()))).toShort().toInt()
                        val invE = nameLength.inv()
                        sum = 0x2d2fd8ad xor ((0xafe615e4.toInt() or invE) + 311432716 - (invE or 0xbff617ec.toInt()) +
                                ((nameLength and 0x10500249) or 0xc0400841.toInt()))
                        val invF = nameLength.inv()
                        val roundBase = 0x540a0512 and ((nameLength and invF.inv() and 0x56e9daf) + 91135407 + invF -
                                ((invF or nameLength) and 0x56e9daf))
                        val roundMask = (nameLength and 0xd0100010.toInt()) or 0x833000a0.toInt()
                        val negBase = -roundBase
                        round = 0xd73a05b2.toInt() xor ((negBase.inv() and roundMask) - (negBase and roundMask.inv()))
                        val jump = (notLen or 0xdfefffff.toInt()) - -806798471 + ((nameLength and 0x28382801) or 0x9282829)
                        state = (jump and -1174056571) * 2 + (1174056570 - jump)
                        continue
                    }
                    -1740520186 -> {
                        // Allocates keyWords with a size derived from nameLength and resets index,
                        // so the filling branch writes entries from its start.
                        keyWords = ShortArray((((notLen or 0xe92fc1c9.toInt()) and 0x61c8445) + ((nameLength and 0x6500624) or 0x401230)) xor
                                0x65c9671)
                        index = (((notLen or 0xffa3e21f.toInt()) and 0x49804ea1) + ((nameLength and 0x30401ca0) or 0x30419100)) xor 0x79c1dfa1
                        val maskA = (notLen or 0x649dba54) and 0x34011001
                        val maskB = nameLength and 0x10006009
                        val jump = (nameLength and maskB.inv() and 0x406008) + 4218888 + maskB - ((maskB or nameLength) and 0x406008) + maskA
                        state = 434661073 xor jump
                        continue
                    }
                    -1489518479 -> {
                        val maskA = ((0x85a08468.toInt() and (516782023 - nameLength + ((-(-1 - nameLength) - 1) or 0xe1328838.toInt()))) +
                                ((nameLength and 0xc121c028.toInt()) or 0x40014001)) xor 0xc5a1c46b.toInt()
                        // Each keyWords entry combines two key bytes, one masked as the low part
                        // and another masked and shifted as the high part; key must be long enough
                        // for every position read here, or the access throws.
                        val lowPart = key[(index.inv() and maskA) * (maskA.inv() and index) + (maskA and index) * (maskA or index)].toInt() and
                                ((((notLen or 0x8fb561ca.toInt()) and 0xd4011a85.toInt()) + ((nameLength and 0x50101a05) or 0x20900108)) xor
                                        0xf4911b72.toInt())
                        val invA = nameLength.inv()
                        val maskB = (nameLength and 0x2203110) or 0x200d300
                        val negC = -(0x4622098 and ((invA.inv() and 0x965780aa.toInt()) + invA))
                        val highByte = key[(0x662f39a xor ((negC.inv() and maskB) * 2 - (negC xor maskB))) * index +
                                (((subtractClassNameLength(-1, CheckDetector::class.java) or 0xfff7dfff.toInt()) - -67641369 +
                                        ((nameLength and 0x82042) or 0x642)) xor 0x408265b)]
                        val invB = nameLength.inv()
                        val highPart = (highByte.toInt() and (((0x279022c0 and (invB + 1314070430 - (invB and 0x4e531f9e))) +
                                ((nameLength and 0x31c02044) or 0x1040040c)) xor 0x37d02633)) shl
                                (((subtractClassNameLength(-1, CheckDetector::class.java) or 0xfdfffffe.toInt()) - -1107366402 +
                                        ((nameLength and 0x82000041.toInt()) or 0x80002140.toInt())) xor 0xc2013349.toInt())
                        // (high xor low) + (low and high) equals high or low, because a + b = (a
                        // xor b) + 2 * (a and b); index then advances to the next entry.
                        keyWords!![index] = ((highPart xor lowPart) + (lowPart and highPart)).toShort()
                        index++
                        stepA = ((subtractClassNameLength(-1, CheckDetector::class.java) or 0xf60b90ce.toInt()) and 0x4505ac40) +
                                ((nameLength and 0x9843d10) or 0x88801110.toInt())
                        stepB = -533943416
                    }
                    -473033593 -> {
                        // Handles the bytes after the last whole block, walking from the end: with
                        // size 10 and index 2, position 8 is XORed with a key byte chosen by index
                        // modulo a derived count, and index then drops to 1.
                        val length = data.size
                        val negIndex = -index
                        val negLength = -length
                        val orVal = negLength or negIndex
                        val source = data[data.size - index]
                        // The write index orVal - negLength * 2 + (negLength xor negIndex xor
                        // orVal) reduces to length - index, the same position that source was read
                        // from.
                        data[orVal - negLength * 2 + (negLength xor negIndex xor orVal)] = (source.toInt() xor
                                key[index % ((((0xcb9e47bd.toInt() or (nameLength - 1 - nameLength * 2)) and 0x58d38068) +
                                        ((nameLength and 0x10618843) or 0x21242803)) xor 0x79f7a863)].toInt()).toByte()
                        index--
                        val maskA = (subtractClassNameLength(-1, CheckDetector::class.java) or 0x6d1bd13) and 0x468d5000
                        val maskB = nameLength and 0x400c4082
                        stepA = sumOffsets(maskB, 0xeffdfb7c.toInt() or (-maskB - 1), 268567684, maskA)
                        stepB = 836032333
                    }
                    766056152 -> {
                        val maskA = (notLen or 0xcaf5a54f.toInt()) and 0x4989824b
                        val maskB = nameLength + 84675108 - (nameLength or 0x50c0a24)
                        // Compares index with a bound derived from nameLength and chooses between
                        // two successor states; neither arm touches data.
                        if (index < (0x6dcd8f6b xor ((maskB.inv() and 0x24440d24) + maskB + maskA))) {
                            val maskC = (notLen or 0x6ffb14d6) and 0x72014033
                            val maskD = (nameLength and 0x10025821) or 0xa1888
                            stepA = TripleFolder.fold(maskC or maskD, 2, maskC.inv() xor maskD)
                            stepB = -717449014
                        } else {
                            stepA = ((notLen or 0xa7e82fde.toInt()) and 0xa0612419.toInt()) + ((nameLength and 0x40094861) or 0x50084862)
                            stepB = -887872332
                        }
                    }
                    974072829 -> {
                        val length = data.size
                        val maskA = (notLen or 0x65fe9ca7) and 0xa2648f6
                        val maskB = (nameLength and 0xf006550) or 0x65003700
                        val negA = -maskA
                        // index becomes the data size modulo a divisor derived from nameLength.
                        // The 1734050766 branch tests it against zero, and the -473033593 branch
                        // decrements it.
                        index = length % (0x6f267ff2 xor ((negA.inv() and maskB) - (negA and maskB.inv())))
                        stepA = ((notLen or 0x3b134ac3) and 0x820c1403.toInt()) + ((nameLength and 0x900c5408.toInt()) or 0x11004008)
                        stepB = -195569723
                    }
                    998066383 -> {
                        index = (((subtractClassNameLength(-1, CheckDetector::class.java) or 0x12b95885) and 0x16208a48) +
                                (((nameLength or 0xfbff7da7.toInt()) + 67142233) or 0x89000110.toInt())) xor 0x9f208b58.toInt()
                        // limit is the data size rounded down to a multiple of a derived divisor,
                        // so the block phase never reads past the last whole block.
                        limit = data.size - data.size % ((((notLen or 0x15dacef5) and 0x501e1a02) +
                                ((nameLength and 0xc4049063.toInt()) or 0x84008061.toInt())) xor 0xd41e9a67.toInt())
                        stepA = ((notLen or 0xaef59c61.toInt()) and 0x2ec1453) + ((nameLength and 0x91180012.toInt()) or 0xb9102a00.toInt())
                        stepB = 1002689495
                    }
                    1314339506 -> return
                    1734050766 -> {
                        val inverted = nameLength.inv()
                        // While index is positive, stepA and stepB pick the next branch; at zero
                        // the state is set directly instead.
                        if (index > 0) {
                            stepA = ((inverted or 0xeffadc8e.toInt()) and 0x10d1006a) +
                                    (0xa086800 or (nameLength + 402735200 - (nameLength or 0x18014060)))
                            stepB = -115901203
                        } else {
                            val maskA = (nameLength and 0x1120000) or 0x21004004
                            val negB = -((inverted or 0x5a0ddfdd) and 0x18120300)
                            state = 2001041846 xor ((negB.inv() and maskA) - (negB and maskA.inv()))
                            continue
                        }
                    }
                    1771480224 -> {
                        // Writes left and right back into four data positions offset from index:
                        // the masked low and shifted parts of left, then of right. index then
                        // moves forward by 4 to the next block.
                        data[((((notLen or 0x422fd499) and 0x4a01800a) + ((nameLength and 0x9000502) or 0x5082500)) xor 0x4f09a50a) + index] =
                                (((((notLen or 0x5f9a85fe) and 0x1808350) + (((nameLength or 0xffebfdfd.toInt()) + 1311235) or 0x801400a2.toInt())) xor
                                        0x8194830d.toInt()) and left).toByte()
                        val posB = ((((notLen or 0xad39fb88.toInt()) and 0x2a212880) + ((nameLength and 0x43020008) or 0x51428008)) xor
                                0x7b63a889) + index
                        val maskA = (notLen or 0x15e46274) and 0x20b53110
                        data[posB] = ((left shr ((maskA + ((nameLength + 558960896 - (nameLength or 0x21511100)) or 0x1428004)) xor 0x21f7b11c)) and
                                ((((notLen or 0x7df43de4) and 0x3d300832) + ((nameLength and 0x80101a) or 0x82174d)) xor 0x3db21f80)).toByte()
                        val offsetA = ((notLen or 0x2aa0b538) and 0x8230514) + ((nameLength and 0x30024) or 0x801010e0.toInt())
                        val maskB = (notLen or 0xc3c2f477.toInt()) and 0x2878811c
                        val complement = ((0x38b80309 and nameLength) + 276825601 - (nameLength and 0x10800201)).inv()
                        val negB = -maskB
                        data[-2009917962 - offsetA - (offsetA.inv() or 0x883315f6.toInt()) * 2 - 2 + index] =
                                ((com.appsflyer.internal.m_2.y(negB.inv(), complement, 2, complement + negB + 1) xor 0x38f887e2) and right).toByte()
                        val posC = ((((notLen or 0xbf552bf4.toInt()) and 0x1a230910) + ((nameLength and 0x4228004) or 0x84048405.toInt())) xor
                                0x9e278d16.toInt()) + index
                        val invC = nameLength.inv()
                        val adjust = subtractClassNameLength(0x4763fdfc or invC, CheckDetector::class.java) + (nameLength and 0x2831c0e0)
                        val shiftedRight = right shr (0x7cbdc0fa xor ((nameLength or 0x2831c0e0) - (invC or 0x6f73fdfc) + adjust +
                                ((nameLength and 0x68940010) or 0x548c0012)))
                        val maskC = (notLen or 0x5f73b59c) and 0x55c844a4
                        val maskD = (nameLength and 0x20884062) or 0xaa028042.toInt()
                        val negC = -maskC
                        data[posC] = (shiftedRight and (0xffcac419.toInt() xor ((negC.inv() and maskD) - (negC and maskD.inv())))).toByte()
                        index += 4
                        stepA = ((notLen or 0xf5bfd72f.toInt()) and 0x13002210) + ((nameLength and 0x2002010) or 0x21402)
                        stepB = -1824662634
                    }
                    2093236949 -> {
                        // Compares round with a bound derived from nameLength; while it is below,
                        // the next state is set directly, and after that stepA and stepB choose
                        // the successor.
                        if (round < ((((notLen or 0xdb3ab245.toInt()) and 0x4db02e10) + ((nameLength and 0x4800d19) or 0x2005010d)) xor
                                        0x6db52f3d)
                        ) {
                            val jump = ((notLen or 0x4d5991b8) and 0x21320709) + ((nameLength and 0x34222601) or 0x14002004)
                            state = (jump and 1287294622) * 2 + (-1287294623 - jump)
                            continue
                        }
                        val inverted = nameLength.inv()
                        stepA = (0x4411012e and (-1207265904 + inverted + ((-inverted - 1) or 0x47f56a70))) +
                                ((nameLength and 0x4d110460) or 0x9000440)
                        stepB = 612868558
                    }
                    else -> {
                        // Any unmatched state derives its successor from nameLength through
                        // QuadBlender and PairMixer, so the loop keeps running until a listed
                        // state is reached.
                        val inverted = nameLength.inv()
                        val base = (0xed53ecfc.toInt() or inverted) + 45165696 - (inverted or 0xeff3ecfc.toInt())
                        stepA = QuadBlender.blend(base, 3, -PairMixer.mix(base, (nameLength and 0x2a00020) or 0x94020220.toInt()), 1)
                        stepB = -361272203
                    }
                }
                // The XOR of the two step values chosen by the branch is the next state to
                // dispatch on.
                state = stepA xor stepB
            }
        }

        // Decodes [bytes] in place with [keyBytes], four bytes at a time and then the remaining tail.
        @JvmStatic
        fun unmaskBytes(bytes: ByteArray, keyBytes: ByteArray) {
            val input = bytes
            // data and key stay null until the -1350640889 branch assigns them; every other branch
            // dereferences them with !!.
            var data: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            var state = -585497720
            var key: ByteArray? = null
            while (true) {
                // highBit equals state shl 24 in both cases of bit 24: with the bit set, the first
                // product is 0x1000000 * state and the second is zero, and with it clear the
                // reverse holds.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                // The when matches next, a value mixed from state, rather than state itself, so
                // the branch labels are not the values stored in state.
                val next = TripleMixer.mix(folded or 0xe67a7917.toInt(), folded, -428181225)
                var fallback = 2100390411
                // state and fallback are reset on every pass; a branch that ends without continue
                // reaches the assignment after the when, which overrides this reset.
                state = -897645243
                var hasWords = 1
                when (next) {
                    -1819084085 -> {
                        val length = data!!.size
                        val negTail = 0 - tail
                        val lengthB = data.size
                        val posTail = 0 - negTail
                        // (lengthB and not posTail) - (not lengthB and posTail) equals lengthB -
                        // posTail, so current is data[size - tail], and the key index below
                        // reduces to the same size - tail.
                        val current = data[(lengthB and posTail.inv()) - (lengthB.inv() and posTail)]
                        val lengthC = data.size
                        val keyByte = key!![(lengthC or negTail) - (0x9bfb9859.toInt() and negTail.inv() and lengthC) +
                                ((negTail or 0x9bfb9859.toInt()) and lengthC)]
                        // 2 * (k or c) - k - c equals k xor c, so the tail byte is XORed with the
                        // key byte at the same position.
                        data[(length or negTail) * 2 - (length xor negTail)] =
                                ((((2 * (keyByte.toInt() or current.toInt()).toByte()).toByte() - keyByte).toByte()) - current).toByte()
                        // remainder becomes tail - 1: tail 3 gives 4 - (2 or 2) = 2, tail 2 gives
                        // 4 - (3 or 2) = 1, and tail 1 gives 4 - (4 or 0) = 0.
                        remainder = 4 - ((5 - tail) or (tail and 2))
                        val cmp = if (tail.toLong() < 2L) -1 else if (tail.toLong() == 2L) 0 else 1
                        // cmp ushr 31 and 1 is 1 only when cmp is -1, that is when tail is below
                        // 2, and only then does fallback take over as the next state.
                        val below = (cmp ushr 31) and 1
                        if (below == 0) {
                            fallback = -897645243
                        }
                        if (below != 0) {
                            state = fallback
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        // The expression reduces to length + negRemainder, the byte count covered
                        // by whole four-byte words; for size 7 that is 4, so hasWords stays 1, and
                        // for size 3 it is 0.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                                ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            hasWords = 0
                        }
                        // The presence of whole words selects -1469476344, and its absence selects
                        // 1251644638, as the next state.
                        state = if (hasWords != 0) -897645243 else 1251644638
                        if (hasWords != 0) {
                            state = -1469476344
                        }
                        key = keyBytes
                        data = input
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = data!!.size
                        val negTail = 0 - tail
                        val pos = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                                ((negTail or 0xe14783f0.toInt()) and length)
                        val current = key!![pos]
                        val lengthB = data.size
                        val other = key[(negTail or lengthB) * 2 - (lengthB xor negTail)]
                        val negated = 0 - current
                        val orVal = negated or other.toInt()
                        key[pos] = ((orVal.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                                (other.toInt() xor negated xor orVal).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // top reduces to offset + 3 - (offset and 3), with third and second built
                        // the same way; for offset 8 these give 11, 10 and 9, the four bytes of
                        // one word.
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = key!![top].toInt()
                        // keyTopBits equals keyTop shl 24 by the same identity as highBit.
                        // keyThirdBits equals keyThird * 0x10000 because a value masked to 0xff
                        // leaves bit 16 of its inverse set, and keySecondBits likewise equals
                        // keySecond * 0x100.
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val lowBits = offset and 2
                        val third = offset + 2 - lowBits
                        val keyThird = key[third].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyTopBits or (keyThirdBits.inv() or 0x1bdaa809)) - ((keyThirdBits and 0x1bdaa809) or keyTopBits)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = key[second].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyHigh = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) - ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = key[offset].toInt() and 0xff
                        // The key word is assembled from its high part and lowest byte through
                        // sumOffsets, and the data word below is built the same way.
                        val keyWord = sumOffsets(keyHigh, keyFirst, 1, (-1 - keyHigh) or (-1 - keyFirst))
                        val dataTop = data!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = data[third].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = SupportUtils.combine(dataTopBits.inv() and 0x622bed86 and dataThirdBits, dataThirdBits, dataTopBits,
                                (dataTopBits or 0x622bed86) and dataThirdBits)
                        val dataSecond = data[second].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                                ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = data[offset].toInt() and 0xff
                        val dataWord = sumOffsets(dataHigh, dataFirst, 1, (-1 - dataHigh) or (-1 - dataFirst))
                        val d = keyWord.toDouble()
                        // Every comparison with NaN is false, so the selector is 1 and 1 ushr 31
                        // is 0; the shift is by zero and keyShifted equals keyWord.
                        val keyShifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // k + d - 2 * (k and d) equals k xor d, so each data word is XORed with
                        // the key word read from the same offsets.
                        val result = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        // The result goes back least significant byte first, matching the order in
                        // which dataWord was read.
                        data[offset] = result.toByte()
                        data[second] = (result ushr 8).toByte()
                        data[third] = (result ushr 16).toByte()
                        data[top] = (result ushr 24).toByte()
                        // offset advances by one word: for offset 0 it becomes -11 - (-15 or 0) =
                        // 4, and for offset 4 it becomes -11 - (-19) = 8.
                        offset = -11 - ((-15 - offset) or lowBits)
                        val length = data.size
                        val tailSize = modFour(data.size)
                        // (a and not b) * 2 - (a xor b) equals a - b, so end is the size minus
                        // modFour(size); with size 10 and a modFour result of 2, end is 8.
                        val end = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                        // Another word is processed only while offset is below end; reaching it
                        // hands over to 1251644638 for the tail.
                        val cmp = if (offset.toLong() < end) -1 else if (offset.toLong() == end) 0 else 1
                        val before = (cmp ushr 31) and 1
                        if (before == 0) {
                            state = 1251644638
                        }
                        if (before != 0) {
                            state = -1469476344
                            continue
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = data!!.size
                        val negRemainder = 0 - remainder
                        val d = key!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) +
                                ((negRemainder or 0x310b7971) and length)].toDouble()
                        // Since comparisons with NaN are false the selector is 1, so this branch
                        // always sets state to -1057239115 and then copies remainder into tail.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tail = remainder
                        continue
                    }
                    2013813686 -> {
                        // remainder is the count of bytes after the last whole word, 0 to 3; for
                        // size 9 it is 1.
                        remainder = data!!.size % 4
                        val cmp = if (remainder.toLong() < 1L) -1 else if (remainder.toLong() == 1L) 0 else 1
                        // below is 1 only when remainder is 0. In that case the tail step is
                        // skipped and fallback becomes the next state.
                        val below = (cmp ushr 31) and 1
                        if (below == 0) {
                            fallback = -897645243
                        }
                        if (below != 0) {
                            state = fallback
                            continue
                        }
                    }
                    else -> continue
                }
                // Branches that reach here without continue all hand on to the same next state.
                state = -2079636786
            }
        }
    }
}
