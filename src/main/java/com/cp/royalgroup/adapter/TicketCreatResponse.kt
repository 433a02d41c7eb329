package com.cp.royalgroup.adapter

import com.cp.royalgroup.pojo.BaseResponse

/**
 * Reply to ticket creation; only status and status_message are read.
 */
data class TicketCreatResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
