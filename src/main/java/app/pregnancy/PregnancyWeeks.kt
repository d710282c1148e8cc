/*
 * Holds the fixed content of a week-by-week pregnancy guide in one object: entries and a length
 * and weight table for weeks 1 to 40, size comparisons under five themes, development guides,
 * facts, checklists and tips, articles and milestone messages. The data sits in read-only maps
 * keyed either by week number or by the strings "t1", "t2" and "t3". weekInfo and guideForWeek
 * clamp a week to 1..40 before the lookup, and guideForWeek also falls back to the nearest earlier
 * keyed week. No state ever changes, so the calls can run in any order. Nothing here maps a week
 * to a "t" key or fills the {name} placeholder.
 */
package app.pregnancy

/**
 * As a Kotlin object this is a single instance, and all its properties are built when the object
 * is first accessed. Every map and list here therefore exists once and is shared by all readers.
 * mapOf and listOf give read-only views and no property is a var, so no lookup can change the
 * content. If one mapOf call lists the same key twice, the later pair silently replaces the
 * earlier one. Week keys must stay unique when a table is edited.
 */
object PregnancyWeeks {

    // ==================================================================
    // CONSTANTS
    // ==================================================================
    const val sectionCount = 8

    /**
     * Picks which comparison theme sizesByCategory uses, and label holds each theme's display
     * text. Each category maps sparse week keys, not all 40 weeks. FRUITS has 28 keys and VEGGIES
     * has 15. ANIMALS, TOYS and SWEETS have 11 each, at week 1 and every fourth week from 4 to 40.
     * A plain get for a week without a key returns null, for example week 2 or 21 in FRUITS, or
     * week 5 in ANIMALS. No function here rounds a week to the nearest size key the way
     * guideForWeek does for guides.
     */
    enum class FoodCategory2(val label: String) {
        /**
         * Declaration order sets each constant's ordinal and the order of entries and values(),
         * from FRUITS at 0 to SWEETS at 4. Reordering or inserting constants shifts those numbers
         * for any code that iterates over them or stores them.
         */
        FRUITS("Fruits"), VEGGIES("Veggies"), ANIMALS("Animals"),
        /**
         * Each of the five constants has its own map in sizesByCategory, so getValue on that map
         * does not throw for any current constant. A new constant also needs an entry there.
         * Without one, get returns null for it and getValue throws NoSuchElementException.
         */
        TOYS("Toys"), SWEETS("Sweets")
    }

    // ==================================================================
    // WEEK INFO (w1–w40)
    // ==================================================================
    val weekInfos: Map<Int, WeekInfo> = mapOf(
        1 to WeekInfo("Conception", "Conception & fertilisation begins your journey.", "It all begins now, Mummy. A tiny spark of you and a tiny spark of Daddy just met. I'm just a single special cell, but already I carry everything that will make me, me!"),
        2 to WeekInfo("Implantation", "A tiny ball of cells finds its home.", "I'm settling into my cosy new home in your womb. Making myself comfortable! I'm growing fast, dividing and multiplying, getting ready for the amazing journey ahead."),
        3 to WeekInfo("Vital organs", "The earliest organs begin to form.", "Look, Mummy! Tiny dots are forming where my eyes will be, and the foundations of my brain and spine are being laid. It's happening — I'm becoming me!"),
        4 to WeekInfo("Neural tube", "Brain and spinal cord take shape.", "My brain and spine are starting to form, Mummy. I'm about the size of a poppy seed, but there's so much happening inside me already. Your body knows just what to do!"),
        5 to WeekInfo("Heartbeat", "My heart starts its first beats.", "My little heart is beating now, Mummy — can you believe it? It started just for you. I'm about the size of a sesame seed but I'm already full of love for you!"),
        6 to WeekInfo("Facial features", "Eyes, nose and ears begin to appear.", "My face is taking shape, Mummy! Tiny dark spots mark where my eyes will be, and little bumps are forming for my nose and ears. I can't wait for you to see my face one day!"),
        7 to WeekInfo("Hands & feet", "Tiny hand and foot paddles form.", "I'm growing little paddles where my hands and feet will be. Soon I'll have tiny fingers and toes! I'm about the size of a blueberry and I'm growing so fast."),
        8 to WeekInfo("First movements", "I start to move, though you can't feel it yet.", "I'm wiggling around in here! You can't feel it yet, Mummy, but I'm already moving and stretching. My little body is taking shape more every day. I'm the size of a raspberry!"),
        9 to WeekInfo("Tiny toes", "Fingers and toes are no longer webbed.", "My fingers and toes are separating now — no more webbing! I have ten tiny fingers and ten tiny toes, all just for you to count when we finally meet, Mummy."),
        10 to WeekInfo("Organs working", "Vital organs are formed and functioning.", "All my important organs are in place now and starting to work! My kidneys are making a little urine, and my brain is developing so fast. I'm about the size of a strawberry!"),
        11 to WeekInfo("Bones harden", "Cartilage begins turning into bone.", "I'm getting stronger! My soft cartilage is slowly becoming real bone. My fingers and toes are fully separated and I'm moving around a lot, though you still can't feel me yet."),
        12 to WeekInfo("Reflexes begin", "I can curl my fingers and toes.", "I can curl my fingers now, Mummy, and even suck my thumb! My reflexes are developing beautifully. We've reached the end of the first trimester — you've done amazingly!"),
        13 to WeekInfo("Fingerprints", "Unique fingerprints form on my fingertips.", "I have my very own fingerprints now, Mummy — completely unique, just like me! No one else in the whole world will have fingerprints just like mine. I'm truly one of a kind!"),
        14 to WeekInfo("Facial muscles", "I can squint, frown and grimace.", "I'm making funny faces in here! I can squint, frown, and even grimace. My facial muscles are practising all the expressions I'll make when you finally hold me in your arms."),
        15 to WeekInfo("Sensing light", "I can sense bright light through your tummy.", "I can sense light now, Mummy! If you shine a bright light on your tummy, I can tell. I'll turn away from it — I'm not quite ready to face the world just yet! But I'm getting there."),
        16 to WeekInfo("Hearing starts", "Tiny bones in my ears let me hear.", "I can hear you, Mummy! The tiny bones in my ears are formed enough that I can hear sounds from outside. Talk to me, sing to me — your voice is the most beautiful sound in my world."),
        17 to WeekInfo("Fat forms", "I'm building soft fat to keep warm.", "I'm getting a little softer and rounder as I start to build fat beneath my skin. This will help keep me warm and cosy when I arrive. I'm growing so fast — nearly the size of a pear!"),
        18 to WeekInfo("Yawning", "I yawn, hiccup and stretch.", "I yawn and hiccup in here! You might even feel some of my movements now — those little flutters and bubbles could be me! I love stretching out in my warm little home."),
        19 to WeekInfo("Vernix coat", "A creamy coating protects my skin.", "I'm wearing a soft, creamy coat called vernix to protect my delicate skin from the amniotic fluid. I'm almost half-way there, Mummy! You're doing so wonderfully."),
        20 to WeekInfo("Halfway there", "We're halfway through our journey!", "We're halfway there, Mummy! I'm about 25cm long now — the size of a banana. I can hear your heartbeat and your voice every day, and it makes me feel so safe and so loved."),
        21 to WeekInfo("Taste buds", "I can taste the flavours of what you eat.", "I'm tasting your meals! My taste buds are developed enough that the flavours of what you eat pass through the amniotic fluid to me. Eat your vegetables, Mummy — I'm learning to love them!"),
        22 to WeekInfo("Eyebrows", "Eyebrows and tiny eyelashes appear.", "I have eyebrows and lashes now! My face is looking more and more like a real little baby every day. I wonder if my eyebrows will look like yours or Daddy's, Mummy?"),
        23 to WeekInfo("Lungs develop", "My lungs practise for first breaths.", "My lungs are practising breathing motions even though there's no air in here yet. I'm getting ready for my very first breath in the outside world. Every day I grow a little stronger!"),
        24 to WeekInfo("Viability", "A big milestone in my development.", "I'm growing so strong, Mummy. This is a really important week for my development — my lungs are producing surfactant which will help me breathe when I'm born. You're doing a wonderful job!"),
        25 to WeekInfo("Responds to sound", "I startle and respond to loud noises.", "Loud sounds make me jump! I'm much more aware of sounds now and I might startle at a sudden noise. Keep talking and singing to me, Mummy — I recognise your voice above all others."),
        26 to WeekInfo("Eyes open", "My eyelids open and I can blink.", "I can open my eyes now and blink! Though there isn't much to see in here, I can sense light and shadow. My eyes are blue right now — they may change colour after I'm born!"),
        27 to WeekInfo("Brain growth", "My brain is growing very fast.", "My brain is busy growing billions of neurons this week! I'm getting smarter every day. I'm also sleeping and waking in cycles now — you might notice when I'm active and when I'm resting."),
        28 to WeekInfo("Third trimester", "The final stretch begins!", "We've reached the home stretch, Mummy! I'm in the third trimester now and I'm growing so fast. I can dream, I can blink, and I'm practising all the skills I'll need when I'm born."),
        29 to WeekInfo("Muscles & lungs", "Muscles and lungs keep maturing.", "My muscles are getting stronger every day and my lungs keep maturing. I'm moving around a lot now — you can probably feel my kicks and punches! Sorry if I'm keeping you up at night, Mummy!"),
        30 to WeekInfo("Eyesight", "I can track light and see dimly.", "My eyesight is improving! I can track a light source now and see shapes dimly. I'm getting chubbier too, with fat filling out my skin. I'm about the size of a cabbage — getting big!"),
        31 to WeekInfo("Rapid weight gain", "I'm gaining weight quickly now.", "I'm getting nice and chubby! I'm gaining about half a pound a week now as I build up my fat stores. All those nutrients you're eating are going straight to me — thank you for taking such good care of us!"),
        32 to WeekInfo("Practising breathing", "I rehearse breathing every day.", "I practise breathing all day long, taking in amniotic fluid to exercise my lungs. I'm also head-down now in most cases, getting ready for my arrival. We're getting so close, Mummy!"),
        33 to WeekInfo("Bones strengthen", "My bones harden, except my skull.", "My bones are strong now, except for my skull which stays soft and flexible so I can make my way into the world. I'm snuggled up tight now — there isn't much room left to stretch!"),
        34 to WeekInfo("Lungs maturing", "My lungs are nearly ready.", "My lungs are almost ready, Mummy! If I were born now I'd have a very good chance of breathing on my own. I'm practising and practising. Not long to go now — I can't wait to meet you!"),
        35 to WeekInfo("Kidneys ready", "My kidneys are fully developed.", "Most of me is fully developed now, Mummy! My kidneys are ready to process fluids and my liver can handle waste products. I'm just spending these last weeks growing bigger and stronger for you."),
        36 to WeekInfo("Head down", "I move into the head-down position.", "I'm getting into position, head down, ready for my big arrival! This is called 'engaging' and it means I'm preparing for birth. I'm nearly fully cooked, Mummy — just a few more weeks!"),
        37 to WeekInfo("Early term", "I'm considered early term now.", "I could arrive any time now, Mummy! I'm considered early term this week and all my organs are ready to function on their own. Every day I spend with you now helps me grow a little bit more."),
        38 to WeekInfo("Firm grasp", "My grip is strong and ready.", "My grasp is strong and I'm ready to hold your finger the moment I'm born. I've been practising! My brain and nervous system are fine-tuning themselves every day. I'm ready to meet you, Mummy!"),
        39 to WeekInfo("Full term", "I'm fully grown and ready.", "I'm all ready, Mummy! I'm fully grown and just waiting for the perfect moment to make my entrance. The waiting is the hardest part, isn't it? But soon — very soon — we'll finally meet face to face!"),
        40 to WeekInfo("Due date", "We've made it — welcome week!", "It's almost time, Mummy! We've made it all the way to your due date together. I'm so ready to come out and meet you, to feel your arms around me and hear your voice without any walls between us. Thank you for everything.")
    )

    // ==================================================================
    // LENGTH (cm) AND WEIGHT (g) BY WEEK
    // ==================================================================
    val weightByWeek: Map<Int, Pair<Double, Int>> = mapOf(
        1 to (0.0 to 0), 2 to (0.0 to 0), 3 to (0.1 to 0), 4 to (0.2 to 0),
        5 to (0.3 to 0), 6 to (0.6 to 0), 7 to (1.3 to 1), 8 to (1.6 to 1),
        9 to (2.3 to 2), 10 to (3.1 to 4), 11 to (4.1 to 7), 12 to (5.4 to 14),
        13 to (7.4 to 23), 14 to (8.7 to 43), 15 to (10.1 to 70), 16 to (11.6 to 100),
        17 to (13.0 to 140), 18 to (14.2 to 190), 19 to (15.3 to 240), 20 to (25.6 to 300),
        21 to (26.7 to 360), 22 to (27.8 to 430), 23 to (28.9 to 501), 24 to (30.0 to 600),
        25 to (34.6 to 660), 26 to (35.6 to 760), 27 to (36.6 to 875), 28 to (37.6 to 1005),
        29 to (38.6 to 1153), 30 to (39.9 to 1319), 31 to (41.1 to 1502), 32 to (42.4 to 1702),
        33 to (43.7 to 1918), 34 to (45.0 to 2146), 35 to (46.2 to 2383), 36 to (47.4 to 2622),
        37 to (48.6 to 2859), 38 to (49.8 to 3083), 39 to (50.7 to 3288), 40 to (51.2 to 3462)
    )

    /**
     * Clamps the week before the lookup, so 0 and -3 read week 1 and 45 reads week 40. weekInfos
     * holds every key from 1 to 40, so the elvis fallback to week 1 is reached only if an entry is
     * removed. getValue throws NoSuchElementException if week 1 itself is missing, and the
     * inferred return type is non-null WeekInfo. weightByWeek uses the same 1..40 keys, and each
     * Pair holds length in centimetres as a Double and weight in grams as an Int. It has no
     * clamping accessor, so a direct get for week 41 returns null.
     */
    fun weekInfo(week: Int) = weekInfos[week.coerceIn(1, 40)] ?: weekInfos.getValue(1)
    /**
     * Returns the text for the first matching upper bound: up to 13 is the first trimester, 14 to
     * 26 the second, and 27 and above the third. For example, 13 gives "First Trimester", 14 and
     * 26 give "Second Trimester" and 27 gives "Third Trimester". Unlike weekInfo it does not
     * clamp, so 0 or a negative week falls into the first branch and 41 or more into the else
     * branch. It never returns anything but these three strings.
     */
    fun trimesterName(week: Int) = when { week <= 13 -> "First Trimester"; week <= 26 -> "Second Trimester"; else -> "Third Trimester" }
    /**
     * Returns exactly what trimesterName returns for the same week, so the two calls always agree.
     * A wording change in trimesterName shows up through both.
     */
    fun trimesterLabel(week: Int) = trimesterName(week)

    // ==================================================================
    // FRUIT / SIZE COMPARISON
    // ==================================================================
    val sizesByCategory: Map<FoodCategory2, Map<Int, FruitSize>> = mapOf(
        FoodCategory2.FRUITS to mapOf(1 to FruitSize("Speck","✨"),4 to FruitSize("Poppy seed","🌱"),5 to FruitSize("Sesame seed","🌾"),6 to FruitSize("Sweet pea","🫛"),7 to FruitSize("Blueberry","🫐"),8 to FruitSize("Raspberry","🍓"),9 to FruitSize("Cherry","🍒"),10 to FruitSize("Strawberry","🍓"),11 to FruitSize("Lime","🍋"),12 to FruitSize("Plum","🍇"),13 to FruitSize("Lemon","🍋"),14 to FruitSize("Peach","🍑"),15 to FruitSize("Apple","🍎"),16 to FruitSize("Avocado","🥑"),17 to FruitSize("Pear","🍐"),18 to FruitSize("Bell pepper","🫑"),19 to FruitSize("Mango","🥭"),20 to FruitSize("Banana","🍌"),22 to FruitSize("Coconut","🥥"),24 to FruitSize("Cantaloupe","🍈"),26 to FruitSize("Grapefruit","🍊"),28 to FruitSize("Pineapple","🍍"),30 to FruitSize("Cabbage","🥬"),32 to FruitSize("Jackfruit","🍈"),34 to FruitSize("Honeydew","🍈"),36 to FruitSize("Papaya","🍈"),38 to FruitSize("Watermelon","🍉"),40 to FruitSize("Pumpkin","🎃")),
        FoodCategory2.VEGGIES to mapOf(1 to FruitSize("Grain","🌾"),4 to FruitSize("Pea","🫛"),6 to FruitSize("Bean","🫘"),8 to FruitSize("Olive","🫒"),10 to FruitSize("Brussels sprout","🥦"),12 to FruitSize("Lime","🍋"),14 to FruitSize("Onion","🧅"),16 to FruitSize("Carrot","🥕"),18 to FruitSize("Sweet potato","🍠"),20 to FruitSize("Corn","🌽"),24 to FruitSize("Eggplant","🍆"),28 to FruitSize("Cauliflower","🥦"),32 to FruitSize("Squash","🎃"),36 to FruitSize("Lettuce","🥬"),40 to FruitSize("Pumpkin","🎃")),
        FoodCategory2.ANIMALS to mapOf(1 to FruitSize("Cell","🧬"),4 to FruitSize("Ant","🐜"),8 to FruitSize("Ladybug","🐞"),12 to FruitSize("Mouse","🐭"),16 to FruitSize("Hamster","🐹"),20 to FruitSize("Chick","🐤"),24 to FruitSize("Kitten","🐱"),28 to FruitSize("Rabbit","🐰"),32 to FruitSize("Puppy","🐶"),36 to FruitSize("Cat","🐈"),40 to FruitSize("Baby fox","🦊")),
        FoodCategory2.TOYS to mapOf(1 to FruitSize("Dot","•"),4 to FruitSize("Marble","🔮"),8 to FruitSize("Lego brick","🧱"),12 to FruitSize("Pacifier","🍼"),16 to FruitSize("Rubber duck","🐤"),20 to FruitSize("Rattle","🪇"),24 to FruitSize("Teddy bear","🧸"),28 to FruitSize("Doll","🪆"),32 to FruitSize("Toy truck","🚚"),36 to FruitSize("Rocking horse","🎠"),40 to FruitSize("Stroller","🛒")),
        FoodCategory2.SWEETS to mapOf(1 to FruitSize("Sugar grain","🍬"),4 to FruitSize("Sprinkle","✨"),8 to FruitSize("Gummy bear","🐻"),12 to FruitSize("Macaron","🍪"),16 to FruitSize("Cupcake","🧁"),20 to FruitSize("Donut","🍩"),24 to FruitSize("Slice of cake","🍰"),28 to FruitSize("Pie","🥧"),32 to FruitSize("Gingerbread","🍪"),36 to FruitSize("Cookie tray","🍪"),40 to FruitSize("Sundae","🍨"))
    )

    // ==================================================================
    // TRIMESTER GUIDES
    // ==================================================================
    val guides: Map<Int, TrimesterGuide> = mapOf(
        3 to TrimesterGuide("Baby's Development", listOf("Neural tube forming — the foundation of brain and spinal cord","Three distinct layers forming: ectoderm, mesoderm, endoderm","Heart cells beginning to cluster together","Placenta starting to develop to nourish baby"), "How You May Feel", listOf("Implantation spotting — light pink or brown discharge is normal","Breast tenderness and fullness","Mild cramping as baby settles in","Heightened sense of smell","Fatigue may begin to set in"), "Care Tips This Week", listOf("Start or continue taking folic acid (400–600 mcg daily)","Avoid alcohol, smoking, and raw or undercooked foods","Book your first antenatal appointment if you haven't yet","Rest when you need to — your body is working hard")),
        5 to TrimesterGuide("Baby's Development", listOf("Heart is beating rhythmically at 80–85 bpm","Neural tube closed — brain and spinal cord forming","Tiny arm and leg buds emerging","Eyes, ears, and nose beginning to take shape","About the size of a sesame seed (0.3 cm)"), "How You May Feel", listOf("Morning sickness may begin — nausea at any time of day","Extreme fatigue and need for extra sleep","Frequent urination as kidneys ramp up","Mood swings from hormonal changes","Bloating and mild cramping"), "Care Tips This Week", listOf("Eat small, frequent meals to manage nausea","Stay hydrated — sip water throughout the day","Ginger tea or crackers can ease morning sickness","Continue prenatal vitamins with folic acid and iron","Rest whenever you can — fatigue is real and valid")),
        8 to TrimesterGuide("Baby's Development", listOf("All essential organs have begun to form","Fingers and toes visible, still slightly webbed","Eyes developing with pigment forming","Baby can make small movements","About the size of a raspberry (1.6 cm, 1 g)"), "How You May Feel", listOf("Morning sickness often at its peak","Food aversions and cravings becoming strong","Continued fatigue and need for rest","Heightened emotions — crying more easily","Visible veins on breasts due to increased blood flow"), "Care Tips This Week", listOf("Schedule your first ultrasound if not yet done","Eat iron-rich foods: spinach, lentils, lean red meat","Avoid raw fish, unpasteurised cheese, and deli meats","Tell your employer about your pregnancy if you feel ready","Light walks are safe and can boost mood and energy")),
        12 to TrimesterGuide("Baby's Development", listOf("All vital organs formed and in place","Reflexes active — baby can suck and curl fingers","Kidneys producing urine","Bone formation (ossification) underway","About the size of a plum (5.4 cm, 14 g)"), "How You May Feel", listOf("Morning sickness often begins to improve","Energy levels starting to return","Uterus rising above the pubic bone — small bump may appear","Constipation and heartburn becoming common","Round ligament pain as uterus stretches"), "Care Tips This Week", listOf("First trimester screening (nuchal translucency scan) if not done","Start pregnancy-safe exercise if you haven't already","Share your news widely — miscarriage risk drops significantly now","Discuss genetic screening results with your doctor","Review your diet: plenty of calcium, iron, and folate")),
        20 to TrimesterGuide("Baby's Development", listOf("Halfway milestone — 20 weeks complete!","Baby is about 25 cm crown to heel, 300 g","Movements becoming stronger and more coordinated","Taste buds fully formed — baby tastes amniotic fluid","Hair (lanugo) covers the body for warmth and protection"), "How You May Feel", listOf("Anatomy scan week — an exciting milestone","Baby kicks and flutters (quickening) clearly felt","Backache as centre of gravity shifts","Leg cramps, especially at night","Skin changes: linea nigra, stretch marks may appear"), "Care Tips This Week", listOf("Attend the 20-week anatomy scan — checks all major organs","Start sleeping on your side — left side is ideal for circulation","Apply moisturiser to growing belly to soothe skin","Take a childbirth education class if not yet enrolled","Stay active with pregnancy yoga, swimming, or walking")),
        28 to TrimesterGuide("Baby's Development", listOf("Third trimester begins — final 12 weeks","Baby's eyes open and can distinguish light","Brain growing rapidly — billions of neurons forming","Lungs producing surfactant for breathing after birth","About the size of a pineapple (37.6 cm, 1005 g)"), "How You May Feel", listOf("Braxton Hicks contractions — practice contractions","Shortness of breath as uterus pushes on diaphragm","Increased swelling in feet and ankles","Pelvic pressure and discomfort","Difficulty sleeping — try a pregnancy pillow"), "Care Tips This Week", listOf("28-week antenatal check: glucose test, blood pressure, iron levels","Start kick counting — track baby's movements daily","Consider a birth plan and discuss with your midwife","Pack a hospital bag — it's not too early!","Rest with feet elevated to ease swelling")),
        36 to TrimesterGuide("Baby's Development", listOf("Baby is head-down, engaged in the pelvis","Lungs nearly fully mature — breathing almost ready","Fat stores filling out — skin becoming smooth","Skull bones still soft and flexible for birth","About the size of a papaya (47.4 cm, 2622 g)"), "How You May Feel", listOf("Lightening — baby drops, making breathing easier","Increased pelvic pressure and discomfort","Frequent urination as baby presses on bladder","Nesting instinct — urge to clean and organise","Increased vaginal discharge (mucus plug may release)"), "Care Tips This Week", listOf("Weekly antenatal visits begin now","Finalise hospital bag and birth plan","Learn the signs of true labour vs Braxton Hicks","Know when to call your midwife or go to hospital","Rest as much as possible — save energy for labour"))
    )

    /**
     * Returned by guideForWeek when no keyed guide exists at or before the clamped week. The
     * lowest key in guides is 3, so this covers weeks 1 and 2 and any input clamped to 1. It uses
     * the same three section titles as every keyed guide, so the headings look the same whichever
     * guide comes back. Its lists hold four items each, while the keyed guides hold four or five.
     */
    val defaultGuide = TrimesterGuide("Baby's Development", listOf("Baby is growing steadily this week","Organs and systems continue to mature","Movement becoming more coordinated","Brain development is ongoing"), "How You May Feel", listOf("Fatigue is common — listen to your body","Appetite changes are normal","Emotional ups and downs are natural","Physical discomforts may vary week to week"), "Care Tips This Week", listOf("Attend your scheduled antenatal appointments","Stay hydrated and eat nutritious meals","Gentle exercise such as walking or yoga is beneficial","Reach out to your midwife with any concerns"))

    // Falls back to the nearest earlier week that has a guide, then to the default guide
    fun guideForWeek(week: Int): TrimesterGuide {
        // Clamping means every week above 40 returns the week 40 result, and the walk below takes
        // at most 40 steps. For example, 99 becomes 40 and resolves to the week 36 guide, while 0
        // becomes 1 and ends at defaultGuide. Without the clamp, a negative week would give an
        // empty downTo range and go straight to the default.
        val w = week.coerceIn(1, 40)
        // The direct get handles a week that has its own guide. Otherwise downTo walks w, w-1 and
        // so on down to 1, and firstNotNullOfOrNull stops at the first week that has a guide. With
        // keys 3, 5, 8, 12, 20, 28 and 36, weeks 3–4 get week 3, 5–7 get 5, 8–11 get 8, 12–19 get
        // 12, 20–27 get 20, 28–35 get 28 and 36–40 get 36. For example, week 27 checks 27 down to
        // 21, finds nothing and returns the week 20 guide. A new key changes the result for every
        // week from it up to the next key.
        return guides[w] ?: (w downTo 1).firstNotNullOfOrNull { guides[it] } ?: defaultGuide
    }

    // ==================================================================
    // KEY FACTS
    // ==================================================================
    val factsByWeek: Map<Int, List<Fact>> = mapOf(
        3 to listOf(Fact("Folic Acid is Your Superpower", "Taking 400–600 mcg of folic acid daily in the first trimester reduces the risk of neural tube defects by up to 70%. It's one of the most important things you can do right now."), Fact("Your Baby Already Has DNA", "The moment of fertilisation, your baby's genetic blueprint was set — eye colour, hair colour, temperament. All 46 chromosomes were determined in that single extraordinary moment.")),
        16 to listOf(Fact("Baby Can Hear You Now", "Your baby's ears are fully formed and functional this week. They can hear your heartbeat, your voice, and sounds from outside. Talking, reading, and singing to your bump is scientifically beneficial!"), Fact("Amniotic Fluid is Remarkable", "The amniotic fluid surrounding your baby is completely replaced every 3 hours. It protects, cushions, and even helps develop baby's lungs and digestive system as they swallow and breathe it.")),
        20 to listOf(Fact("The Halfway Heartbeat", "Your baby's heart has already beaten more than 20 million times since it started at week 5. It's beating at about 120–160 bpm — roughly twice the rate of an adult heart."), Fact("Memory Begins in the Womb", "Research shows babies can remember sounds heard in the womb. Newborns prefer their mother's voice, their native language, and even music they heard before birth. Start that playlist now!"), Fact("Taste Buds are Active", "Your baby can taste the flavours of the foods you eat as they pass through the amniotic fluid. Babies exposed to a varied diet in the womb are more likely to accept diverse foods after birth."))
    )

    /**
     * Two facts with no week attached. factsByWeek, just above, has only keys 3, 16 and 20,
     * holding two, two and three facts. No function here looks facts up or falls back from
     * factsByWeek to this list, so a get on factsByWeek for any other week returns null.
     */
    val generalFacts: List<Fact> = listOf(
        Fact("Your Body is Amazing", "During pregnancy, your blood volume increases by up to 50% to supply nutrients and oxygen to your growing baby. Your heart works harder than ever — you are extraordinary."),
        Fact("Babies Dream in the Womb", "From around week 23, babies enter REM sleep cycles — the phase associated with dreaming. What do they dream about? Researchers believe they replay sensory experiences from the womb.")
    )

    // ==================================================================
    // CHECKLISTS
    // ==================================================================
    val checklistsByPhase: Map<String, List<ChecklistItem>> = mapOf(
        "t1" to listOf(ChecklistItem("Book your first antenatal appointment","Important",false),ChecklistItem("Start taking prenatal vitamins with folic acid","Important",true),ChecklistItem("Stop alcohol, smoking and recreational drugs","Important",true),ChecklistItem("Inform your GP of all medications you take","Important",false),ChecklistItem("Schedule first trimester screening (10–13 weeks)","Important",false),ChecklistItem("Tell your employer when you feel ready","Recommended",false),ChecklistItem("Read about the first trimester and what to expect","Recommended",false),ChecklistItem("Consider genetic counselling if relevant family history","Optional",false),ChecklistItem("Choose a midwife or obstetrician","Important",false),ChecklistItem("Avoid raw fish, deli meats, unpasteurised dairy","Important",true),ChecklistItem("Download a pregnancy tracking app","Optional",true),ChecklistItem("Start gentle exercise if not already","Recommended",false)),
        "t2" to listOf(ChecklistItem("Attend the 20-week anatomy scan","Important",false),ChecklistItem("Discuss birth plan options with your midwife","Recommended",false),ChecklistItem("Start sleeping on your left side","Recommended",false),ChecklistItem("Sign up for antenatal / childbirth education classes","Recommended",false),ChecklistItem("Research your hospital or birth centre","Recommended",false),ChecklistItem("Start thinking about your birth preferences","Optional",false),ChecklistItem("Apply for maternity leave entitlements","Important",false),ChecklistItem("Buy maternity clothes and a supportive bra","Recommended",false),ChecklistItem("Start kick counting from around week 18","Recommended",false),ChecklistItem("Consider a pregnancy massage for back pain relief","Optional",false),ChecklistItem("Begin perineal massage preparation (from week 20)","Optional",false),ChecklistItem("Research baby gear: pram, car seat, cot","Recommended",false)),
        "t3" to listOf(ChecklistItem("Attend weekly antenatal appointments (from 36 weeks)","Important",false),ChecklistItem("Pack your hospital bag","Important",false),ChecklistItem("Install the car seat before your due date","Important",false),ChecklistItem("Finalise your birth plan and share with your care team","Important",false),ChecklistItem("Learn the signs of labour and when to go to hospital","Important",false),ChecklistItem("Complete your baby's nursery setup","Recommended",false),ChecklistItem("Stock your pantry with easy postpartum meals","Recommended",false),ChecklistItem("Arrange help for the first weeks after birth","Recommended",false),ChecklistItem("Research breastfeeding support and lactation consultants","Recommended",false),ChecklistItem("Pre-register at your birth hospital","Important",false),ChecklistItem("Prepare for newborn care: nappies, clothing, feeding supplies","Important",false),ChecklistItem("Have a plan for other children or pets during labour","Recommended",false))
    )

    // ==================================================================
    // NUTRITION / EXERCISE / ARTICLES
    // ==================================================================
    val nutritionByTrimester: Map<String, List<Tip>> = mapOf(
        "t1" to listOf(Tip("Leafy greens (spinach, kale)","Rich in folate, essential for neural tube development in early pregnancy"),Tip("Lentils and legumes","Excellent plant-based source of folate, protein, and iron"),Tip("Eggs","Choline in eggs supports brain and spinal cord development"),Tip("Ginger tea","Naturally helps relieve morning sickness and nausea"),Tip("Whole grains (oats, brown rice)","Steady energy release helps manage fatigue and blood sugar"),Tip("Greek yoghurt","High in calcium and protein; also supports gut health"),Tip("Avocado","Healthy fats and folate support early foetal development"),Tip("Citrus fruits","Vitamin C aids iron absorption and immune function")),
        "t2" to listOf(Tip("Lean red meat (beef, lamb)","Best dietary source of haem iron, which is easily absorbed"),Tip("Salmon and sardines","Omega-3 fatty acids (DHA) critical for baby's brain development"),Tip("Dairy (milk, cheese, yoghurt)","Calcium and vitamin D for baby's bone and teeth formation"),Tip("Sweet potato","Beta-carotene (vitamin A precursor), fibre, and potassium"),Tip("Nuts and seeds","Healthy fats, magnesium, and protein for sustained energy"),Tip("Bananas","Potassium helps prevent leg cramps; easy on a queasy stomach"),Tip("Berries (blueberries, strawberries)","Antioxidants and vitamin C support immune health"),Tip("Fortified cereals","Iron and B vitamins to help prevent anaemia in mid-pregnancy")),
        "t3" to listOf(Tip("Iron-rich foods (spinach, red meat)","Prevents anaemia and supports baby's iron stores for after birth"),Tip("Calcium-rich foods (dairy, tofu, almonds)","Baby's bones and teeth are hardening rapidly now"),Tip("Fibre-rich foods (prunes, oats, vegetables)","Helps manage constipation which worsens in third trimester"),Tip("Protein (eggs, fish, legumes)","Supports rapid weight gain and tissue development in final weeks"),Tip("Water-rich foods (cucumber, watermelon)","Helps with hydration and can reduce swelling"),Tip("Healthy fats (avocado, olive oil, nuts)","Supports baby's brain and nervous system in final development"),Tip("Small frequent meals","Easier on digestion as baby presses against your stomach"),Tip("Vitamin K foods (broccoli, kale)","Supports blood clotting for you and baby during birth"))
    )

    /**
     * Uses the same "t1", "t2" and "t3" keys as checklistsByPhase, nutritionByTrimester and the
     * exercise maps, with eight Tip entries under each key. Each Tip pairs an item with the reason
     * given for it. The keys are plain strings matched exactly, so "T1" or "1" returns null.
     * Nothing here turns a week, or the text from trimesterName, into one of these keys. In
     * checklistsByPhase each phase holds twelve items. Their second argument is free text, one of
     * "Important", "Recommended" or "Optional", so a misspelling there creates a new value rather
     * than failing.
     */
    val avoidByTrimester: Map<String, List<Tip>> = mapOf(
        "t1" to listOf(Tip("Raw or undercooked meat and fish","Risk of toxoplasmosis and listeria which can harm foetal development"),Tip("Unpasteurised dairy and soft cheeses","Listeria risk is particularly dangerous in early pregnancy"),Tip("Alcohol (all types)","No safe amount exists in pregnancy — causes foetal alcohol spectrum disorders"),Tip("High-mercury fish (shark, swordfish, king mackerel)","Mercury accumulates and can damage baby's developing nervous system"),Tip("Liver and liver products","Extremely high in vitamin A (retinol) which is toxic in large amounts"),Tip("Raw eggs and foods made with them","Salmonella risk; avoid runny eggs, homemade mayo, mousse"),Tip("Excessive caffeine (over 200 mg/day)","Linked to low birth weight and increased miscarriage risk"),Tip("Deli meats and processed meats","Listeria risk; if consuming, heat until steaming hot first")),
        "t2" to listOf(Tip("Raw sushi and sashimi","Parasites and bacteria risk; cooked sushi rolls are generally fine"),Tip("High-mercury fish (tilefish, bigeye tuna)","Accumulates in tissue; damages developing brain and nervous system"),Tip("Alcohol (all forms)","Affects baby's brain development at every stage of pregnancy"),Tip("Unpasteurised juices","Risk of E. coli, salmonella, and cryptosporidium"),Tip("Excessive sugar and refined carbohydrates","Contributes to gestational diabetes risk in second trimester"),Tip("Liquorice root and herbal supplements","Some herbs stimulate uterine contractions; always check with your doctor"),Tip("Excessive salt / processed foods","Can worsen fluid retention and raise blood pressure"),Tip("Sprouts (raw alfalfa, mung bean)","Bacteria thrive in growing conditions; cooking makes them safe")),
        "t3" to listOf(Tip("Alcohol","Still no safe amount — critical neural development continues to term"),Tip("Very spicy or greasy foods","Worsens heartburn and acid reflux which intensifies in third trimester"),Tip("Excessive caffeine","Can cross the placenta and affect baby's heart rate and sleep"),Tip("Raw or undercooked eggs and meat","Infection risk; immune system is suppressed during pregnancy"),Tip("Unpasteurised cheeses and dairy","Listeria is particularly dangerous close to delivery"),Tip("High-sodium snacks and takeaways","Worsens oedema (swelling) and increases blood pressure risk"),Tip("Large portions at meals","Baby pressing on stomach makes large meals uncomfortable and causes reflux"),Tip("Unwashed raw produce","Toxoplasma risk from soil contamination; always wash fruits and vegetables"))
    )

    /**
     * Activities per trimester, eight under each key, matching the layout of nutritionByTrimester
     * above and exerciseAvoidByTrimester below. The first Tip string names the activity and the
     * second gives the benefit. Some activities appear under several keys with different reasons,
     * such as walking and pelvic floor exercises, so names are not unique across trimesters.
     */
    val exerciseByTrimester: Map<String, List<Tip>> = mapOf(
        "t1" to listOf(Tip("Walking","Low-impact, safe throughout pregnancy; boosts mood and maintains fitness"),Tip("Prenatal yoga","Improves flexibility, posture, and reduces stress; modifies for pregnancy"),Tip("Swimming","Zero joint impact; relieves nausea and back pain; highly recommended"),Tip("Pilates (modified)","Strengthens core without abdominal strain; improves posture"),Tip("Light stretching","Relieves early pregnancy back and hip discomfort"),Tip("Pelvic floor exercises (Kegels)","Essential from the very start to prevent incontinence post-birth"),Tip("Rest and sleep","Your body is building a placenta — rest is productive and necessary"),Tip("Mindfulness / meditation","Reduces pregnancy anxiety and regulates cortisol levels")),
        "t2" to listOf(Tip("Prenatal yoga","Maintains flexibility and prepares body and mind for birth"),Tip("Swimming and water aerobics","Buoyancy relieves growing weight; keeps cardiovascular fitness"),Tip("Walking (30 min/day)","Ideal low-impact cardio; can be split into shorter sessions"),Tip("Strength training (light weights)","Maintains muscle mass and supports posture with modified movements"),Tip("Stationary cycling","Safe cardio with no fall risk; avoids balance issues"),Tip("Pelvic floor exercises","Critical investment in post-birth recovery and continence"),Tip("Antenatal classes","Prepares mind and body for labour; reduces fear and anxiety"),Tip("Partner walks and gentle hikes","Keeps connection with partner and can be adapted as bump grows")),
        "t3" to listOf(Tip("Walking","Encourages baby into optimal position; maintains fitness for labour"),Tip("Swimming","Greatest relief for heavy, swollen body in third trimester"),Tip("Prenatal yoga (restorative)","Focus on breathing, hip opening, and relaxation for birth"),Tip("Pelvic floor exercises","More important than ever — every day prepares you for birth and recovery"),Tip("Birth ball exercises","Gentle rocking relieves back pain and encourages baby's head down position"),Tip("Gentle stretching","Relieves hip, back, and pelvic girdle discomfort"),Tip("Breathing exercises","Practising birth breathing now makes it instinctive during labour"),Tip("Rest and napping","Sleep and rest are vital — your body is preparing for labour"))
    )

    /**
     * Activities to avoid, again eight per "t" key. The trimester maps are separate values, so
     * nothing keeps their key sets in step. A key added to exerciseByTrimester but not here makes
     * a lookup here return null, so a new key belongs in every trimester map at once.
     */
    val exerciseAvoidByTrimester: Map<String, List<Tip>> = mapOf(
        "t1" to listOf(Tip("Contact sports (rugby, martial arts, boxing)","Risk of abdominal trauma; dangerous in all trimesters"),Tip("Hot yoga / Bikram yoga","Overheating (hyperthermia) in first trimester can affect neural development"),Tip("Scuba diving","Pressure changes and decompression risk; avoid entirely during pregnancy"),Tip("High-altitude activities (above 2,500m)","Reduced oxygen can affect early foetal development"),Tip("Activities with fall risk (horse riding, skiing)","Even a small fall can be dangerous in early pregnancy"),Tip("Intense abdominal exercises","Sit-ups and crunches can worsen diastasis recti"),Tip("Extreme endurance exercise","Unless you were an elite athlete pre-pregnancy, avoid intense races"),Tip("Hot tubs and saunas","Overheating raises core temperature which is harmful in first trimester")),
        "t2" to listOf(Tip("Lying flat on your back (after 16 weeks)","Can compress the inferior vena cava and reduce blood flow to baby"),Tip("High-impact jumping (jumping jacks, skipping)","Increased joint laxity from hormones raises injury risk"),Tip("Contact sports","Risk of abdominal impact remains throughout pregnancy"),Tip("Exercises with breath holding (heavy lifting)","Valsalva manoeuvre increases abdominal pressure dangerously"),Tip("Aggressive abdominal crunches","Can worsen abdominal separation (diastasis recti)"),Tip("Cycling outdoors (on roads)","Balance changes increase fall risk; use a stationary bike instead"),Tip("Hot tubs and steam rooms","Overheating still dangerous; body cannot regulate temperature as well"),Tip("Very intense cardio (heart rate over 140 bpm)","May reduce blood flow to uterus; always exercise at a conversational pace")),
        "t3" to listOf(Tip("Lying on your back","Risk of supine hypotension syndrome — always lie on your side"),Tip("Heavy lifting","Extreme abdominal pressure plus relaxin-loose joints make injury likely"),Tip("Contact sports","Abdominal impact risk is highest when bump is largest"),Tip("Activities with fall risk","Balance is significantly affected in third trimester"),Tip("Intense cardio","Your body is already working hard; keep exercise gentle and listen to cues"),Tip("Exercises that cause pain or Braxton Hicks","Pain or contractions during exercise = stop and rest immediately"),Tip("Hot yoga or overheating","Dangerous in all trimesters; stay cool and well hydrated"),Tip("New exercise routines","Third trimester is not the time to start a new sport or intense programme"))
    )

    /**
     * Four entries, each holding a category, a title and a read time. The read time is kept as
     * display text such as "5 min read", so any numeric use needs parsing first. milestoneMessages
     * below has ten keys: week 5, then every fourth week from 8 to 40. Each message contains a
     * literal {name} that nothing in this object replaces, and a get for any other week returns
     * null.
     */
    val articles: List<Article2> = listOf(
        Article2("Nutrition","The Best Foods to Eat in Each Trimester","5 min read"),
        Article2("Wellness","Safe Exercises Throughout Your Pregnancy","4 min read"),
        Article2("Preparation","What to Pack in Your Hospital Bag","6 min read"),
        Article2("Baby Development","How Your Baby's Brain Develops Week by Week","7 min read")
    )

    // ==================================================================
    // MILESTONES — messages contain a {name} placeholder
    // ==================================================================
    val milestoneMessages: Map<Int, String> = mapOf(
        5  to "That tiny heartbeat you might see on an ultrasound is real — {name} is alive and growing!",
        8  to "{name} has doubled in size in just a few weeks. All the major organs have started to form.",
        12 to "{name} is fully formed! All organs, muscles, and bones are in place — now it's time to grow.",
        16 to "{name} can make facial expressions now — squinting, frowning, and even grimacing!",
        20 to "Halfway there! {name} is about 25 cm long and can hear your voice. Talk to your bump!",
        24 to "{name} has a real chance of survival if born now. Those lungs are working hard every day.",
        28 to "Welcome to the third trimester! {name} is dreaming, blinking, and growing rapidly.",
        32 to "{name} is practising breathing every day in preparation for the big arrival.",
        36 to "{name} is head-down and getting into position. The final countdown has begun!",
        40 to "{name} is fully ready to meet you. Every moment now is precious."
    )
}
