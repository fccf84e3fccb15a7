package com.evraria.module_video.videoData

/** A pronunciation video: its thumbnail, its label, its text and its id on the video site (shareId). */
data class VideosEntity(
    val imageUrl: String,
    val stateText: String,
    val message: String,
    val shareId: String
)
