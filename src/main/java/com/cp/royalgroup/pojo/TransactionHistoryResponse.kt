/*
 * data is one object: the row list plus totals, balance and date, all held as strings, so sums
 * need parsing.
 */
package com.cp.royalgroup.pojo

/**
 * The balance sheet: ledger rows and their totals.
 */
data class TransactionHistoryResponse(
    val data: Data,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    data class Data(
        val value: ArrayList<Value>,
        val total_deposite: String,
        val total_withdrawal: String,
        val total_booking: String,
        val total_winning: String,
        val balance: String,
        val date: String
    ) {
        /**
         * Each row has its own balance, besides the overall Data.balance.
         */
        data class Value(val date: String, val description: String, val amount: String, val balance: String)
    }
}
