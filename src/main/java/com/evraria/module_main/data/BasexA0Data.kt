/*
 * Holds shared in-memory data for the main module's screens: a nullable list of MapData rows that
 * callers fill through a setter and read directly, a fixed list of five banner drawable ids, and a
 * fixed list of 127 bilingual sentences. The two val lists are built once, when the file's facade
 * class is first initialized, and never change afterwards. The var is module-wide mutable state
 * with no owner, so whichever caller sets it last decides what every reader sees. No call order is
 * enforced: a read before any set yields null.
 */
package com.evraria.module_main.data

import com.evraria.module_main.R
import com.evraria.module_main.room.MapData

/**
 * Null means no list has been stored yet, and a reader can tell that apart from an empty list
 * passed to the setter. Any code in the module can reassign this var directly, including back to
 * null, while the setter below only accepts a non-null list. As a top-level var it compiles to a
 * static field in the file's facade class, so its value lasts as long as the process and is shared
 * by every reader. Readers need a null check or a safe call before iterating.
 */
var dakaDataList: List<MapData>? = null

/** Keeps the punch-in rows that the calendar grid marks (the JVM name leaves setDakaDataList to the var). */
@JvmName("putDakaDataList")
fun setDakaDataList(list: List<MapData>) {
    // Stores the caller's reference rather than a copy, so if a MutableList is passed and its
    // owner later changes it, readers of dakaDataList see those changes. Each call replaces the
    // earlier list completely, with no merging of rows. Passing an empty list therefore leaves
    // readers with no rows, and passing the same list twice has no further effect. From Java this
    // is called as BasexA0DataKt.putDakaDataList(list), because setDakaDataList is taken by the
    // property's generated setter.
    dakaDataList = list
}

/**
 * Five drawable resource ids in display order, at index 0 through 4; for example, index 2 is
 * basex_a0_banner_image_03. The values are the integer ids that the build generates into R, not
 * loaded images, so a consumer must resolve them through resources or an image loader. The list is
 * typed as a read-only List, so callers cannot change its size of five or its order.
 */
val basexA0BannerImages: List<Int> = listOf(
    R.drawable.basex_a0_banner_image_01,
    R.drawable.basex_a0_banner_image_02,
    R.drawable.basex_a0_banner_image_03,
    R.drawable.basex_a0_banner_image_04,
    R.drawable.basex_a0_banner_image_05
)

/**
 * Each DailyEnglish pairs one English sentence with a Chinese text under a numeric id. There are
 * 127 entries, with ids running without gaps from 1001 to 1127, so the entry at index i has id
 * 1001 + i; for example, index 0 holds 1001 and index 126 holds 1127. Ids are distinct but texts
 * are not. Entries 1092 through 1127 repeat the texts of 1056 through 1091 in the same order, and
 * 1016 and 1027 share one sentence, so only the id tells entries apart. The same English can also
 * carry different Chinese, as 1002 and 1070 show.
 */
val basexA0Sentences: List<DailyEnglish> = listOf(
    DailyEnglish(
        id = 1001,
        english = "The only way to do great work is to love what you do.",
        chinese = "做伟大工作的唯一途径就是热爱自己的工作。"
    ),

    DailyEnglish(
        id = 1002,
        english = "Believe you can and you're halfway there.",
        chinese = "相信自己，你已经成功了一半。"
    ),

    DailyEnglish(
        id = 1003,
        english = "Don't wait. The time will never be just right.",
        chinese = "不要等待。时间永远不会恰到好处。"
    ),

    DailyEnglish(
        id = 1004,
        english = "Success is not final, failure is not fatal: It is the courage to continue that counts.",
        chinese = "成功不是终点，失败不是致命的：坚持不懈的勇气才是最重要的。"
    ),

    DailyEnglish(
        id = 1005,
        english = "It does not matter how slowly you go as long as you do not stop.",
        chinese = "只要你不停止，走得多慢都没关系。"
    ),

    DailyEnglish(
        id = 1006,
        english = "The best and most beautiful things in the world cannot be seen or even touched - they must be felt with the heart.",
        chinese = "世界上最美好、最壮观的事物是看不见、摸不着的——它们必须用心去感受。"
    ),

    DailyEnglish(
        id = 1007,
        english = "The future belongs to those who believe in the beauty of their dreams.",
        chinese = "未来属于那些相信梦想美好的人。"
    ),

    DailyEnglish(
        id = 1008,
        english = "Your limitation—it's only your imagination.",
        chinese = "你的局限——只有你的想象力。"
    ),

    DailyEnglish(
        id = 1009,
        english = "Push yourself, because no one else is going to do it for you.",
        chinese = "推动自己，因为没有人会为你做这件事。"
    ),

    DailyEnglish(
        id = 1010,
        english = "Great things never come from comfort zones.",
        chinese = "伟大的事情从不来自舒适区。"
    ),

    DailyEnglish(
        id = 1011,
        english = "Dream it. Wish it. Do it.",
        chinese = "梦想它。希望它。去做吧！"
    ),

    DailyEnglish(
        id = 1012,
        english = "Success is not the key to happiness. Happiness is the key to success. If you love what you are doing, you will be successful.",
        chinese = "成功不是幸福的钥匙。幸福是成功的钥匙。如果你热爱你正在做的事情，你就会成功。"
    ),

    DailyEnglish(
        id = 1013,
        english = "The only person you should try to be better than is the person you were yesterday.",
        chinese = "你应该努力超越的人只有昨天的自己。"
    ),

    DailyEnglish(
        id = 1014,
        english = "Never let your fear decide your fate.",
        chinese = "永远不要让恐惧决定你的命运。"
    ),

    DailyEnglish(
        id = 1015,
        english = "Life is either a daring adventure or nothing at all.",
        chinese = "生活要么是一场大胆的冒险，要么什么都不是。"
    ),

    DailyEnglish(
        id = 1016,
        english = "You miss 100% of the shots you don't take.",
        chinese = "你不尝试的100%机会都会错过。"
    ),

    DailyEnglish(
        id = 1017,
        english = "The only limit to our realization of tomorrow will be our doubts of today.",
        chinese = "我们实现明天的唯一限制将是今天的怀疑。"
    ),

    DailyEnglish(
        id = 1018,
        english = "Believe in yourself and all that you are. Know that there is something inside you that is greater than any obstacle.",
        chinese = "相信自己和你所拥有的一切。要知道你内心有比任何障碍都要强大的力量。"
    ),

    DailyEnglish(
        id = 1019,
        english = "The only way to predict the future is to create it.",
        chinese = "预测未来的唯一的方法是创造它。"
    ),

    DailyEnglish(
        id = 1020,
        english = "Life is a journey, not a destination.",
        chinese = "生活是一段旅程，而不是终点。"
    ),

    DailyEnglish(
        id = 1021,
        english = "Believe in yourself and all that you are. Know that there is something inside you that is greater than any obstacle.",
        chinese = "相信自己和你所拥有的一切。要知道你内心有比任何障碍都要强大的力量。"
    ),

    DailyEnglish(
        id = 1022,
        english = "The only way to predict the future is to create it.",
        chinese = "预测未来的唯一的方法是创造它。"
    ),

    DailyEnglish(
        id = 1023,
        english = "Happiness is not by chance, but by choice.",
        chinese = "幸福不是偶然，而是选择。"
    ),

    DailyEnglish(
        id = 1024,
        english = "Success is not final, failure is not fatal: It is the courage to continue that counts.",
        chinese = "成功不是终点，失败不是致命的：坚持不懈的勇气才是最重要的。"
    ),

    DailyEnglish(
        id = 1025,
        english = "Don't watch the clock; do what it does. Keep going.",
        chinese = "不要看时间，让它做它的事情。继续前进。"
    ),

    DailyEnglish(
        id = 1026,
        english = "The secret of getting ahead is getting started.",
        chinese = "成功的秘诀就是开始行动。"
    ),

    DailyEnglish(
        id = 1027,
        english = "You miss 100% of the shots you don't take.",
        chinese = "你不尝试的100%机会都会错过。"
    ),

    DailyEnglish(
        id = 1028,
        english = "The best time to plant a tree was 20 years ago. The second best time is now.",
        chinese = "种树的最佳时机是20年前，其次是现在。"
    ),

    DailyEnglish(
        id = 1029,
        english = "Your time is limited, don't waste it living someone else's life.",
        chinese = "你的时间有限，不要浪费在过别人的生活上。"
    ),

    DailyEnglish(
        id = 1030,
        english = "If life were predictable it would cease to be life, and be without flavor.",
        chinese = "如果生活是可以预测的，那它将失去意义，变得平淡无味。"
    ),

    DailyEnglish(
        id = 1031,
        english = "If you set your goals ridiculously high and it's a failure, you will fail above everyone else's success.",
        chinese = "如果你把目标定得非常高，而失败了，那么你将比其他人的成功更失败。"
    ),

    DailyEnglish(
        id = 1032,
        english = "Spread love everywhere you go. Let no one ever come to you without leaving happier.",
        chinese = "把你所到之处都变成爱的海洋，让每个人都带着快乐离开。"
    ),

    DailyEnglish(
        id = 1033,
        english = "When you reach the end of your rope, tie a knot in it and hang on.",
        chinese = "当你走到绝路时，在绳子上打个结，然后坚持下去。"
    ),

    DailyEnglish(
        id = 1034,
        english = "Always remember that you are absolutely unique. Just like everyone else.",
        chinese = "永远记住你是独一无二的，就像其他人一样。"
    ),

    DailyEnglish(
        id = 1035,
        english = "Don't judge each day by the harvest you reap, but by the seeds that you plant.",
        chinese = "不要以收获来衡量每一天，而要以播种来衡量。"
    ),

    DailyEnglish(
        id = 1036,
        english = "The future belongs to those who believe in the beauty of their dreams.",
        chinese = "未来属于那些相信梦想美好的人。"
    ),

    DailyEnglish(
        id = 1037,
        english = "Tell me and I forget. Teach me and I remember. Involve me and I learn.",
        chinese = "告诉我我会忘记，教我我会记得，让我参与我会学习。"
    ),

    DailyEnglish(
        id = 1038,
        english = "The best and most beautiful things in the world cannot be seen or even touched - they must be felt with the heart.",
        chinese = "世界上最美好、最壮观的事物是看不见、摸不着的——它们必须用心去感受。"
    ),

    DailyEnglish(
        id = 1039,
        english = "It is during our darkest moments that we must focus to see the light.",
        chinese = "正是在我们最黑暗的时刻，我们必须集中精力才能看到光明。"
    ),

    DailyEnglish(
        id = 1040,
        english = "Whoever is happy will make others happy too.",
        chinese = "谁快乐就会让别人也快乐。"
    ),

    DailyEnglish(
        id = 1041,
        english = "Do not go where the path may lead, go instead where there is no path and leave a trail.",
        chinese = "不要走可能有的路，而是走没有的路，留下一条足迹。"
    ),

    DailyEnglish(
        id = 1042,
        english = "You will face many defeats in life, but never let yourself be defeated.",
        chinese = "在生活中你会面临许多挫折，但永远不要让自己被击败。"
    ),

    DailyEnglish(
        id = 1043,
        english = "In the end, it's not the years in your life that count, it's the life in your years.",
        chinese = "最后，重要的是你生命中的每一年，而不是你的年龄有多少年。"
    ),

    DailyEnglish(
        id = 1044,
        english = "Never let the fear of striking out keep you from playing the game.",
        chinese = "不要让害怕失败的恐惧阻止你去玩游戏。"
    ),

    DailyEnglish(
        id = 1045,
        english = "Life is either a daring adventure or nothing at all.",
        chinese = "生活要么是一场大胆的冒险，要么什么都不是。"
    ),

    DailyEnglish(
        id = 1046,
        english = "Many of life's failures are people who did not realize how close they were to success when they gave up.",
        chinese = "生活中的许多失败都是那些在放弃时没有意识到离成功有多近的人。"
    ),

    DailyEnglish(
        id = 1047,
        english = "You have brains in your head. You have feet in your shoes. You can steer yourself any direction you choose.",
        chinese = "你有头脑在你的头，你有脚在你的鞋子。你可以自己选择方向。"
    ),

    DailyEnglish(
        id = 1048,
        english = "If I cannot do great things, I can do small things in a great way.",
        chinese = "如果我不能做大事，我可以以伟大的方式做小事。"
    ),

    DailyEnglish(
        id = 1049,
        english = "The only person you should try to be better than is the person you were yesterday.",
        chinese = "你应该努力超越的人只有昨天的自己。"
    ),

    DailyEnglish(
        id = 1050,
        english = "Be yourself; everyone else is already taken.",
        chinese = "做你自己；其他人都已经有人了。"
    ),

    DailyEnglish(
        id = 1051,
        english = "Two roads diverged in a wood, and I took the one less traveled by, and that has made all the difference.",
        chinese = "两条路在森林中分叉，我选择了少有人走的那条，而这改变了一切。"
    ),

    DailyEnglish(
        id = 1052,
        english = "The only limit to our realization of tomorrow will be our doubts of today.",
        chinese = "我们实现明天的唯一限制将是今天的怀疑。"
    ),

    DailyEnglish(
        id = 1053,
        english = "The best thing about the future is that it comes one day at a time.",
        chinese = "关于未来最好的事是它一天天到来。"
    ),

    DailyEnglish(
        id = 1054,
        english = "We become what we think about.",
        chinese = "我们成为我们所思考的。"
    ),

    DailyEnglish(
        id = 1055,
        english = "The only place where success comes before work is in the dictionary.",
        chinese = "成功出现在工作之前的地方只有在字典里。"
    ),

    DailyEnglish(
        id = 1056,
        english = "There is only one way to avoid criticism: do nothing, say nothing, and be nothing.",
        chinese = "避免批评的唯一方法是什么都不做，不说，也不成为任何人。"
    ),
    DailyEnglish(
        id = 1057,
        english = "Ask yourself if what you are doing today is getting you closer to where you want to be tomorrow.",
        chinese = "问问自己今天做的事情是否让你离明天想要达到的目标更近了一步。"
    ),
    DailyEnglish(
        id = 1058,
        english = "The greatest glory in living lies not in never falling, but in rising every time we fall.",
        chinese = "生活中最大的荣耀不在于从不跌倒，而在于每次跌倒后都能站起来。"
    ),
    DailyEnglish(
        id = 1059,
        english = "The way to get started is to quit talking and begin doing.",
        chinese = "开始的方法就是停止说话，开始行动。"
    ),
    DailyEnglish(
        id = 1060,
        english = "Life is really simple, but we insist on making it complicated.",
        chinese = "生活真的很简单，但我们坚持把它弄得很复杂。"
    ),

    DailyEnglish(
        id = 1061,
        english = "Success is not the key to happiness. Happiness is the key to success. If you love what you are doing, you will be successful.",
        chinese = "成功不是幸福的钥匙，幸福才是成功的钥匙。如果你热爱你所做的事情，你就会成功。"
    ),
    DailyEnglish(
        id = 1062,
        english = "Your vision will become clear only when you look into your heart.",
        chinese = "只有当你看向内心时，你的视野才会变得清晰。"
    ),
    DailyEnglish(
        id = 1063,
        english = "I can't change the direction of the wind, but I can adjust my sails to always reach my destination.",
        chinese = "我不能改变风的方向，但我可以调整我的帆，总是到达我的目的地。"
    ),
    DailyEnglish(
        id = 1064,
        english = "Nothing is impossible. The word itself says 'I'm possible!'",
        chinese = "没有什么是不可能的。这个词本身就说“我是可能的！”"
    ),
    DailyEnglish(
        id = 1065,
        english = "The only person you are destined to become is the person you decide to be.",
        chinese = "你注定要成为的人只有你自己决定成为的人。"
    ),
    DailyEnglish(
        id = 1066,
        english = "Go confidently in the direction of your dreams. Live the life you have imagined.",
        chinese = "自信地朝着梦想的方向前进。活出你想象的生活。"
    ),
    DailyEnglish(
        id = 1067,
        english = "When I stand before God at the end of my life, I would hope that I would not have a single bit of talent left and could say, 'I used everything you gave me.'",
        chinese = "当我站在上帝面前回顾我的一生时，我希望我不会有任何一点天赋，可以说：“我已经充分利用了你给我的一切。”"
    ),
    DailyEnglish(
        id = 1068,
        english = "Few things can help an individual more than to place responsibility on him, and to let him know that you trust him.",
        chinese = "很少有什么事情能比把责任放在一个人身上更能帮助他，让他知道你信任他。"
    ),
    DailyEnglish(
        id = 1069,
        english = "Certain things catch your eye, but pursue only those that capture the heart.",
        chinese = "有些东西会吸引你的目光，但只追求那些能抓住心灵的东西。"
    ),
    DailyEnglish(
        id = 1070,
        english = "Believe you can and you're halfway there.",
        chinese = "相信你能做到，你已经走了一半的路。"
    ),
    DailyEnglish(
        id = 1071,
        english = "When you feel like giving up, think of why you held on so long.",
        chinese = "当你想放弃的时候，想想为什么你坚持了这么久。"
    ),
    DailyEnglish(
        id = 1072,
        english = "The world is always ready to receive talent with open arms, but it is very unforgiving of laziness.",
        chinese = "世界总是张开双臂迎接才华，但对懒惰却非常苛刻。"
    ),
    DailyEnglish(
        id = 1073,
        english = "When you can't find someone to follow, there is still one fine option: create your own path.",
        chinese = "当你找不到人跟随时，还有一个不错的选择：创建自己的道路。"
    ),
    DailyEnglish(
        id = 1074,
        english = "You will never do anything in this world without regret, but it's very important to do it anyway.",
        chinese = "你在这个世界上永远不会做任何事情而不后悔，但无论如何去做这件事都是非常重要的。"
    ),
    DailyEnglish(
        id = 1075,
        english = "Good friends are hard to find, difficult to leave, and impossible to forget.",
        chinese = "好朋友很难找到，很难离开，而且不可能忘记。"
    ),
    DailyEnglish(
        id = 1076,
        english = "To live a creative life, we must lose our fear of being wrong.",
        chinese = "要过上创造性的生活，我们必须克服害怕犯错的恐惧。"
    ),
    DailyEnglish(
        id = 1077,
        english = "If you don't risk anything, you risk even more.",
        chinese = "如果你不冒险，你就冒更大的险。"
    ),
    DailyEnglish(
        id = 1078,
        english = "Trust because you are willing to accept the risk, not because it's safe or certain.",
        chinese = "相信是因为你愿意承担风险，而不是因为它安全或确定。"
    ),
    DailyEnglish(
        id = 1079,
        english = "The best view comes after the hardest climb.",
        chinese = "最美好的风景是在最艰难的攀登之后。"
    ),
    DailyEnglish(
        id = 1080,
        english = "Failure will never overtake me if my determination to succeed is strong enough.",
        chinese = "只要我取得成功的决心足够坚定，失败就不会战胜我。"
    ),
    DailyEnglish(
        id = 1081,
        english = "The only limit to our realization of tomorrow will be our doubts of today.",
        chinese = "我们实现明天的唯一限制将是今天的怀疑。"
    ),
    DailyEnglish(
        id = 1082,
        english = "Creativity is intelligence having fun.",
        chinese = "创造力是智慧的乐趣。"
    ),
    DailyEnglish(
        id = 1083,
        english = "What you lack in size, you must make up for in intensity.",
        chinese = "你缺乏的是大小，你必须用强度来弥补。"
    ),
    DailyEnglish(
        id = 1084,
        english = "The key to success is to start before you are ready.",
        chinese = "成功的关键是在你准备好之前就开始。"
    ),
    DailyEnglish(
        id = 1085,
        english = "You can't connect the dots looking forward; you can only connect them looking backwards. So you have to trust that the dots will somehow connect in your future.",
        chinese = "你不能向前看就能把点连起来；你只能向后看才能把它们连起来。所以你必须相信这些点会在你的未来以某种方式连接起来。"
    ),
    DailyEnglish(
        id = 1086,
        english = "The two most important days in your life are the day you are born and the day you find out why.",
        chinese = "你生命中最重要的两天是你出生的那一天和你知道为什么的那一天。"
    ),
    DailyEnglish(
        id = 1087,
        english = "Whatever you can do, or dream you can, begin it. Boldness has genius, power and magic in it.",
        chinese = "无论你能做什么，或者你能梦想什么，都要开始。勇敢中有天才、力量和魔力。"
    ),
    DailyEnglish(
        id = 1088,
        english = "The best revenge is massive success.",
        chinese = "最好的报复是巨大的成功。"
    ),
    DailyEnglish(
        id = 1089,
        english = "People often say that motivation doesn't last. Well, neither does bathing - that's why we recommend it daily.",
        chinese = "人们经常说动力不会持久。嗯，洗澡也不会持久——这就是为什么我们每天推荐它的原因。"
    ),
    DailyEnglish(
        id = 1090,
        english = "Life shrinks or expands in proportion to one's courage.",
        chinese = "生活缩小或扩大的比例与一个人的勇气成正比。"
    ),
    DailyEnglish(
        id = 1091,
        english = "If you hear a voice within you say 'you cannot paint', then by all means paint and that voice will be silenced.",
        chinese = "如果你听到一个声音在你内心说“你不能画画”，那么只管去画吧，那个声音就会被淹没。"
    ),
    DailyEnglish(
        id = 1092,
        english = "There is only one way to avoid criticism: do nothing, say nothing, and be nothing.",
        chinese = "避免批评的唯一方法是什么都不做，不说，也不成为任何人。"
    ),
    DailyEnglish(
        id = 1093,
        english = "Ask yourself if what you are doing today is getting you closer to where you want to be tomorrow.",
        chinese = "问问自己今天做的事情是否让你离明天想要达到的目标更近了一步。"
    ),
    DailyEnglish(
        id = 1094,
        english = "The greatest glory in living lies not in never falling, but in rising every time we fall.",
        chinese = "生活中最大的荣耀不在于从不跌倒，而在于每次跌倒后都能站起来。"
    ),
    DailyEnglish(
        id = 1095,
        english = "The way to get started is to quit talking and begin doing.",
        chinese = "开始的方法就是停止说话，开始行动。"
    ),
    DailyEnglish(
        id = 1096,
        english = "Life is really simple, but we insist on making it complicated.",
        chinese = "生活真的很简单，但我们坚持把它弄得很复杂。"
    ),
    DailyEnglish(
        id = 1097,
        english = "Success is not the key to happiness. Happiness is the key to success. If you love what you are doing, you will be successful.",
        chinese = "成功不是幸福的钥匙，幸福才是成功的钥匙。如果你热爱你所做的事情，你就会成功。"
    ),
    DailyEnglish(
        id = 1098,
        english = "Your vision will become clear only when you look into your heart.",
        chinese = "只有当你看向内心时，你的视野才会变得清晰。"
    ),
    DailyEnglish(
        id = 1099,
        english = "I can't change the direction of the wind, but I can adjust my sails to always reach my destination.",
        chinese = "我不能改变风的方向，但我可以调整我的帆，总是到达我的目的地。"
    ),
    DailyEnglish(
        id = 1100,
        english = "Nothing is impossible. The word itself says 'I'm possible!'",
        chinese = "没有什么是不可能的。这个词本身就说“我是可能的！”"
    ),
    DailyEnglish(
        id = 1101,
        english = "The only person you are destined to become is the person you decide to be.",
        chinese = "你注定要成为的人只有你自己决定成为的人。"
    ),
    DailyEnglish(
        id = 1102,
        english = "Go confidently in the direction of your dreams. Live the life you have imagined.",
        chinese = "自信地朝着梦想的方向前进。活出你想象的生活。"
    ),
    DailyEnglish(
        id = 1103,
        english = "When I stand before God at the end of my life, I would hope that I would not have a single bit of talent left and could say, 'I used everything you gave me.'",
        chinese = "当我站在上帝面前回顾我的一生时，我希望我不会有任何一点天赋，可以说：“我已经充分利用了你给我的一切。”"
    ),
    DailyEnglish(
        id = 1104,
        english = "Few things can help an individual more than to place responsibility on him, and to let him know that you trust him.",
        chinese = "很少有什么事情能比把责任放在一个人身上更能帮助他，让他知道你信任他。"
    ),
    DailyEnglish(
        id = 1105,
        english = "Certain things catch your eye, but pursue only those that capture the heart.",
        chinese = "有些东西会吸引你的目光，但只追求那些能抓住心灵的东西。"
    ),
    DailyEnglish(
        id = 1106,
        english = "Believe you can and you're halfway there.",
        chinese = "相信你能做到，你已经走了一半的路。"
    ),
    DailyEnglish(
        id = 1107,
        english = "When you feel like giving up, think of why you held on so long.",
        chinese = "当你想放弃的时候，想想为什么你坚持了这么久。"
    ),
    DailyEnglish(
        id = 1108,
        english = "The world is always ready to receive talent with open arms, but it is very unforgiving of laziness.",
        chinese = "世界总是张开双臂迎接才华，但对懒惰却非常苛刻。"
    ),
    DailyEnglish(
        id = 1109,
        english = "When you can't find someone to follow, there is still one fine option: create your own path.",
        chinese = "当你找不到人跟随时，还有一个不错的选择：创建自己的道路。"
    ),
    DailyEnglish(
        id = 1110,
        english = "You will never do anything in this world without regret, but it's very important to do it anyway.",
        chinese = "你在这个世界上永远不会做任何事情而不后悔，但无论如何去做这件事都是非常重要的。"
    ),
    DailyEnglish(
        id = 1111,
        english = "Good friends are hard to find, difficult to leave, and impossible to forget.",
        chinese = "好朋友很难找到，很难离开，而且不可能忘记。"
    ),
    DailyEnglish(
        id = 1112,
        english = "To live a creative life, we must lose our fear of being wrong.",
        chinese = "要过上创造性的生活，我们必须克服害怕犯错的恐惧。"
    ),
    DailyEnglish(
        id = 1113,
        english = "If you don't risk anything, you risk even more.",
        chinese = "如果你不冒险，你就冒更大的险。"
    ),
    DailyEnglish(
        id = 1114,
        english = "Trust because you are willing to accept the risk, not because it's safe or certain.",
        chinese = "相信是因为你愿意承担风险，而不是因为它安全或确定。"
    ),
    DailyEnglish(
        id = 1115,
        english = "The best view comes after the hardest climb.",
        chinese = "最美好的风景是在最艰难的攀登之后。"
    ),
    DailyEnglish(
        id = 1116,
        english = "Failure will never overtake me if my determination to succeed is strong enough.",
        chinese = "只要我取得成功的决心足够坚定，失败就不会战胜我。"
    ),
    DailyEnglish(
        id = 1117,
        english = "The only limit to our realization of tomorrow will be our doubts of today.",
        chinese = "我们实现明天的唯一限制将是今天的怀疑。"
    ),
    DailyEnglish(
        id = 1118,
        english = "Creativity is intelligence having fun.",
        chinese = "创造力是智慧的乐趣。"
    ),
    DailyEnglish(
        id = 1119,
        english = "What you lack in size, you must make up for in intensity.",
        chinese = "你缺乏的是大小，你必须用强度来弥补。"
    ),
    DailyEnglish(
        id = 1120,
        english = "The key to success is to start before you are ready.",
        chinese = "成功的关键是在你准备好之前就开始。"
    ),
    DailyEnglish(
        id = 1121,
        english = "You can't connect the dots looking forward; you can only connect them looking backwards. So you have to trust that the dots will somehow connect in your future.",
        chinese = "你不能向前看就能把点连起来；你只能向后看才能把它们连起来。所以你必须相信这些点会在你的未来以某种方式连接起来。"
    ),
    DailyEnglish(
        id = 1122,
        english = "The two most important days in your life are the day you are born and the day you find out why.",
        chinese = "你生命中最重要的两天是你出生的那一天和你知道为什么的那一天。"
    ),
    DailyEnglish(
        id = 1123,
        english = "Whatever you can do, or dream you can, begin it. Boldness has genius, power and magic in it.",
        chinese = "无论你能做什么，或者你能梦想什么，都要开始。勇敢中有天才、力量和魔力。"
    ),
    DailyEnglish(
        id = 1124,
        english = "The best revenge is massive success.",
        chinese = "最好的报复是巨大的成功。"
    ),
    DailyEnglish(
        id = 1125,
        english = "People often say that motivation doesn't last. Well, neither does bathing - that's why we recommend it daily.",
        chinese = "人们经常说动力不会持久。嗯，洗澡也不会持久——这就是为什么我们每天推荐它的原因。"
    ),
    DailyEnglish(
        id = 1126,
        english = "Life shrinks or expands in proportion to one's courage.",
        chinese = "生活缩小或扩大的比例与一个人的勇气成正比。"
    ),
    DailyEnglish(
        id = 1127,
        english = "If you hear a voice within you say 'you cannot paint', then by all means paint and that voice will be silenced.",
        chinese = "如果你听到一个声音在你内心说“你不能画画”，那么只管去画吧，那个声音就会被淹没。"
    ),
)
