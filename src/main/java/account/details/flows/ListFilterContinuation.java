/*
 * Three-argument suspending lambda holding three bodies, picked by variant, that each combine a
 * list, one other value and a boolean into one result: a button state from an account and its
 * account-type details, a filtered list of wrapped accounts, or the group tab to select. invoke
 * copies its arguments into a fresh instance's content, enabled and deleted fields and runs
 * invokeSuspend on it, which reads them back. None of the bodies suspends; each returns its result
 * directly.
 */
package account.details.flows;

import account.filter.AccountFilter;
import performance.account.adapters.DiffableAccountModel;
import account4.AccountModel;
import account4.AccountTypeDetails;
import com.miralio.android.pa.domain.model.Platform;
import app.feed.flow.GroupTab;
import app.feed.flow.SpecialGroupTab;
import app.model.ButtonHidden;
import app.model.ShownButtonVisible;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListFilterContinuation extends az1.i_2 implements iz1.o_2 {

    /**
     * The list argument in every variant: account-type details in variant 0, accounts to filter in
     * variant 1, tabs in variant 2.
     */
    public List enabled;
    /**
     * The boolean argument: variant 0 hides the button when true, variant 1 copies it into each
     * wrapper, variant 2 switches to a special tab when true.
     */
    public boolean deleted;
    /**
     * Holds an AccountModel in variant 0, an AccountFilter in variant 1 and the current GroupTab
     * in variant 2; invokeSuspend casts it back.
     */
    public Object content;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public ListFilterContinuation(int arity, yy1.c_2 continuation, int variant) {
        this.variant = variant;
        super(arity, continuation);
    }

    /**
     * The receiving instance serves only as a template: each call builds a new instance with arity
     * 4 and the same variant, so separate calls never share fields. Unboxing a null third argument
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        switch (this.variant) {
            case 0: {
                AccountModel accountModel = (AccountModel) first;
                List list = (List) second;
                boolean deleted = (Boolean) third;
                yy1.c_2 nextContinuation = (yy1.c_2) continuation;
                ListFilterContinuation next = new ListFilterContinuation(4, nextContinuation, 0);
                next.content = accountModel;
                next.enabled = list;
                next.deleted = deleted;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                AccountFilter accountFilter = (AccountFilter) first;
                List list = (List) second;
                boolean deleted = (Boolean) third;
                yy1.c_2 nextContinuation = (yy1.c_2) continuation;
                ListFilterContinuation next = new ListFilterContinuation(4, nextContinuation, 1);
                next.content = accountFilter;
                next.enabled = list;
                next.deleted = deleted;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Argument order differs here: the list comes first and the tab second, the
                // reverse of variants 0 and 1.
                List list = (List) first;
                GroupTab groupTab = (GroupTab) second;
                boolean deleted = (Boolean) third;
                yy1.c_2 nextContinuation = (yy1.c_2) continuation;
                ListFilterContinuation next = new ListFilterContinuation(4, nextContinuation, 2);
                next.enabled = list;
                next.content = groupTab;
                next.deleted = deleted;
                return next.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body chosen by variant on the fields that invoke filled; variant values other than
     * 0 and 1 all take the tab branch.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                AccountModel accountModel = (AccountModel) this.content;
                List list = this.enabled;
                boolean deleted = this.deleted;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                boolean hasMt5 = false;
                // A List is always a Collection, so this test only skips the scan when the list is
                // empty, leaving hasMt5 false.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // Stops at the first entry whose serverPlatform is MT5; e.g. a list whose
                        // second entry is MT5 sets hasMt5 after two reads. A
                        // non-AccountTypeDetails element throws ClassCastException.
                        if (((AccountTypeDetails) iterator.next()).serverPlatform == Platform.MT5) {
                            hasMt5 = true;
                            break;
                        }
                    }
                }
                Platform platform = accountModel.platform;
                // Only the platform that PlatformSwitchMap maps to case 1 can show the button:
                // hasMt5 true with the flag false gives ShownButtonVisible(true), the flag true
                // gives ShownButtonVisible(false), and any other platform gives ButtonHidden.
                switch (PlatformSwitchMap.$SwitchMap$account$model$Platform[platform.ordinal()]) {
                    case 1:
                        return new ShownButtonVisible(hasMt5 && !deleted);
                    default:
                        return ButtonHidden.INSTANCE;
                }
            }
            case 1: {
                AccountFilter accountFilter = (AccountFilter) this.content;
                List list = this.enabled;
                boolean deleted = this.deleted;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // Filters first, then wraps in a second pass; input order is kept.
                ArrayList filtered = new ArrayList();
                for (Object item : list) {
                    if (accountFilter.matches((AccountModel) item)) {
                        filtered.add(item);
                    }
                }
                // filtered is a Collection, so its size sets the capacity and 10 is only the
                // fallback for other iterables. E.g. five accounts with two matches yield two
                // DiffableAccountModel objects, each carrying the same deleted flag.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    mapped.add(new DiffableAccountModel((AccountModel) iterator.next(), deleted));
                }
                // An empty input or no match returns an empty list, never null.
                return mapped;
            }
            default: {
                List list = this.enabled;
                GroupTab current = (GroupTab) this.content;
                boolean deleted = this.deleted;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // With the flag true the current tab is ignored: the first SpecialGroupTab in list
                // is returned, or null if there is none, even when current is set. E.g. tabs
                // [plain, special] return the special one.
                if (deleted) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        Object found;
                        if (iterator.hasNext()) {
                            found = iterator.next();
                            if (!(found instanceof SpecialGroupTab)) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        return (GroupTab) found;
                    }
                }
                // With the flag false current is returned unchanged, including when it is null.
                return current;
            }
        }
    }
}
