package com.fenvenix.demo.video

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: runs it in Robolectric, the host, against the API stand-in and prints what its screens show. No test. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val frag = Host.start()
        println("On top: ${frag.activity!!.javaClass.simpleName}")
        val adapter = frag.adapter!!
        val rc = frag.rcCustom!!.rc!!
        Host.runUntil { adapter.itemCount > 0 }
        Host.titles(rc).forEach { println("Row: $it") }
        do {
            val count = adapter.itemCount
            rc.scrollToPosition(count - 1)
        } while (Host.runUntil { adapter.itemCount > count })
        println("Rows after scrolling to the end: ${adapter.itemCount}")
        println("Tapped row: ${Host.titles(rc)[0]}")
        rc.getChildAt(0).performClick()
        println("APlayLib got YTB_ID: ${(Host.launchNext().get() as APlayLib).idYoutube}")
    }
}
