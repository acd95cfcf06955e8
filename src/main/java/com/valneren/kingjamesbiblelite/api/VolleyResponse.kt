/*
 * Carries a Volley request's outcome: an optional service code, body text and error.
 */
package com.valneren.kingjamesbiblelite.api

import com.android.volley.VolleyError

data class VolleyResponse(val serviceCode: Int?, val response: String?, val error: VolleyError?)
