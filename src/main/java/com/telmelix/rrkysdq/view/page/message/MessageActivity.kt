package com.telmelix.rrkysdq.view.page.message

import android.widget.ImageView
import android.widget.TextView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseActivity

/**
 * The message center. The app has no message data, so it shows its empty state.
 */
class MessageActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.message_center)
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
    }
}
