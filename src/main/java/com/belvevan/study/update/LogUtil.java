/*
 * Thin wrapper over android.util.Log whose four methods write debug or error lines only while
 * isDebug is true.
 */
package com.belvevan.study.update;

import android.util.Log;

public class LogUtil {

    //是否是Debug模式
    private static boolean isDebug = true;

    //DEBUG模式Log
    public static void d(String TAG, String msg) {
        if (isDebug){
          Log.d(TAG, msg);
        }
    }

    //ERROR模式Log
    public static void e(String TAG, String msg) {
        if (isDebug){
            Log.e(TAG, msg);
        }
    }

    //DEBUG模式Log
    public static void d(Object object, String msg) {
        // The tag is the caller's simple class name; a null object throws NullPointerException
        // here.
        if (isDebug){
            Log.d(object.getClass().getSimpleName(), msg);
        }
    }

    //ERROR模式Log
    public static void e(Object object, String msg) {
        if (isDebug){
            Log.e(object.getClass().getSimpleName(), msg);
        }
    }
}
