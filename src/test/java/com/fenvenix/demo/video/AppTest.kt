package com.fenvenix.demo.video

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvenix.demo.adapter.VideoAdapter
import com.fenvenix.demo.fragment.VideoFrag
import com.library.app.R.id.rc_custom_disconnect
import com.library.app.R.id.rc_custom_progress
import com.library.app.R.id.rc_custom_retry
import com.library.app.R.id.rc_custom_swipe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun rows(frag: VideoFrag) = frag.rcCustom!!.rc!!

    private fun loaded(frag: VideoFrag, count: Int) = Host.runUntil {
        frag.adapter!!.itemCount == count && frag.view!!.findViewById<View>(rc_custom_progress).visibility == View.GONE
    }

    @Test
    fun splashOpensMainScreenAfterOneSecond() {
        Host.setUp()
        val splash = Robolectric.buildActivity(ASplash::class.java).setup().get()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertTrue(Host.runUntil { splash.isFinishing })
        assertTrue(Host.launchNext().get() is AMain)
    }

    @Test
    fun firstPageShowsAsRowsWithThumbnailsAndBannerAd() {
        val frag = Host.start()
        assertTrue(loaded(frag, 20))
        assertEquals(listOf("Video 1", "Video 2", "Video 3"), Host.titles(rows(frag)).take(3))
        val image = rows(frag).getChildAt(0).findViewById<ImageView>(R.id.adapter_video_img)
        assertTrue(Host.runUntil { shadowOf(image.drawable).createdFromResId != R.mipmap.imgtemp })
        assertEquals("Ad", frag.view!!.findViewById<TextView>(R.id.adView).text)
    }

    @Test
    fun rowThumbnailFallsBackToDefaultThenPlaceholder() {
        val activity = Robolectric.buildActivity(AMain::class.java).setup().get()
        val items = Utils.getYtbDataObj("""{"items":[{"snippet":{"thumbnails":{"default":{"url":"http://127.0.0.1:9/d"}}}},{"snippet":{}}]}""").items
        val adapter = VideoAdapter(items, activity)
        val images = items.indices.map { adapter.createViewHolder(FrameLayout(activity), 0).also { holder -> adapter.bindViewHolder(holder, it) }.imageView }
        assertEquals("http://127.0.0.1:9/d", images[0].tag)
        assertEquals(R.mipmap.imgtemp, shadowOf(images[1].drawable).createdFromResId)
    }

    @Test
    fun scrollingToTheEndAppendsNextPageThenStops() {
        val frag = Host.start()
        loaded(frag, 20)
        rows(frag).scrollToPosition(19)
        assertTrue(loaded(frag, 25))
        rows(frag).scrollToPosition(24)
        // A scroll that asks for more shows the progress view at once.
        assertTrue(Host.runUntil { (rows(frag).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == 24 })
        assertEquals(View.GONE, frag.view!!.findViewById<View>(rc_custom_progress).visibility)
        assertEquals(25, frag.adapter!!.itemCount)
        assertEquals("Video 25", Host.titles(rows(frag)).last())
    }

    @Test
    fun pullClearsAndReloadsPageOne() {
        val frag = Host.start()
        loaded(frag, 20)
        rows(frag).scrollToPosition(19)
        loaded(frag, 25)
        // A pull ends in SwipeRefreshLayout's listener when its spinner's view animation ends,
        // which Robolectric never reports, so the test calls that listener.
        val swipe = frag.view!!.findViewById<SwipeRefreshLayout>(rc_custom_swipe)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(0, frag.adapter!!.itemCount)
        assertTrue(loaded(frag, 20))
        assertEquals("Video 1", Host.titles(rows(frag)).first())
    }

    @Test
    fun failedRequestShowsDisconnectAndRetryLoads() {
        val frag = Host.start()
        val playlist = frag.playlistID
        frag.playlistID = "unknown"
        val disconnect = frag.view!!.findViewById<View>(rc_custom_disconnect)
        assertTrue(Host.runUntil { disconnect.visibility == View.VISIBLE })
        frag.playlistID = playlist
        frag.view!!.findViewById<View>(rc_custom_retry).performClick()
        assertTrue(loaded(frag, 20))
        assertEquals(View.GONE, disconnect.visibility)
    }

    @Test
    fun tappingRowOpensPlayerWithItsVideo() {
        val frag = Host.start()
        loaded(frag, 20)
        rows(frag).getChildAt(1).performClick()
        val player = Host.launchNext()
        val activity = player.get() as APlayLib
        assertEquals("vid02", activity.idYoutube)
        assertEquals("Ad", activity.findViewById<TextView>(R.id.adView).text)
        activity.youTubePlayerView.enterFullScreen()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.youTubePlayerView.exitFullScreen()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        player.pause().stop().destroy()
        assertTrue(activity.isDestroyed)
    }
}
