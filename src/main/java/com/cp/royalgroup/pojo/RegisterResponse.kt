/*
 * Holds a register reply: status code, message and an untyped data list.
 */
package com.cp.royalgroup.pojo

data class RegisterResponse(
    val data: ArrayList<Any>,
    override val status: Int,
    override val status_message: String
) : BaseResponse
