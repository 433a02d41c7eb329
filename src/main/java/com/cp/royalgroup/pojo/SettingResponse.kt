package com.cp.royalgroup.pojo

/**
 * Server settings and the user's points; only the first entry is read.
 */
data class SettingResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * point and the contact numbers arrive as strings, so parse point before doing arithmetic with
     * it.
     */
    data class Data(
        val whatsapp: String,
        val call: String,
        val other: String,
        val sidebar: String,
        val point: String,
        val mobile: String
    )
}
