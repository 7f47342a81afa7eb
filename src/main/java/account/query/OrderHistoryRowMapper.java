/*
 * Maps every row of a cursor into an OrderHistoryEntity and returns them as a list in cursor
 * order. On each call it resolves 22 column positions by name once, then reads each row through
 * them. Both switch branches, kind 0 and any other value, read the same columns and build entities
 * the same way, so kind does not change the output. The closeReason code is turned into a
 * CloseReason through the converters field of the DAO given to the constructor.
 */
package account.query;

import android.database.Cursor;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.entity.CloseReason;
import app.entity.OrderHistoryEntity;

import java.util.ArrayList;

public final class OrderHistoryRowMapper extends r8.b_2 {
    /**
     * Picks the branch in e; a value other than 0 takes the default branch, which maps rows
     * exactly as kind 0 does.
     */
    public final int kind;
    /**
     * Used only to reach its converters instance for closeReason; the DAO's database and
     * statements are not touched here.
     */
    public final OrderHistoryDao dao;

    /**
     * query, database and tables go to the superclass unchanged; dao and kind are only stored for
     * use in e.
     */
    public OrderHistoryRowMapper(
            OrderHistoryDao dao, p8.u_2 query, AppDatabase_Impl database, String[] tables, int kind) {
        super(query, database, tables);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * The cursor is not closed here, unlike in OrderHistoryQuery, where every branch closes its
     * own cursor in finally.
     */
    @Override
    public final ArrayList e(Cursor cursor) {
        switch (this.kind) {
            case 0:
                // Positions are looked up once by column name before the loop, so the result's
                // column order does not matter and each row is read by index.
                int columnIndexOrThrow = s22.e_2.v(cursor, "id");
                int columnIndexOrThrow2 = s22.e_2.v(cursor, "ticket");
                int columnIndexOrThrow3 = s22.e_2.v(cursor, "accountNumber");
                int columnIndexOrThrow4 = s22.e_2.v(cursor, "type");
                int columnIndexOrThrow5 = s22.e_2.v(cursor, "price");
                int columnIndexOrThrow6 = s22.e_2.v(cursor, "volume");
                int columnIndexOrThrow7 = s22.e_2.v(cursor, "symbol");
                int columnIndexOrThrow8 = s22.e_2.v(cursor, "sl");
                int columnIndexOrThrow9 = s22.e_2.v(cursor, "tp");
                int columnIndexOrThrow10 = s22.e_2.v(cursor, "comment");
                int columnIndexOrThrow11 = s22.e_2.v(cursor, "commission");
                int columnIndexOrThrow12 = s22.e_2.v(cursor, "swap");
                int columnIndexOrThrow13 = s22.e_2.v(cursor, "profit");
                int columnIndexOrThrow14 = s22.e_2.v(cursor, "state");
                int columnIndexOrThrow15 = s22.e_2.v(cursor, "marginRate");
                int columnIndexOrThrow16 = s22.e_2.v(cursor, "openPrice");
                int columnIndexOrThrow17 = s22.e_2.v(cursor, "closePrice");
                int columnIndexOrThrow18 = s22.e_2.v(cursor, "openTime");
                int columnIndexOrThrow19 = s22.e_2.v(cursor, "closeTime");
                int columnIndexOrThrow20 = s22.e_2.v(cursor, "equity");
                int columnIndexOrThrow21 = s22.e_2.v(cursor, "marginLevel");
                int columnIndexOrThrow22 = s22.e_2.v(cursor, "closeReason");
                // Sized from getCount(); an empty cursor yields an empty list, not null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                // Each pass maps one row, so the list keeps cursor order; for example two rows
                // give a two-element list with the first row at index 0.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(columnIndexOrThrow);
                    long j = cursor.getLong(columnIndexOrThrow2);
                    String string = cursor.getString(columnIndexOrThrow3);
                    int i2 = cursor.getInt(columnIndexOrThrow4);
                    double d = cursor.getDouble(columnIndexOrThrow5);
                    double d2 = cursor.getDouble(columnIndexOrThrow6);
                    String string2 = cursor.getString(columnIndexOrThrow7);
                    double d3 = cursor.getDouble(columnIndexOrThrow8);
                    double d4 = cursor.getDouble(columnIndexOrThrow9);
                    String string3 = cursor.getString(columnIndexOrThrow10);
                    double d5 = cursor.getDouble(columnIndexOrThrow11);
                    double d6 = cursor.getDouble(columnIndexOrThrow12);
                    double d7 = cursor.getDouble(columnIndexOrThrow13);
                    // state is read as an int and passed on unchanged; only equity, marginLevel
                    // and closeReason get NULL checks.
                    int i3 = cursor.getInt(columnIndexOrThrow14);
                    double d8 = cursor.getDouble(columnIndexOrThrow15);
                    double d9 = cursor.getDouble(columnIndexOrThrow16);
                    double d10 = cursor.getDouble(columnIndexOrThrow17);
                    long j2 = cursor.getLong(columnIndexOrThrow18);
                    long j3 = cursor.getLong(columnIndexOrThrow19);
                    // A NULL equity or marginLevel becomes a null Double rather than 0.0, so a
                    // missing value stays apart from zero.
                    Double valueOf =
                            cursor.isNull(columnIndexOrThrow20) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow20));
                    Double valueOf2 =
                            cursor.isNull(columnIndexOrThrow21) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow21));
                    // The closeReason code is boxed, or becomes null when the column is NULL, and
                    // then goes through dao.converters. For example, a stored 3 passes Integer 3
                    // to findByCode, and a NULL passes null.
                    CloseReason findByCode = this.dao.converters.findByCode(
                            cursor.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow22)));
                    // Arguments follow the lookup order above, id through closeReason; swapping
                    // two of them moves values into the wrong fields, since many neighbours share
                    // the type double.
                    arrayList.add(
                            new OrderHistoryEntity(
                                    i,
                                    j,
                                    string,
                                    i2,
                                    d,
                                    d2,
                                    string2,
                                    d3,
                                    d4,
                                    string3,
                                    d5,
                                    d6,
                                    d7,
                                    i3,
                                    d8,
                                    d9,
                                    d10,
                                    j2,
                                    j3,
                                    valueOf,
                                    valueOf2,
                                    findByCode));
                }
                // Returned as built, with the cursor left open for the caller.
                return arrayList;
            // Any kind other than 0 runs this copy of the kind 0 mapping, with the same 22 columns
            // and argument order.
            default:
                int columnIndexOrThrow23 = s22.e_2.v(cursor, "id");
                int columnIndexOrThrow24 = s22.e_2.v(cursor, "ticket");
                int columnIndexOrThrow25 = s22.e_2.v(cursor, "accountNumber");
                int columnIndexOrThrow26 = s22.e_2.v(cursor, "type");
                int columnIndexOrThrow27 = s22.e_2.v(cursor, "price");
                int columnIndexOrThrow28 = s22.e_2.v(cursor, "volume");
                int columnIndexOrThrow29 = s22.e_2.v(cursor, "symbol");
                int columnIndexOrThrow30 = s22.e_2.v(cursor, "sl");
                int columnIndexOrThrow31 = s22.e_2.v(cursor, "tp");
                int columnIndexOrThrow32 = s22.e_2.v(cursor, "comment");
                int columnIndexOrThrow33 = s22.e_2.v(cursor, "commission");
                int columnIndexOrThrow34 = s22.e_2.v(cursor, "swap");
                int columnIndexOrThrow35 = s22.e_2.v(cursor, "profit");
                int columnIndexOrThrow36 = s22.e_2.v(cursor, "state");
                int columnIndexOrThrow37 = s22.e_2.v(cursor, "marginRate");
                int columnIndexOrThrow38 = s22.e_2.v(cursor, "openPrice");
                int columnIndexOrThrow39 = s22.e_2.v(cursor, "closePrice");
                int columnIndexOrThrow40 = s22.e_2.v(cursor, "openTime");
                int columnIndexOrThrow41 = s22.e_2.v(cursor, "closeTime");
                int columnIndexOrThrow42 = s22.e_2.v(cursor, "equity");
                int columnIndexOrThrow43 = s22.e_2.v(cursor, "marginLevel");
                int columnIndexOrThrow44 = s22.e_2.v(cursor, "closeReason");
                // Same empty-cursor result as kind 0: an empty list.
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int i4 = cursor.getInt(columnIndexOrThrow23);
                    long j4 = cursor.getLong(columnIndexOrThrow24);
                    String string4 = cursor.getString(columnIndexOrThrow25);
                    int i5 = cursor.getInt(columnIndexOrThrow26);
                    double d11 = cursor.getDouble(columnIndexOrThrow27);
                    double d12 = cursor.getDouble(columnIndexOrThrow28);
                    String string5 = cursor.getString(columnIndexOrThrow29);
                    double d13 = cursor.getDouble(columnIndexOrThrow30);
                    double d14 = cursor.getDouble(columnIndexOrThrow31);
                    String string6 = cursor.getString(columnIndexOrThrow32);
                    double d15 = cursor.getDouble(columnIndexOrThrow33);
                    double d16 = cursor.getDouble(columnIndexOrThrow34);
                    double d17 = cursor.getDouble(columnIndexOrThrow35);
                    int i6 = cursor.getInt(columnIndexOrThrow36);
                    double d18 = cursor.getDouble(columnIndexOrThrow37);
                    double d19 = cursor.getDouble(columnIndexOrThrow38);
                    double d20 = cursor.getDouble(columnIndexOrThrow39);
                    long j5 = cursor.getLong(columnIndexOrThrow40);
                    long j6 = cursor.getLong(columnIndexOrThrow41);
                    Double valueOf3 =
                            cursor.isNull(columnIndexOrThrow42) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow42));
                    Double valueOf4 =
                            cursor.isNull(columnIndexOrThrow43) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow43));
                    // Same conversion as kind 0: NULL passes null to findByCode, and any other
                    // code is boxed first.
                    CloseReason findByCode2 = this.dao.converters.findByCode(
                            cursor.isNull(columnIndexOrThrow44) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow44)));
                    // Same argument order as kind 0; a change to OrderHistoryEntity's constructor
                    // needs both branches updated.
                    arrayList2.add(
                            new OrderHistoryEntity(
                                    i4,
                                    j4,
                                    string4,
                                    i5,
                                    d11,
                                    d12,
                                    string5,
                                    d13,
                                    d14,
                                    string6,
                                    d15,
                                    d16,
                                    d17,
                                    i6,
                                    d18,
                                    d19,
                                    d20,
                                    j5,
                                    j6,
                                    valueOf3,
                                    valueOf4,
                                    findByCode2));
                }
                // Holds one entity per row read, starting from wherever the cursor was positioned
                // when e was called.
                return arrayList2;
        }
    }
}
