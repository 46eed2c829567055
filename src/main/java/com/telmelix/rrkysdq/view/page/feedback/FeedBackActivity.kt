/*
 * Sends the typed feedback through FeedBackViewModel and reacts to the result. Success shows a
 * toast and closes the page. Failure shows the error's message and keeps the text, so the user can
 * try again.
 */
package com.telmelix.rrkysdq.view.page.feedback

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity

/**
 * A feedback text sent to the server; an empty text is refused.
 */
class FeedBackActivity : BaseVMActivity<FeedBackViewModel>() {

    private val bodyEdit: EditText by lazy { findViewById(R.id.input_feedback_body) }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.feedback)
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            // Trimmed before the check, so input made only of spaces counts as empty and is never
            // sent.
            val content = bodyEdit.text.toString().trim()
            if (content.isEmpty()) {
                showToast(getString(R.string.feedback_body_cant_empty))
            } else {
                viewModel.submit(content)
            }
        }
    }

    override fun observeData() {
        // Observed with the activity as owner, so a result posted while the page is stopped is
        // delivered once it starts again.
        viewModel.resultLiveData.observe(this) { result ->
            result.onSuccess {
                showToast(getString(R.string.feedback_success))
                finish()
            }.onFailure {
                // For a ServerException this is the message from the server's envelope.
                showToast(it.message.toString())
            }
        }
    }
}
