package com.fenvenix.demo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenix.demo.video.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Lookups run once per inflated row; each throws if the layout holds a different view type.
     */
    val linear: LinearLayout = view.findViewById(R.id.adapter_video_linear)
    val imageView: ImageView = view.findViewById(R.id.adapter_video_img)
    val tvTitle: TextView = view.findViewById(R.id.adapter_video_tv_title)
    val tvDes: TextView = view.findViewById(R.id.adapter_video_tv_des)
}
