package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for conversations. The fill methods load related rows for the keys a caller puts in a
 * map, and split the keys so that no query binds more than MAX_BIND_PARAMETER_CNT parameters. Each
 * write method runs in its own transaction and records a Sentry span when one is active.
 */
public final class ConversationDao_Impl extends ConversationDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter conversationUpdateAdapter;

  public final EntityDeletionOrUpdateAdapter entityDeletionOrUpdateAdapter;

  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Appends each option item linked through DatabaseOptionItemCrossRef to the list the caller put
   * under its entry id. Lists are only appended to, never cleared. Rows arrive in whatever order
   * SQLite returns them, since the query has no ORDER BY; sortId is read but not used for ordering
   * here.
   */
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
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch goes straight to the query path in the recursive call, because its size
        // equals the limit. With the limit of 999 and 2,100 keys, this runs for 999 and then 999
        // keys, and the tail check below takes the last 102.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillOptionItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // An exact multiple of the limit leaves an empty tail, which is skipped here.
      if(_tmpIndex > 0) {
        fillOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key. Bind indexes start at 1.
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
        // Column 4 is the junction entryId, the fifth item of the SELECT. Every index read here
        // follows that list, so reordering it means renumbering each read. Rows whose key is not
        // in the map are skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(4));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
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
          _tmpSortId = _cursor.getInt(3);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each value in _map with the participant joined to that entry id. If an entry id has
   * several participants, the last row read wins, since put overwrites.
   */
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
        // Only keys are copied. Values start as null and are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillParticipantsByEntryId(_tmpInnerMap);
          // Participants are single values, not shared lists, so each batch's results land in the
          // batch map and must be copied back. Keys with no matching row keep their null value.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillParticipantsByEntryId(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        _tmpKey = _cursor.getString(6);
        // containsKey is used rather than get, because every value starts as null.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseParticipantWithRelated items, each paired with its client menu, to the lists
   * the caller put under each conversation identifier blob.
   */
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
        // The batch map holds the caller's own lists, so rows appended by the recursive call show
        // up in _map without any copy back.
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
        // The whole backing array is bound, not just the remaining bytes. Each key must therefore
        // be a buffer whose array is exactly the id, positioned at zero, or the bound blob matches
        // nothing. array() also throws for read-only or direct buffers.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // This fill walks the cursor twice. It is also the only fill here that passes true for the
    // copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final ArrayMap<String, DatabaseClientMenuWithRelated> _collectionDatabaseClientMenuWithRelated = new ArrayMap<String, DatabaseClientMenuWithRelated>();
      while (_cursor.moveToNext()) {
        // Column 0 is the participant subject, which also keys the client menus. A null subject
        // gives a null key.
        final String _tmpKey = _cursor.getString(0);
        _collectionDatabaseClientMenuWithRelated.put(_tmpKey, null);
      }
      // Rewind so the second pass sees every row again. The first pass only gathers client menu
      // keys, so that all of them are loaded in one call before any participant is built.
      _cursor.moveToPosition(-1);
      loadClientMenus(_collectionDatabaseClientMenuWithRelated);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_1;
        // The blob is wrapped again only to look up the caller's key. ByteBuffer equality compares
        // remaining bytes, so a fresh wrapper finds the key holding the same id bytes.
        _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(6));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabaseParticipantWithRelated _item_1;
          final DatabaseParticipant _tmpParticipant;
          final boolean _tmpIsNull;
          // The participant is null only when all six columns are null. Any single non-null column
          // builds one, and the missing text fields stay null.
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
          // A subject with no entry in the loaded map yields a null client menu.
          _tmpClientMenu = _collectionDatabaseClientMenuWithRelated.get(_tmpKey_2);
          _item_1 = new DatabaseParticipantWithRelated(_tmpParticipant,_tmpClientMenu);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like fillParticipantsByEntryId but is keyed by a long unitId. Keys are primitives, so
   * there is never a null to bind.
   */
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
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends pre-chat fields to the lists the caller put under each conversation id blob.
   */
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If the result lacks it, the method returns with no
      // list touched, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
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
          _tmpType = stringToPreChatFieldType(_tmp);
          final boolean _tmpRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(3);
          _tmpRequired = _tmp_1 != 0;
          final int _tmpMaxLength;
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
          _tmpErrorType = stringToPreChatErrorType(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(7);
          _tmpIsHidden = _tmp_3 != 0;
          final UUID _tmpConversationId;
          if (_cursor.isNull(8)) {
            _tmpConversationId = null;
          } else {
            // Conversation ids are stored as UUID blobs and decoded with UUIDUtil. The id-based
            // delete binds them with the same encoding.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(8));
          }
          final PreChatLabels _tmpDisplay;
          final boolean _tmpIsNull;
          _tmpIsNull = _cursor.isNull(9);
          // A display object is built only when its single column is non-null. Otherwise display
          // is null, rather than a label holding null text.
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
          _item_1 = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpDisplay,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deletes the given conversation in its own write transaction and returns the total from the
   * deletion adapter.
   */
  @NonNull
  @Override
  public Object delete(@NonNull final DatabaseConversation conversation,
      @NonNull final Continuation<? super Integer> $completion) {
    // The true flag makes Room run the callable as a transaction. The result is delivered through
    // $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // A child span is recorded only when a Sentry span is already active. Otherwise tracing is
        // skipped, and every span call below is guarded by the null check.
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
          _span = null;
        }
        // setTransactionSuccessful must run before endTransaction or the write is rolled back. An
        // exception skips it, so the span then finishes without an OK status.
        __db.beginTransaction();
        try {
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

  /**
   * Inserts one conversation in a write transaction and returns the row id from insertAndReturnId.
   */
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

  /**
   * Updates a full conversation in its own write transaction and returns the adapter's total.
   */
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

  /**
   * Updates from a ConversationOutboundHighWatermarkUpdate rather than a full conversation, in its
   * own write transaction.
   */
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
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in finally, after endTransaction, so the next caller can reuse it even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.accessDeleteByIdStatement(ConversationDao_Impl.this).acquire();
        // A null id is bound as SQL NULL rather than rejected.
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          // UUIDs are stored as blobs, so the id is converted to bytes with the same UUIDUtil
          // encoding used when reading conversation ids.
          _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
        }
        __db.beginTransaction();
        try {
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
          ConversationDao_Impl.accessDeleteByIdStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts every conversation in one transaction. If any insert throws, the transaction is never
   * marked successful and none of the rows are kept.
   */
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
}
