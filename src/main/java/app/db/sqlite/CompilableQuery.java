/*
 * A query that supplies its SQL text and binds its own arguments onto a SqliteProgram.
 */
package app.db.sqlite;

public abstract interface CompilableQuery {
	
	public abstract void bindTo(SqliteProgram paramSQLiteProgram);
	
	public abstract String getSql();
}
