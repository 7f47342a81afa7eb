/*
 * Binds values into a compiled SQLite program by parameter index. bindBlob and bindDouble take the
 * value first and the index second, the reverse of the other three.
 */
package app.db.sqlite;

import java.io.Closeable;

public abstract interface SqliteProgram
  extends Closeable
{
  public abstract void bindString(int paramInt, String paramString);
  
  public abstract void bindBlob(byte[] paramArrayOfByte, int paramInt);
  
  public abstract void bindLong(int paramInt, long paramLong);
  
  public abstract void bindDouble(double paramDouble, int paramInt);
  
  public abstract void bindNull(int paramInt);
}
