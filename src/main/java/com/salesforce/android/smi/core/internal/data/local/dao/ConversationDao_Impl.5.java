package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for conversations. Both queries read conversation rows in two passes:
 * the first gathers relation keys and the second builds each result from what the fetch helpers
 * left in those maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  @Override
  public PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityAscPagedList() {
    // createdAt breaks ties in lastActivityTimestamp. The paging source pages with LIMIT and
    // OFFSET, so page boundaries depend on this order staying stable between loads.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC";
    // No bind arguments here, because the paging source adds its own row limit and offset for each
    // page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source watches every listed table, and a write to any of them invalidates it so
    // pages reload. A table left out of this list would not refresh pages when it changes.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation") {
      @Override
      public List<DatabaseConversationWithRelated> convertRows(
          final Cursor cursor) {
        // SELECT * must return each of these columns, otherwise getColumnIndexOrThrow throws
        // before any row is read.
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
        final ArrayMap<ByteBuffer, ArrayList> _collectionClientMenus = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPendingAttachments = new ArrayMap<ByteBuffer, ArrayList>();
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        while (cursor.moveToNext()) {
          // A byte[] key would compare by identity, so every fresh getBlob array would miss.
          // ByteBuffer equality compares contents, so two wraps of the same identifier bytes find
          // the same entry.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          // Rows sharing one identifier reuse one list. Every identifier gets a list here even if
          // the fetch adds nothing, so a conversation with no client menus still maps to an empty
          // list.
          ArrayList _tmpClientMenusCollection = _collectionClientMenus.get(_tmpKey);
          if (_tmpClientMenusCollection == null) {
            _tmpClientMenusCollection = new ArrayList();
            _collectionClientMenus.put(_tmpKey, _tmpClientMenusCollection);
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList();
            _collectionParticipants.put(_tmpKey_1, _tmpParticipantsCollection);
          }
          // A null watermark id registers no key, so no entry is fetched for that side of this
          // row.
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // The null value is a placeholder. The keys are what matter at this stage, and the
            // second pass reads whatever value the fetch leaves.
            _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null);
          }
          if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_3 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null);
          }
          final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList _tmpPendingAttachmentsCollection = _collectionPendingAttachments.get(_tmpKey_4);
          if (_tmpPendingAttachmentsCollection == null) {
            _tmpPendingAttachmentsCollection = new ArrayList();
            _collectionPendingAttachments.put(_tmpKey_4, _tmpPendingAttachmentsCollection);
          }
          // Last-activity entries are keyed by the conversation's lastActivityTimestamp, not by
          // its identifier. With two conversations both at 1000, there is one key, and both rows
          // read back the same entry.
          final long _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _collectionLastActivityEntry.put(_tmpKey_5, null);
        }
        // This rewinds to before the first row so the second loop's moveToNext starts at row 0.
        // Without it the second loop sees no rows and the result is empty.
        cursor.moveToPosition(-1);
        // Each helper is called once with every key from this page, after the first pass has
        // finished collecting them.
        fetchClientMenus(ConversationDao_Impl.this, _collectionClientMenus);
        fetchParticipants(ConversationDao_Impl.this, _collectionParticipants);
        fetchConversationEntries(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntry);
        fetchConversationEntries(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntry);
        fetchPendingAttachments(ConversationDao_Impl.this, _collectionPendingAttachments);
        fetchLastActivityEntries(ConversationDao_Impl.this, _collectionLastActivityEntry);
        // The list is sized to the row count because exactly one item is added per row.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversationWithRelated _item;
          final DatabaseConversation _tmpConversation;
          // The conversation is null only when every column is null. A row with any non-null
          // column is built, with missing nullable fields left null.
          if (cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfDeveloperName) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfLastActivityTimestamp) && cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _tmpConversation = null;
          } else {
            final UUID _tmpIdentifier;
            if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfIdentifier));
            }
            final String _tmpDeveloperName;
            if (cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = cursor.getString(_cursorIndexOfDeveloperName);
            }
            final Long _tmpCreatedAt;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpInboundHighWatermarkEntryId;
            if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
            final String _tmpOutboundHighWatermarkEntryId;
            if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            // lastActivityTimestamp is read as a primitive long with no null check, unlike the
            // other numeric columns.
            _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          final ArrayList _tmpClientMenusCollection_1 = _collectionClientMenus.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpAllClientMenus;
          // The fallback keeps the list non-null even if a helper removed or nulled the entry for
          // this identifier.
          if (_tmpClientMenusCollection_1 != null) {
            _tmpAllClientMenus = _tmpClientMenusCollection_1;
          } else {
            _tmpAllClientMenus = new ArrayList();
          }
          final ArrayList _tmpParticipantsCollection_1 = _collectionParticipants.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpAllParticipants;
          if (_tmpParticipantsCollection_1 != null) {
            _tmpAllParticipants = _tmpParticipantsCollection_1;
          } else {
            _tmpAllParticipants = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntry;
          // This mirrors the first pass. A null id yields a null entry, and a non-null id yields
          // whatever the fetch stored, which can still be null.
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_6;
            _tmpKey_6 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            _tmpInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry.get(_tmpKey_6);
          } else {
            _tmpInboundHighWatermarkEntry = null;
          }
          final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntry;
          if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_7;
            _tmpKey_7 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _tmpOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry.get(_tmpKey_7);
          } else {
            _tmpOutboundHighWatermarkEntry = null;
          }
          final ArrayList _tmpPendingAttachmentsCollection_1 = _collectionPendingAttachments.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpAllPendingAttachments;
          if (_tmpPendingAttachmentsCollection_1 != null) {
            _tmpAllPendingAttachments = _tmpPendingAttachmentsCollection_1;
          } else {
            _tmpAllPendingAttachments = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLast_activity_entry;
          final long _tmpKey_9;
          // The lookup uses the same timestamp key as the first pass. Rows with equal timestamps
          // therefore get the same entry instance.
          _tmpKey_9 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _tmpLast_activity_entry = _collectionLastActivityEntry.get(_tmpKey_9);
          _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpAllClientMenus,_tmpAllParticipants,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpAllPendingAttachments,_tmpLast_activity_entry);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // This emits the newest conversations first, capped at limit, and re-queries whenever any listed
  // table changes.
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readByLastActivityDescAsFlow(final int limit) {
    // createdAt DESC orders conversations with the same last activity time.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC LIMIT ?";
    // One bind argument is used, at 1-based index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit 0 yields an empty list. In SQLite a negative LIMIT means no upper bound, so every
    // conversation is returned.
    _statement.bindLong(_argIndex, limit);
    // The table array decides which writes trigger a new emission. The true flag marks the query
    // as transactional, which matches the explicit begin and end below.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // A child span is opened only when a span is already active on this thread. Otherwise both
        // span steps below are skipped.
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_db_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room","com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // The conversation query and every relation fetch run in one transaction, so all parts of
        // one emission come from the same database state.
        getDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(getDatabase(ConversationDao_Impl.this), _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final ArrayMap<ByteBuffer, ArrayList> _collectionClientMenus = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionPendingAttachments = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // The key collection is the same as in the paging query. See the comments there on
            // ByteBuffer keys, null placeholders and the timestamp-keyed map.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpClientMenusCollection = _collectionClientMenus.get(_tmpKey);
              if (_tmpClientMenusCollection == null) {
                _tmpClientMenusCollection = new ArrayList();
                _collectionClientMenus.put(_tmpKey, _tmpClientMenusCollection);
              }
              final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList();
                _collectionParticipants.put(_tmpKey_1, _tmpParticipantsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpPendingAttachmentsCollection = _collectionPendingAttachments.get(_tmpKey_4);
              if (_tmpPendingAttachmentsCollection == null) {
                _tmpPendingAttachmentsCollection = new ArrayList();
                _collectionPendingAttachments.put(_tmpKey_4, _tmpPendingAttachmentsCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionLastActivityEntry.put(_tmpKey_5, null);
            }
            // The cursor is rewound so the build pass sees every row again.
            _cursor.moveToPosition(-1);
            fetchClientMenus(ConversationDao_Impl.this, _collectionClientMenus);
            fetchParticipants(ConversationDao_Impl.this, _collectionParticipants);
            fetchConversationEntries(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntry);
            fetchConversationEntries(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntry);
            fetchPendingAttachments(ConversationDao_Impl.this, _collectionPendingAttachments);
            fetchLastActivityEntries(ConversationDao_Impl.this, _collectionLastActivityEntry);
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // The rows are rebuilt exactly as in the paging query, with null and empty handling
            // unchanged.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                _tmpConversation = null;
              } else {
                final UUID _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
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
                _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                  _tmpPreChatSubmissionTimestamp = null;
                } else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
                }
                _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
              }
              final ArrayList _tmpClientMenusCollection_1 = _collectionClientMenus.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpAllClientMenus;
              if (_tmpClientMenusCollection_1 != null) {
                _tmpAllClientMenus = _tmpClientMenusCollection_1;
              } else {
                _tmpAllClientMenus = new ArrayList();
              }
              final ArrayList _tmpParticipantsCollection_1 = _collectionParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpAllParticipants;
              if (_tmpParticipantsCollection_1 != null) {
                _tmpAllParticipants = _tmpParticipantsCollection_1;
              } else {
                _tmpAllParticipants = new ArrayList();
              }
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntry;
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _tmpInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry.get(_tmpKey_6);
              } else {
                _tmpInboundHighWatermarkEntry = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntry;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_7;
                _tmpKey_7 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _tmpOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry.get(_tmpKey_7);
              } else {
                _tmpOutboundHighWatermarkEntry = null;
              }
              final ArrayList _tmpPendingAttachmentsCollection_1 = _collectionPendingAttachments.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpAllPendingAttachments;
              if (_tmpPendingAttachmentsCollection_1 != null) {
                _tmpAllPendingAttachments = _tmpPendingAttachmentsCollection_1;
              } else {
                _tmpAllPendingAttachments = new ArrayList();
              }
              final DatabaseConversationEntryWithRelated _tmpLast_activity_entry;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _tmpLast_activity_entry = _collectionLastActivityEntry.get(_tmpKey_9);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpAllClientMenus,_tmpAllParticipants,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpAllPendingAttachments,_tmpLast_activity_entry);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. An exception
            // before this line ends the transaction without that mark.
            getDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
            // OK status is set only on the success path. If an exception is thrown, the span is
            // still finished but never gets OK.
            if (_sentry_db_span != null) {
              _sentry_db_span.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether or not building the rows
            // threw.
            _cursor.close();
          }
        } finally {
          // This runs on both success and failure, so the transaction opened above is always
          // closed and the span, if any, is always finished.
          getDatabase(ConversationDao_Impl.this).endTransaction();
          if (_sentry_db_span != null) {
            _sentry_db_span.finish();
          }
        }
      }

      // Every run of call() reuses the same bound statement, so it is released back to the pool
      // only when the callable itself is finalized. Releasing it sooner would let a later re-query
      // use a statement that has been returned to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
