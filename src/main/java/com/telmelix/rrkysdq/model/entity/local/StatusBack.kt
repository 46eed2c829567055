/*
 * Reports a login or registration outcome as a status code from the constants below, with an
 * optional extra payload and a needToast flag that defaults to true.
 */
package com.telmelix.rrkysdq.model.entity.local

/**
 * 登录注册返回
 */
data class StatusBack(var status: Int, var extra: Any? = null, var needToast: Boolean? = true) {
    companion object {
        const val COMMON_ERROR = 0
        const val SUCCESS_REGISTER = 1
        const val GET_CODE_ERROR = 2
        const val LOGIN_SUCCESS = 3
        const val LOGIN_ERROR = 4
        const val CANCEL_USER_SUCCESS = 5
        const val CANCEL_USER_ERROR = 6
        const val GET_DISCOVER_ERROR = 7
        const val SEARCH_ERROR = 8
        const val GET_CODE_SUCCESS = 9
        //token过期
        const val EXPIRED_LOGIN = 200011

        /**
         * The QR check and confirm codes come in success and fail pairs, numbered apart from the 0
         * to 9 range.
         */
        const val CHECK_QR_CODE_SUCCESS = 32
        const val CHECK_QR_CODE_FAIL = 33

        const val CONFIRM_QR_LOGIN_SUCCESS = 34
        const val CONFIRM_QR_LOGIN_FAIL = 35
    }
}
