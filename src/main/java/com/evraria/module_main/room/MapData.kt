package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored value: a punch-in is a row with the day as mapValue and "打卡" as mapNote. */
@Entity(tableName = "table_mapdata")
data class MapData(
    val mapValue: String,
    val mapKey: String,
    val mapNote: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int
)
