/* Replacement for the maker's common library (see com/api/common/Common.kt): features a purchase unlocks. */
package com.api.common.constants

enum class FeatureEnum {
    ADBLOCK
}
