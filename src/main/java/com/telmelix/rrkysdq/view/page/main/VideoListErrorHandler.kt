/*
 * Logs the message of a video-list request error and changes no UI state.
 */
package com.telmelix.rrkysdq.view.page.main

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

object VideoListErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.log("getVideoHome:" + it.message)
    }
}
