/*
 * Runnable walk-through that launches whatever activity the launcher intent names and then prints
 * what each bridge call returns or queues. It finishes by printing every log line written after
 * launch.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.cocos2dx.lib.LogUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the phone, which launches the app from its launcher intent, and the Lua
 * engine, which calls the bridge. Run with: mvn -q test -Dtest=LuaBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class LuaBridgeExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loads the class named by the launcher intent, so the example follows the manifest rather
		// than naming AppActivity itself.
		Class<? extends Activity> start =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		System.out.println("launched " + activity.getClass().getName());
		// Drops log lines from startup so that the final loop prints only lines from the calls
		// below.
		ShadowLog.clear();

		System.out.println("getCurLanguage -> " + AppUtil.getCurLanguage());
		System.out.println("getAppWallNum -> " + AppUtil.getAppWallNum("onAppWall"));
		System.out.println("isRadioLoaded -> " + AppUtil.isRadioLoaded("onLoaded", "onFinish", "onClose"));
		AppUtil.onKeyDownBack(5);
		System.out.println("onKeyDownBack(5) -> exitFuncId " + AppUtil.exitFuncId
				+ ", queued " + AppUtil.showRateDialog + ": " + AppUtil.handler.hasMessages(AppUtil.showRateDialog));
		AppUtil.setNavigationBar();
		// Only the visible state makes the listener installed by setNavigationBar post message 0.
		activity.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
		System.out.println("setNavigationBar, bars visible -> queued 0: " + AppUtil.handler.hasMessages(0));
		AppUtil.showBannerAdv();
		System.out.println("showBannerAdv -> queued 401: " + AppUtil.handler.hasMessages(401));
		LogUtils.logError("lua", "script error");
		RankGoogleServer.commit(RankGoogleServer.Rank_ID[0], 1200, true);
		// The output should include the error under the prefixed lua tag and one line under the
		// commit tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}
	}
}
