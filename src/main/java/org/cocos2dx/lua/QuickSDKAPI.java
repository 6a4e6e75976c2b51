/*
 * Connects Lua game scripts to the QuickSDK platform: Lua calls methods here with an Activity, a
 * JSON message and a Lua callback id, and each method forwards the request to Sdk, User or
 * Payment. Some callback ids are kept in static fields so that the notifiers registered by
 * initQkNotifiers can later answer the matching Lua function through Interaction_Bridge; other
 * answers go to a fixed Lua name through JavaCallLua_Bridge. initSDK must run first: it stores the
 * Activity in s_instance and either initialises the SDK at once or asks for permissions and leaves
 * initialisation to onRequestPermissionsResult. The static lifecycle methods pass the host
 * Activity's events on to the SDK.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Instances come only from getInstance, and the Lua-facing instance methods keep their state in
 * the static fields below rather than in the object.
 */
public class QuickSDKAPI extends Activity implements View.OnClickListener {
	
	/************************配置信息***************************/
	public final static String productCode = "YOUR_PRODUCT_CODE";	// 商品的代码
	/**
	 * productCode and productKey are passed to Sdk.init on both init paths, the direct one in
	 * initSDK and the deferred one in onRequestPermissionsResult.
	 */
	public final static String productKey = "YOUR_PRODUCT_KEY";	// 商品的key
    /***********************************************************/

    public static Activity s_instance = null;	// 调用initSDK时传入的Activity

    /**
     * Only the init notifier's onSuccess sets this, and nothing here resets it, so getSDKInitState
     * reports false until the SDK has answered with success.
     */
    public static boolean hasInitSuccess = false;  //SDK初始化结果
    
    /**
     * Read once in initSDK and handed to QuickSDK before init, so changing it after initSDK has no
     * effect on the code shown.
     */
    public static boolean isLandscape = false;	// 是否横屏显示
    
    // 快快定义key
    public static class QKKey
    {
    	// 初始化SDK
    	public static final int QK_INIT_SDK = 0;
    	// 登录
    	public static final int QK_LOGIN = 1;
    	// 注销
    	public static final int QK_LOGOUT = 2;
    	// 充值
    	public static final int QK_PAY = 3;
    	// 提交游戏角色信息
    	public static final int QK_SUBMITROLEDATA = 4;
    	// 切换账号
    	public static final int QK_SWITCHACCOUNT = 5;
    	// 退出游戏
    	public static final int QK_QUIT = 6;
    	// 获取SDK初始化状态
    	public static final int QK_INIT_STATE = 7;
    }
    
    // 保存这些key的lua层回调值
    
    private static int LUAFUNID_INITSDK = -5225;
    
    /**
     * Every callback id starts at -5225 until its Lua entry point stores a real one; a notifier
     * that fires before then passes -5225 on. This one is set by Login and read by all three login
     * notifier branches.
     */
    private static int LUAFUNID_LOGIN = -5225;
 
    private static int LUAFUNID_PAY = -5225;
    
    /**
     * Stored by LoginOut, but the logout notifier answers Lua by the fixed name "qk_switchAccount"
     * and not through this id.
     */
    private static int LUAFUNID_LOGOUT = -5225;

    private static int LUAFUNID_EXIT = -5225;
    
    private static class QuickSDKAPIHolder {
		/**
		 * Holder idiom: the JVM initialises QuickSDKAPIHolder, and so creates INSTANCE, on the
		 * first getInstance call, and class initialisation guarantees it is created once even with
		 * concurrent callers.
		 */
		private static final QuickSDKAPI INSTANCE = new QuickSDKAPI();
    }
    
    public static final QuickSDKAPI getInstance() {
		return QuickSDKAPIHolder.INSTANCE;
    }
    
    /**
     * Private, so the holder is the only place an instance is made.
     */
    private QuickSDKAPI()
	{

	}

	// 初始化接口
    public static void initSDK(Activity activity, String message, int luaCall)
    {
        // Must be stored first, because onRequestPermissionsResult and the logout and
        // switch-account notifiers use s_instance instead of an Activity argument.
        s_instance = activity;
        
        // Stored before Sdk.init so that the init notifier reads this id whenever it reports
        // success or failure.
        LUAFUNID_INITSDK = luaCall;

        QuickSDK.getInstance().setIsLandScape(isLandscape);// 设置横竖屏，在初始化SDK前设置
        
        // Initialisation happens here only when both permissions are already granted; otherwise a
        // request with code 1 is made and the permission callback completes it. An exception from
        // the check falls back to the same request, and Sdk.onCreate runs afterwards in every
        // case, even when init is deferred.
        try {
	        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
	        		&& ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
	        {
	            initQkNotifiers();
	            // Notifiers are registered before init so the init result finds its callbacks in
	            // place.
	            Sdk.getInstance().init(activity, productCode, productKey);//SDK初始化
	        }
	        else
	        {
	        	ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
	        }
        }
        catch(Exception e)
        {
        	ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        //最后申明周期调用
        Sdk.getInstance().onCreate(activity);
    }
    
	/**
	 * requestCode is not checked, so any permission result delivered to this object takes this
	 * path.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// An interrupted request answers with empty arrays: a cancellation, not an answer.
		if(grantResults.length == 0)
		{
			return;
		}
		// Only index 0, the READ_PHONE_STATE answer in the order initSDK requests them, decides
		// the outcome; the storage answer at index 1 is not read.
		if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			// 用户接受权限请求
			initQkNotifiers();
		    // Uses the Activity that initSDK stored, since this callback receives none.
		    Sdk.getInstance().init(s_instance, productCode, productKey);
		}
		else
		{
			// Denial ends the whole process with status 0 instead of asking again.
			System.exit(0);
			finish();
		}
	}

    //以供Lua层调用
    public static void getSDKInitState(Activity activity, String message, int luaCall)
    {
    	// Answers synchronously: "result" is always "success", and "initState" carries
    	// hasInitSuccess, which stays false until the init notifier succeeds.
    	Map<String, Object> data = new HashMap<String, Object>();
    	
    	data.put("result", "success");
    	data.put("initState", hasInitSuccess);
    	// Unlike the notifiers, this answers the luaCall passed in directly instead of a stored
    	// id.
    	JavaCallLua_Bridge.javaCallLua(activity, luaCall, data, true);
    }

    //登录
    public void Login(Activity activity, String message, int luaCall)
    {
    	// The id is kept for the login notifier, which reports success, cancel and failure to it;
    	// User.login itself returns nothing to Lua.
    	LUAFUNID_LOGIN = luaCall;
        User.getInstance().login(activity);
    }
    
    //注销当前帐号
    public void LoginOut(Activity activity, String message, int luaCall) 
    {
    	// The logout result does not come back to this id; see the logout notifier.
    	LUAFUNID_LOGOUT = luaCall;
        User.getInstance().logout(activity);
    }

    //切换账号
    public void SwitchAccount(Activity activity, String message, int luaCall)
    {
        // No callback id is stored; the switch-account notifier answers Lua by the name
        // "qk_switchAccount".
        User.getInstance().switchAccount(activity);
    }
    
    /**
     * 提交游戏角色信息
     * - message:游戏角色信息，lua层会将其用json形式传进来
     *   - roleId 		游戏当前登录的角色ID
     *   - roleName 	游戏当前登录的角色名称
     *   - level 		玩家等级
     *   - serverId 	游戏当前登录区服ID
     *   - serverName 	游戏当前登录区服名称
     *   - balance 		游戏货币余额
     *   - vipLevel 	vip等级
     *   - partyName 	帮派名称
     *   - roleCreatetime 	创建时间
     *   - partyId 		帮派ID
     *   - isCreate 	是否为创建角色
     *   - ori_lv 		原始等级。若提供，则在后台线程中逐级上报从ori_lv+1到level的每个等级；若无则不传或置“null”
     */
    public void SetGameRoleInfo(final Activity activity, String message, int luaCall)
    {
        /*****游戏上报角色信息*****/
    	LUAFUNID_PAY = luaCall;
    	// Each field goes through String.valueOf, so a key missing from the JSON becomes the text
    	// "null" and not a null reference.
    	Map<String, Object> data = JsonUtil.jsonToMap(message);
    	final String roleId = String.valueOf(data.get("roleId"));//用户角色
        final String roleName = String.valueOf(data.get("roleName"));//角色名
        final String level = String.valueOf(data.get("level"));//角色等级
        final String serverId = String.valueOf(data.get("serverId"));//服务器ID，登录用户选择的服务器
        final String serverName = String.valueOf(data.get("serverName"));//服务器名，登录用户选择的服务器的名字
        final String balance = String.valueOf(data.get("balance"));//用户余额，没有传0
        final String vipLevel = String.valueOf(data.get("vipLevel"));//vip等级
        final String partyName = String.valueOf(data.get("partyName"));//用户所在公会的名字，没有传无
        final String roleCreatetime = String.valueOf(data.get("roleCreatetime"));//角色创建时间
        final String partyId = String.valueOf(data.get("partyId"));//用户所在公会的id，没有传0
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key or
        // any other text means false.
        final boolean isCreate = Boolean.parseBoolean(String.valueOf(data.get("isCreate")));//是否为创建角色
        final String ori_lv = String.valueOf(data.get("ori_lv"));//原始等级

        // String.valueOf never returns null here, so the test that matters is equality with
        // "null", which is what a missing ori_lv key produces.
        if (null == ori_lv || ori_lv.equals("null")) {
        	// Single report: one GameRoleInfo carrying the current level.
        	GameRoleInfo info = new GameRoleInfo();
        	info.setGameRoleID(roleId);//用户角色,由游戏开发者决定是否采用Id
        	info.setGameRoleName(roleName);//角色名
        	info.setGameUserLevel(level);//角色等级
        	info.setServerID(serverId);//服务器ID，登录用户选择的服务器
        	info.setServerName(serverName);//服务器名，登录用户选择的服务器的名字
        	info.setGameBalance(balance);//用户余额，没有传给0
        	info.setVipLevel(vipLevel);//vip等级
        	info.setPartyName(partyName);//用户所在公会的名字，没有传给无
        	info.setRoleCreateTime(roleCreatetime);//角色创建时间
        	info.setPartyId(partyId);//用户所在公会的id，没有传给0
        	// Party role, gender, power, profession and friend list are fixed literals, not taken
        	// from message, and the per-level loop below sends the same ones.
        	info.setPartyRoleId("11");//没有传给0
        	info.setPartyRoleName("帮主");//没有传给无
        	info.setGameRoleGender("男");//没有传给无
        	info.setGameRolePower("38");//游戏角色战力，没有传给无
        	info.setProfessionId("38");//没有传给0
        	info.setProfession("法师");//没有传给无
        	info.setFriendlist("无");//没有传给无
        	User.getInstance().setGameRoleInfo(activity, info, isCreate);//isCreate标示是否为登录时创建角色
        	
        	/*****游戏结束*****/
        	
        }
        else
        {
        	// Integer.parseInt throws NumberFormatException when ori_lv or level is not a whole
        	// number, and the exception reaches the caller before any report is sent.
        	final int ori = Integer.parseInt(ori_lv);
    		final int lev = Integer.parseInt(level);
    		// Example: ori_lv 5 and level 8 give count 3, and the thread reports levels 6, 7 and
    		// 8; a count of zero or below reports nothing, not even the current level.
    		final int count = lev - ori;
    		if (count > 0) {
    			Log.e("Com", "count--->" + count);
    			// The reports run on a new thread so the caller returns at once; setGameRoleInfo
    			// is called from that thread once per level, in ascending order.
    			Thread t1 = new Thread(new Runnable() {

    				@Override
    				public void run() {
    					// Starting at 1 skips ori itself, and stopping at count makes the last
    					// reported level equal to level.
    					for (int i = 1; i <= count; i++) {
    						String cur_lv = String.valueOf(ori + i);
    						GameRoleInfo info = new GameRoleInfo();
    			        	info.setGameRoleID(roleId);//用户角色,由游戏开发者决定是否采用Id
    			        	info.setGameRoleName(roleName);//角色名
    			        	info.setGameUserLevel(cur_lv);//角色等级
    			        	info.setServerID(serverId);//服务器ID，登录用户选择的服务器
    			        	info.setServerName(serverName);//服务器名，登录用户选择的服务器的名字
    			        	info.setGameBalance(balance);//用户余额，没有传给0
    			        	info.setVipLevel(vipLevel);//vip等级
    			        	info.setPartyName(partyName);//用户所在公会的名字，没有传给无
    			        	info.setRoleCreateTime(roleCreatetime);//角色创建时间
    			        	info.setPartyId(partyId);//用户所在公会的id，没有传给0
    			        	info.setPartyRoleId("11");//没有传给0
    			        	info.setPartyRoleName("帮主");//没有传给无
    			        	info.setGameRoleGender("男");//没有传给无
    			        	info.setGameRolePower("38");//游戏角色战力，没有传给无
    			        	info.setProfessionId("38");//没有传给0
    			        	info.setProfession("法师");//没有传给无
    			        	info.setFriendlist("无");//没有传给无
    			        	// The same isCreate flag is sent with every level in the sequence.
    			        	User.getInstance().setGameRoleInfo(activity, info, isCreate);//isCreate标示是否为登录时创建角色
    					}
    				}
    			});
    			t1.start();
    		}
        }

    }
    
    /**
     * 发起支付
     * - 需要的参数：
     * 	- serverId 	*服务器ID，登录用户选择的服务器
     * 	- serverName 	*服务器名，登录用户选择的服务器的名字
     * 	- roleName 		*角色名
     * 	- roleId 		*用户角色ID
     * 	- level 		角色等级
     * 	- vipLevel 		vip等级
     * 	- balance 		用户余额
     * 	- partyName 	用户所在公会的名字
     * - cpOrderID 		*订单号，具备唯一性
     * - goodsName 		*道具名称
     * - count 			*商品数量
     * - amount 		*金额
     * - goodsID 		*商品Id
     * - extrasParams 	拓展字段
     */
    public void Pay(final Activity activity, String message, int luaCall)
    {
    	// Same rule as in SetGameRoleInfo: a missing key becomes the text "null".
    	Map<String, Object> data = JsonUtil.jsonToMap(message);
    	
    	final String serverId = String.valueOf(data.get("serverId"));
        final String serverName = String.valueOf(data.get("serverName"));
        final String roleName = String.valueOf(data.get("roleName"));
        final String roleId = String.valueOf(data.get("roleId"));
        final String level = String.valueOf(data.get("level"));
        final String vipLevel = String.valueOf(data.get("vipLevel"));
        final String balance = String.valueOf(data.get("balance"));
        final String partyName = String.valueOf(data.get("partyName"));
        final String cpOrderID = String.valueOf(data.get("cpOrderID"));
        final String goodsName = String.valueOf(data.get("goodsName"));
        // count and amount must be whole numbers; a missing key gives "null" and a value such as
        // "6.0" is rejected too, so parseInt throws and the payment is never started.
        final int count = Integer.parseInt(String.valueOf(data.get("count")));
        final int amount = Integer.parseInt(String.valueOf(data.get("amount")));
        final String goodsID = String.valueOf(data.get("goodsID"));
        final String extrasParams = String.valueOf(data.get("extrasParams"));    
    	
        //发起支付时必须传入GameRoleInfo，OrderInfo两个对象
        /*****游戏上报角色信息*****/
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // Only eight role fields are set here, fewer than SetGameRoleInfo sends.
        gameRoleInfo.setServerID(serverId);//*服务器ID，登录用户选择的服务器
        gameRoleInfo.setServerName(serverName);//*服务器名，登录用户选择的服务器的名字
        gameRoleInfo.setGameRoleName(roleName);//*用户角色名字
        gameRoleInfo.setGameRoleID(roleId);//用户角色ID
        gameRoleInfo.setGameUserLevel(level);//角色等级
        gameRoleInfo.setVipLevel(vipLevel);//vip等级
        gameRoleInfo.setGameBalance(balance);//用户余额，没有传0
        gameRoleInfo.setPartyName(partyName);//用户所在公会的名字，没有传无

        /*****游戏结束*****/
        OrderInfo orderInfo = new OrderInfo();

        orderInfo.setCpOrderID(cpOrderID);//*CP服务器端生成的订单号(此订单号必须是唯一的)
        orderInfo.setGoodsName(goodsName);//*发起支付的商品名称（游戏中使用的货币名称）
        orderInfo.setCount(count);//发起支付的商品数量
        orderInfo.setAmount(amount);//*该商品需要用户支付的现实货币数量
        orderInfo.setGoodsID(goodsID);//游戏道具ID
        orderInfo.setExtrasParams(extrasParams);//CP的拓展字段

        // luaCall is not stored, and the pay notifier registered in initQkNotifiers sends nothing
        // back to Lua.
        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
    }

    /** 
     * 退出游戏
     */
    public void QuitGame(final Activity activity, String message, int luaCall)
	{	    	
		// QuickSDK decides whether it shows its own exit dialog; otherwise the game shows one, and
		// Sdk.exit is reached only after the player confirms.
		if(QuickSDK.getInstance().isShowExitDialog()) {  			
			// 由SDK处理退出
            Sdk.getInstance().exit(activity);
        }else{    		
        	// 游戏自行弹出退出确认框
         	 new AlertDialog.Builder(activity).setTitle("退出").setMessage("是否退出游戏?")  
         	.setPositiveButton("确定",new DialogInterface.OnClickListener(){  
                          @Override
						public void onClick(DialogInterface dialog, int which) {
								// The Activity is finished before Sdk.exit is called; the cancel
								// button has a null listener, so it only dismisses the dialog.
								activity.finish();
								Sdk.getInstance().exit(activity);
						  }
                  })  
           .setNegativeButton("取消", null)
           .show();
        }
	}

    /**
     * 以下方法请在游戏的对应的生命周期里面调用 
     */
    protected static void onStart(Activity activity) {
        // Each of these forwarders must be called from the host Activity's matching lifecycle
        // callback for the SDK to see that event.
        Sdk.getInstance().onStart(activity);
    }

    protected static void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }

    protected static void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    protected static void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    protected static void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

    protected static void onDestroy(Activity activity) {
        Sdk.getInstance().onDestroy(activity);
    }

    protected static void onNewInten(Intent intent) {
        // Forwards the new Intent unchanged to Sdk.onNewIntent, the name of this method
        // notwithstanding.
        Sdk.getInstance().onNewIntent(intent);
    }

    protected static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // All four values are passed on unchanged.
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
    
    /**
     * 设置SDK各回调
     */
    private static void initQkNotifiers() {
    	// Registers one notifier per event through QuickSDK's chained setters; both init paths
    	// call this before Sdk.init.
    	QuickSDK.getInstance()
                /**
                 * 初始化
                 */
                .setInitNotifier(new InitNotifier() {
                    // Sets hasInitSuccess before answering Lua, so a getSDKInitState call made
                    // from that Lua callback already sees true.
                    @Override
                    public void onSuccess() {
                    	// 初始化成功处理
                    	hasInitSuccess = true;

                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("result", "success");
                        data.put("reason", "初始化成功");
                        Interaction_Bridge.getInstance().javaCallBackLua(LUAFUNID_INITSDK, data);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    	// 初始化失败处理
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("result", "failed");
                        // Failure sends the SDK code as "reason"; msg is not passed on.
                        data.put("reason", code);
                        Interaction_Bridge.getInstance().javaCallBackLua(LUAFUNID_INITSDK, data);
                    }

                })
                /**
                 * 登陆回调
                 */
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo returns without calling Lua, so the Lua login callback
                        // gets no answer in that case.
                        if(userInfo == null){
                        	return;
                        }	
	
                        //成功登陆处理，获取用户信息
                        WeakHashMap<String, Object> data = new WeakHashMap<String, Object>();
                        data.put("result", "success");
                        data.put("reason", "登录成功");
                        // userId, userName and authToken come straight from the UserInfo getters.
                        data.put("userId", userInfo.getUID());
                        data.put("userName", userInfo.getUserName());
                        data.put("authToken", userInfo.getToken());
                        Interaction_Bridge.getInstance().javaCallBackLua(QuickSDKAPI.LUAFUNID_LOGIN, data);
                        
                        // Logs the id and name sent to Lua, under tag "Com" at error level.
                        Log.e("Com", "传给lua层的accout--->" + data.get("userId") + " 传给lua层的name--->" + data.get("userName"));
                    	
                    	AppActivity.cclog( "cclog", "QK登录返回");
                    	
                    }

                    @Override
                    public void onCancel() {
                        //取消登陆
                    	WeakHashMap<String, Object> data = new WeakHashMap<String, Object>();
                    	// Cancel and failure both send "failed"; only failure adds the SDK code
                    	// under "message".
                    	data.put("result", "failed");
                    	data.put("reason", "取消登陆");
                    	Interaction_Bridge.getInstance().javaCallBackLua(QuickSDKAPI.LUAFUNID_LOGIN, data);
                        
                    }

                    @Override
                    public void onFailed(String code, String msg) {            	
                    	//登陆失败
                        WeakHashMap<String, Object> data = new WeakHashMap<String, Object>();
                        data.put("result", "failed");
                        data.put("reason", "登录失败");
                        data.put("message", code);
                        Interaction_Bridge.getInstance().javaCallBackLua(QuickSDKAPI.LUAFUNID_LOGIN, data);
                    }
                })
                /**
                 * 注销回调
                 */
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {

                    	//退出成功
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("result", "success");
                        data.put("reason", "用户点击悬浮按钮登出SDK");
                        // Logout success goes to the same Lua name as switch-account success, so
                        // Lua tells them apart only by "reason".
                        JavaCallLua_Bridge.javaCallLua(s_instance, "qk_switchAccount", data);
                        
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    	//退出失败
                    }
                })
                /**
                 * 切换帐号回调
                 */
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo sends nothing to Lua.
                        if(userInfo == null)
                            return;

                        //成功切换帐号处理
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("result", "success");
                        data.put("reason", "点击切换账号");
                        JavaCallLua_Bridge.javaCallLua(s_instance, "qk_switchAccount", data);
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                /**
                 * 支付回调
                 */
                .setPayNotifier(new PayNotifier() {
                    // Success, failure and cancel of a payment are received here but not passed on
                    // to Lua.
                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams)
                    {

                    }

                    @Override
                    public void onFailed(String cpOrderID, String message, String trace) {

                    }

                    @Override
                    public void onCancel(String cpOrderID) {

                    }
                })
                /**
                 * 退出回调
                 */
                .setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {

                    	// Exit success hands over to AppActivity.app_exit; exit failure does
                    	// nothing.
                    	AppActivity.app_exit();
                    	
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });
	}

	/**
	 * Empty body; it is present because the class implements View.OnClickListener.
	 */
	@Override
	public void onClick(View v) 
	{

	}
}
