/*
 * Immutable map from long keys to values, stored as ascending key and value arrays with a size
 * count. indexOfKey binary-searches the keys. withEntry returns a new map with one entry added; it
 * copies the non-null entries in order and drops the null-valued ones.
 */
package app.mapping2;

public final class LongKeyMap {
    public final long[] keys;
    public final int size;
    public final Object[] values;

    public LongKeyMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when the key is absent. Example: keys
     * [2,5] searched for 3 give low=1 and high=0, so the result is -2.
     */
    public final int indexOfKey(long key) {
        int i3 = this.size - 1;
        if (i3 != -1) {
            long[] keys = this.keys;
            int i2 = 0;
            if (i3 != 0) {
                while (i2 <= i3) {
                    int iO = (i2 + i3) >>> 1;
                    int iCompare = Long.compare(keys[iO] - key, 0L);
                    if (iCompare < 0) {
                        i2 = iO + 1;
                        continue;
                    }
                    if (iCompare <= 0) {
                        return iO;
                    }
                    i3 = iO - 1;
                }
                return -(i2 + 1);
            }
            // A single key is compared directly: equal returns 0, a smaller stored key returns -2
            // (insert after it), and a larger one falls through to -1.
            long j = keys[0];
            if (j == key) {
                return 0;
            }
            if (j < key) {
                return -2;
            }
        }
        return -1;
    }

    /**
     * Example: keys [1,4] with values [a,null] plus key 3. The count is 1, so the arrays hold 2.
     * Key 1 is copied, 4 exceeds 3 so 3 is inserted, and the result is [1,3].
     */
    public final LongKeyMap withEntry(long key, Object value) {
        int i = 0;
        for (Object obj : this.values) {
            if (obj != null) {
                i++;
            }
        }
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr = new Object[i2];
        if (i2 > 1) {
            // i3 reads the existing entries, i4 writes the new ones
            int i3 = 0;
            int i4 = 0;
            long[] jArr2 = this.keys;
            while (true) {
                if (i4 >= i2 || i3 >= this.size) {
                    break;
                }
                long j = jArr2[i3];
                Object obj2 = this.values[i3];
                if (j > key) {
                    jArr[i4] = key;
                    objArr[i4] = value;
                    i4++;
                    break;
                }
                if (obj2 != null) {
                    jArr[i4] = j;
                    objArr[i4] = obj2;
                    i4++;
                }
                i3++;
            }
            // Reading every existing slot without meeting a larger key means the new key is the
            // largest, so it takes the last slot, index i.
            if (i3 == this.size) {
                jArr[i] = key;
                objArr[i] = value;
            } else {
                // Otherwise the remaining non-null entries are copied after the inserted key until
                // the new arrays are full.
                while (i4 < i2) {
                    long j2 = this.keys[i3];
                    Object obj3 = this.values[i3];
                    if (obj3 != null) {
                        jArr[i4] = j2;
                        objArr[i4] = obj3;
                        i4++;
                    }
                    i3++;
                }
            }
        } else {
            // With no existing non-null entries, the map holds just the new entry.
            jArr[0] = key;
            objArr[0] = value;
        }
        return new LongKeyMap(i2, jArr, objArr);
    }
}
