package org.cocos2dx.lua;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends results to Lua as JSON text, on the engine's GL thread, where the Lua VM runs.
 */
public class JavaCallLua_Bridge {

    // To the Lua callback luaFunctionId; release frees it on the Lua side once called.
    public static void javaCallLua(Activity activity, final int luaFunctionId, Map<String, Object> data, final boolean release)
    {
        final String json = new JSONObject(data).toString();
        ((Cocos2dxActivity) activity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, json);
                if (release) {
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
                }
            }
        });
    }

    // To the global Lua function luaGlobalFunction.
    public static void javaCallLua(Activity activity, final String luaGlobalFunction, Map<String, Object> data)
    {
        final String json = new JSONObject(data).toString();
        ((Cocos2dxActivity) activity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(luaGlobalFunction, json);
            }
        });
    }
}
