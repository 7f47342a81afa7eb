/*
 * Bundles the generated database with a multi-entity insertion adapter that is built from this
 * holder and that same database.
 */
package account.query;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.database.adapters.MultiEntityInsertionAdapter;

public final class DatabaseDaos {

    public final AppDatabase_Impl database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public DatabaseDaos(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database);
    }
}
