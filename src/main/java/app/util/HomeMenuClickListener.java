/*
 * One click handler for the home screen's menu buttons, where the action number fixed at
 * construction picks what a click does. Action 0 shows a dialog about the Android version, 1
 * leaves the app, 2 through 8 open another screen, and every other value, negative ones included,
 * opens SignatureActivity. Each screen launch uses flag 67108864, FLAG_ACTIVITY_CLEAR_TOP, so if
 * the target already runs in this task, every activity above it is cleared rather than a second
 * copy being stacked on top.
 */
package app.util;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.eltador.DismissDialogListener;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.RadioButtonActivity;
import com.dalvilix.android.SignatureActivity;
import com.dalvilix.android.pdf.PDFActivity;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit2;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit3;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit4;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit5;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivityHome home;

    public HomeMenuClickListener(MainActivityHome mainActivityHome, int i) {
        this.action = i;
        this.home = mainActivityHome;
    }

    @Override
    public final void onClick(View view) {
        MainActivityHome mainActivityHome = this.home;
        switch (this.action) {
            case 0:
                int i = MainActivityHome.defaultValue;
                mainActivityHome.getClass();
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivityHome);
                // The title shows the running Android release, for example "Versi Android Anda :
                // 13"; the Indonesian message advises upgrading, warns that Android 12 and below
                // may hit errors, and says to ignore it on Android 13 or later.
                String str = "Versi Android Anda : " + Build.VERSION.RELEASE;
                alertBuilder.setTitle(str);
                alertBuilder.setMessage("Agar optimal untuk menjalankan aplikasi ini sebaiknya Upgrade perangkat Anda\n\nAplikasi ini tidak dapat bekerja dengan optimal pada Android 12  kebawah, beberapa fungsi mungkin mengalami error \n\nAbaikan pesan ini jika perangkat anda Android versi 13 ke atas");
                // The dialog has a single OK button.
                alertBuilder.setPositiveButton("OK ", new DismissDialogListener(1));
                alertBuilder.create().show();
                return;
            case 1:
                // Brings up the launcher's home screen, finishes this activity and then ends the
                // whole process with System.exit(0).
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(67108864);
                mainActivityHome.startActivity(intent);
                mainActivityHome.finish();
                System.exit(0);
                return;
            case 2:
                // Cases 2 to 6 open the five edit screens imported above in numeric order, 7 the
                // radio button form and 8 the PDF screen.
                Intent intent2 = new Intent(mainActivityHome, DalviLixEdit1.class);
                intent2.setFlags(67108864);
                mainActivityHome.startActivity(intent2);
                return;
            case 3:
                Intent intent3 = new Intent(mainActivityHome, DalviLixEdit2.class);
                intent3.setFlags(67108864);
                mainActivityHome.startActivity(intent3);
                return;
            case 4:
                Intent intent4 = new Intent(mainActivityHome, DalviLixEdit3.class);
                intent4.setFlags(67108864);
                mainActivityHome.startActivity(intent4);
                return;
            case 5:
                Intent intent5 = new Intent(mainActivityHome, DalviLixEdit4.class);
                intent5.setFlags(67108864);
                mainActivityHome.startActivity(intent5);
                return;
            case 6:
                Intent intent6 = new Intent(mainActivityHome, DalviLixEdit5.class);
                intent6.setFlags(67108864);
                mainActivityHome.startActivity(intent6);
                return;
            case 7:
                Intent intent7 = new Intent(mainActivityHome, RadioButtonActivity.class);
                intent7.setFlags(67108864);
                mainActivityHome.startActivity(intent7);
                return;
            case 8:
                Intent intent8 = new Intent(mainActivityHome, PDFActivity.class);
                intent8.setFlags(67108864);
                mainActivityHome.startActivity(intent8);
                return;
            default:
                Intent intent9 = new Intent(mainActivityHome, SignatureActivity.class);
                intent9.setFlags(67108864);
                mainActivityHome.startActivity(intent9);
                return;
        }
    }
}
