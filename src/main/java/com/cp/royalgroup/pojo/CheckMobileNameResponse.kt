package com.cp.royalgroup.pojo

/**
 * Reply to the mobile number check; only status and status_message are read.
 */
data class CheckMobileNameResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
