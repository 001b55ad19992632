/*
 * Shared base for fragments that page a video playlist into an RcCustom list. An init method finds
 * the RcCustom, wires its disconnect, more and swipe callbacks, and calls setAdapter. The first
 * setAdapter call creates the VideoAdapter, shows progress, and calls loadData after a one-second
 * timer. loadData requests one page using playlistID and tokenNextPage, and setData appends the
 * results and stores the next token, so paging state lives in tokenNextPage and page between
 * calls.
 */
package com.fenvenix.demo.fragment

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvenix.demo.adapter.VideoAdapter
import com.fenvenix.demo.model.ytbDataObj
import com.fenvenix.demo.services.ApiLoader
import com.fenvenix.demo.services.OnLoopjCompleted
import com.fenvenix.demo.video.R
import com.fenvenix.demo.video.Utils
import com.library.view.RcCustom

abstract class BaseFragment: Fragment() {
    var rcCustom: RcCustom? = null
    var ct: Int = 12
    var playlistID = "PLSM7Wz-QWhi4l0OOdkSD_6_hpJ4yJ-IXT"
    var tokenNextPage = ""
    var adapter: VideoAdapter? = null
    var page: Int = 1
    var NUMB_COLUM = 3
    fun paddingTopBar(view: View) {
        val itemTop = view.findViewById<View>(R.id.item_top)
        val params = itemTop.layoutParams as ViewGroup.MarginLayoutParams
        // Needs an attached fragment for its context; the margin is written into the view's
        // existing layout params object.
        params.setMargins(0, Utils.getStatusBarHeight(context!!), 0, 0)
    }

    fun initTitleBar(view: View, title: String) {

        val tvTitle = view.findViewById<TextView>(R.id.item_top_tvTitle)
        tvTitle.text = title
    }

    abstract fun initValue()

    fun delayTime() {
        // Duration and interval are both one second, so onFinish runs about a second after start
        // and calls the overridable delayFinish.
        object : CountDownTimer(1000L, 1000L) {
            override fun onFinish() {
                delayFinish()
            }

            override fun onTick(l: Long) {}
        }.start()
    }

    open fun delayFinish() {
        loadData()
    }

    fun initRcCustom(v: View) {
        rcCustom = v.findViewById<RcCustom>(com.library.app.R.id.rc_custom_use)
        rcCustom!!.setGrid(NUMB_COLUM, 5)
        rcCustom!!.setListener(object : RcCustom.onRcCustomListener {
            override fun onDisconnect() {
                loadData()
            }

            override fun onMore() {
                // page is raised before loading; setData uses it only to show the content view
                // when it equals 1.
                page++
                loadData()
            }

            override fun onSwipe() {
                resetData()
            }
        })
        setAdapter()
    }

    fun initRcCustomVertical(v: View) {
        rcCustom = v.findViewById<RcCustom>(com.library.app.R.id.rc_custom_use)
        rcCustom!!.setVertical(5)
        rcCustom!!.setListener(object : RcCustom.onRcCustomListener {
            override fun onDisconnect() {
                loadData()
            }

            override fun onMore() {
                page++
                loadData()
            }

            override fun onSwipe() {
                resetData()
            }
        })
        setAdapter()
    }

    open fun setAdapter() {
        if (adapter == null) {
            adapter = VideoAdapter(ArrayList(), this.context!!)
            // On the first call, the empty adapter is attached and the first load is delayed.
            // Later calls reattach the existing adapter and show its content without loading
            // again.
            rcCustom!!.rc!!.adapter = adapter
            rcStartLoad()
            delayTime()
        } else if (rcCustom != null) {
            rcCustom!!.rc!!.adapter = adapter
            rcCustom!!.viewResult!!.hideAll()
            rcCustom!!.showLinearContent()
        }
    }

    fun resetData() {
        // The token is cleared before loadData so the request starts again from the first page.
        tokenNextPage = ""
        page = 1
        clearData()
        loadData()
    }

    open fun clearData() {
        adapter!!.clearData()
    }

    open fun loadData() {
        // With an empty playlistID no request is made, and progress is not shown.
        if (!playlistID.isNullOrEmpty()) {
            rcStartLoad()
            ApiLoader.getList(playlistID, tokenNextPage, object : OnLoopjCompleted {
                override fun taskCompleted(resultsl: String?) {
                    val data = Utils.getYtbDataObj(resultsl)
                    setData(data)
                }

                override fun taskError(resultsl: String?) {
                    // Shows the disconnect view; the listener's onDisconnect reloads with the
                    // unchanged token.
                    rcLoadFailed()
                }
            })
        }
    }

    fun setData(data: ytbDataObj) {
        rcLoadFinish()
        // Example: 10 items with a nextPageToken append 10 rows and enable more. Without a token,
        // the stored token becomes empty and paging stops. An empty page disables more but keeps
        // the old token.
        if (data.items != null && data.items.size > 0) {
            adapter!!.addDatas(data.items)
            if (!data.nextPageToken.isNullOrEmpty()) {
                tokenNextPage = data.nextPageToken
                rcCustom!!.setIsMore(true)
            } else {
                tokenNextPage = ""
                rcCustom!!.setIsMore(false)
            }
        } else {
            rcCustom!!.setIsMore(false)
        }
        if (page == 1) {
            rcCustom!!.showLinearContent()
        }
    }

    fun rcStartLoad() {
        rcCustom!!.setIsLoading(true)
        rcCustom!!.viewResult!!.showProgress()
    }

    fun rcLoadFailed() {
        rcCustom!!.setIsLoading(false)
        rcCustom!!.viewResult!!.showDisconnect()
    }

    fun rcLoadFinish() {
        rcCustom!!.setIsLoading(false)
        // Also ends the swipe-refresh indicator started by onSwipe.
        rcCustom!!.setSwipRefress(false)
        rcCustom!!.viewResult!!.hideAll()
    }
}
