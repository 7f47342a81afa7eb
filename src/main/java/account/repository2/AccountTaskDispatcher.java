/*
 * Runs one of four unrelated tasks, chosen by kind, from a single Action class; first and second
 * are cast per branch, so a kind paired with objects of other types fails with ClassCastException.
 * Kind 0 sets the status of an account row to "Active" in a Room transaction traced by a Sentry
 * span. Kind 1 stores a BridgeValue into a BridgeHolder. Kind 2 handles an in-app message
 * dismissal for non-test messages, and every other kind encodes RequestData into a RequestFactory.
 */
package account.repository2;

import io.sentry.ISpan;
import io.sentry.g6_2;
import io.sentry.Sentry;

import java.util.Iterator;

import account.query.AccountDaoImpl;
import com.miralio.android.pa.api.model.AccountStatus;
import app.bridge3.BridgeHolder;
import app.bridge3.NetworkCollector;
import app.bridge3.RequestData;
import app.bridge3.RequestFactory;
import app.database.AppServices;
import app.db.sqlite.SqliteStatement;
import androidx.room.RoomDatabase;
import app.dispatch4.TaskDispatcher;
import app.functional2.Action;
import bridge.BridgeValue;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import encoding.RequestEncoder;
import events.EventCallback;
import executors.ExecutorProvider;
import fiam.FiamMessage;
import statements.ClassContainer;
import transitions.StepTransition;

public final class AccountTaskDispatcher implements Action {

    /**
     * 0, 1 and 2 select their own branches; every other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Expected type depends on kind: AccountRepository, BridgeHolder, MultiFactoryInjector or
     * RequestFactory for kinds 0, 1, 2 and the default.
     */
    public final Object first;
    /**
     * Expected type depends on kind: the account id String, a BridgeValue, an EventCallback or a
     * RequestData.
     */
    public final Object second;

    public AccountTaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.functional2.Action
    public final void run() {
        AppServices appServices;
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AccountRepository accountRepository = (AccountRepository) obj2;
                String str = (String) obj;
                AccountDaoImpl accountDao = accountRepository.accountDao;
                appServices = AccountStatus.services;
                ClassContainer classContainer = accountDao.statusStatement;
                RoomDatabase roomDatabase = accountDao.database;
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao") : null;
                roomDatabase.assertNotMainThread();
                // The shared status statement is acquired only after the main-thread check, and
                // the finally below returns it whatever happens.
                SqliteStatement statement = classContainer.acquire();
                // The status written is the fixed literal "Active"; placeholder 2 selects the row
                // by the account id from second.
                statement.bindString(1, "Active");
                statement.bindString(2, str);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only after a normal update, so endTransaction commits; any
                        // exception rolls back.
                        roomDatabase.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(g6_2.OK);
                        }
                    } finally {
                        roomDatabase.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                } finally {
                    classContainer.release(statement);
                }
                break;
            case 1:
                BridgeHolder bridgeHolder = (BridgeHolder) obj2;
                bridgeHolder.value = (BridgeValue) obj;
                break;
            case 2:
                MultiFactoryInjector multiFactoryInjector = (MultiFactoryInjector) obj2;
                EventCallback eventCallback = (EventCallback) obj;
                NetworkCollector networkCollector = (NetworkCollector) multiFactoryInjector.helper;
                FiamMessage fiamMessage = (FiamMessage) multiFactoryInjector.cache;
                // Test messages skip both the background task and the "fiam_dismiss" event.
                if (!fiamMessage.metadata.testMessage) {
                    ((ExecutorProvider) networkCollector.scheduler).backgroundExecutor().execute(new TaskDispatcher(networkCollector, fiamMessage, eventCallback, 23));
                    networkCollector.logEvent(fiamMessage, "fiam_dismiss", false);
                }
                Iterator it = networkCollector.listenerManager.listeners.values().iterator();
                if (it.hasNext()) {
                    throw StepTransition.castFailure(it);
                }
                break;
            default:
                RequestFactory requestFactory = (RequestFactory) obj2;
                RequestData requestData = (RequestData) obj;
                // Replaces any earlier encodedRequest with the result of encoding requestData.
                requestFactory.encodedRequest = RequestEncoder.encode(requestData);
                break;
        }
    }
}
