package com.cp.royalgroup.pojo

/**
 * Today's markets; open_status / close_status are "1" while that session takes entries.
 */
data class HomeResultListResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * open_status and close_status are strings, so compare them with "1", never the number 1.
     */
    data class Data(
        val id: String,
        val name: String,
        val result: String,
        val open_time: String,
        val close_time: String,
        val open_status: String,
        val close_status: String
    )
}
