package account

import com.telmelix.rrkysdq.model.entity.local.GlobalData

object LoginState {

    /**
     * True until the user has agreed to the consent dialog.
     */
    fun needsAuthorization(): Boolean = !GlobalData.getIsAuthorization()

    /**
     * Logged in while a user detail is stored.
     */
    fun isLoggedIn(): Boolean = GlobalData.userDetailData != null
}
