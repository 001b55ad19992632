/*
 * Playlist screen: inflates its layout, moves the top bar below the status bar, sets up a vertical
 * RcCustom list that starts the first delayed load, and requests a banner ad.
 */
package com.fenvenix.demo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvenix.demo.video.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class VideoFrag: BaseFragment() {
    /**
     * Left empty; all setup happens in onCreateView.
     */
    override fun initValue() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_video, container, false)
        paddingTopBar(view)
        initRcCustomVertical(view)
        val mAdView = view.findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view
    }
}
