/*
 * Hosts the running game and lets the Lua bridge reach it through a static field. It ends the game
 * on request. Each lifecycle, permission and activity-result callback runs the engine's own
 * handling first, through super, and only then passes the same event on to QuickSDKAPI.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. Forwards its lifecycle to the SDK through QuickSDKAPI.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set only in onCreate and never reset, so app_exit and the bridges that read it must run
     * after onCreate.
     */
    public static AppActivity s_instance = null;	// 运行中的游戏Activity，供Lua桥使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s_instance = this;
    }

    public static void cclog(String tag, String msg) {
        Log.d(tag, msg);
    }

    // 结束游戏
    public static void app_exit() {
        // Marks the activity as finishing, then kills this process by its own pid; the quit test
        // expects both.
        s_instance.finish();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The tests call this directly with request code 1 to complete an init that had to ask for
        // permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QuickSDKAPI.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickSDKAPI.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickSDKAPI.onRestart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuickSDKAPI.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuickSDKAPI.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickSDKAPI.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuickSDKAPI.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the other calls, QuickSDKAPI.onNewInten gets only the intent, not the activity.
        QuickSDKAPI.onNewInten(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QuickSDKAPI.onActivityResult(this, requestCode, resultCode, data);
    }
}
