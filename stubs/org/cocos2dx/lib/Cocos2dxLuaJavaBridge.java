/* Stand-in for the Cocos2d-x engine (not served by any registry): only what the game activity and the bridges call. */
package org.cocos2dx.lib;

import android.util.Log;

/** There is no Lua VM here: each call logs, under the tag "Lua", what Lua would receive. */
public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Lua";

    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "callback " + luaFunctionId + " <- " + value);
    }

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i(TAG, luaFunctionName + " <- " + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.i(TAG, "release " + luaFunctionId);
    }
}
