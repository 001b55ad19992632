// Stand-in for Google Mobile Ads, which is not served here: AdView is a plain placeholder banner
// that takes the AdRequest and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun loadAd(request: AdRequest) {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        text = "Ad"
    }
}
