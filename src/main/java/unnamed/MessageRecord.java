/*
 * Holds a named record with two optional lists of parameter consumers, and serializes it by adding
 * to the writer that the base class builds. build first calls the base build. It then fills an
 * inner writer with the entries, the options and the name, each stored under a key string made by
 * running decode over a byte array and interning its UTF-8 form. decode is an in-place transform
 * over two byte arrays, driven by a loop that dispatches on a state value. Without a name, or with
 * neither list holding an element, build throws CipherException instead of returning.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bitmath.Masks;
import app.bridge3.MultiRoleDelegate;
import intmath.Indexes;
import intmath.Offsets;
import app.di8.InAppMessagingAdapter;
import serial.CipherException;
import serial.Writer;

/**
 * Final subclass whose three fields are set once in the constructor and are read only by build.
 */
public final class MessageRecord extends MessageBase {
    /**
     * build casts each non-null element to ParamsConsumer, so any other element type causes a
     * ClassCastException there.
     */
    public final List entries;
    public final List options;
    /**
     * Required by build: a null name always ends in CipherException.
     */
    public final String name;

    static {
        // At class load, runs decode on four array pairs and interns each UTF-8 result without
        // storing it.
        byte[] bs = {};
        decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        decode(bs2, new byte[]{});
        new String(bs2, charset).intern();
        byte[] bs3 = {};
        decode(bs3, new byte[]{});
        new String(bs3, charset).intern();
    }

    /**
     * Five arguments go to the base constructor; the lists are stored by reference, so later
     * changes made by the caller show up in build.
     */
    public MessageRecord(FeatureComponent enabled, InAppMessagingAdapter validator, String needed, ArrayList estimateSlotWidth, ArrayList maxLines, MultiRoleDelegate ripple, String composed, boolean semanticNode) {
        super(enabled, validator, ripple, composed, semanticNode);
        this.name = needed;
        this.entries = estimateSlotWidth;
        this.options = maxLines;
    }

    // Transforms input in place with key; control flow runs through an encoded state value.
    public static void decode(byte[] input, byte[] key) {
        byte[] source = input;
        byte[] keyBytes = null;
        int i = 0;
        int lo = 0;
        int hi = 0;
        int state = -894652659;
        byte[] data = null;

        while (true) {
            // Each pass derives stateKey from state with bit arithmetic and switches on a further
            // mix of it; a value that matches no case falls to the default.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateMix = stateHigh + stateBit - (stateHigh & stateBit);
            int stateKey = (stateMix ^ 0x56e7650f) + (stateMix & 0x56e7650f) * 2;
            int nextState = 145880015;
            // These are reset on every pass, so a case that continues without assigning state
            // dispatches next on this fixed value.
            state = 1298988808;
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716 -> {
                    int length = data.length;
                    int negI = 0 - i;
                    int notNegI = ~negI;
                    int index = (length | negI) - (0x23ed3929 & notNegI & length) + ((negI | 0x23ed3929) & length);
                    byte current = keyBytes[index];
                    int length1 = data.length;
                    byte previous = keyBytes[(length1 ^ notNegI) + (negI | length1) * 2 + 1];
                    int negCurrent = 0 - current;
                    // 2*(p & ~n) - (p ^ n) equals p - n, and n is -current, so the key byte
                    // becomes previous + current, truncated to a byte.
                    keyBytes[index] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                case -1882653318 -> {
                    // Handles one 4-byte group at lo. When lo is a multiple of 4, idx3 is lo+3 and
                    // idx2 is lo+2; for lo=8, 8|0xfffffffc is -4, so idx3 = 8-1+4 = 11.
                    int idx3 = lo - 1 - (lo | 0xfffffffc);
                    byte keyB3 = keyBytes[idx3];
                    int keyHi = (keyB3 & 0x1000000) * (keyB3 | 0x1000000) + (keyB3 & 0xfeffffff) * (~keyB3 & 0x1000000);
                    int idx2 = lo + 3 + (-1 - lo | 0xfffffffd);
                    int keyB2 = keyBytes[idx2] & 0xff;
                    int keyMid = keyB2 * (~keyB2 & 0x10000);
                    int keyUpper = ~((keyHi | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHi));
                    int idx1 = Offsets.compute(0x29123d34 & lo, lo, 1, 0x29123d35 & lo);
                    int keyB1 = keyBytes[idx1] & 0xff;
                    int keyPartial = (~keyUpper & keyB1 * (~keyB1 & 0x100)) + keyUpper;
                    int keyWord = keyPartial - 1 - (~(keyBytes[lo] & 0xff) | keyPartial);
                    byte dataB3 = data[idx3];
                    int dataHi = (dataB3 & 0x1000000) * (dataB3 | 0x1000000) + (dataB3 & 0xfeffffff) * (~dataB3 & 0x1000000);
                    int dataB2 = data[idx2] & 0xff;
                    int dataMid = dataB2 * (~dataB2 & 0x10000);
                    int dataUpper = ~((dataHi | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHi));
                    int dataB1 = data[idx1] & 0xff;
                    int dataByte1 = dataB1 * (~dataB1 & 0x100);
                    int dataB0 = data[lo] & 0xff;
                    int dataWord = (dataByte1 + dataUpper - (dataByte1 & dataUpper) & ~dataB0) + dataB0;
                    double keyWordD = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1>>>31 is 0,
                    // and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordD < Double.NaN ? -1 : keyWordD == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) is a ^ b, so this XORs the key word with the data word.
                    int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int result = 659933421 - (xored & 2 | -1983400303 - xored);
                    // The 32-bit result goes back out lowest byte first, into lo, idx1, idx2 and
                    // idx3.
                    data[lo] = (byte) result;
                    data[idx1] = (byte) (result >>> 8);
                    data[idx2] = (byte) (result >>> 16);
                    data[idx3] = (byte) (result >>> 24);
                    // (a ^ b) + 2(a & b) is a + b, so lo advances by 4; for lo=4 this gives 0 + 8
                    // = 8.
                    lo = (lo ^ 4) + (lo & 4) * 2;
                    int length = data.length;
                    int negRem = 0 - data.length % 4;
                    long loL = lo;
                    // The limit is length minus length % 4. For length 10 the limit is 8, so
                    // groups stop at 8 and 2 trailing bytes are left.
                    long limit = (length ^ negRem) + (length & negRem) * 2;
                    // -1 >>> 31 is 1, while 0 and 1 shift to 0, so more is 1 exactly when lo <
                    // limit.
                    int more = (loL < limit ? -1 : loL == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        nextState = 196573321;
                    }
                    if (more != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = nextState;
                    continue;
                }
                case -625567707 -> {
                    // The only exit from the loop; everything else continues or breaks out of the
                    // switch.
                    return;
                }
                case 172635213 -> {
                    int length = data.length;
                    int negHi = 0 - hi;
                    // (a ^ b) + 2(a & b) is a + b with b = -hi, so this reads keyBytes[length -
                    // hi].
                    double last = keyBytes[(length ^ negHi) + (length & negHi) * 2];
                    if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    // i takes the tail counter that the following steps use to index from the end
                    // of data.
                    i = hi;
                    continue;
                }
                case 614184219 -> {
                    int length = data.length;
                    int negI = 0 - i;
                    int mask = Masks.blend(negI, length);
                    int length1 = data.length;
                    // The same identity gives data[length - i], and keyBytes is read at length - i
                    // too, because 2(~b & a) - (a ^ b) is a - b.
                    byte current = data[(length1 ^ negI) + (length1 & negI) * 2];
                    int length2 = data.length;
                    int posI = 0 - negI;
                    byte keyByte = keyBytes[(~posI & length2) * 2 - (length2 ^ posI)];
                    // keyByte + current - 2(keyByte & current) is their XOR, stored as a byte.
                    data[Indexes.resolve(length & 2 | mask, negI * 3)] = (byte) ((byte) (keyByte + current)
                            - (byte) (2 * (byte) (keyByte & current)));
                    // The two constants add up to 0xffffffff, so (c | i) + (~c | i) works out to i
                    // - 1; for i=3, hi becomes 2.
                    hi = (0xebda5001 | i) + (0x1425affe | i);
                    long iL = i;
                    long two = 2;
                    // done is 1 only while i < 2, using the same shift trick as the group loop.
                    int done = (iL < two ? -1 : iL == two ? 0 : 1) >>> 31 & 1;
                    if (done != 0) {
                        state = 196573321;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413 -> {
                    int length = input.length;
                    int rem = 0 - (0 - input.length % 4);
                    // The left side equals length - length % 4, which is at most 0 for inputs
                    // shorter than 4 bytes; length 3 gives 3 - 3 = 0, so no group is processed.
                    if ((length ^ rem) - (~length & rem) * 2 <= 0) {
                        hasWords = 0;
                    }
                    if (hasWords != 0) {
                        nextState = 196573321;
                    }
                    if (hasWords != 0) {
                        state = -826922365;
                    } else {
                        state = nextState;
                    }
                    // Working arrays and the group index are set here, before any group or tail
                    // step reads them.
                    keyBytes = key;
                    data = source;
                    lo = 0;
                    continue;
                }
                case 1888416065 -> {
                    // hi counts the bytes left after the last full group; none is 1 when that
                    // count is 0.
                    hi = data.length % 4;
                    long hiL = hi;
                    long one = 1;
                    int none = (hiL < one ? -1 : hiL == one ? 0 : 1) >>> 31 & 1;
                    if (none != 0) {
                        state = 196573321;
                    }
                    if (none != 0) {
                        break;
                    }
                    continue;
                }
                default -> {
                    state = 196573321;
                    continue;
                }
            }
            // Reached only after a break, and it replaces the fixed value set at the top of the
            // pass.
            state = -518432968;
        }
    }

    @Override
    public final Writer build() {
        // The base writer is returned with this record nested inside it under one key.
        Writer outer = super.build();
        String name = this.name;
        if (name != null) {
            List options = this.options;
            List entries = this.entries;
            // At least one list must have an element; otherwise control falls through to the throw
            // below.
            if (entries != null && !entries.isEmpty() || options != null && !options.isEmpty()) {
                Writer inner = new Writer();
                if (entries != null && !entries.isEmpty()) {
                    Writer entriesWriter = new Writer();
                    Iterator iter = entries.iterator();
                    while (iter.hasNext()) {
                        // Null elements are skipped; every other element writes itself into the
                        // one shared writer.
                        ParamsConsumer entry = (ParamsConsumer) iter.next();
                        if (entry != null) {
                            entry.accept(entriesWriter);
                        }
                    }
                    // Each key string is rebuilt on every call: decode runs on a fresh array, and
                    // the UTF-8 result is interned.
                    byte[] bs = {};
                    decode(bs, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    inner.putObject(entriesWriter, new String(bs, charset).intern());
                }
                if (options != null && !options.isEmpty()) {
                    Writer optionsWriter = new Writer();
                    Iterator iter = options.iterator();
                    while (iter.hasNext()) {
                        ParamsConsumer option = (ParamsConsumer) iter.next();
                        if (option != null) {
                            option.accept(optionsWriter);
                        }
                    }
                    byte[] bs = {};
                    decode(bs, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    inner.putObject(optionsWriter, new String(bs, charset).intern());
                }
                // The name goes into the inner writer after the lists.
                byte[] bs = {};
                decode(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                inner.putString(name, new String(bs, charset).intern());
                byte[] bs1 = {};
                decode(bs1, new byte[]{});
                outer.putObject(inner, new String(bs1, charset).intern());
                return outer;
            }
        }

        // Reached when the name is null, or when both lists are null or empty.
        byte[] bs = {};
        decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(bs, charset).intern();
        throw new CipherException(message);
    }
}
