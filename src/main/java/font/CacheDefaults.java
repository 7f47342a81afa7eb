package font;

import androidx.collection.d1_2;
import androidx.collection.s0_2;
import androidx.collection.z_2;

import com.google.android.gms.internal.measurement.i3_2;

public abstract class CacheDefaults {

    /**
     * Created once when the class loads and shared by every user.
     */
    public static final i3_2 defaultLock = new i3_2(13);

    // Results are discarded; only the side effects of creating them remain.
    static {
        new z_2(16);
        long[] emptyLongs = d1_2.a;
        new s0_2();
    }
}
