package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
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

/**
 * Room DAO for conversations. Each read returns conversation rows joined in memory with their
 * participants, pre-chat fields, high-watermark entries, active participants and last-activity
 * entry.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  /**
   * Reads conversations ordered by last activity timestamp, newest first.
   * @return A PagingSource over the conversations with their related rows
   */
  @Override
  public PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityDescPagedList(
      ) {
    // createdAt breaks ties between equal lastActivityTimestamp values. Offset paging needs a
    // stable order, or a row could repeat or be skipped across pages when ties reorder.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The source is invalidated when any listed table changes. Every table that convertRows reads
    // through the loaders must be listed, or loaded pages go stale when only a related row
    // changes.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation") {
      @Override
      public List<DatabaseConversationWithRelated> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
        // The column is outboundHighWatermarkEntryId; the word Sent appears only in the variable
        // name.
        final int _cursorIndexOfOutboundSentHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
        // The byte[] identifiers are wrapped in ByteBuffer because arrays compare by identity.
        // ByteBuffer.equals and hashCode compare content, so two reads of the same blob find the
        // same key.
        final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList>();
        // Values start as null placeholders. The load step fills in each key it finds, and keys it
        // does not find stay null.
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundSentEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        // Keyed by lastActivityTimestamp, not by conversation. Conversations with the same
        // timestamp share one slot and therefore receive the same last-activity entry.
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntries = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        // Collect the relation keys first, then load the related rows in bulk
        while (_cursor.moveToNext()) {
          // A new buffer is wrapped for each map, so no map holds a key object owned by another.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey) == null) {
            _collectionParticipants.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatFields.get(_tmpKey_1) == null) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList());
          }
          // A NULL watermark id adds no key, so the loader never queries for it.
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _collectionInboundEntries.put(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
            _collectionOutboundSentEntries.put(_cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId), null);
          }
          final ByteBuffer _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionActiveParticipants.get(_tmpKey_2) == null) {
            _collectionActiveParticipants.put(_tmpKey_2, new ArrayList());
          }
          _collectionLastActivityEntries.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
        }
        // Rewinds to before the first row so the second pass sees every row again. Without this
        // the second loop would return an empty list.
        _cursor.moveToPosition(-1);
        // The loaders run once per page with every collected key, rather than once per row. The
        // anonymous class reaches the outer DAO's loaders through these static accessors.
        ConversationDao_Impl.accessFillParticipantsWithRelated(ConversationDao_Impl.this, _collectionParticipants);
        ConversationDao_Impl.accessFillPreChatFields(ConversationDao_Impl.this, _collectionPreChatFields);
        ConversationDao_Impl.accessLoadHighWatermarkEntries(ConversationDao_Impl.this, _collectionInboundEntries);
        ConversationDao_Impl.accessLoadHighWatermarkEntries(ConversationDao_Impl.this, _collectionOutboundSentEntries);
        ConversationDao_Impl.accessLoadActiveParticipants(ConversationDao_Impl.this, _collectionActiveParticipants);
        ConversationDao_Impl.accessLoadConversationEntries(ConversationDao_Impl.this, _collectionLastActivityEntries);
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DatabaseConversation _item;
          // A row with every column NULL yields a null conversation, but its related lists are
          // still attached.
          if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _item = null;
          } else {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              final byte[] _tmpBinding = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmpBinding);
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
            if (_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            // The field is a primitive long, so there is no null branch here.
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _item = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          // Falls back to an empty list when the loader left no entry, so the relation lists are
          // never null.
          ArrayList _tmpParticipantsCollection = _collectionParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList();
          }
          ArrayList _tmpPreChatFieldsCollection = _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpPreChatFieldsCollection == null) {
            _tmpPreChatFieldsCollection = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLatestInboundHighWatermarkEntry;
          // Each watermark id is looked up only in its own map, even though both maps are filled
          // by the same loader.
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpLatestInboundHighWatermarkEntry = _collectionInboundEntries.get(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId));
          } else {
            _tmpLatestInboundHighWatermarkEntry = null;
          }
          final DatabaseConversationEntryWithRelated _tmpLatestOutboundSentHighWatermarkEntry;
          if (!_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
            _tmpLatestOutboundSentHighWatermarkEntry = _collectionOutboundSentEntries.get(_cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId));
          } else {
            _tmpLatestOutboundSentHighWatermarkEntry = null;
          }
          ArrayList _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpActiveParticipantsCollection == null) {
            _tmpActiveParticipantsCollection = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLastActivityEntry;
          // Null when no entry was loaded for this timestamp.
          _tmpLastActivityEntry = _collectionLastActivityEntries.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpLatestInboundHighWatermarkEntry,_tmpLatestOutboundSentHighWatermarkEntry,_tmpActiveParticipantsCollection,_tmpLastActivityEntry));
        }
        return _result;
      }
    };
  }

  @Override
  public List<DatabaseConversationWithRelated> readList(int count) {
    final ISpan _parentSpan = Sentry.getSpan();
    // A span is opened only when a Sentry span is already active; otherwise tracing is skipped
    // entirely.
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    final String _sql = "SELECT * FROM DatabaseConversation LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // Rejects this blocking call when it is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The main query and all relation loads share one transaction. This keeps the related rows
    // consistent with the conversation rows read first.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundSentHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
        final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundSentEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntries = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        // Collect the relation keys first, then load the related rows in bulk
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey) == null) {
            _collectionParticipants.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatFields.get(_tmpKey_1) == null) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList());
          }
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _collectionInboundEntries.put(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
            _collectionOutboundSentEntries.put(_cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId), null);
          }
          final ByteBuffer _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionActiveParticipants.get(_tmpKey_2) == null) {
            _collectionActiveParticipants.put(_tmpKey_2, new ArrayList());
          }
          _collectionLastActivityEntries.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
        }
        // Without the rewind the second loop would find no rows and the method would return an
        // empty list.
        _cursor.moveToPosition(-1);
        // Called directly here because this code runs in the DAO itself, not in an inner class.
        fillParticipantsWithRelated(_collectionParticipants);
        fillPreChatFields(_collectionPreChatFields);
        loadHighWatermarkEntries(_collectionInboundEntries);
        loadHighWatermarkEntries(_collectionOutboundSentEntries);
        loadActiveParticipants(_collectionActiveParticipants);
        loadConversationEntries(_collectionLastActivityEntries);
        // Presized to the row count, since each cursor row adds exactly one result.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DatabaseConversation _item;
          if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _item = null;
          } else {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              final byte[] _tmpBinding = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmpBinding);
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
            if (_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _item = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          ArrayList _tmpParticipantsCollection = _collectionParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList();
          }
          ArrayList _tmpPreChatFieldsCollection = _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpPreChatFieldsCollection == null) {
            _tmpPreChatFieldsCollection = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLatestInboundHighWatermarkEntry;
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpLatestInboundHighWatermarkEntry = _collectionInboundEntries.get(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId));
          } else {
            _tmpLatestInboundHighWatermarkEntry = null;
          }
          final DatabaseConversationEntryWithRelated _tmpLatestOutboundSentHighWatermarkEntry;
          if (!_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
            _tmpLatestOutboundSentHighWatermarkEntry = _collectionOutboundSentEntries.get(_cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId));
          } else {
            _tmpLatestOutboundSentHighWatermarkEntry = null;
          }
          ArrayList _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpActiveParticipantsCollection == null) {
            _tmpActiveParticipantsCollection = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLastActivityEntry;
          _tmpLastActivityEntry = _collectionLastActivityEntries.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpLatestInboundHighWatermarkEntry,_tmpLatestOutboundSentHighWatermarkEntry,_tmpActiveParticipantsCollection,_tmpLastActivityEntry));
        }
        // Reached only if every load succeeded. An exception skips this, and endTransaction then
        // rolls back.
        __db.setTransactionSuccessful();
        // The OK status is set only on success. On an exception the span finishes without it.
        if(_sentrySpan!=null) {_sentrySpan.setStatus(SpanStatus.OK);}
        return _result;
      } finally {
        // The cursor is closed and the statement returned to Room's pool before the transaction
        // ends, on both normal and exceptional exit.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
      // The span is finished in every case, so it never remains open after a failure.
      if (_sentrySpan != null) _sentrySpan.finish();
    }
  }
}
