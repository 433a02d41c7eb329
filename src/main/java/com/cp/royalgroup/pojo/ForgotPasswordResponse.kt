package com.cp.royalgroup.pojo

/**
 * Reply to the security-answer check; only status and status_message are read.
 */
data class ForgotPasswordResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
