/*
 * Rebuilds one parcelable value from a Parcel, choosing among many types by the creatorType fixed
 * at construction: each of 0 through 28 names one type, and any other value falls to ErrorCode.
 * Most branches read a safe-parcel object. validateObjectHeader gives the end offset, a loop reads
 * each field header and switches on its id, known ids go into locals and unknown ones are skipped,
 * and ensureAtEnd confirms the read stopped exactly at end before the constructor runs. Enum-like
 * branches read one bare string or int and convert it, wrapping the conversion's checked exception
 * in an unchecked one. newArray allocates arrays by the same numbering, so the two switches must
 * map each number to the same type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

import java.util.ArrayList;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Uses the raw Parcelable.Creator type, so createFromParcel returns Object and newArray returns
 * Object[], and callers cast to whichever type their creatorType selects.
 */
public final class DispatchingCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int creatorType;

    /**
     * The range is not checked here: any int is accepted, and a value outside 0 to 28, negatives
     * included, only shows up as the ErrorCode default branch in both methods.
     */
    public DispatchingCreator(int creatorType) {
        this.creatorType = creatorType;
    }

    /**
     * Reads one value of the selected type from the parcel's current position and leaves the
     * position just past it. This file's size checks throw SafeParcelReader.ParseException on a
     * wrong declared size, and ensureAtEnd throws if the fields did not end exactly at the
     * object's end. The enum-like branches throw RuntimeException on an unrecognized value, and
     * the default branch throws IllegalArgumentException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0: {
                // end is the absolute parcel position where this object's fields stop, and the
                // loop below reads headers until the position reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Every field starts null, so any id absent from the parcel reaches the
                // constructor as null. If an id appears twice, the later occurrence overwrites the
                // earlier one.
                PublicKeyCredentialRpEntity stringTriple = null;
                PublicKeyCredentialUserEntity relyingPartyEntity = null;
                byte[] bytes = null;
                ArrayList stringIntPairs = null;
                Double doubleValue = null;
                ArrayList keyHandles = null;
                ExtensionFlags extensionFlags = null;
                Integer intValue = null;
                AccountPair accountPair = null;
                String firstString = null;
                AuthenticatorExtensions authenticatorExtensions = null;
                String secondString = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    // The field id is the low 16 bits of the header, which the char cast keeps:
                    // for example, header 0x00080004 gives id 4. The same whole header is passed
                    // to each SafeParcelReader helper, which reads the field's size from it.
                    int header = parcel.readInt();
                    // The character literals in these labels are just ids: '\t' is 9, '\n' is 10,
                    // '\f' is 12 and '\r' is 13.
                    switch ((char) header) {
                        case 2:
                            stringTriple = (PublicKeyCredentialRpEntity) SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            relyingPartyEntity = (PublicKeyCredentialUserEntity) SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            stringIntPairs = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            // Id 6 is an optional double. A declared size of 0 means absent, and
                            // any other size must be exactly 8, the width of a double. For
                            // example, a size of 4 throws ParseException before any bytes are
                            // read.
                            int size = SafeParcelReader.readSize(parcel, header);
                            // The reset to null matters for a repeated id 6: a later occurrence
                            // with size 0 clears a value read earlier.
                            doubleValue = null;
                            if (size != 0) {
                                ensureSize(parcel, size, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                break;
                            }
                        case 7:
                            keyHandles = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            extensionFlags = (ExtensionFlags) SafeParcelReader.createParcelable(parcel, header, ExtensionFlags.CREATOR);
                            break;
                        case '\t':
                            intValue = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case '\n':
                            accountPair = (AccountPair) SafeParcelReader.createParcelable(parcel, header, AccountPair.CREATOR);
                            break;
                        case 11:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            authenticatorExtensions = (AuthenticatorExtensions) SafeParcelReader.createParcelable(parcel, header, AuthenticatorExtensions.CREATOR);
                            break;
                        case '\r':
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        // Unknown ids are skipped by their declared size, so the loop stays
                        // aligned on the next header instead of reading field data as a header.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws unless the position equals end exactly, which catches a field whose
                // declared size ran past the object's bounds.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 2 through 14 in order. The parcel may hold the
                // fields in any order, because each header names its own id.
                return new CompositeOptions(stringTriple, relyingPartyEntity, bytes, stringIntPairs, doubleValue, keyHandles, extensionFlags, intValue, accountPair, firstString, authenticatorExtensions, secondString, resultReceiver);
            }
            case 1: {
                // Ids here start at 1, unlike the previous branch, which starts at 2.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                byte[] bytes = null;
                KeyInfo keyInfo = null;
                SignatureSet signatureSet = null;
                ProtocolVersion protocolVersion = null;
                ExtensionSet extensionSet = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            keyInfo = (KeyInfo) SafeParcelReader.createParcelable(parcel, header, KeyInfo.CREATOR);
                            break;
                        case 5:
                            signatureSet = (SignatureSet) SafeParcelReader.createParcelable(parcel, header, SignatureSet.CREATOR);
                            break;
                        case 6:
                            protocolVersion = (ProtocolVersion) SafeParcelReader.createParcelable(parcel, header, ProtocolVersion.CREATOR);
                            break;
                        case 7:
                            extensionSet = (ExtensionSet) SafeParcelReader.createParcelable(parcel, header, ExtensionSet.CREATOR);
                            break;
                        case 8:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the values of ids 1 through 8 in order.
                return new ExtendedResponse(firstString, secondString, bytes, keyInfo, signatureSet, protocolVersion, extensionSet, thirdString);
            }
            case 2: {
                // The same header, loop and end-check shape as above, written as an if chain
                // instead of a switch.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Reads a typed list whose elements are each built by Transport.CREATOR.
                        transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialDescriptor(text, bytes, transports);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                // Kept as an Integer rather than an int, so the value stays null when id 3 is
                // absent.
                Integer intValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = SafeParcelReader.readIntegerObject(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialParameters(text, intValue);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        secondString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The three strings are passed in id order: 2, 3 and then 4.
                return new PublicKeyCredentialRpEntity(firstString, secondString, thirdString);
            }
            case 5: {
                // An enum-like branch with no object header and no end check: one string is read
                // as written and passed to fromString unchanged, even if it is null.
                String readString = parcel.readString();
                try {
                    return AttestationConveyancePreference.fromString(readString);
                } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
                    // The checked exception is rethrown unchecked because createFromParcel cannot
                    // declare it. By this point the parcel position is already past the string.
                    throw new RuntimeException(e);
                }
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // In this type the byte field has id 2 and comes first on the wire, and it is
                    // the first constructor argument too.
                    if (fieldId == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        firstString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        secondString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // After the bytes, the three strings follow in id order 3, 4 and 5.
                return new PublicKeyCredentialUserEntity(bytes, firstString, secondString, thirdString);
            }
            case 7: {
                String readString = parcel.readString();
                // Unlike the other string-based branches, a null read here becomes an empty string
                // first, so Attachment.fromString never receives null from this branch.
                if (readString == null) {
                    readString = "";
                }
                try {
                    return Attachment.fromString(readString);
                } catch (Attachment.UnsupportedAttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is known for this type, and every other id is skipped.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringValue(text);
            }
            case 9: {
                // The same bare-string pattern as case 5: no header, and the string is passed
                // unchanged.
                String readString = parcel.readString();
                try {
                    return ResidentKeyRequirement.fromString(readString);
                } catch (ResidentKeyRequirement.UnsupportedResidentKeyRequirementException e) {
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The locals are declared in reverse, but id 2 fills firstString and id 3 fills
                // secondString, which matches the constructor's argument order.
                String secondString = null;
                String firstString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondString = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountPair(firstString, secondString);
            }
            case 11: {
                String readString = parcel.readString();
                try {
                    // A bare string converted through Transport.fromString. This is the same
                    // Transport type whose list case 2 reads.
                    return Transport.fromString(readString);
                } catch (Transport.UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A primitive boolean cannot be null, so an absent id 1 yields false.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UserVerificationMethodExtension(flag);
            }
            case 13: {
                String readString = parcel.readString();
                try {
                    // This fromString throws UnknownUserVerificationException rather than a type
                    // nested in its own class, but it is wrapped the same way as the other enum
                    // branches.
                    return UserVerificationRequirement.fromString(readString);
                } catch (UnknownUserVerificationException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList versions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list elements are VersionInfo values, the type that creatorType 15
                        // builds.
                        versions = SafeParcelReader.createTypedList(parcel, header, VersionInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CredentialList(versions);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These are primitives, so any id that is absent leaves 0 in the constructor.
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Ids 2 and 3 are shorts stored in a 4-byte int slot. The declared size
                        // must be 4, and the cast then keeps the low 16 bits: for example, a
                        // stored 0x00010002 becomes 2, and 0x0000FFFF becomes -1.
                        ensureHeaderSize(parcel, header, 4);
                        firstShort = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        ensureHeaderSize(parcel, header, 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VersionInfo(intValue, firstShort, secondShort);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                CredentialList credentialList = null;
                ChallengeData challengeData = null;
                AuthenticationExtensionsCredPropsOutputs booleanSetting = null;
                FlaggedBytes flaggedBytes = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Each of the four nested objects is read by its own type's CREATOR, from
                        // within this object's bounds.
                        credentialList = (CredentialList) SafeParcelReader.createParcelable(parcel, header, CredentialList.CREATOR);
                    } else if (fieldId == 2) {
                        challengeData = (ChallengeData) SafeParcelReader.createParcelable(parcel, header, ChallengeData.CREATOR);
                    } else if (fieldId == 3) {
                        booleanSetting = (AuthenticationExtensionsCredPropsOutputs) SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (fieldId == 4) {
                        flaggedBytes = (FlaggedBytes) SafeParcelReader.createParcelable(parcel, header, FlaggedBytes.CREATOR);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ids 1 through 5 in order, and each is null if its id never
                // appeared.
                return new ExtensionSet(credentialList, challengeData, booleanSetting, flaggedBytes, text);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension singleStringValue = null;
                TimestampedBytesList timestampedBytesList = null;
                UserVerificationMethodExtension booleanFlag = null;
                FlagValue flagValue = null;
                LongValue longValue = null;
                FlagHolder flagHolder = null;
                EmptyResult emptyResult = null;
                StringHolder stringHolder = null;
                GoogleThirdPartyPaymentExtension flagValueTwo = null;
                ByteArrayList byteArrayList = null;
                StringValue stringValue = null;
                ByteBundle byteBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Twelve nested ids, 2 through 13. Each goes through createParcelable with its
                    // own type's CREATOR, so the reads recurse into those types.
                    switch ((char) header) {
                        case 2:
                            singleStringValue = (FidoAppIdExtension) SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            timestampedBytesList = (TimestampedBytesList) SafeParcelReader.createParcelable(parcel, header, TimestampedBytesList.CREATOR);
                            break;
                        case 4:
                            booleanFlag = (UserVerificationMethodExtension) SafeParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            flagValue = (FlagValue) SafeParcelReader.createParcelable(parcel, header, FlagValue.CREATOR);
                            break;
                        case 6:
                            longValue = (LongValue) SafeParcelReader.createParcelable(parcel, header, LongValue.CREATOR);
                            break;
                        case 7:
                            flagHolder = (FlagHolder) SafeParcelReader.createParcelable(parcel, header, FlagHolder.CREATOR);
                            break;
                        case '\b':
                            emptyResult = (EmptyResult) SafeParcelReader.createParcelable(parcel, header, EmptyResult.CREATOR);
                            break;
                        case '\t':
                            stringHolder = (StringHolder) SafeParcelReader.createParcelable(parcel, header, StringHolder.CREATOR);
                            break;
                        case '\n':
                            flagValueTwo = (GoogleThirdPartyPaymentExtension) SafeParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            byteArrayList = (ByteArrayList) SafeParcelReader.createParcelable(parcel, header, ByteArrayList.CREATOR);
                            break;
                        case '\f':
                            stringValue = (StringValue) SafeParcelReader.createParcelable(parcel, header, StringValue.CREATOR);
                            break;
                        case '\r':
                            byteBundle = (ByteBundle) SafeParcelReader.createParcelable(parcel, header, ByteBundle.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ids 2 through 13 in order.
                return new AuthenticatorExtensions(singleStringValue, timestampedBytesList, booleanFlag, flagValue, longValue, flagHolder, emptyResult, stringHolder, flagValueTwo, byteArrayList, stringValue, byteBundle);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The same wire shape as creatorType 12, a single boolean under id 1, but it
                // builds a different type.
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Each array is handed over as a fresh copy, so the new object never shares an
                // array with the one the reader returned. A null array stays null.
                return new ChallengeData(firstBytes == null ? null : Arrays.copyOf(firstBytes, firstBytes.length), secondBytes != null ? Arrays.copyOf(secondBytes, secondBytes.length) : null);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // If id 1 is absent, flag stays false, because it is a primitive.
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // As in the previous branch, the bytes are copied before the constructor gets
                // them, and null passes through as null.
                return new FlaggedBytes(flag, bytes != null ? Arrays.copyOf(bytes, bytes.length) : null);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 5) {
                        fourthBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifthBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The five byte arrays are passed in id order, 2 through 6.
                return new SignatureSet(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 5 is a string array read straight from the parcel. size is the
                        // field's byte length from its header, and dataPosition marks where the
                        // field's data begins.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A declared size of 0 means the array is absent, so nothing is read and
                        // strings stays null.
                        if (size == 0) {
                            strings = null;
                        } else {
                            String[] stringArray = parcel.createStringArray();
                            // Jumps to the field's declared end, whatever number of bytes
                            // createStringArray used, so the next header is read from the right
                            // place. For example, a field starting at 100 with size 24 continues
                            // at 124.
                            parcel.setDataPosition(dataPosition + size);
                            strings = stringArray;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new KeyInfo(firstBytes, secondBytes, thirdBytes, strings);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                String text = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from id 2, the string from id 3 and the int from id 4 are passed in that
                // order. Absent ints stay 0.
                return new ProtocolVersion(firstInt, text, secondInt);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The constructor takes this boolean first, even though its id, 3, comes after
                // firstString's id, 2.
                Boolean bool = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 is an optional boolean. Size 0 leaves it null; otherwise the size
                        // must be exactly 4, and the stored int is true when nonzero. For example,
                        // 2 gives TRUE and 0 gives FALSE.
                        int size = SafeParcelReader.readSize(parcel, header);
                        bool = null;
                        if (size != 0) {
                            ensureSize(parcel, size, 4);
                            bool = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    } else if (fieldId == 4) {
                        secondString = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ExtensionFlags(bool, firstString, secondString, thirdString);
            }
            case 25: {
                // Reads one bare int, with no object header or end check, and boxes it for
                // fromCoseValue.
                int readInt = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.fromCoseValue(Integer.valueOf(readInt));
                } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException e) {
                    throw new RuntimeException(e);
                }
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 is a long and defaults to 0 when absent. The three byte arrays from
                        // ids 2 to 4 stay null unless present.
                        timestamp = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimestampedBytes(timestamp, firstBytes, secondBytes, thirdBytes);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list elements are built by TimestampedBytes.CREATOR, the same type
                        // that creatorType 26 returns.
                        entries = SafeParcelReader.createTypedList(parcel, header, TimestampedBytes.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimestampedBytesList(entries);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The loop still walks every field, so the position reaches end before ensureAtEnd
                // checks it.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptyResult();
            }
            // Reached for any creatorType outside 0 to 28, including negatives. It reads a bare
            // int and maps it through ErrorCode.toErrorCode.
            default: {
                int readInt = parcel.readInt();
                try {
                    return ErrorCode.toErrorCode(readInt);
                } catch (ErrorCode.UnsupportedErrorCodeException e) {
                    // Unlike the other enum-like branches, an unknown code here becomes
                    // IllegalArgumentException rather than RuntimeException.
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }

    /**
     * Returns an empty typed array of length size, using the same numbering as createFromParcel.
     * If the two switches drift apart, storing a created value into this array throws
     * ArrayStoreException. A negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.creatorType) {
            case 0:
                return new CompositeOptions[size];
            case 1:
                return new ExtendedResponse[size];
            case 2:
                return new PublicKeyCredentialDescriptor[size];
            case 3:
                return new PublicKeyCredentialParameters[size];
            case 4:
                return new PublicKeyCredentialRpEntity[size];
            case 5:
                return new AttestationConveyancePreference[size];
            case 6:
                return new PublicKeyCredentialUserEntity[size];
            case 7:
                return new Attachment[size];
            case 8:
                return new StringValue[size];
            case 9:
                return new ResidentKeyRequirement[size];
            case 10:
                return new AccountPair[size];
            case 11:
                return new Transport[size];
            case 12:
                return new UserVerificationMethodExtension[size];
            case 13:
                return new UserVerificationRequirement[size];
            case 14:
                return new CredentialList[size];
            case 15:
                return new VersionInfo[size];
            case 16:
                return new ExtensionSet[size];
            case 17:
                return new AuthenticatorExtensions[size];
            case 18:
                return new AuthenticationExtensionsCredPropsOutputs[size];
            case 19:
                return new ChallengeData[size];
            case 20:
                return new FlaggedBytes[size];
            case 21:
                return new SignatureSet[size];
            case 22:
                return new KeyInfo[size];
            case 23:
                return new ProtocolVersion[size];
            case 24:
                return new ExtensionFlags[size];
            case 25:
                return new COSEAlgorithmIdentifier[size];
            case 26:
                return new TimestampedBytes[size];
            case 27:
                return new TimestampedBytesList[size];
            case 28:
                return new EmptyResult[size];
            // Every value outside 0 to 28 maps to ErrorCode here, matching the default branch of
            // createFromParcel.
            default:
                return new ErrorCode[size];
        }
    }

    // A field whose declared size is already read must hold exactly expected bytes.
    private static void ensureSize(Parcel parcel, int size, int expected) {
        // For example, expected 8 with size 4 throws with the message "Expected size 8 got 4
        // (0x4)", and the parcel is passed along with it. When the sizes match, nothing is read or
        // moved.
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    // Reads the size from the field header and checks it as ensureSize does.
    private static void ensureHeaderSize(Parcel parcel, int header, int expected) {
        // For fields whose size has not been read yet: readSize reads it from the header, and the
        // shared check then throws unless it equals expected, which is 4 in both callers here.
        ensureSize(parcel, SafeParcelReader.readSize(parcel, header), expected);
    }
}
