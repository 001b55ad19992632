package com.library.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.library.app.R

/**
 * A RecyclerView in a SwipeRefreshLayout, with a progress and a disconnect view over it; asks its
 * listener for more rows when the last row shows.
 */
class RcCustom(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface onRcCustomListener {
        fun onDisconnect()
        fun onMore()
        fun onSwipe()
    }

    class ViewResult(private val progress: View, private val disconnect: View) {
        fun hideAll() = show(GONE, GONE)
        fun showProgress() = show(VISIBLE, GONE)
        fun showDisconnect() = show(GONE, VISIBLE)

        private fun show(progressVisibility: Int, disconnectVisibility: Int) {
            progress.visibility = progressVisibility
            disconnect.visibility = disconnectVisibility
        }
    }

    var rc: RecyclerView? = null
    var viewResult: ViewResult? = null
    private val swipe: SwipeRefreshLayout
    private var listener: onRcCustomListener? = null
    private var isMore = false
    private var isLoading = false

    init {
        LayoutInflater.from(context).inflate(R.layout.rc_custom, this)
        swipe = findViewById(R.id.rc_custom_swipe)
        swipe.setOnRefreshListener { listener?.onSwipe() }
        viewResult = ViewResult(findViewById(R.id.rc_custom_progress), findViewById(R.id.rc_custom_disconnect))
        findViewById<View>(R.id.rc_custom_retry).setOnClickListener { listener?.onDisconnect() }
        rc = findViewById(R.id.rc_custom_rc)
        rc!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (isMore && !isLoading && last == recyclerView.adapter!!.itemCount - 1) {
                    listener?.onMore()
                }
            }
        })
    }

    fun setGrid(columns: Int, spacing: Int) = setLayout(GridLayoutManager(context, columns), spacing)

    fun setVertical(spacing: Int) = setLayout(LinearLayoutManager(context), spacing)

    private fun setLayout(manager: LinearLayoutManager, spacing: Int) {
        rc!!.layoutManager = manager
        rc!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(spacing, spacing, spacing, spacing)
            }
        })
    }

    fun setListener(listener: onRcCustomListener) {
        this.listener = listener
    }

    fun showLinearContent() {
        swipe.visibility = VISIBLE
    }

    fun setIsMore(isMore: Boolean) {
        this.isMore = isMore
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setSwipRefress(isRefreshing: Boolean) {
        swipe.isRefreshing = isRefreshing
    }
}
