/*
 * Binds ytbObj entries to inflated rows of a RecyclerView. Each row shows a title and description,
 * loads a thumbnail through ImageLoader, and opens the entry's video through Utils.openAPlayLib
 * when tapped. The list passed in is the backing store, and the add and clear methods change it in
 * place.
 */
package com.fenvenix.demo.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvenix.demo.model.ytbObj
import com.fenvenix.demo.utils.ImageLoader
import com.fenvenix.demo.video.R
import com.fenvenix.demo.video.Utils

class VideoAdapter(val items: ArrayList<ytbObj>, val context: Context): RecyclerView.Adapter<ViewHolder>() {
    lateinit var listener: EventChoose
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_video, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            holder.tvTitle.text = item.snippet.title
            holder.tvDes.text = item.snippet.description
            // Uses the high thumbnail first and the default one second. If neither exists, or
            // there is no thumbnail set, it shows the bundled placeholder, which also replaces any
            // image left in a recycled row.
            if (item.snippet.thumbnails != null) {
                if (item.snippet.thumbnails.high != null) {
                    ImageLoader.load(item.snippet.thumbnails.high.url, holder.imageView)
                } else if (item.snippet.thumbnails.default != null) {
                    ImageLoader.load(item.snippet.thumbnails.default.url, holder.imageView)
                } else {
                    holder.imageView.setImageResource(R.mipmap.imgtemp)
                }
            } else {
                holder.imageView.setImageResource(R.mipmap.imgtemp)
            }
        }
        holder.linear.setOnClickListener {
            // The context must be an Activity, or this cast throws when the row is tapped.
            Utils.openAPlayLib(context as Activity, item.snippet.resourceId.videoId)
        }
    }

    fun addData(value: ytbObj) {
        // Appends without notifying the adapter, so the new row appears only after a later notify
        // call.
        items.add(value)
    }

    fun addDatas(list: ArrayList<ytbObj>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
