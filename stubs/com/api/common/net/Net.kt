/* Replacement for the maker's common library (see com/api/common/Common.kt): the service's request and answer. */
package com.api.common.net

open class BaseDto

data class ApiResponse(val code: Int, val msg: String)
