/*
 * Writes error logs through Android's Log with every tag prefixed, gated by the static DEBUG flag,
 * while logDebug does nothing.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class LogUtils {

    private static boolean DEBUG = true ;
    private static String TAG_PREFIX = "SmartJunctionBox:" ;

    public static void logError(String tag, String log){
        if(DEBUG){
            Log.e(TAG_PREFIX+tag, log);
        }
    }

    public static void logDebug(String tag, String log){
    }
}
