/*
 * Decodes AMF0-typed values from a byte buffer into Java objects: Double, Boolean, String, Date,
 * and lists and hash maps for arrays and objects. readValue dispatches on a type marker and
 * recurses into nested containers. readEcmaArray and readString handle the keyed and text cases,
 * and initialCapacity caps preallocation by the bytes left in the buffer.
 */
package media;

import app.core.a0_2;

import app.measurement.RouterProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Codec extends RouterProvider {
    public long lastTimestamp;
    public long[] timestamps;
    public long[] positions;

    /**
     * Markers handled are 0 number, 1 boolean, 2 string, 3 object, 8 ECMA array, 10 strict array
     * and 11 date; any other marker returns null, which the containers here skip.
     */
    public static Serializable readValue(int i, a0_2 parsableByteArray) {
        if (i != 8) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 10) {
                                if (i != 11) {
                                    return null;
                                }
                                // The bits from q() are read as a double, truncated to long and
                                // taken as milliseconds since the epoch.
                                Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.q()));
                                // Skip the two-byte time zone that follows the date value.
                                parsableByteArray.J(2);
                                return date;
                            } else {
                                int A = parsableByteArray.A();
                                // Clamping the capacity keeps a huge declared count from forcing a
                                // large allocation before any element is read.
                                ArrayList arrayList = new ArrayList(initialCapacity(A, parsableByteArray));
                                for (int i2 = 0; i2 < A; i2++) {
                                    Serializable readValue = readValue(parsableByteArray.w(), parsableByteArray);
                                    if (readValue != null) {
                                        arrayList.add(readValue);
                                    }
                                }
                                return arrayList;
                            }
                        } else {
                            HashMap hashMap = new HashMap();
                            // Objects carry no count: each pass reads a key and then a marker, and
                            // marker 9 ends the object before any value is read, dropping that
                            // key.
                            while (true) {
                                String readString = readString(parsableByteArray);
                                int w = parsableByteArray.w();
                                if (w == 9) {
                                    return hashMap;
                                }
                                Serializable readValue2 = readValue(w, parsableByteArray);
                                if (readValue2 != null) {
                                    hashMap.put(readString, readValue2);
                                }
                            }
                        }
                    } else {
                        return readString(parsableByteArray);
                    }
                } else {
                    // Only a value of exactly 1 gives true.
                    return Boolean.valueOf(parsableByteArray.w() == 1);
                }
            } else {
                return Double.valueOf(Double.longBitsToDouble(parsableByteArray.q()));
            }
        } else {
            return readEcmaArray(parsableByteArray);
        }
    }

    public static HashMap readEcmaArray(a0_2 parsableByteArray) {
        int A = parsableByteArray.A();
        HashMap hashMap = new HashMap(initialCapacity(A, parsableByteArray));
        for (int i = 0; i < A; i++) {
            String readString = readString(parsableByteArray);
            Serializable readValue = readValue(parsableByteArray.w(), parsableByteArray);
            if (readValue != null) {
                hashMap.put(readString, readValue);
            }
        }
        return hashMap;
    }

    /**
     * For example, a count of 1000 with 12 bytes left gives 12, and a negative count gives 0.
     */
    private static int initialCapacity(int count, a0_2 parsableByteArray) {
        // Every entry takes at least one byte, so the remaining bytes bound the entry count.
        int remaining = parsableByteArray.a.length - parsableByteArray.b;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(a0_2 parsableByteArray) {
        int C = parsableByteArray.C();
        // The start offset is saved before advancing by the length, so the string is built from
        // the bytes just skipped.
        int i = parsableByteArray.b;
        parsableByteArray.J(C);
        return new String(parsableByteArray.a, i, C);
    }

    public Amf0Codec(Object output) {
        super(output);
    }
}
