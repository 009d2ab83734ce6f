/*
 * Replacement for the maker's common library (see com/api/common/Common.kt): the Phosphor icon typeface for
 * Iconics. Its font, res/font/phosphor.ttf, is a copy of DejaVu Sans Mono, which holds the arrow.
 */
package com.api.common.icon

import com.mh.adblock.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

object Phosphor : ITypeface {
    override val fontRes get() = R.font.phosphor
    override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }
    override val mappingPrefix get() = "pho"
    override val fontName get() = "Phosphor"
    override val version get() = "1.0"
    override val iconCount get() = characters.size
    override val icons get() = characters.keys.toList()
    override val author get() = ""
    override val url get() = ""
    override val description get() = ""
    override val license get() = ""
    override val licenseUrl get() = ""

    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    enum class Icon(override val character: Char) : IIcon {
        pho_arrow_left('\u2190');

        override val typeface: ITypeface get() = Phosphor
    }
}
