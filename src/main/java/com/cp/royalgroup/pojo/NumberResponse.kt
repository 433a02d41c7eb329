package com.cp.royalgroup.pojo

/**
 * The numbers of a category; amount is what the user types against each number.
 */
data class NumberResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * amount is mutable and null until the user enters one, so treat null as no entry.
     */
    data class Data(val number: String, var amount: String? = null)
}
