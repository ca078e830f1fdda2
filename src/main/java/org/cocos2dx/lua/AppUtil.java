/*
 * Static bridge that keeps the running AppActivity and a Handler, and turns requests such as
 * interstitial, banner, rewarded video and rate dialog into empty messages with fixed codes posted
 * to that Handler. init must run before any posting method, because handler and activity stay null
 * until it does. Other calls exchange string arguments and flags through static fields on
 * AppActivity. getCurLanguage maps the default locale to a numeric language code.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

public class AppUtil {
	static Handler handler ;
	static AppActivity activity ;
	/**
	 * Both ids start at -1 until onKeyDownBack or showInterstitialAdvRun stores the caller's id.
	 */
	static int exitFuncId = -1;
	static int interstitialFuncId = -1;

	static final int showRateDialog = 6;
    static final int showAdDialog = 7;

	public static void init( AppActivity act ){
		activity = act ;
        // The no-argument Handler binds to the looper of the thread that calls init, so messages
        // posted from any thread are handled there; handleMessage only defers to the base class.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
	}
	/**
	 * Stores the given name in AppActivity.appWallFunc as a side effect, then returns whatever
	 * AppActivity.appNewNum currently holds.
	 */
	public static String getAppWallNum(String appWallFunc) {
        AppActivity.appWallFunc = appWallFunc;
        return AppActivity.appNewNum;
	}
	public static void showInterstitialAdv() {
		handler.sendEmptyMessage(2);
	}
	public static void appWallBtn() {
		handler.sendEmptyMessage(1);
	}
	
	private static Runnable advRun = new Runnable() {
		
		@Override
		public void run() {
			handler.sendEmptyMessage(213);
		}
	};

	private static Runnable exitRun = new Runnable() {
		
		@Override
		public void run() {
			handler.sendEmptyMessage(303);
		}
	};

	/**
	 * The id is saved before the 212 message is posted, so it is already set by the time the
	 * message is handled.
	 */
	public static void showInterstitialAdvRun(int funcId) {
		interstitialFuncId = funcId ;
		handler.sendEmptyMessage(212);
	}


    public static void showRewardedVideoAd() {
        handler.sendEmptyMessage(666);
    }

	
    public static void setNavigationBar(){
    	
	    Window window = activity.getWindow();
	
	    // 透明状态栏
	    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	    // 透明导航栏
	    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
	
	    window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
	        @Override
	        public void onSystemUiVisibilityChange(int visibility) {
	            // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when no system UI hiding flags
	            // are set; each such change queues another what=0 message 3000 ms later.
	            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
	                // 系统栏可见时，3秒后发送消息 0
	                Message msg = new Message();
	                msg.what = 0;
	                handler.sendMessageDelayed(msg, 3*1000);
	            }
	        }
	    });
    }
    
    public static void hideNavigationBar() {
    }
    
    /**
     * Example: en_US gives 2, zh_CN gives 1, zh_TW gives 3, and any other language such as fr
     * falls back to 2.
     */
    public static int getCurLanguage(){
    	Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
         
        int curLanguage ;
        if(language.equals("en"))
        	curLanguage = 2 ;
        else if(language.equals("zh")){
        	String localeName = locale.toString();
        	// Locale.toString yields forms like zh_TW, so any Chinese locale whose string lacks
        	// zh_CN gets 3.
        	if(localeName.indexOf("zh_CN")==-1)
        		curLanguage = 3 ;
        	else
        		curLanguage = 1 ;
        }
        else
        	curLanguage = 2;
        return curLanguage ;
    }

    public static void showPrivacyPolicyDialog(){
        // Passes no follow-up Runnable, and showEnterInterstitialAd has an empty body, so this
        // call has no effect.
        showEnterInterstitialAd(activity, null);
    }

	public static void showEnterInterstitialAd(Activity activity, Runnable r){
    }

    public static void showBannerAdv() {
        handler.sendEmptyMessage(401);
    }
    public static void hideBannerAdv() {
        handler.sendEmptyMessage(402);
    }
	/**
	 * The id is stored first; the Runnable handed to runOnGLThread then posts showRateDialog (6)
	 * to the handler.
	 */
	public static void onKeyDownBack(int funcId) {
		exitFuncId = funcId;
		activity.runOnGLThread(new Runnable() {
			
			@Override
			public void run() {
				handler.sendEmptyMessage(showRateDialog);
			}
		});
	}
	/**
	 * All three names are written on every call, whether or not the ad is ready, and the current
	 * AppActivity.isRadioLoaded value is returned unchanged.
	 */
	public static boolean isRadioLoaded(String funcLoaded, String funcFinish, String funcClose) {
        Log.e("--->", "func " + funcLoaded);
        AppActivity.radioLoadedFunc = funcLoaded;
        AppActivity.watchRadioFinishFunc = funcFinish;
        AppActivity.watchRadioClose = funcClose;
		return AppActivity.isRadioLoaded;
	}

    public static boolean InterstitialAdvisLoad() {
        return false;
    }
    
    /**
     * These event and level reporting methods accept their arguments and do nothing.
     */
    public static void umengCommitEvent(String eventName, String selectName) {

    }

    public static void umengCommitLevelStart(String level) {

    }
    public static void umengCommitLevelFinish(String level) {

    }
    public static void umengCommitLevelFail(String level) {

    }
}
