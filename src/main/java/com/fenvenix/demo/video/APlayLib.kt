/*
 * Plays one YouTube video whose id comes from the YTB_ID intent extra, and loads an ad into the
 * layout's AdView. The video is loaded once the player reports it is ready, and full screen
 * switches the screen to landscape, with portrait on exit. The player is set to keep playing when
 * the activity pauses and is released when it is destroyed.
 */
package com.fenvenix.demo.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class APlayLib : AppCompatActivity() {
    var idYoutube = ""
    lateinit var youTubePlayerView:YouTubePlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_play_lib)
        // The activity must be started with a YTB_ID string extra; without it the non-null
        // assertion throws.
        idYoutube = intent.getStringExtra("YTB_ID")!!
        youTubePlayerView = findViewById(R.id.youtube_player_view)
        youTubePlayerView.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The player can only load once it is ready, so the video starts here, from 0
                // seconds.
                youTubePlayer.loadVideo(idYoutube, 0f)
            }
        })
        youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onYouTubePlayerExitFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        })

        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    override fun onPause() {
        // Enabled before the pause so playback carries on while the activity is not in front.
        youTubePlayerView.enableBackgroundPlayback(true)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is gone, after the background playback set in
        // onPause.
        youTubePlayerView.release()
    }
}
