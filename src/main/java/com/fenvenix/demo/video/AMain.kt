package com.fenvenix.demo.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AMain : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holds VideoFrag, the playlist screen.
        setContentView(R.layout.a_main)
    }
}
