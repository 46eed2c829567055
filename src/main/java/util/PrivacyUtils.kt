package util

import android.content.Context
import com.telmelix.rrkysdq.model.entity.local.GlobalData

object PrivacyUtils {

    /**
     * Whether the user has agreed to the consent dialog; the consent is stored in the app's
     * preferences, whichever context asks.
     */
    fun isAgreed(context: Context): Boolean = GlobalData.getIsAuthorization()
}
