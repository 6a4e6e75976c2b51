/*
 * Checks end to end, through Interaction_Bridge.luaCallJava, what reaches QuickSDK and the game's
 * Lua. Every test starts from a set-up AppActivity with both permissions granted and an init
 * already answered on Lua callback 1. Results are read back from Robolectric's captured log: lines
 * tagged QuickSDK show what reached the SDK, and lines tagged Lua show callbacks, global calls and
 * releases. Tests that count lines clear the log first, because setup has already logged.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import com.quicksdk.QuickSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game's features as the program joins them: AppActivity started by Robolectric, the game's Lua calls made
 * through Interaction_Bridge.luaCallJava, results read from what the QuickSDK and Lua stand-ins log.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSDKAPITest {

    /**
     * The init-permission test expects both permissions to be requested together, in this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Role fields without braces, spliced into the pay and role messages so that each test adds
     * only its own keys.
     */
    private static final String ROLE = "\"roleId\":\"r1\",\"roleName\":\"Hero\",\"serverId\":\"s1\",\"serverName\":\"One\"";

    /**
     * Kept so that tests can drive later lifecycle steps and deliver permission results to the
     * same activity.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void startGameAndInitSdk() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Runs before every test and takes callback id 1, so the tests use ids from 2 up.
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_INIT_SDK, "{}", 1);
    }

    /**
     * Returns the messages under the tag in the order they were logged, or an empty list if there
     * are none.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> roleReports() {
        List<String> reports = new ArrayList<String>();
        for (String message : logged("QuickSDK")) {
            if (message.startsWith("setGameRoleInfo")) {
                reports.add(message);
            }
        }
        return reports;
    }

    /** The JSON that the Lua callback id last received. */
    private static JSONObject luaCallback(int id) throws Exception {
        // Scans every Lua line and keeps the last match, because one callback can be answered
        // several times, as with login then cancel then failure. With no match, json stays null
        // and the parse fails.
        String json = null;
        for (String message : logged("Lua")) {
            if (message.startsWith("callback " + id + " <- ")) {
                json = message.substring(("callback " + id + " <- ").length());
            }
        }
        return new JSONObject(json);
    }

    private static String switchAccountReason() throws Exception {
        List<String> messages = logged("Lua");
        // Only the newest Lua line counts: the call under test must be the last thing sent to Lua,
        // a global qk_switchAccount call with result success.
        String last = messages.get(messages.size() - 1);
        assertTrue(last, last.startsWith("qk_switchAccount <- "));
        JSONObject data = new JSONObject(last.substring("qk_switchAccount <- ".length()));
        assertEquals("success", data.getString("result"));
        return data.getString("reason");
    }

    @Test
    public void initWithPermissionsGrantedInitsTheSdkAndAnswersTheInitCallback() throws Exception {
        // Relies on the init done in setup rather than making its own call.
        assertTrue(logged("QuickSDK").contains("init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY"));
        assertEquals("success", luaCallback(1).getString("result"));
    }

    @Test
    public void initWithoutPermissionsAsksForBothAndInitsOnceGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        // Permissions are revoked after setup, and the log is cleared so that setup's init line
        // cannot satisfy the checks below.
        ShadowLog.clear();
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_INIT_SDK, "{}", 2);
        assertFalse(logged("QuickSDK").contains("init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY"));

        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));

        // An empty result must not start the init.
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(logged("QuickSDK").contains("init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY"));

        // Only a result with both permissions granted completes the pending init and answers
        // callback 2.
        controller.get().onRequestPermissionsResult(1, PERMISSIONS,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(logged("QuickSDK").contains("init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY"));
        assertEquals("success", luaCallback(2).getString("result"));
    }

    @Test
    public void initStateAnswersItsCallbackAndReleasesIt() throws Exception {
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_INIT_STATE, "{}", 3);
        JSONObject data = luaCallback(3);
        assertEquals("success", data.getString("result"));
        assertTrue(data.getBoolean("initState"));
        // Unlike the answers sent through javaCallBackLua, the init-state answer must also free
        // its callback.
        assertTrue(logged("Lua").contains("release 3"));
    }

    @Test
    public void loginAnswersWithTheUserOrWithCancelAndFailure() throws Exception {
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_LOGIN, "{}", 4);
        JSONObject data = luaCallback(4);
        assertEquals("success", data.getString("result"));
        assertFalse(data.getString("userId").isEmpty());
        assertFalse(data.getString("userName").isEmpty());
        assertFalse(data.getString("authToken").isEmpty());

        // The login callback stays registered, so a later cancel or failure from the notifier
        // still reaches id 4.
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        assertEquals("failed", luaCallback(4).getString("result"));
        assertEquals("取消登陆", luaCallback(4).getString("reason"));

        QuickSDK.getInstance().getLoginNotifier().onFailed("E42", "no network");
        data = luaCallback(4);
        assertEquals("failed", data.getString("result"));
        assertEquals("登录失败", data.getString("reason"));
        // The failure code, not its text, is expected under message.
        assertEquals("E42", data.getString("message"));
    }

    @Test
    public void logoutAndSwitchAccountReachQkSwitchAccount() throws Exception {
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_LOGOUT, "{}", 5);
        // Logout and account switching both answer through the global qk_switchAccount and differ
        // only in reason.
        assertEquals("用户点击悬浮按钮登出SDK", switchAccountReason());

        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_SWITCHACCOUNT, "{}", 6);
        assertEquals("点击切换账号", switchAccountReason());
    }

    @Test
    public void payHandsTheOrderAndRoleToThePaymentSdk() throws Exception {
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_PAY, "{" + ROLE + ",\"cpOrderID\":\"o-7\",\"goodsName\":\"Gems\","
                + "\"count\":\"3\",\"amount\":\"30\",\"goodsID\":\"g1\"}", 7);
        List<String> sdk = logged("QuickSDK");
        String pay = sdk.get(sdk.size() - 1);
        // Both objects print their fields in the order they were set, so these prefixes also fix
        // the order in which the order and role fields must be set.
        assertTrue(pay, pay.startsWith("pay order={cpOrderID=o-7, goodsName=Gems, count=3, amount=30, goodsID=g1,"));
        assertTrue(pay, pay.contains("role={serverID=s1, serverName=One, gameRoleName=Hero, gameRoleID=r1,"));
    }

    @Test
    public void payWithCountThatIsNotAnIntegerThrows() {
        ShadowLog.clear();
        // A count of 1.5 is not an integer, so the NumberFormatException reaches the caller. Since
        // nothing is logged under QuickSDK, the order never reaches payment.
        assertThrows(NumberFormatException.class, () -> LuaExample.luaCall(QuickSDKAPI.QKKey.QK_PAY,
                "{" + ROLE + ",\"cpOrderID\":\"o-8\",\"count\":\"1.5\",\"amount\":\"30\"}", 8));
        assertTrue(logged("QuickSDK").isEmpty());
    }

    @Test
    public void submitRoleWithoutOriLvReportsOnce() throws Exception {
        ShadowLog.clear();
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_SUBMITROLEDATA, "{" + ROLE + ",\"level\":\"8\",\"isCreate\":\"TRUE\"}", 9);
        List<String> reports = roleReports();
        assertEquals(1, reports.size());
        // An isCreate of "TRUE" is expected to read as true, so case is ignored.
        assertTrue(reports.get(0), reports.get(0).startsWith("setGameRoleInfo isCreate=true {gameRoleID=r1, gameRoleName=Hero, gameUserLevel=8,"));
    }

    @Test
    public void submitRoleWithOriLvReportsEachLevelAboveIt() throws Exception {
        ShadowLog.clear();
        // With ori_lv 5 and level 8, levels 6, 7 and 8 are each reported once, in that order: one
        // report for each level above ori_lv, up to level.
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_SUBMITROLEDATA, "{" + ROLE + ",\"level\":\"8\",\"ori_lv\":\"5\"}", 10);
        List<String> reports = roleReports();
        assertEquals(3, reports.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(reports.get(i), reports.get(i).contains("gameUserLevel=" + (6 + i) + ","));
        }

        ShadowLog.clear();
        // When ori_lv equals level there is no level above it, so nothing is reported.
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_SUBMITROLEDATA, "{" + ROLE + ",\"level\":\"8\",\"ori_lv\":\"8\"}", 10);
        assertTrue(roleReports().isEmpty());
    }

    @Test
    public void messageThatIsNotJsonReachesTheSdkAsNullFields() throws Exception {
        ShadowLog.clear();
        // JsonUtil turns text that is not a JSON object into an empty map, so every role field is
        // expected as null and isCreate as false.
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_SUBMITROLEDATA, "not json", 11);
        List<String> reports = roleReports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).startsWith("setGameRoleInfo isCreate=false {gameRoleID=null, gameRoleName=null, gameUserLevel=null,"));
    }

    @Test
    public void quitAsksThenExitsTheSdkAndEndsTheGame() throws Exception {
        LuaExample.luaCall(QuickSDKAPI.QKKey.QK_QUIT, "{}", 12);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must show before anything ends; only pressing its positive button exits the
        // SDK, finishes the activity and kills the process.
        assertTrue(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets whatever the click queued on the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("QuickSDK").contains("exit"));
        assertTrue(controller.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        ShadowLog.clear();
        // The expected list has no onCreate because the log was cleared after setup; onStart
        // follows onRestart, as Android calls them.
        controller.pause().stop().restart().resume().newIntent(new Intent("again")).pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent Intent { act=again }", "onPause", "onStop", "onDestroy"), logged("QuickSDK"));
    }
}
