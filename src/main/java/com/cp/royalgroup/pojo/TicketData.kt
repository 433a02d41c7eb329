package com.cp.royalgroup.pojo

/**
 * One ticket in the history lists.
 */
data class TicketData(
    val ticket_number: String,
    val name: String,
    val category: String,
    val date: String,
    val amount: String
)
