/*
 * Builds Android objects back out of a Parcel, using a single Parcelable.Creator whose integer
 * type picks which of thirty object kinds to produce: types 0 to 28 have their own branches, and
 * every other value builds a LocationCallbackRecord. Each branch reads its data in one of three
 * ways. Types 0, 2, 3, 6, 8, 19 and 23 read one string or int and parse it, and a parse exception
 * is reported through Logger2 and turned into a null result. Types 25, 26 and 27 read plain
 * sequential values. All the other types read the SafeParcel format of Google Play services: a
 * header loop that assigns values by field id, with some fields holding nested objects read
 * through other CREATORs. newArray switches on the same type numbers, so one instance always makes
 * objects and arrays of the same class.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import location.LocationCallbackRecord;
import location.LocationRequestRecord;
import logging.Logger2;

/**
 * Implements the raw Parcelable.Creator, so both methods return plain Object and Object[], and
 * callers must cast to the class that matches the type this instance was built with.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. It is fixed at construction, so
     * one creator instance always yields a single result class.
     */
    public final int type;

    /**
     * The selector is not range checked. Any value outside 0 to 28, negative ones included, takes
     * the default branches and yields LocationCallbackRecord objects and arrays.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                try {
                    // If parsing fails the exception is logged and null is returned instead of
                    // being thrown, so callers of a type 0 creator have to handle a null result.
                    // The string goes to the parser as read, with no null check here.
                    return ParsedKey.fromString(parcel.readString());
                } catch (ParseKeyException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 1: {
                // validateObjectHeader reads the object header and returns the absolute offset
                // where the object ends. The loop then reads field headers until dataPosition
                // reaches that offset. Any field that never appears keeps its initial null. A
                // field id that appears twice is overwritten, so the later value wins.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Field ids map as 2 to the byte array, 3 to first, 4 to second and 5 to
                    // third, and every other id is skipped by its encoded size. The constructor
                    // takes (first, second, third, bytes), so the byte array from field 2 goes
                    // last. For example, a parcel with only fields 3 and 2 gives
                    // CredentialRecord(first, null, null, bytes).
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    third = SafeParcelReader.createString(parcel, readHeader);
                                }
                            } else {
                                second = SafeParcelReader.createString(parcel, readHeader);
                            }
                        } else {
                            first = SafeParcelReader.createString(parcel, readHeader);
                        }
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                // ensureAtEnd checks that the loop stopped exactly at the end offset and throws a
                // parse exception if a field's declared size ran past the object. That keeps a
                // malformed object from silently shifting every read that follows.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CredentialRecord(first, second, third, bytes);
            }
            case 2: {
                String readString = parcel.readString();
                try {
                    // Unlike types 0, 3, 6 and 8, this branch turns a null string into the empty
                    // string before parsing, so the parser here never receives null.
                    if (readString == null) {
                        readString = "";
                    }
                    return ConfigValue.fromString(readString);
                } catch (ConfigValueException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 3: {
                try {
                    // Parse failures for type 3 are logged and turned into null, the same as type
                    // 0.
                    return TagValue.fromString(parcel.readString());
                } catch (TagValueException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 4: {
                // Field 2 goes to first and field 3 to second, in the same order as the NamedPair
                // constructor. Field 1 and any id above 3 are skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            second = SafeParcelReader.createString(parcel, readHeader);
                        }
                    } else {
                        first = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedPair(first, second);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Only field 1 is read. If it is missing the flag stays false, so an absent field
                // and an explicit false give the same BooleanFlag.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanFlag(flag);
            }
            case 6: {
                try {
                    // A failed parse of the string is logged and returns null rather than a
                    // partial object.
                    return ParsedUri.fromString(parcel.readString());
                } catch (ParsedUriException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 holds a typed list of ShortRecord, the same class that type 9 builds.
                // The list stays null when the field is absent, and ItemList receives that null as
                // it is.
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        arrayList = SafeParcelReader.createTypedList(parcel, readHeader, ShortRecord.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(arrayList);
            }
            case 8: {
                try {
                    // A failed parse of the version string is logged and returns null.
                    return ParsedVersion.fromString(parcel.readString());
                } catch (ParsedVersionException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 is the int and fields 2 and 3 are the two shorts. The constructor takes
                // the int first, so a parcel with fields 1=7, 2=3, 3=4 yields ShortRecord(7, 3,
                // 4). Missing numbers stay 0.
                short firstShort = 0;
                int value = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                secondShort = SafeParcelReader.readShort(parcel, readHeader);
                            }
                        } else {
                            firstShort = SafeParcelReader.readShort(parcel, readHeader);
                        }
                    } else {
                        value = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ShortRecord(value, firstShort, secondShort);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The four fields each hold a nested object, read by the CREATOR of the class that
                // types 7, 13, 12 and 14 also build. Each nested read consumes its own sub-header,
                // so the outer loop resumes right after it. Any nested value that is absent stays
                // null.
                ItemList itemList = null;
                BytePair bytePair = null;
                FlagRecord flagRecord = null;
                ByteFlagRecord byteFlagRecord = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    // Field 4 is read last in the dispatch order but is simply
                                    // another nested object. Field order in the parcel does not
                                    // matter, because the loop assigns by id.
                                    byteFlagRecord = SafeParcelReader.createParcelable(parcel, readHeader, ByteFlagRecord.CREATOR);
                                }
                            } else {
                                flagRecord = SafeParcelReader.createParcelable(parcel, readHeader, FlagRecord.CREATOR);
                            }
                        } else {
                            bytePair = SafeParcelReader.createParcelable(parcel, readHeader, BytePair.CREATOR);
                        }
                    } else {
                        itemList = SafeParcelReader.createParcelable(parcel, readHeader, ItemList.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CompositeRecord(itemList, bytePair, flagRecord, byteFlagRecord);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 2 to 11 each carry a nested object, and the constructor receives them in
                // field-id order. Field 1 and any id above 11 go to the default branch and are
                // skipped.
                SingleString singleString = null;
                ItemListHolder itemListHolder = null;
                BooleanFlag booleanFlag = null;
                AuxRecord auxRecord = null;
                LabelRecord labelRecord = null;
                TokenRecord tokenRecord = null;
                SingleFlag singleFlag = null;
                StampRecord stampRecord = null;
                ScopeRecord scopeRecord = null;
                TraceRecord traceRecord = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2:
                            // Field 2 holds the nested object that type 24 builds on its own, a
                            // wrapper around one string from field 2.
                            singleString = SafeParcelReader.createParcelable(parcel, readHeader, SingleString.CREATOR);
                            break;
                        case 3:
                            // Field 3 holds the list wrapper that type 21 builds, which in turn
                            // holds LongBlobRecord entries from type 20.
                            itemListHolder = SafeParcelReader.createParcelable(parcel, readHeader, ItemListHolder.CREATOR);
                            break;
                        case 4:
                            booleanFlag = SafeParcelReader.createParcelable(parcel, readHeader, BooleanFlag.CREATOR);
                            break;
                        case 5:
                            auxRecord = SafeParcelReader.createParcelable(parcel, readHeader, AuxRecord.CREATOR);
                            break;
                        case 6:
                            labelRecord = SafeParcelReader.createParcelable(parcel, readHeader, LabelRecord.CREATOR);
                            break;
                        case 7:
                            tokenRecord = SafeParcelReader.createParcelable(parcel, readHeader, TokenRecord.CREATOR);
                            break;
                        case 8:
                            singleFlag = SafeParcelReader.createParcelable(parcel, readHeader, SingleFlag.CREATOR);
                            break;
                        case 9:
                            stampRecord = SafeParcelReader.createParcelable(parcel, readHeader, StampRecord.CREATOR);
                            break;
                        case 10:
                            scopeRecord = SafeParcelReader.createParcelable(parcel, readHeader, ScopeRecord.CREATOR);
                            break;
                        case 11:
                            traceRecord = SafeParcelReader.createParcelable(parcel, readHeader, TraceRecord.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so data with more
                            // fields than this branch knows still parses. The extra fields are
                            // dropped.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MultiFieldRecord(singleString, itemListHolder, booleanFlag, auxRecord, labelRecord, tokenRecord, singleFlag, stampRecord, scopeRecord, traceRecord);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Same layout as type 5, with only field 1 as a boolean defaulting to false, but
                // the result is a FlagRecord.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagRecord(flag);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 fills firstBytes and field 2 fills secondBytes, matching the constructor
                // order. Either stays null when absent.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BytePair(firstBytes, secondBytes);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                // Field 1 is the boolean and field 2 the byte array. The constructor takes the
                // array first, so fields 1=true, 2=b give ByteFlagRecord(b, true).
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteFlagRecord(bytes, flag);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 2 through 6 fill the five arrays in ascending order. Field 1 is not read
                // and is skipped like any unknown id.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                                    } else {
                                        fifthBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                                    }
                                } else {
                                    fourthBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                                }
                            } else {
                                thirdBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                            }
                        } else {
                            secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FiveByteRecord(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 2, 3 and 4 are byte arrays and field 5 is a string array. The constructor
                // keeps that id order.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    strings = SafeParcelReader.createStringArray(parcel, readHeader);
                                }
                            } else {
                                thirdBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                            }
                        } else {
                            secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FourByteRecord(firstBytes, secondBytes, thirdBytes, strings);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 2 fills firstInt, field 3 the label and field 4 lastInt. The constructor
                // order (firstInt, label, lastInt) follows the ids, even though the locals are
                // declared in a different order. Missing ints stay 0.
                int lastInt = 0;
                int firstInt = 0;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                lastInt = SafeParcelReader.readInt(parcel, readHeader);
                            }
                        } else {
                            label = SafeParcelReader.createString(parcel, readHeader);
                        }
                    } else {
                        firstInt = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IdentifiedLabel(firstInt, label, lastInt);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                // The boolean is kept as a Boolean object, so when field 3 is missing it stays
                // null rather than false, and OptionalLabel can tell the two apart.
                Boolean bool = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    third = SafeParcelReader.createString(parcel, readHeader);
                                }
                            } else {
                                second = SafeParcelReader.createString(parcel, readHeader);
                            }
                        } else {
                            bool = SafeParcelReader.readBooleanObject(parcel, readHeader);
                        }
                    } else {
                        first = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new OptionalLabel(first, bool, second, third);
            }
            case 19: {
                try {
                    // Reads a bare int with no SafeParcel header and maps it with fromCode. A code
                    // that cannot be mapped is logged and yields null.
                    return EnumCode.fromCode(parcel.readInt());
                } catch (EnumCodeException e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                // Field 1 is the long and fields 2 to 4 are the three byte arrays. The long
                // defaults to 0 and leads the constructor arguments.
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    thirdBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                                }
                            } else {
                                secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                            }
                        } else {
                            firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        value = SafeParcelReader.readLong(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LongBlobRecord(value, firstBytes, secondBytes, thirdBytes);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 holds a typed list of LongBlobRecord, the class type 20 builds. The list
                // stays null if the field is absent.
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        arrayList = SafeParcelReader.createTypedList(parcel, readHeader, LongBlobRecord.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemListHolder(arrayList);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Same single-boolean layout as types 5 and 12, with a default of false, but the
                // result is a SingleFlag.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleFlag(flag);
            }
            case 23: {
                try {
                    // Like type 19 this reads a bare int, but a failed mapping is logged through
                    // reportCodeException before null is returned.
                    return ErrorCode.fromCode(parcel.readInt());
                } catch (ErrorCodeException e) {
                    Logger2.reportCodeException(e);
                    return null;
                }
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Only field 2 is read. Field 1 and any higher id are skipped, and with no field 2
                // the string stays null.
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        str = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleString(str);
            }
            case 25:
                // The parcel goes straight to the VorbisComment constructor, which does its own
                // reading with no SafeParcel header.
                return new VorbisComment(parcel);
            case 26:
                // Reads one int holding the requirement flags and passes it to Requirements
                // unchanged.
                return new Requirements(parcel.readInt());
            case 27: {
                // Plain sequential layout: a non-null string, then a count, then that many key and
                // value string pairs. requireNonNull throws NullPointerException on any null
                // string, so bad data fails here instead of producing null entries.
                String str = Objects.requireNonNull(parcel.readString());
                int readInt = parcel.readInt();
                // The count doubles as the initial capacity, and a negative count makes the
                // LinkedHashMap constructor throw IllegalArgumentException. Insertion order
                // follows the parcel. For example, a count of 2 with pairs (a,1) and (b,2) yields
                // {a=1, b=2}. A repeated key keeps its first position but takes the later value.
                Map map = new LinkedHashMap<>(readInt);
                for (int index = 0; index < readInt; index++) {
                    map.put(Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()));
                }
                return new ClientConfig.ConfigMap(str, map);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The client list starts as LocationRequestRecord.defaultClients and the long
                // starts as Long.MAX_VALUE. Both defaults survive when fields 5 and 14 are absent.
                // Fields 2 to 4 are not read and are skipped.
                List list = LocationRequestRecord.defaultClients;
                LocationRequest locationRequest = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                long longValue = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Field 1 is the nested LocationRequest, read through the Play services
                    // CREATOR. Every other id goes through the switch below.
                    if (fieldId != 1) {
                        switch (fieldId) {
                            case 5:
                                // Field 5 replaces the default list with a typed list of
                                // ClientIdentity entries read from the parcel.
                                list = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
                                break;
                            case 6:
                                firstString = SafeParcelReader.createString(parcel, readHeader);
                                break;
                            case 7:
                                firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                                break;
                            case 8:
                                secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                                break;
                            case 9:
                                thirdFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                                break;
                            case 10:
                                secondString = SafeParcelReader.createString(parcel, readHeader);
                                break;
                            case 11:
                                fourthFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                                break;
                            case 12:
                                fifthFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                                break;
                            case 13:
                                thirdString = SafeParcelReader.createString(parcel, readHeader);
                                break;
                            case 14:
                                longValue = SafeParcelReader.readLong(parcel, readHeader);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                                break;
                        }
                    } else {
                        locationRequest = SafeParcelReader.createParcelable(parcel, readHeader, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow ascending field id: 1, 5, 6, 7, 8, 9, 10, 11,
                // 12, 13, 14. Strings and flags therefore alternate here in the same way they do
                // in the parcel.
                return new LocationRequestRecord(locationRequest, list, firstString, firstFlag, secondFlag, thirdFlag, secondString, fourthFlag, fifthFlag, thirdString, longValue);
            }
            // Handles every type not listed above. The int defaults to 1, not 0, when field 1 is
            // missing. Field 2 is a nested LocationRequestRecord read through its CREATOR, the
            // class that type 28 builds. Fields 3, 5 and 6 are binders and field 4 is a
            // PendingIntent, each left null when absent.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 1;
                LocationRequestRecord locationRequestRecord = null;
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 2:
                            locationRequestRecord = SafeParcelReader.createParcelable(parcel, readHeader, LocationRequestRecord.CREATOR);
                            break;
                        case 3:
                            // Fields 3, 5 and 6 are read as raw IBinder objects, not parcelables,
                            // so they keep any binder reference that the parcel carries.
                            firstBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 4:
                            pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationCallbackRecord(intValue, locationRequestRecord, firstBinder, pendingIntent, secondBinder, thirdBinder);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParsedKey[i];
            case 1:
                return new CredentialRecord[i];
            case 2:
                return new ConfigValue[i];
            case 3:
                return new TagValue[i];
            case 4:
                return new NamedPair[i];
            case 5:
                return new BooleanFlag[i];
            case 6:
                return new ParsedUri[i];
            case 7:
                return new ItemList[i];
            case 8:
                return new ParsedVersion[i];
            case 9:
                return new ShortRecord[i];
            case 10:
                return new CompositeRecord[i];
            case 11:
                return new MultiFieldRecord[i];
            case 12:
                return new FlagRecord[i];
            case 13:
                return new BytePair[i];
            case 14:
                return new ByteFlagRecord[i];
            case 15:
                return new FiveByteRecord[i];
            case 16:
                return new FourByteRecord[i];
            case 17:
                return new IdentifiedLabel[i];
            case 18:
                return new OptionalLabel[i];
            case 19:
                return new EnumCode[i];
            case 20:
                return new LongBlobRecord[i];
            case 21:
                return new ItemListHolder[i];
            case 22:
                return new SingleFlag[i];
            case 23:
                return new ErrorCode[i];
            case 24:
                return new SingleString[i];
            case 25:
                return new VorbisComment[i];
            case 26:
                return new Requirements[i];
            case 27:
                return new ClientConfig.ConfigMap[i];
            case 28:
                return new LocationRequestRecord[i];
            // Matches the default branch of createFromParcel, so an out-of-range type still gets
            // an array class that fits its LocationCallbackRecord results.
            default:
                return new LocationCallbackRecord[i];
        }
    }
}
