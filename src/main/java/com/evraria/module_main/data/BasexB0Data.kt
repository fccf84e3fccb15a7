/*
 * Holds in-memory content for a reading section: a fixed list of sixteen bilingual articles, plus
 * two top-level variables that any code in the module can read and overwrite. Each article pairs
 * an integer id and an image resource from R.drawable with English and Chinese versions of a title
 * and a body. The list is built once and never changed in this file. For position_key and
 * show_tips, this file sets only their starting values. No call order is required here; callers
 * simply index into or search the list.
 */
package com.evraria.module_main.data

import com.evraria.module_main.R

/**
 * Starts at -1, which is outside the list's valid indices 0 through 15 and outside the id range
 * 1001 through 1016. This file never assigns it again. Code that uses it as an index into
 * chengciB0Articles must handle the negative case: chengciB0Articles[-1] throws
 * IndexOutOfBoundsException, while getOrNull(-1) returns null. Because it is a top-level var, a
 * value written by one caller is seen by every other reader in the same process. Whenever the
 * process starts anew, it returns to -1.
 */
var position_key = -1

/**
 * Starts as true in every new process, since this initializer is the only value the file gives it.
 * Like position_key, it is a single shared top-level var, so one assignment changes what every
 * reader in the process sees. This file does nothing to keep a changed value across restarts.
 */
var show_tips = true

/**
 * Built with listOf, so its type is a read-only List, and callers cannot add, remove or replace
 * entries through it. Entries are in ascending id order with no gaps, so index i holds id 1001 +
 * i. Index 0 is 1001 and index 15 is 1016, and id 1007 sits at 1007 − 1001 = 6. The drawable names
 * follow the same count, so image_07 goes with 1007. Each Article call passes positional arguments
 * in a fixed order: id, drawable, English title, Chinese title, English body, Chinese body.
 * Swapping two string arguments would still compile but would mix up the languages, and all
 * sixteen ids are distinct.
 */
val chengciB0Articles = listOf(
    Article(
        1001,
        R.drawable.basex_b0_article_image_01,
        "The Benefits of Reading",
        "阅读的好处",
        "Reading is an essential activity that offers numerous benefits. It helps to improve vocabulary, enhance cognitive skills, and increase knowledge. Additionally, reading can reduce stress levels, improve mental health, and provide entertainment. By reading regularly, individuals can develop a habit that brings joy and enriches their lives. Furthermore, reading enables people to gain new perspectives, empathize with others, and expand their imagination. Whether it's through fiction or non-fiction, reading remains a valuable and enriching pastime for people of all ages.",
        "阅读是一项重要的活动，它提供了众多好处。阅读有助于提高词汇量、增强认知技能并增加知识。此外，阅读可以降低压力水平、改善心理健康并提供娱乐。通过定期阅读，个人可以养成一种带来快乐并丰富生活的习惯。进一步地，阅读使人们能够获得新的视角，与其他人产生共鸣，并拓展他们的想象力。无论是通过小说还是非小说，阅读对于所有年龄段的人来说都是一种有价值且富有益处的消遣方式。"
    ),
    Article(
        1002,
        R.drawable.basex_b0_article_image_02,
        "The Importance of Exercise",
        "锻炼的重要性",
        "Regular exercise is crucial for maintaining good health. It helps to strengthen muscles, improve cardiovascular fitness, and boost the immune system. Exercise also has mental health benefits, such as reducing anxiety and depression. Moreover, it can improve sleep quality, increase energy levels, and promote overall well-being. Engaging in different types of exercises, such as cardio, strength training, and flexibility workouts, can provide a well-rounded approach to physical fitness. Setting realistic goals and finding enjoyable activities are key to making exercise a sustainable part of one's lifestyle.",
        "定期锻炼对于保持良好的健康至关重要。它有助于增强肌肉、提高心血管健康并增强免疫系统。锻炼还对心理健康有益，比如减少焦虑和抑郁。此外，它可以改善睡眠质量、增加能量水平并促进整体幸福感。参与不同类型的锻炼，如心肺运动、力量训练和柔韧性练习，可以为身体健康提供全面的方法。设定现实的目标和寻找令人愉快的活动是使锻炼成为生活方式中可持续部分的关键。"
    ),
    Article(
        1003,
        R.drawable.basex_b0_article_image_03,
        "The Power of Mindfulness",
        "正念的力量",
        "Mindfulness is the practice of being present and fully engaged in the current moment. It involves paying attention to thoughts, feelings, and sensations without judgment. The power of mindfulness lies in its ability to reduce stress, improve focus, and enhance emotional well-being. Practicing mindfulness regularly can lead to a greater sense of calmness and clarity, allowing individuals to better manage emotions and reactions. Techniques such as meditation, deep breathing, and body scanning can help cultivate mindfulness. Incorporating mindfulness into daily life can improve relationships, productivity, and overall happiness.",
        "正念是在当前时刻保持专注和完全参与的实践。它涉及在没有判断的情况下关注思想、感觉和情感。正念的力量在于其减少压力、提高专注力和增进情感福祉的能力。定期练习正念可以导致更大的平静感和清晰度，使个体更好地管理情绪和反应。冥想、深呼吸和身体扫描等技术可以帮助培养正念。将正念融入日常生活可以改善人际关系、提高生产力和整体幸福感。"
    ),
    Article(
        1004,
        R.drawable.basex_b0_article_image_04,
        "The Impact of Technology on Education",
        "技术对教育的影响",
        "The advancement of technology has greatly impacted the field of education. It has transformed the way information is delivered and accessed, making learning more interactive and engaging. Online courses, educational apps, and digital tools have enabled learners to study at their own pace and convenience. Moreover, technology has facilitated new teaching methods, such as flipped classrooms and gamification, which can enhance student motivation and comprehension. However, it also presents challenges like digital divide and the need for digital literacy skills. As technology continues to evolve, educators must adapt and find a balance between traditional and modern approaches to teaching.",
        "技术的进步极大地影响了教育领域。它改变了信息的传递和获取方式，使学习变得更加互动和吸引人。在线课程、教育应用程序和数字工具使学习者能够按照自己的节奏和便利性学习。此外，技术促成了新的教学方法，如翻转课堂和游戏化，这些方法可以增强学生的动力和理解能力。然而，它也带来了挑战，比如数字鸿沟和需要数字素养技能。随着技术的不断发展，教育工作者必须适应并找到传统教学与现代教学方法之间的平衡。"
    ),
    Article(
        1005,
        R.drawable.basex_b0_article_image_05,
        "The Role of Nutrition in Health",
        "营养在健康中的作用",
        "Nutrition plays a vital role in maintaining good health. A balanced diet that includes a variety of nutrients is essential for optimal bodily functions. Adequate intake of vitamins, minerals, proteins, and carbohydrates supports immune system function, promotes growth and repair, and provides energy for daily activities. Poor nutrition can lead to deficiencies and increase the risk of chronic diseases such as obesity, diabetes, and heart disease. Therefore, understanding the importance of nutrition and making informed food choices is crucial for long-term health and well-being.",
        "营养在维持良好健康中扮演着至关重要的角色。一个包含多种营养素的均衡饮食对于最佳的身体功能是必要的。足够的维生素、矿物质、蛋白质和碳水化合物的摄入支持免疫系统功能，促进生长和修复，并为日常活动提供能量。不良的营养可能导致缺乏并增加慢性疾病的风险，例如肥胖症、糖尿病和心脏病。因此，了解营养的重要性并做出明智的食物选择对于长期的健康和幸福至关重要。"
    ),
    Article(
        1006,
        R.drawable.basex_b0_article_image_06,
        "The Importance of Financial Planning",
        "财务规划的重要性",
        "Financial planning is a crucial process for managing one's finances effectively. It involves setting financial goals, assessing current financial status, and developing strategies to achieve those goals. Proper financial planning helps individuals to save money, reduce debt, and prepare for future expenses such as retirement or emergencies. It also allows for better control over finances and reduces stress related to money matters. By taking into account factors like income, expenses, investments, and risks, individuals can make informed decisions to secure their financial well-being.",
        "财务规划是有效管理个人财务的关键过程。它涉及设定财务目标、评估当前的财务状况以及制定实现这些目标的策略。适当的财务规划有助于个人节省资金、减少债务，并为退休或紧急情况等未来费用做准备。它还使人更好地控制财务并减少与金钱事务相关的压力。通过考虑收入、支出、投资和风险等因素，个人可以做出明智的决策以确保其财务幸福。"
    ),
    Article(
        1007,
        R.drawable.basex_b0_article_image_07,
        "The Benefits of Travel",
        "旅行的好处",
        "Traveling offers a multitude of benefits that extend beyond leisure and enjoyment. It allows individuals to explore new cultures, meet different people, and gain new perspectives. Traveling can also have positive effects on mental health, reducing stress and promoting relaxation. It presents opportunities for personal growth, as travelers often step outside their comfort zones and face challenges that test their adaptability and resilience. Additionally, travel contributes to the economy by supporting local businesses and preserving cultural heritage. The experiences gained through travel are not only enriching but also shape an individual's understanding of the world.",
        "旅行提供了众多好处，这些好处不仅限于休闲和享受。它使个人能够探索新文化，遇见不同的人，并获得新的视角。旅行还可以对心理健康产生积极影响，减少压力并促进放松。它为个人成长提供了机会，因为旅行者经常走出舒适区，面对测试他们适应性和韧性的挑战。此外，旅行通过支持当地企业和保护文化遗产，为经济做出了贡献。通过旅行获得的经验不仅丰富，而且塑造了个人对世界的理解。"
    ),
    Article(
        1008,
        R.drawable.basex_b0_article_image_08,
        "The Challenges of Work-Life Balance",
        "工作生活平衡的挑战",
        "Achieving work-life balance is becoming increasingly challenging in today's fast-paced society. Many individuals struggle to find the right balance between their professional obligations and personal life. Overworking can lead to burnout, negatively affecting mental and physical health. On the other hand, neglecting career responsibilities can result in professional consequences. Strategies for improving work-life balance include setting clear boundaries, prioritizing tasks, delegating responsibilities, and taking time for self-care. Finding a harmonious balance is essential for overall happiness and productivity.",
        "在当今快节奏的社会中，实现工作和生活的平衡变得越来越具有挑战性。许多人努力寻找职业义务和个人生活之间正确的平衡点。过度工作可能导致倦怠，对心理和身体健康产生负面影响。另一方面，忽视职业责任可能会导致职业后果。改善工作生活平衡的策略包括设定清晰的界限、优先处理任务、委派责任和留出时间进行自我关怀。找到一个和谐的平衡对于整体幸福和生产力至关重要。"
    ),
    Article(
        1009,
        R.drawable.basex_b0_article_image_09,
        "The Rise of Renewable Energy",
        "可再生能源的崛起",
        "The rise of renewable energy has been both significant and necessary due to our increasing need to reduce carbon emissions and dependence on fossil fuels. Sources such as solar, wind, hydro, and geothermal power are becoming more prevalent as technology advances and costs decrease. The benefits of renewable energy include reduced environmental impact, increased energy security, and potential job creation. However, there are challenges like intermittency, storage, and the need for infrastructure investment. As the global push towards sustainability continues, the adoption of renewable energy will play a crucial role in shaping our energy future.",
        "由于我们日益需要减少碳排放和对化石燃料的依赖，可再生能源的崛起既重要又必要。随着技术的进步和成本的降低，太阳能、风能、水能和地热能等资源变得更加普遍。可再生能源的好处包括减少环境影响、增加能源安全和潜在的就业创造。然而，挑战如间歇性、储存和基础设施投资需求仍然存在。随着全球持续推动可持续性，采用可再生能源将在塑造我们的能源未来中发挥关键作用。"
    ),
    Article(
        1010,
        R.drawable.basex_b0_article_image_10,
        "The Impact of Climate Change on Ecosystems",
        "气候变化对生态系统的影响",
        "Climate change has profound impacts on ecosystems around the world. It causes alterations in temperature, precipitation patterns, and sea levels that affect habitats and species diversity. These changes can lead to ecosystem collapse if certain thresholds are crossed, causing a ripple effect on human societies that rely on those systems. Mitigating climate change requires international cooperation, sustainable practices, and the protection of vulnerable ecosystems. Understanding the complex relationships between climate change and biodiversity is essential for developing effective conservation strategies.",
        "气候变化对世界各地的生态系统产生了深远的影响。它导致温度、降水模式和海平面的变化，影响着栖息地和物种多样性。如果越过了某些阈值，这些变化可能导致生态系统崩溃，并对依赖这些系统的人类社会产生连锁效应。减轻气候变化需要国际合作、可持续实践和保护脆弱的生态系统。理解气候变化与生物多样性之间的复杂关系对于制定有效的保护策略至关重要。"
    ),
    Article(
        1011,
        R.drawable.basex_b0_article_image_11,
        "The Ethics of Artificial Intelligence",
        "人工智能的伦理问题",
        "Artificial intelligence raises ethical questions regarding the use and development of intelligent machines capable of autonomous decision-making. Issues such as transparency, accountability, and bias in AI algorithms are at the forefront of ethical considerations. Ensuring fairness and preventing misuse of AI technology are crucial for its acceptance by society. Ethical guidelines and regulations are needed to address these concerns and promote responsible AI practices that benefit humanity without compromising individual rights and freedoms.",
        "人工智能提出了有关使用和发展能够自主决策的智能机器的伦理问题。在伦理考虑中，AI算法的透明度、问责性和偏见等问题处于最前沿。确保公平性和防止滥用AI技术对其被社会接受至关重要。需要制定道德准则和法规来解决这些问题，并促进负责任的AI实践，使人类受益而不损害个人权利和自由。"
    ),
    Article(
        1012,
        R.drawable.basex_b0_article_image_12,
        "The Role of Education in Society",
        "教育在社会中的作用",
        "Education plays a fundamental role in society by empowering individuals with knowledge, skills, and values necessary for personal and social development. It contributes to economic growth, fosters innovation, and promotes social equity. Access to quality education can break the cycle of poverty and provide opportunities for upward mobility. Furthermore, education nurtures critical thinking and informed citizenship, which are essential for a functioning democracy. Continuous investment in education is vital for building a better future for all.",
        "教育通过赋予个人必要的知识、技能和价值观，对社会发挥着根本性的作用，这对个人和社会的发展都是必需的。它有助于经济增长、培养创新和促进社会公平。获得优质教育可以打破贫困循环，提供向上流动的机会。此外，教育培养批判性思维和知情公民身份，这对于一个正常运作的民主制度至关重要。持续投资教育对于为所有人建设更美好的未来至关重要。"
    ),
    Article(
        1013,
        R.drawable.basex_b0_article_image_13,
        "The Challenges of Urban Planning",
        "城市规划的挑战",
        "Urban planning faces numerous challenges in meeting the needs of growing populations and creating sustainable cities. Balancing development with preservation, managing traffic congestion, providing affordable housing, and ensuring adequate public services are among the issues that planners grapple with. Moreover, climate change introduces additional complexity, requiring cities to adapt to changing conditions while maintaining livability. Successful urban planning demands interdisciplinary collaboration, innovative solutions, and community engagement to create environments that support people's well-being and the planet's health.",
        "城市规划面临着许多挑战，需要满足不断增长的人口需求并创建可持续的城市。平衡发展与保护、管理交通拥堵、提供经济适用房以及确保充足的公共服务是规划者努力解决的问题。此外，气候变化带来了额外的复杂性，要求城市在保持宜居性的同时适应不断变化的条件。成功的城市规划需要跨学科合作、创新解决方案和社区参与，以创造支持人们幸福和地球健康的环境。"
    ),
    Article(
        1014,
        R.drawable.basex_b0_article_image_14,
        "The Significance of Mental Health Awareness",
        "心理健康意识的重要性",
        "The significance of mental health awareness lies in breaking down the stigma associated with mental illness and promoting open dialogue about mental well-being. Raising awareness helps individuals recognize symptoms early, seek help without shame, and support others in need. Mental health affects everyone's daily life and overall health, making it a priority for public health initiatives. Advocacy, education, and accessible mental healthcare are crucial steps towards building a healthier and more inclusive society.",
        "心理健康意识的重要性在于打破与心理疾病相关的污名，并促进关于心理健康的公开对话。提高意识有助于个人早期识别症状，无羞耻感地寻求帮助，并支持有需要的人。心理健康影响每个人的日常生活和整体健康，使其成为公共卫生倡议的优先事项。倡导、教育和可获得的心理健康护理是构建更健康、更包容社会的关键步骤。"
    ),
    Article(
        1015,
        R.drawable.basex_b0_article_image_15,
        "The Influence of Social Media on Society",
        "社交媒体对社会的影响",
        "Social media has dramatically influenced society by changing the way people communicate, share information, and interact. While it offers platforms for connection and expression, it also presents challenges such as misinformation, cyberbullying, and privacy concerns. Social media's impact on mental health, political discourse, and cultural dynamics is an ongoing topic of study and debate. As social media continues to evolve, finding a balance between its benefits and drawbacks is essential for a healthy social fabric.",
        "社交媒体通过改变人们的沟通方式、分享信息和互动方式，对社会产生了巨大影响。虽然它提供了连接和表达的平台，但它也带来了诸如错误信息、网络欺凌和隐私问题等挑战。社交媒体对心理健康、政治话语和文化动态的影响是一个持续研究和讨论的话题。随着社交媒体的不断发展，找到其利益和弊端之间的平衡对于健康的社交结构至关重要。"
    ),
    Article(
        1016,
        R.drawable.basex_b0_article_image_16,
        "The Future of Space Exploration",
        "太空探索的未来",
        "The future of space exploration holds immense promise and challenge as we look to extend human presence beyond Earth. Advancements in technology are enabling us to travel farther and learn more about our universe. The search for extraterrestrial life, the potential for mining resources, and the ambition to colonize other planets drive scientific curiosity and innovation. However, these endeavors require international cooperation, substantial funding, and ethical considerations. The journey ahead will undoubtedly be filled with discovery and complexity as we navigate the cosmos.",
        "随着我们将人类存在扩展到地球之外，太空探索的未来充满了巨大的希望和挑战。技术的进步使我们能够走得更远，更多地了解我们的宇宙。寻找地外生命、潜在的资源开采以及殖民其他星球的雄心驱动着科学好奇心和创新。然而，这些努力需要国际合作、大量资金和伦理考量。我们在未来旅程中无疑将充满发现和复杂性，因为我们将导航宇宙。"
    )
)
