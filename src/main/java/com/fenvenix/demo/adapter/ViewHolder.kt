package com.fenvenix.demo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenix.demo.video.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Lookups run once per inflated row; each cast throws if the layout holds a different view
     * type.
     */
    val linear: LinearLayout = view.findViewById(R.id.adapter_video_linear) as LinearLayout
    val imageView: ImageView = view.findViewById(R.id.adapter_video_img) as ImageView
    val tvTitle: TextView = view.findViewById(R.id.adapter_video_tv_title) as TextView
    val tvDes: TextView = view.findViewById(R.id.adapter_video_tv_des) as TextView
}
