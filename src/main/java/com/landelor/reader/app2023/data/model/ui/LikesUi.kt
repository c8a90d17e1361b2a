/*
 * Groups liked word or phrase items under an optional title row that carries both a native and a
 * target title.
 */
package com.landelor.reader.app2023.data.model.ui

import app.util.emptyString

class LikesUi(
    val isTitle: Boolean = false,
    val titleNative: String = String.emptyString(),
    val titleTarget: String = String.emptyString(),
    val list: List<WordPhraseUi> = emptyList()
)
