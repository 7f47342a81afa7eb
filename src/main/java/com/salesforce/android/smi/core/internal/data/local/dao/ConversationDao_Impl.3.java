package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseConversation;

  // Loads one conversation by id with its participants, entries, high-watermark entries, routing
  // details and last-activity entry. Completes with null when no conversation matches.
  @Override
  public Object read(final UUID conversationId,
      Continuation<? super DatabaseConversationWithRelated> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since "identifier = NULL" is never true, no row comes back and the
    // result is null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true argument runs the callable inside a transaction. The cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        ISpan _span;
        // A child span is opened only when Sentry already has an active span; otherwise the query
        // runs untraced.
        ISpan _parentSpan = Sentry.getSpan();
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        // The main query and every relation load share one transaction so the conversation and its
        // related rows come from the same database state. It commits only if
        // setTransactionSuccessful is reached.
        ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(ConversationDao_Impl.databaseOf(ConversationDao_Impl.this), _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntries = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionRoutingResultDetails = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            while (_cursor.moveToNext()) {
              // Keys are wrapped in ByteBuffer because a raw byte[] compares by identity.
              // ByteBuffer equality and hashing follow the bytes, so each fresh read of the same
              // blob finds the same map slot.
              final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList();
                _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
              }
              final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpConversationEntriesCollection = _collectionConversationEntries.get(_tmpKey_1);
              if (_tmpConversationEntriesCollection == null) {
                _tmpConversationEntriesCollection = new ArrayList();
                _collectionConversationEntries.put(_tmpKey_1, _tmpConversationEntriesCollection);
              }
              // Watermark ids are collected only when present, each mapped to null until the
              // relation load fills it in. An id with no matching entry stays null in the result.
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpRoutingResultDetailsCollection = _collectionRoutingResultDetails.get(_tmpKey_4);
              if (_tmpRoutingResultDetailsCollection == null) {
                _tmpRoutingResultDetailsCollection = new ArrayList();
                _collectionRoutingResultDetails.put(_tmpKey_4, _tmpRoutingResultDetailsCollection);
              }
              // lastActivityTimestamp is read as a primitive long with no NULL check and used as
              // the key for the last-activity entry.
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionLastActivityEntry.put(_tmpKey_5, null);
            }
            // The cursor is read twice. The first pass only gathers relation keys, and rewinding
            // to -1 lets moveToFirst below start again from the single row once the relations are
            // loaded.
            _cursor.moveToPosition(-1);
            // _relation_Participants
            ConversationDao_Impl.loadParticipantsRelation(ConversationDao_Impl.this, _collectionParticipants);
            // _relation_ConversationEntries
            ConversationDao_Impl.loadConversationEntriesRelation(ConversationDao_Impl.this, _collectionConversationEntries);
            // _relation_InboundHighWatermarkEntry
            ConversationDao_Impl.loadHighWatermarkEntryRelation(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntry);
            // _relation_OutboundHighWatermarkEntry
            ConversationDao_Impl.loadHighWatermarkEntryRelation(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntry);
            // _relation_RoutingResultDetails
            ConversationDao_Impl.loadRoutingResultDetailsRelation(ConversationDao_Impl.this, _collectionRoutingResultDetails);
            // _relation_LastActivityEntry
            ConversationDao_Impl.loadLastActivityEntryRelation(ConversationDao_Impl.this, _collectionLastActivityEntry);
            final DatabaseConversationWithRelated _result;
            if(_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              // Same rule as for entries: the conversation is null only when all its columns are
              // NULL.
              if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp))) {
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
              } else {
                _tmpConversation = null;
              }
              final ArrayList _tmpParticipantsCollection_1;
              final ByteBuffer _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantsCollection_1 = _collectionParticipants.get(_tmpKey_6);
              final ArrayList _tmpParticipants;
              // A missing list falls back to an empty one, so the result never holds a null
              // collection.
              if(_tmpParticipantsCollection_1 != null) {
                _tmpParticipants = _tmpParticipantsCollection_1;
              } else {
                _tmpParticipants = new ArrayList();
              }
              final ArrayList _tmpConversationEntriesCollection_1;
              final ByteBuffer _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpConversationEntriesCollection_1 = _collectionConversationEntries.get(_tmpKey_7);
              final ArrayList _tmpConversationEntries;
              if(_tmpConversationEntriesCollection_1 != null) {
                _tmpConversationEntries = _tmpConversationEntriesCollection_1;
              } else {
                _tmpConversationEntries = new ArrayList();
              }
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntry;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntry = null;
              } else {
                _tmpInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry.get(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId));
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntry;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntry = null;
              } else {
                _tmpOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry.get(_cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId));
              }
              final ArrayList _tmpRoutingResultDetailsCollection_1;
              final ByteBuffer _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpRoutingResultDetailsCollection_1 = _collectionRoutingResultDetails.get(_tmpKey_8);
              final ArrayList _tmpRoutingResultDetails;
              if(_tmpRoutingResultDetailsCollection_1 != null) {
                _tmpRoutingResultDetails = _tmpRoutingResultDetailsCollection_1;
              } else {
                _tmpRoutingResultDetails = new ArrayList();
              }
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final DatabaseConversationEntryWithRelated _tmpLastActivityEntry;
              _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_9);
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipants,_tmpConversationEntries,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpRoutingResultDetails,_tmpLastActivityEntry);
            } else {
              // No matching conversation yields null rather than an empty wrapper.
              _result = null;
            }
            ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).setTransactionSuccessful();
            // The span is marked OK only after the transaction is flagged successful. On an
            // exception it is still finished, but without a status.
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // Cursor and statement are released even when mapping throws. endTransaction in the
            // outer finally then rolls back unless the transaction was marked successful.
            _cursor.close();
            _statement.release();
          }
        } finally {
          ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).endTransaction();
          if (_span != null) {
              _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Fills _map, keyed by transcriptedTimestamp, with each matching conversation entry and its
  // sender, message, entries, reply and routing rows. Keys with no matching row keep their
  // existing value.
  public final void loadConversationEntries(final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    // No keys means no query, and the map is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so a larger key set is split into batches of
    // at most MAX_BIND_PARAMETER_CNT keys, each loaded by a recursive call. With a limit of 999,
    // 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DatabaseConversationEntryWithRelated> _tmpInnerMap = new LongSparseArray<DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        final long _key = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_key, null);

        _mapIndex++;
        _tmpIndex++;

        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // load inner
          loadConversationEntries(_tmpInnerMap);
          // The batch is a separate LongSparseArray, so its loaded values must be copied back into
          // the caller's map after each recursive load.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }

      if (_tmpIndex > 0) {
        // load last entries (< RoomDatabase.MAX_BIND_PARAMETER_CNT)
        loadConversationEntries(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
      // Without the key column no row can be matched, so every requested key keeps the value it
      // came in with.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above; reordering or adding
      // columns there means changing them together.
      final int _cursorIndexOfSenderDisplayName = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfIdentifier = 2;
      final int _cursorIndexOfEntryType = 3;
      final int _cursorIndexOfTranscriptedTimestamp = 4;
      final int _cursorIndexOfTimestamp = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfEntryId = 7;
      final int _cursorIndexOfIsDirty = 8;
      final int _cursorIndexOfErrorMessage = 9;
      final int _cursorIndexOfErrorCode = 10;
      final ArrayMap<String, DatabaseParticipant> _collectionParticipants = new ArrayMap<String, DatabaseParticipant>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionInReplyToMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionInReplyToHighWatermarkEntry = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionParticipants.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        ArrayList<DatabaseEntriesWithRelated> _tmpEntriesCollection = _collectionEntries.get(_tmpKey_2);
        if (_tmpEntriesCollection == null) {
          _tmpEntriesCollection = new ArrayList<DatabaseEntriesWithRelated>();
          _collectionEntries.put(_tmpKey_2, _tmpEntriesCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionInReplyToMessage.put(_tmpKey_3, null);
        // This relation is keyed by the identifier column while the others use entryId, though
        // both in-reply-to relations go through loadMessagesByInReplyTo.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
        _collectionInReplyToHighWatermarkEntry.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
      }
      // Rewinding lets the second pass build entries only after all seven relation maps are
      // filled.
      _cursor.moveToPosition(-1);
      // _relation_Participants
      loadSendersByEntryId(_collectionParticipants);
      // _relation_Message
      loadMessagesByEntryId(_collectionMessage);
      // _relation_Entries
      loadEntries(_collectionEntries);
      // _relation_InReplyToMessage
      loadMessagesByInReplyTo(_collectionInReplyToMessage);
      // _relation_InReplyToHighWatermarkEntry
      loadMessagesByInReplyTo(_collectionInReplyToHighWatermarkEntry);
      // _relation_RoutingResult
      loadRoutingResults(_collectionRoutingResult);
      // _relation_RoutingWorkResult
      loadRoutingWorkResults(_collectionRoutingWorkResult);
      while (_cursor.moveToNext()) {
        final long _tmpKey_7 = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key was requested are kept. Several entries sharing one
        // transcriptedTimestamp match the same key, and the last row read replaces the earlier
        // ones.
        if (_map.containsKey(_tmpKey_7)) {
          final DatabaseConversationEntry _tmpConversationEntry;
          // An entry object is built unless every selected column is NULL. A row with any non-null
          // column yields an object, possibly with null fields.
          if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
            final String _tmpSenderDisplayName;
            if (_cursor.isNull(_cursorIndexOfSenderDisplayName)) {
              _tmpSenderDisplayName = null;
            } else {
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
            }
            final UUID _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final ConversationEntryType _tmpEntryType;
            // Entry type is read without a NULL check and converted by name to the enum.
            _tmpEntryType = __ConversationEntryType_stringToEnum(_cursor.getString(_cursorIndexOfEntryType));
            final Long _tmpTranscriptedTimestamp;
            if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
              _tmpTranscriptedTimestamp = null;
            } else {
              _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final ConversationEntryStatus _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final boolean _tmpIsDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirty);
            // The flag is stored as an integer; any non-zero value reads as true.
            _tmpIsDirty = _tmp_1 != 0;
            final DatabaseNetworkError _tmpNetworkError;
            // The error is null only when both message and code are NULL; either one alone
            // produces an error with the other field null.
            if (!(_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              final Integer _tmpCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              _tmpNetworkError = new DatabaseNetworkError(_tmpMessage,_tmpCode);
            } else {
              _tmpNetworkError = null;
            }
            _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpNetworkError,_tmpEntryId,_tmpIsDirty);
          } else {
            _tmpConversationEntry = null;
          }
          final DatabaseParticipant _tmpSender;
          _tmpSender = _collectionParticipants.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseMessageWithRelated _tmpMessage_1;
          _tmpMessage_1 = _collectionMessage.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseEntriesWithRelated> _tmpEntriesCollection_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpEntriesCollection_1 = _collectionEntries.get(_tmpKey_8);
          final ArrayList<DatabaseEntriesWithRelated> _tmpEntries;
          // A missing list falls back to an empty one, so each entry always carries a non-null
          // entries list.
          if(_tmpEntriesCollection_1 != null) {
            _tmpEntries = _tmpEntriesCollection_1;
          } else {
            _tmpEntries = new ArrayList<DatabaseEntriesWithRelated>();
          }
          final DatabaseMessageWithRelated _tmpInReplyToMessage;
          _tmpInReplyToMessage = _collectionInReplyToMessage.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseMessageWithRelated _tmpInReplyToHighWatermarkEntry;
          _tmpInReplyToHighWatermarkEntry = _collectionInReplyToHighWatermarkEntry.get(_cursor.getString(_cursorIndexOfIdentifier));
          final DatabaseRoutingResult _tmpRoutingResult;
          _tmpRoutingResult = _collectionRoutingResult.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseConversationEntryWithRelated _item_1 = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntries,_tmpInReplyToMessage,_tmpInReplyToHighWatermarkEntry,_tmpRoutingResult,_tmpRoutingWorkResult);
          _map.put(_tmpKey_7, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map the DatabaseEntries rows whose entryId equals the key, each
  // paired with the sender found by its unitId.
  public final void loadEntries(
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, and every list is left unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so a batch load appends straight into
        // them. Unlike loadConversationEntries, nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadEntries(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEntries(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds SQL NULL, which never matches inside an IN list, so its list gains nothing.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      final LongSparseArray<DatabaseParticipant> _collectionSender = new LongSparseArray<DatabaseParticipant>();
      while (_cursor.moveToNext()) {
        // Senders are resolved by unitId, read as a primitive long with no NULL check, and loaded
        // in one batch before the second pass.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
        _collectionSender.put(_tmpKey, null);
      }
      // Rewinding lets the second pass reread every row after the senders are loaded.
      _cursor.moveToPosition(-1);
      // _relation_Sender
      loadParticipantsByUnitId(_collectionSender);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        // Rows are appended, so each list gains one element per matching DatabaseEntries row. Rows
        // whose entryId is not a key in the map are skipped.
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpEntries;
          if (!(_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfOperation) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfUnitId))) {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final ParticipantChangedOperation _tmpOperation;
            _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpEntries = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          } else {
            _tmpEntries = null;
          }
          final DatabaseParticipant _tmpSender;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpSender = _collectionSender.get(_tmpKey_2);
          final DatabaseEntriesWithRelated _item_1 = new DatabaseEntriesWithRelated(_tmpEntries,_tmpSender);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
