/*
 * Shows one row per Category. Each row shows three of the category's videos at a time, taken from
 * a window picked by the category's cardPosition, which ranges over 0 to 2. The cycle button
 * advances cardPosition, wraps it to 0 after 2 and rebinds only that row. Cover taps hand the
 * matching VideoData to the listener set through setOnItemClickListener. Because cardPosition
 * lives on the Category object, the chosen window survives scrolling and rebinding for as long as
 * the same objects are held.
 */
package com.telmelix.rrkysdq.view.page.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.model.entity.response.Category
import com.telmelix.rrkysdq.model.entity.response.VideoData
import transform.RoundCornerTransform
import transform.RoundCornerTransform.CornerType

class HomeMainAdapter : RecyclerView.Adapter<HomeMainAdapter.HomeMainViewHolder>() {


    
    /**
     * The adapter's own list. submitList clears it and copies the new items in, so later changes
     * to the caller's list are not seen.
     */
    private val items = mutableListOf<Category>()
    
    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var listener: ((VideoData) -> Unit)? = null

    class HomeMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.categoryName)
        val cycleButton: TextView = itemView.findViewById(R.id.cycleButton)
        val cover1: ImageView = itemView.findViewById(R.id.cover1)
        val title1: TextView = itemView.findViewById(R.id.title1)
        val cover2: ImageView = itemView.findViewById(R.id.cover2)
        val title2: TextView = itemView.findViewById(R.id.title2)
        val cover3: ImageView = itemView.findViewById(R.id.cover3)
        val title3: TextView = itemView.findViewById(R.id.title3)
        
        companion object Factory {
            fun create(parent: ViewGroup): HomeMainViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main, parent, false)
                return HomeMainViewHolder(view)
            }
        }
    }

    /**
     * 第一个视频进行点击
     */
    private fun onFirstVideoClick(item: Category, itemView: View) {
        // The window starts at cardPosition * 3. For example, cardPosition 1 makes the three
        // covers use indices 3, 4 and 5. videos must hold at least cardPosition * 3 + 3 entries,
        // otherwise indexing throws.
        listener?.invoke(item.videos[item.cardPosition * 3])
    }

    /**
     * 第二个视频进行点击
     */
    private fun onSecondVideoClick(item: Category, itemView: View) {
        listener?.invoke(item.videos[item.cardPosition * 3 + 1])
    }

    /**
     * 第三个视频进行点击
     */
    private fun onThirdVideoClick(item: Category, itemView: View) {
        listener?.invoke(item.videos[item.cardPosition * 3 + 2])
    }

    /**
     * 卡片循环按钮点击事件
     */
    private fun onCardCycleClick(item: Category, position: Int, itemView: View) {
        item.cardPosition++
        if (item.cardPosition > 2) {
            // Wraps 2 to 3 to 0, so repeated taps give 0, 1, 2, 0. Cycling through every window
            // therefore needs nine videos.
            item.cardPosition = 0
        }
        // 刷新当前项
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMainViewHolder {
        return HomeMainViewHolder.create(parent)
    }

    /**
     * Reads the same three indices as the click handlers, so each cover opens the video whose
     * image and title are drawn.
     */
    override fun onBindViewHolder(holder: HomeMainViewHolder, position: Int) {
        val item = items[position]
        holder.categoryName.text = item.category.name // 设置分类名称
        
        // 加载第一个视频封面
        val cornerType = CornerType.ALL
        // optionalTransform applies the rounded-corner transformation where Glide can, and skips
        // resource types it cannot transform instead of failing the load.
        Glide.with(holder.itemView.context)
            .load(item.videos[item.cardPosition * 3].imageCover)
            .optionalTransform(RoundCornerTransform(10f, cornerType))
            .into(holder.cover1)
        
        // 加载第二个视频封面
        Glide.with(holder.itemView.context)
            .load(item.videos[item.cardPosition * 3 + 1].imageCover)
            .optionalTransform(RoundCornerTransform(10f, cornerType))
            .into(holder.cover2)
        
        // 加载第三个视频封面
        Glide.with(holder.itemView.context)
            .load(item.videos[item.cardPosition * 3 + 2].imageCover)
            .optionalTransform(RoundCornerTransform(10f, cornerType))
            .into(holder.cover3)
        
        // 设置标题
        holder.title1.text = item.videos[item.cardPosition * 3].title
        holder.title2.text = item.videos[item.cardPosition * 3 + 1].title
        holder.title3.text = item.videos[item.cardPosition * 3 + 2].title
        
        // 设置封面点击事件
        holder.cover1.setOnClickListener { onFirstVideoClick(item, it) }
        // Each bind replaces the holder's listeners, so a recycled holder always acts on the item
        // it now shows. The lambdas read item.cardPosition at tap time, which matches the window
        // drawn since the last rebind.
        holder.cover2.setOnClickListener { onSecondVideoClick(item, it) }
        holder.cover3.setOnClickListener { onThirdVideoClick(item, it) }
        
        // 设置循环按钮点击事件
        holder.cycleButton.setOnClickListener { onCardCycleClick(item, position, it) }
    }

    /**
     * Each category takes exactly one row.
     */
    override fun getItemCount(): Int = items.size

    /**
     * 更新数据列表
     */
    fun submitList(newItems: List<Category>) {
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    /**
     * 设置视频项点击监听器
     */
    fun setOnItemClickListener(listener: (VideoData) -> Unit) {
        // Only one listener is kept, and each call replaces the previous one.
        this.listener = listener
    }
}
