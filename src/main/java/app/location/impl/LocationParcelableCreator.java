package app.location.impl;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

import app.signin.WorkSourceEntry;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import dialog.RolloutVersion;

public final class LocationParcelableCreator implements Parcelable.Creator
{
    public final int type;
    
    public LocationParcelableCreator(final int type) {
        this.type = type;
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int type = this.type;
        Status status = null;
        switch (type) {
            default: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        status = (Status)SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusResult(status);
            }
            case 4: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                List list = ArrayFrozenList.EMPTY;
                int uid = 0;
                int pid = 0;
                int importance = 0;
                String packageName = null;
                String attributionTag = null;
                String tag = null;
                WorkSourceInfo workSourceInfo = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            list = SafeParcelReader.createTypedList(parcel, header, RolloutVersion.CREATOR);
                            continue;
                        }
                        case 7: {
                            workSourceInfo = (WorkSourceInfo)SafeParcelReader.createParcelable(parcel, header, WorkSourceInfo.CREATOR);
                            continue;
                        }
                        case 6: {
                            tag = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 5: {
              importance = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 3: {
                            packageName = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 2: {
              pid = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
              uid = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WorkSourceInfo(uid, pid, packageName, attributionTag, tag, importance, list, workSourceInfo);
            }
            case 3: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                float floatValue = 0.0f;
                int intValue = 0;
                short shortValue = 0;
                int secondInt = 0;
                String text = null;
                double firstDouble = 0.0;
                double secondDouble = 0.0;
                long longValue = 0L;
                int thirdInt = -1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 9: {
              thirdInt = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
              secondInt = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 7: {
              intValue = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            floatValue = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 5: {
                            secondDouble = SafeParcelReader.readDouble(parcel, header);
                            continue;
                        }
                        case 4: {
                            firstDouble = SafeParcelReader.readDouble(parcel, header);
                            continue;
                        }
                        case 3: {
                            shortValue = SafeParcelReader.readShort(parcel, header);
                            continue;
                        }
                        case 2: {
              longValue = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 1: {
                            text = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelItem(text, intValue, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 2: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int operation = 1;
                LocationRequestInternal locationRequestInternal = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            tag = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 6: {
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case 5: {
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case 4: {
                            pendingIntent = (PendingIntent)SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        case 3: {
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case 2: {
                            locationRequestInternal = (LocationRequestInternal)SafeParcelReader.createParcelable(parcel, header, LocationRequestInternal.CREATOR);
                            continue;
                        }
                        case 1: {
              operation = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationUpdateRequest(operation, locationRequestInternal, firstBinder, secondBinder, pendingIntent, thirdBinder, tag);
            }
            case 1: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean b = false;
                boolean b2 = false;
                boolean b3 = false;
                boolean b4 = false;
                LocationRequest locationRequest = null;
                ArrayList list2 = null;
                String s3 = null;
                String s2 = null;
                long n7 = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0005') {
                            switch (c) {
                                default: {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    break;
                                }
                                case 14: {
                  n7 = SafeParcelReader.readLong(parcel, header);
                                    break;
                                }
                                case 13: {
                                    s2 = SafeParcelReader.createString(parcel, header);
                                    break;
                                }
                                case 12: {
                                    b4 = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                }
                                case 11: {
                                    b3 = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                }
                                case 10: {
                                    s3 = SafeParcelReader.createString(parcel, header);
                                    break;
                                }
                                case 9: {
                                    b2 = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                }
                                case 8: {
                                    b = SafeParcelReader.readBoolean(parcel, header);
                                    break;
                                }
                            }
                        }
                        else {
                            list2 = SafeParcelReader.createTypedList(parcel, header, WorkSourceEntry.CREATOR);
                        }
                    }
                    else {
                        locationRequest = (LocationRequest)SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationRequestInternal(locationRequest, list2, b, b2, s3, b3, b4, s2, n7);
            }
            case 0: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                IBinder listenerBinder = null;
                IBinder serviceBinder = null;
                PendingIntent pendingIntent = null;
                String packageName = null;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 6: {
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 5: {
                            packageName = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 4: {
                            pendingIntent = (PendingIntent)SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        case 3: {
                            serviceBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case 2: {
                            listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case 1: {
              versionCode = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentRequest(versionCode, listenerBinder, serviceBinder, pendingIntent, packageName, attributionTag);
            }
        }
    }
    
    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new StatusResult[n];
            }
            case 4: {
                return new WorkSourceInfo[n];
            }
            case 3: {
                return new ParcelItem[n];
            }
            case 2: {
                return new LocationUpdateRequest[n];
            }
            case 1: {
                return new LocationRequestInternal[n];
            }
            case 0: {
                return new PendingIntentRequest[n];
            }
        }
    }
}
