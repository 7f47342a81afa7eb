/*
 * Gives Kotlin callers one entry point to a set of JNI functions. Each public method except
 * transform passes its arguments to one private external function and returns that result
 * unchanged. encrypt always sets checkFlag to null, and collectInfo reaches h through the private
 * v. transform is plain Kotlin: it rewrites data and key in place inside a loop, where an integer
 * state chooses each step until the return case is reached.
 */
package com.zallador.talsec_security.security

import android.content.Context
import android.util.Pair
import io.sentry.instrumentation.file.e_2
import io.sentry.okhttp.g_2
import io.sentry.transport.r_2
import io.sentry.util.b_2
import io.sentry.util.c_2
import java.security.cert.X509Certificate

object Natives {

  /**
   * An external function must be bound to native code before its first call, or the JVM throws
   * UnsatisfiedLinkError.
   */
  private external fun h(context: Context, config: Array<String>): String
  private external fun i(context: Context, config: Array<String>): String

  private external fun c(args: Array<String>): Boolean

  private external fun j(
      context: Context,
      config: Array<String>,
  ): Pair<String, X509Certificate>

  private external fun m(): Boolean
  private external fun d(
      appId: String?,
      packageName: String?,
      version: String?,
      hashCode: String,
      data: String?,
      checkFlag: String?,
  ): ByteArray
  private external fun o(): IntArray
  private external fun l(): IntArray

  private external fun f(): Boolean

  private external fun b(): Array<String>
  private external fun a(): Boolean

  /**
   * This forwards to i, not h; h is reached only through collectInfo.
   */
  fun getToken(context: Context, config: Array<String>): String {
      return i(context, config)
  }

  fun getCertificateInfo(
      context: Context,
      config: Array<String>,
  ): Pair<String, X509Certificate> {
      return j(context, config)
  }

  /**
   * The parameter order differs from d, and the named arguments below map each value to its slot.
   */
  fun encrypt(
      hashCode: String,
      appId: String?,
      packageName: String?,
      version: String?,
      data: String?,
  ): ByteArray {
      return d(
          appId = appId,
          packageName = packageName,
          version = version,
          hashCode = hashCode,
          data = data,
          checkFlag = null
      )
  }

  fun isSafe(): Boolean {
      return m()
  }

  fun getOffsets(): IntArray {
      return o()
  }

  fun getCodes(): IntArray {
      return l()
  }

  fun isValid(): Boolean {
      return a()
  }

  fun getKeys(): Array<String> {
      return b()
  }

  fun isTampered(): Boolean {
      return f()
  }

  fun verify(args: Array<String>): Boolean {
    return c(args)
  }

  fun collectInfo(context: Context, config: Array<String>): String {
    return v(context, config)
  }

  private fun v(context: Context, config: Array<String>): String = h(context, config)

  /** Scrambles [data] in place word by word with [key]; [key] is modified as well. */
  @JvmStatic
  fun transform(data: ByteArray, key: ByteArray) {
    // target and keyBytes stay null until the setup case assigns data and key, so the !! reads in
    // the other cases depend on that case running first.
    var target: ByteArray? = null
    var offset = 0
    var position = 0
    var remaining = 0
    var state = -1389089525
    var keyBytes: ByteArray? = null
    // The loop can leave only through the 773710557 case; every other path continues or falls
    // through to the state reset at the bottom.
    while (true) {
        val high = state ushr 8
        var flag = 1
        val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
        val mask = (folded and 2) or (-2104218099 - folded)
        state = -2024148284
        var nextState = 1522413725
        when (1911905970 - mask + ((1643061898 - mask).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                val idx3 = c_2.H(0x7ef3fee8 and offset, offset, 3, 0x7ef3feeb and offset)
                val keyHigh = keyBytes!![idx3].toInt()
                val notOffset = -1 - offset
                // This assumes offset is a multiple of 4. Then ~offset or 0xfffffffd is -1, so
                // with offset 8 this gives 8+3-1 = 10; idx1 below works the same way to give
                // offset+1.
                val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                val keyByte2 = keyBytes[idx2].toInt() and 0xff
                // keyByte2 is 0..255, so its inverse always has bit 16 set, and the product equals
                // keyByte2 shl 16; keyPart1 and dataPart1 are likewise the byte shl 8.
                val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyPart3 = keyPart2 - 1 - (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyPart2)
                val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                val keyByte1 = keyBytes[idx1].toInt() and 0xff
                val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                val keyPart123 = ((keyPart3 or (keyPart1.inv() or 0x7003ce98)) - ((keyPart1 and 0x7003ce98) or keyPart3)).inv()
                val keyByte0 = keyBytes[offset].toInt() and 0xff
                val keyWord = b_2.t(keyPart123, keyByte0, (-1 - keyPart123) or (-1 - keyByte0))
                val dataHigh = target!![idx3].toInt()
                val dataPart3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                val dataByte2 = target[idx2].toInt() and 0xff
                val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                val dataByte1 = target[idx1].toInt() and 0xff
                val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataPart123 = c_2.H(0xa2169ab9.toInt() and dataPart23.inv() and dataPart1, dataPart1, dataPart23, (dataPart23 or 0xa2169ab9.toInt()) and dataPart1)
                val dataByte0 = target[offset].toInt() and 0xff
                val dataWord = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPart123 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                val keyValue = keyWord.toDouble()
                // Every comparison with NaN is false, so the inner expression is 1, 1 ushr 31 is
                // 0, and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val word = r_2.B(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2)
                // The word is written back lowest byte first, at offset, idx1, idx2 and idx3.
                target[offset] = word.toByte()
                target[idx1] = (word ushr 8).toByte()
                target[idx2] = (word ushr 16).toByte()
                target[idx3] = (word ushr 24).toByte()
                // xor plus twice the and equals a sum, so offset advances by 4, for example from 8
                // to 12.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target.size
                val negRemainder = 0 - target.size % 4
                val current = offset.toLong()
                val limit = e_2.F((length and 2) or g_2.A(negRemainder, length), negRemainder * 3).toLong()
                // A compare result of -1 shifted right by 31 gives 1, so hasMore is 1 only while
                // offset is below limit.
                val hasMore = (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1)
                if (hasMore != 0) {
                    state = 1522413725
                } else {
                    state = -1993570078
                }
                if (hasMore != 0) {
                    continue
                }
                // When no words remain, this replaces the state set at 215 before the loop
                // continues.
                state = 2143844109
                continue
            }
            -1116522636 -> {
                val length = target!!.size
                val tail = 0 - (0 - position)
                val notTail = tail.inv()
                val keyIndex = (length and notTail) * 2 - (length xor tail)
                val current = keyBytes!![keyIndex]
                val length1 = target.size
                val previous = keyBytes[(notTail and length1) - (tail and length1.inv())]
                // (x xor y) + 2*(x and y) equals x + y, so the key byte becomes the sum of the two
                // bytes read, cut to 8 bits.
                keyBytes[keyIndex] = ((previous.toInt() xor current.toInt()).toByte() + (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                continue
            }
            -743683086 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                val probe = keyBytes!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toDouble()
                // probe compared with NaN yields 1, so this test is false and flag stays 1.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                position = remaining
                continue
            }
            52657964 -> {
                remaining = target!!.size % 4
                val count = remaining.toLong()
                val one = 1L
                if ((((if (count < one) -1 else if (count == one) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The left side reduces to data.size - data.size % 4, so flag becomes 0 only for
                // arrays shorter than 4 bytes. For size 3 that is 3 - 3 = 0 and state becomes
                // 2143844109; for size 10 it is 10 - 2 = 8 and state becomes 1522413725.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    nextState = -1993570078
                }
                if (flag != 0) {
                    state = nextState
                } else {
                    state = 2143844109
                }
                // key and data are used directly rather than copied, which is why both caller
                // arrays change.
                keyBytes = key
                target = data
                offset = 0
                continue
            }
            773710557 -> return
            1276874167 -> {
                val length = target!!.size
                val negPosition = 0 - position
                // index equals position, and the write target below is target.size - position.
                val index = 0 - negPosition
                val length1 = target.size
                val combined = index or length1
                val dataByte = target[io.sentry.instrumentation.file.c_2.w(index, combined, length1 xor index xor combined)]
                val length2 = target.size
                val keyByte = keyBytes!![e_2.F(g_2.A(negPosition, length2) or (length2 and 2), negPosition * 3)]
                // 2*(k or d) - k - d equals k xor d, so the stored byte is the key byte xor the
                // data byte.
                target[(length and index.inv()) * 2 - (length xor index)] = (((2 * (keyByte.toInt() or dataByte.toInt()).toByte()).toByte() - keyByte).toByte() - dataByte).toByte()
                remaining = (0xc8b636a xor position) + (position or 0xf3749c95.toInt()) * 2 - -210461547
                val current = position.toLong()
                val two = 2L
                // While position is below 2 the loop moves to state -1993570078 instead of the
                // bottom reset.
                if ((((if (current < two) -1 else if (current == two) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                // Any selector value not listed here leads to state -1993570078.
                state = -1993570078
                continue
            }
        }
        // Only the cases that neither return nor continue reach this reset: 52657964 and
        // 1276874167 when their checks fail.
        state = -90985124
    }
  }
}
