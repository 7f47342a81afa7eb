package app.measurement;

import android.content.Context;

/**
 * Mapper handed to the alert and quote flows. One class stands for several: id tells which one
 * (the exd graph builds id 2 from the application context).
 */
public final class AlertDataMapper {
    public final Context context;
    public final int id;

    public AlertDataMapper(Context context, int id) {
        this.context = context;
        this.id = id;
    }
}
