/*
 * Click handler for the signature screen's buttons: index 0 clears the pad, and any other index
 * saves the drawn signature. Saving flattens the pad bitmap onto a white background, writes it as
 * a timestamped PNG in the activity's signature directory and asks the media scanner to index it.
 * It then shows a progress dialog and starts a ResultRefreshTimer, which later replaces that
 * dialog with the success alert. If an IOException occurs while writing, a toast is shown and no
 * dialog or timer is started.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalvilix.android.R;
import com.dalvilix.android.SignatureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SignatureSaveListener implements View.OnClickListener {
    public final SignatureActivity activity;
    public final int index;

    public SignatureSaveListener(SignatureActivity signatureActivity, int i) {
        this.index = i;
        this.activity = signatureActivity;
    }

    @Override
        public final void onClick(View view) {
            switch (this.index) {
                case 0:
                    this.activity.signaturePad.clear();
                    return;
                default:
              SignatureActivity activity = this.activity;
              Bitmap signatureBitmap = activity.signaturePad.getSignatureBitmap();
              try {
                  // Naming by the current milliseconds keeps successive saves apart unless two
                  // land in the same millisecond.
                  File file = new File(activity.getSignatureDirectory(), String.format("Signature_%d.png", new Object[]{Long.valueOf(System.currentTimeMillis())}));
      
                  Bitmap createBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(createBitmap);
                  // -1 is opaque white as an ARGB int; painting it first makes transparent pad
                  // areas white in the PNG.
                  canvas.drawColor(-1);
                  canvas.drawBitmap(signatureBitmap, 0.0f, 0.0f, null);
      
                  OutputStream fileOutputStream = new FileOutputStream(file);
                  // PNG is lossless, so the quality value 80 does not change the output.
                  createBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                  // Only IOException is caught, so a failure to open the file also lands in the
                  // catch below.
                  fileOutputStream.close();
      
                  // Broadcasting the new file lets the media scanner index it so that galleries
                  // can list it.
                  Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                  intent.setData(Uri.fromFile(file));
                  activity.sendBroadcast(intent);
              } catch (IOException e) {
                  e.printStackTrace();
                  Toast.makeText(activity, "gagal menyimpan", Toast.LENGTH_LONG).show();
                  return;
              }
              ProgressDialog progressDialog = new ProgressDialog(activity);
              progressDialog.setMessage("menyimpan...");
              progressDialog.setCanceledOnTouchOutside(false);
              Drawable mutate = new ProgressBar(activity).getIndeterminateDrawable().mutate();
              mutate.setColorFilter(ContextCompat.getColor(activity, R.color.Pink_Pop), PorterDuff.Mode.SRC_IN);
              progressDialog.setIndeterminateDrawable(mutate);
              progressDialog.show();
              // The timer dismisses this dialog after 1.5 s, when it shows the success alert.
              new ResultRefreshTimer(this, progressDialog).start();
              return;
            }
        }
}
