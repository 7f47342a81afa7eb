/*
 * Answers queries about a job's stored events, with the query chosen by taskType. Type 0 opens its
 * own transaction, looks up the job's context id, and returns TRUE only when at least one events
 * row has that id. Any other type passes an e_2 task to the repository's inTransaction and returns
 * the result as an Iterable. Both paths cast the injector's source to SqliteEventRepository.
 */
package app.core3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

import javax.inject.Provider;
import store.SqliteEventRepository;
import telemetry.CalendarViewModel;
import io.sentry.instrumentation.file.e_2;

public final class EventQueryTask implements Provider {
    /**
     * 0 selects the existence check; every other value takes the inTransaction path.
     */
    public final int taskType;
    public final MultiFactoryInjector factory;
    public final CalendarViewModel jobInfo;

    public EventQueryTask(MultiFactoryInjector factory, CalendarViewModel jobInfo, int taskType) {
        this.taskType = taskType;
        this.factory = factory;
        this.jobInfo = jobInfo;
    }

    @Override  // app.core.functional.Provider
    public final Object get() {
        MultiFactoryInjector injector = this.factory;
        CalendarViewModel job = this.jobInfo;
        switch(this.taskType) {
            case 0: {
                SqliteEventRepository repository = (SqliteEventRepository)injector.source;
                SQLiteDatabase database = repository.getDatabase();
                // The context lookup and the events probe both run inside this one transaction.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = SqliteEventRepository.getContextId(database, job);
                    // A job with no context id yields FALSE without touching the events table.
                    if(contextId == null) {
                        hasEvents = Boolean.FALSE;
                    }
                    else {
                        // SELECT 1 with LIMIT 1 stops at the first match; context 42 with three
                        // events gives one row, so the result is TRUE.
                        Cursor cursor = repository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        }
                        finally {
                            // Closed in finally so the cursor is released even if moveToNext
                            // throws.
                            cursor.close();
                        }
                    }
                    // Reached only when nothing above threw; endTransaction then commits, and
                    // otherwise rolls back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                SqliteEventRepository repository = (SqliteEventRepository)injector.source;
                // The cast assumes inTransaction returns an Iterable for this task; anything else
                // throws ClassCastException.
                return (Iterable)repository.inTransaction(new e_2(18, repository, job));
            }
        }
    }
}
