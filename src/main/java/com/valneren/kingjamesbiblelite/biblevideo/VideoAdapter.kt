/*
 * Binds BibleVideoModel items to rows that show the title, and opens a row's video URL in an
 * external app when it is tapped. It keeps a reference to the list it is given rather than a copy,
 * so the owner must call a notify method after changing that list.
 */
package com.valneren.kingjamesbiblelite.biblevideo

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneren.kingjamesbiblelite.R

class VideoAdapter(private val videoList: List<BibleVideoModel>) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val imgThumbnail: ImageView = itemView.findViewById(R.id.imgThumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bible_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val model = videoList[position]
        holder.tvTitle.text = model.title
        
        // A new listener is set on every bind, so a recycled row always opens the video now bound
        // to it.
        holder.itemView.setOnClickListener {
            // Open the video in an external player
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.videoUrl))
            // Setting the URI together with the "video/mp4" type lets the system offer apps that
            // play MP4 video for this URL.
            intent.setDataAndType(Uri.parse(model.videoUrl), "video/mp4")
            it.context.startActivity(intent)
        }
    }

    /**
     * The count is read from the shared list each time, so it reflects items appended since the
     * last notify.
     */
    override fun getItemCount(): Int = videoList.size
}
