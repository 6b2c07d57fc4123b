/*
 * Click handler that sends a view click either to an image-pick request or to closing the app
 * screen. A choice from 0 to 29 starts an activity for result from the stored context, so that
 * context must be an Activity. Any other choice starts CloseActivity and then finishes the current
 * activity.
 */
package app.eltador;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvilix.android.CloseActivity;
import com.dalvilix.android.dalvilix.result.DalviLixHasil5;
import com.dalvilix.android.dalvilix.result.DalviLixHasil6;
import com.dalvilix.android.dalvilix.result.DalviLixHasil7;
import com.dalvilix.android.dalvilix.result.DalviLixHasil8;
import com.dalvilix.android.dalvilix.result.DalviLixHasil9;

import app.util.UiHelper;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Must be an Activity; for choices 0 to 4 it must also be the matching DalviLixHasil type, or
     * the cast throws ClassCastException.
     */
    public final Context context;

    public ImagePickerClickListener(Context context, int choice) {
        this.choice = choice;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 to 29 open the image picker with request code 1, which the host activity's result
        // handler receives.
        switch (choice) {
            case 0:
                Intent galleryIntent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                ((DalviLixHasil5) context).startActivityForResult(galleryIntent, 1);
                break;
            case 1:
                Intent galleryIntent2 = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                ((DalviLixHasil6) context).startActivityForResult(galleryIntent2, 1);
                break;
            case 2:
                Intent galleryIntent3 = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                ((DalviLixHasil7) context).startActivityForResult(galleryIntent3, 1);
                break;
            case 3:
                Intent galleryIntent4 = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                ((DalviLixHasil8) context).startActivityForResult(galleryIntent4, 1);
                break;
            case 4:
                Intent galleryIntent5 = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                ((DalviLixHasil9) context).startActivityForResult(galleryIntent5, 1);
                break;
            // Cases 5 to 29 are the other result screens, which pick their image the same way.
            case 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29:
                ((Activity) context).startActivityForResult(UiHelper.createTypedIntent("android.intent.action.PICK", "image/*"), 1);
                break;
            // For example, choice 30 or -1 ends up here.
            default:
                Context context = this.context;
                // CloseActivity is started from this context before finish, while the activity is
                // still alive to launch it.
                context.startActivity(new Intent(context, CloseActivity.class));
                ((Activity) this.context).finish();
                break;
        }
    }
}
