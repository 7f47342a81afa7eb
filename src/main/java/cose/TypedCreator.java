/*
 * Decodes Android Parcel data into this package's value objects and allocates arrays of them, with
 * the integer given at construction choosing which of 30 branches runs: codes 0 through 28 each
 * have a case and every other code takes the default. Most branches parse a SafeParcel object:
 * they read its header to get the end offset, loop over tagged fields dispatching on the field id,
 * skip ids they do not handle, and check that the position landed exactly at the end before
 * calling the target constructor. Codes 5, 7, 8, 11, 13, 24 and 28 instead read one raw string or
 * int and pass it to a static parser or mapper. Nested fields are decoded through other types'
 * CREATOR objects, so a single parcel can pass through several creators. createFromParcel and
 * newArray use the same code numbering.
 */
package cose;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// One creator for many parcelable types; the type to read or allocate is chosen by the type field.
public final class TypedCreator implements Parcelable.Creator {
    /**
     * The code is fixed at construction, so a given instance decodes the same kind of object on
     * every call. Values 0 to 28 select their own branch, and any other value, negatives included,
     * selects the StringExtension branch in both methods.
     */
    public final int type;

    public TypedCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the kind chosen by type, starting at the parcel's current position, and
     * leaves the position just past it. Object branches rely on SafeParcelReader, whose parse
     * exception is unchecked. Raw branches wrap their parser's checked exception in an unchecked
     * one, because this override cannot declare checked exceptions.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, parcelStart holds the end offset returned by validateObjectHeader.
        // Each object branch uses it as the loop bound and again in ensureAtEnd.
        int parcelStart;
        // Only the string-array field of code 21 uses parcelEnd, where it holds that field's
        // payload size in bytes.
        int parcelEnd;
        switch (this.type) {
            case 0:
                // validateObjectHeader consumes the object header and returns the position just
                // past the size word plus the payload size. For example, a payload that starts at
                // offset 100 with size 60 gives 160, and fields are read until the position
                // reaches 160.
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                // Each local starts as null, so a field missing from the parcel reaches the
                // constructor as null. If a field id appears twice, the later value overwrites the
                // earlier one.
                RpEntity builtOptions = null;
                UserEntity logEvent = null;
                byte[] publicKeyCredentialParametersRequest = null;
                ArrayList name = null;
                Double driveFile = null;
                ArrayList user = null;
                AttestationInfo challenge = null;
                Integer publicKeyCredentialRpEntity = null;
                CredentialDescriptor convertToGoogleClientMethodCall = null;
                String publicKeyCredentialUserEntityWrapper = null;
                ExtensionSet clearClientDisconnectReason = null;
                // Each pass consumes one whole field, header plus payload, so the position moves
                // forward until it reaches the end offset.
                while (parcel.dataPosition() < parcelStart) {
                    // A field header packs the field id into its low 16 bits and the payload size
                    // into its high 16 bits. A sentinel in the high half means the size follows in
                    // the next int.
                    int readHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, which is the field id. For
                    // example, header 0x00100004 gives field id 4 with a 16-byte payload.
                    switch ((char) readHeader) {
                        // Field ids in this branch start at 2. A field 1 written by the sender has
                        // no case, so the default branch skips it.
                        case 2:
                            builtOptions = (RpEntity) SafeParcelReader.createParcelable(parcel, readHeader, RpEntity.CREATOR);
                            break;
                        case 3:
                            logEvent = (UserEntity) SafeParcelReader.createParcelable(parcel, readHeader, UserEntity.CREATOR);
                            break;
                        case 4:
                            publicKeyCredentialParametersRequest = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 5:
                            // createTypedList reads a length-prefixed list and builds each element
                            // through the given CREATOR. The list is raw-typed, so element types
                            // are not checked at compile time.
                            name = SafeParcelReader.createTypedList(parcel, readHeader, IdentityHint.CREATOR);
                            break;
                        case 6:
                            // Boxed readers keep an absent field as null instead of defaulting it
                            // to 0, so the constructor can tell the two cases apart.
                            driveFile = SafeParcelReader.readDoubleObject(parcel, readHeader);
                            break;
                        case 7:
                            user = SafeParcelReader.createTypedList(parcel, readHeader, TransportList.CREATOR);
                            break;
                        case 8:
                            challenge = (AttestationInfo) SafeParcelReader.createParcelable(parcel, readHeader, AttestationInfo.CREATOR);
                            break;
                        case 9:
                            publicKeyCredentialRpEntity = SafeParcelReader.readIntegerObject(parcel, readHeader);
                            break;
                        case 10:
                            convertToGoogleClientMethodCall = (CredentialDescriptor) SafeParcelReader.createParcelable(parcel, readHeader, CredentialDescriptor.CREATOR);
                            break;
                        case 11:
                            publicKeyCredentialUserEntityWrapper = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 12:
                            clearClientDisconnectReason = (ExtensionSet) SafeParcelReader.createParcelable(parcel, readHeader, ExtensionSet.CREATOR);
                            break;
                        // Skipping by the size in the header lets parcels that carry extra field
                        // ids still decode, as long as the ids handled here keep their meaning.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                // ensureAtEnd throws a parse exception when the position is not exactly at the end
                // offset. This catches a size mismatch between writer and reader instead of
                // leaving the parcel misaligned for whatever is read next.
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Constructor arguments follow field ids 2 to 12 in order here. Several later
                // branches pass arguments in a different order from the wire ids, so check each
                // constructor before reordering anything.
                return new CreationOptions(builtOptions, logEvent, publicKeyCredentialParametersRequest, name, driveFile, user, challenge, publicKeyCredentialRpEntity, convertToGoogleClientMethodCall, publicKeyCredentialUserEntityWrapper, clearClientDisconnectReason);
            case 1:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String coseEllipticCurveDelegate = null;
                String decrypto = null;
                byte[] context = null;
                JsonBlob value = null;
                KeyBlobs adapterViewHolder = null;
                CounterInfo compositeMapData = null;
                AuthSelection entry = null;
                String securityDelegate = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader2 = parcel.readInt();
                    switch ((char) readHeader2) {
                        // Unlike code 0, this branch reads field id 1, so its ids run from 1 to 8
                        // with no gap.
                        case 1:
                            coseEllipticCurveDelegate = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        case 2:
                            decrypto = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        case 3:
                            context = SafeParcelReader.createByteArray(parcel, readHeader2);
                            break;
                        case 4:
                            // createParcelable returns null for a zero-size field. Otherwise it
                            // runs the nested creator and then moves the position to the field's
                            // declared end, so a nested object cannot shift where the next header
                            // of this loop is read.
                            value = (JsonBlob) SafeParcelReader.createParcelable(parcel, readHeader2, JsonBlob.CREATOR);
                            break;
                        case 5:
                            adapterViewHolder = (KeyBlobs) SafeParcelReader.createParcelable(parcel, readHeader2, KeyBlobs.CREATOR);
                            break;
                        case 6:
                            compositeMapData = (CounterInfo) SafeParcelReader.createParcelable(parcel, readHeader2, CounterInfo.CREATOR);
                            break;
                        case 7:
                            entry = (AuthSelection) SafeParcelReader.createParcelable(parcel, readHeader2, AuthSelection.CREATOR);
                            break;
                        case 8:
                            securityDelegate = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader2);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Arguments follow field ids 1 to 8 in order.
                return new OpaqueData(coseEllipticCurveDelegate, decrypto, context, value, adapterViewHolder, compositeMapData, entry, securityDelegate);
            case 2:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String entityIconUrl = null;
                byte[] params = null;
                ArrayList appUtils = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader3 = parcel.readInt();
                    switch ((char) readHeader3) {
                        case 2:
                            entityIconUrl = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 3:
                            params = SafeParcelReader.createByteArray(parcel, readHeader3);
                            break;
                        case 4:
                            // The elements are built by Transport.CREATOR from the FIDO library,
                            // so this list holds that library's transport values rather than a
                            // type from this package.
                            appUtils = SafeParcelReader.createTypedList(parcel, readHeader3, Transport.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new TransportList(entityIconUrl, params, appUtils);
            case 3:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String entityId = null;
                Integer member = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader4 = parcel.readInt();
                    switch ((char) readHeader4) {
                        case 2:
                            entityId = SafeParcelReader.createString(parcel, readHeader4);
                            break;
                        case 3:
                            // An absent Integer field stays null and is passed to the IdentityHint
                            // constructor as null.
                            member = SafeParcelReader.readIntegerObject(parcel, readHeader4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new IdentityHint(entityId, member);
            case 4:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String entityName = null;
                String entityId2 = null;
                String entityIcon = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader5 = parcel.readInt();
                    switch ((char) readHeader5) {
                        case 2:
                            entityName = SafeParcelReader.createString(parcel, readHeader5);
                            break;
                        case 3:
                            entityId2 = SafeParcelReader.createString(parcel, readHeader5);
                            break;
                        case 4:
                            entityIcon = SafeParcelReader.createString(parcel, readHeader5);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader5);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The three strings reach the constructor in id order 2, 3, 4. Any of them is null
                // when its field was not written.
                return new RpEntity(entityName, entityId2, entityIcon);
            case 5:
                try {
                    // The parcel holds no object header here, only a single string, and
                    // AlgorithmParser.parse turns that string into the result. The writer must
                    // have written just that string for the position to stay aligned.
                    return AlgorithmParser.parse(parcel.readString());
                } catch (ParseFailure e) {
                    // ParseFailure is checked and cannot escape createFromParcel, so it is
                    // rethrown as the cause of an unchecked exception.
                    throw new RuntimeException(e);
                }
            case 6:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] id = null;
                String name2 = null;
                String iconURL = null;
                String displayName = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader6 = parcel.readInt();
                    switch ((char) readHeader6) {
                        case 2:
                            // Field 2 holds the id bytes, but id is the last argument of the
                            // UserEntity constructor.
                            id = SafeParcelReader.createByteArray(parcel, readHeader6);
                            break;
                        case 3:
                            name2 = SafeParcelReader.createString(parcel, readHeader6);
                            break;
                        case 4:
                            iconURL = SafeParcelReader.createString(parcel, readHeader6);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, readHeader6);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader6);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Constructor order is name, icon URL, display name, id, which corresponds to wire
                // ids 3, 4, 5, 2. Keep this mapping in step with the writer when editing either
                // side.
                return new UserEntity(name2, iconURL, displayName, id);
            case 7:
                String readString = parcel.readString();
                try {
                    // readString yields null when a null string was written. Replacing it with the
                    // empty string means ScopeParser.parse in this branch never receives null.
                    if (readString == null) {
                        readString = "";
                    }
                    return ScopeParser.parse(readString);
                } catch (EncodingFailure e2) {
                    throw new RuntimeException(e2);
                }
            case 8:
                try {
                    // Same single-string layout as code 5, with FormatParser in place of
                    // AlgorithmParser.
                    return FormatParser.parse(parcel.readString());
                } catch (FormatFailure e3) {
                    throw new RuntimeException(e3);
                }
            case 9:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String credentialId = null;
                String clientId = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader7 = parcel.readInt();
                    switch ((char) readHeader7) {
                        case 2:
                            credentialId = SafeParcelReader.createString(parcel, readHeader7);
                            break;
                        case 3:
                            clientId = SafeParcelReader.createString(parcel, readHeader7);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Arguments follow ids 2 and 3 in order, and either one may be null.
                return new CredentialDescriptor(credentialId, clientId);
            case 10:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                // Stays false when field 1 is absent, so a missing flag and an explicit false
                // decode the same way.
                boolean clientSessionId = false;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader8 = parcel.readInt();
                    switch ((char) readHeader8) {
                        case 1:
                            clientSessionId = SafeParcelReader.readBoolean(parcel, readHeader8);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader8);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new BooleanHolder(clientSessionId);
            case 11:
                try {
                    return TokenParser.parse(parcel.readString());
                } catch (BadFormatException e4) {
                    throw new RuntimeException(e4);
                }
            case 12:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList credentialIds = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader9 = parcel.readInt();
                    switch ((char) readHeader9) {
                        case 1:
                            // Each element is decoded by TimeoutInfo.CREATOR, and the resulting
                            // list is passed to CredentialList as is.
                            credentialIds = SafeParcelReader.createTypedList(parcel, readHeader9, TimeoutInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader9);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new CredentialList(credentialIds);
            case 13:
                try {
                    // Another single-string layout, decoded by TypeParser. Its TypeFailure is
                    // wrapped the same way as in the other string branches.
                    return TypeParser.parse(parcel.readString());
                } catch (TypeFailure e5) {
                    throw new RuntimeException(e5);
                }
            case 14:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                // The int and the two shorts start at 0, so an absent field cannot be told apart
                // from a zero that was sent.
                short CLIENT_HOLDERS_KEY = (short) 0;
                short applicationType = (short) 0;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader10 = parcel.readInt();
                    switch ((char) readHeader10) {
                        case 1:
              version = SafeParcelReader.readInt(parcel, readHeader10);
                            break;
                        case 2:
                            CLIENT_HOLDERS_KEY = SafeParcelReader.readShort(parcel, readHeader10);
                            break;
                        case 3:
                            applicationType = SafeParcelReader.readShort(parcel, readHeader10);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader10);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Arguments follow ids 1, 2, 3 in order.
                return new TimeoutInfo(version, CLIENT_HOLDERS_KEY, applicationType);
            case 15:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                CredentialList credential = null;
                ChallengeInfo cancel = null;
                FlagHolder visibilityState = null;
                CredentialFlag declineConsent = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader11 = parcel.readInt();
                    switch ((char) readHeader11) {
                        case 1:
                            credential = (CredentialList) SafeParcelReader.createParcelable(parcel, readHeader11, CredentialList.CREATOR);
                            break;
                        case 2:
                            cancel = (ChallengeInfo) SafeParcelReader.createParcelable(parcel, readHeader11, ChallengeInfo.CREATOR);
                            break;
                        case 3:
                            visibilityState = (FlagHolder) SafeParcelReader.createParcelable(parcel, readHeader11, FlagHolder.CREATOR);
                            break;
                        case 4:
                            declineConsent = (CredentialFlag) SafeParcelReader.createParcelable(parcel, readHeader11, CredentialFlag.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader11);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Each of the four nested objects is null when its field is absent or was written
                // with zero size, so AuthSelection must accept nulls in every position.
                return new AuthSelection(credential, cancel, visibilityState, declineConsent);
            case 16:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                // Ten nested objects use ids 2 to 11. Field 1 is not read, so the default branch
                // skips it.
                StringExtension SEARCH_SHEET_PHONE = null;
                DescriptorList SEARCH_SHEET_PERSON = null;
                BooleanHolder messageController = null;
                ClientData apiVersionInt = null;
                AssertionInfo localeMap = null;
                DeviceInfo deviceInfo = null;
                BoolFlag clientApis = null;
                SignatureInfo value2 = null;
                ExtraData secretGenerator = null;
                ByteArrayPairs value3 = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader12 = parcel.readInt();
                    switch ((char) readHeader12) {
                        case 2:
                            SEARCH_SHEET_PHONE = (StringExtension) SafeParcelReader.createParcelable(parcel, readHeader12, StringExtension.CREATOR);
                            break;
                        case 3:
                            SEARCH_SHEET_PERSON = (DescriptorList) SafeParcelReader.createParcelable(parcel, readHeader12, DescriptorList.CREATOR);
                            break;
                        case 4:
                            messageController = (BooleanHolder) SafeParcelReader.createParcelable(parcel, readHeader12, BooleanHolder.CREATOR);
                            break;
                        case 5:
                            apiVersionInt = (ClientData) SafeParcelReader.createParcelable(parcel, readHeader12, ClientData.CREATOR);
                            break;
                        case 6:
                            localeMap = (AssertionInfo) SafeParcelReader.createParcelable(parcel, readHeader12, AssertionInfo.CREATOR);
                            break;
                        case 7:
                            deviceInfo = (DeviceInfo) SafeParcelReader.createParcelable(parcel, readHeader12, DeviceInfo.CREATOR);
                            break;
                        case 8:
                            clientApis = (BoolFlag) SafeParcelReader.createParcelable(parcel, readHeader12, BoolFlag.CREATOR);
                            break;
                        case 9:
                            value2 = (SignatureInfo) SafeParcelReader.createParcelable(parcel, readHeader12, SignatureInfo.CREATOR);
                            break;
                        case 10:
                            secretGenerator = (ExtraData) SafeParcelReader.createParcelable(parcel, readHeader12, ExtraData.CREATOR);
                            break;
                        case 11:
                            value3 = (ByteArrayPairs) SafeParcelReader.createParcelable(parcel, readHeader12, ByteArrayPairs.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader12);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Arguments follow ids 2 to 11 in order. Every nested object is decoded by its own
                // CREATOR and may be null.
                return new ExtensionSet(SEARCH_SHEET_PHONE, SEARCH_SHEET_PERSON, messageController, apiVersionInt, localeMap, deviceInfo, clientApis, value2, secretGenerator, value3);
            case 17:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                boolean matchResult = false;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader13 = parcel.readInt();
                    switch ((char) readHeader13) {
                        case 1:
                            matchResult = SafeParcelReader.readBoolean(parcel, readHeader13);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader13);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Field 1 is the only field handled here. It defaults to false when absent.
                return new FlagHolder(matchResult);
            case 18:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] client = null;
                byte[] requestId = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader14 = parcel.readInt();
                    switch ((char) readHeader14) {
                        case 1:
                            client = SafeParcelReader.createByteArray(parcel, readHeader14);
                            break;
                        case 2:
                            requestId = SafeParcelReader.createByteArray(parcel, readHeader14);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader14);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Both byte arrays are passed in id order 1, 2, and each one is null when absent.
                return new ChallengeInfo(client, requestId);
            case 19:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] token = null;
                boolean isResetSupport = false;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader15 = parcel.readInt();
                    // Field 1 is the boolean and field 2 the bytes, the reverse of the order in
                    // which the locals are declared.
                    switch ((char) readHeader15) {
                        case 1:
                            isResetSupport = SafeParcelReader.readBoolean(parcel, readHeader15);
                            break;
                        case 2:
                            token = SafeParcelReader.createByteArray(parcel, readHeader15);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader15);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The boolean from field 1 goes before the byte array from field 2, matching wire
                // order even though the locals were declared the other way round.
                return new CredentialFlag(isResetSupport, token);
            case 20:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] blobEc256Id = null;
                byte[] blobEc384Id = null;
                byte[] blobP256Id = null;
                byte[] blobP384Id = null;
                byte[] blobVkdId = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader16 = parcel.readInt();
                    switch ((char) readHeader16) {
                        case 2:
                            blobEc256Id = SafeParcelReader.createByteArray(parcel, readHeader16);
                            break;
                        case 3:
                            blobEc384Id = SafeParcelReader.createByteArray(parcel, readHeader16);
                            break;
                        case 4:
                            blobP256Id = SafeParcelReader.createByteArray(parcel, readHeader16);
                            break;
                        case 5:
                            blobP384Id = SafeParcelReader.createByteArray(parcel, readHeader16);
                            break;
                        case 6:
                            blobVkdId = SafeParcelReader.createByteArray(parcel, readHeader16);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader16);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The five byte arrays reach the constructor in id order 2 to 6. Any of them is
                // null when its field is absent.
                return new KeyBlobs(blobEc256Id, blobEc384Id, blobP256Id, blobP384Id, blobVkdId);
            case 21:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] deviceInfoUrl = null;
                byte[] extraParameters = null;
                byte[] userData = null;
                String[] requiredProperties = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader17 = parcel.readInt();
                    switch ((char) readHeader17) {
                        case 2:
                            deviceInfoUrl = SafeParcelReader.createByteArray(parcel, readHeader17);
                            break;
                        case 3:
                            extraParameters = SafeParcelReader.createByteArray(parcel, readHeader17);
                            break;
                        case 4:
                            userData = SafeParcelReader.createByteArray(parcel, readHeader17);
                            break;
                        case 5:
                            // Field 5 is a string array read by hand. readSize returns the payload
                            // length in bytes and leaves the position at the start of the payload.
                            parcelEnd = SafeParcelReader.readSize(parcel, readHeader17);
                            int dataPosition = parcel.dataPosition();
                            // A zero size means no array was written, so the value is set to null
                            // and no array is created.
                            if (parcelEnd != 0) {
                                requiredProperties = parcel.createStringArray();
                                // Moving to start plus size makes the next header be read at the
                                // field's declared end, even if createStringArray stopped
                                // elsewhere. For example, a 40-byte payload starting at 200 always
                                // resumes at 240.
                                parcel.setDataPosition(dataPosition + parcelEnd);
                                break;
                            }
                            // Setting null here means a repeated field 5 with size zero replaces
                            // an earlier array.
                            requiredProperties = null;
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader17);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The three byte arrays from ids 2 to 4 come first, then the string array from id
                // 5.
                return new JsonBlob(deviceInfoUrl, extraParameters, userData, requiredProperties);
            case 22:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                int validTypes = 0;
                String uuid = null;
                int value4 = 0;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader18 = parcel.readInt();
                    switch ((char) readHeader18) {
                        case 2:
              validTypes = SafeParcelReader.readInt(parcel, readHeader18);
                            break;
                        case 3:
                            uuid = SafeParcelReader.createString(parcel, readHeader18);
                            break;
                        case 4:
              value4 = SafeParcelReader.readInt(parcel, readHeader18);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader18);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The constructor takes the string from field 3 first, then the ints from fields 2
                // and 4. Both ints default to 0 when absent.
                return new CounterInfo(uuid, validTypes, value4);
            case 23:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String statusId = null;
                // Boxed Boolean, so an absent field 3 stays null rather than becoming false.
                Boolean v = null;
                String e6 = null;
                String e7 = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader19 = parcel.readInt();
                    switch ((char) readHeader19) {
                        case 2:
                            statusId = SafeParcelReader.createString(parcel, readHeader19);
                            break;
                        case 3:
                            v = SafeParcelReader.readBooleanObject(parcel, readHeader19);
                            break;
                        case 4:
                            e6 = SafeParcelReader.createString(parcel, readHeader19);
                            break;
                        case 5:
                            e7 = SafeParcelReader.createString(parcel, readHeader19);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader19);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Arguments follow ids 2 to 5 in order, with the Boolean in second place.
                return new AttestationInfo(statusId, v, e6, e7);
            case 24:
                try {
                    // The parcel holds one raw int and no object header.
                    // CoseAlgorithm.fromCoseValue maps that int to the result, and its checked
                    // ErrorCodeFailure is wrapped as unchecked.
                    return CoseAlgorithm.fromCoseValue(parcel.readInt());
                } catch (ErrorCodeFailure e8) {
                    throw new RuntimeException(e8);
                }
            case 25:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                byte[] body = null;
                byte[] phoneNumber = null;
                byte[] iconBitmapUrl = null;
                // Defaults to 0 when field 1 is absent.
                long requesterString = 0;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader20 = parcel.readInt();
                    switch ((char) readHeader20) {
                        case 1:
              requesterString = SafeParcelReader.readLong(parcel, readHeader20);
                            break;
                        case 2:
                            body = SafeParcelReader.createByteArray(parcel, readHeader20);
                            break;
                        case 3:
                            phoneNumber = SafeParcelReader.createByteArray(parcel, readHeader20);
                            break;
                        case 4:
                            iconBitmapUrl = SafeParcelReader.createByteArray(parcel, readHeader20);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader20);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The long from field 1 comes first, followed by the three byte arrays in id order
                // 2, 3, 4.
                return new UserHandleInfo(requesterString, body, phoneNumber, iconBitmapUrl);
            case 26:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList properties = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader21 = parcel.readInt();
                    switch ((char) readHeader21) {
                        case 1:
                            // Each element is decoded by UserHandleInfo.CREATOR. The list is null
                            // when field 1 is absent.
                            properties = SafeParcelReader.createTypedList(parcel, readHeader21, UserHandleInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader21);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new DescriptorList(properties);
            case 27:
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                boolean intentType = false;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader22 = parcel.readInt();
                    switch ((char) readHeader22) {
                        case 1:
                            intentType = SafeParcelReader.readBoolean(parcel, readHeader22);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader22);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // Single boolean field 1, which stays false when absent.
                return new BoolFlag(intentType);
            case 28:
                try {
                    // Reads one raw int, with no object header, and maps it through
                    // CodeMapper.map.
                    return CodeMapper.map(parcel.readInt());
                } catch (UnknownValueException e9) {
                    // Unlike the other raw branches, this one rethrows the checked failure as an
                    // IllegalArgumentException instead of a plain RuntimeException.
                    throw new IllegalArgumentException(e9);
                }
            default:
                // Any code other than 0 to 28 reaches this branch, including negative codes. It
                // decodes a StringExtension from a single string field with id 2.
                parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String developerMessage = null;
                while (parcel.dataPosition() < parcelStart) {
                    int readHeader23 = parcel.readInt();
                    switch ((char) readHeader23) {
                        case 2:
                            developerMessage = SafeParcelReader.createString(parcel, readHeader23);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader23);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                // The string is null when field 2 is absent. Other ids, field 1 included, are
                // skipped.
                return new StringExtension(developerMessage);
        }
    }

    /**
     * Allocates an array of length i whose element type is chosen by the same code numbering as
     * createFromParcel. A negative i makes Java throw NegativeArraySizeException. When a code is
     * added or renumbered, both switches must change together so that each code keeps the same
     * meaning.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CreationOptions[i];
            case 1:
                return new OpaqueData[i];
            case 2:
                return new TransportList[i];
            case 3:
                return new IdentityHint[i];
            case 4:
                return new RpEntity[i];
            case 5:
                return new AlgorithmParser[i];
            case 6:
                return new UserEntity[i];
            case 7:
                return new ScopeParser[i];
            case 8:
                return new FormatParser[i];
            case 9:
                return new CredentialDescriptor[i];
            case 10:
                return new BooleanHolder[i];
            case 11:
                return new TokenParser[i];
            case 12:
                return new CredentialList[i];
            case 13:
                return new TypeParser[i];
            case 14:
                return new TimeoutInfo[i];
            case 15:
                return new AuthSelection[i];
            case 16:
                return new ExtensionSet[i];
            case 17:
                return new FlagHolder[i];
            case 18:
                return new ChallengeInfo[i];
            case 19:
                return new CredentialFlag[i];
            case 20:
                return new KeyBlobs[i];
            case 21:
                return new JsonBlob[i];
            case 22:
                return new CounterInfo[i];
            case 23:
                return new AttestationInfo[i];
            case 24:
                return new CoseAlgorithm[i];
            case 25:
                return new UserHandleInfo[i];
            case 26:
                return new DescriptorList[i];
            case 27:
                return new BoolFlag[i];
            case 28:
                return new CodeMapper[i];
            // Unmatched codes give StringExtension arrays, which matches the default branch of
            // createFromParcel.
            default:
                return new StringExtension[i];
        }
    }
}
