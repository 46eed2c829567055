/*
 * Displays video search results as a RecyclerView list, one inflated row per VideoData.
 * replaceItems swaps the whole backing list and triggers a full rebind. onCreateViewHolder builds
 * rows through ViewHolder.create, and onBindViewHolder fills each row with a rounded cover image,
 * the date and tag, the contributors and the title. The click listener is read at click time, so
 * it can be set before or after items arrive.
 */
package com.telmelix.rrkysdq.view.page.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.model.entity.response.VideoData
import transform.RoundCornerTransform

class SearchResultAdapter :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * Backing list for getItemCount and binding; changing it directly without a notify call leaves
     * the displayed rows out of step with it.
     */
    val items = ArrayList<VideoData>()

    private var onItemClickListener: ((VideoData) -> Unit)? = null

    fun replaceItems(list: List<VideoData>) {
        items.clear()
        items.addAll(list)
        // Full refresh, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (VideoData) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        Glide.with(holder.itemView.context).load(data.imageCover)
            .optionalTransform(RoundCornerTransform(6.0f, RoundCornerTransform.CornerType.ALL))
            .into(holder.cover)
        // The date view shows the date followed by the tag
        holder.date.text = "${data.showDate}|${data.tag}"
        holder.contributors.text = data.contributors
        holder.title.text = data.title
        // The listener is set again on every bind because holders are recycled, so a click always
        // reports the item now bound to this row.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        val cover: ImageView = itemView.findViewById(R.id.img_show)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val date: TextView = itemView.findViewById(R.id.tv_date)
        val contributors: TextView = itemView.findViewById(R.id.tv_actor)
        val tag: TextView = itemView.findViewById(R.id.tv_tag)
        val score: TextView = itemView.findViewById(R.id.tv_score)

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_show_home_movie_item, parent, false)
                return ViewHolder(item)
            }

        }

    }

}
