package com.cp.royalgroup.pojo

/**
 * One digit and its point, built by the entry screens (never parsed).
 */
data class PannaPointResponse(val digit: String, val point: String)
