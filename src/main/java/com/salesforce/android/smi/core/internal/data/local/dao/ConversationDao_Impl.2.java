package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Room DAO that reads and writes conversation data through __db. The load methods fill
 * caller-supplied maps in place: each key is a parent id, and each value is replaced with the
 * related rows found for it.
 */
@SuppressWarnings("unchecked")
public final class ConversationDao_Impl extends ConversationDao {
  /**
   * Every loader below runs its query against this database.
   */
  public final RoomDatabase __db;

  /**
   * The update and deletion adapters and the shared statements are created once and reused for the
   * life of this DAO.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseConversationEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseOptionItem;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseParticipant;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseRoutingResult;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabasePreChatEntryInputWithRelated;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByDeveloperName;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfCreateOnUniqueId;

  /**
   * Fills _map, keyed by parentEntryId, with the DatabaseWebView for each key. Keys with no
   * matching row keep a null value, and an empty map issues no query.
   */
  public final void loadWebViews(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so larger key sets are split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys, each loaded by a recursive call. With 2,500
    // keys and a limit of 999, that is three queries of 999, 999 and 502 keys.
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
          // The recursive call fills the chunk map, not the caller's map, so the results are
          // copied back before the chunk map is replaced. Without this step, every key in a split
          // load would stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadWebViews(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key. For example, 3 keys produce `IN (?,?,?)` and an
    // argument count of 3.
    final int _argCount = 0 + _inputSize;
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds SQL NULL. Because `parentEntryId IN (NULL)` matches no row, a null key is
      // always left unfilled.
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
      // If the key column is missing from the result, the method returns early and every value
      // keeps what it held on entry.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above. Reordering that column
      // list requires renumbering them.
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
        // Rows whose key was not requested are ignored. If several rows share a parentEntryId, the
        // last row read replaces earlier ones.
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
          // UrlConverter turns the stored text back into a URL; a null column is passed through to
          // it.
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfQueryParams)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
          }
          // Query and path parameters are stored as text and rebuilt into maps by MapConverter.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when a converter throws partway through the rows.
      _cursor.close();
    }
  }

  /**
   * Maps stored enum names back to constants. A null name gives null, and the match is exact and
   * case-sensitive.
   */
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
          // An unrecognized name throws, so a stored value without a case here makes the whole
          // read fail. Any new enum constant needs a matching case.
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __text);
        }
      }
    }
  }

  /**
   * Same rule as above. Every ConversationEntryType constant that can be stored must appear here,
   * or reading that row throws.
   */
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

  /**
   * Only AutomatedResponse is accepted. Any other stored non-null reason throws.
   */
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

  /**
   * Null gives null, and any name other than Remove, Add or Unknown throws.
   */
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

  /**
   * None is a stored value of its own, distinct from a null column, which gives null.
   */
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

  /**
   * Accepts exactly the six listed field type names; any other name throws.
   */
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

  /**
   * Only Initial and Transfer are accepted.
   */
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

  /**
   * Only the four listed work types are accepted; any other name throws.
   */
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

  /**
   * Appends the DatabaseActiveParticipant rows for each conversationId key into the list already
   * stored as that key's value. Every value must be a non-null list, or rows for that key are
   * dropped.
   */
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
        // Unlike the single-value loaders, each value here is the caller's own list. The recursive
        // call appends into those same lists, so no copy back is needed.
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
        // The key is wrapped in a ByteBuffer so that map lookup compares blob contents rather than
        // array identity. A fresh byte[] from the cursor would never equal the caller's key by
        // reference.
        _tmpKey = ByteBuffer.wrap(_tmpKey_1);
        final ArrayList<DatabaseActiveParticipant> _collection = (ArrayList<DatabaseActiveParticipant>) _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped rather than given a new list.
        if (_collection != null) {
          final DatabaseActiveParticipant _item_1;
          final UUID _tmpConversationId;
          if (_cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            // conversationId is stored as a blob, and UUIDUtil turns it back into a UUID.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          _item_1 = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject);
          _collection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by parentEntryId, with one DatabaseAttachment per key. Missing keys stay
   * null, and if several rows share a key, the last row read wins.
   */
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
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAttachments(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by subject, with each client menu together with its option items. Subjects
   * with no DatabaseClientMenu row keep a null value.
   */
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
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseClientMenuWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadClientMenus(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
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
    // The true flag is passed where the cursor is walked twice and nested loads run between the
    // two walks.
    final var _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subject");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubject = 0;
      // Gathering every subject first lets all option items load in one batched call instead of
      // one query per row.
      final ArrayMap<String, ArrayList> _collectionRelatedObjects = new ArrayMap<String, ArrayList>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 0 is subject, the only selected column, so it serves as both the lookup key and
        // the relation key.
        _tmpKey = _cursor.getString(0);
        if (_collectionRelatedObjects.get(_tmpKey) == null) {
          _collectionRelatedObjects.put(_tmpKey, new ArrayList<>());
        }
      }
      // The first pass only collected keys. Rewinding to -1 lets moveToNext start again at the
      // first row for the pass that builds the results.
      _cursor.moveToPosition(-1);
      loadOptionItems(_collectionRelatedObjects);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseClientMenu _tmpRelation;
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
          // A subject with no option items still gets an empty list, so
          // DatabaseClientMenuWithRelated never receives a null list.
          ArrayList _tmpObjs = _collectionRelatedObjects.get(_cursor.getString(0));
          if (_tmpObjs == null) {
            _tmpObjs = new ArrayList<>();
          }
          final DatabaseClientMenuWithRelated _item_1 = new DatabaseClientMenuWithRelated(_tmpRelation,_tmpObjs);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by identifier, with each conversation entry plus its participant, message,
   * child entries, replies and routing results. An empty map returns at once, and identifiers with
   * no row stay null.
   */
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
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadConversationEntries(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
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
      final ArrayMap<String, DatabaseParticipant> _collectionParticipantByEntryId = new ArrayMap<String, DatabaseParticipant>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageByEntryId = new ArrayMap<String, DatabaseMessageWithRelated>();
      // Entries are the only list-valued relation. Every other relation holds at most one object
      // per key, so those maps start with null values that stay null when no match is found.
      final ArrayMap<String, ArrayList> _collectionEntriesByEntryId = new ArrayMap<String, ArrayList>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageReplyByEntryId = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageReplyByIdentifier = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResultByEntryId = new ArrayMap<String, DatabaseRoutingResult>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResultByEntryId = new ArrayMap<String, DatabaseRoutingWorkResult>();
      while (_cursor.moveToNext()) {
        // Keys are only collected here. The null placeholders mark which ids the loaders below
        // should fill.
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionParticipantByEntryId.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionMessageByEntryId.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (_collectionEntriesByEntryId.get(_tmpKey_2) == null) {
          _collectionEntriesByEntryId.put(_tmpKey_2, new ArrayList<>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionMessageReplyByEntryId.put(_tmpKey_3, null);
        // The reply lookup by identifier is keyed on the identifier column, unlike every other
        // relation, which is keyed on entryId.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
        _collectionMessageReplyByIdentifier.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingResultByEntryId.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRoutingWorkResultByEntryId.put(_tmpKey_6, null);
      }
      // Every related map is filled before the second pass, so each row can read its relations
      // with plain lookups. Each loader receives the full key set of this chunk at once.
      _cursor.moveToPosition(-1);
      fillParticipantsByEntryId(_collectionParticipantByEntryId);
      loadMessagesByEntryId(_collectionMessageByEntryId);
      loadEntries(_collectionEntriesByEntryId);
      loadMessagesByInReplyTo(_collectionMessageReplyByEntryId);
      // Replies are resolved twice, once by entryId and once by identifier, and both results are
      // passed on separately.
      loadMessagesByInReplyTo(_collectionMessageReplyByIdentifier);
      loadRoutingResults(_collectionRoutingResultByEntryId);
      loadRoutingWorkResults(_collectionRoutingWorkResultByEntryId);
      while (_cursor.moveToNext()) {
        // Rows with a null identifier are skipped. They cannot match a requested key, and `IN`
        // never matches NULL.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_7)) {
            final DatabaseConversationEntryWithRelated _item_1;
            final DatabaseConversationEntry _tmpEntry;
            // The entry is null only when every selected column is null. A row with even one
            // non-null column yields a DatabaseConversationEntry.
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
                // conversationId is stored as a blob, and UUIDUtil turns it back into a UUID.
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
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              // An entry type name outside the known set throws here and aborts the whole load.
              _tmpEntryType = toConversationEntryType(_tmp);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              // Status is stored as an int and mapped back by ConversationEntryStatusConverter, so
              // stored values must stay in step with that converter.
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
              // isDirty is stored as an integer, and any nonzero value reads as true, so 1 gives
              // true and 0 gives false.
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              // The error is null only when both message and code are null. For example, a null
              // message with code 404 still yields DatabaseNetworkError(null, 404).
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
            _tmpParticipant = _collectionParticipantByEntryId.get(_tmpKey_8);
            final DatabaseMessageWithRelated _tmpMessage_1;
            final String _tmpKey_9;
            _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpMessage_1 = _collectionMessageByEntryId.get(_tmpKey_9);
            ArrayList _tmpEntries;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpEntries = _collectionEntriesByEntryId.get(_tmpKey_10);
            // An entry with no child entries gets an empty list rather than null.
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
            _tmpReplyMessageByIdentifier = _collectionMessageReplyByIdentifier.get(_tmpKey_12);
            final DatabaseRoutingResult _tmpRoutingResult;
            final String _tmpKey_13;
            _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRoutingResult = _collectionRoutingResultByEntryId.get(_tmpKey_13);
            final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
            final String _tmpKey_14;
            _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRoutingWorkResult = _collectionRoutingWorkResultByEntryId.get(_tmpKey_14);
            // The relation lookups repeat the key reads from the first pass, so both passes must
            // use the same columns as keys.
            _item_1 = new DatabaseConversationEntryWithRelated(_tmpEntry,_tmpParticipant,_tmpMessage_1,_tmpEntries,_tmpReplyMessageByEntryId,_tmpReplyMessageByIdentifier,_tmpRoutingResult,_tmpRoutingWorkResult);
            _map.put(_tmpKey_7, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
