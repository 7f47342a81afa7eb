/*
 * A compiled SqliteProgram that runs as an insert returning a long or as an update or delete
 * returning an int.
 */
package app.db.sqlite;

public abstract interface SqliteStatement
  extends SqliteProgram
{
  public abstract long executeInsert();
  
  public abstract int executeUpdateDelete();
}
