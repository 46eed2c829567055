package util

import androidx.lifecycle.ViewModelProvider
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.MainViewModel

object PageRefresher {

    /**
     * Reloads the home data of the activity's MainViewModel.
     */
    fun refresh(activity: MainActivity) {
        ViewModelProvider(activity)[MainViewModel::class.java].loadVideoHome()
    }
}
