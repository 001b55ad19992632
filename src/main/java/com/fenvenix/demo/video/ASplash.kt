package com.fenvenix.demo.video

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity

class ASplash : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_splash)
        delayTime()
    }

    fun delayTime() {
        // One-shot 1-second timer. Ticks are ignored and only onFinish acts.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                delayFinish()
            }
        }.start()
    }

    fun delayFinish() {
        Utils.openAMain(this)
        // Removes the splash from the back stack so Back does not return to it.
        finish()
    }
}
