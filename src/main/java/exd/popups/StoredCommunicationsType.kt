/*
 * Subclassing captures List<StoredCommunication> as a type for storage reads.
 */
package exd.popups

import app.reflect.TypeReference2
import exd.storage.StoredCommunication

class StoredCommunicationsType : TypeReference2<List<StoredCommunication>>() {}
