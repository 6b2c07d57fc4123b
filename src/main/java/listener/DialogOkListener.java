package listener;

import android.content.DialogInterface;

import app.util.ResultRefreshTimer;
import app.util.SignatureSaveListener;

/**
 * The OK button of the "Sukses membuat tanda tangan!" dialog that ResultRefreshTimer shows: it
 * closes the dialog and leaves the signature screen, whose message sends the user back to the
 * preview page. The kind only tells R8's merged listeners apart.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final ResultRefreshTimer timer;
    public final int kind;

    public DialogOkListener(ResultRefreshTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((SignatureSaveListener) timer.activity).activity.finish();
    }
}
