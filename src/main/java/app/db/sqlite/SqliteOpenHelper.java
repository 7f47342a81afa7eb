/*
 * Opens and hands out DatabaseConnection objects for reading or writing, reports the database name
 * and toggles write-ahead logging. Closing it is part of the contract.
 */
package app.db.sqlite;

import java.io.Closeable;

public abstract interface SqliteOpenHelper
  extends Closeable
{
  public abstract DatabaseConnection getReadableDatabase();
  
  public abstract DatabaseConnection getWritableDatabase();
  
  public abstract String getDatabaseName();
  
  public abstract void setWriteAheadLoggingEnabled(boolean paramBoolean);
}
