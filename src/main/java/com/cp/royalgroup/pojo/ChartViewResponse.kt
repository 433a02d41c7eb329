package com.cp.royalgroup.pojo

/**
 * A market's chart, one entry per week (Monday to Sunday).
 */
data class ChartViewResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * Dates stay strings as received. Each Day holds its panna and jodi values as text, unparsed.
     */
    data class Data(val start_date: String, val end_date: String, val days: ArrayList<Day>) {
        data class Day(val open_panna: String, val jodi: String, val close_panna: String)
    }
}
