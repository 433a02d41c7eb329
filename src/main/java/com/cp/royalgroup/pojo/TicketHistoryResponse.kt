package com.cp.royalgroup.pojo

/**
 * Reply to the ticket history request.
 */
data class TicketHistoryResponse(
    val data: Data,
    override val status: Int,
    override val status_message: String
) : BaseResponse
