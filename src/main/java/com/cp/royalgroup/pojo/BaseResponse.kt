package com.cp.royalgroup.pojo

/**
 * What every reply carries; BaseModelView reads it to tell success (status 1) from an error.
 */
interface BaseResponse {
    /**
     * Only 1 counts as success; any other value sends status_message to the error state.
     */
    val status: Int
    val status_message: String
}
