/*
 * Holds the video catalogue as file-level state. basexA0VideoList is a mutable list of twenty
 * VideosEntity rows, each pairing a cover image URL, a group label in stateText, a display message
 * and a shareId. moreVideosList wraps that same list inside an outer list. A shared VideoViewModel
 * instance and the markPDefault constant live here too, so every importer reads the same objects.
 */
package com.evraria.module_video.videoData

import com.evraria.module_video.videoRoom.VideoViewModel

const val markPDefault = -1

/**
 * Created once, when this file's top-level properties are first initialised, and then shared by
 * every caller that imports it rather than belonging to any one screen.
 */
val videoViewModel = VideoViewModel()

/**
 * Lazy so that basexA0VideoList is read on first access. Top-level properties initialise in
 * declaration order, so an eager initialiser here would run before the list below is assigned.
 */
val moreVideosList by lazy {
    // Holds a single element, the same mutable list object, so entries added to or removed from
    // basexA0VideoList show up here without rebuilding.
    listOf(basexA0VideoList)
}

/**
 * Twenty entries in two runs: the first ten share one stateText label and the last ten share a
 * second, and callers iterating the list see them in this order. The list is mutable and global,
 * so a change made by one caller is seen by all others, including through moreVideosList.
 */
val basexA0VideoList = mutableListOf(
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/72bcb83c567c79d03a28d3f3f9da3d7af5601d5d.jpg",
        stateText = "英语音标",
        message = "48个国际音标的示范跟读 最快掌握的方法就是：在单词中拼读着记音标，潜移默化的记忆，不要死记硬背-48个国际音标的示范跟读 最快掌握的方法就是：在单词中拼读着记音标，潜移默化的记忆，不要死记硬背",
        shareId = "BV1MP411e7JJ"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/f1674b22db2b2ffb3a8667c7b3e7d86cf651a290.jpg",
        stateText = "英语音标",
        message = "纯示范-48个英语音标示范发音 (建议收藏)",
        shareId = "BV1vi4y1C73C"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/f793fe1062268f1a65670230da66d1b195d252e5.jpg",
        stateText = "英语音标",
        message = "英语音标｜就10分钟？有效才是王道-英语音标｜就10分钟？有效才是王道",
        shareId = "BV1Kf4y1j7Ap"
    ),
    VideosEntity(
        imageUrl = "http://i1.hdslb.com/bfs/archive/06798e39936a94746f6e27be3e5072e54268bcc6.jpg",
        stateText = "英语音标",
        message = "英语音标教学视频-英语音标教学视频",
        shareId = "BV1Sg4y1875W"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/7e712e0e9375984de3abdbd3d855bbc5de8a12d7.jpg",
        stateText = "英语音标",
        message = "48个音标快速记忆法",
        shareId = "BV158411B7z4"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/e1b81cab7c9450c31aef51c2cf1b115c8e7a0f2b.jpg",
        stateText = "英语音标",
        message = "这个老师的音标课真适合零基础",
        shareId = "BV1Vg41157Ew"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/f27e6795a2b97558c4434108b36808577d18b070.jpg",
        stateText = "英语音标",
        message = "英语音标-英语音标",
        shareId = "BV1qD4y1q7vy"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/d737e184edee4a60e5df81ca4511a25f3da4efd3.jpg",
        stateText = "英语音标",
        message = "这也太魔性了，26英文字母发音声情并茂一看就懂，零基础少儿/成人英语入门，少儿英语启蒙动画，国际音标对应自然拼读发音-这也太魔性了，26英文字母发音声情并茂一看就懂，零基础少儿/成人英语入门，少儿英语启蒙动画，国际音标对应自然拼读发音",
        shareId = "BV12M4y1q7Fv"
    ),
    VideosEntity(
        imageUrl = "http://i1.hdslb.com/bfs/archive/3686b1d9ee70090e2e267746d67cb7c8e35b8f0a.jpg",
        stateText = "英语音标",
        message = "零基础一小时学会自然拼读英语英标，学好英语第一步。-【英语自然拼读规则】零基础一小时学会自然拼读英语英标，学好英语第一步。基础中的基础，单词字母和音标产生联系，告别死记硬背",
        shareId = "BV1K441147Mv"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/23e3e1c95f012ec2f417885ece250dd6f833ebe3.jpg",
        stateText = "英语音标",
        message = "10分钟学会48个国际音标及拼读规则，你会了吗？-10分钟学会48个国际音标及拼读规则，你会了吗？",
        shareId = "BV1FK411L7J3"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/e9492f17e54b23276dc7a75fc0e50023375e6d17.jpg",
        stateText = "单词发音",
        message = "2800个最有用的单词_发音+英文解释",
        shareId = "BV1MB4y1r7XF"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/254faa2b49a713623b433eddb1902daecafb5aaa.jpg",
        stateText = "单词发音",
        message = "【雪梨老师】口诀巧记48个音标，跟着我的教学，零基础也能学好【建议收藏】-【雪梨老师】口诀巧记48个音标，跟着我的教学，零基础也能学好【建议收藏】",
        shareId = "BV1Ms4y1v7DF"
    ),
    VideosEntity(
        imageUrl = "http://i1.hdslb.com/bfs/archive/b3dc02489307e63696c1a51669c749a17127f5bd.jpg",
        stateText = "单词发音",
        message = "比自然拼读法还好的记单词方法、英文发音与拼写技巧 爱学英语的蓝 我太蓝了",
        shareId = "BV1v7411674j"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/66c3e5e14e360c08d1029bd48241bf36eed5e3db.jpg",
        stateText = "单词发音",
        message = "水果单词-50个常见水果干果单词发音教学/从零学英语/鲜活英语",
        shareId = "BV11h411f739"
    ),
    VideosEntity(
        imageUrl = "http://i2.hdslb.com/bfs/archive/78795df9985dd55dd557e71157b5684c6974d6ed.jpg",
        stateText = "单词发音",
        message = "最难100个单词的发音练习课",
        shareId = "BV1ds411w7eB"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/feb265170b2c2dd182fd4d9502834599e665f441.jpg",
        stateText = "单词发音",
        message = "发音课（单词发音）",
        shareId = "BV1KV4y1o7CB"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/80f4e6fd4178590f3b08c2a70f097cb7060dc1be.png",
        stateText = "单词发音",
        message = "7小时800英语词汇 | 英语发音跟读练习 | 每天半小时 | 慢速",
        shareId = "BV18t42157tA"
    ),
    VideosEntity(
        imageUrl = "http://i1.hdslb.com/bfs/archive/e06f29f1c7f58beceb5fd7d5c2e8196daa8ea0de.jpg",
        stateText = "单词发音",
        message = "学会音标太好了，轻松见到单词，就知道怎么读了",
        shareId = "BV1qk4y1Q7XZ"
    ),
    VideosEntity(
        imageUrl = "http://i0.hdslb.com/bfs/archive/b1a5db58cf2964eb33e4a3e75287d12b622ae321.jpg",
        stateText = "单词发音",
        message = "自然拼读104个500词 入门词汇",
        shareId = "BV1C4MUeiEMC"
    ),
    VideosEntity(
        imageUrl = "http://i1.hdslb.com/bfs/archive/d4c1e0d14821465dea03fd8a9a200fb8fcf0dc07.jpg",
        stateText = "单词发音",
        message = "英语中辅音的常见发音-2022-8-10 14:40:07-从字母发音看单词“出身”，一次性总结英语中辅音字母的常见发音",
        shareId = "BV1iB4y1t7kr"
    )
)
