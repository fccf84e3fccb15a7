package com.evraria.module_main.room

/**
 * Type converters of ActiveDataBase. Every column of its entities is an Int or a String, which SQLite stores as
 * they are, so it needs none yet.
 */
class DBTypeConverters
