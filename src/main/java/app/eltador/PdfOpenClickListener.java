/*
 * Dialog button handler that opens PDFActivity on top of the host with a clear-top flag. The index
 * only decides which type the host is cast to; the intent and flags are the same in every branch.
 */
package app.eltador;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalvilix.android.pdf.PDFActivity;
import com.dalvilix.android.dalvilix.result.DalviLixHasil5;
import com.dalvilix.android.dalvilix.result.DalviLixHasil6;
import com.dalvilix.android.dalvilix.result.DalviLixHasil7;
import com.dalvilix.android.dalvilix.result.DalviLixHasil8;

import android.app.Activity;

/**
 * The "Lihat" button of the result screens' success dialogs: opens the PDF list from the host.
 * index 0 to 3 casts host to its result screen; every other index uses host as it is.
 */
public final class PdfOpenClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * For index 0 to 3, the host must be the matching DalviLixHasil type, or the cast throws
     * ClassCastException before anything starts.
     */
    public final Activity host;

    public PdfOpenClickListener(Activity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                Intent intent = new Intent((DalviLixHasil5) host, PDFActivity.class);
                // 67108864 is 0x4000000, Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing PDFActivity
                // in the task is brought forward and the activities above it are closed. setFlags
                // replaces any flags the intent had.
                intent.setFlags(67108864);
                ((DalviLixHasil5) host).startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent((DalviLixHasil6) host, PDFActivity.class);
                intent2.setFlags(67108864);
                ((DalviLixHasil6) host).startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent((DalviLixHasil7) host, PDFActivity.class);
                intent3.setFlags(67108864);
                ((DalviLixHasil7) host).startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent((DalviLixHasil8) host, PDFActivity.class);
                intent4.setFlags(67108864);
                ((DalviLixHasil8) host).startActivity(intent4);
                break;
            // For example, index 4 or -1 lands here and needs no particular host type.
            default:
                Intent intent5 = new Intent(host, PDFActivity.class);
                intent5.setFlags(67108864);
                host.startActivity(intent5);
                break;
        }
    }
}
