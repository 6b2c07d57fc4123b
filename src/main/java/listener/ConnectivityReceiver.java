package listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The connectivity-change receiver that ConnectivityActivity registers while a screen is visible.
 * The kind it is built with only tells R8's merged receivers apart; nothing in the app reads a
 * change, so receiving one does nothing.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public ConnectivityReceiver(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
