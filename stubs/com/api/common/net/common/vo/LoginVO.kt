/* Replacement for the maker's common library (see com/api/common/Common.kt): what a sign-in answers. */
package com.api.common.net.common.vo

/** features: the names of the FeatureEnum values the user has bought. */
data class LoginVO(val userName: String, val features: List<String> = emptyList())
