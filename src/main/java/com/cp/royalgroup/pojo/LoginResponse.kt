package com.cp.royalgroup.pojo

/**
 * Reply to login: the user and the token sent with later requests.
 */
data class LoginResponse(
    val data: Data,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    /**
     * id and token stay strings as received. The token has to be stored for later requests.
     */
    data class Data(val id: String, val name: String, val user_name: String, val token: String)
}
