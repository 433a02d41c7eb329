package com.cp.royalgroup.pojo

/**
 * Reply to the user name check; only status and status_message are read.
 */
data class CheckUsernameResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
