/*
 * Parcelable holding one string and one int, written in the SafeParcel format with field ids 1 and
 * 2.
 */
package app.velvotor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import services.AppSetIdCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VelvoTorResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VelvoTorResult> CREATOR = new AppSetIdCreator(1);
    public final String velvoTor;
    public final int scope;

    public VelvoTorResult(String str, int i) {
        this.velvoTor = str;
        this.scope = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is kept so finishObjectHeader can fill in the object's total size,
        // letting a reader skip the whole object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel instead of written as a null field.
        SafeParcelWriter.writeString(parcel, 1, this.velvoTor, false);
        SafeParcelWriter.writeInt(parcel, 2, this.scope);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
