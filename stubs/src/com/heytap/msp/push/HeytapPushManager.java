/* Stand-in for the Heytap push SDK's HeytapPushManager: there is no Heytap push service here, so the device
   never supports it. */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
