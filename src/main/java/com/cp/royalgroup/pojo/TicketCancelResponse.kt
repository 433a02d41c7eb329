package com.cp.royalgroup.pojo

/**
 * Reply to ticket cancel, family and sangam entries; only status and status_message are read.
 */
data class TicketCancelResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
