/*
 * Backs the horizontal recommendation strip. It holds its own copy of the video list, inflates one
 * card per item showing the title and a rounded cover, and reports taps as the tapped item's
 * entityId through a single optional callback. The list is replaced all at once by setItems, which
 * is the only place items changes.
 */
package com.telmelix.rrkysdq.view.page.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.model.entity.response.VideoDetailData
import transform.RoundCornerTransform

class RecommendAdapter: RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {
    /**
     * 列表中数据项的List
     */
    private val items: ArrayList<VideoDetailData> = ArrayList()
    /**
     * Stays null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var onItemClickListener: ((Long) -> Unit)? = null

    /**
     * 重要 ViewHolder 的基本实现
     */
    class ViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal val coverImage: ImageView = itemView.findViewById(R.id.movie_detail_rv_img)
        internal val titleText: TextView = itemView.findViewById(R.id.movie_detail_rv_title)

        companion object {
            // 构建ViewHolder对象
            fun create(parent: ViewGroup): ViewHolder {
                // Inflating with attachToRoot false lets RecyclerView attach the view itself while
                // still using the parent's layout params.
                val viewGroup = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_movie_detail_books_layout, parent, false)
                return ViewHolder(viewGroup)
            }
        }
    }

    /**
     * 需要重写: 创建ViewHolder对象
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * 需要重写: 绑定数据，刷新列表
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = item.title
        Glide.with(holder.itemView.context)
            .load(item.imageCover)
            .optionalTransform(RoundCornerTransform(6.0f, RoundCornerTransform.CornerType.ALL))
            .into(holder.coverImage)
        // A new listener is set on each bind, so a recycled view reports the item now bound to it
        // rather than one it showed earlier.
        holder.itemView.setOnClickListener { handleItemClick(item, it) }
    }

    /**
     * 需要重写: 获得列表项目数量
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 设置列表项被点击的回调函数，通过 lambda 参数列表中参数的提供，直接传递数据进行使用。
     */
    fun setOnItemClickListener(clickListener: (Long) -> Unit) {
        // Only one listener is kept, and a later call replaces the earlier one.
        onItemClickListener = clickListener
    }

    /**
     * 列表项被点击回调的触发方法
     */
    private fun handleItemClick(item: VideoDetailData, view: View) {
        onItemClickListener?.invoke(item.entityId)
    }

    /**
     * 设置数据项列表
     */
    fun setItems(itemList: List<VideoDetailData>) {
        // The elements are copied into the internal list, so later changes to the caller's list
        // are not seen here; notifyDataSetChanged then rebinds every row.
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }
}
