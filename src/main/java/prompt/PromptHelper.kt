package prompt

import androidx.fragment.app.FragmentActivity
import com.telmelix.rrkysdq.view.page.main.RewardDialog
import com.telmelix.rrkysdq.view.page.main.mine.QRCodeDialog

object PromptHelper {

    /**
     * Shows the invite prompt; its confirm opens the QR code of the contact to share.
     */
    fun show(activity: FragmentActivity) {
        RewardDialog().apply {
            resultListener = { confirmed ->
                if (confirmed) QRCodeDialog().show(activity.supportFragmentManager, "QRCodeDialog")
            }
        }.show(activity.supportFragmentManager, "RewardDialog")
    }
}
