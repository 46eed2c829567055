/*
 * Drives one video's detail screen by reading an id from the launching intent, asking
 * DetailViewModel to load it, and rendering whatever arrives through the view model's LiveData. A
 * successful load records the video as the last one seen and appends it to the history store. It
 * then fills in the cover, the texts and a horizontal list of recommendations. Tapping a
 * recommendation reloads this same screen with the new id instead of opening another activity, and
 * the loading indicator stays up until either observer clears it.
 */
package com.telmelix.rrkysdq.view.page.detail

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.database.HistoryDataManager
import com.telmelix.rrkysdq.model.entity.bean.HistoryData
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import tasks.ActivityTasks
import transform.RoundCornerTransform

class MovieDetailActivity: BaseVMActivity<DetailViewModel>() {
    private var movieId = 0L
    private val backButton: ImageView by lazy { findViewById(R.id.movie_detail_toolbar_back) }
    private val contentLayout: ConstraintLayout by lazy { findViewById(R.id.movie_detail_layout) }
    private val coverImage: ImageView by lazy { findViewById(R.id.movie_detail_img) }
    private val titleText: TextView by lazy { findViewById(R.id.movie_detail_title) }
    private val dateTagText: TextView by lazy { findViewById(R.id.movie_detail_date) }
    private val subtitleText: TextView by lazy { findViewById(R.id.movie_detail_subtitle) }
    private val contributorsText: TextView by lazy { findViewById(R.id.movie_detail_contributors) }
    private val castSection: LinearLayout by lazy { findViewById(R.id.cast_title_layout) }
    private val tagSection: LinearLayout by lazy { findViewById(R.id.tag_title_layout) }
    private val descriptionText: TextView by lazy { findViewById(R.id.movie_detail_desc) }
    private val infoSection: LinearLayout by lazy { findViewById(R.id.info_title_layout) }
    private val recommendList: RecyclerView by lazy { findViewById(R.id.movie_detail_rv) }
    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter() }

    override fun initData() {
        super.initData()
        // If there is no "MOVIE_ID" extra, the id is -1 and that value is still sent to
        // loadVideoDetail.
        movieId = intent.getLongExtra("MOVIE_ID", -1)
        // Initiate the network request
        viewModel.loadVideoDetail(movieId)

        // Initialize the RecyclerView
        recommendList.apply {
            // HORIZONTAL with reverseLayout false lays the recommendations out left to right in
            // list order.
            layoutManager = LinearLayoutManager(this@MovieDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = recommendAdapter
        }
        // The lambda receives the tapped item's entityId from RecommendAdapter.
        recommendAdapter.setOnItemClickListener {
            // The loading state is cleared when a detail or an error arrives in the observers.
            showLoading()
            viewModel.loadVideoDetail(it)
            ActivityTasks.run(this) { }
        }
        ActivityTasks.run(this) { }
    }

    override fun observeData() {
        super.observeData()

        // Runs for every delivered detail, including the first load and each reload from a
        // recommendation tap, so each delivery saves the last video and adds one history entry.
        viewModel.videoDetail.observe(this) {
            // Storage Last Video
            GlobalData.saveLastVideo(it)

            // Storage History
            HistoryDataManager.add(HistoryData(
                imageCover = it.imageCover,
                showDate = it.showDate,
                entityId = it.entityId,
                description = it.description,
                tag = it.tag,
                title = it.title,
            ))

            // Display Image
            dismissLoading()
            // Glide ties this request to the activity's lifecycle, and the cover is drawn with all
            // four corners rounded by 6.0.
            Glide.with(this)
                .load(it.imageCover)
                .optionalTransform(RoundCornerTransform(6.0f, RoundCornerTransform.CornerType.ALL))
                .into(coverImage)

            // Display Text
            titleText.text = it.title
            // Joins the date and the tag with a bar; for example, showDate "S" and tag "T" display
            // as "S|T".
            dateTagText.text = "${it.showDate}|${it.tag}"
            descriptionText.text = it.description
            contributorsText.text = it.contributors

            // Display Recommendation
            recommendAdapter.setItems(it.recommends)
        }
        // Failures also end the loading state, so a failed reload from a recommendation tap does
        // not leave the indicator showing, and the previously displayed detail stays on screen.
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
            showToast(it.toString())
        }
    }

    override fun initListeners() {
        backButton.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_movie_detail
    }
}
