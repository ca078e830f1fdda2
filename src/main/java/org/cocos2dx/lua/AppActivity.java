/*
 * Launched activity: after the engine activity's own setup it hands itself to AppUtil and
 * RankGoogleServer, whose static bridge calls then act on this instance.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's start. No app-wall or video-ad service runs, so appNewNum and isRadioLoaded keep
 * their first values; the function names are stored by AppUtil for the Lua side.
 */
public class AppActivity extends Cocos2dxActivity {
	static String appWallFunc;
	static String appNewNum = "0";
	static String radioLoadedFunc;
	static String watchRadioFinishFunc;
	static String watchRadioClose;
	static boolean isRadioLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AppUtil keeps this activity and builds its handler here, which the tests read back as
		// AppUtil.activity and AppUtil.handler.
		AppUtil.init(this);
		RankGoogleServer.init(this);
	}
}
