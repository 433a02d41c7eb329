package com.cp.royalgroup.pojo

/**
 * Reply to the password reset; only status and status_message are read.
 */
data class ResetPasswordResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
