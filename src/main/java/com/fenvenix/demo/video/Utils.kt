package com.fenvenix.demo.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fenvenix.demo.model.ytbDataObj
import com.google.gson.Gson

object Utils {
    fun openAMain(activity: Activity) {
        activity.startActivity(Intent(activity, AMain::class.java))
    }

    fun openAPlayLib(activity: Activity, videoId: String) {
        activity.startActivity(Intent(activity, APlayLib::class.java).putExtra("YTB_ID", videoId))
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getYtbDataObj(json: String?): ytbDataObj {
        return Gson().fromJson(json, ytbDataObj::class.java)
    }
}
