package com.cp.royalgroup.pojo

/**
 * The user's tickets, split into those still open to cancel and earlier ones.
 */
data class Data(val available: ArrayList<TicketData>, val previously: ArrayList<TicketData>)
