package util

import android.content.Intent
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.view.page.splash.SplashActivity

object AppRestarter {

    /**
     * Starts the launcher activity in a new task, clearing the current one.
     */
    fun restart() {
        val context = RRKApplication.appContext()
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
