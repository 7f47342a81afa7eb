/*
 * Stores conversation entries in SQLite through Room and reads them back, one
 * DatabaseConversationEntry per row of the DatabaseConversationEntry table. Writes go through four
 * statement adapters built once in the constructor (insert-or-ignore, insert-or-replace, delete by
 * entryId, update by entryId) and two shared UPDATE statements for error and status. Reads load
 * the entry rows first, then gather each row's entryId and identifier into maps. A set of relation
 * fetchers fills those maps with participants, messages, participant-change entries, replies and
 * routing results, in batches of at most 999 keys. The message fetchers in turn fill attachments,
 * option items, rich links and web views, and the participant-change fetcher fills participants by
 * unitId. Every database call opens a Sentry child span when a parent span is active and finishes
 * it when the call ends, whether or not it succeeded.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete ConversationEntryDao that holds its adapters and shared statements as fields, so each
 * is built once per instance and reused by every call rather than rebuilt for each operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  // Database that every adapter, shared statement and query in this class runs against; the
  // relation fetchers read through it directly and rely on the caller's transaction, when there is
  // one.
  public final RoomDatabase __db;

  // INSERT OR IGNORE adapter used by both insert overloads: a row that conflicts with an existing
  // key is skipped silently instead of raising an error, and the existing row keeps all of its
  // columns.
  public final EntityInsertionAdapter<DatabaseConversationEntry> __insertAdapterOfDatabaseConversationEntry;

  // INSERT OR REPLACE adapter used by both blocking save overloads: a conflicting existing row is
  // removed and the new values are written in its place, so every column comes from the passed
  // object.
  public final EntityInsertionAdapter<DatabaseConversationEntry> __replaceAdapterOfDatabaseConversationEntry;

  // Delete adapter that keys on entryId only; every other field of the passed object is ignored
  // when the row is chosen.
  public final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __deletionAdapterOfDatabaseConversationEntry;

  // Update adapter that rewrites all eleven columns of the row whose entryId matches the object's
  // entryId; OR ABORT makes a constraint conflict fail the statement and the call.
  public final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __updateAdapterOfDatabaseConversationEntry;

  // Shared UPDATE for the two error columns, acquired and released by updateError on each call so
  // the compiled statement is reused.
  public final SharedSQLiteStatement __preparedStmtOfUpdateError;

  // Shared UPDATE for the status column with a guard on the current status, acquired and released
  // by updateStatus on each call.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Builds every adapter and shared statement up front; each anonymous subclass only supplies its
  // SQL text and, for the adapters, how an entry's fields map onto the statement's numbered
  // parameters.
  public ConversationEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter numbers 1 to 11 for bind below; adding, removing or
        // reordering a column here means renumbering every bind call in this adapter.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
        // Nullable fields bind SQL NULL rather than a default value, so a missing
        // senderDisplayName, identifier or entryId is stored as NULL and read back as null.
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          // The UUID is stored as a byte blob, so any query that filters on conversationId must
          // bind the same byte form, as readList and readPagedList do.
          byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
          stmt.bindBlob(2, _tmp);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          // Entry type is stored as the enum constant's name; __ConversationEntryType_enumToString
          // throws for a constant it does not list, which aborts this insert.
          String _tmp_1 = __ConversationEntryType_enumToString(value.getEntryType());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          // transcriptedTimestamp is a boxed Long, so only a present value is bound as an integer;
          // timestamp below is a primitive and is always bound.
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        stmt.bindLong(6, value.getTimestamp());
        ConversationEntryStatusConverter _statusConverter = ConversationEntryStatusConverter.INSTANCE;
        // Status is stored as the integer ConversationEntryStatusConverter produces; the guard in
        // the status update statement compares against these same integers, so the mapping must
        // stay stable.
        final int _tmp_2 = ConversationEntryStatusConverter.statusToInt(value.getStatus());
        stmt.bindLong(7, _tmp_2);
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        // Booleans are stored as 1 or 0; every reader in this class turns any non-zero integer
        // back into true.
        final int _tmp_3 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // The embedded error spreads over two columns: a null error writes NULL to both, and
        // readers turn a row with both NULL back into a null error, so the round trip keeps null.
        final DatabaseNetworkError _tmpError = value.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__replaceAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      public String createQuery() {
        // Identical column list and binding to the insert adapter; only the conflict clause
        // differs, so any change to one column list has to be made in both.
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
          stmt.bindBlob(2, _tmp);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          // Same enum-to-name conversion as the insert adapter, so saved and inserted rows hold
          // the same text for each entry type.
          String _tmp_1 = __ConversationEntryType_enumToString(value.getEntryType());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        stmt.bindLong(6, value.getTimestamp());
        ConversationEntryStatusConverter _statusConverter = ConversationEntryStatusConverter.INSTANCE;
        final int _tmp_2 = ConversationEntryStatusConverter.statusToInt(value.getStatus());
        stmt.bindLong(7, _tmp_2);
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        // Same 1 or 0 encoding as the insert adapter, keeping rows from save and insert readable
        // by the same boolean check.
        final int _tmp_3 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final DatabaseNetworkError _tmpError = value.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the entry's entryId; the statement deletes at most the rows carrying that
        // value.
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
        // A null entryId binds NULL, and entryId = NULL is never true in SQL, so no row is deleted
        // and the call reports 0.
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: 1 to 11 are the new column values in the insert order and 12 is the
        // entryId in the WHERE clause.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
          stmt.bindBlob(2, _tmp);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          String _tmp_1 = __ConversationEntryType_enumToString(value.getEntryType());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        stmt.bindLong(6, value.getTimestamp());
        ConversationEntryStatusConverter _statusConverter = ConversationEntryStatusConverter.INSTANCE;
        // Status integer from the same converter as the inserts, so an update cannot write a
        // different encoding than insert or save.
        final int _tmp_2 = ConversationEntryStatusConverter.statusToInt(value.getStatus());
        stmt.bindLong(7, _tmp_2);
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        final int _tmp_3 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final DatabaseNetworkError _tmpError = value.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Parameter 12 repeats the object's entryId from parameter 8, so the update finds the row
        // by the same value it writes back and can never move a row to a different entryId.
        if (value.getEntryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntryId());
        }
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose entryId or whose identifier equals the bound id, so one call reaches
        // the entry whichever id the caller holds; the newlines and spaces around the statement do
        // not change the SQL.
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the new status only on matched rows whose current status is 1 or is at most the new
        // integer. Example: a new status of 3 updates rows currently at 1, 2 or 3, leaves a row at
        // 4 unchanged, and a row at 1 is updated whatever value is set.
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n"
                + "        AND (status = 1 OR status <= ?)\n"
                + "        ";
        return _query;
      }
    };
  }

  // No external type converters are declared; conversions here are done by the static converter
  // methods and the switch-based mappers in this class.
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }

  // Maps a stored messageType string back to its enum. Null stays null; any other unlisted string
  // throws IllegalArgumentException, which propagates out of the read that reached the row.
  public final Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Writes an entry type as its constant's name; the default branch throws for a constant not
  // named in this switch, stopping the bind and the write that called it.
  public final String __ConversationEntryType_enumToString(ConversationEntryType _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case Message: {
        return "Message";
      }
      case ParticipantChanged: {
        return "ParticipantChanged";
      }
      case TypingIndicator: {
        return "TypingIndicator";
      }
      case TypingStartedIndicator: {
        return "TypingStartedIndicator";
      }
      case TypingStoppedIndicator: {
        return "TypingStoppedIndicator";
      }
      case DeliveryAcknowledgement: {
        return "DeliveryAcknowledgement";
      }
      case ReadAcknowledgement: {
        return "ReadAcknowledgement";
      }
      case RoutingResult: {
        return "RoutingResult";
      }
      case RoutingWorkResult: {
        return "RoutingWorkResult";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of __ConversationEntryType_enumToString; case order has no effect, but each name must
  // match exactly what the write side produces, or reading the row throws.
  public final ConversationEntryType __ConversationEntryType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Only "AutomatedResponse" maps to a value; null stays null and any other stored string throws
  // IllegalArgumentException.
  public final MessageReason __MessageReason_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "AutomatedResponse": {
        return MessageReason.AutomatedResponse;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a stored operation name to ParticipantChangedOperation; null stays null and an unlisted
  // string throws.
  public final ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a stored failure type name to RoutingFailureType; null stays null and an unlisted string
  // throws, failing the routing-result read that hit it.
  public final RoutingFailureType __RoutingFailureType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Accepts only "Initial" and "Transfer"; null stays null and anything else throws
  // IllegalArgumentException.
  public final RoutingType __RoutingType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "Initial": {
        return RoutingType.Initial;
      }
      case "Transfer": {
        return RoutingType.Transfer;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a stored work type name to RoutingWorkType; null stays null and any unlisted string
  // throws.
  public final RoutingWorkType __RoutingWorkType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Fills _map, keyed by parent entry id, with the attachment whose parentEntryId equals each key;
  // keys with no attachment keep their null value. The caller must put every wanted key in
  // beforehand, because the key set is both the query input and the place the results are written.
  public final void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> _keySet = _map.keySet();
    // An empty key set returns at once with no query, so callers may pass a map that gathered no
    // rows.
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      // Splits the keys into sub-maps of 999 and recurses on each, since SQLite's long-standing
      // default caps a statement at 999 bound parameters. Example: 2500 keys run as batches of
      // 999, 999 and 502, the last sent by the remainder branch below.
      ArrayMap<String, DatabaseAttachment> _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Only the key is copied; the recursive call writes the found attachment into the
        // sub-map's value slot.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_tmpInnerMap);
          // Copies each batch's results back. putAll only replaces values of keys already present,
          // so _map's size and index order stay fixed and _mapIndex keeps pointing at the next
          // unread key.
          _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
          // A fresh sub-map starts the next batch so keys already queried are not sent again.
          _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; when the key count is an exact multiple of 999 this is
      // skipped because _tmpIndex was just reset to 0.
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds SELECT ... IN (?,?,...) with one placeholder per key; appendPlaceholders writes the
    // comma-separated question marks, so the parameter count always equals the key count.
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows the key set's iteration order, the same set that sized the placeholders; a
    // null key binds NULL, which IN never matches, so that key stays null.
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass over the cursor is enough here, so the query runs without the copy flag the
    // two-pass fetchers pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it were missing the method returns with every value
      // still null, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for keys not in the map are skipped. A key with several attachments ends holding
        // the one from the last row read, because put overwrites the earlier value.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          // Columns are read by fixed position 0 to 4, which must stay in step with the SELECT
          // list above.
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(2)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(2);
          }
          final String _tmpUrl;
          if (_cursor.isNull(3)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(3);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(4)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(4);
          }
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key's list, keyed by a conversation entry's entryId, with every DatabaseEntries row
  // sharing that entryId, each paired with the participant found through its unitId. Lists are
  // filled in place, so the caller must put an empty list under each key before calling.
  public final void __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Unlike the single-value fetchers, the value is copied too: each batch appends into the
        // same list objects the caller holds, so no copy back is needed after the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every participant-change row whose entryId is a requested key; one key can match
    // many rows, which is why the values are lists.
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is walked twice, first for unitIds and then to build results, and the true flag
    // allows DBUtil to return a cursor that can be traversed again from the start.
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
      // A first pass gathers every unitId so one batched participant lookup covers all rows,
      // instead of one query per row.
      final LongSparseArray<DatabaseParticipant> _collectionRelatedParticipant = new LongSparseArray<DatabaseParticipant>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
        _collectionRelatedParticipant.put(_tmpKey, null);
      }
      // Rewinds to before the first row so the second loop starts again at row 0; without it the
      // loop below would find no rows.
      _cursor.moveToPosition(-1);
      // Fills _collectionRelatedParticipant in place with the participant linked to each unitId
      // through DatabaseEntriesParticipantCrossRef.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionRelatedParticipant);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // A row whose entryId is not a requested key has no list and is skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpDatabaseEntry;
          // A row with all four columns NULL yields a null DatabaseEntries; any non-null column
          // makes a full object, with missing strings left null.
          if (_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfOperation) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpDatabaseEntry = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final ParticipantChangedOperation _tmpOperation;
            // A NULL operation column reaches the mapper as null and comes back null; an unlisted
            // name throws and aborts the read.
            _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpDatabaseEntry = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          }
          // Looks the participant up by this row's unitId; a unitId with no joined participant
          // gives null here.
          final DatabaseParticipant _tmpRelatedParticipantId = _collectionRelatedParticipant.get(_cursor.getLong(_cursorIndexOfUnitId));
          // Each row appends, so a key gathers one element per DatabaseEntries row, in cursor
          // order.
          _tmpRelation.add(new DatabaseEntriesWithRelated(_tmpDatabaseEntry,_tmpRelatedParticipantId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key with the message whose own entryId equals the key, together with its
  // attachment, option items, rich link and web view; keys with no message keep their null value.
  public final void __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects messages by their own entryId, one row expected per requested key.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Two passes again, once to collect child keys and once to build results, so the cursor is
    // queried with the true flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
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
      // Four child maps keyed by each message's entryId are filled in one pass and resolved by one
      // batched query each, giving five queries per batch of messages rather than several per row.
      final ArrayMap<String, DatabaseAttachment> _collectionAttachment = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionsId = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        _collectionAttachment.put(_cursor.getString(_cursorIndexOfEntryId), null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // Option lists are created once per key because the option fetcher appends into existing
        // lists and skips keys that have none.
        if (_collectionOptionsId.get(_tmpKey_1) == null) {
          _collectionOptionsId.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        _collectionRichLink.put(_cursor.getString(_cursorIndexOfEntryId), null);
        _collectionWebView.put(_cursor.getString(_cursorIndexOfEntryId), null);
      }
      // Rewinds so the build loop below sees every row again after the child fetches have consumed
      // nothing from this cursor.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipOptionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionsId);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // Only rows whose key was requested are built; others are skipped.
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpCurrentMessagesAndContent;
          // A row with all six columns NULL yields a null DatabaseMessage while the child
          // components are still looked up and attached.
          if (_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpCurrentMessagesAndContent = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            // An unlisted messageType string throws here and stops the whole read that asked for
            // this message.
            _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormatType);
            }
            // FormatTypeConverter receives null for a NULL column, so it decides what a missing
            // format type becomes.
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
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
            _tmpCurrentMessagesAndContent = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          final DatabaseAttachment _tmpCurrentAttachment = _collectionAttachment.get(_cursor.getString(_cursorIndexOfEntryId));
          // An empty list replaces a missing one so DatabaseMessageWithRelated never carries a
          // null options list.
          ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptionsId.get(_cursor.getString(_cursorIndexOfEntryId));
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpCurrentRichLink = _collectionRichLink.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpCurrentWebView = _collectionWebView.get(_cursor.getString(_cursorIndexOfEntryId));
          // One message per key: if several rows share an entryId, the last row read replaces
          // earlier ones.
          _map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpCurrentMessagesAndContent,_tmpCurrentAttachment,_tmpOptionsCollection,_tmpCurrentRichLink,_tmpCurrentWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps as the fetcher above but selects by inReplyToMessageId, so each key receives a
  // message that names the key as the message it replies to. When several messages reply to the
  // same key, put keeps the one read last.
  public final void __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is matched against inReplyToMessageId, so the keys here are ids of messages
    // being replied to, not ids of the replies.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The result key is read from inReplyToMessageId, so each row lands under the id it replies
      // to.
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
      final ArrayMap<String, DatabaseAttachment> _collectionAttachment = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionsId = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        // Child components are still keyed by the reply message's own entryId, since the child
        // tables are queried by parentEntryId against these ids.
        _collectionAttachment.put(_cursor.getString(_cursorIndexOfEntryId), null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (_collectionOptionsId.get(_tmpKey_1) == null) {
          _collectionOptionsId.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        _collectionRichLink.put(_cursor.getString(_cursorIndexOfEntryId), null);
        _collectionWebView.put(_cursor.getString(_cursorIndexOfEntryId), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipOptionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionsId);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      while (_cursor.moveToNext()) {
        // Row key taken from inReplyToMessageId; a reply whose target was not requested is
        // skipped.
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpCurrentMessagesAndContent;
          if (_cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpCurrentMessagesAndContent = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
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
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
            _tmpCurrentMessagesAndContent = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          // Looks up the child attachment under the reply's own entryId, matching how the child
          // map was keyed above.
          final DatabaseAttachment _tmpCurrentAttachment = _collectionAttachment.get(_cursor.getString(_cursorIndexOfEntryId));
          ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptionsId.get(_cursor.getString(_cursorIndexOfEntryId));
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpCurrentRichLink = _collectionRichLink.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpCurrentWebView = _collectionWebView.get(_cursor.getString(_cursorIndexOfEntryId));
          // Stores the reply under the id it answers; a second reply to the same id overwrites the
          // first.
          _map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpCurrentMessagesAndContent,_tmpCurrentAttachment,_tmpOptionsCollection,_tmpCurrentRichLink,_tmpCurrentWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's existing list every DatabaseOptionItem linked to that entryId through
  // the DatabaseOptionItemCrossRef junction; keys without a list are ignored.
  public final void __fetchRelationshipOptionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Lists are copied by reference into each batch, so batch results already sit in the
        // caller's map and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipOptionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOptionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN drops junction rows whose optionId has no matching option. There is no ORDER
    // BY, so items arrive in SQLite's row order and sortId travels with each item.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single pass over the result, so the copy flag is off.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's entryId is the last selected column
      final int _itemKeyIndex = 4;
      while (_cursor.moveToNext()) {
        // A row whose junction entryId has no list in the map yields null and is skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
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
          // The option's type column goes through the same FormatTypeConverter as message format
          // types.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          // sortId is a primitive int, so a NULL column is read through getInt rather than kept as
          // null.
          final int _tmpSortId = _cursor.getInt(3);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key, an entry's entryId, with a participant linked through
  // DatabaseConversationEntryParticipantCrossRef. One participant per key: if an entry links to
  // several subjects, the last row read is kept.
  public final void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseParticipant> _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Only the key is copied into the batch; the recursive call writes the participant into
        // the sub-map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_tmpInnerMap);
          // Copies the batch's participants back; existing keys are replaced in place, so
          // _mapIndex stays valid.
          _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's entryId is selected last so each row can be traced back to the entry it
    // belongs to, and the join keeps only subjects present in DatabaseParticipant.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      // The junction's entryId is the last selected column
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          // isLocal is stored as an integer; any non-zero value reads as true and 0 as false.
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          // Overwrites the key's null placeholder with the built participant.
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same participant lookup keyed by a long unitId through DatabaseEntriesParticipantCrossRef,
  // using LongSparseArray instead of a map so primitive long keys need no boxing.
  public final void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      final LongSparseArray<DatabaseParticipant> _map) {
    // Empty input returns without a query.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      LongSparseArray<DatabaseParticipant> _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Copies keys by index; the recursive call fills each batch's values.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpInnerMap);
          // LongSparseArray.putAll replaces values of keys already present, so indices in _map do
          // not shift while the outer loop walks them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    // The placeholder count comes straight from the sparse array's size because there is no key
    // set view here.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys by index, which in a LongSparseArray runs in ascending key order, matching the
    // placeholder count above.
    for (int _tmpIndex = 0; _tmpIndex < _map.size(); _tmpIndex++) {
      _stmt.bindLong(_argIndex, _map.keyAt(_tmpIndex));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      // The junction's unitId is the last selected column
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        // The junction's unitId is read as a long to match the sparse array's key type.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          // Last joined row for a unitId wins, as put overwrites.
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key, a parent entry id, with its rich link; keys without one keep null, and a key
  // with several rich links ends with the last row read.
  public final void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Key only; the rich link arrives through the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
          // Copies batch results back without changing key positions in _map.
          _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns read by position 0 to 7 below, so this list and those indexes change together.
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with no values filled if the key column is missing from the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpImageId;
          if (_cursor.isNull(0)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final String _tmpUrl;
          if (_cursor.isNull(2)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(2);
          }
          final String _tmpAssetUrl;
          if (_cursor.isNull(3)) {
            _tmpAssetUrl = null;
          } else {
            _tmpAssetUrl = _cursor.getString(3);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(4)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(4);
          }
          final String _tmpDescription;
          if (_cursor.isNull(5)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(5);
          }
          final String _tmpName;
          if (_cursor.isNull(6)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(6);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(7)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(7);
          }
          // Builds the rich link from all eight columns, each null when its column is NULL.
          _map.put(_tmpKey, new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key, a parent entry id, with its routing result; keys without one keep null, and
  // the last matching row wins.
  public final void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(
      final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Key only, same batching as the other single-value fetchers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_tmpInnerMap);
          // Copies batch results back into the caller's map.
          _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The last two columns form the embedded EstimatedWaitTime; the rest map to direct fields.
    _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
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
      // Fixed positions that must match the SELECT list order above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEwtRequested = 6;
      final int _cursorIndexOfEstimatedWaitTimeSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
          // Both routing enum columns go through mappers that throw on an unlisted name, failing
          // this read.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
          final RoutingType _tmpRoutingType;
          _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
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
          // EstimatedWaitTime is null only when both of its columns are NULL. Example:
          // isEWTRequested NULL with 120 seconds gives EstimatedWaitTime(null, 120).
          if (_cursor.isNull(_cursorIndexOfIsEwtRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeSeconds)) {
            _tmpEstimatedWaitTime = null;
          } else {
            final Boolean _tmpIsEwtRequested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEwtRequested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEwtRequested);
            }
            // Three-state flag: NULL gives null, 0 gives false, any other integer gives true.
            _tmpIsEwtRequested = _tmp == null ? null : _tmp != 0;
            final Integer _tmpEstimatedWaitTimeSeconds;
            if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeSeconds)) {
              _tmpEstimatedWaitTimeSeconds = null;
            } else {
              _tmpEstimatedWaitTimeSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeSeconds);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEwtRequested,_tmpEstimatedWaitTimeSeconds);
          }
          // Constructor order differs from column order: estimated wait time comes before
          // parentEntryId, so the arguments must not be reordered to follow the SELECT.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          // Replaces the key's null placeholder with the built result.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key, a parent entry id, with its routing work result; keys without one keep null,
  // and the last matching row wins.
  public final void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingWorkResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Key only; the result is written by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpInnerMap);
          // Copies batch results back into the caller's map at existing positions.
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
    // Three columns, read by positions 0 to 2 below.
    _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; a missing column leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final RoutingWorkType _tmpWorkType;
          // workType must be one of the four listed names or the mapper throws.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(_cursorIndexOfWorkType));
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          // Builds the result from id, work type and parent entry id in that order.
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads every entry of every conversation with all related data. The whole read runs in one
  // transaction through CoroutinesRoom, so the entry rows and the relation queries see one
  // consistent state of the database.
  @Override
  public Object readAllConversationEntries(
      final Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    // No WHERE and no ORDER BY, so rows come back in SQLite's order rather than by time.
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable on Room's transaction dispatcher and suspends the caller
    // until it returns a result or throws.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() {
        // A child span is started only when a span is already active on this thread; otherwise
        // every tracing call below is skipped.
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        // The transaction keeps the main query and the relation queries on the same snapshot, so a
        // concurrent write cannot land between them.
        __db.beginTransaction();
        try {
          // The cursor is walked twice, to gather keys and to build results, so it is queried with
          // the true flag.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * leaves column positions unknown, so each is looked up by name; a missing
            // column throws instead of returning -1.
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Seven maps collect keys in the first pass: six use the entry's entryId and
            // _collectionReplyToMessage uses its identifier.
            final ArrayMap<String, DatabaseParticipant> _collectionRelatedParticipant = new ArrayMap<String, DatabaseParticipant>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyToMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
            while (_cursor.moveToNext()) {
              // A null value marks a key to look up; the fetcher fills it in later.
              _collectionRelatedParticipant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              // Entry lists are created once per key because that fetcher appends into existing
              // lists.
              if (_collectionEntries.get(_tmpKey_2) == null) {
                _collectionEntries.put(_tmpKey_2, new ArrayList<DatabaseEntriesWithRelated>());
              }
              _collectionReplyMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              // Keyed by identifier rather than entryId, so replies that point at the entry's
              // identifier are found.
              _collectionReplyToMessage.put(_cursor.getString(_cursorIndexOfIdentifier), null);
              _collectionRoutingResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionRoutingWorkResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            // Rewinds so the build loop below starts again from the first row.
            _cursor.moveToPosition(-1);
            // Each fetcher below runs in this transaction and fills its map in place before any
            // result is built.
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionRelatedParticipant);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
            // Finds replies whose inReplyToMessageId equals this entry's entryId.
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyMessage);
            // Same reply lookup, but matched against this entry's identifier.
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            // Pre-sized to the row count since each row yields exactly one result element.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntry _item;
              // Only a row with all eleven columns NULL becomes a null entry; timestamp, status
              // and isDirty are read as primitives, so any other row gets a full object.
              if (_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _item = null;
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
                  // The stored blob is turned back into a UUID by the same helper family that
                  // wrote it.
                  final byte[] _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                  _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final ConversationEntryType _tmpEntryType;
                // An unlisted entry type name throws and ends the read with no result list.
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
                // The stored integer goes back through the same converter the writes use.
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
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
                _tmpIsDirty = _tmp_2 != 0;
                final DatabaseNetworkError _tmpError;
                // The error is null only when both columns are NULL. Example: message NULL with
                // code 7 gives DatabaseNetworkError(null, 7).
                if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpError = null;
                } else {
                  final String _tmpErrorMessage;
                  if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                  } else {
                    _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                  }
                  final Integer _tmpErrorCode;
                  if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                    _tmpErrorCode = null;
                  } else {
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                  }
                  _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
                }
                // Constructor order differs from column order: error comes before entryId and
                // isDirty.
                _item = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              }
              // A key the fetcher found nothing for returns null, so each related field may be
              // null.
              final DatabaseParticipant _tmpRelatedParticipantId = _collectionRelatedParticipant.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseMessageWithRelated _tmpMessageId = _collectionMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              ArrayList<DatabaseEntriesWithRelated> _tmpEntriesIdCollection = _collectionEntries.get(_cursor.getString(_cursorIndexOfEntryId));
              // Keeps the entries list non-null even for a row whose key was not in the map.
              if (_tmpEntriesIdCollection == null) {
                _tmpEntriesIdCollection = new ArrayList<DatabaseEntriesWithRelated>();
              }
              final DatabaseMessageWithRelated _tmpInReplyToMessageId = _collectionReplyMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              // Looked up by identifier, matching how _collectionReplyToMessage was keyed.
              final DatabaseMessageWithRelated _tmpReplyToMessage = _collectionReplyToMessage.get(_cursor.getString(_cursorIndexOfIdentifier));
              final DatabaseRoutingResult _tmpRoutingResultId = _collectionRoutingResult.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseRoutingWorkResult _tmpRoutingWorkResultId = _collectionRoutingWorkResult.get(_cursor.getString(_cursorIndexOfEntryId));
              _result.add(new DatabaseConversationEntryWithRelated(_item,_tmpRelatedParticipantId,_tmpMessageId,_tmpEntriesIdCollection,_tmpInReplyToMessageId,_tmpReplyToMessage,_tmpRoutingResultId,_tmpRoutingWorkResultId));
            }
            // Marks the transaction successful only after every row has been built; an exception
            // before this leaves it unmarked and endTransaction rolls back.
            __db.setTransactionSuccessful();
            // The span gets OK status only on this success path; a failing read finishes the span
            // without it.
            if (_actionTrace != null) {
              _actionTrace.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            // Closes the cursor and returns the pooled query object before the transaction ends,
            // on success and on error alike.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction and finishes the span even when building the results threw.
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Reads one entry with all related data, matching the parameter against the entryId column;
  // returns null when no row matches.
  @Override
  public Object readConversationEntry(final String identifier,
      Continuation<? super DatabaseConversationEntryWithRelated> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which entryId = ? never matches, so the result is null.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntryWithRelated>() {
      @Override
      public DatabaseConversationEntryWithRelated call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, DatabaseParticipant> _collectionRelatedParticipant = new ArrayMap<String, DatabaseParticipant>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyToMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
            while (_cursor.moveToNext()) {
              _collectionRelatedParticipant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              if (_collectionEntries.get(_tmpKey_2) == null) {
                _collectionEntries.put(_tmpKey_2, new ArrayList<DatabaseEntriesWithRelated>());
              }
              _collectionReplyMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionReplyToMessage.put(_cursor.getString(_cursorIndexOfIdentifier), null);
              _collectionRoutingResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionRoutingWorkResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionRelatedParticipant);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyMessage);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            final DatabaseConversationEntryWithRelated _result;
            // LIMIT 1 means at most one row; when there is none the relation maps stay empty and
            // the result is null.
            if(_cursor.moveToFirst()) {
              final DatabaseConversationEntry _item;
              // Same all-NULL rule as the list reads: only a row with every column NULL gives a
              // null entry.
              if (_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _item = null;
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
                  final byte[] _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                  _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final ConversationEntryType _tmpEntryType;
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
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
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
                _tmpIsDirty = _tmp_2 != 0;
                final DatabaseNetworkError _tmpError;
                if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpError = null;
                } else {
                  final String _tmpErrorMessage;
                  if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                  } else {
                    _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                  }
                  final Integer _tmpErrorCode;
                  if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                    _tmpErrorCode = null;
                  } else {
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                  }
                  _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
                }
                _item = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              }
              final DatabaseParticipant _tmpRelatedParticipantId = _collectionRelatedParticipant.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseMessageWithRelated _tmpMessageId = _collectionMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              ArrayList<DatabaseEntriesWithRelated> _tmpEntriesIdCollection = _collectionEntries.get(_cursor.getString(_cursorIndexOfEntryId));
              if (_tmpEntriesIdCollection == null) {
                _tmpEntriesIdCollection = new ArrayList<DatabaseEntriesWithRelated>();
              }
              final DatabaseMessageWithRelated _tmpInReplyToMessageId = _collectionReplyMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseMessageWithRelated _tmpReplyToMessage = _collectionReplyToMessage.get(_cursor.getString(_cursorIndexOfIdentifier));
              final DatabaseRoutingResult _tmpRoutingResultId = _collectionRoutingResult.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseRoutingWorkResult _tmpRoutingWorkResultId = _collectionRoutingWorkResult.get(_cursor.getString(_cursorIndexOfEntryId));
              // Wraps the single entry with its related data exactly as each element of the list
              // reads is built.
              _result = new DatabaseConversationEntryWithRelated(_item,_tmpRelatedParticipantId,_tmpMessageId,_tmpEntriesIdCollection,_tmpInReplyToMessageId,_tmpReplyToMessage,_tmpRoutingResultId,_tmpRoutingWorkResultId);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            if (_actionTrace != null) {
              _actionTrace.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Reads one bare entry by its identifier column, without any related data; returns null when no
  // row matches.
  @Override
  public Object readConversationEntryWithId(final String identifier,
      Continuation<? super DatabaseConversationEntry> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntry>() {
      @Override
      public DatabaseConversationEntry call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        // Starts null so the method returns null when the cursor has no row.
        DatabaseConversationEntry _result = null;
        __db.beginTransaction();
        try {
          // A single pass over at most one row, so the copy flag is off.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Unlike the related reads, there is no all-NULL check here; any row found always
            // produces an entry.
            if(_cursor.moveToFirst()) {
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
                final byte[] _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
              }
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              }
              final ConversationEntryType _tmpEntryType;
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
              final int _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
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
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpError = null;
              } else {
                final String _tmpErrorMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpErrorCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              }
              // Builds the bare entry; constructor order again places error before entryId and
              // isDirty.
              _result = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
            }
            __db.setTransactionSuccessful();
            if (_actionTrace != null) {
              _actionTrace.setStatus(SpanStatus.OK);
            }
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
        // Returned after the finally blocks, so the transaction and span are closed first.
        return _result;
      }
    }, $completion);
  }

  // Reads every entry of one conversation, newest timestamp first, with all related data in one
  // transaction.
  @Override
  public Object readList(final UUID conversationId,
      Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversation id binds NULL, which matches no row, so the list comes back empty.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binds the UUID in the same byte form the adapters store, so the blob comparison matches.
      byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
      _statement.bindBlob(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, DatabaseParticipant> _collectionRelatedParticipant = new ArrayMap<String, DatabaseParticipant>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyToMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
            while (_cursor.moveToNext()) {
              _collectionRelatedParticipant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              if (_collectionEntries.get(_tmpKey_2) == null) {
                _collectionEntries.put(_tmpKey_2, new ArrayList<DatabaseEntriesWithRelated>());
              }
              _collectionReplyMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              // Keyed by identifier for the reply-to lookup, like the other related reads.
              _collectionReplyToMessage.put(_cursor.getString(_cursorIndexOfIdentifier), null);
              _collectionRoutingResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionRoutingWorkResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionRelatedParticipant);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyMessage);
            __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            // One element per row, in timestamp-descending order from the query.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntry _item;
              if (_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _item = null;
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
                  final byte[] _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
                  _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final ConversationEntryType _tmpEntryType;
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
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                  _tmpEntryId = null;
                } else {
                  _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final boolean _tmpIsDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
                _tmpIsDirty = _tmp_3 != 0;
                final DatabaseNetworkError _tmpError;
                if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpError = null;
                } else {
                  final String _tmpErrorMessage;
                  if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                  } else {
                    _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                  }
                  final Integer _tmpErrorCode;
                  if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                    _tmpErrorCode = null;
                  } else {
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                  }
                  _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
                }
                _item = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              }
              final DatabaseParticipant _tmpRelatedParticipantId = _collectionRelatedParticipant.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseMessageWithRelated _tmpMessageId = _collectionMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              ArrayList<DatabaseEntriesWithRelated> _tmpEntriesIdCollection = _collectionEntries.get(_cursor.getString(_cursorIndexOfEntryId));
              if (_tmpEntriesIdCollection == null) {
                _tmpEntriesIdCollection = new ArrayList<DatabaseEntriesWithRelated>();
              }
              final DatabaseMessageWithRelated _tmpInReplyToMessageId = _collectionReplyMessage.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseMessageWithRelated _tmpReplyToMessage = _collectionReplyToMessage.get(_cursor.getString(_cursorIndexOfIdentifier));
              final DatabaseRoutingResult _tmpRoutingResultId = _collectionRoutingResult.get(_cursor.getString(_cursorIndexOfEntryId));
              final DatabaseRoutingWorkResult _tmpRoutingWorkResultId = _collectionRoutingWorkResult.get(_cursor.getString(_cursorIndexOfEntryId));
              // Appends in cursor order, which keeps the newest-first ordering.
              _result.add(new DatabaseConversationEntryWithRelated(_item,_tmpRelatedParticipantId,_tmpMessageId,_tmpEntriesIdCollection,_tmpInReplyToMessageId,_tmpReplyToMessage,_tmpRoutingResultId,_tmpRoutingWorkResultId));
            }
            __db.setTransactionSuccessful();
            if (_actionTrace != null) {
              _actionTrace.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Pages one conversation's entries newest first; each page is loaded with its related data by
  // convertRows.
  @Override
  public PagingSource<Integer, DatabaseConversationEntryWithRelated> readPagedList(
      final UUID conversationId) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
      // Same UUID byte form as the writes, so a null id or an unknown id yields no pages.
      _statement.bindBlob(_argIndex, _tmp);
    }
    // Room adds LIMIT and OFFSET to this query for each page; a write to any listed table
    // invalidates the source so the pager loads again.
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseOptionItem", "DatabaseRichLink", "DatabaseWebView", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseConversationEntry") {
      @Override
      public List<DatabaseConversationEntryWithRelated> convertRows(Cursor cursor) {
        final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
        // Same seven key maps as the other related reads, rebuilt for every page.
        final ArrayMap<String, DatabaseParticipant> _collectionRelatedParticipant = new ArrayMap<String, DatabaseParticipant>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyToMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
        final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
        while (cursor.moveToNext()) {
          _collectionRelatedParticipant.put(cursor.getString(_cursorIndexOfEntryId), null);
          _collectionMessage.put(cursor.getString(_cursorIndexOfEntryId), null);
          final String _tmpKey_2 = cursor.getString(_cursorIndexOfEntryId);
          if (_collectionEntries.get(_tmpKey_2) == null) {
            _collectionEntries.put(_tmpKey_2, new ArrayList<DatabaseEntriesWithRelated>());
          }
          _collectionReplyMessage.put(cursor.getString(_cursorIndexOfEntryId), null);
          _collectionReplyToMessage.put(cursor.getString(_cursorIndexOfIdentifier), null);
          _collectionRoutingResult.put(cursor.getString(_cursorIndexOfEntryId), null);
          _collectionRoutingWorkResult.put(cursor.getString(_cursorIndexOfEntryId), null);
        }
        // Rewinds the page cursor so the build loop sees all of its rows.
        cursor.moveToPosition(-1);
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionRelatedParticipant);
        __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
        __fetchRelationshipDatabaseEntriesWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
        __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyMessage);
        __fetchRelationshipDatabaseMessageWithRelatedAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadRoutingDatabaseRoutingResult(_collectionRoutingResult);
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
        // Pre-sized to the page's row count.
        final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DatabaseConversationEntry _item;
          // Same all-NULL rule as the other related reads.
          if (cursor.isNull(_cursorIndexOfSenderDisplayName) && cursor.isNull(_cursorIndexOfConversationId) && cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfEntryType) && cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && cursor.isNull(_cursorIndexOfTimestamp) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfEntryId) && cursor.isNull(_cursorIndexOfIsDirty) && cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
            _item = null;
          } else {
            final String _tmpSenderDisplayName;
            if (cursor.isNull(_cursorIndexOfSenderDisplayName)) {
              _tmpSenderDisplayName = null;
            } else {
              _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
            }
            final UUID _tmpConversationId;
            if (cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              final byte[] _tmp_1 = cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            }
            final String _tmpIdentifier;
            if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
            }
            final ConversationEntryType _tmpEntryType;
            _tmpEntryType = __ConversationEntryType_stringToEnum(cursor.getString(_cursorIndexOfEntryType));
            final Long _tmpTranscriptedTimestamp;
            if (cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
              _tmpTranscriptedTimestamp = null;
            } else {
              _tmpTranscriptedTimestamp = cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
            final ConversationEntryStatus _tmpStatus;
            final int _tmp_2 = cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
            final String _tmpEntryId;
            if (cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = cursor.getString(_cursorIndexOfEntryId);
            }
            final boolean _tmpIsDirty;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsDirty);
            _tmpIsDirty = _tmp_3 != 0;
            final DatabaseNetworkError _tmpError;
            if (cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpError = null;
            } else {
              final String _tmpErrorMessage;
              if (cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
              }
              final Integer _tmpErrorCode;
              if (cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = cursor.getInt(_cursorIndexOfErrorCode);
              }
              _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
            }
            _item = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
          }
          final DatabaseParticipant _tmpRelatedParticipantId = _collectionRelatedParticipant.get(cursor.getString(_cursorIndexOfEntryId));
          final DatabaseMessageWithRelated _tmpMessageId = _collectionMessage.get(cursor.getString(_cursorIndexOfEntryId));
          ArrayList<DatabaseEntriesWithRelated> _tmpEntriesIdCollection = _collectionEntries.get(cursor.getString(_cursorIndexOfEntryId));
          if (_tmpEntriesIdCollection == null) {
            _tmpEntriesIdCollection = new ArrayList<DatabaseEntriesWithRelated>();
          }
          final DatabaseMessageWithRelated _tmpInReplyToMessageId = _collectionReplyMessage.get(cursor.getString(_cursorIndexOfEntryId));
          // Reply-to message looked up by identifier, as in the other related reads.
          final DatabaseMessageWithRelated _tmpReplyToMessage = _collectionReplyToMessage.get(cursor.getString(_cursorIndexOfIdentifier));
          final DatabaseRoutingResult _tmpRoutingResultId = _collectionRoutingResult.get(cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResultId = _collectionRoutingWorkResult.get(cursor.getString(_cursorIndexOfEntryId));
          _result.add(new DatabaseConversationEntryWithRelated(_item,_tmpRelatedParticipantId,_tmpMessageId,_tmpEntriesIdCollection,_tmpInReplyToMessageId,_tmpReplyToMessage,_tmpRoutingResultId,_tmpRoutingWorkResultId));
        }
        // Returns only this page's entries; the paging library handles the order between pages.
        return _result;
      }
    };
  }

  // Fills each key, a parent entry id, with its web view; keys without one keep null, and the last
  // matching row wins.
  public final void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(
      final ArrayMap<String, DatabaseWebView> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseWebView> _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Key only; each batch's web views come back through the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_tmpInnerMap);
          // Copies batch results back without moving any key in _map.
          _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns read by position 0 to 6 below; url, queryParams, pathParams and formattedUrl
    // are stored as text and converted when read.
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column returns with every value left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          // A NULL column is passed to the converters as null, so they decide what a missing URL
          // or parameter map becomes.
          final URL _tmpUrl = UrlConverter.stringToUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_cursor.isNull(3) ? null : _cursor.getString(3));
          final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_cursor.isNull(4) ? null : _cursor.getString(4));
          final String _tmpParentEntryId;
          if (_cursor.isNull(5)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(5);
          }
          // formattedUrl is the last column and goes through the same URL converter as url.
          final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_cursor.isNull(6) ? null : _cursor.getString(6));
          // Builds the web view; constructor order follows the SELECT list here.
          _map.put(_tmpKey, new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Blocking save of one entry with INSERT OR REPLACE, returning the row id SQLite reports for the
  // written row.
  @Override
  public long save(final DatabaseConversationEntry entry) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
    // Refuses to run from inside a suspending Room transaction, since this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any row conflicting on a unique key is replaced, so every column ends up with this entry's
      // values.
      long _result = __replaceAdapterOfDatabaseConversationEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      if (_actionTrace != null) {
        _actionTrace.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_actionTrace != null) {
        _actionTrace.finish();
      }
    }
  }

  // Sets or clears the error columns of the entry whose entryId or identifier equals messageId,
  // and returns how many rows changed.
  @Override
  public Object updateError(final String messageId, final String error, final Integer errorCode,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        // Takes the shared compiled statement; it is handed back in the finally block so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
        int _argIndex = 1;
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, error);
        }
        // A null error or code binds NULL, which clears that column; passing both null clears the
        // stored error entirely.
        _argIndex = 2;
        if (errorCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, errorCode);
        }
        _argIndex = 3;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        // messageId is bound twice, once for the entryId test and once for the identifier test.
        _argIndex = 4;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          // Returns the number of rows updated; 0 means no entry had that id in either column.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
          // Released after the transaction ends, whether or not the update succeeded.
          __preparedStmtOfUpdateError.release(_stmt);
        }
      }
    }, $completion);
  }

  // Updates an entry's status by entryId or identifier, subject to the guard in the status
  // statement, and returns the number of rows changed.
  @Override
  public Object updateStatus(final String messageId, final ConversationEntryStatus status,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        ConversationEntryStatusConverter _statusConverter = ConversationEntryStatusConverter.INSTANCE;
        // The new status integer is bound as the value to set.
        final int _tmp = ConversationEntryStatusConverter.statusToInt(status);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        // messageId again fills both the entryId and the identifier comparison.
        _argIndex = 3;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 4;
        // The same integer is bound a second time as the upper bound in the guard, so only rows at
        // or below the new value, or at 1, change.
        final int _tmp_1 = ConversationEntryStatusConverter.statusToInt(status);
        _stmt.bindLong(_argIndex, _tmp_1);
        __db.beginTransaction();
        try {
          // 0 means no row matched the id or every matched row failed the status guard.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the row carrying the entry's entryId and returns how many rows were removed, 0 or 1
  // for a unique entryId.
  @Override
  public Object delete(final DatabaseConversationEntry entry,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle runs the delete for the one entry and reports the affected row count.
          _total +=__deletionAdapterOfDatabaseConversationEntry.handle(entry);
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts one entry with INSERT OR IGNORE and returns its row id, or -1 when a conflicting row
  // already exists and nothing was written.
  @Override
  public Object insert(final DatabaseConversationEntry entry,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          // The conflict clause comes from the insert adapter, so an existing row is left exactly
          // as it was.
          long _result = __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Rewrites every column of the row whose entryId matches the entry's and returns the number of
  // rows changed.
  @Override
  public Object update(final DatabaseConversationEntry entry,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          // 0 when no row has that entryId; nothing is inserted in that case.
          _total +=__updateAdapterOfDatabaseConversationEntry.handle(entry);
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts a list with INSERT OR IGNORE inside one transaction and returns one id per entry in
  // list order, -1 for each entry that was skipped.
  @Override
  public Object insert(final List<? extends DatabaseConversationEntry> entries,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
        __db.beginTransaction();
        try {
          // A thrown error leaves the transaction unmarked, so endTransaction rolls back every row
          // this call inserted.
          List<Long> _result = __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(entries);
          __db.setTransactionSuccessful();
          if (_actionTrace != null) {
            _actionTrace.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_actionTrace != null) {
            _actionTrace.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking save of a list with INSERT OR REPLACE in one transaction, returning one row id per
  // entry in list order.
  @Override
  public List<Long> save(final List<DatabaseConversationEntry> entries) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _actionTrace = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
    // Same guard as the single save: it cannot run from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries are written before the transaction is marked successful, so a failure part way
      // through leaves none of them saved.
      List<Long> _result = __replaceAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(entries);
      __db.setTransactionSuccessful();
      if (_actionTrace != null) {
        _actionTrace.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_actionTrace != null) {
        _actionTrace.finish();
      }
    }
  }
}
