/*
 * Room row of translate_history; an id left at 0 is generated on insert.
 */
package com.alvolor.repo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translate_history")
data class TranslateHistory(
    val srcText: String,
    val targetText: String,
    val isFav: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
