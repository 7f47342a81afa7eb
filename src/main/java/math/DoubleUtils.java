/*
 * Static helpers that inspect a double through its exponent and significand bits: whether it is a
 * whole number, whether it is a power of two, and its base-2 logarithm as an int. log2 always uses
 * CEILING, so it returns the smallest int n with 2^n at least x.
 */
package math;

import java.math.RoundingMode;

import app.compose5.ViewUtils;

import app.crypto2.FragmentUtils;

import app.buffer.DoubleBits;

public abstract class DoubleUtils {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isIntegral(double x) {
        // Zero counts as integral. For any other finite x, the bits after the binary point, 52
        // minus the significand's trailing zeros, must not exceed the exponent. Example: 2.5 is
        // 10.1 in binary with exponent 1, but 52 - 50 = 2 bits follow the point, so the result is
        // false.
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && DoubleBits.isFinite(x)) {
            long significand = DoubleBits.getSignificand(x);
            // significand & (significand - 1) is zero only when at most one bit is set.
            if ((significand & (significand - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        // Zero, negative values, infinities and NaN fail this condition.
        FragmentUtils.checkArgumentWithMessage("x must be positive and finite", x > 0.0d && DoubleBits.isFinite(x));
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) < -1022) {
            // Subnormal value: scale it by 2^52 into the normal range first.
            return log2(x * 4.503599627370496E15d) - 52;
        }

        boolean increaseExponent;
        switch (mode) {
            case UNNECESSARY:
                ViewUtils.checkRoundingNecessary(isPowerOfTwo(x));
                // fall through
            case FLOOR:
                increaseExponent = false;
                break;
            case CEILING:
                increaseExponent = !isPowerOfTwo(x);
                break;
            case DOWN:
                increaseExponent = exponent < 0 & !isPowerOfTwo(x);
                break;
            case UP:
                increaseExponent = exponent >= 0 & !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // x with its exponent replaced by 0, i.e. scaled into [1, 2)
                double x2 = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                // Since sqrt(2) is irrational, log2(sqrt(2)) is irrational,
                // so log2(x) - (EXPONENT + 0.5) will never be exactly 0.
                increaseExponent = (x2 * x2) > 2.0d;
                break;
            default:
                throw new AssertionError();
        }
        // Example: x = 5 has exponent 2 and is not a power of two, so CEILING gives 3, while x = 4
        // gives 2.
        return increaseExponent ? exponent + 1 : exponent;
    }
}
