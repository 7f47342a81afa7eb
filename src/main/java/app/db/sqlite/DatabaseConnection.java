/*
 * A closeable database handle that runs raw queries through CompilableQuery, executes plain SQL
 * and compiles reusable statements. It also controls transactions: mark one successful, end it,
 * ask whether one is open, or yield if contended.
 */
package app.db.sqlite;

import android.database.Cursor;

import java.io.Closeable;

public abstract interface DatabaseConnection
  extends Closeable
{
  public abstract Cursor rawQuery(CompilableQuery paramCompilableQuery);
  
  public abstract boolean isOpen();
  
  public abstract void setTransactionSuccessful();
  
  public abstract void endTransaction();
  
  public abstract void execSQL(String paramString);
  
  public abstract void yieldIfContended();
  
  public abstract boolean inTransaction();
  
  public abstract SqliteStatement compileStatement(String paramString);
  
  public abstract void releaseResources();
}
