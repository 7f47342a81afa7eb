package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every database call here runs in a transaction. When a Sentry span is active, the call is also
 * recorded as a child span that is finished whether or not the call succeeds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  @Override
  public Object updatePartial(final ConversationStaticValuesUpdate update,
      final Continuation<? super Integer> continuation) {
    // The second argument runs the callable in a transaction on Room's coroutine executor; the
    // callable's result is the number of rows updated.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTransactionSpan = null;
        if (_sentrySpan != null) {
          // With no active span, _sentryTransactionSpan stays null and every tracing step below is
          // skipped.
          _sentryTransactionSpan = _sentrySpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl.__getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          int _total = 0;
          _total += ConversationDao_Impl.__getStaticValuesUpdateAdapter(ConversationDao_Impl.this).handle(update);
          // Without this call endTransaction would roll the update back. If handle throws, this is
          // skipped and the change is discarded.
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_sentryTransactionSpan != null) {
            // Status is set only on the success path; after an exception the span is finished with
            // no status.
            _sentryTransactionSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).endTransaction();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String developerName,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTransactionSpan = null;
        if (_sentrySpan != null) {
          _sentryTransactionSpan = _sentrySpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // The statement is shared and reused. It is acquired and bound before the transaction
        // begins and is returned in the finally block even when the delete fails.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.__getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        // A null developerName is bound as SQL NULL instead of a string.
        if (developerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, developerName);
        }
        ConversationDao_Impl.__getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // The result is the number of rows the statement removed, 0 when none matched.
          final Integer _result = _stmt.executeUpdateDelete();
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).endTransaction();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.finish();
          }
          // Releasing after endTransaction lets the shared statement be acquired again by the next
          // call.
          ConversationDao_Impl.__getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  // Same shape as the static-values update: one adapter call inside a transaction, returning the
  // number of rows changed.
  @Override
  public Object updatePartial(final ConversationPreChatSubmissionUpdate update,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTransactionSpan = null;
        if (_sentrySpan != null) {
          _sentryTransactionSpan = _sentrySpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl.__getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          int _total = 0;
          _total += ConversationDao_Impl.__getPreChatSubmissionUpdateAdapter(ConversationDao_Impl.this).handle(update);
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).endTransaction();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DatabaseConversationWithRelated>> readAsFlow(final int count,
      final Long createdAt) {
    // createdAt is compared with "<", so a null createdAt binds NULL and the comparison is never
    // true, which makes the query return no rows. count becomes the LIMIT; 0 returns no rows, and
    // SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (createdAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, createdAt);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    // The flow re-runs the query whenever any listed table changes. A relation added to
    // DatabaseConversationWithRelated must have its table added here, or changes to it will not
    // emit a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTransactionSpan = null;
        if (_sentrySpan != null) {
          _sentryTransactionSpan = _sentrySpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // One transaction covers the main query and all relation fetches, so the parent rows and
        // their related rows come from the same database state.
        ConversationDao_Impl.__getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(ConversationDao_Impl.__getDb(ConversationDao_Impl.this), _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionAttachments = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionEntriesPlaceholders = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionEntriesPlaceholders_1 = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionEntries = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // First pass: collect the relation keys of every row.
            while (_cursor.moveToNext()) {
              // The identifier blob is wrapped in a ByteBuffer because byte arrays compare by
              // identity, while ByteBuffer equality and hash compare content. Two rows with the
              // same identifier therefore share one map entry.
              final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (_collectionParticipants.get(_tmpKey) == null) {
                _collectionParticipants.put(_tmpKey, new ArrayList());
              }
              final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (_collectionAttachments.get(_tmpKey_1) == null) {
                _collectionAttachments.put(_tmpKey_1, new ArrayList());
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                // Values start as null and are filled in by the fetch; ids with no matching entry
                // stay null.
                _collectionEntriesPlaceholders.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _collectionEntriesPlaceholders_1.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (_collectionEntries.get(_tmpKey_4) == null) {
                _collectionEntries.put(_tmpKey_4, new ArrayList());
              }
              // The last entry is keyed by lastActivityTimestamp alone, so conversations with
              // equal timestamps look up the same key and receive the same entry.
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionLastEntry.put(_tmpKey_5, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Load the related rows for all collected keys.
            ConversationDao_Impl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseAttachment(ConversationDao_Impl.this, _collectionAttachments);
            // Inbound and outbound watermark ids use separate maps, so each is fetched and looked
            // up on its own.
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntriesPlaceholders);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntriesPlaceholders_1);
            ConversationDao_Impl.__fetchRelationshipArrayListDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntries);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionLastEntry);
            // Presized to the row count, since each row adds exactly one item.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              // A conversation object is built unless every column is NULL; any single non-null
              // column is enough.
              if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp))) {
                final byte[] _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = _cursor.getBlob(_cursorIndexOfIdentifier);
                }
                final UUID _tmpIdentifier_1;
                if (_tmpIdentifier == null) {
                  _tmpIdentifier_1 = null;
                } else {
                  _tmpIdentifier_1 = UUIDUtil.convertByteToUUID(_tmpIdentifier);
                }
                final String _tmpDeveloperName;
                if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                  _tmpDeveloperName = null;
                } else {
                  _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final String _tmpInboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                  _tmpInboundHighWatermarkEntryId = null;
                } else {
                  _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                }
                final String _tmpOutboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                  _tmpOutboundHighWatermarkEntryId = null;
                } else {
                  _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                }
                final long _tmpLastActivityTimestamp;
                // lastActivityTimestamp is read as a primitive long, unlike the other nullable
                // columns.
                _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                  _tmpPreChatSubmissionTimestamp = null;
                } else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
                }
                _tmpConversation = new DatabaseConversation(_tmpIdentifier_1,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
              }  else  {
                _tmpConversation = null;
              }
              final ArrayList _tmpParticipantsCollection = _collectionParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              // A missing key falls back to an empty list, so participants, attachments and
              // entries are never null in the result.
              final ArrayList _tmpParticipants = _tmpParticipantsCollection != null ? _tmpParticipantsCollection : new ArrayList();
              final ArrayList _tmpAttachmentsCollection = _collectionAttachments.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpAttachments = _tmpAttachmentsCollection != null ? _tmpAttachmentsCollection : new ArrayList();
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntryCollection;
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryCollection = _collectionEntriesPlaceholders.get(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId));
              } else {
                _tmpInboundHighWatermarkEntryCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntryCollection;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryCollection = _collectionEntriesPlaceholders_1.get(_cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId));
              } else {
                _tmpOutboundHighWatermarkEntryCollection = null;
              }
              final ArrayList _tmpEntriesCollection = _collectionEntries.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpEntries = _tmpEntriesCollection != null ? _tmpEntriesCollection : new ArrayList();
              final DatabaseConversationEntryWithRelated _tmpLastActivityEntryCollection = _collectionLastEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipants,_tmpAttachments,_tmpInboundHighWatermarkEntryCollection,_tmpOutboundHighWatermarkEntryCollection,_tmpEntries,_tmpLastActivityEntryCollection);
              _result.add(_item);
            }
            // Marked successful only after all rows are mapped; an exception before this point
            // leaves the transaction to roll back in the finally block.
            ConversationDao_Impl.__getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            if (_sentryTransactionSpan != null) {
              _sentryTransactionSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on success and on failure.
            _cursor.close();
          }
        } finally {
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).endTransaction();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.finish();
          }
        }
      }

      // The bound query is reused for every re-run of the flow, so it is released only once this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T) e;
  }
}
