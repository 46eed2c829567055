package helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telmelix.rrkysdq.model.source.remote.CommonRepository

/**
 * The user agreement and the privacy policy are pages of the API server, opened in the browser.
 */
object AgreementHelper {

    fun openUserAgreement(activity: Activity) = open(activity, "page/agreement")

    fun openPrivacyPolicy(activity: Activity) = open(activity, "page/privacy")

    private fun open(activity: Activity, path: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(CommonRepository.BASE_URL + path)))
    }
}
