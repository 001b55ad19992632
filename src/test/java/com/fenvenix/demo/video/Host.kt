package com.fenvenix.demo.video

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenix.demo.fragment.VideoFrag
import com.fenvenix.demo.services.ApiLoader
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.YouTubeApiStub
import java.time.Duration

/** The device's part under Robolectric: it starts what the app asks to start and runs its main thread. */
object Host {
    private val apiUrl by lazy { YouTubeApiStub.start() }

    /** Points the app at the API stand-in and runs on the Android runtime, as Retrofit tells it by java.vm.name. */
    fun setUp() {
        System.setProperty("java.vm.name", "Dalvik")
        ApiLoader.baseUrl = apiUrl
    }

    /** Starts the app from its splash and returns the main screen's list once its first load has begun. */
    fun start(): VideoFrag {
        setUp()
        val splash = Robolectric.buildActivity(ASplash::class.java).setup().get()
        runUntil { splash.isFinishing }
        return (launchNext().get() as AMain).supportFragmentManager.fragments[0] as VideoFrag
    }

    fun titles(rc: RecyclerView) = (0 until rc.childCount).map {
        rc.getChildAt(it).findViewById<TextView>(R.id.adapter_video_tv_title).text.toString()
    }

    /** Starts the activity the app asked for last. */
    fun launchNext(): ActivityController<Activity> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** Runs the main thread's timers and the replies of other threads, until done or ten seconds pass. */
    fun runUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
