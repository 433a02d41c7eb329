package com.cp.royalgroup.pojo

/**
 * The security questions offered at registration and password recovery.
 */
data class QuestonResponse(
    val data: ArrayList<Data>,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * id and question stay strings as received; id is never parsed here.
     */
    data class Data(val id: String, val question: String)
}
