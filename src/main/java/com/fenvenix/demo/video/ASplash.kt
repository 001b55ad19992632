package com.fenvenix.demo.video

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity

class ASplash : AppCompatActivity() {
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_splash)
        delayTime()
    }

    fun delayTime() {
        // One-shot 1-second timer. Ticks are ignored and only onFinish acts.
        timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                delayFinish()
            }
        }.start()
    }

    // A splash left or rotated within the second opens nothing; a recreated one starts its own timer.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    fun delayFinish() {
        Utils.openAMain(this)
        // Removes the splash from the back stack so Back does not return to it.
        finish()
    }
}
