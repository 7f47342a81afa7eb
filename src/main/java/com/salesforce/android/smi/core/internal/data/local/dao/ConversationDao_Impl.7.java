package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;
  public final EntityDeletionOrUpdateAdapter deleteAdapter;
  public final EntityDeletionOrUpdateAdapter conversationUpdateAdapter;

  @Override
  @NonNull
  public PagingSource<Integer, DatabaseConversationWithRelated> readPagedList() {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These are the tables this source watches. A change in any of them invalidates the paging
    // source. Every table read by the relation loaders in convertRows must stay listed here, or
    // edits to related rows will not refresh the page.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation") {
      @Override
      @NonNull
      protected List<DatabaseConversationWithRelated> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
        final ArrayMap<ByteBuffer, ArrayList> _collectionDatabaseConversationEntries = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        // The value type is a single entry, not a list: each watermark id resolves to at most one
        // related entry.
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatSubmission = new ArrayMap<ByteBuffer, ArrayList>();
        // Keyed by the lastActivityTimestamp value rather than by conversation. Two conversations
        // with equal timestamps look up the same entry below.
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivity = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        while (cursor.moveToNext()) {
          // Each getBlob call returns a new array, and arrays compare by identity. The bytes are
          // wrapped in a ByteBuffer because its equals and hashCode use content, so rows with the
          // same identifier share one key. A fresh wrap in the second pass still finds that key.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionDatabaseConversationEntries.get(_tmpKey) == null) {
            _collectionDatabaseConversationEntries.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey_1) == null) {
            _collectionParticipants.put(_tmpKey_1, new ArrayList());
          }
          // Only non-null watermark ids are collected. A null id gives a null watermark below,
          // with no lookup.
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // The null value is a placeholder; only the key set matters to the loader. A key the
            // loader does not fill stays null, and so does the watermark built from it.
            _collectionInboundHighWatermark.put(_tmpKey_2, null);
          }
          if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_3 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _collectionOutboundHighWatermark.put(_tmpKey_3, null);
          }
          final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatSubmission.get(_tmpKey_4) == null) {
            _collectionPreChatSubmission.put(_tmpKey_4, new ArrayList());
          }
          // Read without a null check. The conversation's lastActivityTimestamp is a primitive
          // long here.
          final long _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _collectionLastActivity.put(_tmpKey_5, null);
        }
        // Rewinds to before the first row so the second loop below starts again at row 0. Without
        // it, the second loop would read nothing and the page would come back empty.
        cursor.moveToPosition(-1);
        // All related data for the page is loaded here, before any result is built. This costs one
        // batched query per relation instead of one query per row.
        ConversationDao_Impl.loadEntriesRelation(ConversationDao_Impl.this, _collectionDatabaseConversationEntries);
        ConversationDao_Impl.loadParticipantsRelation(ConversationDao_Impl.this, _collectionParticipants);
        ConversationDao_Impl.loadConversationEntriesWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
        ConversationDao_Impl.loadConversationEntriesWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
        ConversationDao_Impl.loadPreChatFieldsRelation(ConversationDao_Impl.this, _collectionPreChatSubmission);
        ConversationDao_Impl.loadEntriesByTimestamp(ConversationDao_Impl.this, _collectionLastActivity);
        // Presized to the row count, since exactly one result is added per row.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversation _tmpChatData;
          // A row whose columns are all NULL yields a null conversation. The relation lists are
          // still attached to it.
          if (cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfDeveloperName) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfLastActivityTimestamp) && cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _tmpChatData = null;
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
            _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _tmpChatData = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          // A missing key falls back to an empty list, so list relations are never null.
          // Single-value relations fall back to null instead.
          final ArrayList _collectionDatabaseConversationEntriesItem = _collectionDatabaseConversationEntries.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpEntries;
          if (_collectionDatabaseConversationEntriesItem != null) {
            _tmpEntries = _collectionDatabaseConversationEntriesItem;
          } else {
            _tmpEntries = new ArrayList();
          }
          final ArrayList _collectionParticipantsItem = _collectionParticipants.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpParticipants;
          if (_collectionParticipantsItem != null) {
            _tmpParticipants = _collectionParticipantsItem;
          } else {
            _tmpParticipants = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpInboundHighWatermark;
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_6 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            _tmpInboundHighWatermark = _collectionInboundHighWatermark.get(_tmpKey_6);
          } else {
            _tmpInboundHighWatermark = null;
          }
          final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermark;
          if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_7 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _tmpOutboundHighWatermark = _collectionOutboundHighWatermark.get(_tmpKey_7);
          } else {
            _tmpOutboundHighWatermark = null;
          }
          // Pre-chat fields are keyed by conversation identifier like the other list relations.
          // They fall back to an empty list when the key is absent.
          final ArrayList _collectionPreChatSubmissionItem = _collectionPreChatSubmission.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpPreChatSubmission;
          if (_collectionPreChatSubmissionItem != null) {
            _tmpPreChatSubmission = _collectionPreChatSubmissionItem;
          } else {
            _tmpPreChatSubmission = new ArrayList();
          }
          final DatabaseConversationEntryWithRelated _tmpLastActivity;
          final long _tmpKey_8;
          _tmpKey_8 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // Looks up the entry loaded for this row's timestamp. A timestamp with no loaded entry
          // yields null.
          _tmpLastActivity = _collectionLastActivity.get(_tmpKey_8);
          _result.add(new DatabaseConversationWithRelated(_tmpChatData,_tmpEntries,_tmpParticipants,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpPreChatSubmission,_tmpLastActivity));
        }
        return _result;
      }
    };
  }

  // Fills each key of map, an entryId, with its message and the message's related attachment,
  // option items, rich link and web view. Keys with no matching row keep their existing value.
  public final void loadMessagesByEntryId(@NonNull final ArrayMap<String, DatabaseMessageWithRelated> map) {
    final Set<String> _mapKeySet = map.keySet();
    // An empty key set returns early. Without it, the query would contain an empty "IN ()" list.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are loaded in chunks of 999.
    if (map.size() > 999) {
      // For example, 2500 keys run as three calls of 999, 999 and 502. Each call stays at or under
      // the bound-variable limit.
      final ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadMessagesByEntryId(_tmpInnerMap);
          // Every key in the chunk already exists in map, so putAll only replaces values in place.
          // The map's size and key order stay the same, which keeps _mapIndex valid while the
          // outer loop keeps reading keyAt.
          map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        loadMessagesByEntryId(_tmpInnerMap);
        map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, numbered from 1 in key-set order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The key set was fully bound above. Every exit path, including the early return below, closes
    // the cursor in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      // Without the key column, nothing can be matched back to map. The method returns and leaves
      // every value as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above. Reordering or adding
      // columns there means updating them.
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      // First pass: collects each message's entryId so the child loaders can run once for the
      // whole result. A duplicate entryId keeps the list already created for it.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (_collectionOptionItems.get(_tmpKey_1) == null) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRichLink.put(_tmpKey_2, null);
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionWebView.put(_tmpKey_3, null);
      }
      _cursor.moveToPosition(-1);
      // All child loaders run before the second pass reads their maps.
      loadAttachments(_collectionAttachments);
      fillOptionItems(_collectionOptionItems);
      loadRichLinks(_collectionRichLink);
      loadWebViews(_collectionWebView);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // Skips rows whose key was not requested, so map never gains keys the caller did not
        // supply.
        if (map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageData;
          if (_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageData = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormatType);
            }
            _tmpFormatType = FormatTypeConverter.stringToType(_tmp);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
            }
            final MessageReason _tmpMessageReason;
            _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
            _tmpMessageData = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          final DatabaseAttachment _tmpAttachmentData;
          // The single-value relations are looked up by this row's entryId. Any the loaders did
          // not fill stay null.
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpAttachmentData = _collectionAttachments.get(_tmpKey_5);
          final ArrayList<DatabaseOptionItem> _collectionOptionItemsItem = _collectionOptionItems.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionItems;
          if (_collectionOptionItemsItem != null) {
            _tmpOptionItems = _collectionOptionItemsItem;
          } else {
            _tmpOptionItems = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpRichLink;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRichLink = _collectionRichLink.get(_tmpKey_6);
          final DatabaseWebView _tmpWebView;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpWebView = _collectionWebView.get(_tmpKey_7);
          // Replaces the placeholder value stored under this key with the assembled message.
          map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageData,_tmpAttachmentData,_tmpOptionItems,_tmpRichLink,_tmpWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as loadMessagesByEntryId, except map is keyed by the id the messages reply to, matched
  // against inReplyToMessageId.
  public final void loadMessagesByInReplyTo(@NonNull final ArrayMap<String, DatabaseMessageWithRelated> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are loaded in chunks of 999.
    if (map.size() > 999) {
      final ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadMessagesByInReplyTo(_tmpInnerMap);
          // Every key in the chunk already exists in map, so putAll only replaces values in place.
          // The map's size and key order stay the same, which keeps _mapIndex valid while the
          // outer loop keeps reading keyAt.
          map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadMessagesByInReplyTo(_tmpInnerMap);
        map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without the key column, nothing can be matched back to map. The method returns and leaves
      // every value as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above. Reordering or adding
      // columns there means updating them.
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (_collectionOptionItems.get(_tmpKey_1) == null) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRichLink.put(_tmpKey_2, null);
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionWebView.put(_tmpKey_3, null);
      }
      _cursor.moveToPosition(-1);
      loadAttachments(_collectionAttachments);
      fillOptionItems(_collectionOptionItems);
      loadRichLinks(_collectionRichLink);
      loadWebViews(_collectionWebView);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        if (map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageData;
          if (_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageData = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormatType);
            }
            _tmpFormatType = FormatTypeConverter.stringToType(_tmp);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
            }
            final MessageReason _tmpMessageReason;
            _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
            _tmpMessageData = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          final DatabaseAttachment _tmpAttachmentData;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpAttachmentData = _collectionAttachments.get(_tmpKey_5);
          final ArrayList<DatabaseOptionItem> _collectionOptionItemsItem = _collectionOptionItems.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionItems;
          if (_collectionOptionItemsItem != null) {
            _tmpOptionItems = _collectionOptionItemsItem;
          } else {
            _tmpOptionItems = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpRichLink;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRichLink = _collectionRichLink.get(_tmpKey_6);
          final DatabaseWebView _tmpWebView;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpWebView = _collectionWebView.get(_tmpKey_7);
          // Several replies can share one inReplyToMessageId. Each such row overwrites the
          // previous value for that key, so only the last row in cursor order is kept.
          map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageData,_tmpAttachmentData,_tmpOptionItems,_tmpRichLink,_tmpWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the option items linked through DatabaseClientMenuOptionItemCrossRef to the list
  // stored under each subject key. Keys must already hold a list; rows for a key with no list are
  // dropped.
  public final void loadOptionItems(@NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are loaded in chunks of 999.
    if (map.size() > 999) {
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // Unlike the message loaders, the chunk carries the caller's existing list objects. Rows
        // are added straight into those shared lists, so nothing has to be copied back after each
        // chunk.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOptionItems(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so items arrive in cursor order. sortId is read but not applied here.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The subject column is appended after the four item columns, so it sits at index 4.
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      while (_cursor.moveToNext()) {
        // The lookup uses the row's subject, so one item row can only land in the list of the
        // subject it is joined to.
        final ArrayList<DatabaseOptionItem> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
        // A null list means the subject was not requested, and the row is ignored.
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets the conversation's last activity time and returns the number of rows changed. The true
  // flag runs the work on Room's transaction dispatcher.
  @Override
  public Object updateLastActivityTimestamp(final UUID conversationId, final long timestamp,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan _child = null;
        // A child span is only created inside an active Sentry span. Otherwise the update runs
        // untraced.
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // The statement is shared and must be released. The finally block below returns it even
        // when the update throws.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.accessUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        // The statement takes three parameters in this order: timestamp, conversation id,
        // timestamp. The same timestamp is bound at positions 1 and 3.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The UUID is converted to bytes to match the blob form in which identifiers are read
          // back with convertByteToUUID.
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
          _stmt.bindBlob(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Reached only if the update did not throw. Otherwise endTransaction rolls the change
          // back.
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_child != null) {
            // The span is marked OK only on success, but it is always finished in the finally
            // block.
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).endTransaction();
          if (_child != null) {
            _child.finish();
          }
          ConversationDao_Impl.accessUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes only the fields carried by ConversationInboundHighWatermarkUpdate, through the adapter,
  // inside a transaction. Returns the number of rows it reports as handled.
  @Override
  public Object updatePartial(final ConversationInboundHighWatermarkUpdate conversation,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // setTransactionSuccessful is only reached if handle returns normally. A thrown exception
        // leaves the transaction to roll back in endTransaction.
        ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          final int _result = ConversationDao_Impl.accessInboundHighWatermarkUpdateAdapter(ConversationDao_Impl.this).handle(conversation) + 0;
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).endTransaction();
          // The span is always finished, while its OK status is set only on the success path.
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, continuation);
  }
}
