package com.lantavel.model

import androidx.annotation.Keep

@Keep
data class TextModel(val font: String,
                     val codes: List<CodeModel>)
