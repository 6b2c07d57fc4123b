/*
 * Rebuilds a VelvoTorResult from a SafeParcel-encoded parcel. createFromParcel walks the field
 * headers up to the object's end, keeps field 1 as the string and field 2 as the scope, and skips
 * any other field. It then constructs the result from whatever it found.
 */
package services;

import android.os.Parcel;
import android.os.Parcelable;

import app.velvotor.VelvoTorResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a VelvoTorResult back from the parcel VelvoTorResult.writeToParcel writes: field 1 the ID
 * string, field 2 the scope.
 */
public final class AppSetIdCreator implements Parcelable.Creator<VelvoTorResult> {
    /** The merged creator's id; 1 is VelvoTorResult, the only one. */
    public final int id;

    public AppSetIdCreator(int id) {
        this.id = id;
    }

    @Override
    public VelvoTorResult createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the parcel position where
        // this object's fields stop, and the loop reads fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values passed to the constructor when a field is absent: a null string and
        // a scope of 0.
        String velvoTor = null;
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    velvoTor = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    scope = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned on the next
                    // field's header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the field loop finished exactly at end rather than past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VelvoTorResult(velvoTor, scope);
    }

    @Override
    public VelvoTorResult[] newArray(int size) {
        return new VelvoTorResult[size];
    }
}
