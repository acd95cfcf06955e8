/*
 * Holds a response body string together with its numeric status code.
 */
package com.valneren.kingjamesbiblelite.api

data class ConnectionResponse(val response: String, val responseCode: Int)
