/*
 * Unlike the list replies, data is a single object; BaseModelView passes it on only when status is
 * 1.
 */
package com.cp.royalgroup.pojo

/**
 * The user's profile.
 */
data class MyProfileResponse(
    val data: Data,
    override val status: Int,
    override val status_message: String
) : BaseResponse {
    data class Data(val name: String, val user_name: String, val mobile: String, val email: String, val image: String)
}
