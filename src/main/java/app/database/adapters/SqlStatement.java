/*
 * Supplies the SQL for a reusable Room statement, chosen once by an integer id: ids 0 to 23 each
 * select a fixed DELETE or UPDATE on accounts, candles, indicators and other tables, and any other
 * id deletes trading events in a time range. Callers bind the ? placeholders in the order they
 * appear.
 */
package app.database.adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatement extends SharedSQLiteStatement {
    /**
     * Fixed for the object's life, so createQuery always yields the same SQL for the statement
     * Room compiles and reuses.
     */
    public final int statementId;

    public SqlStatement(RoomDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public String createQuery() {
        // Fallback for ids outside 0 to 23; binds a start and an end time, both inclusive.
        String query = "DELETE FROM trading_events where time >= ? and time <= ?";

        switch (statementId) {
            case 0:
                query = "DELETE FROM split_enabled";
                break;
            case 1:
                // Each accounts UPDATE binds the new value first and the account number last.
                query = "UPDATE accounts SET name = ? WHERE number = ?";
                break;
            case 2:
                query = "UPDATE accounts SET isHidden = ? WHERE number = ?";
                break;
            case 3:
                query = "UPDATE accounts SET status = ? WHERE number = ?";
                break;
            case 4:
                // Binds three values: leverage, requested leverage, then account number.
                query = "UPDATE accounts SET leverage = ?, requestedLeverage = ? WHERE number = ?";
                break;
            case 5:
                query = "UPDATE accounts SET executionMode = ? WHERE number = ?";
                break;
            case 6:
                query = "UPDATE accounts SET customCymeNexValue = ? WHERE number = ?";
                break;
            case 7:
                // Clears every account row; case 8 removes just one by number.
                query = "DELETE FROM accounts";
                break;
            case 8:
                query = "DELETE FROM accounts WHERE number = ?";
                break;
            case 9:
                // Five values in order: symbol, timeframe, account type, server type, bid-price
                // flag; case 10 uses the same order for candle ranges.
                query = "delete from candles where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=?";
                break;
            case 10:
                query = "delete from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=?";
                break;
            case 11:
                query = "DELETE FROM instruments";
                break;
            case 12:
                query = "DELETE FROM invoices";
                break;
            case 13:
                query = "DELETE FROM invoices WHERE id = ?";
                break;
            case 14:
                // Binds the new settings, then the indicator id.
                query = "UPDATE indicators SET settings = ? WHERE id = ?";
                break;
            case 15:
                query = "UPDATE indicators SET enabled = ? WHERE id = ?";
                break;
            case 16:
                query = "DELETE FROM indicators";
                break;
            case 17:
                query = "DELETE FROM indicators WHERE id = ?";
                break;
            case 18:
                query = "DELETE FROM indicators WHERE symbol = ?";
                break;
            case 19:
                // Binds symbol, then layer.
                query = "DELETE FROM indicators WHERE  symbol = ? and layer = ?";
                break;
            case 20:
                query = "DELETE FROM notifications";
                break;
            case 21:
                query = "DELETE FROM notifications WHERE id = ?";
                break;
            case 22:
                query = "DELETE FROM order_history";
                break;
            case 23:
                query = "DELETE FROM order_history WHERE accountNumber = ?";
                break;
            default:
                break;
        }

        return query;
    }
}
