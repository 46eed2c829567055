/*
 * Backs a grid of videos in which every tenth adapter position is an ad slot. Callers replace or
 * extend the video list through setItems and appendItems. getItemCount, getItemViewType and
 * onBindViewHolder map positions onto that list with the same one-ad-per-ten rule, so the three
 * must change together. Video rows show a title and a rounded cover and pass the video's entityId
 * to the click listener, while each ad slot gets an express ad loaded into its container.
 */
package com.telmelix.rrkysdq.view.page.main.home.other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.model.entity.response.VideoData
import logging.Logger
import transform.RoundCornerTransform
import util.showExpressAd

class HomeOtherAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val movieViewType = 0
    val adViewType = 1

    private var items: MutableList<VideoData> = mutableListOf()

    /**
     * Adapter positions that have already had an ad requested; a position is added on its first
     * bind and nothing in this class removes it.
     */
    private val adPositions = ArrayList<Int>()
    private var onItemClickListener: ((Long) -> Unit)? = null

    fun setItems(newItems: List<VideoData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun appendItems(newItems: List<VideoData>) {
        val oldCount = itemCount
        items.addAll(newItems)
        // Both counts include ad slots, so the inserted range covers new ads too: 18 videos (20
        // rows) plus 18 more gives 36 + 4 = 40 rows, so 20 rows are inserted from position 20.
        notifyItemRangeInserted(oldCount, itemCount - oldCount)
    }

    // One ad slot follows every nine videos
    override fun getItemCount(): Int {
        return items.size + items.size / 9
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 9, 19, 29 and so on are ads, the same rule the fragment's span lookup uses.
        return if ((position + 1) % 10 == 0) {
            adViewType
        } else {
            movieViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == movieViewType) {
            MovieViewHolder.create(parent)
        } else {
            ExpressAdViewHolder.create(parent)
        }
    }

    /**
     * Video index example: position 12 has one ad slot (position 9) before it, so it shows
     * items[11].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExpressAdViewHolder) {
            // An ad is requested only the first time a position is bound; binding the same
            // position again only logs.
            if (adPositions.contains(position)) {
                Logger.debug("bind ad: ${adPositions.contains(position)} $position , adList: $adPositions")
            } else {
                Logger.debug("bind ad: ${adPositions.contains(position)} $position , adList: $adPositions")
                adPositions.add(position)
                loadAd(holder.adContainer)
            }
        } else {
            // Skip the ad slots that precede this position
            val item = items[position - (position / 10)]
            val movieHolder = holder as MovieViewHolder
            movieHolder.title.text = item.title
            Glide.with(holder.itemView.context)
                .load(item.imageCover)
                .optionalTransform(RoundCornerTransform(6.0f, RoundCornerTransform.CornerType.ALL))
                .into(movieHolder.cover)
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(item.entityId)
            }
        }
    }

    fun loadAd(adContainer: FrameLayout) {
        showExpressAd(adContainer.context, adContainer)
    }

    class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_movie_cover)
        val title: TextView = itemView.findViewById(R.id.tv_movie_title)
        companion object {
            fun create(parent: ViewGroup): MovieViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
                return MovieViewHolder(view)
            }
        }
    }

    class ExpressAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.container)

        companion object {
            fun create(parent: ViewGroup): ExpressAdViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false)
                return ExpressAdViewHolder(view)
            }
        }
    }


    fun setOnItemClickListener(listener: (Long) -> Unit) {
        onItemClickListener = listener
    }
}
