/*
 * The status fields come from BaseResponse; data holds one id and name pair per chart entry.
 */
package com.cp.royalgroup.pojo

/**
 * The markets that have charts.
 */
data class ChartListResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    data class Data(val id: String, val name: String)
}
