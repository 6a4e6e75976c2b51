/* Stand-in for QuickSDK (sign-in and billing SDK, not served by any registry): only what QuickSDKAPI calls. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/** Signs in local guests (no account server here), each with a fresh token. */
public class User {
    private static final User INSTANCE = new User();

    private int guest = 1;

    public static User getInstance() {
        return INSTANCE;
    }

    private UserInfo signIn() {
        return new UserInfo("guest" + guest, "Guest " + guest, UUID.randomUUID().toString());
    }

    public void login(Activity activity) {
        Log.i(Sdk.TAG, "login guest" + guest);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(signIn());
    }

    public void logout(Activity activity) {
        Log.i(Sdk.TAG, "logout guest" + guest);
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    /** Signs in the next local guest in place of the current one. */
    public void switchAccount(Activity activity) {
        guest++;
        Log.i(Sdk.TAG, "switchAccount guest" + guest);
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(signIn());
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
        Log.i(Sdk.TAG, "setGameRoleInfo isCreate=" + isCreate + " " + info);
    }
}
