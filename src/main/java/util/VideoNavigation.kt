package util

import android.app.Activity
import android.content.Intent
import com.telmelix.rrkysdq.view.page.detail.MovieDetailActivity

/**
 * Opens the detail page of the video with this entity id.
 */
fun openVideoDetail(activity: Activity, id: Long) {
    activity.startActivity(Intent(activity, MovieDetailActivity::class.java).putExtra("MOVIE_ID", id))
}
