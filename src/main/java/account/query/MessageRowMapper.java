/*
 * Maps each row of a cursor to a TradingEventEntity and returns them as a list in cursor order. It
 * looks up the positions of the id, time, message and accountNumber columns by name once, then
 * reads every row by those positions. The constructor passes the query, database and table names
 * unchanged to the superclass.
 */
package account.query;

import android.database.Cursor;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.entity.TradingEventEntity;

import java.util.ArrayList;

public final class MessageRowMapper extends r8.b_2 {
    @Override
    public final ArrayList e(Cursor cursor) {
        // All four positions are resolved before the loop, so each row is read by index and the
        // place of a column in the result set does not matter.
        int columnIndexOrThrow =
                s22.e_2.v(
                        cursor, "id");
        int columnIndexOrThrow2 =
                s22.e_2.v(
                        cursor,
                        "time");
        int columnIndexOrThrow3 =
                s22.e_2.v(
                        cursor,
                        "message");
        int columnIndexOrThrow4 =
                s22.e_2.v(
                        cursor,
                        "accountNumber");
        // Sized from getCount(); a cursor with no rows gives an empty list, not null.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndexOrThrow);
            long j = cursor.getLong(columnIndexOrThrow2);
            String string = cursor.getString(columnIndexOrThrow3);
            // Only accountNumber is checked for NULL; a NULL there becomes a null String in the
            // entity.
            String string2 =
                    cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
            arrayList.add(
                    new TradingEventEntity(
                            i,
                            j,
                            string,
                            string2));
        }
        return arrayList;
    }

    public MessageRowMapper(p8.u_2 query, AppDatabase_Impl database, String[] tables) {
        super(query, database, tables);
    }
}
