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
 * Room DAO for conversations. Each query returns a Flow that re-reads the conversation rows and
 * all of their relations together whenever a watched table changes.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class ConversationDao_Impl extends ConversationDao {
  // Database that the Flows observe for invalidation.
  public final RoomDatabase __db;

  // Emits the single conversation whose identifier matches, with its relations, or null when none
  // matches.
  @Override
  public Flow<DatabaseConversationWithRelated> readAsFlow(UUID conversationId) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. "identifier = NULL" is never true, so the Flow then emits null
    // rather than failing.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The UUID is bound as a blob so it compares equal to the stored identifier, which is read
      // back with convertByteToUUID.
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // The table list covers every table reached through the nested relations, not only
    // DatabaseConversation. A change to a participant, attachment or message re-runs this query.
    // Any table dropped from the list would stop triggering re-emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<DatabaseConversationWithRelated>() {
      @Override
      @SuppressWarnings("deprecation")
      public DatabaseConversationWithRelated call() {
        // The tracing child span is created only when a span is active on the calling scope.
        // Otherwise no span is made, and later span calls are skipped.
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_childSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // The main row and every relation fetch run in one transaction, so they all see the same
        // database state. A write cannot land between the two passes.
        ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(ConversationDao_Impl.getDatabase(ConversationDao_Impl.this), _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            // ByteBuffer keys are used because byte[] equals is by identity. ByteBuffer compares
            // contents, so two reads of the same identifier blob hit the same map entry.
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipant = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntry = new ArrayMap<ByteBuffer, ArrayList>();
            // Watermark maps are keyed by the entry id string. Each value starts as a null
            // placeholder that the fetch step fills in.
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionLatestConversationEntryWithRelated = new ArrayMap<ByteBuffer, ArrayList>();
            // Keyed by the conversation's lastActivityTimestamp, so the related entry is matched
            // by timestamp value rather than by id.
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityConversationEntryWithRelated = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // Collect relation keys first, then load the related rows in bulk
            while (_cursor.moveToNext()) {
              final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierActiveParticipantsCollection = _collectionActiveParticipant.get(_key);
              // A key seen again reuses its list, so two rows with the same identifier share one
              // list and are fetched once.
              if (_tmpIdentifierActiveParticipantsCollection == null) {
                _tmpIdentifierActiveParticipantsCollection = new ArrayList();
                _collectionActiveParticipant.put(_key, _tmpIdentifierActiveParticipantsCollection);
              }
              final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierConversationEntriesCollection = _collectionConversationEntry.get(_key_1);
              if (_tmpIdentifierConversationEntriesCollection == null) {
                _tmpIdentifierConversationEntriesCollection = new ArrayList();
                _collectionConversationEntry.put(_key_1, _tmpIdentifierConversationEntriesCollection);
              }
              final String _key_2 = _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) ? null : _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              // Null watermark ids are never added as keys. Those rows get a null link later.
              if (_key_2 != null) {
                // The containsKey check keeps an existing placeholder, so a repeated id is looked
                // up only once.
                if (!_collectionInboundHighWatermarkEntryWithRelated.containsKey(_key_2)) {
                  _collectionInboundHighWatermarkEntryWithRelated.put(_key_2, null);
                }
              }
              final String _key_3 = _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) ? null : _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              if (_key_3 != null) {
                if (!_collectionOutboundHighWatermarkEntryWithRelated.containsKey(_key_3)) {
                  _collectionOutboundHighWatermarkEntryWithRelated.put(_key_3, null);
                }
              }
              final ByteBuffer _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierLatestConversationEntriesCollection = _collectionLatestConversationEntryWithRelated.get(_key_4);
              if (_tmpIdentifierLatestConversationEntriesCollection == null) {
                _tmpIdentifierLatestConversationEntriesCollection = new ArrayList();
                _collectionLatestConversationEntryWithRelated.put(_key_4, _tmpIdentifierLatestConversationEntriesCollection);
              }
              final long _key_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Rows with equal timestamps share one slot.
              if (!_collectionLastActivityConversationEntryWithRelated.containsKey(_key_5)) {
                _collectionLastActivityConversationEntryWithRelated.put(_key_5, null);
              }
            }
            // Rewinds to before the first row so the result pass can start again from the top.
            _cursor.moveToPosition(-1);
            // The fetch helpers must run after key collection and before rows are built. They fill
            // the maps in place, and the result pass only reads them.
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipant);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(ConversationDao_Impl.this, _collectionConversationEntry);
            // The inbound and outbound maps go through the same helper. Each map is filled on its
            // own, so one entry id present in both is loaded twice.
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLatestConversationEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAsLongcomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLastActivityConversationEntryWithRelated);
            final DatabaseConversationWithRelated _result;
            // LIMIT 1 means at most one row is read here. No row gives a null result.
            if(_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              // DatabaseConversation is null only when every one of its columns is null. A single
              // non-null column is enough to build it.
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
                // lastActivityTimestamp is a primitive long, so unlike the other columns it has no
                // null branch.
                _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                  _tmpPreChatSubmissionTimestamp = null;
                } else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
                }
                _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
              }  else  {
                _tmpConversation = null;
              }
              ArrayList _tmpActiveParticipant_1 = null;
              // The row's identifier blob is wrapped again to look up the lists the fetch step
              // filled. A missing key falls back to an empty list, never null.
              final ByteBuffer _key_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipant_1 = _collectionActiveParticipant.get(_key_6);
              if (_tmpActiveParticipant_1 == null) {
                _tmpActiveParticipant_1 = new ArrayList();
              }
              ArrayList _tmpConversationEntries_1 = null;
              final ByteBuffer _key_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpConversationEntries_1 = _collectionConversationEntry.get(_key_7);
              if (_tmpConversationEntries_1 == null) {
                _tmpConversationEntries_1 = new ArrayList();
              }
              DatabaseConversationEntryWithRelated _tmpEntryInboundHighWatermarkLink = null;
              // The link stays null when the id column is null, or when the helper found no entry
              // and left the null placeholder.
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _tmpEntryInboundHighWatermarkLink = _collectionInboundHighWatermarkEntryWithRelated.get(_tmpKey);
              }
              DatabaseConversationEntryWithRelated _tmpEntryOutboundHighWatermarkLink = null;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _tmpEntryOutboundHighWatermarkLink = _collectionOutboundHighWatermarkEntryWithRelated.get(_tmpKey_1);
              }
              ArrayList _tmpLatestConversationEntries_1 = null;
              final ByteBuffer _key_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpLatestConversationEntries_1 = _collectionLatestConversationEntryWithRelated.get(_key_8);
              if (_tmpLatestConversationEntries_1 == null) {
                _tmpLatestConversationEntries_1 = new ArrayList();
              }
              DatabaseConversationEntryWithRelated _tmpLastActivityConversationEntry = null;
              final long _key_9 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // A LongSparseArray miss returns null, so the last-activity entry may be null even
              // when the conversation exists.
              _tmpLastActivityConversationEntry = _collectionLastActivityConversationEntryWithRelated.get(_key_9);
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpActiveParticipant_1,_tmpConversationEntries_1,_tmpEntryInboundHighWatermarkLink,_tmpEntryOutboundHighWatermarkLink,_tmpLatestConversationEntries_1,_tmpLastActivityConversationEntry);
            } else {
              _result = null;
            }
            // Success is marked before returning. endTransaction in the outer finally then
            // commits. If an exception skips this line, the transaction is rolled back instead.
            ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
            // The span gets status OK only on this success path. On an exception it is finished
            // without a status.
            if (_sentry_childSpan != null) {
              _sentry_childSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal return and
            // exception.
            _cursor.close();
          }
        } finally {
          // Runs after the cursor is closed, whether or not the query threw.
          ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).endTransaction();
          if (_sentry_childSpan != null) {
            // The span is always finished, on success or failure, after the transaction ends.
            _sentry_childSpan.finish();
          }
        }
      }

      // The statement is shared by every re-run of call() while the Flow is collected. It can only
      // be released once the Callable itself is discarded.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits up to limit conversations, oldest activity first, each with its relations.
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readByLastActivityAscAsFlow(int limit) {
    // createdAt breaks ties between equal lastActivityTimestamp values. A negative limit means no
    // upper bound in SQLite, so every row is returned.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for binding. The query text and its placeholder count stay
    // fixed.
    _statement.bindLong(_argIndex, limit);
    // Same watched tables as readAsFlow. Any change in a related table re-runs the whole list
    // query.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<DatabaseConversationWithRelated> call() {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_childSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // One transaction covers the page query and all bulk relation fetches, so every item
        // reflects the same state.
        ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(ConversationDao_Impl.getDatabase(ConversationDao_Impl.this), _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            // Content-comparing ByteBuffer keys let one map slot collect relations for each
            // distinct conversation identifier.
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipant = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntry = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionLatestConversationEntryWithRelated = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityConversationEntryWithRelated = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // Collect relation keys first, then load the related rows in bulk
            while (_cursor.moveToNext()) {
              final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierActiveParticipantsCollection = _collectionActiveParticipant.get(_key);
              if (_tmpIdentifierActiveParticipantsCollection == null) {
                _tmpIdentifierActiveParticipantsCollection = new ArrayList();
                _collectionActiveParticipant.put(_key, _tmpIdentifierActiveParticipantsCollection);
              }
              final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierConversationEntriesCollection = _collectionConversationEntry.get(_key_1);
              if (_tmpIdentifierConversationEntriesCollection == null) {
                _tmpIdentifierConversationEntriesCollection = new ArrayList();
                _collectionConversationEntry.put(_key_1, _tmpIdentifierConversationEntriesCollection);
              }
              final String _key_2 = _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) ? null : _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              if (_key_2 != null) {
                if (!_collectionInboundHighWatermarkEntryWithRelated.containsKey(_key_2)) {
                  _collectionInboundHighWatermarkEntryWithRelated.put(_key_2, null);
                }
              }
              final String _key_3 = _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) ? null : _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              if (_key_3 != null) {
                if (!_collectionOutboundHighWatermarkEntryWithRelated.containsKey(_key_3)) {
                  _collectionOutboundHighWatermarkEntryWithRelated.put(_key_3, null);
                }
              }
              final ByteBuffer _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList _tmpIdentifierLatestConversationEntriesCollection = _collectionLatestConversationEntryWithRelated.get(_key_4);
              if (_tmpIdentifierLatestConversationEntriesCollection == null) {
                _tmpIdentifierLatestConversationEntriesCollection = new ArrayList();
                _collectionLatestConversationEntryWithRelated.put(_key_4, _tmpIdentifierLatestConversationEntriesCollection);
              }
              final long _key_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Conversations sharing a lastActivityTimestamp share one slot and get the same
              // related entry.
              if (!_collectionLastActivityConversationEntryWithRelated.containsKey(_key_5)) {
                _collectionLastActivityConversationEntryWithRelated.put(_key_5, null);
              }
            }
            // Required here, because the result loop below uses moveToNext and would otherwise
            // start past the last row.
            _cursor.moveToPosition(-1);
            // These must complete before the result loop. The loop only reads the filled maps and
            // runs no queries of its own.
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipant);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(ConversationDao_Impl.this, _collectionConversationEntry);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLatestConversationEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAsLongcomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLastActivityConversationEntryWithRelated);
            // Presized to the row count. Items are added in cursor order, which keeps the ORDER BY
            // ordering.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              // A row with every conversation column null yields an item whose conversation is
              // null. The item is still added to the list.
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
              }  else  {
                _tmpConversation = null;
              }
              // Each item's lists come from the shared maps. A missing key gives an empty list.
              ArrayList _tmpActiveParticipant_1 = null;
              final ByteBuffer _key_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipant_1 = _collectionActiveParticipant.get(_key_6);
              if (_tmpActiveParticipant_1 == null) {
                _tmpActiveParticipant_1 = new ArrayList();
              }
              ArrayList _tmpConversationEntries_1 = null;
              final ByteBuffer _key_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpConversationEntries_1 = _collectionConversationEntry.get(_key_7);
              if (_tmpConversationEntries_1 == null) {
                _tmpConversationEntries_1 = new ArrayList();
              }
              // Null when the row has no inbound id or no entry was found for it.
              DatabaseConversationEntryWithRelated _tmpEntryInboundHighWatermarkLink = null;
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _tmpEntryInboundHighWatermarkLink = _collectionInboundHighWatermarkEntryWithRelated.get(_tmpKey);
              }
              DatabaseConversationEntryWithRelated _tmpEntryOutboundHighWatermarkLink = null;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _tmpEntryOutboundHighWatermarkLink = _collectionOutboundHighWatermarkEntryWithRelated.get(_tmpKey_1);
              }
              ArrayList _tmpLatestConversationEntries_1 = null;
              final ByteBuffer _key_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpLatestConversationEntries_1 = _collectionLatestConversationEntryWithRelated.get(_key_8);
              if (_tmpLatestConversationEntries_1 == null) {
                _tmpLatestConversationEntries_1 = new ArrayList();
              }
              DatabaseConversationEntryWithRelated _tmpLastActivityConversationEntry = null;
              final long _key_9 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Null when no entry was loaded for this timestamp.
              _tmpLastActivityConversationEntry = _collectionLastActivityConversationEntryWithRelated.get(_key_9);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpActiveParticipant_1,_tmpConversationEntries_1,_tmpEntryInboundHighWatermarkLink,_tmpEntryOutboundHighWatermarkLink,_tmpLatestConversationEntries_1,_tmpLastActivityConversationEntry);
              _result.add(_item);
            }
            // Marked only after every row is built. An exception before this point rolls back in
            // the outer finally.
            ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
            if (_sentry_childSpan != null) {
              _sentry_childSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).endTransaction();
          if (_sentry_childSpan != null) {
            _sentry_childSpan.finish();
          }
        }
      }

      // The statement stays acquired across all Flow re-runs and is released only when this
      // Callable is discarded.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
