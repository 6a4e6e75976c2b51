/*
 * Lets the game's Lua reach QuickSDKAPI and get answers back. luaCallJava moves onto the UI thread
 * of the running AppActivity, picks the QuickSDKAPI call by key, and passes along the message text
 * and the Lua callback id. javaCallBackLua sends a map back to a Lua callback through
 * JavaCallLua_Bridge. Both read AppActivity.s_instance, so AppActivity.onCreate must have run
 * first.
 */
package org.cocos2dx.lua;

import android.app.Activity;

import java.util.Map;

/**
 * The game's Lua calls luaCallJava with a QuickSDKAPI.QKKey; answers go back to Lua callbacks.
 */
public class Interaction_Bridge {

    /**
     * Built eagerly; the class holds no state, so the instance only gives callers something to
     * call javaCallBackLua on.
     */
    private static final Interaction_Bridge INSTANCE = new Interaction_Bridge();

    public static Interaction_Bridge getInstance() {
        return INSTANCE;
    }

    // Lua-Java bridge signature (ILjava/lang/String;I)V. Runs the QuickSDKAPI method for key on the UI thread.
    public static void luaCallJava(final int key, final String message, final int luaCall)
    {
        final Activity activity = AppActivity.s_instance;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickSDKAPI api = QuickSDKAPI.getInstance();
                // A key that matches no case is dropped: nothing runs and this code sends Lua no
                // answer. QK_INIT_SDK and QK_INIT_STATE go to static methods of QuickSDKAPI, and
                // every other key goes to the instance.
                switch (key) {
                    case QuickSDKAPI.QKKey.QK_INIT_SDK:
                        QuickSDKAPI.initSDK(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_LOGIN:
                        api.Login(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_LOGOUT:
                        api.LoginOut(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_PAY:
                        api.Pay(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_SUBMITROLEDATA:
                        api.SetGameRoleInfo(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_SWITCHACCOUNT:
                        api.SwitchAccount(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_QUIT:
                        api.QuitGame(activity, message, luaCall);
                        break;
                    case QuickSDKAPI.QKKey.QK_INIT_STATE:
                        QuickSDKAPI.getSDKInitState(activity, message, luaCall);
                        break;
                }
            }
        });
    }

    // Sends to the Lua callback without releasing it: login answers can come more than once.
    public void javaCallBackLua(int luaFunctionId, Map<String, Object> data)
    {
        JavaCallLua_Bridge.javaCallLua(AppActivity.s_instance, luaFunctionId, data, false);
    }
}
