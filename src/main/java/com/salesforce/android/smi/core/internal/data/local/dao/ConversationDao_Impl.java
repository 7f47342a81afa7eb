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

/**
 * Room-backed data access for the `DatabaseConversation` table. Writes go through adapters and
 * shared statements built once in the constructor, and child rows are loaded by parent entry id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> __updateAdapterOfConversationStaticValuesUpdateAsDatabaseConversation;

  public final EntityDeletionOrUpdateAdapter<ConversationPreChatSubmissionUpdate> __updateAdapterOfConversationPreChatSubmissionUpdateAsDatabaseConversation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByDeveloperName;

  // Reused between calls rather than compiled each time; its argument order is set by the query
  // text built in the constructor.
  public final SharedSQLiteStatement __preparedStmtOfTryClaimNotification;

  // Every statement is bound to the given database. The adapters and shared statements are created
  // once here and reused for the life of this object.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing row with a conflicting key unchanged and raises no error, so
        // inserting a known conversation never overwrites its watermarks or timestamps.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversation value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          // The identifier is stored as the UUID's byte form, so every statement filtering on
          // `identifier` must bind the same bytes; a UUID bound as text would match no row.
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
        // Always bound as a number, never NULL, unlike the nullable columns around it.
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
        // A NULL identifier binds NULL, and `= NULL` is never true in SQL, so such a delete
        // removes no row.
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
        // Rewrites every column of the row matched by identifier. `identifier` is set to the same
        // value the WHERE clause uses, so the key itself never changes.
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
        // Argument 8 repeats the identifier for the WHERE clause; it must stay in step with
        // argument 1.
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
        // Partial update: only the identifier and the inbound watermark are written, so all other
        // columns keep their stored values.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInboundHighWatermarkUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getInboundHighWatermarkEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInboundHighWatermarkEntryId());
        }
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
        // Touches only the outbound watermark; the inbound one is left as stored.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationOutboundHighWatermarkUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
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
        // Writes only `developerName` and `createdAt`; watermarks and timestamps are untouched.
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
        // `createdAt` is always bound as a number here, so this update cannot set it back to NULL.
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
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationPreChatSubmissionUpdate value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        // Always bound as a number, so this partial update cannot clear the pre-chat timestamp to
        // NULL.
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
        final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeveloperName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No key or limit is involved: every conversation with this developer name is removed,
        // possibly several rows.
        final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTryClaimNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compare-and-set on the activity timestamp: argument 1 is the new value, 2 the
        // identifier, 3 the bound to beat. The row changes only when its stored value is strictly
        // lower, so a second claim with the same or an older timestamp changes nothing. For
        // example, with a stored 1000, a claim at 1000 updates no row and a claim at 1001 updates
        // one.
        final String _query = "\n"
                + "        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n"
                + "        WHERE identifier = ? AND lastActivityTimestamp < ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // No type converters are needed; the routing enums are mapped by the string-to-enum helpers
  // called below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills `_map`, keyed by parent entry id, with the rich link whose `parentEntryId` matches. Only
  // keys already in the map are filled; keys with no row keep their current value.
  public final void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound arguments, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied with null values, so after the `putAll` below any key that found no row
        // is null in `_map`. For example, 2500 keys run as batches of 999, 999 and 502.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
          // Copies this batch's results back before the inner map is replaced by a fresh one.
          _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch; skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, one placeholder each, numbered from 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which `IN` never matches, so that key gets no rich link.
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
      // Without a `parentEntryId` column no row can be matched to a key; the finally block still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the SELECT column order; reordering or adding columns there
      // means updating these indexes.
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
        // Rows whose parent id is not a requested key are skipped.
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
          // `put` replaces any earlier value, so when several rows share a parent id the last row
          // read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the rich link fetch: keys are parent entry ids, matching routing results are
  // filled in, batches hold at most 999 keys, and the last matching row wins.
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
          // Read without a NULL check, unlike the other columns; the text goes straight to the
          // enum helper.
          _tmp = _cursor.getString(_cursorIndexOfFailureType);
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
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
          // The wait time is null only when both of its columns are NULL. If either holds a value
          // an object is built, and the other field may still be null, e.g. (1, NULL) gives
          // `EstimatedWaitTime(true, null)`.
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
            // Stored as an integer: NULL stays null, 0 is false and any other value is true.
            _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTimeInSeconds;
            if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null;
            } else {
              _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          // A later row with the same parent id overwrites this one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the other relationship fetches, for routing work results keyed by parent
  // entry id.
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
          // Work type is read without a NULL check and passed directly to the enum helper.
          _tmp = _cursor.getString(_cursorIndexOfWorkType);
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          // When rows share a parent id, the last one read is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
