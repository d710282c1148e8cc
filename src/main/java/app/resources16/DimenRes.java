/*
 * Maps each name to one fixed int so other code can refer to an entry by name rather than by a raw
 * number. The class has no methods, no instance state and nothing that changes after class
 * initialization. Values rise with each declaration, from 2131165184 up to 2131167184, and skip a
 * few numbers, so no two fields hold the same value. Most fields get a literal initializer, which
 * makes them constant variables: Java copies their numbers into calling classes when those classes
 * are compiled. Nine fields are blank finals that the static block at the end assigns, so callers
 * read those nine from this class at run time, and that first read runs the block.
 */
package app.resources16;

/**
 * Declared final, so no subclass can add to these names or hide them behind its own. Every member
 * is static, so each value is reached through the class itself: DimenRes._10sdp yields 2131165198.
 * The fields are primitives fixed by the end of class initialization, so any thread reads the same
 * number without locking. A new entry needs a number that no field here already uses. Unused
 * numbers include 2131166284 and the run from 2131167025 to 2131167123, and keeping values unique
 * depends on choosing from such gaps.
 */
public final class DimenRes {
    /**
     * Smallest value in the class, at 2131165184; every later field is larger. It comes ahead of
     * the underscore-led names because 'O' (0x4F) has a lower character code than '_' (0x5F). Its
     * capital letter also keeps it apart from the lowercase otp_field_height, which is 1610 higher
     * at 2131166794. The two are separate entries and cannot stand in for each other.
     */
    public static final int Otp_placeholder_height = 2131165184;
    /**
     * Shares the prefix "Otp_" with its neighbours. "placeholder" sorts before "progress" because
     * 'l' comes before 'r', which puts this field one above Otp_placeholder_height at 2131165185.
     * Otp_progress_bar_width follows at 2131165186, because "height" sorts before "width". The
     * block of digit names then starts at 2131165187.
     */
    public static final int Otp_progress_bar_height = 2131165185;
    public static final int Otp_progress_bar_width = 2131165186;
    /**
     * Digit names in this block run in character order, not numeric order. '_100sdp' comes before
     * '_10sdp' because '0' (0x30) sorts below 's' (0x73). So this field is 2131165187 and _10sdp
     * is 2131165198, eleven higher. A value cannot be worked out from the number in a name, and
     * the name cannot be worked out from the value, so callers must name the field rather than
     * compute a neighbour.
     */
    public static final int _100sdp = 2131165187;
    /**
     * Falls between _100sdp and _101sdp because, at the fifth character, 'd' (0x64) sorts below
     * 's' (0x73). Its value is 2131165188, one above _100sdp. The ssp names exist only for the
     * numbers 1 through 100, while the sdp names run from 1 to 600. Past this entry, the
     * three-digit names up to _600sdp are all sdp names.
     */
    public static final int _100ssp = 2131165188;
    public static final int _101sdp = 2131165189;
    public static final int _102sdp = 2131165190;
    public static final int _103sdp = 2131165191;
    public static final int _104sdp = 2131165192;
    public static final int _105sdp = 2131165193;
    public static final int _106sdp = 2131165194;
    public static final int _107sdp = 2131165195;
    public static final int _108sdp = 2131165196;
    public static final int _109sdp = 2131165197;
    /**
     * Comes after _109sdp because, at the fourth character, '9' (0x39) sorts below 's'. The value
     * 2131165198 is 11 above _100sdp (2131165187). The ten entries in between are _100ssp and the
     * nine names _101sdp to _109sdp, and each takes one number.
     */
    public static final int _10sdp = 2131165198;
    /**
     * Sits at 2131165199, one above _10sdp. Every number that has both an sdp and an ssp name gets
     * that pair back to back, differing by exactly 1. No other name in this block can sort between
     * "_Nsdp" and "_Nssp". The same holds at _1sdp/_1ssp (2131165308/2131165309) and at
     * _9sdp/_9ssp (2131165885/2131165886).
     */
    public static final int _10ssp = 2131165199;
    /**
     * The hundreds run for 11x begins here at 2131165200, after _10ssp. Ten numbers, _110sdp to
     * _119sdp, occupy 2131165200 to 2131165209. The two-digit _11sdp follows at 2131165210. The
     * same pattern repeats for every prefix from _12 through _19, so each two-digit group spans 12
     * values: ten three-digit sdp names plus the two-digit sdp and ssp.
     */
    public static final int _110sdp = 2131165200;
    public static final int _111sdp = 2131165201;
    public static final int _112sdp = 2131165202;
    public static final int _113sdp = 2131165203;
    public static final int _114sdp = 2131165204;
    public static final int _115sdp = 2131165205;
    public static final int _116sdp = 2131165206;
    public static final int _117sdp = 2131165207;
    public static final int _118sdp = 2131165208;
    public static final int _119sdp = 2131165209;
    public static final int _11sdp = 2131165210;
    public static final int _11ssp = 2131165211;
    public static final int _120sdp = 2131165212;
    public static final int _121sdp = 2131165213;
    public static final int _122sdp = 2131165214;
    public static final int _123sdp = 2131165215;
    public static final int _124sdp = 2131165216;
    public static final int _125sdp = 2131165217;
    public static final int _126sdp = 2131165218;
    public static final int _127sdp = 2131165219;
    public static final int _128sdp = 2131165220;
    public static final int _129sdp = 2131165221;
    public static final int _12sdp = 2131165222;
    public static final int _12ssp = 2131165223;
    public static final int _130sdp = 2131165224;
    public static final int _131sdp = 2131165225;
    public static final int _132sdp = 2131165226;
    public static final int _133sdp = 2131165227;
    public static final int _134sdp = 2131165228;
    public static final int _135sdp = 2131165229;
    public static final int _136sdp = 2131165230;
    public static final int _137sdp = 2131165231;
    public static final int _138sdp = 2131165232;
    public static final int _139sdp = 2131165233;
    public static final int _13sdp = 2131165234;
    public static final int _13ssp = 2131165235;
    public static final int _140sdp = 2131165236;
    public static final int _141sdp = 2131165237;
    public static final int _142sdp = 2131165238;
    public static final int _143sdp = 2131165239;
    public static final int _144sdp = 2131165240;
    public static final int _145sdp = 2131165241;
    public static final int _146sdp = 2131165242;
    public static final int _147sdp = 2131165243;
    public static final int _148sdp = 2131165244;
    public static final int _149sdp = 2131165245;
    public static final int _14sdp = 2131165246;
    public static final int _14ssp = 2131165247;
    public static final int _150sdp = 2131165248;
    public static final int _151sdp = 2131165249;
    public static final int _152sdp = 2131165250;
    public static final int _153sdp = 2131165251;
    public static final int _154sdp = 2131165252;
    public static final int _155sdp = 2131165253;
    public static final int _156sdp = 2131165254;
    public static final int _157sdp = 2131165255;
    public static final int _158sdp = 2131165256;
    public static final int _159sdp = 2131165257;
    public static final int _15sdp = 2131165258;
    public static final int _15ssp = 2131165259;
    public static final int _160sdp = 2131165260;
    public static final int _161sdp = 2131165261;
    public static final int _162sdp = 2131165262;
    public static final int _163sdp = 2131165263;
    public static final int _164sdp = 2131165264;
    public static final int _165sdp = 2131165265;
    public static final int _166sdp = 2131165266;
    public static final int _167sdp = 2131165267;
    public static final int _168sdp = 2131165268;
    public static final int _169sdp = 2131165269;
    public static final int _16sdp = 2131165270;
    public static final int _16ssp = 2131165271;
    public static final int _170sdp = 2131165272;
    public static final int _171sdp = 2131165273;
    public static final int _172sdp = 2131165274;
    public static final int _173sdp = 2131165275;
    public static final int _174sdp = 2131165276;
    public static final int _175sdp = 2131165277;
    public static final int _176sdp = 2131165278;
    public static final int _177sdp = 2131165279;
    public static final int _178sdp = 2131165280;
    public static final int _179sdp = 2131165281;
    public static final int _17sdp = 2131165282;
    public static final int _17ssp = 2131165283;
    public static final int _180sdp = 2131165284;
    public static final int _181sdp = 2131165285;
    public static final int _182sdp = 2131165286;
    public static final int _183sdp = 2131165287;
    public static final int _184sdp = 2131165288;
    public static final int _185sdp = 2131165289;
    public static final int _186sdp = 2131165290;
    public static final int _187sdp = 2131165291;
    public static final int _188sdp = 2131165292;
    public static final int _189sdp = 2131165293;
    public static final int _18sdp = 2131165294;
    public static final int _18ssp = 2131165295;
    public static final int _190sdp = 2131165296;
    public static final int _191sdp = 2131165297;
    public static final int _192sdp = 2131165298;
    public static final int _193sdp = 2131165299;
    public static final int _194sdp = 2131165300;
    public static final int _195sdp = 2131165301;
    public static final int _196sdp = 2131165302;
    public static final int _197sdp = 2131165303;
    public static final int _198sdp = 2131165304;
    public static final int _199sdp = 2131165305;
    public static final int _19sdp = 2131165306;
    public static final int _19ssp = 2131165307;
    /**
     * The single-digit _1sdp comes only after every longer name that starts with "_1", since '9'
     * and every other digit sort below 's'. That places it at 2131165308, 121 above _100sdp
     * (2131165187). Between them lie _100ssp, the 100 names _100sdp to _199sdp (of which _100sdp
     * itself is the start), and the ten two-digit sdp/ssp pairs _10 to _19.
     */
    public static final int _1sdp = 2131165308;
    /**
     * At 2131165309, directly after _1sdp. It is the last name that begins with "_1", so _200sdp
     * follows immediately at 2131165310. There is no _200ssp, which means the 2xx run holds only
     * sdp names.
     */
    public static final int _1ssp = 2131165309;
    /**
     * Begins the "_2" prefix at 2131165310. _200sdp to _209sdp take ten values, and _20sdp and
     * _20ssp follow at 2131165320 and 2131165321. This mirrors the "_1" layout, except that no
     * three-digit ssp name exists here. Each two-digit group from _20 to _29 therefore spans 12
     * values.
     */
    public static final int _200sdp = 2131165310;
    public static final int _201sdp = 2131165311;
    public static final int _202sdp = 2131165312;
    public static final int _203sdp = 2131165313;
    public static final int _204sdp = 2131165314;
    public static final int _205sdp = 2131165315;
    public static final int _206sdp = 2131165316;
    public static final int _207sdp = 2131165317;
    public static final int _208sdp = 2131165318;
    public static final int _209sdp = 2131165319;
    public static final int _20sdp = 2131165320;
    public static final int _20ssp = 2131165321;
    public static final int _210sdp = 2131165322;
    public static final int _211sdp = 2131165323;
    public static final int _212sdp = 2131165324;
    public static final int _213sdp = 2131165325;
    public static final int _214sdp = 2131165326;
    public static final int _215sdp = 2131165327;
    public static final int _216sdp = 2131165328;
    public static final int _217sdp = 2131165329;
    public static final int _218sdp = 2131165330;
    public static final int _219sdp = 2131165331;
    public static final int _21sdp = 2131165332;
    public static final int _21ssp = 2131165333;
    public static final int _220sdp = 2131165334;
    public static final int _221sdp = 2131165335;
    public static final int _222sdp = 2131165336;
    public static final int _223sdp = 2131165337;
    public static final int _224sdp = 2131165338;
    public static final int _225sdp = 2131165339;
    public static final int _226sdp = 2131165340;
    public static final int _227sdp = 2131165341;
    public static final int _228sdp = 2131165342;
    public static final int _229sdp = 2131165343;
    public static final int _22sdp = 2131165344;
    public static final int _22ssp = 2131165345;
    public static final int _230sdp = 2131165346;
    public static final int _231sdp = 2131165347;
    public static final int _232sdp = 2131165348;
    public static final int _233sdp = 2131165349;
    public static final int _234sdp = 2131165350;
    public static final int _235sdp = 2131165351;
    public static final int _236sdp = 2131165352;
    public static final int _237sdp = 2131165353;
    public static final int _238sdp = 2131165354;
    public static final int _239sdp = 2131165355;
    public static final int _23sdp = 2131165356;
    public static final int _23ssp = 2131165357;
    public static final int _240sdp = 2131165358;
    public static final int _241sdp = 2131165359;
    public static final int _242sdp = 2131165360;
    public static final int _243sdp = 2131165361;
    public static final int _244sdp = 2131165362;
    public static final int _245sdp = 2131165363;
    public static final int _246sdp = 2131165364;
    public static final int _247sdp = 2131165365;
    public static final int _248sdp = 2131165366;
    public static final int _249sdp = 2131165367;
    public static final int _24sdp = 2131165368;
    public static final int _24ssp = 2131165369;
    public static final int _250sdp = 2131165370;
    public static final int _251sdp = 2131165371;
    public static final int _252sdp = 2131165372;
    public static final int _253sdp = 2131165373;
    public static final int _254sdp = 2131165374;
    public static final int _255sdp = 2131165375;
    public static final int _256sdp = 2131165376;
    public static final int _257sdp = 2131165377;
    public static final int _258sdp = 2131165378;
    public static final int _259sdp = 2131165379;
    public static final int _25sdp = 2131165380;
    public static final int _25ssp = 2131165381;
    public static final int _260sdp = 2131165382;
    public static final int _261sdp = 2131165383;
    public static final int _262sdp = 2131165384;
    public static final int _263sdp = 2131165385;
    public static final int _264sdp = 2131165386;
    public static final int _265sdp = 2131165387;
    public static final int _266sdp = 2131165388;
    public static final int _267sdp = 2131165389;
    public static final int _268sdp = 2131165390;
    public static final int _269sdp = 2131165391;
    public static final int _26sdp = 2131165392;
    public static final int _26ssp = 2131165393;
    public static final int _270sdp = 2131165394;
    public static final int _271sdp = 2131165395;
    public static final int _272sdp = 2131165396;
    public static final int _273sdp = 2131165397;
    public static final int _274sdp = 2131165398;
    public static final int _275sdp = 2131165399;
    public static final int _276sdp = 2131165400;
    public static final int _277sdp = 2131165401;
    public static final int _278sdp = 2131165402;
    public static final int _279sdp = 2131165403;
    public static final int _27sdp = 2131165404;
    public static final int _27ssp = 2131165405;
    public static final int _280sdp = 2131165406;
    public static final int _281sdp = 2131165407;
    public static final int _282sdp = 2131165408;
    public static final int _283sdp = 2131165409;
    public static final int _284sdp = 2131165410;
    public static final int _285sdp = 2131165411;
    public static final int _286sdp = 2131165412;
    public static final int _287sdp = 2131165413;
    public static final int _288sdp = 2131165414;
    public static final int _289sdp = 2131165415;
    public static final int _28sdp = 2131165416;
    public static final int _28ssp = 2131165417;
    public static final int _290sdp = 2131165418;
    public static final int _291sdp = 2131165419;
    public static final int _292sdp = 2131165420;
    public static final int _293sdp = 2131165421;
    public static final int _294sdp = 2131165422;
    public static final int _295sdp = 2131165423;
    public static final int _296sdp = 2131165424;
    public static final int _297sdp = 2131165425;
    public static final int _298sdp = 2131165426;
    public static final int _299sdp = 2131165427;
    public static final int _29sdp = 2131165428;
    public static final int _29ssp = 2131165429;
    /**
     * Closes the "_2" names at 2131165430, which is exactly 122 above _1sdp at 2131165308. The
     * step comes from 100 names _200sdp to _299sdp, 20 names for the two-digit pairs _20 to _29,
     * _1ssp, and this field itself. The same 122 step separates _2sdp, _3sdp (2131165552), _4sdp
     * (2131165674) and _5sdp (2131165796).
     */
    public static final int _2sdp = 2131165430;
    public static final int _2ssp = 2131165431;
    /**
     * The "_3" prefix opens at 2131165432, two above _2sdp because _2ssp sits at 2131165431 in
     * between. A three-digit name is always ten values ahead of its two-digit relative within the
     * same group. For example, _300sdp is 2131165432 and _30sdp is 2131165442.
     */
    public static final int _300sdp = 2131165432;
    public static final int _301sdp = 2131165433;
    public static final int _302sdp = 2131165434;
    public static final int _303sdp = 2131165435;
    public static final int _304sdp = 2131165436;
    public static final int _305sdp = 2131165437;
    public static final int _306sdp = 2131165438;
    public static final int _307sdp = 2131165439;
    public static final int _308sdp = 2131165440;
    public static final int _309sdp = 2131165441;
    public static final int _30sdp = 2131165442;
    public static final int _30ssp = 2131165443;
    public static final int _310sdp = 2131165444;
    public static final int _311sdp = 2131165445;
    public static final int _312sdp = 2131165446;
    public static final int _313sdp = 2131165447;
    public static final int _314sdp = 2131165448;
    public static final int _315sdp = 2131165449;
    public static final int _316sdp = 2131165450;
    public static final int _317sdp = 2131165451;
    public static final int _318sdp = 2131165452;
    public static final int _319sdp = 2131165453;
    public static final int _31sdp = 2131165454;
    public static final int _31ssp = 2131165455;
    public static final int _320sdp = 2131165456;
    public static final int _321sdp = 2131165457;
    public static final int _322sdp = 2131165458;
    public static final int _323sdp = 2131165459;
    public static final int _324sdp = 2131165460;
    public static final int _325sdp = 2131165461;
    public static final int _326sdp = 2131165462;
    public static final int _327sdp = 2131165463;
    public static final int _328sdp = 2131165464;
    public static final int _329sdp = 2131165465;
    public static final int _32sdp = 2131165466;
    public static final int _32ssp = 2131165467;
    public static final int _330sdp = 2131165468;
    public static final int _331sdp = 2131165469;
    public static final int _332sdp = 2131165470;
    public static final int _333sdp = 2131165471;
    public static final int _334sdp = 2131165472;
    public static final int _335sdp = 2131165473;
    public static final int _336sdp = 2131165474;
    public static final int _337sdp = 2131165475;
    public static final int _338sdp = 2131165476;
    public static final int _339sdp = 2131165477;
    public static final int _33sdp = 2131165478;
    public static final int _33ssp = 2131165479;
    public static final int _340sdp = 2131165480;
    public static final int _341sdp = 2131165481;
    public static final int _342sdp = 2131165482;
    public static final int _343sdp = 2131165483;
    public static final int _344sdp = 2131165484;
    public static final int _345sdp = 2131165485;
    public static final int _346sdp = 2131165486;
    public static final int _347sdp = 2131165487;
    public static final int _348sdp = 2131165488;
    public static final int _349sdp = 2131165489;
    public static final int _34sdp = 2131165490;
    public static final int _34ssp = 2131165491;
    public static final int _350sdp = 2131165492;
    public static final int _351sdp = 2131165493;
    public static final int _352sdp = 2131165494;
    public static final int _353sdp = 2131165495;
    public static final int _354sdp = 2131165496;
    public static final int _355sdp = 2131165497;
    public static final int _356sdp = 2131165498;
    public static final int _357sdp = 2131165499;
    public static final int _358sdp = 2131165500;
    public static final int _359sdp = 2131165501;
    public static final int _35sdp = 2131165502;
    public static final int _35ssp = 2131165503;
    public static final int _360sdp = 2131165504;
    public static final int _361sdp = 2131165505;
    public static final int _362sdp = 2131165506;
    public static final int _363sdp = 2131165507;
    public static final int _364sdp = 2131165508;
    public static final int _365sdp = 2131165509;
    public static final int _366sdp = 2131165510;
    public static final int _367sdp = 2131165511;
    public static final int _368sdp = 2131165512;
    public static final int _369sdp = 2131165513;
    public static final int _36sdp = 2131165514;
    public static final int _36ssp = 2131165515;
    public static final int _370sdp = 2131165516;
    public static final int _371sdp = 2131165517;
    public static final int _372sdp = 2131165518;
    public static final int _373sdp = 2131165519;
    public static final int _374sdp = 2131165520;
    public static final int _375sdp = 2131165521;
    public static final int _376sdp = 2131165522;
    public static final int _377sdp = 2131165523;
    public static final int _378sdp = 2131165524;
    public static final int _379sdp = 2131165525;
    public static final int _37sdp = 2131165526;
    public static final int _37ssp = 2131165527;
    public static final int _380sdp = 2131165528;
    public static final int _381sdp = 2131165529;
    public static final int _382sdp = 2131165530;
    public static final int _383sdp = 2131165531;
    public static final int _384sdp = 2131165532;
    public static final int _385sdp = 2131165533;
    public static final int _386sdp = 2131165534;
    public static final int _387sdp = 2131165535;
    public static final int _388sdp = 2131165536;
    public static final int _389sdp = 2131165537;
    public static final int _38sdp = 2131165538;
    public static final int _38ssp = 2131165539;
    public static final int _390sdp = 2131165540;
    public static final int _391sdp = 2131165541;
    public static final int _392sdp = 2131165542;
    public static final int _393sdp = 2131165543;
    public static final int _394sdp = 2131165544;
    public static final int _395sdp = 2131165545;
    public static final int _396sdp = 2131165546;
    public static final int _397sdp = 2131165547;
    public static final int _398sdp = 2131165548;
    public static final int _399sdp = 2131165549;
    public static final int _39sdp = 2131165550;
    public static final int _39ssp = 2131165551;
    /**
     * At 2131165552. This is the last sdp name starting with "_3" and is followed only by _3ssp.
     * The step from _2sdp (2131165430) is 122, which confirms that the "_3" block has the same
     * shape as the "_2" block: 100 three-digit sdp names, 20 two-digit sdp/ssp names and the
     * single-digit pair.
     */
    public static final int _3sdp = 2131165552;
    public static final int _3ssp = 2131165553;
    /**
     * The "_4" prefix starts at 2131165554. The run _400sdp to _499sdp, _40sdp to _49ssp and the
     * single-digit pair ends with _4ssp at 2131165675. So _500sdp, the next field, lands on
     * 2131165676.
     */
    public static final int _400sdp = 2131165554;
    public static final int _401sdp = 2131165555;
    public static final int _402sdp = 2131165556;
    public static final int _403sdp = 2131165557;
    public static final int _404sdp = 2131165558;
    public static final int _405sdp = 2131165559;
    public static final int _406sdp = 2131165560;
    public static final int _407sdp = 2131165561;
    public static final int _408sdp = 2131165562;
    public static final int _409sdp = 2131165563;
    public static final int _40sdp = 2131165564;
    public static final int _40ssp = 2131165565;
    public static final int _410sdp = 2131165566;
    public static final int _411sdp = 2131165567;
    public static final int _412sdp = 2131165568;
    public static final int _413sdp = 2131165569;
    public static final int _414sdp = 2131165570;
    public static final int _415sdp = 2131165571;
    public static final int _416sdp = 2131165572;
    public static final int _417sdp = 2131165573;
    public static final int _418sdp = 2131165574;
    public static final int _419sdp = 2131165575;
    public static final int _41sdp = 2131165576;
    public static final int _41ssp = 2131165577;
    public static final int _420sdp = 2131165578;
    public static final int _421sdp = 2131165579;
    public static final int _422sdp = 2131165580;
    public static final int _423sdp = 2131165581;
    public static final int _424sdp = 2131165582;
    public static final int _425sdp = 2131165583;
    public static final int _426sdp = 2131165584;
    public static final int _427sdp = 2131165585;
    public static final int _428sdp = 2131165586;
    public static final int _429sdp = 2131165587;
    public static final int _42sdp = 2131165588;
    public static final int _42ssp = 2131165589;
    public static final int _430sdp = 2131165590;
    public static final int _431sdp = 2131165591;
    public static final int _432sdp = 2131165592;
    public static final int _433sdp = 2131165593;
    public static final int _434sdp = 2131165594;
    public static final int _435sdp = 2131165595;
    public static final int _436sdp = 2131165596;
    public static final int _437sdp = 2131165597;
    public static final int _438sdp = 2131165598;
    public static final int _439sdp = 2131165599;
    public static final int _43sdp = 2131165600;
    public static final int _43ssp = 2131165601;
    public static final int _440sdp = 2131165602;
    public static final int _441sdp = 2131165603;
    public static final int _442sdp = 2131165604;
    public static final int _443sdp = 2131165605;
    public static final int _444sdp = 2131165606;
    public static final int _445sdp = 2131165607;
    public static final int _446sdp = 2131165608;
    public static final int _447sdp = 2131165609;
    public static final int _448sdp = 2131165610;
    public static final int _449sdp = 2131165611;
    public static final int _44sdp = 2131165612;
    public static final int _44ssp = 2131165613;
    public static final int _450sdp = 2131165614;
    public static final int _451sdp = 2131165615;
    public static final int _452sdp = 2131165616;
    public static final int _453sdp = 2131165617;
    public static final int _454sdp = 2131165618;
    public static final int _455sdp = 2131165619;
    public static final int _456sdp = 2131165620;
    public static final int _457sdp = 2131165621;
    public static final int _458sdp = 2131165622;
    public static final int _459sdp = 2131165623;
    public static final int _45sdp = 2131165624;
    public static final int _45ssp = 2131165625;
    public static final int _460sdp = 2131165626;
    public static final int _461sdp = 2131165627;
    public static final int _462sdp = 2131165628;
    public static final int _463sdp = 2131165629;
    public static final int _464sdp = 2131165630;
    public static final int _465sdp = 2131165631;
    public static final int _466sdp = 2131165632;
    public static final int _467sdp = 2131165633;
    public static final int _468sdp = 2131165634;
    public static final int _469sdp = 2131165635;
    public static final int _46sdp = 2131165636;
    public static final int _46ssp = 2131165637;
    public static final int _470sdp = 2131165638;
    public static final int _471sdp = 2131165639;
    public static final int _472sdp = 2131165640;
    public static final int _473sdp = 2131165641;
    public static final int _474sdp = 2131165642;
    public static final int _475sdp = 2131165643;
    public static final int _476sdp = 2131165644;
    public static final int _477sdp = 2131165645;
    public static final int _478sdp = 2131165646;
    public static final int _479sdp = 2131165647;
    public static final int _47sdp = 2131165648;
    public static final int _47ssp = 2131165649;
    public static final int _480sdp = 2131165650;
    public static final int _481sdp = 2131165651;
    public static final int _482sdp = 2131165652;
    public static final int _483sdp = 2131165653;
    public static final int _484sdp = 2131165654;
    public static final int _485sdp = 2131165655;
    public static final int _486sdp = 2131165656;
    public static final int _487sdp = 2131165657;
    public static final int _488sdp = 2131165658;
    public static final int _489sdp = 2131165659;
    public static final int _48sdp = 2131165660;
    public static final int _48ssp = 2131165661;
    public static final int _490sdp = 2131165662;
    public static final int _491sdp = 2131165663;
    public static final int _492sdp = 2131165664;
    public static final int _493sdp = 2131165665;
    public static final int _494sdp = 2131165666;
    public static final int _495sdp = 2131165667;
    public static final int _496sdp = 2131165668;
    public static final int _497sdp = 2131165669;
    public static final int _498sdp = 2131165670;
    public static final int _499sdp = 2131165671;
    public static final int _49sdp = 2131165672;
    public static final int _49ssp = 2131165673;
    public static final int _4sdp = 2131165674;
    public static final int _4ssp = 2131165675;
    /**
     * Opens the "_5" prefix at 2131165676. _500sdp to _509sdp fill ten values, and _50sdp is at
     * 2131165686. As in the groups before it, each tens group here spans 12 values. For instance,
     * _51sdp is at 2131165698, twelve above _50sdp.
     */
    public static final int _500sdp = 2131165676;
    public static final int _501sdp = 2131165677;
    public static final int _502sdp = 2131165678;
    public static final int _503sdp = 2131165679;
    public static final int _504sdp = 2131165680;
    public static final int _505sdp = 2131165681;
    public static final int _506sdp = 2131165682;
    public static final int _507sdp = 2131165683;
    public static final int _508sdp = 2131165684;
    public static final int _509sdp = 2131165685;
    public static final int _50sdp = 2131165686;
    public static final int _50ssp = 2131165687;
    public static final int _510sdp = 2131165688;
    public static final int _511sdp = 2131165689;
    public static final int _512sdp = 2131165690;
    public static final int _513sdp = 2131165691;
    public static final int _514sdp = 2131165692;
    public static final int _515sdp = 2131165693;
    public static final int _516sdp = 2131165694;
    public static final int _517sdp = 2131165695;
    public static final int _518sdp = 2131165696;
    public static final int _519sdp = 2131165697;
    public static final int _51sdp = 2131165698;
    public static final int _51ssp = 2131165699;
    public static final int _520sdp = 2131165700;
    public static final int _521sdp = 2131165701;
    public static final int _522sdp = 2131165702;
    public static final int _523sdp = 2131165703;
    public static final int _524sdp = 2131165704;
    public static final int _525sdp = 2131165705;
    public static final int _526sdp = 2131165706;
    public static final int _527sdp = 2131165707;
    public static final int _528sdp = 2131165708;
    public static final int _529sdp = 2131165709;
    public static final int _52sdp = 2131165710;
    public static final int _52ssp = 2131165711;
    public static final int _530sdp = 2131165712;
    public static final int _531sdp = 2131165713;
    public static final int _532sdp = 2131165714;
    public static final int _533sdp = 2131165715;
    public static final int _534sdp = 2131165716;
    public static final int _535sdp = 2131165717;
    public static final int _536sdp = 2131165718;
    public static final int _537sdp = 2131165719;
    public static final int _538sdp = 2131165720;
    public static final int _539sdp = 2131165721;
    public static final int _53sdp = 2131165722;
    public static final int _53ssp = 2131165723;
    public static final int _540sdp = 2131165724;
    public static final int _541sdp = 2131165725;
    public static final int _542sdp = 2131165726;
    public static final int _543sdp = 2131165727;
    public static final int _544sdp = 2131165728;
    public static final int _545sdp = 2131165729;
    public static final int _546sdp = 2131165730;
    public static final int _547sdp = 2131165731;
    public static final int _548sdp = 2131165732;
    public static final int _549sdp = 2131165733;
    public static final int _54sdp = 2131165734;
    public static final int _54ssp = 2131165735;
    public static final int _550sdp = 2131165736;
    public static final int _551sdp = 2131165737;
    public static final int _552sdp = 2131165738;
    public static final int _553sdp = 2131165739;
    public static final int _554sdp = 2131165740;
    public static final int _555sdp = 2131165741;
    public static final int _556sdp = 2131165742;
    public static final int _557sdp = 2131165743;
    public static final int _558sdp = 2131165744;
    public static final int _559sdp = 2131165745;
    public static final int _55sdp = 2131165746;
    public static final int _55ssp = 2131165747;
    public static final int _560sdp = 2131165748;
    public static final int _561sdp = 2131165749;
    public static final int _562sdp = 2131165750;
    public static final int _563sdp = 2131165751;
    public static final int _564sdp = 2131165752;
    public static final int _565sdp = 2131165753;
    public static final int _566sdp = 2131165754;
    public static final int _567sdp = 2131165755;
    public static final int _568sdp = 2131165756;
    public static final int _569sdp = 2131165757;
    public static final int _56sdp = 2131165758;
    public static final int _56ssp = 2131165759;
    public static final int _570sdp = 2131165760;
    public static final int _571sdp = 2131165761;
    public static final int _572sdp = 2131165762;
    public static final int _573sdp = 2131165763;
    public static final int _574sdp = 2131165764;
    public static final int _575sdp = 2131165765;
    public static final int _576sdp = 2131165766;
    public static final int _577sdp = 2131165767;
    public static final int _578sdp = 2131165768;
    public static final int _579sdp = 2131165769;
    public static final int _57sdp = 2131165770;
    public static final int _57ssp = 2131165771;
    public static final int _580sdp = 2131165772;
    public static final int _581sdp = 2131165773;
    public static final int _582sdp = 2131165774;
    public static final int _583sdp = 2131165775;
    public static final int _584sdp = 2131165776;
    public static final int _585sdp = 2131165777;
    public static final int _586sdp = 2131165778;
    public static final int _587sdp = 2131165779;
    public static final int _588sdp = 2131165780;
    public static final int _589sdp = 2131165781;
    public static final int _58sdp = 2131165782;
    public static final int _58ssp = 2131165783;
    public static final int _590sdp = 2131165784;
    public static final int _591sdp = 2131165785;
    public static final int _592sdp = 2131165786;
    public static final int _593sdp = 2131165787;
    public static final int _594sdp = 2131165788;
    public static final int _595sdp = 2131165789;
    public static final int _596sdp = 2131165790;
    public static final int _597sdp = 2131165791;
    public static final int _598sdp = 2131165792;
    public static final int _599sdp = 2131165793;
    public static final int _59sdp = 2131165794;
    public static final int _59ssp = 2131165795;
    /**
     * At 2131165796, 122 above _4sdp (2131165674), as in the groups before. What follows differs
     * from earlier groups, because the "_6" prefix has only one three-digit name, _600sdp.
     */
    public static final int _5sdp = 2131165796;
    public static final int _5ssp = 2131165797;
    /**
     * The largest sdp number in any name; there is no _601sdp. It sits at 2131165798, directly
     * after _5ssp, because "_600" sorts ahead of "_60s" ('0' below 's'). From here to _99ssp, no
     * three-digit names come between the two-digit groups.
     */
    public static final int _600sdp = 2131165798;
    /**
     * With no _60Xsdp names after _600sdp, the layout from here on alternates sdp and ssp for each
     * two-digit number. The step is two values per number: _60sdp is 2131165799, _61sdp is
     * 2131165801, and _69sdp is 2131165817. Each single-digit pair then comes after the tens that
     * share its first digit.
     */
    public static final int _60sdp = 2131165799;
    public static final int _60ssp = 2131165800;
    public static final int _61sdp = 2131165801;
    public static final int _61ssp = 2131165802;
    public static final int _62sdp = 2131165803;
    public static final int _62ssp = 2131165804;
    public static final int _63sdp = 2131165805;
    public static final int _63ssp = 2131165806;
    public static final int _64sdp = 2131165807;
    public static final int _64ssp = 2131165808;
    public static final int _65sdp = 2131165809;
    public static final int _65ssp = 2131165810;
    public static final int _66sdp = 2131165811;
    public static final int _66ssp = 2131165812;
    public static final int _67sdp = 2131165813;
    public static final int _67ssp = 2131165814;
    public static final int _68sdp = 2131165815;
    public static final int _68ssp = 2131165816;
    public static final int _69sdp = 2131165817;
    public static final int _69ssp = 2131165818;
    /**
     * At 2131165819, after _69ssp (2131165818). The gap from _5sdp (2131165796) is only 23 because
     * the "_6" prefix holds _600sdp, the twenty names for _60 to _69, and the single-digit pair.
     * That makes 23 entries, against 122 for the earlier prefixes.
     */
    public static final int _6sdp = 2131165819;
    public static final int _6ssp = 2131165820;
    public static final int _70sdp = 2131165821;
    public static final int _70ssp = 2131165822;
    public static final int _71sdp = 2131165823;
    public static final int _71ssp = 2131165824;
    public static final int _72sdp = 2131165825;
    public static final int _72ssp = 2131165826;
    public static final int _73sdp = 2131165827;
    public static final int _73ssp = 2131165828;
    public static final int _74sdp = 2131165829;
    public static final int _74ssp = 2131165830;
    public static final int _75sdp = 2131165831;
    public static final int _75ssp = 2131165832;
    public static final int _76sdp = 2131165833;
    public static final int _76ssp = 2131165834;
    public static final int _77sdp = 2131165835;
    public static final int _77ssp = 2131165836;
    public static final int _78sdp = 2131165837;
    public static final int _78ssp = 2131165838;
    public static final int _79sdp = 2131165839;
    public static final int _79ssp = 2131165840;
    /**
     * At 2131165841. The "_7" prefix has no three-digit name, so it spans exactly 22 values: the
     * twenty names _70sdp to _79ssp, then _7sdp and _7ssp. The "_8" and "_9" prefixes have the
     * same size, which puts _8sdp at 2131165863 and _9sdp at 2131165885.
     */
    public static final int _7sdp = 2131165841;
    public static final int _7ssp = 2131165842;
    public static final int _80sdp = 2131165843;
    public static final int _80ssp = 2131165844;
    public static final int _81sdp = 2131165845;
    public static final int _81ssp = 2131165846;
    public static final int _82sdp = 2131165847;
    public static final int _82ssp = 2131165848;
    public static final int _83sdp = 2131165849;
    public static final int _83ssp = 2131165850;
    public static final int _84sdp = 2131165851;
    public static final int _84ssp = 2131165852;
    public static final int _85sdp = 2131165853;
    public static final int _85ssp = 2131165854;
    public static final int _86sdp = 2131165855;
    public static final int _86ssp = 2131165856;
    public static final int _87sdp = 2131165857;
    public static final int _87ssp = 2131165858;
    public static final int _88sdp = 2131165859;
    public static final int _88ssp = 2131165860;
    public static final int _89sdp = 2131165861;
    public static final int _89ssp = 2131165862;
    public static final int _8sdp = 2131165863;
    public static final int _8ssp = 2131165864;
    public static final int _90sdp = 2131165865;
    public static final int _90ssp = 2131165866;
    public static final int _91sdp = 2131165867;
    public static final int _91ssp = 2131165868;
    public static final int _92sdp = 2131165869;
    public static final int _92ssp = 2131165870;
    public static final int _93sdp = 2131165871;
    public static final int _93ssp = 2131165872;
    public static final int _94sdp = 2131165873;
    public static final int _94ssp = 2131165874;
    public static final int _95sdp = 2131165875;
    public static final int _95ssp = 2131165876;
    public static final int _96sdp = 2131165877;
    public static final int _96ssp = 2131165878;
    public static final int _97sdp = 2131165879;
    public static final int _97ssp = 2131165880;
    public static final int _98sdp = 2131165881;
    public static final int _98ssp = 2131165882;
    public static final int _99sdp = 2131165883;
    public static final int _99ssp = 2131165884;
    /**
     * Last of the positive digit names, at 2131165885. The "_minus" names sort after every digit
     * name because 'm' (0x6D) is above all digit codes. That places the first of them,
     * _minus10sdp, at 2131165887, right after _9ssp at 2131165886.
     */
    public static final int _9sdp = 2131165885;
    /**
     * Ends the ssp names at 2131165886. In total, 100 ssp names and 600 sdp names fill the 700
     * values from 2131165187 to 2131165886. Counting the three Otp_ names ahead of them, the block
     * from the very first field to here uses 703 consecutive numbers without a gap.
     */
    public static final int _9ssp = 2131165886;
    /**
     * The "_minus" names also sort as text, so _minus10sdp comes before _minus1sdp. Only sdp forms
     * exist, for 1 through 60, and they take the 60 values from 2131165887 to 2131165946. The
     * stored numbers are positive, like every value in the class. Any sign implied by the name
     * describes the entry, not the int held here.
     */
    public static final int _minus10sdp = 2131165887;
    public static final int _minus11sdp = 2131165888;
    public static final int _minus12sdp = 2131165889;
    public static final int _minus13sdp = 2131165890;
    public static final int _minus14sdp = 2131165891;
    public static final int _minus15sdp = 2131165892;
    public static final int _minus16sdp = 2131165893;
    public static final int _minus17sdp = 2131165894;
    public static final int _minus18sdp = 2131165895;
    public static final int _minus19sdp = 2131165896;
    /**
     * At 2131165897, ten above _minus10sdp, because _minus10sdp to _minus19sdp (2131165887 to
     * 2131165896) come first. Next comes _minus20sdp at 2131165898. The same layout repeats up to
     * 50: eleven values per tens group, made of ten two-digit names plus the single-digit one.
     */
    public static final int _minus1sdp = 2131165897;
    public static final int _minus20sdp = 2131165898;
    public static final int _minus21sdp = 2131165899;
    public static final int _minus22sdp = 2131165900;
    public static final int _minus23sdp = 2131165901;
    public static final int _minus24sdp = 2131165902;
    public static final int _minus25sdp = 2131165903;
    public static final int _minus26sdp = 2131165904;
    public static final int _minus27sdp = 2131165905;
    public static final int _minus28sdp = 2131165906;
    public static final int _minus29sdp = 2131165907;
    public static final int _minus2sdp = 2131165908;
    public static final int _minus30sdp = 2131165909;
    public static final int _minus31sdp = 2131165910;
    public static final int _minus32sdp = 2131165911;
    public static final int _minus33sdp = 2131165912;
    public static final int _minus34sdp = 2131165913;
    public static final int _minus35sdp = 2131165914;
    public static final int _minus36sdp = 2131165915;
    public static final int _minus37sdp = 2131165916;
    public static final int _minus38sdp = 2131165917;
    public static final int _minus39sdp = 2131165918;
    public static final int _minus3sdp = 2131165919;
    public static final int _minus40sdp = 2131165920;
    public static final int _minus41sdp = 2131165921;
    public static final int _minus42sdp = 2131165922;
    public static final int _minus43sdp = 2131165923;
    public static final int _minus44sdp = 2131165924;
    public static final int _minus45sdp = 2131165925;
    public static final int _minus46sdp = 2131165926;
    public static final int _minus47sdp = 2131165927;
    public static final int _minus48sdp = 2131165928;
    public static final int _minus49sdp = 2131165929;
    public static final int _minus4sdp = 2131165930;
    public static final int _minus50sdp = 2131165931;
    public static final int _minus51sdp = 2131165932;
    public static final int _minus52sdp = 2131165933;
    public static final int _minus53sdp = 2131165934;
    public static final int _minus54sdp = 2131165935;
    public static final int _minus55sdp = 2131165936;
    public static final int _minus56sdp = 2131165937;
    public static final int _minus57sdp = 2131165938;
    public static final int _minus58sdp = 2131165939;
    public static final int _minus59sdp = 2131165940;
    public static final int _minus5sdp = 2131165941;
    /**
     * The two-digit names stop at _minus60sdp (2131165942) and _minus6sdp follows at 2131165943.
     * _minus7sdp to _minus9sdp then take one value each, up to 2131165946. This tail is shorter
     * because 60 has no "_minus6X" names after it.
     */
    public static final int _minus60sdp = 2131165942;
    public static final int _minus6sdp = 2131165943;
    public static final int _minus7sdp = 2131165944;
    public static final int _minus8sdp = 2131165945;
    /**
     * Last "_minus" name, at 2131165946. a_feed_item_border_width follows at 2131165947 because
     * '_' (0x5F) sorts below 'a' (0x61). That places every name beginning with an underscore ahead
     * of every name beginning with a lowercase letter.
     */
    public static final int _minus9sdp = 2131165946;
    /**
     * First name that starts with a letter, at 2131165947. The single 'a' followed by '_' puts it
     * ahead of all "abc_" names, because '_' sorts below 'b'. Despite sharing words with
     * feed_item_border_width (2131166259), it is a separate field with a separate value.
     */
    public static final int a_feed_item_border_width = 2131165947;
    /**
     * The "abc_" names form one unbroken run from here at 2131165948 to
     * abc_text_size_title_material_toolbar at 2131166028, which is 81 consecutive values.
     * Inserting a field inside the run would need a number that is already taken. New entries must
     * use a free number elsewhere rather than shift these.
     */
    public static final int abc_action_bar_content_inset_material = 2131165948;
    public static final int abc_action_bar_content_inset_with_nav = 2131165949;
    public static final int abc_action_bar_default_height_material = 2131165950;
    public static final int abc_action_bar_default_padding_end_material = 2131165951;
    public static final int abc_action_bar_default_padding_start_material = 2131165952;
    public static final int abc_action_bar_elevation_material = 2131165953;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165954;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165955;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165956;
    public static final int abc_action_bar_stacked_max_height = 2131165957;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165958;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165959;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165960;
    public static final int abc_action_button_min_height_material = 2131165961;
    public static final int abc_action_button_min_width_material = 2131165962;
    public static final int abc_action_button_min_width_overflow_material = 2131165963;
    public static final int abc_alert_dialog_button_bar_height = 2131165964;
    public static final int abc_alert_dialog_button_dimen = 2131165965;
    public static final int abc_button_inset_horizontal_material = 2131165966;
    public static final int abc_button_inset_vertical_material = 2131165967;
    public static final int abc_button_padding_horizontal_material = 2131165968;
    public static final int abc_button_padding_vertical_material = 2131165969;
    public static final int abc_cascading_menus_min_smallest_width = 2131165970;
    public static final int abc_config_prefDialogWidth = 2131165971;
    public static final int abc_control_corner_material = 2131165972;
    public static final int abc_control_inset_material = 2131165973;
    public static final int abc_control_padding_material = 2131165974;
    public static final int abc_dialog_corner_radius_material = 2131165975;
    public static final int abc_dialog_fixed_height_major = 2131165976;
    public static final int abc_dialog_fixed_height_minor = 2131165977;
    public static final int abc_dialog_fixed_width_major = 2131165978;
    public static final int abc_dialog_fixed_width_minor = 2131165979;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165980;
    public static final int abc_dialog_list_padding_top_no_title = 2131165981;
    public static final int abc_dialog_min_width_major = 2131165982;
    public static final int abc_dialog_min_width_minor = 2131165983;
    public static final int abc_dialog_padding_material = 2131165984;
    public static final int abc_dialog_padding_top_material = 2131165985;
    public static final int abc_dialog_title_divider_material = 2131165986;
    /**
     * The name mentions alpha, but the field holds the whole-number identifier 2131165987, like
     * every field here. No fractional amount is stored anywhere in the class. The unprefixed
     * disabled_alpha_material_dark is a different field at 2131166224.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165987;
    public static final int abc_disabled_alpha_material_light = 2131165988;
    public static final int abc_dropdownitem_icon_width = 2131165989;
    public static final int abc_dropdownitem_text_padding_left = 2131165990;
    public static final int abc_dropdownitem_text_padding_right = 2131165991;
    public static final int abc_edit_text_inset_bottom_material = 2131165992;
    public static final int abc_edit_text_inset_horizontal_material = 2131165993;
    public static final int abc_edit_text_inset_top_material = 2131165994;
    public static final int abc_floating_window_z = 2131165995;
    public static final int abc_list_item_height_large_material = 2131165996;
    public static final int abc_list_item_height_material = 2131165997;
    public static final int abc_list_item_height_small_material = 2131165998;
    public static final int abc_list_item_padding_horizontal_material = 2131165999;
    public static final int abc_panel_menu_list_width = 2131166000;
    public static final int abc_progress_bar_height_material = 2131166001;
    public static final int abc_search_view_preferred_height = 2131166002;
    public static final int abc_search_view_preferred_width = 2131166003;
    public static final int abc_seekbar_track_background_height_material = 2131166004;
    public static final int abc_seekbar_track_progress_height_material = 2131166005;
    public static final int abc_select_dialog_padding_start_material = 2131166006;
    /**
     * "big", "medium" and "small" sort alphabetically, so the three star entries take 2131166007,
     * 2131166008 and 2131166009 in that order. The value order follows the spelling of the words,
     * not any size the words suggest.
     */
    public static final int abc_star_big = 2131166007;
    public static final int abc_star_medium = 2131166008;
    public static final int abc_star_small = 2131166009;
    public static final int abc_switch_padding = 2131166010;
    public static final int abc_text_size_body_1_material = 2131166011;
    public static final int abc_text_size_body_2_material = 2131166012;
    public static final int abc_text_size_button_material = 2131166013;
    public static final int abc_text_size_caption_material = 2131166014;
    public static final int abc_text_size_display_1_material = 2131166015;
    public static final int abc_text_size_display_2_material = 2131166016;
    public static final int abc_text_size_display_3_material = 2131166017;
    public static final int abc_text_size_display_4_material = 2131166018;
    public static final int abc_text_size_headline_material = 2131166019;
    public static final int abc_text_size_large_material = 2131166020;
    public static final int abc_text_size_medium_material = 2131166021;
    public static final int abc_text_size_menu_header_material = 2131166022;
    public static final int abc_text_size_menu_material = 2131166023;
    public static final int abc_text_size_small_material = 2131166024;
    public static final int abc_text_size_subhead_material = 2131166025;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166026;
    public static final int abc_text_size_title_material = 2131166027;
    public static final int abc_text_size_title_material_toolbar = 2131166028;
    /**
     * At 2131166029, immediately after the last "abc_" name. "act" sorts after "abc" because 'c'
     * follows 'b'. From here the names run through the "activity_" entries, one of which has no
     * literal value.
     */
    public static final int action_bar_size = 2131166029;
    public static final int activity_horizontal_margin = 2131166030;
    public static final int activity_permission_image_width = 2131166031;
    /**
     * No initializer here: the static block assigns 2131166032, the number between
     * activity_permission_image_width (2131166031) and activity_vertical_margin_12 (2131166033).
     * Without a literal this is not a constant variable. Other classes read it from this class at
     * run time, the first such read triggers class initialization, and it cannot serve as a switch
     * case label or an annotation value. Java rejects the class if the static block assigns it
     * zero times or more than once.
     */
    public static final int activity_vertical_margin;
    /**
     * The suffixes sort as text, so _12, _16, _2, _20, _24, _32, _4, _40, _48, _56, _6, _64, _72,
     * _8, _84 run upward from 2131166033. _2 (2131166035) falls after _16 because '1' sorts below
     * '2'. Unlike the bare name above, these have literal values and get copied into callers when
     * the callers compile. Editing one here leaves callers that are already built on the old
     * number until they are rebuilt.
     */
    public static final int activity_vertical_margin_12 = 2131166033;
    public static final int activity_vertical_margin_16 = 2131166034;
    public static final int activity_vertical_margin_2 = 2131166035;
    public static final int activity_vertical_margin_20 = 2131166036;
    public static final int activity_vertical_margin_24 = 2131166037;
    public static final int activity_vertical_margin_32 = 2131166038;
    public static final int activity_vertical_margin_4 = 2131166039;
    public static final int activity_vertical_margin_40 = 2131166040;
    public static final int activity_vertical_margin_48 = 2131166041;
    public static final int activity_vertical_margin_56 = 2131166042;
    public static final int activity_vertical_margin_6 = 2131166043;
    public static final int activity_vertical_margin_64 = 2131166044;
    public static final int activity_vertical_margin_72 = 2131166045;
    public static final int activity_vertical_margin_8 = 2131166046;
    public static final int activity_vertical_margin_84 = 2131166047;
    /**
     * Another blank final; the static block sets it to 2131166048. It follows
     * activity_vertical_margin_84 (2131166047) because '8' sorts below 'h'. Its neighbours are
     * copied into callers, but this one is read from the class, so a changed number reaches
     * existing callers without recompiling them.
     */
    public static final int activity_vertical_margin_half;
    public static final int ad_label_radius = 2131166049;
    public static final int add_due_date_btn_height = 2131166050;
    public static final int add_due_date_img_height = 2131166051;
    public static final int add_due_date_img_width = 2131166052;
    public static final int add_kid_popup_bg_image_height = 2131166053;
    public static final int add_kid_popup_image_height = 2131166054;
    public static final int add_kid_popup_image_width = 2131166055;
    public static final int add_kid_popup_top_margin = 2131166056;
    public static final int add_profile_img_height = 2131166057;
    public static final int add_profile_img_width = 2131166058;
    public static final int ads_native_img_dimen = 2131166059;
    public static final int anonymous_button_width = 2131166060;
    public static final int anonymous_pill_height = 2131166061;
    public static final int answer_image_preview_small = 2131166062;
    public static final int app_search_bar_height = 2131166063;
    public static final int app_update_logo_width = 2131166064;
    /**
     * The 70 and 85 appear only in the names. The stored values are 2131166065 and 2131166066, one
     * apart, and nothing in the class relates them to those figures.
     */
    public static final int app_weight_70 = 2131166065;
    public static final int app_weight_85 = 2131166066;
    public static final int appcompat_dialog_background_inset = 2131166067;
    public static final int attached = 2131166068;
    public static final int attachment_icon_size = 2131166069;
    public static final int baby_emotion_image_height = 2131166070;
    public static final int baby_emotion_image_width = 2131166071;
    public static final int baby_size_view_pager_height = 2131166072;
    /**
     * Blank final, given 2131166073 in the static block, the number between
     * baby_size_view_pager_height (2131166072) and bottom_control_panel (2131166074). Its slot in
     * the count is kept even though the value is supplied later, so neighbouring values stay one
     * apart.
     */
    public static final int badge_width;
    public static final int bottom_control_panel = 2131166074;
    public static final int bottom_margin = 2131166075;
    public static final int bottom_sheet_handle_width = 2131166076;
    public static final int bottomsheet_submit_button_width = 2131166077;
    public static final int browser_actions_context_menu_max_width = 2131166078;
    public static final int browser_actions_context_menu_min_padding = 2131166079;
    public static final int btn_height = 2131166080;
    public static final int bullet_image_height = 2131166081;
    public static final int bullet_image_width = 2131166082;
    public static final int button_default_padding = 2131166083;
    /**
     * Blank final set to 2131166084 in the static block. Java allows the static block to assign
     * the nine blank finals in any order. It only requires that each gets exactly one assignment
     * before the block finishes and that none is read by its simple name before its assignment.
     */
    public static final int card_adjustment;
    public static final int card_corner_radius = 2131166085;
    public static final int card_corner_radius_16dp = 2131166086;
    public static final int card_corner_radius_24dp = 2131166087;
    public static final int card_elevation = 2131166088;
    public static final int card_horizontal_margin = 2131166089;
    public static final int card_inner_margin = 2131166090;
    public static final int card_margin = 2131166091;
    public static final int card_outer_margin = 2131166092;
    /**
     * Blank final, assigned 2131166093 by the static block. It lies between card_outer_margin
     * (2131166092) and card_padding_16dp (2131166094). A name that is a prefix of another sorts
     * first, so the bare card_padding precedes its suffixed forms.
     */
    public static final int card_padding;
    public static final int card_padding_16dp = 2131166094;
    public static final int card_padding_half = 2131166095;
    public static final int card_stroke_width = 2131166096;
    /**
     * "card_" sorts before "cardv" because '_' (0x5F) is below 'v'. So all "card_..." names,
     * ending with card_stroke_width at 2131166096, come before the "cardview_" run that starts
     * here at 2131166097.
     */
    public static final int cardview_compat_inset_shadow = 2131166097;
    public static final int cardview_default_elevation = 2131166098;
    public static final int cardview_default_radius = 2131166099;
    public static final int cash_payout_card_width = 2131166100;
    public static final int chat_image_height = 2131166101;
    public static final int chat_image_width = 2131166102;
    public static final int checklist_card_size = 2131166103;
    public static final int checklist_checkbox_size = 2131166104;
    public static final int checklist_line_spacing = 2131166105;
    public static final int checklist_profile_image = 2131166106;
    public static final int checklist_text_line_spacing = 2131166107;
    public static final int checklist_trending_height = 2131166108;
    public static final int checklist_trending_size = 2131166109;
    public static final int circular_button_corners = 2131166110;
    public static final int clock_face_margin_start = 2131166111;
    public static final int close_icon_size = 2131166112;
    /**
     * collapsingToolbarHeight (2131166113) and collapsing_toolbar_height (2131166114) are two
     * separate fields that differ only in how the name is written. Mixing them up yields the other
     * number. The camel-case one comes first because 'T' (0x54) sorts below '_'.
     */
    public static final int collapsingToolbarHeight = 2131166113;
    public static final int collapsing_toolbar_height = 2131166114;
    public static final int com_facebook_auth_dialog_corner_radius = 2131166115;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131166116;
    public static final int com_facebook_button_corner_radius = 2131166117;
    public static final int com_facebook_button_login_corner_radius = 2131166118;
    public static final int com_facebook_likeboxcountview_border_radius = 2131166119;
    public static final int com_facebook_likeboxcountview_border_width = 2131166120;
    public static final int com_facebook_likeboxcountview_caret_height = 2131166121;
    public static final int com_facebook_likeboxcountview_caret_width = 2131166122;
    public static final int com_facebook_likeboxcountview_text_padding = 2131166123;
    public static final int com_facebook_likeboxcountview_text_size = 2131166124;
    public static final int com_facebook_likeview_edge_padding = 2131166125;
    public static final int com_facebook_likeview_internal_padding = 2131166126;
    public static final int com_facebook_likeview_text_size = 2131166127;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131166128;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131166129;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131166130;
    public static final int comment_suggestion = 2131166131;
    public static final int community_add_kid_widget_height = 2131166132;
    public static final int community_block_user_height = 2131166133;
    public static final int community_block_user_width = 2131166134;
    public static final int community_gif_img_size = 2131166135;
    public static final int community_icon = 2131166136;
    public static final int community_latest_feature_dimen = 2131166137;
    public static final int community_like_reply_view = 2131166138;
    public static final int community_listing_card_radius = 2131166139;
    public static final int community_post_action_icon_size = 2131166140;
    public static final int community_post_image_height = 2131166141;
    public static final int community_reaction_img_size = 2131166142;
    public static final int community_reaction_view_sep_height = 2131166143;
    public static final int community_selected_emoji = 2131166144;
    public static final int community_strip_height = 2131166145;
    public static final int community_strip_width = 2131166146;
    public static final int community_tip_card_radius = 2131166147;
    public static final int compat_button_inset_horizontal_material = 2131166148;
    public static final int compat_button_inset_vertical_material = 2131166149;
    public static final int compat_button_padding_horizontal_material = 2131166150;
    public static final int compat_button_padding_vertical_material = 2131166151;
    public static final int compat_control_corner_material = 2131166152;
    public static final int compat_notification_large_icon_max_height = 2131166153;
    public static final int compat_notification_large_icon_max_width = 2131166154;
    public static final int contest_btn_left_right_margin = 2131166155;
    public static final int contest_details_app_bar_image_min_height = 2131166156;
    public static final int contest_details_btn_height = 2131166157;
    public static final int contest_details_progress_bar_height = 2131166158;
    public static final int contest_details_progress_bar_width = 2131166159;
    public static final int contest_list_btn_height = 2131166160;
    public static final int corner_radius_large = 2131166161;
    public static final int corner_radius_medium = 2131166162;
    public static final int corner_radius_small = 2131166163;
    public static final int corner_radius_very_large = 2131166164;
    /**
     * The field list orders height, width, width_small, giving 2131166165, 2131166166 and
     * 2131166167. The shorter country_code_field_width precedes its "_small" form, and
     * country_code_sep_width follows at 2131166168 because "f" sorts before "s".
     */
    public static final int country_code_field_height = 2131166165;
    public static final int country_code_field_width = 2131166166;
    public static final int country_code_field_width_small = 2131166167;
    public static final int country_code_sep_width = 2131166168;
    public static final int cuisines_card_width = 2131166169;
    public static final int custom_tab_layout_height = 2131166170;
    public static final int custom_title_margin = 2131166171;
    public static final int def_drawer_elevation = 2131166172;
    /**
     * defaultMargin (2131166173) precedes default_dimension (2131166174) because 'M' (0x4D) sorts
     * below '_'. Camel-case and underscore names with a shared start therefore interleave by
     * character code rather than by word.
     */
    public static final int defaultMargin = 2131166173;
    public static final int default_dimension = 2131166174;
    /**
     * The "design_" run takes 2131166175 through design_textinput_caption_translate_y at
     * 2131166222, with no gaps. Each subgroup (bottom navigation, fab, navigation, snackbar, tab)
     * is contiguous within it.
     */
    public static final int design_appbar_elevation = 2131166175;
    public static final int design_bottom_navigation_active_item_max_width = 2131166176;
    public static final int design_bottom_navigation_active_item_min_width = 2131166177;
    public static final int design_bottom_navigation_active_text_size = 2131166178;
    public static final int design_bottom_navigation_elevation = 2131166179;
    public static final int design_bottom_navigation_height = 2131166180;
    public static final int design_bottom_navigation_icon_size = 2131166181;
    public static final int design_bottom_navigation_item_max_width = 2131166182;
    public static final int design_bottom_navigation_item_min_width = 2131166183;
    public static final int design_bottom_navigation_label_padding = 2131166184;
    public static final int design_bottom_navigation_margin = 2131166185;
    public static final int design_bottom_navigation_shadow_height = 2131166186;
    public static final int design_bottom_navigation_text_size = 2131166187;
    public static final int design_bottom_sheet_elevation = 2131166188;
    public static final int design_bottom_sheet_modal_elevation = 2131166189;
    public static final int design_bottom_sheet_peek_height_min = 2131166190;
    public static final int design_fab_border_width = 2131166191;
    public static final int design_fab_elevation = 2131166192;
    public static final int design_fab_image_size = 2131166193;
    public static final int design_fab_size_mini = 2131166194;
    public static final int design_fab_size_normal = 2131166195;
    public static final int design_fab_translation_z_hovered_focused = 2131166196;
    public static final int design_fab_translation_z_pressed = 2131166197;
    public static final int design_navigation_elevation = 2131166198;
    public static final int design_navigation_icon_padding = 2131166199;
    public static final int design_navigation_icon_size = 2131166200;
    public static final int design_navigation_item_horizontal_padding = 2131166201;
    public static final int design_navigation_item_icon_padding = 2131166202;
    public static final int design_navigation_item_vertical_padding = 2131166203;
    public static final int design_navigation_max_width = 2131166204;
    public static final int design_navigation_padding_bottom = 2131166205;
    public static final int design_navigation_separator_vertical_padding = 2131166206;
    public static final int design_snackbar_action_inline_max_width = 2131166207;
    public static final int design_snackbar_action_text_color_alpha = 2131166208;
    public static final int design_snackbar_background_corner_radius = 2131166209;
    public static final int design_snackbar_elevation = 2131166210;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166211;
    public static final int design_snackbar_max_width = 2131166212;
    public static final int design_snackbar_min_width = 2131166213;
    public static final int design_snackbar_padding_horizontal = 2131166214;
    public static final int design_snackbar_padding_vertical = 2131166215;
    public static final int design_snackbar_padding_vertical_2lines = 2131166216;
    public static final int design_snackbar_text_size = 2131166217;
    public static final int design_tab_max_width = 2131166218;
    public static final int design_tab_scrollable_min_width = 2131166219;
    public static final int design_tab_text_size = 2131166220;
    public static final int design_tab_text_size_2line = 2131166221;
    public static final int design_textinput_caption_translate_y = 2131166222;
    public static final int dialog_width = 2131166223;
    /**
     * A different field from abc_disabled_alpha_material_dark, which is 2131165987. The same
     * suffix with a different prefix maps to a number 237 higher at 2131166224. Choosing the field
     * therefore depends on the full name.
     */
    public static final int disabled_alpha_material_dark = 2131166224;
    public static final int disabled_alpha_material_light = 2131166225;
    public static final int divider_height = 2131166226;
    public static final int drawable_padding = 2131166227;
    public static final int dropdown_image_height = 2131166228;
    public static final int dropdown_image_width = 2131166229;
    public static final int dynamic_form_add_image_container_height = 2131166230;
    public static final int dynamic_form_add_image_frame_height = 2131166231;
    public static final int dynamic_form_add_image_frame_internal_padding = 2131166232;
    public static final int dynamic_form_add_image_frame_width = 2131166233;
    public static final int dynamic_form_btn_min_height = 2131166234;
    public static final int dynamic_form_edit_text_height = 2131166235;
    public static final int dynamic_form_icon_remove_image = 2131166236;
    public static final int dynamic_form_icon_size = 2131166237;
    public static final int dynamic_form_image_placeholder_dimen = 2131166238;
    public static final int dynamic_form_kid_image_dimen = 2131166239;
    public static final int dynamic_form_text_field_height = 2131166240;
    public static final int edit_margin_bottom = 2131166241;
    public static final int edit_margin_start = 2131166242;
    public static final int edit_profile_margin_top = 2131166243;
    public static final int edit_text_progress_bar_height = 2131166244;
    public static final int edit_text_progress_bar_width = 2131166245;
    public static final int edittext_icons = 2131166246;
    public static final int edittext_icons_text_padding = 2131166247;
    public static final int elevation = 2131166248;
    public static final int embed_supported_platform_icon_height_width = 2131166249;
    public static final int error_drawable_height = 2131166250;
    public static final int error_drawable_top_margin = 2131166251;
    public static final int error_drawable_width = 2131166252;
    public static final int fab_margin = 2131166253;
    public static final int fastscroll_default_thickness = 2131166254;
    public static final int fastscroll_margin = 2131166255;
    public static final int fastscroll_minimum_range = 2131166256;
    public static final int feed_image_height = 2131166257;
    public static final int feed_image_total_margin = 2131166258;
    public static final int feed_item_border_width = 2131166259;
    public static final int feed_item_corner_radius = 2131166260;
    public static final int feed_item_margin = 2131166261;
    public static final int feed_item_padding_left_right = 2131166262;
    public static final int feed_item_padding_top_bottom = 2131166263;
    public static final int feed_item_profile_info_padd = 2131166264;
    public static final int feed_item_profile_name = 2131166265;
    public static final int feed_item_profile_pic = 2131166266;
    public static final int feed_item_status_pad_left_right = 2131166267;
    public static final int feed_item_status_pad_top = 2131166268;
    public static final int feed_item_timestamp = 2131166269;
    /**
     * The suffixes order as _0, _1, _3, _x after the bare name, giving 2131166270 to 2131166274.
     * There is no feed_space_2, so the numbers in these names do not follow the values' one-step
     * sequence.
     */
    public static final int feed_space = 2131166270;
    public static final int feed_space_0 = 2131166271;
    public static final int feed_space_1 = 2131166272;
    public static final int feed_space_3 = 2131166273;
    public static final int feed_space_x = 2131166274;
    public static final int flag_height = 2131166275;
    public static final int flag_height_small = 2131166276;
    public static final int flag_small = 2131166277;
    public static final int flag_width = 2131166278;
    public static final int flag_width_small = 2131166279;
    public static final int floating_btn_height = 2131166280;
    public static final int food_permission_image_height = 2131166281;
    public static final int food_permission_image_width = 2131166282;
    /**
     * At 2131166283. The next field, grid_card_middle_padding, is 2131166285, so 2131166284
     * belongs to no field. Taking a neighbour's value plus one to reach the next name fails at
     * this point.
     */
    public static final int forgot_password_top_margin = 2131166283;
    public static final int grid_card_middle_padding = 2131166285;
    public static final int grid_card_padding = 2131166286;
    public static final int group_item_profile_pic = 2131166287;
    /**
     * At 2131166288. The evdezo_ entries that follow carry on from 2131166289 even though 'e'
     * sorts before 'h'. Name order is therefore not a dependable guide to value order here, and
     * lookups should go by field name.
     */
    public static final int handle_view_width = 2131166288;
    /**
     * The evdezo_ run covers nine consecutive values from 2131166289 to 2131166297.
     * highlight_alpha_material_colored then resumes the sequence at 2131166298.
     */
    public static final int evdezo_arrow_height = 2131166289;
    public static final int evdezo_arrow_width = 2131166290;
    /**
     * 'X' (0x58) sorts below '_', so this comes before evdezo_btn_gap. They are distinct fields
     * one apart.
     */
    public static final int evdezo_btnX_click = 2131166291;
    public static final int evdezo_btn_gap = 2131166292;
    public static final int evdezo_hotspot_size = 2131166293;
    public static final int evdezo_img_placeholder = 2131166294;
    public static final int evdezo_shadow_margin_bottom = 2131166295;
    public static final int evdezo_shadow_padding_bottom = 2131166296;
    public static final int evdezo_shadow_size = 2131166297;
    /**
     * At 2131166298, one past evdezo_shadow_size. The alpha-named fields from here to
     * hint_pressed_alpha_material_light (2131166304) hold whole-number identifiers like all the
     * others.
     */
    public static final int highlight_alpha_material_colored = 2131166298;
    public static final int highlight_alpha_material_dark = 2131166299;
    public static final int highlight_alpha_material_light = 2131166300;
    public static final int hint_alpha_material_dark = 2131166301;
    public static final int hint_alpha_material_light = 2131166302;
    public static final int hint_pressed_alpha_material_dark = 2131166303;
    public static final int hint_pressed_alpha_material_light = 2131166304;
    public static final int home_fab_margin = 2131166305;
    public static final int horizontal_shimmer_bar = 2131166306;
    public static final int icon_padding_var1 = 2131166307;
    public static final int image_checklist_dropdown_width = 2131166308;
    public static final int image_recipe_properties_18dp = 2131166309;
    public static final int img_community_banner = 2131166310;
    /**
     * The three item_touch_helper_ fields occupy 2131166311 to 2131166313. After the last of them
     * the sequence jumps to 2131166320, which leaves six numbers, 2131166314 to 2131166319,
     * unused.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166311;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166312;
    /**
     * Last value before the gap of six. "swipe_escape_max_velocity" precedes
     * "swipe_escape_velocity" because 'm' sorts below 'v'.
     */
    public static final int item_touch_helper_swipe_escape_velocity = 2131166313;
    /**
     * At 2131166320, right after the six-number gap. It stands before largeMargin even though 't'
     * sorts after 'l', so the value order here does not follow the name order.
     */
    public static final int telbedex_bottomsheet_height = 2131166320;
    public static final int telbedex_bottomsheet_icon_height = 2131166321;
    /**
     * The capital 'M' places this between telbedex_bottomsheet_icon_height and
     * like_button_width, holding 2131166322.
     */
    public static final int largeMargin = 2131166322;
    /**
     * At 2131166323, one above largeMargin. The "like_", "list_", "login_" and "lyt_" names
     * continue in order up to 2131166338, just before the "m3_" run.
     */
    public static final int like_button_width = 2131166323;
    public static final int like_list_vertical_margin = 2131166324;
    public static final int list_list_tab_height = 2131166325;
    public static final int list_list_tab_img_icon = 2131166326;
    public static final int login_app_icon_height = 2131166327;
    public static final int login_app_icon_height_small = 2131166328;
    public static final int login_btn_height = 2131166329;
    public static final int login_btn_icon_height = 2131166330;
    public static final int login_btn_margin_bottom = 2131166331;
    public static final int login_checkbox_height_width = 2131166332;
    public static final int login_checkbox_left_margin = 2131166333;
    public static final int login_email_btn_icon_height = 2131166334;
    public static final int login_header_margin_top = 2131166335;
    public static final int login_progress_bar_height = 2131166336;
    public static final int login_screen_error_icon_height_width = 2131166337;
    public static final int lyt_left_right_width = 2131166338;
    /**
     * The "m3_" names span 159 consecutive values, 2131166339 to 2131166497. They come before the
     * "margin_" names because '3' (0x33) sorts below 'a' (0x61).
     */
    public static final int m3_alert_dialog_action_bottom_padding = 2131166339;
    public static final int m3_alert_dialog_action_top_padding = 2131166340;
    public static final int m3_alert_dialog_corner_size = 2131166341;
    public static final int m3_alert_dialog_elevation = 2131166342;
    public static final int m3_alert_dialog_icon_margin = 2131166343;
    public static final int m3_alert_dialog_icon_size = 2131166344;
    public static final int m3_alert_dialog_title_bottom_margin = 2131166345;
    public static final int m3_appbar_expanded_title_margin_bottom = 2131166346;
    public static final int m3_appbar_expanded_title_margin_horizontal = 2131166347;
    public static final int m3_appbar_scrim_height_trigger = 2131166348;
    public static final int m3_appbar_scrim_height_trigger_large = 2131166349;
    public static final int m3_appbar_scrim_height_trigger_medium = 2131166350;
    public static final int m3_appbar_size_compact = 2131166351;
    public static final int m3_appbar_size_large = 2131166352;
    public static final int m3_appbar_size_medium = 2131166353;
    public static final int m3_badge_horizontal_offset = 2131166354;
    public static final int m3_badge_radius = 2131166355;
    public static final int m3_badge_vertical_offset = 2131166356;
    public static final int m3_badge_with_text_horizontal_offset = 2131166357;
    public static final int m3_badge_with_text_radius = 2131166358;
    public static final int m3_badge_with_text_vertical_offset = 2131166359;
    public static final int m3_bottom_nav_item_active_indicator_height = 2131166360;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166361;
    public static final int m3_bottom_nav_item_active_indicator_width = 2131166362;
    public static final int m3_bottom_nav_item_padding_bottom = 2131166363;
    public static final int m3_bottom_nav_item_padding_top = 2131166364;
    public static final int m3_bottom_nav_min_height = 2131166365;
    public static final int m3_bottom_sheet_elevation = 2131166366;
    public static final int m3_bottom_sheet_modal_elevation = 2131166367;
    public static final int m3_bottomappbar_fab_cradle_margin = 2131166368;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166369;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166370;
    public static final int m3_btn_dialog_btn_min_width = 2131166371;
    public static final int m3_btn_dialog_btn_spacing = 2131166372;
    public static final int m3_btn_disabled_elevation = 2131166373;
    public static final int m3_btn_disabled_translation_z = 2131166374;
    public static final int m3_btn_elevated_btn_elevation = 2131166375;
    public static final int m3_btn_elevation = 2131166376;
    public static final int m3_btn_icon_btn_padding_left = 2131166377;
    public static final int m3_btn_icon_btn_padding_right = 2131166378;
    public static final int m3_btn_icon_only_default_padding = 2131166379;
    public static final int m3_btn_icon_only_default_size = 2131166380;
    public static final int m3_btn_icon_only_icon_padding = 2131166381;
    public static final int m3_btn_icon_only_min_width = 2131166382;
    public static final int m3_btn_inset = 2131166383;
    public static final int m3_btn_max_width = 2131166384;
    public static final int m3_btn_padding_bottom = 2131166385;
    public static final int m3_btn_padding_left = 2131166386;
    public static final int m3_btn_padding_right = 2131166387;
    public static final int m3_btn_padding_top = 2131166388;
    public static final int m3_btn_stroke_size = 2131166389;
    public static final int m3_btn_text_btn_icon_padding_left = 2131166390;
    public static final int m3_btn_text_btn_icon_padding_right = 2131166391;
    public static final int m3_btn_text_btn_padding_left = 2131166392;
    public static final int m3_btn_text_btn_padding_right = 2131166393;
    public static final int m3_btn_translation_z_base = 2131166394;
    public static final int m3_btn_translation_z_hovered = 2131166395;
    public static final int m3_card_dragged_z = 2131166396;
    public static final int m3_card_elevated_dragged_z = 2131166397;
    public static final int m3_card_elevated_elevation = 2131166398;
    public static final int m3_card_elevated_hovered_z = 2131166399;
    public static final int m3_card_elevation = 2131166400;
    public static final int m3_card_hovered_z = 2131166401;
    public static final int m3_card_stroke_width = 2131166402;
    public static final int m3_chip_checked_hovered_translation_z = 2131166403;
    public static final int m3_chip_corner_size = 2131166404;
    public static final int m3_chip_disabled_translation_z = 2131166405;
    public static final int m3_chip_dragged_translation_z = 2131166406;
    public static final int m3_chip_elevated_elevation = 2131166407;
    public static final int m3_chip_hovered_translation_z = 2131166408;
    public static final int m3_chip_icon_size = 2131166409;
    public static final int m3_datepicker_elevation = 2131166410;
    public static final int m3_divider_heavy_thickness = 2131166411;
    public static final int m3_extended_fab_bottom_padding = 2131166412;
    public static final int m3_extended_fab_end_padding = 2131166413;
    public static final int m3_extended_fab_icon_padding = 2131166414;
    public static final int m3_extended_fab_min_height = 2131166415;
    public static final int m3_extended_fab_start_padding = 2131166416;
    public static final int m3_extended_fab_top_padding = 2131166417;
    public static final int m3_fab_border_width = 2131166418;
    public static final int m3_fab_corner_size = 2131166419;
    public static final int m3_fab_translation_z_hovered_focused = 2131166420;
    public static final int m3_fab_translation_z_pressed = 2131166421;
    public static final int m3_large_fab_max_image_size = 2131166422;
    public static final int m3_large_fab_size = 2131166423;
    public static final int m3_menu_elevation = 2131166424;
    public static final int m3_navigation_drawer_layout_corner_size = 2131166425;
    public static final int m3_navigation_item_horizontal_padding = 2131166426;
    public static final int m3_navigation_item_icon_padding = 2131166427;
    public static final int m3_navigation_item_shape_inset_bottom = 2131166428;
    public static final int m3_navigation_item_shape_inset_end = 2131166429;
    public static final int m3_navigation_item_shape_inset_start = 2131166430;
    public static final int m3_navigation_item_shape_inset_top = 2131166431;
    public static final int m3_navigation_item_vertical_padding = 2131166432;
    public static final int m3_navigation_menu_divider_horizontal_padding = 2131166433;
    public static final int m3_navigation_menu_headline_horizontal_padding = 2131166434;
    public static final int m3_navigation_rail_default_width = 2131166435;
    public static final int m3_navigation_rail_item_active_indicator_height = 2131166436;
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166437;
    public static final int m3_navigation_rail_item_active_indicator_width = 2131166438;
    public static final int m3_navigation_rail_item_min_height = 2131166439;
    public static final int m3_navigation_rail_item_padding_bottom = 2131166440;
    public static final int m3_navigation_rail_item_padding_top = 2131166441;
    public static final int m3_ripple_default_alpha = 2131166442;
    public static final int m3_ripple_focused_alpha = 2131166443;
    public static final int m3_ripple_hovered_alpha = 2131166444;
    public static final int m3_ripple_pressed_alpha = 2131166445;
    public static final int m3_ripple_selectable_pressed_alpha = 2131166446;
    public static final int m3_slider_thumb_elevation = 2131166447;
    public static final int m3_snackbar_action_text_color_alpha = 2131166448;
    public static final int m3_snackbar_margin = 2131166449;
    /**
     * level0 to level5 take 2131166450 to 2131166455. The level number is not the stored value:
     * level0 holds 2131166450, not zero. No field in this class holds 0.
     */
    public static final int m3_sys_elevation_level0 = 2131166450;
    public static final int m3_sys_elevation_level1 = 2131166451;
    public static final int m3_sys_elevation_level2 = 2131166452;
    public static final int m3_sys_elevation_level3 = 2131166453;
    public static final int m3_sys_elevation_level4 = 2131166454;
    public static final int m3_sys_elevation_level5 = 2131166455;
    /**
     * Each easing name comes as four consecutive fields in the order x1, x2, y1, y2. For example,
     * emphasized_accelerate takes 2131166456 to 2131166459. They are four distinct identifiers, so
     * one of them cannot be reached from another by any rule other than this fixed declaration
     * order.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166456;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166457;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166458;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166459;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166460;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166461;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166462;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166463;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166464;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166465;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166466;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166467;
    public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166468;
    public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166469;
    public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166470;
    public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166471;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166472;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166473;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166474;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166475;
    public static final int m3_sys_motion_easing_linear_control_x1 = 2131166476;
    public static final int m3_sys_motion_easing_linear_control_x2 = 2131166477;
    public static final int m3_sys_motion_easing_linear_control_y1 = 2131166478;
    public static final int m3_sys_motion_easing_linear_control_y2 = 2131166479;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166480;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166481;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166482;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166483;
    public static final int m3_sys_motion_easing_standard_control_x1 = 2131166484;
    public static final int m3_sys_motion_easing_standard_control_x2 = 2131166485;
    public static final int m3_sys_motion_easing_standard_control_y1 = 2131166486;
    public static final int m3_sys_motion_easing_standard_control_y2 = 2131166487;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166488;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166489;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166490;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166491;
    /**
     * The four state-layer opacity fields run 2131166492 to 2131166495 in the order dragged,
     * focus, hover, pressed, which is plain alphabetical order. As elsewhere, each holds an
     * identifier and no opacity figure.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 2131166492;
    public static final int m3_sys_state_focus_state_layer_opacity = 2131166493;
    public static final int m3_sys_state_hover_state_layer_opacity = 2131166494;
    public static final int m3_sys_state_pressed_state_layer_opacity = 2131166495;
    public static final int m3_timepicker_display_stroke_width = 2131166496;
    public static final int m3_timepicker_window_elevation = 2131166497;
    /**
     * Text order again differs from numeric order: 12dp, 16dp, 24dp, 36dp, 4dp, 8dp take
     * 2131166498 to 2131166503. margin_4dp (2131166502) therefore sits above margin_36dp
     * (2131166501), and margin_from_upper_view follows at 2131166504 because digits sort below
     * 'f'.
     */
    public static final int margin_12dp = 2131166498;
    public static final int margin_16dp = 2131166499;
    public static final int margin_24dp = 2131166500;
    public static final int margin_36dp = 2131166501;
    public static final int margin_4dp = 2131166502;
    public static final int margin_8dp = 2131166503;
    public static final int margin_from_upper_view = 2131166504;
    public static final int margin_from_user_image = 2131166505;
    public static final int material_bottom_sheet_max_width = 2131166506;
    public static final int material_button_corners = 2131166507;
    public static final int material_button_corners_large = 2131166508;
    public static final int material_button_height = 2131166509;
    public static final int material_card_corner_radius = 2131166510;
    public static final int material_card_elevation = 2131166511;
    public static final int material_card_elevation_1 = 2131166512;
    public static final int material_card_height = 2131166513;
    public static final int material_card_outer_margin = 2131166514;
    public static final int material_clock_display_padding = 2131166515;
    public static final int material_clock_face_margin_top = 2131166516;
    public static final int material_clock_hand_center_dot_radius = 2131166517;
    public static final int material_clock_hand_padding = 2131166518;
    public static final int material_clock_hand_stroke_width = 2131166519;
    public static final int material_clock_number_text_padding = 2131166520;
    public static final int material_clock_number_text_size = 2131166521;
    public static final int material_clock_period_toggle_height = 2131166522;
    public static final int material_clock_period_toggle_margin_left = 2131166523;
    public static final int material_clock_period_toggle_width = 2131166524;
    public static final int material_clock_size = 2131166525;
    public static final int material_cursor_inset_bottom = 2131166526;
    public static final int material_cursor_inset_top = 2131166527;
    public static final int material_cursor_width = 2131166528;
    public static final int material_divider_thickness = 2131166529;
    public static final int material_elevation_card = 2131166530;
    public static final int material_emphasis_disabled = 2131166531;
    public static final int material_emphasis_disabled_background = 2131166532;
    public static final int material_emphasis_high_type = 2131166533;
    public static final int material_emphasis_medium = 2131166534;
    public static final int material_fab_margin = 2131166535;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166536;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131166537;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166538;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131166539;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131166540;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131166541;
    public static final int material_helper_text_default_padding_top = 2131166542;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131166543;
    public static final int material_helper_text_font_1_3_padding_top = 2131166544;
    public static final int material_input_text_to_prefix_suffix_padding = 2131166545;
    /**
     * material_text_size_dp (2131166546) and material_text_size_sp (2131166547) are separate
     * fields, ordered by 'd' before 's'. Their units appear only in the names; each value is a
     * single int.
     */
    public static final int material_text_size_dp = 2131166546;
    public static final int material_text_size_sp = 2131166547;
    public static final int material_text_view_test_line_height = 2131166548;
    public static final int material_text_view_test_line_height_override = 2131166549;
    public static final int material_textinput_default_width = 2131166550;
    public static final int material_textinput_max_width = 2131166551;
    public static final int material_textinput_min_width = 2131166552;
    public static final int material_time_picker_minimum_screen_height = 2131166553;
    public static final int material_time_picker_minimum_screen_width = 2131166554;
    /**
     * At 2131166555. media_like_button_width follows at 2131166558, so 2131166556 and 2131166557
     * belong to no field here.
     */
    public static final int material_timepicker_dialog_buttons_margin_top = 2131166555;
    public static final int media_like_button_width = 2131166558;
    public static final int media_strip_width = 2131166559;
    public static final int media_tab_text_label = 2131166560;
    public static final int medicine_permission_image_width = 2131166561;
    public static final int menuicon = 2131166562;
    public static final int milestone_dropdown_height = 2131166563;
    public static final int milestone_dropdown_width = 2131166564;
    public static final int milestone_placeholder_height = 2131166565;
    public static final int milestone_placeholder_width = 2131166566;
    /**
     * The "mtrl_" run spans 2131166567 to mtrl_transition_shared_axis_slide_distance at
     * 2131166760. It follows milestone_placeholder_width (2131166566) because "mi" sorts before
     * "mt".
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166567;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166568;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166569;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166570;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166571;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166572;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166573;
    public static final int mtrl_badge_radius = 2131166574;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166575;
    public static final int mtrl_badge_text_size = 2131166576;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166577;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166578;
    public static final int mtrl_badge_with_text_radius = 2131166579;
    /**
     * fabOffsetEndMode (2131166580) comes before fab_bottom_margin (2131166581) because 'O' (0x4F)
     * sorts below '_'. A capital letter after a shared prefix always moves a name ahead of the
     * underscore forms.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166580;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166581;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166582;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166583;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166584;
    public static final int mtrl_bottomappbar_height = 2131166585;
    public static final int mtrl_btn_corner_radius = 2131166586;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166587;
    public static final int mtrl_btn_disabled_elevation = 2131166588;
    public static final int mtrl_btn_disabled_z = 2131166589;
    public static final int mtrl_btn_elevation = 2131166590;
    public static final int mtrl_btn_focused_z = 2131166591;
    public static final int mtrl_btn_hovered_z = 2131166592;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166593;
    public static final int mtrl_btn_icon_padding = 2131166594;
    public static final int mtrl_btn_inset = 2131166595;
    public static final int mtrl_btn_letter_spacing = 2131166596;
    public static final int mtrl_btn_max_width = 2131166597;
    public static final int mtrl_btn_padding_bottom = 2131166598;
    public static final int mtrl_btn_padding_left = 2131166599;
    public static final int mtrl_btn_padding_right = 2131166600;
    public static final int mtrl_btn_padding_top = 2131166601;
    public static final int mtrl_btn_pressed_z = 2131166602;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166603;
    public static final int mtrl_btn_stroke_size = 2131166604;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166605;
    public static final int mtrl_btn_text_btn_padding_left = 2131166606;
    public static final int mtrl_btn_text_btn_padding_right = 2131166607;
    public static final int mtrl_btn_text_size = 2131166608;
    public static final int mtrl_btn_z = 2131166609;
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166610;
    public static final int mtrl_calendar_action_height = 2131166611;
    public static final int mtrl_calendar_action_padding = 2131166612;
    public static final int mtrl_calendar_bottom_padding = 2131166613;
    public static final int mtrl_calendar_content_padding = 2131166614;
    public static final int mtrl_calendar_day_corner = 2131166615;
    public static final int mtrl_calendar_day_height = 2131166616;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166617;
    public static final int mtrl_calendar_day_today_stroke = 2131166618;
    public static final int mtrl_calendar_day_vertical_padding = 2131166619;
    public static final int mtrl_calendar_day_width = 2131166620;
    public static final int mtrl_calendar_days_of_week_height = 2131166621;
    public static final int mtrl_calendar_dialog_background_inset = 2131166622;
    public static final int mtrl_calendar_header_content_padding = 2131166623;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166624;
    public static final int mtrl_calendar_header_divider_thickness = 2131166625;
    public static final int mtrl_calendar_header_height = 2131166626;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166627;
    public static final int mtrl_calendar_header_selection_line_height = 2131166628;
    public static final int mtrl_calendar_header_text_padding = 2131166629;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166630;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166631;
    public static final int mtrl_calendar_landscape_header_width = 2131166632;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166633;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166634;
    public static final int mtrl_calendar_month_vertical_padding = 2131166635;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166636;
    public static final int mtrl_calendar_navigation_height = 2131166637;
    public static final int mtrl_calendar_navigation_top_padding = 2131166638;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166639;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166640;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166641;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166642;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166643;
    public static final int mtrl_calendar_text_input_padding_top = 2131166644;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166645;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166646;
    public static final int mtrl_calendar_year_corner = 2131166647;
    public static final int mtrl_calendar_year_height = 2131166648;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166649;
    public static final int mtrl_calendar_year_vertical_padding = 2131166650;
    public static final int mtrl_calendar_year_width = 2131166651;
    public static final int mtrl_card_checked_icon_margin = 2131166652;
    public static final int mtrl_card_checked_icon_size = 2131166653;
    public static final int mtrl_card_corner_radius = 2131166654;
    public static final int mtrl_card_dragged_z = 2131166655;
    public static final int mtrl_card_elevation = 2131166656;
    public static final int mtrl_card_spacing = 2131166657;
    public static final int mtrl_chip_pressed_translation_z = 2131166658;
    public static final int mtrl_chip_text_size = 2131166659;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166660;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166661;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166662;
    public static final int mtrl_extended_fab_bottom_padding = 2131166663;
    public static final int mtrl_extended_fab_corner_radius = 2131166664;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166665;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166666;
    public static final int mtrl_extended_fab_elevation = 2131166667;
    public static final int mtrl_extended_fab_end_padding = 2131166668;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166669;
    public static final int mtrl_extended_fab_icon_size = 2131166670;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166671;
    public static final int mtrl_extended_fab_min_height = 2131166672;
    public static final int mtrl_extended_fab_min_width = 2131166673;
    public static final int mtrl_extended_fab_start_padding = 2131166674;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166675;
    public static final int mtrl_extended_fab_top_padding = 2131166676;
    public static final int mtrl_extended_fab_translation_z_base = 2131166677;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166678;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166679;
    public static final int mtrl_fab_elevation = 2131166680;
    public static final int mtrl_fab_min_touch_target = 2131166681;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166682;
    public static final int mtrl_fab_translation_z_pressed = 2131166683;
    public static final int mtrl_high_ripple_default_alpha = 2131166684;
    public static final int mtrl_high_ripple_focused_alpha = 2131166685;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166686;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166687;
    public static final int mtrl_large_touch_target = 2131166688;
    public static final int mtrl_low_ripple_default_alpha = 2131166689;
    public static final int mtrl_low_ripple_focused_alpha = 2131166690;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166691;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166692;
    public static final int mtrl_min_touch_target_size = 2131166693;
    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166694;
    public static final int mtrl_navigation_bar_item_default_margin = 2131166695;
    public static final int mtrl_navigation_elevation = 2131166696;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166697;
    public static final int mtrl_navigation_item_icon_padding = 2131166698;
    public static final int mtrl_navigation_item_icon_size = 2131166699;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166700;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166701;
    public static final int mtrl_navigation_rail_active_text_size = 2131166702;
    public static final int mtrl_navigation_rail_compact_width = 2131166703;
    public static final int mtrl_navigation_rail_default_width = 2131166704;
    public static final int mtrl_navigation_rail_elevation = 2131166705;
    public static final int mtrl_navigation_rail_icon_margin = 2131166706;
    public static final int mtrl_navigation_rail_icon_size = 2131166707;
    public static final int mtrl_navigation_rail_margin = 2131166708;
    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166709;
    public static final int mtrl_navigation_rail_text_size = 2131166710;
    public static final int mtrl_progress_circular_inset = 2131166711;
    public static final int mtrl_progress_circular_inset_extra_small = 2131166712;
    public static final int mtrl_progress_circular_inset_medium = 2131166713;
    public static final int mtrl_progress_circular_inset_small = 2131166714;
    public static final int mtrl_progress_circular_radius = 2131166715;
    public static final int mtrl_progress_circular_size = 2131166716;
    public static final int mtrl_progress_circular_size_extra_small = 2131166717;
    public static final int mtrl_progress_circular_size_medium = 2131166718;
    public static final int mtrl_progress_circular_size_small = 2131166719;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166720;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131166721;
    public static final int mtrl_progress_circular_track_thickness_small = 2131166722;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166723;
    public static final int mtrl_progress_track_thickness = 2131166724;
    public static final int mtrl_shape_corner_size_large_component = 2131166725;
    public static final int mtrl_shape_corner_size_medium_component = 2131166726;
    public static final int mtrl_shape_corner_size_small_component = 2131166727;
    public static final int mtrl_slider_halo_radius = 2131166728;
    public static final int mtrl_slider_label_padding = 2131166729;
    public static final int mtrl_slider_label_radius = 2131166730;
    public static final int mtrl_slider_label_square_side = 2131166731;
    public static final int mtrl_slider_thumb_elevation = 2131166732;
    public static final int mtrl_slider_thumb_radius = 2131166733;
    public static final int mtrl_slider_track_height = 2131166734;
    public static final int mtrl_slider_track_side_padding = 2131166735;
    public static final int mtrl_slider_track_top = 2131166736;
    public static final int mtrl_slider_widget_height = 2131166737;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166738;
    public static final int mtrl_snackbar_background_corner_radius = 2131166739;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166740;
    public static final int mtrl_snackbar_margin = 2131166741;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131166742;
    public static final int mtrl_snackbar_padding_horizontal = 2131166743;
    public static final int mtrl_switch_thumb_elevation = 2131166744;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166745;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166746;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166747;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166748;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166749;
    public static final int mtrl_textinput_counter_margin_start = 2131166750;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166751;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166752;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166753;
    public static final int mtrl_toolbar_default_height = 2131166754;
    public static final int mtrl_tooltip_arrowSize = 2131166755;
    public static final int mtrl_tooltip_cornerSize = 2131166756;
    public static final int mtrl_tooltip_minHeight = 2131166757;
    public static final int mtrl_tooltip_minWidth = 2131166758;
    public static final int mtrl_tooltip_padding = 2131166759;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166760;
    public static final int nav_header_height = 2131166761;
    public static final int nav_header_height_new = 2131166762;
    public static final int nav_header_vertical_spacing = 2131166763;
    public static final int nav_img_width = 2131166764;
    public static final int nav_img_width_v2 = 2131166765;
    public static final int new_tracker_widget_default_height = 2131166766;
    public static final int new_tracker_widget_default_width = 2131166767;
    public static final int new_tracker_widget_snippet_image = 2131166768;
    /**
     * Like zero_padding, the name suggests nothing, but the value is the identifier 2131166769.
     * Every value in the class is at least 2131165184, so none of them is zero.
     */
    public static final int no_space = 2131166769;
    public static final int notification_action_icon_size = 2131166770;
    public static final int notification_action_text_size = 2131166771;
    public static final int notification_big_circle_margin = 2131166772;
    public static final int notification_content_margin_start = 2131166773;
    public static final int notification_large_icon_height = 2131166774;
    public static final int notification_large_icon_width = 2131166775;
    public static final int notification_main_column_padding_top = 2131166776;
    public static final int notification_media_narrow_margin = 2131166777;
    public static final int notification_right_icon_size = 2131166778;
    public static final int notification_right_side_padding_top = 2131166779;
    public static final int notification_small_icon_background_padding = 2131166780;
    public static final int notification_small_icon_size_as_large = 2131166781;
    public static final int notification_subtext_size = 2131166782;
    public static final int notification_top_pad = 2131166783;
    public static final int notification_top_pad_large_text = 2131166784;
    public static final int offset = 2131166785;
    public static final int on_boarding_btn_kids_text = 2131166786;
    public static final int on_boarding_card_margin_side = 2131166787;
    public static final int on_boarding_card_margin_top = 2131166788;
    public static final int onboarding_exp_image_height = 2131166789;
    public static final int onboarding_exp_image_width = 2131166790;
    public static final int onboarding_image_height = 2131166791;
    public static final int onboarding_image_width = 2131166792;
    public static final int onboarding_offset = 2131166793;
    /**
     * The lowercase form sits here at 2131166794, far from Otp_placeholder_height at the top
     * (2131165184), because capital 'O' sorts below every underscore and lowercase letter. After
     * this field, 2131166795 to 2131166799 are unused.
     */
    public static final int otp_field_height = 2131166794;
    /**
     * At 2131166800, after five unused numbers. The bare padding precedes padding_12dp,
     * padding_16dp, padding_4dp and padding_8dp (2131166801 to 2131166804), again in text order
     * rather than numeric order.
     */
    public static final int padding = 2131166800;
    public static final int padding_12dp = 2131166801;
    public static final int padding_16dp = 2131166802;
    public static final int padding_4dp = 2131166803;
    public static final int padding_8dp = 2131166804;
    /**
     * pageMargin (2131166805), pageMarginAndOffset (2131166806) and page_indicator_margin_top
     * (2131166807) follow character order: the shorter name comes first, and 'A' is below '_'.
     */
    public static final int pageMargin = 2131166805;
    public static final int pageMarginAndOffset = 2131166806;
    public static final int page_indicator_margin_top = 2131166807;
    public static final int page_indicator_piv_radius = 2131166808;
    public static final int phone_code_bottom_sheet_close_btn_height = 2131166809;
    public static final int phone_code_bottom_sheet_close_btn_width = 2131166810;
    public static final int phone_code_bottom_sheet_handle_height = 2131166811;
    public static final int phone_code_bottom_sheet_search_field_height = 2131166812;
    public static final int phone_code_bottom_sheet_search_icon_height = 2131166813;
    public static final int phone_code_bottom_sheet_search_icon_width = 2131166814;
    /**
     * The privario_ entries continue the count at 2131166815 to 2131166817 even though "pr" sorts
     * after "po". The points_ names that follow resume at 2131166818, so value order and name
     * order part ways here.
     */
    public static final int privario_access_permission_image_width = 2131166815;
    public static final int privario_share_button_height = 2131166816;
    public static final int privario_share_button_width = 2131166817;
    public static final int points_selected_height = 2131166818;
    public static final int points_unselected_height = 2131166819;
    public static final int poll_height = 2131166820;
    public static final int poll_image_option_width = 2131166821;
    public static final int poll_option_width = 2131166822;
    public static final int poll_progress_inner_circular_radius = 2131166823;
    public static final int poll_progress_inner_height = 2131166824;
    public static final int poll_progress_outer_circular_radius = 2131166825;
    public static final int poll_progress_outer_height = 2131166826;
    public static final int poll_small_image_option_height = 2131166827;
    public static final int poll_small_image_option_width = 2131166828;
    public static final int preview_cross = 2131166829;
    public static final int product_article_image_size = 2131166830;
    /**
     * At 2131166831. product_recycler_top_margin_from_spinner follows at 2131166835, leaving
     * 2131166832 to 2131166834 unused.
     */
    public static final int product_card_width = 2131166831;
    public static final int product_recycler_top_margin_from_spinner = 2131166835;
    public static final int product_review_like_count_width = 2131166836;
    public static final int product_spinner_layout_height = 2131166837;
    /**
     * At 2131166840. The numbers 2131166838 and 2131166839 between product_spinner_layout_height
     * and this field are unused.
     */
    public static final int product_vp_tab_radius = 2131166840;
    public static final int profile_follow_text_height = 2131166841;
    public static final int profile_follow_text_min_width = 2131166842;
    public static final int profile_form_add_image_container_height = 2131166843;
    public static final int profile_form_add_image_frame_height = 2131166844;
    public static final int profile_form_add_image_frame_width = 2131166845;
    public static final int profile_icon_height = 2131166846;
    public static final int profile_icon_width = 2131166847;
    public static final int profile_image_padding = 2131166848;
    public static final int profile_image_width = 2131166849;
    public static final int profile_placeholder_height = 2131166850;
    public static final int profile_placeholder_width = 2131166851;
    public static final int profile_progress_icon_height = 2131166852;
    public static final int profile_progress_icon_width = 2131166853;
    public static final int profile_progress_object_width = 2131166854;
    /**
     * At 2131166855. progress_bar_inside_button is 2131166857, so 2131166856 is unused.
     */
    public static final int profile_user_avatar_dimen = 2131166855;
    public static final int progress_bar_inside_button = 2131166857;
    public static final int question_image_preview_container = 2131166858;
    public static final int question_image_preview_small = 2131166859;
    public static final int reacted_list_follow_btn_height = 2131166860;
    public static final int reacted_list_follow_btn_width = 2131166861;
    public static final int reacted_list_reaction_image = 2131166862;
    public static final int reacted_list_screen_follow_btn_width = 2131166863;
    public static final int reacted_list_user_image = 2131166864;
    public static final int reaction_emoji_floating_name_bg_radius = 2131166865;
    public static final int reaction_emoji_size = 2131166866;
    public static final int reactions_horizontal_margin = 2131166867;
    public static final int reactions_item_margin = 2131166868;
    public static final int reactions_item_size = 2131166869;
    public static final int reactions_text_horizontal_padding = 2131166870;
    public static final int reactions_text_size = 2131166871;
    public static final int reactions_text_vertical_padding = 2131166872;
    public static final int recycler_view_height = 2131166873;
    public static final int reply_image_20dp = 2131166874;
    public static final int reward_title_min_height = 2131166875;
    /**
     * Blank final; the static block assigns 2131166876, between reward_title_min_height
     * (2131166875) and screen_left_right_space (2131166877). Because it is not a constant
     * variable, a switch statement elsewhere cannot use it as a case label.
     */
    public static final int ribbon_height;
    public static final int screen_left_right_space = 2131166877;
    public static final int screen_left_right_space_half = 2131166878;
    public static final int search_card_image_84dp = 2131166879;
    /**
     * At 2131166881. 2131166880 is unused, between search_card_image_84dp and this field.
     */
    public static final int secondary_icons_size = 2131166881;
    public static final int seekbar_height = 2131166882;
    /**
     * From here through sep_width_36dp, blank finals alternate with literal ones. sep_height
     * (2131166883), sep_top_margin (2131166885) and sep_width_36dp (2131166887) are set in the
     * static block, while sep_height_28dp (2131166884) and sep_width (2131166886) carry literals.
     * Only the literal ones get copied into callers when they compile.
     */
    public static final int sep_height;
    public static final int sep_height_28dp = 2131166884;
    /**
     * Blank final set to 2131166885 in the static block. It sits between sep_height_28dp and
     * sep_width because "sep_t" sorts after "sep_h" and before "sep_w".
     */
    public static final int sep_top_margin;
    public static final int sep_width = 2131166886;
    /**
     * Blank final; the static block assigns 2131166887. sep_width_36dp comes after sep_width
     * because the longer name extends the shorter one, and setting_min_height follows at
     * 2131166888.
     */
    public static final int sep_width_36dp;
    public static final int setting_min_height = 2131166888;
    public static final int share_padding = 2131166889;
    public static final int side_menu_card_width = 2131166890;
    public static final int similar_question_card_width = 2131166891;
    /**
     * At 2131166893. 2131166892 is unused. smallMargin, smallPadding and small_icon_size follow
     * each other because 'M' is below 'P', which is below '_'.
     */
    public static final int smallMargin = 2131166893;
    public static final int smallPadding = 2131166894;
    public static final int small_icon_size = 2131166895;
    public static final int small_space_between_text = 2131166896;
    public static final int smt_carousel_image_text_padding = 2131166897;
    public static final int smt_carousel_item_margin = 2131166898;
    public static final int smt_carousel_item_middle_margin = 2131166899;
    public static final int smt_carousel_item_text_margin = 2131166900;
    public static final int smt_carousel_left_right_arrow_padding = 2131166901;
    /**
     * Text order gives 10, 13, 15, 16, 2, 3, 30, 5, 6, 60, 7 for 2131166902 to 2131166912.
     * smt_dp_3 comes before smt_dp_30 because a name that is a prefix of another sorts first.
     */
    public static final int smt_dp_10 = 2131166902;
    public static final int smt_dp_13 = 2131166903;
    public static final int smt_dp_15 = 2131166904;
    public static final int smt_dp_16 = 2131166905;
    public static final int smt_dp_2 = 2131166906;
    public static final int smt_dp_3 = 2131166907;
    public static final int smt_dp_30 = 2131166908;
    public static final int smt_dp_5 = 2131166909;
    public static final int smt_dp_6 = 2131166910;
    public static final int smt_dp_60 = 2131166911;
    public static final int smt_dp_7 = 2131166912;
    public static final int smt_extra_small_icon_for_pn_hw = 2131166913;
    public static final int smt_large_icon_hw = 2131166914;
    public static final int smt_medium_icon_hw = 2131166915;
    public static final int smt_multi_image_padding_posts = 2131166916;
    public static final int smt_multi_image_padding_pres = 2131166917;
    public static final int smt_notification_collapsed_parent_view_left_and_right_padding = 2131166918;
    public static final int smt_notification_collapsed_parent_view_top_and_bottom_padding = 2131166919;
    public static final int smt_notification_custom_button_end_margin = 2131166920;
    public static final int smt_notification_custom_button_parent_vertical_margin = 2131166921;
    public static final int smt_notification_parent_view_padding = 2131166922;
    public static final int smt_notification_parent_view_small_padding = 2131166923;
    public static final int smt_notification_timer_left_margin = 2131166924;
    public static final int smt_notification_title_padding_for_subsup_script = 2131166925;
    public static final int smt_small_icon_hw = 2131166926;
    public static final int smt_sp_16 = 2131166927;
    public static final int social_img_avatar = 2131166928;
    public static final int space_40 = 2131166929;
    public static final int space_between_text = 2131166930;
    public static final int spinner_vertical_offset = 2131166931;
    public static final int standard_margin = 2131166932;
    public static final int standard_margin_16dp = 2131166933;
    public static final int standard_padding = 2131166934;
    public static final int sticker_comment = 2131166935;
    public static final int strip_width = 2131166936;
    public static final int stroke_size = 2131166937;
    public static final int sub_filter_min_width = 2131166938;
    public static final int subtitle_corner_radius = 2131166939;
    public static final int subtitle_outline_width = 2131166940;
    public static final int subtitle_shadow_offset = 2131166941;
    public static final int subtitle_shadow_radius = 2131166942;
    public static final int tab_badge_size = 2131166943;
    public static final int tab_icon_size = 2131166944;
    public static final int tab_label = 2131166945;
    public static final int tab_layout_height = 2131166946;
    public static final int tab_layout_margin_left = 2131166947;
    public static final int tab_margin_first = 2131166948;
    public static final int tab_margin_rigth = 2131166949;
    public static final int tab_max_width = 2131166950;
    public static final int tab_padding_bottom = 2131166951;
    public static final int tab_padding_side = 2131166952;
    public static final int tab_padding_top = 2131166953;
    public static final int tab_rounded_corner_var1 = 2131166954;
    public static final int test_dimen = 2131166955;
    public static final int test_mtrl_calendar_day_cornerSize = 2131166956;
    public static final int test_navigation_bar_active_item_max_width = 2131166957;
    public static final int test_navigation_bar_active_item_min_width = 2131166958;
    public static final int test_navigation_bar_active_text_size = 2131166959;
    public static final int test_navigation_bar_elevation = 2131166960;
    public static final int test_navigation_bar_height = 2131166961;
    public static final int test_navigation_bar_icon_size = 2131166962;
    public static final int test_navigation_bar_item_max_width = 2131166963;
    public static final int test_navigation_bar_item_min_width = 2131166964;
    public static final int test_navigation_bar_label_padding = 2131166965;
    public static final int test_navigation_bar_shadow_height = 2131166966;
    public static final int test_navigation_bar_text_size = 2131166967;
    /**
     * text_emoji_24, text_emoji_26 and text_emoji_default take 2131166968 to 2131166970. Digits
     * sort below letters, so the numbered forms come before "default".
     */
    public static final int text_emoji_24 = 2131166968;
    public static final int text_emoji_26 = 2131166969;
    public static final int text_emoji_default = 2131166970;
    public static final int text_extra_large = 2131166971;
    public static final int text_extra_large_26 = 2131166972;
    public static final int text_extra_small = 2131166973;
    public static final int text_large = 2131166974;
    public static final int text_medium = 2131166975;
    public static final int text_semi_large = 2131166976;
    public static final int text_semi_medium = 2131166977;
    public static final int text_small = 2131166978;
    public static final int text_small_12 = 2131166979;
    /**
     * At 2131166981. 2131166980 is unused, since text_small_12 is 2131166979.
     */
    public static final int time_margin_end = 2131166981;
    public static final int time_padding = 2131166982;
    public static final int time_padding_default = 2131166983;
    public static final int time_padding_end = 2131166984;
    /**
     * toolbarHeight_lollipop_56 (2131166985) and toolbarHeight_pre_lollipop_48 (2131166986) come
     * before toolbar_back_button_padding_left because 'H' sorts below '_'. The 56 and 48 appear
     * only in the names.
     */
    public static final int toolbarHeight_lollipop_56 = 2131166985;
    public static final int toolbarHeight_pre_lollipop_48 = 2131166986;
    public static final int toolbar_back_button_padding_left = 2131166987;
    public static final int toolbar_elevation_var1 = 2131166988;
    public static final int toolbar_elevation_var2 = 2131166989;
    public static final int toolbar_icon = 2131166990;
    public static final int toolbar_icon_size = 2131166991;
    public static final int toolbar_logo_padding_left = 2131166992;
    public static final int tools_horizontal_scroll_height = 2131166993;
    public static final int tools_img_dimen = 2131166994;
    public static final int tooltip_corner_radius = 2131166995;
    public static final int tooltip_horizontal_padding = 2131166996;
    public static final int tooltip_margin = 2131166997;
    public static final int tooltip_precise_anchor_extra_offset = 2131166998;
    public static final int tooltip_precise_anchor_threshold = 2131166999;
    public static final int tooltip_vertical_padding = 2131167000;
    public static final int tooltip_y_offset_non_touch = 2131167001;
    public static final int tooltip_y_offset_touch = 2131167002;
    public static final int top_padding_from_banner = 2131167003;
    public static final int topic_card_corner_radius = 2131167004;
    public static final int topic_detail_bottom_margin = 2131167005;
    public static final int topic_detail_img_dimen = 2131167006;
    public static final int topic_header_end_margin = 2131167007;
    public static final int topic_image_row_1 = 2131167008;
    public static final int topic_image_row_2 = 2131167009;
    public static final int topic_image_row_3 = 2131167010;
    public static final int topic_margin_bottom = 2131167011;
    public static final int tracker_baby_image_height = 2131167012;
    public static final int tracker_baby_image_width = 2131167013;
    public static final int tracker_content_tag_height = 2131167014;
    public static final int tracker_home_screen_widget_image = 2131167015;
    public static final int tracker_home_widgets_default_width = 2131167016;
    public static final int tracker_kid_property_image = 2131167017;
    public static final int tracker_product_editors_card_height = 2131167018;
    public static final int tracker_product_editors_card_width = 2131167019;
    public static final int tracker_product_subcategory_btn = 2131167020;
    public static final int tracker_product_subcategory_image = 2131167021;
    public static final int tracker_recipe_collection_card_width = 2131167022;
    public static final int tracker_recipe_of_the_day_small_card_width = 2131167023;
    /**
     * At 2131167024. The next field, txt_btn_height, is 2131167124, which leaves the 99 numbers
     * from 2131167025 to 2131167123 unused. This is the widest gap in the class.
     */
    public static final int tv_item_margin = 2131167024;
    /**
     * At 2131167124, after the 99-number gap. It follows tv_item_margin because 'v' sorts below
     * 'x'.
     */
    public static final int txt_btn_height = 2131167124;
    public static final int user_avatar_dimen = 2131167125;
    public static final int user_badge_padding = 2131167126;
    public static final int user_detail_card_margin = 2131167127;
    public static final int user_margin_bottom = 2131167128;
    public static final int user_name_margin_top_from_card = 2131167129;
    public static final int user_profile_margin_top = 2131167130;
    public static final int view_padding_var1 = 2131167131;
    public static final int view_sep_height = 2131167132;
    public static final int view_sep_height_var1 = 2131167133;
    public static final int viewpager_padding = 2131167134;
    public static final int viewpager_page_margin = 2131167135;
    public static final int viewpager_page_padding = 2131167136;
    /**
     * The "vip_" run covers 2131167137 to 2131167167 without gaps, followed by the "wheel_" names
     * from 2131167168.
     */
    public static final int vip_add_details_card = 2131167137;
    public static final int vip_badge_text_width = 2131167138;
    public static final int vip_btn_min_width = 2131167139;
    public static final int vip_campaign_detail_button_width = 2131167140;
    public static final int vip_credit_card_min_height = 2131167141;
    public static final int vip_edit_profile_img_size = 2131167142;
    public static final int vip_evoucher_reward_img_width = 2131167143;
    public static final int vip_fb_page_list_height = 2131167144;
    public static final int vip_header_height = 2131167145;
    public static final int vip_icon_img_width = 2131167146;
    public static final int vip_img_width = 2131167147;
    public static final int vip_notification_tab_icon_height = 2131167148;
    public static final int vip_poll_small_card_width = 2131167149;
    public static final int vip_screening_dialog_image_height = 2131167150;
    public static final int vip_screening_dialog_image_width = 2131167151;
    public static final int vip_section_header_height = 2131167152;
    public static final int vip_share_btn = 2131167153;
    public static final int vip_shimmer_view_for_desc = 2131167154;
    public static final int vip_shimmer_view_for_img = 2131167155;
    public static final int vip_shimmer_view_for_title = 2131167156;
    public static final int vip_social_icon_size = 2131167157;
    public static final int vip_social_img_width = 2131167158;
    public static final int vip_tab_corner_radius = 2131167159;
    public static final int vip_tab_height = 2131167160;
    public static final int vip_tab_indicator_height = 2131167161;
    public static final int vip_tiktok_blue_tick_img = 2131167162;
    public static final int vip_tiktok_dialog_btn_width = 2131167163;
    public static final int vip_title_drawable_height = 2131167164;
    public static final int vip_title_drawable_width = 2131167165;
    public static final int vip_view_elevation_12dp = 2131167166;
    public static final int vip_view_width = 2131167167;
    public static final int wheel_day_text_size = 2131167168;
    public static final int wheel_day_text_size_big = 2131167169;
    public static final int wheel_hand = 2131167170;
    public static final int wheel_margin_bottom = 2131167171;
    public static final int wheel_offset = 2131167172;
    public static final int wheel_readmore_margin = 2131167173;
    public static final int wheel_round_border = 2131167174;
    public static final int wheel_round_border_offset = 2131167175;
    public static final int wheel_round_border_plus_image = 2131167176;
    public static final int wheel_round_border_stroke = 2131167177;
    public static final int wheel_round_border_thin = 2131167178;
    public static final int wheel_round_image = 2131167179;
    public static final int wheel_snippet_text_size = 2131167180;
    public static final int wheel_space = 2131167181;
    /**
     * At 2131167182. zero_padding follows at 2131167184, so 2131167183 is unused.
     */
    public static final int wheel_spacing = 2131167182;
    /**
     * Highest value in the class, exactly 2000 above the lowest (2131165184). Java's int range
     * still allows 16,316,463 more values above it before Integer.MAX_VALUE.
     */
    public static final int zero_padding = 2131167184;

    static {
        // Runs once, during class initialization, which Java performs on the first read of any of
        // these nine fields. Reads of the literal-initialized fields do not trigger it, because
        // their numbers are already copied into the reading class. This assignment fills the slot
        // between activity_permission_image_width (2131166031) and activity_vertical_margin_12
        // (2131166033).
        activity_vertical_margin = 2131166032;
        // Fills 2131166048, between activity_vertical_margin_84 (2131166047) and ad_label_radius
        // (2131166049). Removing this line leaves the field unassigned, which Java rejects at
        // compile time.
        activity_vertical_margin_half = 2131166048;
        // Fills 2131166073, the slot between baby_size_view_pager_height and bottom_control_panel.
        // Assigning the same blank final a second time anywhere would also fail to compile.
        badge_width = 2131166073;
        // Fills 2131166084, between button_default_padding (2131166083) and card_corner_radius
        // (2131166085).
        card_adjustment = 2131166084;
        // Fills 2131166093, between card_outer_margin (2131166092) and card_padding_16dp
        // (2131166094).
        card_padding = 2131166093;
        // Fills 2131166876, between reward_title_min_height (2131166875) and
        // screen_left_right_space (2131166877).
        ribbon_height = 2131166876;
        // Fills 2131166883, between seekbar_height (2131166882) and sep_height_28dp (2131166884).
        sep_height = 2131166883;
        // Fills 2131166885, between sep_height_28dp and sep_width (2131166886).
        sep_top_margin = 2131166885;
        // Fills 2131166887, between sep_width and setting_min_height (2131166888). Each of the
        // nine assignments in this block takes a number that no literal field uses, so the values
        // stay unique.
        sep_width_36dp = 2131166887;
    }
}
