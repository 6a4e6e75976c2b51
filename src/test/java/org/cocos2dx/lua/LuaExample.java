package org.cocos2dx.lua;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

/**
 * The start: Android (Robolectric) starts the game activity, and this plays the game's Lua side,
 * one call a line of the file that -Dcalls names: KEY LUA_CALLBACK_ID JSON_MESSAGE.
 * mvn -B -q test -Dtest=LuaExample -Dcalls=example/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class LuaExample {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(AppActivity.class).setup();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] call = line.trim().split("\\s+", 3);
            luaCall(Integer.parseInt(call[0]), call.length > 2 ? call[2] : "", Integer.parseInt(call[1]));

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                // As a player would: read the question and confirm.
                System.out.println("dialog: " + shadowOf(dialog).getMessage());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Calls as the game's Lua does, runs the main looper, and lets the threads the call started finish. */
    static void luaCall(int key, String message, int luaCallbackId) throws InterruptedException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Interaction_Bridge.luaCallJava(key, message, luaCallbackId);
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
    }
}
