/*
 * Robolectric tests that start AppActivity from the package's launcher intent before every test
 * and then call AppUtil, LogUtils and RankGoogleServer as the Lua side would. Most checks read
 * AppUtil.handler with hasMessages, so each bridge call is checked by the message number it posts,
 * not by anything drawn on screen. The default locale is global, so it is restored after each test
 * because curLanguageCodes changes it.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import org.cocos2dx.lib.LogUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * JUnit builds a new instance for each test, so this is the locale before that test's body
	 * runs.
	 */
	private final Locale saved = Locale.getDefault();
	private Intent launch;
	private AppActivity activity;

	@Before
	public void launch() {
		Application app = RuntimeEnvironment.getApplication();
		// Resolves whichever activity the manifest marks as launcher; the first test checks that
		// it is AppActivity.
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs onCreate, so AppUtil and RankGoogleServer are initialized before each test
		// body.
		activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	public void launcherStartsAppActivityAndInitsBridge() {
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		assertSame(activity, AppUtil.activity);
		assertNotNull(AppUtil.handler);
	}

	@Test
	public void curLanguageCodes() {
		Locale.setDefault(Locale.ENGLISH);
		// Expected codes are simplified Chinese 1, English 2 and traditional Chinese 3; French,
		// which is not listed, also gives 2.
		assertEquals(2, AppUtil.getCurLanguage());
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals(1, AppUtil.getCurLanguage());
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals(3, AppUtil.getCurLanguage());
		Locale.setDefault(Locale.FRENCH);
		assertEquals(2, AppUtil.getCurLanguage());
	}

	@Test
	public void navigationBarTranslucentAndQueuesOnVisible() {
		AppUtil.setNavigationBar();
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
		View decor = activity.getWindow().getDecorView();
		// With the fullscreen flag the bars count as hidden, so nothing is queued; only the
		// visible state posts message 0.
		decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
		assertFalse(AppUtil.handler.hasMessages(0));
		decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
		assertTrue(AppUtil.handler.hasMessages(0));
	}

	@Test
	public void backKeyStoresIdAndQueuesRateDialog() {
		AppUtil.onKeyDownBack(42);
		assertEquals(42, AppUtil.exitFuncId);
		assertTrue(AppUtil.handler.hasMessages(AppUtil.showRateDialog));
	}

	@Test
	public void interstitialRunStoresIdAndQueues212() {
		AppUtil.showInterstitialAdvRun(7);
		assertEquals(7, AppUtil.interstitialFuncId);
		assertTrue(AppUtil.handler.hasMessages(212));
	}

	@Test
	public void adCallsQueueTheirNumbers() {
		AppUtil.showInterstitialAdv();
		AppUtil.appWallBtn();
		AppUtil.showRewardedVideoAd();
		AppUtil.showBannerAdv();
		AppUtil.hideBannerAdv();
		// In call order: interstitial 2, app wall 1, rewarded video 666, show banner 401, hide
		// banner 402.
		for (int what : new int[] {2, 1, 666, 401, 402}) {
			assertTrue("message " + what, AppUtil.handler.hasMessages(what));
		}
	}

	@Test
	public void appWallAndRadioStoreNamesAndAnswer() {
		assertEquals("0", AppUtil.getAppWallNum("onWall"));
		assertEquals("onWall", AppActivity.appWallFunc);
		assertFalse(AppUtil.isRadioLoaded("loaded", "finish", "close"));
		assertEquals("loaded", AppActivity.radioLoadedFunc);
		assertEquals("finish", AppActivity.watchRadioFinishFunc);
		assertEquals("close", AppActivity.watchRadioClose);
	}

	@Test
	public void logErrorTaggedWithPrefixAndDebugSilent() {
		LogUtils.logError("game", "boom");
		// LogUtils adds a fixed prefix to the tag and writes errors at ERROR level with the
		// message unchanged.
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("SmartJunctionBox:game");
		assertEquals(1, items.size());
		assertEquals(Log.ERROR, items.get(0).type);
		assertEquals("boom", items.get(0).msg);
		// Debug logging writes nothing, so the total log count must stay the same.
		int before = ShadowLog.getLogs().size();
		LogUtils.logDebug("game", "quiet");
		assertEquals(before, ShadowLog.getLogs().size());
	}

	@Test
	public void rankCommitLogsUnderCommitTag() {
		// Exactly one entry under the tag commit is expected for this id and score.
		RankGoogleServer.commit(RankGoogleServer.Rank_ID[4], 100, true);
		assertEquals(1, ShadowLog.getLogsForTag("commit").size());
	}
}
