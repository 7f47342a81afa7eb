/*
 * Implements the conversation data-access layer on Room. Whole DatabaseConversation rows, and
 * partial updates of them, are written through adapters and shared statements. Conversations are
 * read back with their related rows as one-shot results, Flows or PagingSources. Each read walks
 * the conversation cursor twice: the first pass collects relation keys into ArrayMap or
 * LongSparseArray placeholders, then the cursor is rewound, loaders fill each placeholder, and the
 * second pass assembles DatabaseConversationWithRelated objects by key lookup. The loaders nest
 * the same pattern, so an entry pulls in its message, which pulls in attachments, option items,
 * rich links and web views. Writes and relational reads run in a transaction, inside a Sentry
 * child span when one is active.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.paging.LimitOffsetPagingSource;
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The relation loaders store raw ArrayList values and cast between ArrayMap and Map when copying
 * batch results back. This annotation silences the unchecked-conversion warnings those casts would
 * raise across the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The database that every adapter, shared statement and loader query is built on or run against.
  // The loaders call it directly, so they run inside whatever transaction their caller has opened.
  public final RoomDatabase __db;

  // Inserts whole conversation rows with INSERT OR IGNORE. An insert that would break a uniqueness
  // constraint is skipped instead of replacing the stored row, and the caller sees the result
  // through the returned id.
  public final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  // Deletes a conversation by identifier alone. Every other field of the object passed in is
  // ignored when matching the row.
  public final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  // Rewrites all seven conversation columns of the row whose identifier matches the object's
  // identifier.
  public final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  // Partial update that writes only the inbound high-watermark entry id. The other columns of the
  // matched row keep their stored values.
  public final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation;

  // Partial update that writes only the outbound high-watermark entry id of the matched
  // conversation.
  public final EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation;

  // Partial update that writes only developerName and createdAt. The watermarks, the activity
  // timestamp and the pre-chat timestamp are left alone.
  public final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> __updateAdapterOfConversationStaticValuesUpdateAsDatabaseConversation;

  // Partial update that writes only preChatSubmissionTimestamp on the matched conversation.
  public final EntityDeletionOrUpdateAdapter<ConversationPreChatSubmissionUpdate> __updateAdapterOfConversationPreChatSubmissionUpdateAsDatabaseConversation;

  // Reusable statement that deletes the conversation with one given identifier.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that deletes every conversation sharing a developer name. It can remove
  // many rows in one call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByDeveloperName;

  // Reusable statement for a conditional, forward-only update of lastActivityTimestamp. Its SQL is
  // built in the constructor.
  public final SharedSQLiteStatement __preparedStmtOfTryClaimNotification;

  // Builds each adapter and shared statement once per DAO instance, and they are reused on every
  // call. Because of that, each bind method sets every placeholder on every call, null branch
  // included, and never relies on values left over from a previous use.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indices used below: identifier is 1, developerName 2,
        // createdAt 3, the inbound watermark 4, the outbound watermark 5, lastActivityTimestamp 6
        // and preChatSubmissionTimestamp 7. Reordering one side without the other would write
        // values into the wrong columns.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversation value) {
        // The UUID is stored as a blob produced by UUIDUtil, and the reads turn it back with
        // convertByteToUUID. A null identifier is written as SQL NULL.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getDeveloperName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedAt());
        }
        if (value.getInboundHighWatermarkEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInboundHighWatermarkEntryId());
        }
        if (value.getOutboundHighWatermarkEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutboundHighWatermarkEntryId());
        }
        // lastActivityTimestamp has no null branch and is always bound as a number. This matches
        // every read, which takes the column as a plain long.
        stmt.bindLong(6, value.getLastActivityTimestamp());
        if (value.getPreChatSubmissionTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPreChatSubmissionTimestamp());
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part in the delete, so a stale copy of a conversation still deletes
        // the current row with the same identifier.
        return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversation value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__updateAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also assigns identifier, and placeholder 8 in the WHERE clause receives
        // the same identifier. The row key therefore never changes through this adapter. OR ABORT
        // cancels just this statement if a constraint fails.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversation value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getDeveloperName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedAt());
        }
        if (value.getInboundHighWatermarkEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInboundHighWatermarkEntryId());
        }
        if (value.getOutboundHighWatermarkEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutboundHighWatermarkEntryId());
        }
        stmt.bindLong(6, value.getLastActivityTimestamp());
        if (value.getPreChatSubmissionTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPreChatSubmissionTimestamp());
        }
        // Placeholder 8 is the WHERE key, filled from the same getter as placeholder 1. An object
        // with a null identifier matches no row, because identifier = NULL is never true in SQL,
        // so handle reports 0.
        if (value.getIdentifier() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the full update but limited to two columns. The identifier is bound both
        // as a SET value and as the WHERE key, so only inboundHighWatermarkEntryId actually
        // changes.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInboundHighWatermarkUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        // A null watermark id is written as NULL, which clears the stored inbound watermark.
        if (value.getInboundHighWatermarkEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInboundHighWatermarkEntryId());
        }
        // The WHERE key repeats the identifier bound at position 1.
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>(__db) {
      @Override
      public String createQuery() {
        // Limited to the outbound watermark. The identifier is bound twice, at positions 1 and 3,
        // with the same value.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationOutboundHighWatermarkUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        // A null outbound watermark id clears the column to NULL.
        if (value.getOutboundHighWatermarkEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutboundHighWatermarkEntryId());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__updateAdapterOfConversationStaticValuesUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate>(__db) {
      @Override
      public String createQuery() {
        // Limited to developerName and createdAt, keyed by identifier at placeholder 4.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationStaticValuesUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getDeveloperName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperName());
        }
        // In this update createdAt is bound without a null branch, so it always writes a number.
        // The full insert and update adapters, by contrast, can store NULL in createdAt.
        stmt.bindLong(3, value.getCreatedAt());
        if (value.getIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__updateAdapterOfConversationPreChatSubmissionUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationPreChatSubmissionUpdate>(__db) {
      @Override
      public String createQuery() {
        // Limited to preChatSubmissionTimestamp, keyed by the identifier at placeholder 3.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationPreChatSubmissionUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        // The timestamp is bound as a plain number, so this update always stores a value and has
        // no path that sets the column back to NULL.
        stmt.bindLong(2, value.getPreChatSubmissionTimestamp());
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single-placeholder delete. The delete(UUID) method binds the UUID blob or NULL here, and
        // a NULL key deletes nothing.
        final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeveloperName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on developerName instead of the key, so every conversation with that name goes
        // at once. Binding NULL matches nothing, because developerName = NULL is never true.
        final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTryClaimNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the new timestamp only when the stored one is strictly older. With a stored value
        // of 100, passing 150 updates the row and reports 1 changed row. Passing 100 or 90 leaves
        // the row as it is and reports 0, so a caller can tell whether it moved the timestamp
        // forward.
        final String _query = "\n"
                + "        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n"
                + "        WHERE identifier = ? AND lastActivityTimestamp < ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns no converter classes. Every conversion in this class is done by static converter calls
  // or by the enum helpers below, so there is nothing for the database to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of the map with the DatabaseRichLink whose parentEntryId equals that key. The
  // caller puts keys with null values, and keys that match no row keep null. The map is mutated in
  // place and nothing is returned.
  public final void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final ArrayMap<String, DatabaseRichLink> _map) {
    // The key set is a live view of the map. In the batching path the map is only written through
    // putAll of keys it already holds, so its size and key order stay stable while the loop walks
    // it by index.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound arguments, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      // Each batch gets its own map of at most 999 keys. For 2,500 keys the method recurses three
      // times, with 999, 999 and 502 keys, and each of those calls takes the single-query path.
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch keys go in with null values, just as the caller's did, because the recursive call
        // treats null as "not yet loaded".
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
          // Copies the filled values of this batch back over the matching null placeholders in the
          // caller's map. Without this step the results would be lost along with the inner map.
          _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
          // A fresh map is started, rather than the old one reused, so the next query binds only
          // the next batch's keys.
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder smaller than 999. In the 2,500-key example this is the 502-key
      // batch. When the key count is an exact multiple of 999, _tmpIndex is 0 here and no empty
      // query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One row per rich link, matched on the parent entry id. The IN list is closed after the
    // placeholders are appended.
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas. For three keys the SQL ends in "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no arguments apart from the IN list, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, starting at index 1, which matches the placeholders
    // one-to-one. A null key binds NULL and matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block even if building an object throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. If the column is missing the method returns early and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the SELECT column order above. Adding or reordering a selected
      // column means these numbers have to change with it.
      final int _cursorIndexOfImageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfMimeType = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfParentEntryId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used because every value is still null, so get could not tell a requested
        // key apart from an unknown one.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpAssetUrl;
          if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
            _tmpAssetUrl = null;
          } else {
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          // put replaces whatever is stored under the key. If two rich links share a
          // parentEntryId, the row read last is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parent entry id key with its DatabaseRoutingResult, including the estimated wait
  // time rebuilt from two columns. Keys without a row stay null.
  public final void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      @NonNull final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound arguments, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_tmpInnerMap);
          // Writes this batch's results back into the caller's map before the next batch starts.
          _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the routing result columns. isEWTRequested and estimatedWaitTimeInSeconds are read
    // back into one EstimatedWaitTime value.
    _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEWTRequested = 6;
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          }
          final RoutingFailureType _tmpFailureType;
          final String _tmp;
          // failureType is read as text without an isNull check and passed straight to the
          // converter helper, so a NULL column reaches the helper as a null string.
          _tmp = _cursor.getString(_cursorIndexOfFailureType);
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          // routingType is handled the same way, with no isNull check before the helper.
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
          final String _tmpFailureReason;
          if (_cursor.isNull(_cursorIndexOfFailureReason)) {
            _tmpFailureReason = null;
          } else {
            _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // The EstimatedWaitTime object is null only when both of its columns are NULL. For
          // example, isEWTRequested = 1 with seconds NULL gives EstimatedWaitTime(true, null), and
          // isEWTRequested = 0 with 45 seconds gives EstimatedWaitTime(false, 45).
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTime = null;
          } else {
            final Boolean _tmpIsEWTRequested;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
            }
            // Keeps three states: NULL stays null, 0 becomes false and any other integer becomes
            // true.
            _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTimeInSeconds;
            if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null;
            } else {
              _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          // The constructor takes the wait time before parentEntryId, which is not the order the
          // columns are selected in.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          // If two routing results share a parent entry id, the row read last is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parent entry id key with its DatabaseRoutingWorkResult, which has only an id, a
  // work type and the parent id. Keys without a row stay null.
  public final void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      @NonNull final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound arguments, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingWorkResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseRoutingWorkResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRoutingWorkResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A three-column select keyed on parentEntryId. The key column is found by name below, so the
    // fixed indices only cover the object's fields.
    _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          // workType is read as text with no isNull check and converted by the helper.
          _tmp = _cursor.getString(_cursorIndexOfWorkType);
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          // The last row read wins for a repeated parent entry id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parent entry id key with its DatabaseWebView. The map is raw, so keys are cast to
  // String when batching and values are stored through unchecked puts. Keys without a row stay
  // null.
  public final void loadWebViews(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is Room's bind limit of 999, so batching here has the
    // same effect as the literal 999 used by the loaders above.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseWebView> _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadWebViews(_tmpInnerMap);
          // The cast to a typed Map is needed because the caller's map is raw. The filled values
          // are copied back over the null placeholders.
          _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadWebViews(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    // formattedUrl is selected last but passed to the constructor last as well. queryParams and
    // pathParams are stored as text.
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final var _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfQueryParams = 3;
      final int _cursorIndexOfPathParams = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfFormattedUrl = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final URL _tmpUrl;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUrl);
          }
          // A NULL url column reaches the converter as a null string. Whatever the converter
          // returns becomes the url field unchanged.
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfQueryParams)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
          }
          // Query parameters are stored as one text column and turned into a Map by the converter.
          // The path parameters below go through the same conversion.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
          final Map<String, String> _tmpPathParams;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPathParams)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
          }
          _tmpPathParams = MapConverter.stringToMap(_tmp_2);
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          final URL _tmpFormattedUrl;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
          }
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
          _item_1 = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          // One web view per parent entry id. If there are duplicates, the row read last is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns stored message-type text back into the enum by exact, case-sensitive match on the
  // constant's name. Null returns null. Any other text throws IllegalArgumentException, for
  // example "choicesMessage", so a stored value that matches no constant makes the whole read fail
  // instead of being skipped.
  public final Message.ConversationEntryMessageType toConversationEntryMessageType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "ChoicesMessage": {
          return Message.ConversationEntryMessageType.ChoicesMessage;
        }
        case "StaticContentMessage": {
          return Message.ConversationEntryMessageType.StaticContentMessage;
        }
        case "ChoicesResponseMessage": {
          return Message.ConversationEntryMessageType.ChoicesResponseMessage;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps the stored entry-type text to ConversationEntryType by exact name, nine names in all.
  // Null gives null and unknown text throws, which aborts the query the row came from.
  public final ConversationEntryType toConversationEntryType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Message": {
          return ConversationEntryType.Message;
        }
        case "TypingStoppedIndicator": {
          return ConversationEntryType.TypingStoppedIndicator;
        }
        case "RoutingResult": {
          return ConversationEntryType.RoutingResult;
        }
        case "DeliveryAcknowledgement": {
          return ConversationEntryType.DeliveryAcknowledgement;
        }
        case "ParticipantChanged": {
          return ConversationEntryType.ParticipantChanged;
        }
        case "ReadAcknowledgement": {
          return ConversationEntryType.ReadAcknowledgement;
        }
        case "TypingStartedIndicator": {
          return ConversationEntryType.TypingStartedIndicator;
        }
        case "TypingIndicator": {
          return ConversationEntryType.TypingIndicator;
        }
        case "RoutingWorkResult": {
          return ConversationEntryType.RoutingWorkResult;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Only "AutomatedResponse" is accepted. A message whose reason column is NULL still reads fine,
  // because null maps to null, but any other non-null text throws.
  public final MessageReason toMessageReason(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "AutomatedResponse": {
          return MessageReason.AutomatedResponse;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps "Remove", "Add" and "Unknown" to the participant-change operation. Null gives null, and
  // any other text, including a different letter case, throws.
  public final ParticipantChangedOperation toParticipantChangedOperation(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Remove": {
          return ParticipantChangedOperation.Remove;
        }
        case "Add": {
          return ParticipantChangedOperation.Add;
        }
        case "Unknown": {
          return ParticipantChangedOperation.Unknown;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps the stored pre-chat validation error name to PreChatErrorType. "None" is a real constant
  // here, separate from a null column, which returns null.
  public final PreChatErrorType toPreChatErrorType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "EmailFormat": {
          return PreChatErrorType.EmailFormat;
        }
        case "None": {
          return PreChatErrorType.None;
        }
        case "PhoneFormat": {
          return PreChatErrorType.PhoneFormat;
        }
        case "NumberFormat": {
          return PreChatErrorType.NumberFormat;
        }
        case "MaxLength": {
          return PreChatErrorType.MaxLength;
        }
        case "RequiredField": {
          return PreChatErrorType.RequiredField;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps the stored pre-chat field type name to PreChatFieldType. There are six accepted names;
  // anything else throws and null returns null.
  public final PreChatFieldType toPreChatFieldType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Number": {
          return PreChatFieldType.Number;
        }
        case "ChoiceList": {
          return PreChatFieldType.ChoiceList;
        }
        case "Text": {
          return PreChatFieldType.Text;
        }
        case "Email": {
          return PreChatFieldType.Email;
        }
        case "Phone": {
          return PreChatFieldType.Phone;
        }
        case "Checkbox": {
          return PreChatFieldType.Checkbox;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps the routing failure text. "None" and "Unknown" are both real constants, separate from the
  // null returned for a null input.
  public final RoutingFailureType toRoutingFailureType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Cancelled": {
          return RoutingFailureType.Cancelled;
        }
        case "SubmissionError": {
          return RoutingFailureType.SubmissionError;
        }
        case "RoutingError": {
          return RoutingFailureType.RoutingError;
        }
        case "None": {
          return RoutingFailureType.None;
        }
        case "Unknown": {
          return RoutingFailureType.Unknown;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Accepts only "Initial" and "Transfer". Null gives null and every other string throws.
  public final RoutingType toRoutingType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Initial": {
          return RoutingType.Initial;
        }
        case "Transfer": {
          return RoutingType.Transfer;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Maps the four routing work states by exact name. Null gives null and unknown text throws.
  public final RoutingWorkType toRoutingWorkType(String __text) {
    if (__text == null) {
      return null;
    } else {
      switch(__text) {
        case "Accepted": {
          return RoutingWorkType.Accepted;
        }
        case "Assigned": {
          return RoutingWorkType.Assigned;
        }
        case "Declined": {
          return RoutingWorkType.Declined;
        }
        case "Closed": {
          return RoutingWorkType.Closed;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  // Appends DatabaseActiveParticipant rows to the list stored under each conversation id key.
  // Unlike the single-value loaders, the caller supplies a ready list for each key and this method
  // only adds to it, so keys with no rows keep their empty list.
  public final void loadActiveParticipants(final ArrayMap _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch gets the caller's own list object, not a copy. Appends made by the recursive
        // call therefore land directly in the caller's map, which is why this batching path has no
        // putAll step.
        _tmpInnerMap.put((ByteBuffer) _map.keyAt(_mapIndex), (ArrayList<DatabaseActiveParticipant>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadActiveParticipants(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadActiveParticipants(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    // conversationId is both the filter and the key used to find the target list for each row.
    _stringBuilder.append("SELECT `conversationId`,`subject` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Binds the bytes behind the ByteBuffer key. The keys are built by wrapping a whole blob,
        // so array() returns exactly those 16 bytes.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    final var _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        final byte[] _tmpKey_1;
        _tmpKey_1 = _cursor.getBlob(_itemKeyIndex);
        // The blob is wrapped so the lookup compares content. ByteBuffer equality compares the
        // remaining bytes, while two byte arrays holding the same 16 bytes would not be equal as
        // map keys.
        _tmpKey = ByteBuffer.wrap(_tmpKey_1);
        // A null list means the row's conversation was not asked for, so the row is skipped.
        final ArrayList<DatabaseActiveParticipant> _collection = (ArrayList<DatabaseActiveParticipant>) _map.get(_tmpKey);
        if (_collection != null) {
          final DatabaseActiveParticipant _item_1;
          final UUID _tmpConversationId;
          if (_cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          _item_1 = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject);
          // One participant is appended per row, so a conversation with three active-participant
          // rows ends up with a three-element list.
          _collection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parent entry id key with the single DatabaseAttachment stored for it. Keys without
  // a row stay null, and a repeated parent id keeps the row read last.
  public final void loadAttachments(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseAttachment> _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadAttachments(_tmpInnerMap);
          // Copies this batch's attachments back over the caller's null placeholders.
          _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAttachments(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    // The attachment's parentEntryId is the key, and the same column is also passed to the
    // constructor as the last field.
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final var _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseAttachment _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // Replaces the null placeholder. A second attachment with the same parent id overwrites
          // the first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each menu subject key with a DatabaseClientMenuWithRelated holding the menu and its
  // option items. It runs a nested two-pass load: collect subjects, let loadOptionItems fill their
  // lists, then build the combined objects.
  public final void loadClientMenus(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseClientMenuWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseClientMenuWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadClientMenus(_tmpInnerMap);
          // Writes this batch's combined menu objects back into the caller's map.
          _map.putAll((Map<String, DatabaseClientMenuWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseClientMenuWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadClientMenus(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseClientMenuWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    // A client menu row holds only its subject, so the query just confirms which requested
    // subjects have a menu.
    _stringBuilder.append("SELECT `subject` FROM `DatabaseClientMenu` WHERE `subject` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query sits under a nested loader call, so it runs in the same transaction as the
    // caller's read.
    final var _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subject");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubject = 0;
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionRelatedObjects = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 0 is subject, the only selected column. It is used here by position because the
        // named key index is read only in the second pass.
        _tmpKey = _cursor.getString(0);
        // Creates one empty list per distinct subject. Repeated subjects reuse the same list
        // rather than starting a new one.
        if (_collectionRelatedObjects.get(_tmpKey) == null) {
          _collectionRelatedObjects.put(_tmpKey, new ArrayList<>());
        }
      }
      // Rewinds to before the first row so the second while loop starts again at row one. Without
      // this, moveToNext would return false immediately and no menus would be built.
      _cursor.moveToPosition(-1);
      // Fills each subject's list with its option items through the junction table. The lists
      // start empty, so a menu without options keeps an empty list.
      loadOptionItems(_collectionRelatedObjects);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseClientMenu _tmpRelation;
          // The menu object is null only when subject is NULL, since subject is its only column.
          final boolean _isRelationNull = _cursor.isNull(_cursorIndexOfSubject);
          if (_isRelationNull) {
            _tmpRelation = null;
          } else {
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _tmpRelation = new DatabaseClientMenu(_tmpSubject);
          }
          // Finds the option list by subject, falling back to a new empty list so the combined
          // object never holds a null list.
          ArrayList _tmpObjs = _collectionRelatedObjects.get(_cursor.getString(0));
          if (_tmpObjs == null) {
            _tmpObjs = new ArrayList<>();
          }
          final DatabaseClientMenuWithRelated _item_1 = new DatabaseClientMenuWithRelated(_tmpRelation,_tmpObjs);
          // If a subject appears twice, the second combined object replaces the first, but both
          // share the same option list.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each entry identifier key with a fully related DatabaseConversationEntryWithRelated.
  // That means the entry row plus its sender, message, participant-change entries, reply messages,
  // routing result and routing work result, each loaded in bulk before the entries are built.
  public final void loadConversationEntries(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseConversationEntryWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadConversationEntries(_tmpInnerMap);
          // Copies this batch's related entries back over the caller's null placeholders.
          _map.putAll((Map<String, DatabaseConversationEntryWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadConversationEntries(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseConversationEntryWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    // The key is the entry's identifier column, but most relations below are keyed by entryId,
    // another column of the same row.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final var _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name. A missing column makes the method return before any
      // relation is loaded.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Seven placeholder maps, one per relation of an entry. All of them are keyed by entryId
      // except the reply map keyed by identifier, and each is handed to its loader after the first
      // pass.
      final ArrayMap<String, DatabaseParticipant> _collectionParticipantByEntryId = new ArrayMap<String, DatabaseParticipant>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageByEntryId = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntriesByEntryId = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageReplyByEntryId = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageReplyByIdentifier = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResultByEntryId = new ArrayMap<String, DatabaseRoutingResult>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResultByEntryId = new ArrayMap<String, DatabaseRoutingWorkResult>();
      while (_cursor.moveToNext()) {
        // Every relation except one reads the same entryId value. The repeated getString calls
        // return the same text for the row.
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionParticipantByEntryId.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionMessageByEntryId.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        // The entries relation is one-to-many, so it gets an empty list to append to instead of a
        // null placeholder.
        if (_collectionEntriesByEntryId.get(_tmpKey_2) == null) {
          _collectionEntriesByEntryId.put(_tmpKey_2, new ArrayList<>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionMessageReplyByEntryId.put(_tmpKey_3, null);
        // This reply lookup is keyed by the entry's identifier rather than its entryId, so it
        // finds messages whose inReplyToMessageId equals the identifier.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
        _collectionMessageReplyByIdentifier.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingResultByEntryId.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingWorkResultByEntryId.put(_tmpKey_6, null);
      }
      // Rewinds the cursor so the building pass starts at row one again after the relations are
      // loaded.
      _cursor.moveToPosition(-1);
      // Each loader fills its own map in place. All of them must finish before the second pass,
      // because that pass only reads these maps.
      fillParticipantsByEntryId(_collectionParticipantByEntryId);
      loadMessagesByEntryId(_collectionMessageByEntryId);
      loadEntries(_collectionEntriesByEntryId);
      // The same reply loader is used twice, once with entryId keys and once with identifier keys.
      // Both results end up on every entry.
      loadMessagesByInReplyTo(_collectionMessageReplyByEntryId);
      loadMessagesByInReplyTo(_collectionMessageReplyByIdentifier);
      loadRoutingResults(_collectionRoutingResultByEntryId);
      loadRoutingWorkResults(_collectionRoutingWorkResultByEntryId);
      while (_cursor.moveToNext()) {
        // Rows with a NULL identifier are skipped, since they could not match any requested key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_7)) {
            final DatabaseConversationEntryWithRelated _item_1;
            final DatabaseConversationEntry _tmpEntry;
            // The entry object is null only when all eleven columns are NULL. A row with even one
            // value set produces an object, with null in every NULL field.
            final boolean _isEntryNull = _cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode);
            if (_isEntryNull) {
              _tmpEntry = null;
            } else {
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
              final String _tmpIdentifier_1;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier_1 = null;
              } else {
                _tmpIdentifier_1 = _cursor.getString(_cursorIndexOfIdentifier);
              }
              final ConversationEntryType _tmpEntryType;
              final String _tmp;
              // entryType is read without an isNull check. A NULL column reaches the enum helper
              // as null and comes back as a null type.
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = toConversationEntryType(_tmp);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              // timestamp is read as a plain long with no null branch.
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              // The status is stored as an integer and turned into an enum by the converter.
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              if (_cursor.isNull(_cursorIndexOfEntryId)) {
                _tmpEntryId = null;
              } else {
                _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              }
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              // Any non-zero integer counts as dirty.
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              // The network error is null only when both message and code are NULL. A code of 500
              // with no message gives DatabaseNetworkError(null, 500).
              final boolean _isErrorNull = _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode);
              if (_isErrorNull) {
                _tmpError = null;
              } else {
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
                _tmpError = new DatabaseNetworkError(_tmpMessage,_tmpCode);
              }
              _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier_1,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
            }
            final DatabaseParticipant _tmpParticipant;
            final String _tmpKey_8;
            _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
            // A missing participant stays null. The loader only replaces the placeholders it finds
            // rows for.
            _tmpParticipant = _collectionParticipantByEntryId.get(_tmpKey_8);
            final DatabaseMessageWithRelated _tmpMessage_1;
            final String _tmpKey_9;
            _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpMessage_1 = _collectionMessageByEntryId.get(_tmpKey_9);
            ArrayList _tmpEntries;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpEntries = _collectionEntriesByEntryId.get(_tmpKey_10);
            // Falls back to an empty list for entries whose entryId was not collected, so the
            // combined object always has a list.
            if (_tmpEntries == null) {
              _tmpEntries = new ArrayList<>();
            }
            final DatabaseMessageWithRelated _tmpReplyMessageByEntryId;
            final String _tmpKey_11;
            _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpReplyMessageByEntryId = _collectionMessageReplyByEntryId.get(_tmpKey_11);
            final DatabaseMessageWithRelated _tmpReplyMessageByIdentifier;
            final String _tmpKey_12;
            _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
            // Uses the identifier-keyed reply map, which matches the key used when that map was
            // filled.
            _tmpReplyMessageByIdentifier = _collectionMessageReplyByIdentifier.get(_tmpKey_12);
            final DatabaseRoutingResult _tmpRoutingResult;
            final String _tmpKey_13;
            _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRoutingResult = _collectionRoutingResultByEntryId.get(_tmpKey_13);
            final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
            final String _tmpKey_14;
            _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRoutingWorkResult = _collectionRoutingWorkResultByEntryId.get(_tmpKey_14);
            // The constructor order is entry, sender, message, entries, reply by entryId, reply by
            // identifier, routing result, then routing work result.
            _item_1 = new DatabaseConversationEntryWithRelated(_tmpEntry,_tmpParticipant,_tmpMessage_1,_tmpEntries,_tmpReplyMessageByEntryId,_tmpReplyMessageByIdentifier,_tmpRoutingResult,_tmpRoutingWorkResult);
            _map.put(_tmpKey_7, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads one conversation with all its relations as a suspend call and returns null if no row
  // matches. The query and every relation load run inside one transaction, so all the related rows
  // come from the same state of the database.
  @Override
  public Object read(final UUID conversationId,
      Continuation<? super DatabaseConversationWithRelated> $completion) {
    // LIMIT 1 makes the cursor hold at most one row. The relation maps below therefore get at most
    // one key each.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable through Room's coroutine support, with the transaction flag set to true.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        ISpan _span;
        // A child span is created only when a Sentry span is already active. Otherwise no tracing
        // work is done.
        ISpan _parentSpan = Sentry.getSpan();
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        // The transaction starts before the query. endTransaction runs in the outer finally, so an
        // exception before setTransactionSuccessful rolls back.
        ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(ConversationDao_Impl.databaseOf(ConversationDao_Impl.this), _statement, true, null);
          try {
            // SELECT * leaves column positions up to the table, so each index is looked up by
            // name. A missing column throws instead of returning -1.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            // Placeholder maps for the six relations. List relations are keyed by the identifier
            // blob wrapped in a ByteBuffer, the watermark entries by their id text, and the
            // last-activity entry by the timestamp.
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntries = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionRoutingResultDetails = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            while (_cursor.moveToNext()) {
              // Wrapping the identifier gives content-based equality, so the second pass can find
              // the same list with a freshly wrapped copy of the blob.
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
              // A watermark key is added only when the column is set. A NULL watermark is never
              // queried and resolves to null below.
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
              // The last-activity relation is keyed by the timestamp value alone, not by
              // conversation.
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionLastActivityEntry.put(_tmpKey_5, null);
            }
            // Rewinds so that moveToFirst below, and any relation lookup, starts again from the
            // single row.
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
            // Only the first row is read, and when the cursor is empty the result is null.
            if(_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              // The conversation object is null only when all seven columns are NULL.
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
              // The key is wrapped again for each lookup. Equal bytes give an equal ByteBuffer, so
              // this finds the list created in the first pass.
              final ByteBuffer _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantsCollection_1 = _collectionParticipants.get(_tmpKey_6);
              final ArrayList _tmpParticipants;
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
              // A NULL watermark id gives a null entry without a map lookup.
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
              // The last-activity entry is found by the stored timestamp. Another conversation
              // with the same timestamp would get the same entry.
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final DatabaseConversationEntryWithRelated _tmpLastActivityEntry;
              _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_9);
              // The second and third constructor arguments are the participants list and the
              // conversation entries list, in that order.
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipants,_tmpConversationEntries,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpRoutingResultDetails,_tmpLastActivityEntry);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. If any relation load or
            // conversion throws first, endTransaction rolls back.
            ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).setTransactionSuccessful();
            // The OK status is set only on success. A failed read still finishes its span, but
            // without this status.
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // This statement serves a single call, so it is released here together with the
            // cursor.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Always closes the transaction and the span, on success and on failure alike.
          ConversationDao_Impl.databaseOf(ConversationDao_Impl.this).endTransaction();
          if (_span != null) {
              _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Fills each timestamp key with the conversation entry whose transcriptedTimestamp equals it,
  // together with all of that entry's relations. It is used to attach a conversation's
  // last-activity entry, whose key is its lastActivityTimestamp.
  public final void loadConversationEntries(final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DatabaseConversationEntryWithRelated> _tmpInnerMap = new LongSparseArray<DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read on every iteration, but putAll only overwrites keys already present, so
      // the bound does not change while the loop runs.
      while (_mapIndex < _map.size()) {
        final long _key = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_key, null);

        _mapIndex++;
        _tmpIndex++;

        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // load inner
          loadConversationEntries(_tmpInnerMap);
          // Copies the filled entries back over the caller's null placeholders for this batch of
          // timestamps.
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
    // Matches entries on transcriptedTimestamp. Entries whose transcriptedTimestamp is NULL never
    // match a key.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the timestamps are bound in ascending order. Each
    // one is a plain long and needs no null branch.
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is looked up by name, and the method returns early if it is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Same seven relations as the identifier-keyed loader, collected by entryId except for the
      // one reply map keyed by identifier.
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
        // Reuses an existing list for a repeated entryId, so appends from the entries loader are
        // not split across two lists.
        ArrayList<DatabaseEntriesWithRelated> _tmpEntriesCollection = _collectionEntries.get(_tmpKey_2);
        if (_tmpEntriesCollection == null) {
          _tmpEntriesCollection = new ArrayList<DatabaseEntriesWithRelated>();
          _collectionEntries.put(_tmpKey_2, _tmpEntriesCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionInReplyToMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
        _collectionInReplyToHighWatermarkEntry.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
      }
      // Rewinds before the relation loaders run so the building pass starts at row one.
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
        // The timestamp key is read as a long to match the LongSparseArray keys.
        final long _tmpKey_7 = _cursor.getLong(_itemKeyIndex);
        // Rows whose timestamp was not requested are skipped.
        if (_map.containsKey(_tmpKey_7)) {
          final DatabaseConversationEntry _tmpConversationEntry;
          // The entry object is null only if all eleven selected columns are NULL.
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
            // entryType text goes to the enum helper without an isNull check.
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
            _tmpIsDirty = _tmp_1 != 0;
            final DatabaseNetworkError _tmpNetworkError;
            // An error object exists when either the message or the code is set.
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
          if(_tmpEntriesCollection_1 != null) {
            _tmpEntries = _tmpEntriesCollection_1;
          } else {
            _tmpEntries = new ArrayList<DatabaseEntriesWithRelated>();
          }
          final DatabaseMessageWithRelated _tmpInReplyToMessage;
          _tmpInReplyToMessage = _collectionInReplyToMessage.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseMessageWithRelated _tmpInReplyToHighWatermarkEntry;
          // The identifier-keyed reply map is read with the identifier column, matching how it was
          // filled.
          _tmpInReplyToHighWatermarkEntry = _collectionInReplyToHighWatermarkEntry.get(_cursor.getString(_cursorIndexOfIdentifier));
          final DatabaseRoutingResult _tmpRoutingResult;
          _tmpRoutingResult = _collectionRoutingResult.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseConversationEntryWithRelated _item_1 = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntries,_tmpInReplyToMessage,_tmpInReplyToHighWatermarkEntry,_tmpRoutingResult,_tmpRoutingWorkResult);
          // Entries that share a transcriptedTimestamp overwrite one another. If two entries were
          // both transcribed at 1700, the one read last becomes the value for key 1700.
          _map.put(_tmpKey_7, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseEntriesWithRelated items to the list the caller stored under each entry id.
  // Each item carries the sender participant loaded through its unitId. Keys with no rows keep
  // their empty list.
  public final void loadEntries(
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Passes the caller's list objects into each batch, so the appends are visible without
        // copying back.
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
    // Selects participant-change rows for the requested entry ids. unitId links each row to its
    // sender.
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
        // Collects every distinct unitId. LongSparseArray.put with an existing key only replaces
        // null with null.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
        _collectionSender.put(_tmpKey, null);
      }
      // Rewinds so that, after the senders are loaded, the second loop walks the same rows again.
      _cursor.moveToPosition(-1);
      // _relation_Sender
      loadParticipantsByUnitId(_collectionSender);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // A null list means the row's entryId was not requested, so the row is skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpEntries;
          // The entries object is null only when all four columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfOperation) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfUnitId))) {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final ParticipantChangedOperation _tmpOperation;
            // The operation text is converted to an enum by the helper with no isNull check.
            _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpUnitId;
            // unitId is read as a plain long, so a stored value always becomes a number.
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpEntries = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          } else {
            _tmpEntries = null;
          }
          final DatabaseParticipant _tmpSender;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          // Finds the sender by unitId. A unit with no participant row leaves the sender null.
          _tmpSender = _collectionSender.get(_tmpKey_2);
          final DatabaseEntriesWithRelated _item_1 = new DatabaseEntriesWithRelated(_tmpEntries,_tmpSender);
          // Appends in cursor order, and with no ORDER BY in the query that order is whatever
          // SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns a Flow that emits the conversation with its relations, or null, and runs the read
  // again whenever any listed table changes. The statement is bound once here and reused by every
  // run.
  @Override
  public Flow<DatabaseConversationWithRelated> readAsFlow(UUID conversationId) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // Writing to any of these nineteen tables invalidates the Flow and re-runs the callable. A
    // table left off the list would not refresh the emitted value when it changes.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<DatabaseConversationWithRelated>() {
      @Override
      @SuppressWarnings("deprecation")
      public DatabaseConversationWithRelated call() {
        // Each run opens its own child span, if a span is active at that moment.
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_childSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // Every run is wrapped in its own transaction so that all the relation queries see one
        // consistent state.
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
            // Placeholder maps filled in the first pass and handed to the six relation loaders.
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipant = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntry = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionLatestConversationEntryWithRelated = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityConversationEntryWithRelated = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // Collect relation keys first, then load the related rows in bulk
            while (_cursor.moveToNext()) {
              // The identifier blob is wrapped so that keys compare by content across the repeated
              // wraps of the same bytes.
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
                // The containsKey check only avoids a redundant put, since the value would be null
                // either way.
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
              // Several conversations with the same lastActivityTimestamp share one key and
              // therefore one loaded entry.
              final long _key_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              if (!_collectionLastActivityConversationEntryWithRelated.containsKey(_key_5)) {
                _collectionLastActivityConversationEntryWithRelated.put(_key_5, null);
              }
            }
            // Rewinds so that moveToFirst and the lookups read the row again after the relation
            // loads.
            _cursor.moveToPosition(-1);
            // Each loader is passed this DAO and one placeholder map. Whatever it stores under a
            // key is what the second pass reads for that conversation.
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipant);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(ConversationDao_Impl.this, _collectionConversationEntry);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLatestConversationEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAsLongcomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLastActivityConversationEntryWithRelated);
            final DatabaseConversationWithRelated _result;
            // The query has LIMIT 1, so only the first row is built, and an empty cursor emits
            // null.
            if(_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              // The conversation is null only when every one of its seven columns is NULL.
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
              // Starts as null, so a NULL watermark column or a key the loader did not fill both
              // leave the link null.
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
              _tmpLastActivityConversationEntry = _collectionLastActivityConversationEntryWithRelated.get(_key_9);
              // The seven arguments are the conversation, the active participants list, the
              // entries list, both watermark entries, the latest-entries list and the
              // last-activity entry.
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpActiveParticipant_1,_tmpConversationEntries_1,_tmpEntryInboundHighWatermarkLink,_tmpEntryOutboundHighWatermarkLink,_tmpLatestConversationEntries_1,_tmpLastActivityConversationEntry);
            } else {
              _result = null;
            }
            // Successful only after the whole object is built, so a failure rolls the transaction
            // back.
            ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
            if (_sentry_childSpan != null) {
              _sentry_childSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // Only the cursor is closed. The statement has to stay bound because the Flow reuses
            // it on every run.
            _cursor.close();
          }
        } finally {
          ConversationDao_Impl.getDatabase(ConversationDao_Impl.this).endTransaction();
          if (_sentry_childSpan != null) {
            _sentry_childSpan.finish();
          }
        }
      }

      // Releases the shared statement once the callable object is garbage-collected, which is when
      // no more runs can use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of up to limit conversations with relations, oldest activity first, and
  // refreshes it whenever any listed table changes.
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readByLastActivityAscAsFlow(int limit) {
    // createdAt breaks ties between equal activity timestamps. For two conversations at 500, the
    // one created at 10 comes before the one created at 20.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number. In SQLite a negative LIMIT means no upper bound, so -1
    // returns every conversation.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<DatabaseConversationWithRelated> call() {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_childSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // One transaction per run covers the query and all six relation loads.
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
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipant = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntry = new ArrayMap<ByteBuffer, ArrayList>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntryWithRelated = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList> _collectionLatestConversationEntryWithRelated = new ArrayMap<ByteBuffer, ArrayList>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityConversationEntryWithRelated = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // Collect relation keys first, then load the related rows in bulk
            while (_cursor.moveToNext()) {
              // All three list relations use the same wrapped identifier as their key. Each map
              // has its own key object, but the keys are equal by content.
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
              if (!_collectionLastActivityConversationEntryWithRelated.containsKey(_key_5)) {
                _collectionLastActivityConversationEntryWithRelated.put(_key_5, null);
              }
            }
            // Rewinds after collecting keys so the building loop starts again at row one.
            _cursor.moveToPosition(-1);
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipant);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(ConversationDao_Impl.this, _collectionConversationEntry);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscosalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLatestConversationEntryWithRelated);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAsLongcomsalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionLastActivityConversationEntryWithRelated);
            // Sized to the row count, which is at most the bound limit.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // Each cursor row becomes one result item, in the order the SQL sorted them.
            while(_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              // Builds the conversation unless every column is NULL.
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
              // Conversations with equal activity timestamps get the same last-activity entry
              // object.
              _tmpLastActivityConversationEntry = _collectionLastActivityConversationEntryWithRelated.get(_key_9);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpActiveParticipant_1,_tmpConversationEntries_1,_tmpEntryInboundHighWatermarkLink,_tmpEntryOutboundHighWatermarkLink,_tmpLatestConversationEntries_1,_tmpLastActivityConversationEntry);
              _result.add(_item);
            }
            // Committed only after every row has been converted, so a conversion error rolls back
            // the run.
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

      // The statement outlives each run and is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Pages all conversations, oldest activity first, through a LimitOffsetPagingSource. The source
  // invalidates itself when any listed table changes.
  @Override
  public PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityAscPagedList() {
    // There is no LIMIT here, because the paging source adds the limit and offset for each page it
    // loads.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These table names are what the source watches. A write to any of them invalidates it, and
    // the pager then reloads.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation") {
      // Converts the cursor for one page into result objects, with relations loaded only for the
      // rows in that page.
      @Override
      public List<DatabaseConversationWithRelated> convertRows(
          final Cursor cursor) {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
        // Six placeholder maps, filled from this page's rows only.
        final ArrayMap<ByteBuffer, ArrayList> _collectionClientMenus = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPendingAttachments = new ArrayMap<ByteBuffer, ArrayList>();
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        while (cursor.moveToNext()) {
          // Wraps the identifier blob so the list lookups later match by content.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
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
          // Watermark keys are collected only for rows that have one.
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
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
          // The last-activity relation is keyed by timestamp, so equal timestamps share an entry.
          final long _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _collectionLastActivityEntry.put(_tmpKey_5, null);
        }
        // Rewinds this page's cursor before the relation loads so the building pass covers every
        // row.
        cursor.moveToPosition(-1);
        // Each fetch helper receives this DAO and one map. The second pass reads whatever each
        // helper stores under each key.
        fetchClientMenus(ConversationDao_Impl.this, _collectionClientMenus);
        fetchParticipants(ConversationDao_Impl.this, _collectionParticipants);
        fetchConversationEntries(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntry);
        fetchConversationEntries(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntry);
        fetchPendingAttachments(ConversationDao_Impl.this, _collectionPendingAttachments);
        fetchLastActivityEntries(ConversationDao_Impl.this, _collectionLastActivityEntry);
        // Sized to this page's row count.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversationWithRelated _item;
          final DatabaseConversation _tmpConversation;
          // All-NULL columns give a null conversation. Any set column produces an object.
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
            _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          // Falls back to a new empty list when no list is found for this identifier.
          final ArrayList _tmpClientMenusCollection_1 = _collectionClientMenus.get(ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier)));
          final ArrayList _tmpAllClientMenus;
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
          _tmpKey_9 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _tmpLast_activity_entry = _collectionLastActivityEntry.get(_tmpKey_9);
          // The list arguments here follow the order in which this page's maps were declared.
          _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpAllClientMenus,_tmpAllParticipants,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpAllPendingAttachments,_tmpLast_activity_entry);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a Flow of up to limit conversations, most recent activity first, that re-runs when any
  // listed table changes.
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readByLastActivityDescAsFlow(final int limit) {
    // Newest activity comes first, and newer creation breaks ties. For two rows at activity 500,
    // the one created at 20 comes before the one created at 10.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative limit removes the bound in SQLite, so every conversation is returned.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_db_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room","com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        // Each run opens its own transaction, which the finally block closes.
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
            // First pass: for each row, create the list and placeholder entries that the relation
            // loaders will fill.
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
            // Rewinds before the relation loads so the building loop starts at row one.
            _cursor.moveToPosition(-1);
            fetchClientMenus(ConversationDao_Impl.this, _collectionClientMenus);
            fetchParticipants(ConversationDao_Impl.this, _collectionParticipants);
            fetchConversationEntries(ConversationDao_Impl.this, _collectionInboundHighWatermarkEntry);
            fetchConversationEntries(ConversationDao_Impl.this, _collectionOutboundHighWatermarkEntry);
            fetchPendingAttachments(ConversationDao_Impl.this, _collectionPendingAttachments);
            fetchLastActivityEntries(ConversationDao_Impl.this, _collectionLastActivityEntry);
            // Capacity is the number of rows returned, which is at most limit.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              // The conversation is null only if every column is NULL.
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
              // One combined object per row, appended in the SQL sort order.
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpAllClientMenus,_tmpAllParticipants,_tmpInboundHighWatermarkEntry,_tmpOutboundHighWatermarkEntry,_tmpAllPendingAttachments,_tmpLast_activity_entry);
              _result.add(_item);
            }
            // The run commits only after every row has been built.
            getDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
            if (_sentry_db_span != null) {
              _sentry_db_span.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          getDatabase(ConversationDao_Impl.this).endTransaction();
          if (_sentry_db_span != null) {
            _sentry_db_span.finish();
          }
        }
      }

      // Release is tied to collection of the callable because the Flow keeps reusing the
      // statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads conversations ordered by last activity timestamp, newest first.
   * @return A PagingSource over the conversations with their related rows
   */
  @Override
  public PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityDescPagedList(
      ) {
    // Sorts newest activity first, with newer createdAt breaking ties. The paging source adds the
    // limit and offset.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same nineteen tables, so a write to any related row invalidates the loaded
    // pages.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation") {
      @Override
      public List<DatabaseConversationWithRelated> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
        // The local name differs from the column it reads, which is outboundHighWatermarkEntryId.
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
          // Creates an empty list only the first time an identifier is seen on this page.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey) == null) {
            _collectionParticipants.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatFields.get(_tmpKey_1) == null) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList());
          }
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            // Null watermark ids are skipped, so the later lookup for that row goes straight to
            // null.
            _collectionInboundEntries.put(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundSentHighWatermarkEntryId)) {
            _collectionOutboundSentEntries.put(_cursor.getString(_cursorIndexOfOutboundSentHighWatermarkEntryId), null);
          }
          final ByteBuffer _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionActiveParticipants.get(_tmpKey_2) == null) {
            _collectionActiveParticipants.put(_tmpKey_2, new ArrayList());
          }
          // Keyed by lastActivityTimestamp. A repeated timestamp only replaces null with null.
          _collectionLastActivityEntries.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
        }
        // Rewinds the page cursor so that the relation loads come before the building pass.
        _cursor.moveToPosition(-1);
        // Each access helper receives this DAO and a placeholder map. The second pass reads the
        // maps by the same keys.
        ConversationDao_Impl.accessFillParticipantsWithRelated(ConversationDao_Impl.this, _collectionParticipants);
        ConversationDao_Impl.accessFillPreChatFields(ConversationDao_Impl.this, _collectionPreChatFields);
        ConversationDao_Impl.accessLoadHighWatermarkEntries(ConversationDao_Impl.this, _collectionInboundEntries);
        ConversationDao_Impl.accessLoadHighWatermarkEntries(ConversationDao_Impl.this, _collectionOutboundSentEntries);
        ConversationDao_Impl.accessLoadActiveParticipants(ConversationDao_Impl.this, _collectionActiveParticipants);
        ConversationDao_Impl.accessLoadConversationEntries(ConversationDao_Impl.this, _collectionLastActivityEntries);
        // One result item per row on this page.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DatabaseConversation _item;
          // The conversation is null only when all seven columns are NULL.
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
          // Looks up the last-activity entry by this row's timestamp.
          _tmpLastActivityEntry = _collectionLastActivityEntries.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
          // Lists not found in a map fall back to new empty lists, so no argument here is a null
          // list.
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpLatestInboundHighWatermarkEntry,_tmpLatestOutboundSentHighWatermarkEntry,_tmpActiveParticipantsCollection,_tmpLastActivityEntry));
        }
        return _result;
      }
    };
  }

  // Synchronous read of up to count conversations with relations. It blocks the calling thread and
  // runs the query and the six relation loads in one transaction.
  @Override
  public List<DatabaseConversationWithRelated> readList(int count) {
    // The span is started before the statement is built, so its timing covers the whole call.
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    // There is no ORDER BY, so which rows come back, and in what order, is up to SQLite.
    final String _sql = "SELECT * FROM DatabaseConversation LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQLite a negative count means no limit, so readList(-1) returns every conversation.
    _statement.bindLong(_argIndex, count);
    // Room throws here if the call is made from inside a suspending transaction without holding
    // its thread, which would otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction is held across the query and every relation load, and the outer finally
    // closes it.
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
        // Typed maps here match the parameter types of the fill methods they are passed to.
        final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>();
        final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundSentEntries = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList>();
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivityEntries = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        // Collect the relation keys first, then load the related rows in bulk
        while (_cursor.moveToNext()) {
          // One empty participant list per distinct identifier, filled later by
          // fillParticipantsWithRelated.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey) == null) {
            _collectionParticipants.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatFields.get(_tmpKey_1) == null) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList());
          }
          // Watermark keys are added only for non-null ids.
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
          // A last-activity placeholder keyed by timestamp. Equal timestamps collapse into one
          // key.
          _collectionLastActivityEntries.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
        }
        // Rewinds before the relations are loaded, so the building loop covers every row.
        _cursor.moveToPosition(-1);
        // Appends participants, each with its client menu, to the lists created above.
        fillParticipantsWithRelated(_collectionParticipants);
        // Appends pre-chat fields to each conversation's list, matched on conversationId.
        fillPreChatFields(_collectionPreChatFields);
        loadHighWatermarkEntries(_collectionInboundEntries);
        loadHighWatermarkEntries(_collectionOutboundSentEntries);
        // Appends active participants. The lists were created in the first pass, so nothing needs
        // copying back.
        loadActiveParticipants(_collectionActiveParticipants);
        // Fills each timestamp key with the entry whose transcriptedTimestamp equals it. A
        // conversation whose lastActivityTimestamp is 1700 gets the entry transcribed at 1700, or
        // null if there is none.
        loadConversationEntries(_collectionLastActivityEntries);
        // Capacity is the row count, which is at most count.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DatabaseConversation _item;
          // Builds the conversation unless all seven columns are NULL.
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
          // Conversations that share an activity timestamp receive the same entry object.
          _tmpLastActivityEntry = _collectionLastActivityEntries.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpLatestInboundHighWatermarkEntry,_tmpLatestOutboundSentHighWatermarkEntry,_tmpActiveParticipantsCollection,_tmpLastActivityEntry));
        }
        // Committed only after every row is built, so an exception during the build rolls back.
        __db.setTransactionSuccessful();
        if(_sentrySpan!=null) {_sentrySpan.setStatus(SpanStatus.OK);}
        return _result;
      } finally {
        _cursor.close();
        // Released in finally because the statement serves this single call.
        _statement.release();
      }
    } finally {
      // Always ends the transaction, then closes the span if one was started.
      __db.endTransaction();
      if (_sentrySpan != null) _sentrySpan.finish();
    }
  }

  // Pages all conversations, newest creation first, with relations loaded per page.
  @Override
  @NonNull
  public PagingSource<Integer, DatabaseConversationWithRelated> readPagedList() {
    // SQLite sorts NULL lowest, so conversations with a NULL createdAt come last in this
    // descending order.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation follows the same nineteen tables as the other paged and Flow reads.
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
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatSubmission = new ArrayMap<ByteBuffer, ArrayList>();
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivity = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        while (cursor.moveToNext()) {
          // The first list relation is keyed by the wrapped identifier. The second and third are
          // created the same way.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionDatabaseConversationEntries.get(_tmpKey) == null) {
            _collectionDatabaseConversationEntries.put(_tmpKey, new ArrayList());
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionParticipants.get(_tmpKey_1) == null) {
            _collectionParticipants.put(_tmpKey_1, new ArrayList());
          }
          if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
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
          final long _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _collectionLastActivity.put(_tmpKey_5, null);
        }
        // Rewinds before the relation loads so the second pass walks this page again.
        cursor.moveToPosition(-1);
        // Each static loader receives this DAO and one map, filled by key for the second pass to
        // read.
        ConversationDao_Impl.loadEntriesRelation(ConversationDao_Impl.this, _collectionDatabaseConversationEntries);
        ConversationDao_Impl.loadParticipantsRelation(ConversationDao_Impl.this, _collectionParticipants);
        ConversationDao_Impl.loadConversationEntriesWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
        ConversationDao_Impl.loadConversationEntriesWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
        ConversationDao_Impl.loadPreChatFieldsRelation(ConversationDao_Impl.this, _collectionPreChatSubmission);
        ConversationDao_Impl.loadEntriesByTimestamp(ConversationDao_Impl.this, _collectionLastActivity);
        // One item per page row, in createdAt descending order.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversation _tmpChatData;
          // The conversation is null only when all seven columns are NULL.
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
          // A row with a timestamp not present in the map gets a null last-activity entry.
          _tmpLastActivity = _collectionLastActivity.get(_tmpKey_8);
          // The second argument is the first list relation collected, and the third is the
          // participants list.
          _result.add(new DatabaseConversationWithRelated(_tmpChatData,_tmpEntries,_tmpParticipants,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpPreChatSubmission,_tmpLastActivity));
        }
        return _result;
      }
    };
  }

  // Fills each entry id key with a DatabaseMessageWithRelated: the message row plus its
  // attachment, option items, rich link and web view. Each of these is loaded in bulk by a nested
  // loader before the messages are built.
  public final void loadMessagesByEntryId(@NonNull final ArrayMap<String, DatabaseMessageWithRelated> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are loaded in chunks of 999.
    if (map.size() > 999) {
      // One inner map is reused for every batch and cleared after each. This is safe because
      // putAll has already copied the batch's values into the caller's map.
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
          map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          // Clearing resets the inner map to empty, so the next recursive call binds only the next
          // 999 keys.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadMessagesByEntryId(_tmpInnerMap);
        map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches messages on entryId, which is also the key for every nested relation of the message.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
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
    // Runs inside whatever transaction the caller has open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name, and a missing column leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // Four nested relation maps, all keyed by the message's entryId.
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // Option items are one-to-many, so each entry id gets an empty list to append to.
        if (_collectionOptionItems.get(_tmpKey_1) == null) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRichLink.put(_tmpKey_2, null);
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionWebView.put(_tmpKey_3, null);
      }
      // Rewinds so the message-building pass runs after the nested relations are loaded.
      _cursor.moveToPosition(-1);
      // The four loaders fill their maps in place: attachments, option items, rich links and web
      // views.
      loadAttachments(_collectionAttachments);
      fillOptionItems(_collectionOptionItems);
      loadRichLinks(_collectionRichLink);
      loadWebViews(_collectionWebView);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        if (map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageData;
          // The message object is null only if all six columns are NULL.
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
            // messageType is read without an isNull check. Null text yields a null type, and
            // unknown text throws.
            _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormatType);
            }
            // A NULL formatType reaches the converter as a null string.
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
            // Only "AutomatedResponse" or NULL can be read back here. Any other stored reason
            // throws and fails the whole read.
            _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
            _tmpMessageData = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          final DatabaseAttachment _tmpAttachmentData;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpAttachmentData = _collectionAttachments.get(_tmpKey_5);
          // Falls back to an empty option list when none was collected.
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
          // Replaces the placeholder. A repeated entryId keeps the message read last.
          map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageData,_tmpAttachmentData,_tmpOptionItems,_tmpRichLink,_tmpWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each message id key with the message that replies to it, meaning the row whose
  // inReplyToMessageId equals the key, together with that reply's attachment, options, rich link
  // and web view. Keys with no reply stay null.
  public final void loadMessagesByInReplyTo(@NonNull final ArrayMap<String, DatabaseMessageWithRelated> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are loaded in chunks of 999.
    if (map.size() > 999) {
      // The inner map is reused across batches and cleared after each one's values have been
      // copied back.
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
          // Copies the replies for this batch back over the null placeholders before clearing.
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
    // Same columns as the entry-id loader, but filtered on inReplyToMessageId.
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
      // The key is the inReplyToMessageId column, not entryId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // The nested relations of a reply are keyed by the reply's own entryId, not by the message
        // it answers.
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
      // Rewinds so the replies are built after their nested relations are loaded.
      _cursor.moveToPosition(-1);
      // Each loader fills its own map in place, keyed by the reply's entryId.
      loadAttachments(_collectionAttachments);
      fillOptionItems(_collectionOptionItems);
      loadRichLinks(_collectionRichLink);
      loadWebViews(_collectionWebView);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        if (map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageData;
          // All six columns must be NULL for the message part to be null.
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
            // Unknown message-type text makes the converter throw.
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
            // Only "AutomatedResponse" or NULL converts without throwing.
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
          // If two messages reply to the same id, the one read last is kept. Replies 'r1' and then
          // 'r2' to message 'm' leave 'r2' under 'm'.
          map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageData,_tmpAttachmentData,_tmpOptionItems,_tmpRichLink,_tmpWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseOptionItem rows to the list stored under each client-menu subject, found
  // through the menu-to-option junction table. Lists of subjects with no options stay empty.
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
        // Batches hold the caller's lists, so appends from the recursive call are already in
        // place.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOptionItems(_tmpInnerMap);
          // Clearing the inner map removes only its references. The caller's map still holds the
          // lists it shares.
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
    // An inner join, so only options that have a junction row with one of the requested subjects
    // are returned.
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
      // Position 4 is the junction's subject, the last selected column, and it serves as the list
      // key.
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      while (_cursor.moveToNext()) {
        // A subject that was not requested gives a null list, and the row is skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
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
          // The option's type column is converted to a format type. NULL reaches the converter as
          // null.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          // sortId is read, but the query has no ORDER BY, so the list is filled in whatever order
          // SQLite returns.
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Advances the conversation's lastActivityTimestamp through the statement returned by the
  // accessor. It returns the number of rows changed.
  @Override
  public Object updateLastActivityTimestamp(final UUID conversationId, final long timestamp,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // A child span is created only if a span is active when the callable runs.
        ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // Takes the shared statement for exclusive use until it is released in the finally block.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.accessUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        // The timestamp is bound at positions 1 and 3, with the conversation id between them at
        // position 2.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        // A null id binds NULL, which matches no row, so the result is 0.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
          _stmt.bindBlob(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        // The transaction starts after binding, and the finally block ends it.
        ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          // Returns the number of rows changed, 0 or 1 for a single identifier.
          final Integer _result = _stmt.executeUpdateDelete();
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).endTransaction();
          if (_child != null) {
            _child.finish();
          }
          // Released last, after the transaction has ended, so the statement can be acquired again
          // by the next caller.
          ConversationDao_Impl.accessUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes only the inbound high-watermark entry id of one conversation. It returns the number of
  // rows updated: 0 if the identifier is unknown or null, otherwise 1.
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
        // Runs the adapter inside a transaction, so a failed update rolls back.
        ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).beginTransaction();
        try {
          // handle returns the count of rows the UPDATE touched. Adding 0 leaves it unchanged.
          final int _result = ConversationDao_Impl.accessInboundHighWatermarkUpdateAdapter(ConversationDao_Impl.this).handle(conversation) + 0;
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          ConversationDao_Impl.accessDatabase(ConversationDao_Impl.this).endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, continuation);
  }

  // Appends option items to the list stored under each entry id, joining through the
  // entry-to-option junction table. Entries without options keep an empty list.
  public final void fillOptionItems(@NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the keys into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are shared with each batch, so no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillOptionItems(_tmpInnerMap);
          // A fresh inner map for each batch keeps each query's IN list to that batch's keys.
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins on optionId and filters by the junction's entryId.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 4 is the junction's entryId, and a null list means the entry was not requested.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(4));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          // Columns 0 to 3 are optionId, title, type and sortId, in that SELECT order.
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          // sortId is read as an int with no null branch.
          _tmpSortId = _cursor.getInt(3);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          // Appended in cursor order, since the SQL sets none.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each entry id key with the participant linked to it through the entry-to-participant
  // junction table. Keys without a link stay null.
  public final void fillParticipantsByEntryId(
      @NonNull final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseParticipant> _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillParticipantsByEntryId(_tmpInnerMap);
          // Copies this batch's participants back over the caller's null placeholders.
          _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillParticipantsByEntryId(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each requested entry's junction row to its participant by subject.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 6 is the junction's entryId, used as the map key.
        _tmpKey = _cursor.getString(6);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(0)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(0);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          // isLocal is stored as an integer, and any non-zero value means true.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(5)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(5);
          }
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // An entry linked to two participants keeps only the one read last, because put replaces
          // the value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each conversation's participants, each paired with its client menu, to the caller's
  // list for that conversation. Participants come through the conversation-to-participant
  // junction, and their menus are loaded in bulk by subject.
  public final void fillParticipantsWithRelated(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batches share the caller's lists, so the appended participants are visible without
        // any copying.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillParticipantsWithRelated(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillParticipantsWithRelated(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each requested conversation's junction row to its participant. Selected column 6 is
    // the junction identifier.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Binds the 16 bytes behind each ByteBuffer key.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Client menus are keyed by participant subject, and the menu loader fills them.
      final ArrayMap<String, DatabaseClientMenuWithRelated> _collectionDatabaseClientMenuWithRelated = new ArrayMap<String, DatabaseClientMenuWithRelated>();
      while (_cursor.moveToNext()) {
        // Column 0 is the participant's subject.
        final String _tmpKey = _cursor.getString(0);
        _collectionDatabaseClientMenuWithRelated.put(_tmpKey, null);
      }
      // Rewinds after the subjects are collected, so the second loop can pair each participant
      // with its loaded menu.
      _cursor.moveToPosition(-1);
      // Fills each subject with its menu and option items. Subjects that have no menu stay null.
      loadClientMenus(_collectionDatabaseClientMenuWithRelated);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_1;
        // The junction identifier blob is wrapped to find the caller's list by content.
        _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(6));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabaseParticipantWithRelated _item_1;
          final DatabaseParticipant _tmpParticipant;
          final boolean _tmpIsNull;
          // The participant is null only if all six participant columns are NULL.
          _tmpIsNull = _cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5);
          if (_tmpIsNull) {
            _tmpParticipant = null;
          } else {
            final String _tmpSubject;
            if (_cursor.isNull(0)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(0);
            }
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            if (_cursor.isNull(2)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(2);
            }
            final String _tmpRole;
            if (_cursor.isNull(3)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(3);
            }
            final String _tmpContext;
            if (_cursor.isNull(4)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(4);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(5)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(5);
            }
            _tmpParticipant = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          }
          final DatabaseClientMenuWithRelated _tmpClientMenu;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          // The menu is looked up by the same subject used when the keys were collected.
          _tmpClientMenu = _collectionDatabaseClientMenuWithRelated.get(_tmpKey_2);
          _item_1 = new DatabaseParticipantWithRelated(_tmpParticipant,_tmpClientMenu);
          // One participant is appended per junction row. A conversation linked to three
          // participants gets three items.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each unitId key with the participant linked through the entries-to-participant junction
  // table. Keys without a link stay null.
  public final void fillParticipantsByUnitId(
      @NonNull final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DatabaseParticipant> _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillParticipantsByUnitId(_tmpInnerMap);
          // Copies this batch's participants back into the caller's map. putAll on a
          // LongSparseArray replaces the null placeholders.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillParticipantsByUnitId(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches the junction's unitId against the requested keys.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Binds the keys from index 0 up, in ascending order because LongSparseArray keeps its keys
      // sorted.
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 is the junction's unitId, read as a long.
        _tmpKey = _cursor.getLong(6);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(0)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(0);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(5)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(5);
          }
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // A unit linked to more than one participant keeps the one read last.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends pre-chat fields to the list stored under each conversation id key. Conversations with
  // no fields keep an empty list.
  public final void fillPreChatFields(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch shares the caller's lists, so nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillPreChatFields(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillPreChatFields(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // order is in backticks because it is an SQL keyword. The column positions 0 to 9 used below
    // follow this list.
    _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // Runs without its own transaction, under whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, and the method returns early if it is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // The conversationId blob is wrapped so the lookup compares bytes.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabasePreChatField> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabasePreChatField _item_1;
          final String _tmpName;
          if (_cursor.isNull(0)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(0);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(1);
          final PreChatFieldType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          // type is read with no isNull check and converted by the helper.
          _tmpType = stringToPreChatFieldType(_tmp);
          final boolean _tmpRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(3);
          // required, isHidden and the other flag columns treat any non-zero integer as true.
          _tmpRequired = _tmp_1 != 0;
          final int _tmpMaxLength;
          // maxLength is read as a plain int, with no null branch.
          _tmpMaxLength = _cursor.getInt(4);
          final String _tmpUserInput;
          if (_cursor.isNull(5)) {
            _tmpUserInput = null;
          } else {
            _tmpUserInput = _cursor.getString(5);
          }
          final PreChatErrorType _tmpErrorType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(6);
          // errorType is read with no isNull check and converted by the helper.
          _tmpErrorType = stringToPreChatErrorType(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(7);
          _tmpIsHidden = _tmp_3 != 0;
          final UUID _tmpConversationId;
          if (_cursor.isNull(8)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(8));
          }
          final PreChatLabels _tmpDisplay;
          final boolean _tmpIsNull;
          // The labels object exists only when the display column is set. A NULL display gives a
          // null PreChatLabels.
          _tmpIsNull = _cursor.isNull(9);
          if (_tmpIsNull) {
            _tmpDisplay = null;
          } else {
            final String _tmpDisplayname;
            if (_cursor.isNull(9)) {
              _tmpDisplayname = null;
            } else {
              _tmpDisplayname = _cursor.getString(9);
            }
            _tmpDisplay = new PreChatLabels(_tmpDisplayname);
          }
          // The constructor takes the labels third, after name and order, which differs from the
          // column order.
          _item_1 = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpDisplay,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Deletes the row whose identifier matches the conversation's identifier and returns the deleted
  // count, 0 or 1.
  @NonNull
  @Override
  public Object delete(@NonNull final DatabaseConversation conversation,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        // Runs the adapter in a transaction, which the finally block closes whatever happens.
        __db.beginTransaction();
        try {
          // handle binds the identifier and returns the number of rows removed.
          final int _total = ConversationDao_Impl.accessDeletionAdapter(ConversationDao_Impl.this).handle(conversation);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts one conversation and returns its row id. Because of OR IGNORE, a conflicting insert
  // changes nothing and returns -1.
  @NonNull
  @Override
  public Object insert(@NonNull final DatabaseConversation conversation,
      @NonNull final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when the insert was ignored.
          final long _result = ConversationDao_Impl.accessInsertionAdapter(ConversationDao_Impl.this).insertAndReturnId(conversation);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Rewrites every column of the matching conversation and returns the number of rows updated.
  @NonNull
  @Override
  public Object update(@NonNull final DatabaseConversation conversation,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          // A conversation whose identifier is not stored updates nothing and returns 0.
          final int _total = ConversationDao_Impl.accessUpdateAdapter(ConversationDao_Impl.this).handle(conversation);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Writes only the outbound high-watermark entry id and returns the number of rows updated.
  @NonNull
  @Override
  public Object updatePartial(
      @NonNull final ConversationOutboundHighWatermarkUpdate conversation,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          // The accessor supplies the adapter, and handle returns the update count.
          final int _total = ConversationDao_Impl.accessPartialUpdateAdapter(ConversationDao_Impl.this).handle(conversation);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Deletes the conversation with the given id through the shared statement and returns how many
  // rows were removed.
  @NonNull
  @Override
  public Object delete(final UUID conversationId,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        // The shared statement is held until the finally block releases it.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.accessDeleteByIdStatement(ConversationDao_Impl.this).acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
        }
        __db.beginTransaction();
        try {
          // Returns 1 when the conversation existed and 0 otherwise, including a null id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
          // Released after the transaction ends, so the next caller can acquire the statement.
          ConversationDao_Impl.accessDeleteByIdStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts a list of conversations in one transaction and returns their row ids.
  @NonNull
  @Override
  public Object insert(
      @NonNull final List<? extends DatabaseConversation> conversation,
      @NonNull final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          // The ids come back in list order, with -1 for each ignored insert. Inserting three
          // conversations where the second already exists gives [id1, -1, id3].
          final List<Long> _result = ConversationDao_Impl.accessInsertionAdapter(ConversationDao_Impl.this).insertAndReturnIdsList(conversation);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Writes only developerName and createdAt, and returns the number of rows updated.
  @Override
  public Object updatePartial(final ConversationStaticValuesUpdate update,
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
          // Adds the adapter's row count to a total that starts at 0.
          _total += ConversationDao_Impl.__getStaticValuesUpdateAdapter(ConversationDao_Impl.this).handle(update);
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

  // Deletes every conversation with the given developer name and returns how many rows went.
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
        // Holds the shared statement for this call and releases it in the finally block.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.__getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        // A null name binds NULL and deletes nothing, because developerName = NULL is never true.
        if (developerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, developerName);
        }
        ConversationDao_Impl.__getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // The count can be larger than 1 when several conversations share the name.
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
          ConversationDao_Impl.__getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes only preChatSubmissionTimestamp and returns the number of rows updated.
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
          // The adapter's row count is the total returned.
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

  // Returns a Flow of up to count conversations created strictly before createdAt, newest first,
  // refreshed whenever any listed table changes.
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readAsFlow(final int count,
      final Long createdAt) {
    // The strict less-than means the conversation at exactly createdAt is left out. With createdAt
    // 1000 and count 20, this gives the 20 newest conversations created before 1000.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL makes createdAt < NULL unknown for every row, so the Flow emits an empty list.
    if (createdAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, createdAt);
    }
    _argIndex = 2;
    // The count is the second parameter. A negative count returns every matching row.
    _statement.bindLong(_argIndex, count);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTransactionSpan = null;
        if (_sentrySpan != null) {
          _sentryTransactionSpan = _sentrySpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        // Each run gets its own transaction around the query and the relation loads.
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
              // The first list relation is keyed by the wrapped identifier. The second and the
              // fifth use the same key scheme.
              final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (_collectionParticipants.get(_tmpKey) == null) {
                _collectionParticipants.put(_tmpKey, new ArrayList());
              }
              final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (_collectionAttachments.get(_tmpKey_1) == null) {
                _collectionAttachments.put(_tmpKey_1, new ArrayList());
              }
              // The two watermark placeholder maps take only non-null ids.
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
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
              // The last-entry placeholder is keyed by timestamp, so equal timestamps share one
              // entry.
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionLastEntry.put(_tmpKey_5, null);
            }
            // Rewinds before the relation loads so the building loop starts at row one.
            _cursor.moveToPosition(-1);
            // Load the related rows for all collected keys.
            ConversationDao_Impl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseAttachment(ConversationDao_Impl.this, _collectionAttachments);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntriesPlaceholders);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntriesPlaceholders_1);
            ConversationDao_Impl.__fetchRelationshipArrayListDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionEntries);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionLastEntry);
            // Capacity is the cursor's row count, at most count.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              // Builds the conversation unless every column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp))) {
                // The blob is read first and converted only when present, so a NULL identifier
                // gives a null UUID.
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
              // Each list relation falls back to an empty list when no list is found for the row.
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
              // Looks up the last entry by this row's lastActivityTimestamp.
              final DatabaseConversationEntryWithRelated _tmpLastActivityEntryCollection = _collectionLastEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipants,_tmpAttachments,_tmpInboundHighWatermarkEntryCollection,_tmpOutboundHighWatermarkEntryCollection,_tmpEntries,_tmpLastActivityEntryCollection);
              _result.add(_item);
            }
            // Commits only after every row has been built.
            ConversationDao_Impl.__getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            if (_sentryTransactionSpan != null) {
              _sentryTransactionSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          ConversationDao_Impl.__getDb(ConversationDao_Impl.this).endTransaction();
          if (_sentryTransactionSpan != null) {
            _sentryTransactionSpan.finish();
          }
        }
      }

      // Frees the reused statement when the callable is collected, because the Flow re-runs the
      // same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
  // exceptions pass through unchanged. The RuntimeException return type lets a caller write "throw
  // rethrowUnchecked(e)" so the compiler treats the path as ending.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T) e;
  }
}
