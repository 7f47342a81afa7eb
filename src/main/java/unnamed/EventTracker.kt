/*
 * Collects key-value pairs, events, certificates and int arrays in two pending lists and hands
 * them to the host's batch queue as a BatchEvent. flushIfChanged compares the combined pending
 * lists with the last-sent snapshot in cachedEvents and calls flush only when they differ; flush
 * either submits at once or parks a copy on the queue's pending list, and clears both lists either
 * way. recordResult keeps a pass/fail status and duration per name in the shared store, locking on
 * it. The decode methods unmask a payload with one XOR byte, check a trailing XOR checksum,
 * compare it with three five-byte markers and record a message event whenever they reject it. The
 * companion holds the timing helpers, encode (which writes the format the decoders read) and
 * decrypt, which rewrites a byte array in place with a key.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import arith.IntMixer
import bitmix.IndexMixer
import bitmix.OffsetMixer
import core.Host
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.experimental.xor
import kotlin.text.Charsets
import app.bridge3.MultiRoleDelegate

/**
 * Subclasses supply the Startable behaviour; this base class holds the pending lists and the
 * sending logic, and reads the publisher, dispatcher, value source, metadata and batch queue from
 * config when it sends.
 */
abstract class EventTracker(@JvmField val config: Host) : Startable {

    /**
     * Stays null until the first flushIfChanged call; after that it holds the combined keyValues
     * and events that were last sent.
     */
    @JvmField
    var cachedEvents: ArrayList<Any>? = null

    /**
     * The same object is passed to each BatchEvent as publisher.metrics, and recordResult locks on
     * it before touching its entries.
     */
    @JvmField
    val store: MultiRoleDelegate = config.publisher.metrics

    @JvmField
    val mainLooperHelper = MainLooperHelper();

    /**
     * Holds the KeyValueEvent and CertificateEntry values; flush puts it before events in each
     * BatchEvent.
     */
    @JvmField
    val keyValues = ArrayList<Any>()

    /**
     * Holds the ItemEntry, CertificateListValue, DataWriter and event-value entries, including the
     * messages the decoders record.
     */
    @JvmField
    val events = ArrayList<Any>()

    /**
     * A decoded payload equal to this is turned into null without recording a message, unlike
     * oneMarker and minusOneMarker, which record one first.
     */
    @JvmField
    val zeroMarker = byteArrayOf(0, 0, 0, 0, 0)

    @JvmField
    val oneMarker = byteArrayOf(1, 1, 1, 1, 1)

    @JvmField
    val minusOneMarker = byteArrayOf(-1, -1, -1, -1, -1)

    companion object {

        // Runs once when the companion is first used; decrypt returns nothing, so it has to
        // rewrite the array before the String constructor reads it.
        init {
            val literal = byteArrayOf()
            decrypt(literal, byteArrayOf())
            String(literal, StandardCharsets.UTF_8).intern()
        }

        @JvmStatic
        fun measureTime(function: () -> CheckResult): CheckResult {
            val milis = System.nanoTime() / 1000000
            val result = function.invoke()
            result.durationMillis = (System.nanoTime() / 1000000) - milis
            return result
        }

        @JvmStatic
        fun timeRun(function: Job): CheckResult {
            val milis = System.nanoTime() / 1000000
            val result = function.run()
            result.durationMillis = (System.nanoTime() / 1000000) - milis
            return result
        }

        // Only the non-null checks of both arguments take place here.
        @JvmStatic
        fun checkStrings(string: String, pattern: String) {
        }

        // Transforms [data] in place with [key]; used to recover the embedded string literals.
        @JvmStatic
        fun decrypt(data: ByteArray, key: ByteArray) {
            // data is rewritten in place: the setup branch makes output the same array as data, so
            // nothing is returned.
            val input = data
            var keyBytes: ByteArray? = null
            var position = 0
            var offset = 0
            var remainder = 0
            // Drives a loop of states: each pass derives a selector from state, the when picks a
            // branch on it, and that branch sets the next state; the return branch is the only way
            // out.
            var state = -894652659
            var output: ByteArray? = null
            loop@ while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val rotated = low + high - (low and high)
                val biased = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var hasBlocks = 1
                // Any selector not listed falls to the else branch, which forces state to
                // 196573321.
                when (biased - 1434379843 + (biased.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one entry of keyBytes from another key byte, so the key array
                        // the caller passes in changes as well.
                        val length = output!!.size
                        val negated = 0 - position
                        val inverted = negated.inv()
                        val index = (length or negated) - (0x23ed3929 and inverted and length) +
                                ((negated or 0x23ed3929) and length)
                        val current = keyBytes!![index]
                        val secondLength = output.size
                        val previous = keyBytes[(secondLength xor inverted) + (negated or secondLength) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                                (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue@loop
                    }
                    -1882653318 -> {
                        // Works on four bytes at a time: for an offset that is a multiple of 4,
                        // index3, index2 and index1 come out as offset + 3, offset + 2 and offset
                        // + 1.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyShifted2.inv() or 0x45bca602)) -
                                ((keyShifted2 and 0x45bca602) or keyHigh)).inv()
                        // The key bytes at offset..offset+3 are combined into keyWord and the
                        // output bytes at the same places into dataWord; the two words are then
                        // mixed into result.
                        val index1 = IndexMixer.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyMiddle = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                        val keyWord = keyMiddle - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyMiddle)
                        val dataByte3 = output!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = output[index2].toInt() and 0xff
                        val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataShifted2.inv() or 0xe56f6087.toInt())) -
                                ((dataShifted2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = output[index1].toInt() and 0xff
                        val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = output[offset].toInt() and 0xff
                        val dataWord = ((dataShifted1 + dataUpper - (dataShifted1 and dataUpper)) and dataByte0.inv()) +
                                dataByte0
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        // The result is stored back low byte first, at offset, then at offset + 1
                        // through offset + 3.
                        output[offset] = result.toByte()
                        output[index1] = (result ushr 8).toByte()
                        output[index2] = (result ushr 16).toByte()
                        output[index3] = (result ushr 24).toByte()
                        // Equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = output.size
                        val negRemainder = 0 - output.size % 4
                        val offsetLong = offset.toLong()
                        // The limit equals length minus length % 4; for a 10-byte array it is 8,
                        // so blocks start at offsets 0 and 4 and the last two bytes are left for
                        // the tail steps.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val below = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            nextState = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue@loop
                        }
                        state = nextState
                        continue@loop
                    }
                    -625567707 -> return
                    // Takes over the tail length found in the 1888416065 branch as position and
                    // chooses the next state.
                    172635213 -> {
                        val length = output!!.size
                        val negRemainder = 0 - remainder
                        val value = keyBytes!![(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = 196573321
                        } else {
                            state = -34715366
                        }
                        position = remainder
                        continue@loop
                    }
                    // Handles one tail byte: it reads output[length - position] and
                    // keyBytes[length - position] and XORs them, since (k + c) - 2 * (k and c)
                    // equals k xor c for bytes; the target index comes from OffsetMixer.merge.
                    614184219 -> {
                        val length = output!!.size
                        val negPosition = 0 - position
                        val blended = IntMixer.blend(negPosition, length)
                        val secondLength = output.size
                        val current = output[(secondLength xor negPosition) + (secondLength and negPosition) * 2]
                        val thirdLength = output.size
                        val restored = 0 - negPosition
                        val keyByte = keyBytes!![(restored.inv() and thirdLength) * 2 - (thirdLength xor restored)]
                        output[OffsetMixer.merge((length and 2) or blended, negPosition * 3)] =
                            ((keyByte + current).toByte() -
                                    (2 * (keyByte.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        // Works out to position - 1, because the two constants have no set bits in
                        // common and add up to -1.
                        remainder = (0xebda5001.toInt() or position) + (0x1425affe or position)
                        val positionLong = position.toLong()
                        val two = 2L
                        val below = ((if (positionLong < two) -1 else if (positionLong == two) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }
                    // Setup step: with fewer than four bytes, length - length % 4 is 0 and
                    // hasBlocks becomes 0, so a 3-byte array skips block processing; a 10-byte
                    // array gives 8 and keeps it.
                    835516413 -> {
                        val length = data.size
                        val lengthRemainder = 0 - (0 - data.size % 4)
                        if ((length xor lengthRemainder) - (length.inv() and lengthRemainder) * 2 <= 0) {
                            hasBlocks = 0
                        }
                        if (hasBlocks != 0) {
                            nextState = 196573321
                        }
                        if (hasBlocks != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        keyBytes = key
                        output = input
                        offset = 0
                        continue@loop
                    }
                    // remainder is the tail length; for 10 bytes it is 2, and the tail steps
                    // handle bytes 8 and 9.
                    1888416065 -> {
                        remainder = output!!.size % 4
                        val remainderLong = remainder.toLong()
                        val one = 1L
                        val below = ((if (remainderLong < one) -1 else if (remainderLong == one) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        state = 196573321
                        continue@loop
                    }
                }
                // Branches that do not continue end up here and move on to state -518432968.
                state = -518432968
            }
        }

        // True for null and for every code other than 0, 1 and 2.
        @JvmStatic
        fun isUnsupportedCode(code: Int?): Boolean {
            // For example 1 gives false, while 3 and null give true.
            return (code == null || code != 0) && (code == null || code != 1) && (code == null || code != 2)
        }

        // Joins the values with commas, appends an XOR checksum seeded with checksumSeed and masks every byte.
        @JvmStatic
        fun encode(values: Array<String>, checksumSeed: Byte, mask: Byte): ByteArray {
            // Each value gets a comma after it, including the last, so ["a", "b"] becomes "a,b,".
            val builder = StringBuilder()
            for (value in values) {
                builder.append(value)
                builder.append(',')
            }
            val joined = builder.toString()
            val bytes = joined.toByteArray(Charsets.UTF_8)
            // Worked example: seed 0 and values ["a"] give bytes 0x61 0x2C and checksum 0x61 xor
            // 0x2C = 0x4D; with mask 0 the result is 61 2C 4D. An empty array gives a single byte,
            // seed xor mask.
            var checksum = checksumSeed
            for (b in bytes) {
                checksum = checksum xor b
            }
            // The checksum is appended before masking, so it is masked too; the decoders unmask
            // every byte first and then split the last one off.
            val withChecksum = bytes + checksum
            return withChecksum.map { (it xor mask) }.toByteArray()
        }
    }

    fun addItemEntry(eventKey: String, list: ArrayList<Any>) {
        val eventListValue = ItemEntry(eventKey, list)
        events.add(eventListValue)
    }

    fun addCertificateListValue(eventKey: String, list: ArrayList<Any>) {
        val eventListValue = CertificateListValue(eventKey, list)
        events.add(eventListValue)
    }

    /**
     * Certificates go to keyValues, not events, so they come before the event entries in the next
     * batch.
     */
    fun addCertificate(eventKey: String, certificate: X509Certificate) {
        val eventCertificateValue = CertificateEntry(eventKey, certificate)
        keyValues.add(eventCertificateValue)
    }

    /**
     * The int array is wrapped in a DataWriter and queued with the events.
     */
    fun addData(iterator: IntArray) {
        val eventIterationValue = DataWriter(iterator)
        events.add(eventIterationValue)
    }

    /**
     * Creates the entry on the first result for a name; later results replace the status, and a
     * null duration keeps the duration already stored.
     */
    fun recordResult(name: String, result: CheckResult) {
        val delegate = store
        val status = if (result.isPassed()) ResultStatus.PASSED else ResultStatus.FAILED
        val duration = result.durationMillis
        synchronized(delegate) {
            val entry = delegate.entries[name]
            if (entry == null) {
                val newEntry = StatusEntry()
                newEntry.status = status
                newEntry.durationMillis = duration
                delegate.entries[name] = newEntry
                // Returning from inside synchronized still releases the lock on store.
                return
            }
            if (duration != null) {
                entry.status = status
                entry.durationMillis = duration
            } else {
                entry.status = status
            }
        }
    }

    // Sends only when the pending values differ from the last sent set; otherwise just drops them.
    fun flushIfChanged(timeout: Int?, senderName: String) {
        // The snapshot is compared by size and containsAll, so order does not matter, and lists of
        // equal size with different duplicate counts, such as [a, a, b] and [a, b, b], count as
        // unchanged.
        var tempList = ArrayList<Any>()

        tempList.addAll(keyValues)
        tempList.addAll(events)

        if (cachedEvents == null) {
            cachedEvents = ArrayList()
            // The first call always sends, because there is no earlier snapshot to compare with.
            cachedEvents!!.addAll(tempList)
            flush(timeout, senderName)
        } else {
            if (cachedEvents!!.size == tempList.size && cachedEvents?.containsAll(tempList) == true) {
                // An unchanged set is dropped without sending, so the next batch starts from empty
                // lists.
                keyValues.clear()
                events.clear()
            } else {
                // The snapshot is the new tempList, so clearing keyValues and events later does
                // not empty it.
                cachedEvents = tempList
                flush(timeout, senderName)
            }
        }
    }

    fun sendIfChanged(timeout: Int?, senderName: String) {
        flushIfChanged(timeout, senderName)
    }

    fun addKeyValue(key: String, value: String) {
        val eventStringValue = KeyValueEvent(key, value)
        keyValues.add(eventStringValue)
    }

    fun flush(timeout: Int?, senderName: String) {
        // A null timeout counts as 3, which picks the immediate-submit branch.
        val xtimeOut: Int = timeout ?: 3
        // The DelayedCheck is posted to the main looper 8 seconds later on every call, before the
        // empty-list check, so it is scheduled even when nothing is sent.
        Handler(Looper.getMainLooper()).postDelayed(DelayedCheck(xtimeOut), 8000L)

        if (xtimeOut == 3) {
            if (keyValues.isEmpty() && events.isEmpty()) {
                return
            }
            val publisher = config.publisher
            // This branch passes keyValues and events themselves, not copies, and clears them only
            // after submit returns.
            val bit = BatchEvent(
                publisher,
                config.dispatcher,
                senderName,
                keyValues,
                events,
                publisher.metrics,
                config.valueSource.current(),
                config.metadata
            )
            config.batchQueue.submit(bit)
            keyValues.clear()
            events.clear()
        } else {
            if (keyValues.isEmpty() && events.isEmpty()) {
                return
            }
            // Any other timeout copies both lists first, so the clearing below does not touch the
            // lists held by the parked BatchEvent, which is added to pending instead of submitted.
            val tempKeyValues = ArrayList<Any>()
            tempKeyValues.addAll(keyValues)
            val tempEvents = ArrayList<Any>()
            tempEvents.addAll(events)
            val publisher = config.publisher
            val bit = BatchEvent(
                publisher,
                config.dispatcher,
                senderName,
                tempKeyValues,
                tempEvents,
                publisher.metrics,
                config.valueSource.current(),
                config.metadata
            )
            config.batchQueue.pending.add(bit)
            keyValues.clear()
            events.clear()
        }
    }

    fun send(timeout: Int?, senderName: String) {
        flush(timeout, senderName)
    }

    fun addEventValue(key: String, value: String) {
        val eventStringValue = KeyValueEvent(key, value)
        events.add(eventStringValue)
    }

    // Unmasks the bytes, verifies the trailing checksum and rejects the marker payloads.
    fun decodeBoolean(bytes: ByteArray?, byte1: Byte, byte2: Byte, senderName: String): Boolean? {
        // A null payload records a message under senderName and yields null.
        if (bytes == null) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        }

        // Each byte is XORed with byte2, the mask; the last unmasked byte is the checksum and the
        // rest is the payload.
        val doublesList = bytes.map { (it.toInt() xor byte2.toInt()).toByte() }
        val deobDoublesByte = doublesList.dropLast(1).toByteArray()

        val deobDoublesByte1 = doublesList.last()

        // The checksum starts from byte1 and XORs in every payload byte; for a one-byte input the
        // payload is empty, so the checksum byte must equal byte1.
        var checksum = byte1
        if (bytes.size != 1) {
            for (b in deobDoublesByte) {
                checksum = checksum xor b
            }
        }

        // Worked example: byte1 = 5, byte2 = 0x20 and input 21 24 unmask to payload [1] and
        // checksum 4; 5 xor 1 = 4 matches, and the method returns true.
        if (deobDoublesByte1 != checksum) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        }
        if (deobDoublesByte.contentEquals(oneMarker)) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        }
        if (deobDoublesByte.contentEquals(minusOneMarker)) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        } else if (deobDoublesByte.contentEquals(zeroMarker)) {
            return null
        }

        // Only a one-byte payload of 0 or 1 returns a value without recording a message.
        if (deobDoublesByte.size == 1) {
            val first = deobDoublesByte[0]
            if (first == 0.toByte() || first == 1.toByte()) {
                return deobDoublesByte[0] == 1.toByte()
            }
        }
        // Any other payload still returns a value, taken from its first byte, but records a
        // message first.
        val message = byteArrayOf()
        decrypt(message, byteArrayOf())
        addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
        return deobDoublesByte[0] == 1.toByte()
    }

    /**
     * Unmasks and checks the checksum the same way as decodeBoolean; a payload that passes and
     * matches none of the markers is returned as UTF-8 text.
     */
    fun decodeString(bytes: ByteArray?, byte1: Byte, byte2: Byte, senderName: String): String? {
        if (bytes == null) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        }

        val doublesList = bytes.map { (it.toInt() xor byte2.toInt()).toByte() }
        val deobDoublesByte = doublesList.dropLast(1).toByteArray()

        val deobDoublesByte1 = doublesList.last()

        var checksum = byte1
        if (bytes.size != 1) {
            for (b in deobDoublesByte) {
                checksum = checksum xor b
            }
        }

        if (deobDoublesByte1 != checksum) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        } else {
            if (deobDoublesByte.contentEquals(oneMarker)) {
                val message = byteArrayOf()
                decrypt(message, byteArrayOf())
                addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
                return null
            }
            if (deobDoublesByte.contentEquals(minusOneMarker)) {
                val message = byteArrayOf()
                decrypt(message, byteArrayOf())
                addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
                return null
            } else if (!deobDoublesByte.contentEquals(zeroMarker)) {
                // Text made by encode keeps its trailing comma, since the whole joined string is
                // the payload.
                return deobDoublesByte.toString(Charsets.UTF_8)
            } else {
                return null
            }
        }
    }

    /**
     * Same unmasking, checksum and marker checks as decodeString; a passing payload is turned into
     * ints.
     */
    fun decodeIntArray(bytes: ByteArray?, byte1: Byte, byte2: Byte, senderName: String): IntArray? {
        if (bytes == null) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        }

        val doublesList = bytes.map { (it.toInt() xor byte2.toInt()).toByte() }
        val deobDoublesByte = doublesList.dropLast(1).toByteArray()

        val deobDoublesByte1 = doublesList.last()

        var checksum = byte1
        if (bytes.size != 1) {
            for (b in deobDoublesByte) {
                checksum = checksum xor b
            }
        }

        if (deobDoublesByte1 != checksum) {
            val message = byteArrayOf()
            decrypt(message, byteArrayOf())
            addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
            return null
        } else {
            if (deobDoublesByte.contentEquals(oneMarker)) {
                val message = byteArrayOf()
                decrypt(message, byteArrayOf())
                addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
                return null
            }
            if (deobDoublesByte.contentEquals(minusOneMarker)) {
                val message = byteArrayOf()
                decrypt(message, byteArrayOf())
                addEventValue(senderName, String(message, StandardCharsets.UTF_8).intern())
                return null
            } else if (deobDoublesByte.contentEquals(zeroMarker)) {
                return null
            } else {
                // Every group of four bytes is read as one big-endian signed int.
                val intArray = IntArray(deobDoublesByte.size / 4)
                // Each slice is read by BigInteger as a two's-complement number, so FF FF FF FE
                // becomes -2 and 00 00 01 00 becomes 256.
                intArray.forEachIndexed { index, _ ->
                    intArray[index] = deobDoublesByte.slice(index * 4..(index * 4) + 3).toByteArray()
                        .let { BigInteger(it).toInt() }
                }
                return intArray
            }
        }
    }
}
