package com.cp.royalgroup.pojo

/**
 * The rows (number and amount) of one ticket.
 */
data class TicketShowResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * amount is a string, so parse it before summing rows.
     */
    data class Data(
        val ticket_number: String,
        val name: String,
        val category: String,
        val date: String,
        val number: String,
        val amount: String
    )
}
