package app.velvotor;

import parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import services.AppSetIdCreator;

import parcelable.ParcelableBase;

/**
 * Result of an app set ID request: the ID string plus its scope. Parcelled as field 1 (string) and
 * field 2 (int).
 */
public final class VelvoTorResult extends ParcelableBase {
    public static final Parcelable.Creator<VelvoTorResult> CREATOR = new AppSetIdCreator(1);
    public final String velvoTor;
    public final int scope;

    public VelvoTorResult(String str, int i) {
        this.velvoTor = str;
        this.scope = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.velvoTor);
        // Field 2 gets a header declaring a 4-byte payload because the int is then written raw.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.scope);
        ParcelWriter.finishObject(parcel, start);
    }
}
