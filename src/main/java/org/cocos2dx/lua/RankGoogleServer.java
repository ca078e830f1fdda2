/*
 * Holds leaderboard ids plus connection, callback and account state as statics. Every method
 * except commit has an empty body, and commit only writes a fixed error log line, so calls return
 * without contacting any leaderboard.
 */
package org.cocos2dx.lua;

import android.util.Log;

public class RankGoogleServer {

	/**
	 * Five ids, indexed 0 to 4.
	 */
	public static final String[] Rank_ID = {"LEADERBOARD_ID_1","LEADERBOARD_ID_2","LEADERBOARD_ID_3","LEADERBOARD_ID_4","LEADERBOARD_ID_5"};
	/**
	 * Starts true, and no code here changes it.
	 */
	public static boolean isConnect = true;

	public static void init( AppActivity act ){
	}
	
	static AppActivity  context;
	static int myScoreFuncID = -1;
	static int functionID = -1;
	public static void getMyScore(String leaderboardSelfId, int myScoreFunctionID) {

	}
	public static void commit(final String leaderboardSelfId,final int score, boolean isHigh) {
		Log.e("commit", "commit");

	}

	private final static int REQUEST_LEADERBOARD = 10001;
	static int RC_SIGN_IN = 10001;

	public static void login() {

	}
	
	static String mAccountName ;
	public static void showLeaderboards( String leaderboardSelfId) {

	}
	
	public static void getAllLeaderboards() {

	}
	
	public static void disconnect(){

	}
	public static void getTopsPlayerScore(String leaderboardId,final int functionId) {

	}

	public static void getAllPlayerScore(String leaderboardId, final int functionId) {

	}

}
