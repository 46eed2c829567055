/*
 * Pairs a code with a mobile number for the body of the login-by-code request.
 */
package com.telmelix.rrkysdq.model.entity.param

data class LoginByCodeParam(val code: String, val mobile: String)
