/*
 * Maps names to fixed int keys. Every member is a public static final int set from a hex literal,
 * and the class has no methods, no instance fields and no state that changes. Every value has the
 * same upper sixteen bits, 0x7f07, and a lower part that rises down the list from 0x0000 to
 * 0x07d0, so no two names share a key. Each field is a compile-time constant, so the Java compiler
 * copies the number into every class that reads it, and those classes keep the old number until
 * they are recompiled. In most runs the names follow plain character-code order, which is why
 * digits, uppercase letters and underscores land where they do rather than in numeric or
 * dictionary order.
 */
package app.dimens;

/**
 * Declared final, so no class can extend it. Because each field is a constant variable, reading
 * one from another class does not trigger this class's initialization: the number is already
 * compiled into the caller.
 */
public final class DimenResources {
  /**
   * Comes first because its name starts with uppercase 'O' (0x4F), which sorts below both '_'
   * (0x5F) and every lowercase letter. Its low part is 0x0000, so the value is 0x7f070000, which
   * is 2131165184 in decimal and the base that every later key counts up from.
   */
  public static final int Otp_placeholder_height = 0x7f070000;

  /**
   * One above the key before it: 0x7f070001 is 2131165185. In this opening stretch, a key's low
   * part equals its position in the list counting from zero, so the third name gets 0x0002.
   */
  public static final int Otp_progress_bar_height = 0x7f070001;

  /**
   * Shares the Otp_progress_bar_ stem with the name above. Height comes before width because 'h'
   * (0x68) is below 'w' (0x77), and the values 0x0001 and 0x0002 follow that same order.
   */
  public static final int Otp_progress_bar_width = 0x7f070002;

  /**
   * The 100 in the name is not the stored number: _100sdp holds 0x7f070003. It sorts before _10sdp
   * because at the fourth character '0' (0x30) is below 's' (0x73), so a three-digit name always
   * precedes the two-digit name that shares its first two digits.
   */
  public static final int _100sdp = 0x7f070003;

  /**
   * Follows _100sdp because 'd' (0x64) is below 's' (0x73) at the fifth character. It is the only
   * three-digit name here that ends in ssp, which makes the 10x block one key longer than the
   * blocks after it.
   */
  public static final int _100ssp = 0x7f070004;

  /**
   * _101sdp through _109sdp take 0x7f070005 through 0x7f07000d, one key per step. For the digit N
   * in _10Nsdp the low part here is N plus 4: for example, 9 plus 4 gives 0x0d.
   */
  public static final int _101sdp = 0x7f070005;

  public static final int _102sdp = 0x7f070006;

  public static final int _103sdp = 0x7f070007;

  public static final int _104sdp = 0x7f070008;

  /**
   * Low part 0x09 is nine above the base, or 2131165193. Every value in this run stays below
   * 0x7f070010, so the third hex digit from the right is still zero.
   */
  public static final int _105sdp = 0x7f070009;

  public static final int _106sdp = 0x7f07000a;

  public static final int _107sdp = 0x7f07000b;

  public static final int _108sdp = 0x7f07000c;

  /**
   * The last of the 10x three-digit names, at 0x7f07000d. The two-digit _10 pair comes next, not a
   * 110 name, because 's' (0x73) is above '9' (0x39) but '0' (0x30) at the third character keeps
   * "_10" ahead of "_11".
   */
  public static final int _109sdp = 0x7f07000d;

  /**
   * Lands after _109sdp, not before _100sdp: against _109sdp, its fourth character 's' (0x73) is
   * above '9' (0x39). Its key 0x7f07000e, low part 14, equals 2131165198.
   */
  public static final int _10sdp = 0x7f07000e;

  /**
   * Takes 0x7f07000f, base plus 15. The sdp and ssp names for the same number sit side by side
   * because no name in the list starts with _10s followed by a letter between 'd' and 's'.
   */
  public static final int _10ssp = 0x7f07000f;

  /**
   * Follows _10ssp because at the third character '1' (0x31) is above '0' (0x30). From here each
   * tens block holds ten three-digit names plus one sdp/ssp pair, twelve keys in all, starting
   * here at 0x10.
   */
  public static final int _110sdp = 0x7f070010;

  public static final int _111sdp = 0x7f070011;

  public static final int _112sdp = 0x7f070012;

  public static final int _113sdp = 0x7f070013;

  public static final int _114sdp = 0x7f070014;

  /**
   * 0x7f070015 has low part 21, so its decimal value is 2131165205. It is the sixth key of the 11x
   * block: 0x10 plus 5.
   */
  public static final int _115sdp = 0x7f070015;

  public static final int _116sdp = 0x7f070016;

  public static final int _117sdp = 0x7f070017;

  public static final int _118sdp = 0x7f070018;

  public static final int _119sdp = 0x7f070019;

  /**
   * Again trails the three-digit names that share its first two digits, at 0x7f07001a: the 11x
   * block start 0x10 plus the ten three-digit names. _11ssp takes the next key, 0x1b.
   */
  public static final int _11sdp = 0x7f07001a;

  public static final int _11ssp = 0x7f07001b;

  /**
   * 0x7f07001c is exactly twelve above _110sdp's 0x10. That matches the block rule: ten names _110
   * to _119, then _11sdp and _11ssp.
   */
  public static final int _120sdp = 0x7f07001c;

  public static final int _121sdp = 0x7f07001d;

  public static final int _122sdp = 0x7f07001e;

  public static final int _123sdp = 0x7f07001f;

  /**
   * The low byte moves from 0x1f to 0x20 here. Only the second hex digit changes, and the shared
   * upper half 0x7f07 stays the same.
   */
  public static final int _124sdp = 0x7f070020;

  public static final int _125sdp = 0x7f070021;

  public static final int _126sdp = 0x7f070022;

  public static final int _127sdp = 0x7f070023;

  public static final int _128sdp = 0x7f070024;

  public static final int _129sdp = 0x7f070025;

  /**
   * In the 12x block, which starts at 0x1c and holds ten three-digit names first, _12sdp is the
   * eleventh entry: 0x1c + 10 = 0x26, which is the literal here.
   */
  public static final int _12sdp = 0x7f070026;

  /**
   * Closes the 12x block at 0x27. The next block, 13x, therefore starts at 0x28, twelve past 0x1c.
   */
  public static final int _12ssp = 0x7f070027;

  /**
   * 0x7f070028 is 0x1c + 12, which confirms the twelve-key stride from one tens block to the next
   * holds here as well.
   */
  public static final int _130sdp = 0x7f070028;

  public static final int _131sdp = 0x7f070029;

  public static final int _132sdp = 0x7f07002a;

  public static final int _133sdp = 0x7f07002b;

  public static final int _134sdp = 0x7f07002c;

  public static final int _135sdp = 0x7f07002d;

  public static final int _136sdp = 0x7f07002e;

  public static final int _137sdp = 0x7f07002f;

  public static final int _138sdp = 0x7f070030;

  public static final int _139sdp = 0x7f070031;

  /**
   * 0x7f070032 has low part 50, so it equals 2131165234. It is 0x28 plus ten, the same position
   * inside its block as _12sdp has inside the one before.
   */
  public static final int _13sdp = 0x7f070032;

  public static final int _13ssp = 0x7f070033;

  /**
   * The 14x block starts at 0x34, twelve above 0x28. Block starts run 0x10, 0x1c, 0x28, 0x34 and
   * on, each 12 more than the last.
   */
  public static final int _140sdp = 0x7f070034;

  public static final int _141sdp = 0x7f070035;

  public static final int _142sdp = 0x7f070036;

  public static final int _143sdp = 0x7f070037;

  public static final int _144sdp = 0x7f070038;

  public static final int _145sdp = 0x7f070039;

  public static final int _146sdp = 0x7f07003a;

  public static final int _147sdp = 0x7f07003b;

  public static final int _148sdp = 0x7f07003c;

  public static final int _149sdp = 0x7f07003d;

  /**
   * _14sdp is 0x34 + 10 = 0x3e, and _14ssp follows at 0x3f. The block therefore closes just before
   * the low part reaches 0x40.
   */
  public static final int _14sdp = 0x7f07003e;

  public static final int _14ssp = 0x7f07003f;

  /**
   * Starts the 15x block at 0x40, which is 64 above the base, or 2131165248.
   */
  public static final int _150sdp = 0x7f070040;

  public static final int _151sdp = 0x7f070041;

  public static final int _152sdp = 0x7f070042;

  public static final int _153sdp = 0x7f070043;

  public static final int _154sdp = 0x7f070044;

  public static final int _155sdp = 0x7f070045;

  public static final int _156sdp = 0x7f070046;

  public static final int _157sdp = 0x7f070047;

  public static final int _158sdp = 0x7f070048;

  public static final int _159sdp = 0x7f070049;

  /**
   * Computed from the block rule, 0x40 + 10 = 0x4a, which matches the literal. _15ssp takes 0x4b.
   */
  public static final int _15sdp = 0x7f07004a;

  public static final int _15ssp = 0x7f07004b;

  /**
   * The 16x block begins at 0x4c, twelve past the 15x block's 0x40.
   */
  public static final int _160sdp = 0x7f07004c;

  public static final int _161sdp = 0x7f07004d;

  public static final int _162sdp = 0x7f07004e;

  public static final int _163sdp = 0x7f07004f;

  public static final int _164sdp = 0x7f070050;

  public static final int _165sdp = 0x7f070051;

  public static final int _166sdp = 0x7f070052;

  public static final int _167sdp = 0x7f070053;

  public static final int _168sdp = 0x7f070054;

  public static final int _169sdp = 0x7f070055;

  /**
   * 0x4c + 10 gives 0x56 for _16sdp, and _16ssp takes 0x57, ending the block at 0x57.
   */
  public static final int _16sdp = 0x7f070056;

  public static final int _16ssp = 0x7f070057;

  /**
   * The 17x block starts at 0x58. The stride is unchanged because every tens block from 11x to 19x
   * has the same twelve names.
   */
  public static final int _170sdp = 0x7f070058;

  public static final int _171sdp = 0x7f070059;

  public static final int _172sdp = 0x7f07005a;

  public static final int _173sdp = 0x7f07005b;

  public static final int _174sdp = 0x7f07005c;

  public static final int _175sdp = 0x7f07005d;

  public static final int _176sdp = 0x7f07005e;

  public static final int _177sdp = 0x7f07005f;

  public static final int _178sdp = 0x7f070060;

  public static final int _179sdp = 0x7f070061;

  /**
   * Eleventh key of the 17x block: 0x58 + 10 = 0x62.
   */
  public static final int _17sdp = 0x7f070062;

  public static final int _17ssp = 0x7f070063;

  /**
   * Low part 0x64 is 100, so this key is 2131165284. That is a plain coincidence of counting,
   * unrelated to the 180 in the name.
   */
  public static final int _180sdp = 0x7f070064;

  public static final int _181sdp = 0x7f070065;

  public static final int _182sdp = 0x7f070066;

  public static final int _183sdp = 0x7f070067;

  public static final int _184sdp = 0x7f070068;

  public static final int _185sdp = 0x7f070069;

  public static final int _186sdp = 0x7f07006a;

  public static final int _187sdp = 0x7f07006b;

  public static final int _188sdp = 0x7f07006c;

  public static final int _189sdp = 0x7f07006d;

  /**
   * 0x64 + 10 = 0x6e for _18sdp. The block ends with _18ssp at 0x6f.
   */
  public static final int _18sdp = 0x7f07006e;

  public static final int _18ssp = 0x7f07006f;

  /**
   * The last full 1xx block starts at 0x70 and spans 0x70 to 0x7b.
   */
  public static final int _190sdp = 0x7f070070;

  public static final int _191sdp = 0x7f070071;

  public static final int _192sdp = 0x7f070072;

  public static final int _193sdp = 0x7f070073;

  public static final int _194sdp = 0x7f070074;

  public static final int _195sdp = 0x7f070075;

  public static final int _196sdp = 0x7f070076;

  public static final int _197sdp = 0x7f070077;

  public static final int _198sdp = 0x7f070078;

  public static final int _199sdp = 0x7f070079;

  /**
   * 0x70 + 10 = 0x7a for _19sdp, and _19ssp is 0x7b.
   */
  public static final int _19sdp = 0x7f07007a;

  public static final int _19ssp = 0x7f07007b;

  /**
   * _1sdp sorts after _19ssp because at the third character 's' (0x73) is above '9' (0x39). It
   * takes 0x7c, or 124, which is where the single-digit name falls once every name starting with
   * "_1" and a digit has been placed.
   */
  public static final int _1sdp = 0x7f07007c;

  /**
   * Closes every name that begins with "_1" at 0x7d. The 2xx names start on the next key.
   */
  public static final int _1ssp = 0x7f07007d;

  /**
   * Follows _1ssp because '2' (0x32) is above '1' (0x31). It takes 0x7e, or 126. The 20x block has
   * no three-digit ssp name, so it spans twelve keys, unlike the thirteen in the 10x block.
   */
  public static final int _200sdp = 0x7f07007e;

  /**
   * 0x7f07007f is followed by 0x7f070080. Setting the top bit of the low byte does not make the
   * int negative, because the sign bit sits in the top byte, which stays 0x7f.
   */
  public static final int _201sdp = 0x7f07007f;

  public static final int _202sdp = 0x7f070080;

  public static final int _203sdp = 0x7f070081;

  public static final int _204sdp = 0x7f070082;

  public static final int _205sdp = 0x7f070083;

  public static final int _206sdp = 0x7f070084;

  public static final int _207sdp = 0x7f070085;

  public static final int _208sdp = 0x7f070086;

  public static final int _209sdp = 0x7f070087;

  /**
   * 0x7e + 10 = 0x88, so the 20x block has the same layout as the 11x to 19x blocks: ten
   * three-digit names, then the pair.
   */
  public static final int _20sdp = 0x7f070088;

  /**
   * _20ssp at 0x89 ends the 20x block. _210sdp then starts the 21x block at 0x8a.
   */
  public static final int _20ssp = 0x7f070089;

  public static final int _210sdp = 0x7f07008a;

  public static final int _211sdp = 0x7f07008b;

  public static final int _212sdp = 0x7f07008c;

  public static final int _213sdp = 0x7f07008d;

  public static final int _214sdp = 0x7f07008e;

  public static final int _215sdp = 0x7f07008f;

  public static final int _216sdp = 0x7f070090;

  public static final int _217sdp = 0x7f070091;

  public static final int _218sdp = 0x7f070092;

  public static final int _219sdp = 0x7f070093;

  /**
   * 0x8a + 10 = 0x94. The twelve-key layout repeats through the 2xx names without change.
   */
  public static final int _21sdp = 0x7f070094;

  public static final int _21ssp = 0x7f070095;

  public static final int _220sdp = 0x7f070096;

  public static final int _221sdp = 0x7f070097;

  public static final int _222sdp = 0x7f070098;

  public static final int _223sdp = 0x7f070099;

  public static final int _224sdp = 0x7f07009a;

  public static final int _225sdp = 0x7f07009b;

  public static final int _226sdp = 0x7f07009c;

  public static final int _227sdp = 0x7f07009d;

  public static final int _228sdp = 0x7f07009e;

  public static final int _229sdp = 0x7f07009f;

  /**
   * The 22x block starts at 0x96, so _22sdp is 0x96 + 10 = 0xa0.
   */
  public static final int _22sdp = 0x7f0700a0;

  public static final int _22ssp = 0x7f0700a1;

  public static final int _230sdp = 0x7f0700a2;

  public static final int _231sdp = 0x7f0700a3;

  public static final int _232sdp = 0x7f0700a4;

  public static final int _233sdp = 0x7f0700a5;

  public static final int _234sdp = 0x7f0700a6;

  public static final int _235sdp = 0x7f0700a7;

  public static final int _236sdp = 0x7f0700a8;

  public static final int _237sdp = 0x7f0700a9;

  public static final int _238sdp = 0x7f0700aa;

  public static final int _239sdp = 0x7f0700ab;

  /**
   * Inside the 23x block, which starts at 0xa2, this name sits ten keys in, at 0xac.
   */
  public static final int _23sdp = 0x7f0700ac;

  public static final int _23ssp = 0x7f0700ad;

  public static final int _240sdp = 0x7f0700ae;

  public static final int _241sdp = 0x7f0700af;

  public static final int _242sdp = 0x7f0700b0;

  public static final int _243sdp = 0x7f0700b1;

  public static final int _244sdp = 0x7f0700b2;

  public static final int _245sdp = 0x7f0700b3;

  public static final int _246sdp = 0x7f0700b4;

  public static final int _247sdp = 0x7f0700b5;

  public static final int _248sdp = 0x7f0700b6;

  public static final int _249sdp = 0x7f0700b7;

  /**
   * The 24x block starts at 0xae, and its sdp name is 0xae + 10 = 0xb8.
   */
  public static final int _24sdp = 0x7f0700b8;

  public static final int _24ssp = 0x7f0700b9;

  public static final int _250sdp = 0x7f0700ba;

  public static final int _251sdp = 0x7f0700bb;

  public static final int _252sdp = 0x7f0700bc;

  public static final int _253sdp = 0x7f0700bd;

  public static final int _254sdp = 0x7f0700be;

  public static final int _255sdp = 0x7f0700bf;

  public static final int _256sdp = 0x7f0700c0;

  public static final int _257sdp = 0x7f0700c1;

  public static final int _258sdp = 0x7f0700c2;

  public static final int _259sdp = 0x7f0700c3;

  /**
   * 0x7f0700c4 has low part 196, giving 2131165380, and it is 0xba + 10 within the 25x block.
   */
  public static final int _25sdp = 0x7f0700c4;

  public static final int _25ssp = 0x7f0700c5;

  public static final int _260sdp = 0x7f0700c6;

  public static final int _261sdp = 0x7f0700c7;

  public static final int _262sdp = 0x7f0700c8;

  public static final int _263sdp = 0x7f0700c9;

  public static final int _264sdp = 0x7f0700ca;

  public static final int _265sdp = 0x7f0700cb;

  public static final int _266sdp = 0x7f0700cc;

  public static final int _267sdp = 0x7f0700cd;

  public static final int _268sdp = 0x7f0700ce;

  public static final int _269sdp = 0x7f0700cf;

  /**
   * The 26x block starts at 0xc6, so this two-digit name takes 0xd0.
   */
  public static final int _26sdp = 0x7f0700d0;

  public static final int _26ssp = 0x7f0700d1;

  public static final int _270sdp = 0x7f0700d2;

  public static final int _271sdp = 0x7f0700d3;

  public static final int _272sdp = 0x7f0700d4;

  public static final int _273sdp = 0x7f0700d5;

  public static final int _274sdp = 0x7f0700d6;

  public static final int _275sdp = 0x7f0700d7;

  public static final int _276sdp = 0x7f0700d8;

  public static final int _277sdp = 0x7f0700d9;

  public static final int _278sdp = 0x7f0700da;

  public static final int _279sdp = 0x7f0700db;

  /**
   * The 27x block starts at 0xd2, so this name is 0xd2 + 10 = 0xdc.
   */
  public static final int _27sdp = 0x7f0700dc;

  public static final int _27ssp = 0x7f0700dd;

  public static final int _280sdp = 0x7f0700de;

  public static final int _281sdp = 0x7f0700df;

  public static final int _282sdp = 0x7f0700e0;

  public static final int _283sdp = 0x7f0700e1;

  public static final int _284sdp = 0x7f0700e2;

  public static final int _285sdp = 0x7f0700e3;

  public static final int _286sdp = 0x7f0700e4;

  public static final int _287sdp = 0x7f0700e5;

  public static final int _288sdp = 0x7f0700e6;

  public static final int _289sdp = 0x7f0700e7;

  /**
   * The 28x block starts at 0xde, so this name takes 0xe8.
   */
  public static final int _28sdp = 0x7f0700e8;

  public static final int _28ssp = 0x7f0700e9;

  /**
   * Starts the last full 2xx block at 0xea, which is 0x7e + 9 × 12 = 234.
   */
  public static final int _290sdp = 0x7f0700ea;

  public static final int _291sdp = 0x7f0700eb;

  public static final int _292sdp = 0x7f0700ec;

  public static final int _293sdp = 0x7f0700ed;

  public static final int _294sdp = 0x7f0700ee;

  public static final int _295sdp = 0x7f0700ef;

  public static final int _296sdp = 0x7f0700f0;

  public static final int _297sdp = 0x7f0700f1;

  public static final int _298sdp = 0x7f0700f2;

  public static final int _299sdp = 0x7f0700f3;

  /**
   * 0xea + 10 = 0xf4. _29ssp follows at 0xf5.
   */
  public static final int _29sdp = 0x7f0700f4;

  public static final int _29ssp = 0x7f0700f5;

  /**
   * After _29ssp for the same reason as _1sdp: 's' above '9' at the third character. It takes
   * 0xf6, and _2ssp takes 0xf7.
   */
  public static final int _2sdp = 0x7f0700f6;

  public static final int _2ssp = 0x7f0700f7;

  /**
   * Starts the 3xx names at 0xf8, or 248. The 30x block again holds twelve keys.
   */
  public static final int _300sdp = 0x7f0700f8;

  public static final int _301sdp = 0x7f0700f9;

  public static final int _302sdp = 0x7f0700fa;

  public static final int _303sdp = 0x7f0700fb;

  public static final int _304sdp = 0x7f0700fc;

  public static final int _305sdp = 0x7f0700fd;

  public static final int _306sdp = 0x7f0700fe;

  /**
   * Low part 0xff, 255, is the largest a single byte holds. The value is 2131165439.
   */
  public static final int _307sdp = 0x7f0700ff;

  /**
   * The low part carries from 0xff to 0x100, or 256, making this key 2131165440. Only the third
   * hex digit from the right changes; the upper half stays 0x7f07.
   */
  public static final int _308sdp = 0x7f070100;

  public static final int _309sdp = 0x7f070101;

  /**
   * 0xf8 + 10 = 0x102. The block layout is unaffected by the byte carry just before it.
   */
  public static final int _30sdp = 0x7f070102;

  public static final int _30ssp = 0x7f070103;

  public static final int _310sdp = 0x7f070104;

  public static final int _311sdp = 0x7f070105;

  public static final int _312sdp = 0x7f070106;

  public static final int _313sdp = 0x7f070107;

  public static final int _314sdp = 0x7f070108;

  public static final int _315sdp = 0x7f070109;

  public static final int _316sdp = 0x7f07010a;

  public static final int _317sdp = 0x7f07010b;

  public static final int _318sdp = 0x7f07010c;

  public static final int _319sdp = 0x7f07010d;

  public static final int _31sdp = 0x7f07010e;

  public static final int _31ssp = 0x7f07010f;

  /**
   * The 32x block starts at 0x110, which is 0xf8 + 2 × 12 = 272.
   */
  public static final int _320sdp = 0x7f070110;

  public static final int _321sdp = 0x7f070111;

  public static final int _322sdp = 0x7f070112;

  public static final int _323sdp = 0x7f070113;

  public static final int _324sdp = 0x7f070114;

  public static final int _325sdp = 0x7f070115;

  public static final int _326sdp = 0x7f070116;

  public static final int _327sdp = 0x7f070117;

  public static final int _328sdp = 0x7f070118;

  public static final int _329sdp = 0x7f070119;

  /**
   * Ten keys into the 32x block: 0x110 + 10 = 0x11a.
   */
  public static final int _32sdp = 0x7f07011a;

  public static final int _32ssp = 0x7f07011b;

  public static final int _330sdp = 0x7f07011c;

  public static final int _331sdp = 0x7f07011d;

  public static final int _332sdp = 0x7f07011e;

  public static final int _333sdp = 0x7f07011f;

  public static final int _334sdp = 0x7f070120;

  public static final int _335sdp = 0x7f070121;

  public static final int _336sdp = 0x7f070122;

  public static final int _337sdp = 0x7f070123;

  public static final int _338sdp = 0x7f070124;

  public static final int _339sdp = 0x7f070125;

  public static final int _33sdp = 0x7f070126;

  public static final int _33ssp = 0x7f070127;

  /**
   * The 34x block starts at 0x128, 12 past the 33x block's 0x11c.
   */
  public static final int _340sdp = 0x7f070128;

  public static final int _341sdp = 0x7f070129;

  public static final int _342sdp = 0x7f07012a;

  public static final int _343sdp = 0x7f07012b;

  public static final int _344sdp = 0x7f07012c;

  public static final int _345sdp = 0x7f07012d;

  public static final int _346sdp = 0x7f07012e;

  public static final int _347sdp = 0x7f07012f;

  public static final int _348sdp = 0x7f070130;

  public static final int _349sdp = 0x7f070131;

  public static final int _34sdp = 0x7f070132;

  public static final int _34ssp = 0x7f070133;

  public static final int _350sdp = 0x7f070134;

  public static final int _351sdp = 0x7f070135;

  public static final int _352sdp = 0x7f070136;

  public static final int _353sdp = 0x7f070137;

  public static final int _354sdp = 0x7f070138;

  public static final int _355sdp = 0x7f070139;

  public static final int _356sdp = 0x7f07013a;

  public static final int _357sdp = 0x7f07013b;

  public static final int _358sdp = 0x7f07013c;

  public static final int _359sdp = 0x7f07013d;

  public static final int _35sdp = 0x7f07013e;

  public static final int _35ssp = 0x7f07013f;

  /**
   * 0xf8 + 6 × 12 = 320 = 0x140, which is the literal here. Block starts can be computed as 248 +
   * 12k for the 30k block.
   */
  public static final int _360sdp = 0x7f070140;

  public static final int _361sdp = 0x7f070141;

  public static final int _362sdp = 0x7f070142;

  public static final int _363sdp = 0x7f070143;

  public static final int _364sdp = 0x7f070144;

  public static final int _365sdp = 0x7f070145;

  public static final int _366sdp = 0x7f070146;

  public static final int _367sdp = 0x7f070147;

  public static final int _368sdp = 0x7f070148;

  public static final int _369sdp = 0x7f070149;

  /**
   * 0x140 + 10 = 0x14a for _36sdp. _36ssp follows at 0x14b.
   */
  public static final int _36sdp = 0x7f07014a;

  public static final int _36ssp = 0x7f07014b;

  public static final int _370sdp = 0x7f07014c;

  public static final int _371sdp = 0x7f07014d;

  public static final int _372sdp = 0x7f07014e;

  public static final int _373sdp = 0x7f07014f;

  public static final int _374sdp = 0x7f070150;

  public static final int _375sdp = 0x7f070151;

  public static final int _376sdp = 0x7f070152;

  public static final int _377sdp = 0x7f070153;

  public static final int _378sdp = 0x7f070154;

  public static final int _379sdp = 0x7f070155;

  public static final int _37sdp = 0x7f070156;

  public static final int _37ssp = 0x7f070157;

  public static final int _380sdp = 0x7f070158;

  public static final int _381sdp = 0x7f070159;

  public static final int _382sdp = 0x7f07015a;

  public static final int _383sdp = 0x7f07015b;

  public static final int _384sdp = 0x7f07015c;

  public static final int _385sdp = 0x7f07015d;

  public static final int _386sdp = 0x7f07015e;

  public static final int _387sdp = 0x7f07015f;

  public static final int _388sdp = 0x7f070160;

  public static final int _389sdp = 0x7f070161;

  public static final int _38sdp = 0x7f070162;

  public static final int _38ssp = 0x7f070163;

  /**
   * The last full 3xx block starts at 0xf8 + 9 × 12 = 356 = 0x164.
   */
  public static final int _390sdp = 0x7f070164;

  public static final int _391sdp = 0x7f070165;

  public static final int _392sdp = 0x7f070166;

  public static final int _393sdp = 0x7f070167;

  public static final int _394sdp = 0x7f070168;

  public static final int _395sdp = 0x7f070169;

  public static final int _396sdp = 0x7f07016a;

  public static final int _397sdp = 0x7f07016b;

  public static final int _398sdp = 0x7f07016c;

  public static final int _399sdp = 0x7f07016d;

  public static final int _39sdp = 0x7f07016e;

  public static final int _39ssp = 0x7f07016f;

  /**
   * Placed after _39ssp because 's' is above '9' at the third character. Its key 0x170, or 368,
   * makes it 2131165552.
   */
  public static final int _3sdp = 0x7f070170;

  public static final int _3ssp = 0x7f070171;

  /**
   * The 4xx names start at 0x172, two keys after _3sdp because _3ssp takes 0x171 in between.
   */
  public static final int _400sdp = 0x7f070172;

  public static final int _401sdp = 0x7f070173;

  public static final int _402sdp = 0x7f070174;

  public static final int _403sdp = 0x7f070175;

  public static final int _404sdp = 0x7f070176;

  public static final int _405sdp = 0x7f070177;

  public static final int _406sdp = 0x7f070178;

  public static final int _407sdp = 0x7f070179;

  public static final int _408sdp = 0x7f07017a;

  public static final int _409sdp = 0x7f07017b;

  /**
   * 0x172 + 10 = 0x17c. The 40x block matches the 30x block key for key, shifted by 0x7a.
   */
  public static final int _40sdp = 0x7f07017c;

  public static final int _40ssp = 0x7f07017d;

  public static final int _410sdp = 0x7f07017e;

  public static final int _411sdp = 0x7f07017f;

  public static final int _412sdp = 0x7f070180;

  public static final int _413sdp = 0x7f070181;

  public static final int _414sdp = 0x7f070182;

  public static final int _415sdp = 0x7f070183;

  public static final int _416sdp = 0x7f070184;

  public static final int _417sdp = 0x7f070185;

  public static final int _418sdp = 0x7f070186;

  public static final int _419sdp = 0x7f070187;

  public static final int _41sdp = 0x7f070188;

  public static final int _41ssp = 0x7f070189;

  /**
   * The 42x block starts at 0x18a, 0x172 + 2 × 12.
   */
  public static final int _420sdp = 0x7f07018a;

  public static final int _421sdp = 0x7f07018b;

  public static final int _422sdp = 0x7f07018c;

  public static final int _423sdp = 0x7f07018d;

  public static final int _424sdp = 0x7f07018e;

  public static final int _425sdp = 0x7f07018f;

  public static final int _426sdp = 0x7f070190;

  public static final int _427sdp = 0x7f070191;

  public static final int _428sdp = 0x7f070192;

  public static final int _429sdp = 0x7f070193;

  public static final int _42sdp = 0x7f070194;

  public static final int _42ssp = 0x7f070195;

  public static final int _430sdp = 0x7f070196;

  public static final int _431sdp = 0x7f070197;

  public static final int _432sdp = 0x7f070198;

  public static final int _433sdp = 0x7f070199;

  public static final int _434sdp = 0x7f07019a;

  public static final int _435sdp = 0x7f07019b;

  public static final int _436sdp = 0x7f07019c;

  public static final int _437sdp = 0x7f07019d;

  public static final int _438sdp = 0x7f07019e;

  public static final int _439sdp = 0x7f07019f;

  public static final int _43sdp = 0x7f0701a0;

  public static final int _43ssp = 0x7f0701a1;

  public static final int _440sdp = 0x7f0701a2;

  public static final int _441sdp = 0x7f0701a3;

  public static final int _442sdp = 0x7f0701a4;

  public static final int _443sdp = 0x7f0701a5;

  public static final int _444sdp = 0x7f0701a6;

  public static final int _445sdp = 0x7f0701a7;

  public static final int _446sdp = 0x7f0701a8;

  public static final int _447sdp = 0x7f0701a9;

  public static final int _448sdp = 0x7f0701aa;

  public static final int _449sdp = 0x7f0701ab;

  /**
   * In the 44x block, which starts at 0x1a2, this name is ten keys in at 0x1ac.
   */
  public static final int _44sdp = 0x7f0701ac;

  public static final int _44ssp = 0x7f0701ad;

  public static final int _450sdp = 0x7f0701ae;

  public static final int _451sdp = 0x7f0701af;

  public static final int _452sdp = 0x7f0701b0;

  public static final int _453sdp = 0x7f0701b1;

  public static final int _454sdp = 0x7f0701b2;

  public static final int _455sdp = 0x7f0701b3;

  public static final int _456sdp = 0x7f0701b4;

  public static final int _457sdp = 0x7f0701b5;

  public static final int _458sdp = 0x7f0701b6;

  public static final int _459sdp = 0x7f0701b7;

  public static final int _45sdp = 0x7f0701b8;

  public static final int _45ssp = 0x7f0701b9;

  /**
   * The 46x block starts at 0x1ba, and its sdp name falls ten keys later at 0x1c4.
   */
  public static final int _460sdp = 0x7f0701ba;

  public static final int _461sdp = 0x7f0701bb;

  public static final int _462sdp = 0x7f0701bc;

  public static final int _463sdp = 0x7f0701bd;

  public static final int _464sdp = 0x7f0701be;

  public static final int _465sdp = 0x7f0701bf;

  public static final int _466sdp = 0x7f0701c0;

  public static final int _467sdp = 0x7f0701c1;

  public static final int _468sdp = 0x7f0701c2;

  public static final int _469sdp = 0x7f0701c3;

  public static final int _46sdp = 0x7f0701c4;

  public static final int _46ssp = 0x7f0701c5;

  public static final int _470sdp = 0x7f0701c6;

  public static final int _471sdp = 0x7f0701c7;

  public static final int _472sdp = 0x7f0701c8;

  public static final int _473sdp = 0x7f0701c9;

  public static final int _474sdp = 0x7f0701ca;

  public static final int _475sdp = 0x7f0701cb;

  public static final int _476sdp = 0x7f0701cc;

  public static final int _477sdp = 0x7f0701cd;

  public static final int _478sdp = 0x7f0701ce;

  public static final int _479sdp = 0x7f0701cf;

  public static final int _47sdp = 0x7f0701d0;

  public static final int _47ssp = 0x7f0701d1;

  /**
   * The 48x block starts at 0x1d2, twelve past 0x1c6.
   */
  public static final int _480sdp = 0x7f0701d2;

  public static final int _481sdp = 0x7f0701d3;

  public static final int _482sdp = 0x7f0701d4;

  public static final int _483sdp = 0x7f0701d5;

  public static final int _484sdp = 0x7f0701d6;

  public static final int _485sdp = 0x7f0701d7;

  public static final int _486sdp = 0x7f0701d8;

  public static final int _487sdp = 0x7f0701d9;

  public static final int _488sdp = 0x7f0701da;

  public static final int _489sdp = 0x7f0701db;

  public static final int _48sdp = 0x7f0701dc;

  public static final int _48ssp = 0x7f0701dd;

  public static final int _490sdp = 0x7f0701de;

  public static final int _491sdp = 0x7f0701df;

  public static final int _492sdp = 0x7f0701e0;

  public static final int _493sdp = 0x7f0701e1;

  public static final int _494sdp = 0x7f0701e2;

  public static final int _495sdp = 0x7f0701e3;

  public static final int _496sdp = 0x7f0701e4;

  public static final int _497sdp = 0x7f0701e5;

  public static final int _498sdp = 0x7f0701e6;

  public static final int _499sdp = 0x7f0701e7;

  public static final int _49sdp = 0x7f0701e8;

  public static final int _49ssp = 0x7f0701e9;

  /**
   * Placed after _49ssp, at 0x1ea, or 490, which makes this key 2131165674.
   */
  public static final int _4sdp = 0x7f0701ea;

  public static final int _4ssp = 0x7f0701eb;

  /**
   * The 5xx names start at 0x1ec, or 492. This block follows the same twelve-key pattern.
   */
  public static final int _500sdp = 0x7f0701ec;

  public static final int _501sdp = 0x7f0701ed;

  public static final int _502sdp = 0x7f0701ee;

  public static final int _503sdp = 0x7f0701ef;

  public static final int _504sdp = 0x7f0701f0;

  public static final int _505sdp = 0x7f0701f1;

  public static final int _506sdp = 0x7f0701f2;

  public static final int _507sdp = 0x7f0701f3;

  public static final int _508sdp = 0x7f0701f4;

  public static final int _509sdp = 0x7f0701f5;

  /**
   * 0x1ec + 10 = 0x1f6, or 502. _50ssp takes 0x1f7.
   */
  public static final int _50sdp = 0x7f0701f6;

  public static final int _50ssp = 0x7f0701f7;

  public static final int _510sdp = 0x7f0701f8;

  public static final int _511sdp = 0x7f0701f9;

  public static final int _512sdp = 0x7f0701fa;

  public static final int _513sdp = 0x7f0701fb;

  public static final int _514sdp = 0x7f0701fc;

  public static final int _515sdp = 0x7f0701fd;

  public static final int _516sdp = 0x7f0701fe;

  /**
   * Low part 0x1ff, or 511, is the last value before the third hex digit from the right changes
   * again.
   */
  public static final int _517sdp = 0x7f0701ff;

  /**
   * Carries to 0x200, or 512, so this key is 2131165696. As at the earlier carry, names and order
   * are unaffected.
   */
  public static final int _518sdp = 0x7f070200;

  public static final int _519sdp = 0x7f070201;

  public static final int _51sdp = 0x7f070202;

  public static final int _51ssp = 0x7f070203;

  public static final int _520sdp = 0x7f070204;

  public static final int _521sdp = 0x7f070205;

  public static final int _522sdp = 0x7f070206;

  public static final int _523sdp = 0x7f070207;

  public static final int _524sdp = 0x7f070208;

  public static final int _525sdp = 0x7f070209;

  public static final int _526sdp = 0x7f07020a;

  public static final int _527sdp = 0x7f07020b;

  public static final int _528sdp = 0x7f07020c;

  public static final int _529sdp = 0x7f07020d;

  /**
   * The 52x block starts at 0x204, so _52sdp is 0x204 + 10 = 0x20e.
   */
  public static final int _52sdp = 0x7f07020e;

  public static final int _52ssp = 0x7f07020f;

  public static final int _530sdp = 0x7f070210;

  public static final int _531sdp = 0x7f070211;

  public static final int _532sdp = 0x7f070212;

  public static final int _533sdp = 0x7f070213;

  public static final int _534sdp = 0x7f070214;

  public static final int _535sdp = 0x7f070215;

  public static final int _536sdp = 0x7f070216;

  public static final int _537sdp = 0x7f070217;

  public static final int _538sdp = 0x7f070218;

  public static final int _539sdp = 0x7f070219;

  public static final int _53sdp = 0x7f07021a;

  public static final int _53ssp = 0x7f07021b;

  public static final int _540sdp = 0x7f07021c;

  public static final int _541sdp = 0x7f07021d;

  public static final int _542sdp = 0x7f07021e;

  public static final int _543sdp = 0x7f07021f;

  public static final int _544sdp = 0x7f070220;

  public static final int _545sdp = 0x7f070221;

  public static final int _546sdp = 0x7f070222;

  public static final int _547sdp = 0x7f070223;

  public static final int _548sdp = 0x7f070224;

  public static final int _549sdp = 0x7f070225;

  public static final int _54sdp = 0x7f070226;

  public static final int _54ssp = 0x7f070227;

  public static final int _550sdp = 0x7f070228;

  public static final int _551sdp = 0x7f070229;

  public static final int _552sdp = 0x7f07022a;

  public static final int _553sdp = 0x7f07022b;

  public static final int _554sdp = 0x7f07022c;

  public static final int _555sdp = 0x7f07022d;

  public static final int _556sdp = 0x7f07022e;

  public static final int _557sdp = 0x7f07022f;

  public static final int _558sdp = 0x7f070230;

  public static final int _559sdp = 0x7f070231;

  /**
   * In the 55x block, which starts at 0x228, this name is 0x228 + 10 = 0x232.
   */
  public static final int _55sdp = 0x7f070232;

  public static final int _55ssp = 0x7f070233;

  public static final int _560sdp = 0x7f070234;

  public static final int _561sdp = 0x7f070235;

  public static final int _562sdp = 0x7f070236;

  public static final int _563sdp = 0x7f070237;

  public static final int _564sdp = 0x7f070238;

  public static final int _565sdp = 0x7f070239;

  public static final int _566sdp = 0x7f07023a;

  public static final int _567sdp = 0x7f07023b;

  public static final int _568sdp = 0x7f07023c;

  public static final int _569sdp = 0x7f07023d;

  public static final int _56sdp = 0x7f07023e;

  public static final int _56ssp = 0x7f07023f;

  public static final int _570sdp = 0x7f070240;

  public static final int _571sdp = 0x7f070241;

  public static final int _572sdp = 0x7f070242;

  public static final int _573sdp = 0x7f070243;

  public static final int _574sdp = 0x7f070244;

  public static final int _575sdp = 0x7f070245;

  public static final int _576sdp = 0x7f070246;

  public static final int _577sdp = 0x7f070247;

  public static final int _578sdp = 0x7f070248;

  public static final int _579sdp = 0x7f070249;

  public static final int _57sdp = 0x7f07024a;

  public static final int _57ssp = 0x7f07024b;

  public static final int _580sdp = 0x7f07024c;

  public static final int _581sdp = 0x7f07024d;

  public static final int _582sdp = 0x7f07024e;

  public static final int _583sdp = 0x7f07024f;

  public static final int _584sdp = 0x7f070250;

  public static final int _585sdp = 0x7f070251;

  public static final int _586sdp = 0x7f070252;

  public static final int _587sdp = 0x7f070253;

  public static final int _588sdp = 0x7f070254;

  public static final int _589sdp = 0x7f070255;

  public static final int _58sdp = 0x7f070256;

  public static final int _58ssp = 0x7f070257;

  /**
   * The last full 5xx block starts at 0x1ec + 9 × 12 = 600 = 0x258.
   */
  public static final int _590sdp = 0x7f070258;

  public static final int _591sdp = 0x7f070259;

  public static final int _592sdp = 0x7f07025a;

  public static final int _593sdp = 0x7f07025b;

  public static final int _594sdp = 0x7f07025c;

  public static final int _595sdp = 0x7f07025d;

  public static final int _596sdp = 0x7f07025e;

  public static final int _597sdp = 0x7f07025f;

  public static final int _598sdp = 0x7f070260;

  public static final int _599sdp = 0x7f070261;

  /**
   * 0x258 + 10 = 0x262. _59ssp takes 0x263.
   */
  public static final int _59sdp = 0x7f070262;

  public static final int _59ssp = 0x7f070263;

  /**
   * After _59ssp because 's' is above '9' at the third character. Its key is 0x264, or 612, and
   * _5ssp follows at 0x265.
   */
  public static final int _5sdp = 0x7f070264;

  public static final int _5ssp = 0x7f070265;

  /**
   * The only three-digit name starting with 6, and the largest number in any sdp name. It takes
   * 0x266, or 614, which is 2131165798.
   */
  public static final int _600sdp = 0x7f070266;

  /**
   * Comes right after _600sdp because at the fourth character '0' is below 's'. With no other 6xx
   * names, sdp and ssp now alternate one key apart: 0x267 here, 0x268 for _60ssp.
   */
  public static final int _60sdp = 0x7f070267;

  public static final int _60ssp = 0x7f070268;

  /**
   * For _6Nsdp the key is 0x267 + 2N, and the ssp name is one higher. For N = 1 that gives 0x269,
   * the literal here.
   */
  public static final int _61sdp = 0x7f070269;

  public static final int _61ssp = 0x7f07026a;

  public static final int _62sdp = 0x7f07026b;

  public static final int _62ssp = 0x7f07026c;

  public static final int _63sdp = 0x7f07026d;

  public static final int _63ssp = 0x7f07026e;

  public static final int _64sdp = 0x7f07026f;

  public static final int _64ssp = 0x7f070270;

  public static final int _65sdp = 0x7f070271;

  public static final int _65ssp = 0x7f070272;

  public static final int _66sdp = 0x7f070273;

  public static final int _66ssp = 0x7f070274;

  public static final int _67sdp = 0x7f070275;

  public static final int _67ssp = 0x7f070276;

  public static final int _68sdp = 0x7f070277;

  public static final int _68ssp = 0x7f070278;

  /**
   * The same formula checks out: 0x267 + 2 × 9 = 0x279, and _69ssp is 0x27a.
   */
  public static final int _69sdp = 0x7f070279;

  public static final int _69ssp = 0x7f07027a;

  /**
   * After _69ssp, for the same 's'-above-'9' reason as the other single-digit names. It takes
   * 0x27b, and _6ssp takes 0x27c.
   */
  public static final int _6sdp = 0x7f07027b;

  public static final int _6ssp = 0x7f07027c;

  /**
   * Each 7x to 9x block holds ten sdp/ssp pairs plus the single-digit pair, 22 keys in all. _7Nsdp
   * is 0x27d + 2N, so _79sdp is 0x28f.
   */
  public static final int _70sdp = 0x7f07027d;

  public static final int _70ssp = 0x7f07027e;

  public static final int _71sdp = 0x7f07027f;

  public static final int _71ssp = 0x7f070280;

  public static final int _72sdp = 0x7f070281;

  public static final int _72ssp = 0x7f070282;

  public static final int _73sdp = 0x7f070283;

  public static final int _73ssp = 0x7f070284;

  public static final int _74sdp = 0x7f070285;

  public static final int _74ssp = 0x7f070286;

  public static final int _75sdp = 0x7f070287;

  public static final int _75ssp = 0x7f070288;

  /**
   * Checked against the formula: 0x27d + 2 × 6 = 0x289, the literal here, with _76ssp one higher
   * at 0x28a.
   */
  public static final int _76sdp = 0x7f070289;

  public static final int _76ssp = 0x7f07028a;

  public static final int _77sdp = 0x7f07028b;

  public static final int _77ssp = 0x7f07028c;

  public static final int _78sdp = 0x7f07028d;

  public static final int _78ssp = 0x7f07028e;

  public static final int _79sdp = 0x7f07028f;

  public static final int _79ssp = 0x7f070290;

  /**
   * _7sdp at 0x291, then _7ssp at 0x292, closing the 22-key 7x block that began at 0x27d.
   */
  public static final int _7sdp = 0x7f070291;

  public static final int _7ssp = 0x7f070292;

  /**
   * Starts the 8x block at 0x27d + 22 = 0x293. _8Nsdp is 0x293 + 2N.
   */
  public static final int _80sdp = 0x7f070293;

  public static final int _80ssp = 0x7f070294;

  public static final int _81sdp = 0x7f070295;

  public static final int _81ssp = 0x7f070296;

  public static final int _82sdp = 0x7f070297;

  public static final int _82ssp = 0x7f070298;

  public static final int _83sdp = 0x7f070299;

  public static final int _83ssp = 0x7f07029a;

  public static final int _84sdp = 0x7f07029b;

  public static final int _84ssp = 0x7f07029c;

  /**
   * 0x293 + 2 × 5 = 0x29d, which matches. _85ssp is 0x29e.
   */
  public static final int _85sdp = 0x7f07029d;

  public static final int _85ssp = 0x7f07029e;

  public static final int _86sdp = 0x7f07029f;

  public static final int _86ssp = 0x7f0702a0;

  public static final int _87sdp = 0x7f0702a1;

  public static final int _87ssp = 0x7f0702a2;

  public static final int _88sdp = 0x7f0702a3;

  public static final int _88ssp = 0x7f0702a4;

  public static final int _89sdp = 0x7f0702a5;

  public static final int _89ssp = 0x7f0702a6;

  /**
   * Single-digit pair of the 8x block: _8sdp 0x2a7, _8ssp 0x2a8.
   */
  public static final int _8sdp = 0x7f0702a7;

  public static final int _8ssp = 0x7f0702a8;

  /**
   * The 9x block starts at 0x293 + 22 = 0x2a9, so _9Nsdp is 0x2a9 + 2N.
   */
  public static final int _90sdp = 0x7f0702a9;

  public static final int _90ssp = 0x7f0702aa;

  public static final int _91sdp = 0x7f0702ab;

  public static final int _91ssp = 0x7f0702ac;

  public static final int _92sdp = 0x7f0702ad;

  public static final int _92ssp = 0x7f0702ae;

  public static final int _93sdp = 0x7f0702af;

  public static final int _93ssp = 0x7f0702b0;

  public static final int _94sdp = 0x7f0702b1;

  public static final int _94ssp = 0x7f0702b2;

  public static final int _95sdp = 0x7f0702b3;

  public static final int _95ssp = 0x7f0702b4;

  public static final int _96sdp = 0x7f0702b5;

  public static final int _96ssp = 0x7f0702b6;

  /**
   * 0x2a9 + 2 × 7 = 0x2b7, which matches, with _97ssp at 0x2b8.
   */
  public static final int _97sdp = 0x7f0702b7;

  public static final int _97ssp = 0x7f0702b8;

  public static final int _98sdp = 0x7f0702b9;

  public static final int _98ssp = 0x7f0702ba;

  public static final int _99sdp = 0x7f0702bb;

  public static final int _99ssp = 0x7f0702bc;

  /**
   * _9sdp is 0x2bd. Together with _9ssp at 0x2be, it ends the names that are an underscore
   * followed by digits.
   */
  public static final int _9sdp = 0x7f0702bd;

  public static final int _9ssp = 0x7f0702be;

  /**
   * All the minus names come after every digit name because 'm' (0x6D) is above '0' to '9' (0x30
   * to 0x39). The key itself is positive, 0x7f0702bf; the minus appears only in the name.
   */
  public static final int _minus10sdp = 0x7f0702bf;

  /**
   * Minus names run in tens blocks of eleven keys: ten two-digit names, then the single digit.
   * _minus1Nsdp is 0x2bf + N, so this one is 0x2c0.
   */
  public static final int _minus11sdp = 0x7f0702c0;

  public static final int _minus12sdp = 0x7f0702c1;

  public static final int _minus13sdp = 0x7f0702c2;

  public static final int _minus14sdp = 0x7f0702c3;

  public static final int _minus15sdp = 0x7f0702c4;

  public static final int _minus16sdp = 0x7f0702c5;

  public static final int _minus17sdp = 0x7f0702c6;

  public static final int _minus18sdp = 0x7f0702c7;

  public static final int _minus19sdp = 0x7f0702c8;

  /**
   * Follows _minus19sdp because 's' is above '9' at the character after "_minus1". Its key is
   * 0x2c9, eleven past 0x2bf minus one, which closes the first minus block.
   */
  public static final int _minus1sdp = 0x7f0702c9;

  /**
   * The next block starts at 0x2bf + 11 = 0x2ca. There are no ssp names among the minus names, so
   * each block is eleven keys, not twelve.
   */
  public static final int _minus20sdp = 0x7f0702ca;

  public static final int _minus21sdp = 0x7f0702cb;

  public static final int _minus22sdp = 0x7f0702cc;

  public static final int _minus23sdp = 0x7f0702cd;

  public static final int _minus24sdp = 0x7f0702ce;

  public static final int _minus25sdp = 0x7f0702cf;

  public static final int _minus26sdp = 0x7f0702d0;

  public static final int _minus27sdp = 0x7f0702d1;

  public static final int _minus28sdp = 0x7f0702d2;

  public static final int _minus29sdp = 0x7f0702d3;

  /**
   * _minus2sdp at 0x2d4 is 0x2ca + 10, the single-digit slot of the 2x minus block.
   */
  public static final int _minus2sdp = 0x7f0702d4;

  public static final int _minus30sdp = 0x7f0702d5;

  public static final int _minus31sdp = 0x7f0702d6;

  public static final int _minus32sdp = 0x7f0702d7;

  public static final int _minus33sdp = 0x7f0702d8;

  public static final int _minus34sdp = 0x7f0702d9;

  public static final int _minus35sdp = 0x7f0702da;

  public static final int _minus36sdp = 0x7f0702db;

  public static final int _minus37sdp = 0x7f0702dc;

  public static final int _minus38sdp = 0x7f0702dd;

  public static final int _minus39sdp = 0x7f0702de;

  public static final int _minus3sdp = 0x7f0702df;

  /**
   * The 4x minus block starts at 0x2bf + 3 × 11 = 736 = 0x2e0.
   */
  public static final int _minus40sdp = 0x7f0702e0;

  public static final int _minus41sdp = 0x7f0702e1;

  public static final int _minus42sdp = 0x7f0702e2;

  public static final int _minus43sdp = 0x7f0702e3;

  public static final int _minus44sdp = 0x7f0702e4;

  public static final int _minus45sdp = 0x7f0702e5;

  public static final int _minus46sdp = 0x7f0702e6;

  public static final int _minus47sdp = 0x7f0702e7;

  public static final int _minus48sdp = 0x7f0702e8;

  public static final int _minus49sdp = 0x7f0702e9;

  public static final int _minus4sdp = 0x7f0702ea;

  /**
   * 0x2bf + 4 × 11 = 747 = 0x2eb, which matches the literal.
   */
  public static final int _minus50sdp = 0x7f0702eb;

  public static final int _minus51sdp = 0x7f0702ec;

  public static final int _minus52sdp = 0x7f0702ed;

  public static final int _minus53sdp = 0x7f0702ee;

  public static final int _minus54sdp = 0x7f0702ef;

  public static final int _minus55sdp = 0x7f0702f0;

  public static final int _minus56sdp = 0x7f0702f1;

  public static final int _minus57sdp = 0x7f0702f2;

  public static final int _minus58sdp = 0x7f0702f3;

  public static final int _minus59sdp = 0x7f0702f4;

  public static final int _minus5sdp = 0x7f0702f5;

  /**
   * The largest number among the minus names. It takes 0x2f6 = 0x2bf + 55 and sorts before
   * _minus6sdp because '0' is below 's'.
   */
  public static final int _minus60sdp = 0x7f0702f6;

  /**
   * No _minus6N names follow 60, so _minus6sdp through _minus9sdp take four straight keys, 0x2f7
   * to 0x2fa.
   */
  public static final int _minus6sdp = 0x7f0702f7;

  public static final int _minus7sdp = 0x7f0702f8;

  public static final int _minus8sdp = 0x7f0702f9;

  /**
   * Last underscore-led name, at 0x2fa, or 762, which is 2131165946.
   */
  public static final int _minus9sdp = 0x7f0702fa;

  /**
   * Lowercase 'a' (0x61) is above '_' (0x5F), so lowercase names start here at 0x2fb, or
   * 2131165947. It is a different key from feed_item_border_width, further down at 0x433; the two
   * values differ by 312.
   */
  public static final int a_feed_item_border_width = 0x7f0702fb;

  /**
   * Sorts after a_feed_item_border_width because at the second character '_' (0x5F) is below 'b'
   * (0x62).
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0702fc;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f0702fd;

  public static final int abc_action_bar_default_height_material = 0x7f0702fe;

  public static final int abc_action_bar_default_padding_end_material = 0x7f0702ff;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070300;

  public static final int abc_action_bar_elevation_material = 0x7f070301;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070302;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070303;

  /**
   * overflow_padding_start comes after overflow_padding_end because 'e' is below 's'. Its key,
   * 0x304, is one above end's 0x303.
   */
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070304;

  public static final int abc_action_bar_stacked_max_height = 0x7f070305;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070306;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070307;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070308;

  public static final int abc_action_button_min_height_material = 0x7f070309;

  public static final int abc_action_button_min_width_material = 0x7f07030a;

  /**
   * The name extends abc_action_button_min_width_material, and the shorter name takes the lower
   * key, 0x30a against 0x30b.
   */
  public static final int abc_action_button_min_width_overflow_material = 0x7f07030b;

  public static final int abc_alert_dialog_button_bar_height = 0x7f07030c;

  public static final int abc_alert_dialog_button_dimen = 0x7f07030d;

  public static final int abc_button_inset_horizontal_material = 0x7f07030e;

  public static final int abc_button_inset_vertical_material = 0x7f07030f;

  public static final int abc_button_padding_horizontal_material = 0x7f070310;

  public static final int abc_button_padding_vertical_material = 0x7f070311;

  /**
   * 0x312 is 786 above the base. Like every value here, the int is a key and carries no width.
   */
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070312;

  public static final int abc_config_prefDialogWidth = 0x7f070313;

  public static final int abc_control_corner_material = 0x7f070314;

  public static final int abc_control_inset_material = 0x7f070315;

  public static final int abc_control_padding_material = 0x7f070316;

  public static final int abc_dialog_corner_radius_material = 0x7f070317;

  public static final int abc_dialog_fixed_height_major = 0x7f070318;

  public static final int abc_dialog_fixed_height_minor = 0x7f070319;

  public static final int abc_dialog_fixed_width_major = 0x7f07031a;

  public static final int abc_dialog_fixed_width_minor = 0x7f07031b;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07031c;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f07031d;

  public static final int abc_dialog_min_width_major = 0x7f07031e;

  public static final int abc_dialog_min_width_minor = 0x7f07031f;

  public static final int abc_dialog_padding_material = 0x7f070320;

  public static final int abc_dialog_padding_top_material = 0x7f070321;

  public static final int abc_dialog_title_divider_material = 0x7f070322;

  /**
   * A separate key from the unprefixed disabled_alpha_material_dark further down: 0x323 here
   * against 0x410 there, 237 apart. Code that reads one does not get the other.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070323;

  public static final int abc_disabled_alpha_material_light = 0x7f070324;

  public static final int abc_dropdownitem_icon_width = 0x7f070325;

  public static final int abc_dropdownitem_text_padding_left = 0x7f070326;

  public static final int abc_dropdownitem_text_padding_right = 0x7f070327;

  public static final int abc_edit_text_inset_bottom_material = 0x7f070328;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f070329;

  public static final int abc_edit_text_inset_top_material = 0x7f07032a;

  public static final int abc_floating_window_z = 0x7f07032b;

  public static final int abc_list_item_height_large_material = 0x7f07032c;

  public static final int abc_list_item_height_material = 0x7f07032d;

  public static final int abc_list_item_height_small_material = 0x7f07032e;

  public static final int abc_list_item_padding_horizontal_material = 0x7f07032f;

  public static final int abc_panel_menu_list_width = 0x7f070330;

  public static final int abc_progress_bar_height_material = 0x7f070331;

  public static final int abc_search_view_preferred_height = 0x7f070332;

  public static final int abc_search_view_preferred_width = 0x7f070333;

  public static final int abc_seekbar_track_background_height_material = 0x7f070334;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070335;

  public static final int abc_select_dialog_padding_start_material = 0x7f070336;

  /**
   * big, medium and small follow letter order, b, m, s, so the keys 0x337, 0x338 and 0x339 do not
   * follow size order.
   */
  public static final int abc_star_big = 0x7f070337;

  public static final int abc_star_medium = 0x7f070338;

  public static final int abc_star_small = 0x7f070339;

  public static final int abc_switch_padding = 0x7f07033a;

  /**
   * The body_1 and body_2 keys sit one apart, 0x33b and 0x33c, because '1' is below '2'.
   */
  public static final int abc_text_size_body_1_material = 0x7f07033b;

  public static final int abc_text_size_body_2_material = 0x7f07033c;

  public static final int abc_text_size_button_material = 0x7f07033d;

  public static final int abc_text_size_caption_material = 0x7f07033e;

  /**
   * display_1 to display_4 take four straight keys, 0x33f to 0x342.
   */
  public static final int abc_text_size_display_1_material = 0x7f07033f;

  public static final int abc_text_size_display_2_material = 0x7f070340;

  public static final int abc_text_size_display_3_material = 0x7f070341;

  public static final int abc_text_size_display_4_material = 0x7f070342;

  public static final int abc_text_size_headline_material = 0x7f070343;

  public static final int abc_text_size_large_material = 0x7f070344;

  public static final int abc_text_size_medium_material = 0x7f070345;

  public static final int abc_text_size_menu_header_material = 0x7f070346;

  public static final int abc_text_size_menu_material = 0x7f070347;

  public static final int abc_text_size_small_material = 0x7f070348;

  public static final int abc_text_size_subhead_material = 0x7f070349;

  /**
   * subtitle_material_toolbar sorts before title_material because 's' is below 't'.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07034a;

  public static final int abc_text_size_title_material = 0x7f07034b;

  /**
   * Extends abc_text_size_title_material, and the shorter name takes the lower key, 0x34b, while
   * this one takes 0x34c.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f07034c;

  /**
   * action_ follows abc_ because at the second character 'b' is below 'c'.
   */
  public static final int action_bar_size = 0x7f07034d;

  /**
   * Within the activity_ names the order is horizontal, permission, vertical, because h < p < v.
   */
  public static final int activity_horizontal_margin = 0x7f07034e;

  public static final int activity_permission_image_width = 0x7f07034f;

  public static final int activity_vertical_margin = 0x7f070350;

  /**
   * The numeric suffixes sort as text: _12, _16, _2, _20, _24 and so on, so _2 lands after _16 and
   * before _20.
   */
  public static final int activity_vertical_margin_12 = 0x7f070351;

  public static final int activity_vertical_margin_16 = 0x7f070352;

  public static final int activity_vertical_margin_2 = 0x7f070353;

  public static final int activity_vertical_margin_20 = 0x7f070354;

  public static final int activity_vertical_margin_24 = 0x7f070355;

  public static final int activity_vertical_margin_32 = 0x7f070356;

  /**
   * _4 sits after _32 and before _40, and _6 and _8 later follow the same rule.
   */
  public static final int activity_vertical_margin_4 = 0x7f070357;

  public static final int activity_vertical_margin_40 = 0x7f070358;

  public static final int activity_vertical_margin_48 = 0x7f070359;

  public static final int activity_vertical_margin_56 = 0x7f07035a;

  public static final int activity_vertical_margin_6 = 0x7f07035b;

  public static final int activity_vertical_margin_64 = 0x7f07035c;

  public static final int activity_vertical_margin_72 = 0x7f07035d;

  public static final int activity_vertical_margin_8 = 0x7f07035e;

  /**
   * _84 follows _8 because the shorter name, a prefix of the longer one, always sorts first.
   */
  public static final int activity_vertical_margin_84 = 0x7f07035f;

  /**
   * "half" sorts after every digit suffix because 'h' (0x68) is above '9' (0x39).
   */
  public static final int activity_vertical_margin_half = 0x7f070360;

  public static final int ad_label_radius = 0x7f070361;

  public static final int add_due_date_btn_height = 0x7f070362;

  public static final int add_due_date_img_height = 0x7f070363;

  public static final int add_due_date_img_width = 0x7f070364;

  public static final int add_kid_popup_bg_image_height = 0x7f070365;

  public static final int add_kid_popup_image_height = 0x7f070366;

  public static final int add_kid_popup_image_width = 0x7f070367;

  public static final int add_kid_popup_top_margin = 0x7f070368;

  public static final int add_profile_img_height = 0x7f070369;

  public static final int add_profile_img_width = 0x7f07036a;

  public static final int ads_native_img_dimen = 0x7f07036b;

  public static final int anonymous_button_width = 0x7f07036c;

  public static final int anonymous_pill_height = 0x7f07036d;

  public static final int answer_image_preview_small = 0x7f07036e;

  public static final int app_search_bar_height = 0x7f07036f;

  public static final int app_update_logo_width = 0x7f070370;

  /**
   * Holds 0x371. The 70 and the 85 in the next name are parts of the names and are not stored
   * anywhere.
   */
  public static final int app_weight_70 = 0x7f070371;

  public static final int app_weight_85 = 0x7f070372;

  /**
   * Sorts after app_weight_85 because at the fourth character '_' (0x5F) is below 'c' (0x63).
   */
  public static final int appcompat_dialog_background_inset = 0x7f070373;

  public static final int attached = 0x7f070374;

  public static final int attachment_icon_size = 0x7f070375;

  public static final int baby_emotion_image_height = 0x7f070376;

  public static final int baby_emotion_image_width = 0x7f070377;

  public static final int baby_size_view_pager_height = 0x7f070378;

  public static final int badge_width = 0x7f070379;

  public static final int bottom_control_panel = 0x7f07037a;

  public static final int bottom_margin = 0x7f07037b;

  public static final int bottom_sheet_handle_width = 0x7f07037c;

  public static final int bottomsheet_submit_button_width = 0x7f07037d;

  public static final int browser_actions_context_menu_max_width = 0x7f07037e;

  public static final int browser_actions_context_menu_min_padding = 0x7f07037f;

  public static final int btn_height = 0x7f070380;

  public static final int bullet_image_height = 0x7f070381;

  public static final int bullet_image_width = 0x7f070382;

  public static final int button_default_padding = 0x7f070383;

  public static final int card_adjustment = 0x7f070384;

  public static final int card_corner_radius = 0x7f070385;

  /**
   * Suffixed names follow their stem: card_corner_radius is 0x385, _16dp 0x386, _24dp 0x387.
   */
  public static final int card_corner_radius_16dp = 0x7f070386;

  public static final int card_corner_radius_24dp = 0x7f070387;

  public static final int card_elevation = 0x7f070388;

  public static final int card_horizontal_margin = 0x7f070389;

  public static final int card_inner_margin = 0x7f07038a;

  public static final int card_margin = 0x7f07038b;

  public static final int card_outer_margin = 0x7f07038c;

  public static final int card_padding = 0x7f07038d;

  /**
   * _16dp precedes _half because '1' (0x31) is below 'h'. Both follow the plain card_padding at
   * 0x38d.
   */
  public static final int card_padding_16dp = 0x7f07038e;

  public static final int card_padding_half = 0x7f07038f;

  public static final int card_stroke_width = 0x7f070390;

  /**
   * cardview_ follows card_stroke_width because '_' is below 'v' at the fifth character.
   */
  public static final int cardview_compat_inset_shadow = 0x7f070391;

  public static final int cardview_default_elevation = 0x7f070392;

  public static final int cardview_default_radius = 0x7f070393;

  public static final int cash_payout_card_width = 0x7f070394;

  public static final int chat_image_height = 0x7f070395;

  public static final int chat_image_width = 0x7f070396;

  public static final int checklist_card_size = 0x7f070397;

  public static final int checklist_checkbox_size = 0x7f070398;

  public static final int checklist_line_spacing = 0x7f070399;

  public static final int checklist_profile_image = 0x7f07039a;

  public static final int checklist_text_line_spacing = 0x7f07039b;

  public static final int checklist_trending_height = 0x7f07039c;

  public static final int checklist_trending_size = 0x7f07039d;

  public static final int circular_button_corners = 0x7f07039e;

  public static final int clock_face_margin_start = 0x7f07039f;

  public static final int close_icon_size = 0x7f0703a0;

  /**
   * Differs from the next name only in case and underscores. Uppercase 'T' (0x54) is below '_'
   * (0x5F), so this takes 0x3a1 and collapsing_toolbar_height takes 0x3a2; they are two distinct
   * keys.
   */
  public static final int collapsingToolbarHeight = 0x7f0703a1;

  public static final int collapsing_toolbar_height = 0x7f0703a2;

  public static final int com_facebook_auth_dialog_corner_radius = 0x7f0703a3;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0703a4;

  public static final int com_facebook_button_corner_radius = 0x7f0703a5;

  public static final int com_facebook_button_login_corner_radius = 0x7f0703a6;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f0703a7;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f0703a8;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f0703a9;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f0703aa;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f0703ab;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f0703ac;

  public static final int com_facebook_likeview_edge_padding = 0x7f0703ad;

  public static final int com_facebook_likeview_internal_padding = 0x7f0703ae;

  public static final int com_facebook_likeview_text_size = 0x7f0703af;

  /**
   * The size names run large, normal, small by letter order, with keys 0x3b0, 0x3b1 and 0x3b2.
   */
  public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0703b0;

  public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0703b1;

  public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0703b2;

  /**
   * Sorts after the names that start "com_" because at the fourth character '_' is below 'm'.
   */
  public static final int comment_suggestion = 0x7f0703b3;

  /**
   * community_ follows comment_suggestion because 'e' is below 'u' at the fifth character.
   */
  public static final int community_add_kid_widget_height = 0x7f0703b4;

  public static final int community_block_user_height = 0x7f0703b5;

  public static final int community_block_user_width = 0x7f0703b6;

  public static final int community_gif_img_size = 0x7f0703b7;

  public static final int community_icon = 0x7f0703b8;

  public static final int community_latest_feature_dimen = 0x7f0703b9;

  public static final int community_like_reply_view = 0x7f0703ba;

  public static final int community_listing_card_radius = 0x7f0703bb;

  public static final int community_post_action_icon_size = 0x7f0703bc;

  public static final int community_post_image_height = 0x7f0703bd;

  public static final int community_reaction_img_size = 0x7f0703be;

  public static final int community_reaction_view_sep_height = 0x7f0703bf;

  public static final int community_selected_emoji = 0x7f0703c0;

  public static final int community_strip_height = 0x7f0703c1;

  public static final int community_strip_width = 0x7f0703c2;

  public static final int community_tip_card_radius = 0x7f0703c3;

  /**
   * compat_ follows community_ because at the fourth character 'm' is below 'p'.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f0703c4;

  public static final int compat_button_inset_vertical_material = 0x7f0703c5;

  public static final int compat_button_padding_horizontal_material = 0x7f0703c6;

  public static final int compat_button_padding_vertical_material = 0x7f0703c7;

  public static final int compat_control_corner_material = 0x7f0703c8;

  public static final int compat_notification_large_icon_max_height = 0x7f0703c9;

  public static final int compat_notification_large_icon_max_width = 0x7f0703ca;

  public static final int contest_btn_left_right_margin = 0x7f0703cb;

  public static final int contest_details_app_bar_image_min_height = 0x7f0703cc;

  public static final int contest_details_btn_height = 0x7f0703cd;

  public static final int contest_details_progress_bar_height = 0x7f0703ce;

  public static final int contest_details_progress_bar_width = 0x7f0703cf;

  public static final int contest_list_btn_height = 0x7f0703d0;

  /**
   * The order is large, medium, small, very_large (l < m < s < v), not size order.
   */
  public static final int corner_radius_large = 0x7f0703d1;

  public static final int corner_radius_medium = 0x7f0703d2;

  public static final int corner_radius_small = 0x7f0703d3;

  public static final int corner_radius_very_large = 0x7f0703d4;

  public static final int country_code_field_height = 0x7f0703d5;

  public static final int country_code_field_width = 0x7f0703d6;

  public static final int country_code_field_width_small = 0x7f0703d7;

  public static final int country_code_sep_width = 0x7f0703d8;

  public static final int cuisines_card_width = 0x7f0703d9;

  public static final int custom_tab_layout_height = 0x7f0703da;

  public static final int custom_title_margin = 0x7f0703db;

  public static final int def_drawer_elevation = 0x7f0703dc;

  /**
   * Comes before default_dimension because uppercase 'M' (0x4D) is below '_' (0x5F).
   */
  public static final int defaultMargin = 0x7f0703dd;

  public static final int default_dimension = 0x7f0703de;

  /**
   * The design_ names sort after default_dimension because at the second character 'e' equals 'e'
   * and then 'f' is below 's'.
   */
  public static final int design_appbar_elevation = 0x7f0703df;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f0703e0;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f0703e1;

  public static final int design_bottom_navigation_active_text_size = 0x7f0703e2;

  public static final int design_bottom_navigation_elevation = 0x7f0703e3;

  public static final int design_bottom_navigation_height = 0x7f0703e4;

  public static final int design_bottom_navigation_icon_size = 0x7f0703e5;

  public static final int design_bottom_navigation_item_max_width = 0x7f0703e6;

  public static final int design_bottom_navigation_item_min_width = 0x7f0703e7;

  public static final int design_bottom_navigation_label_padding = 0x7f0703e8;

  public static final int design_bottom_navigation_margin = 0x7f0703e9;

  public static final int design_bottom_navigation_shadow_height = 0x7f0703ea;

  public static final int design_bottom_navigation_text_size = 0x7f0703eb;

  public static final int design_bottom_sheet_elevation = 0x7f0703ec;

  public static final int design_bottom_sheet_modal_elevation = 0x7f0703ed;

  public static final int design_bottom_sheet_peek_height_min = 0x7f0703ee;

  public static final int design_fab_border_width = 0x7f0703ef;

  public static final int design_fab_elevation = 0x7f0703f0;

  public static final int design_fab_image_size = 0x7f0703f1;

  public static final int design_fab_size_mini = 0x7f0703f2;

  public static final int design_fab_size_normal = 0x7f0703f3;

  public static final int design_fab_translation_z_hovered_focused = 0x7f0703f4;

  public static final int design_fab_translation_z_pressed = 0x7f0703f5;

  public static final int design_navigation_elevation = 0x7f0703f6;

  public static final int design_navigation_icon_padding = 0x7f0703f7;

  public static final int design_navigation_icon_size = 0x7f0703f8;

  public static final int design_navigation_item_horizontal_padding = 0x7f0703f9;

  public static final int design_navigation_item_icon_padding = 0x7f0703fa;

  public static final int design_navigation_item_vertical_padding = 0x7f0703fb;

  public static final int design_navigation_max_width = 0x7f0703fc;

  public static final int design_navigation_padding_bottom = 0x7f0703fd;

  public static final int design_navigation_separator_vertical_padding = 0x7f0703fe;

  public static final int design_snackbar_action_inline_max_width = 0x7f0703ff;

  /**
   * Low part 0x400, or 1024, so this key is 2131166208. It is the first key whose third hex digit
   * from the right reaches 4.
   */
  public static final int design_snackbar_action_text_color_alpha = 0x7f070400;

  public static final int design_snackbar_background_corner_radius = 0x7f070401;

  public static final int design_snackbar_elevation = 0x7f070402;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070403;

  public static final int design_snackbar_max_width = 0x7f070404;

  public static final int design_snackbar_min_width = 0x7f070405;

  public static final int design_snackbar_padding_horizontal = 0x7f070406;

  public static final int design_snackbar_padding_vertical = 0x7f070407;

  /**
   * Extends design_snackbar_padding_vertical, so it takes the key one higher, 0x408.
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f070408;

  public static final int design_snackbar_text_size = 0x7f070409;

  public static final int design_tab_max_width = 0x7f07040a;

  public static final int design_tab_scrollable_min_width = 0x7f07040b;

  public static final int design_tab_text_size = 0x7f07040c;

  /**
   * The _2line form takes 0x40d, one past design_tab_text_size at 0x40c.
   */
  public static final int design_tab_text_size_2line = 0x7f07040d;

  public static final int design_textinput_caption_translate_y = 0x7f07040e;

  /**
   * dialog_ follows design_ because 'e' is below 'i' at the second character.
   */
  public static final int dialog_width = 0x7f07040f;

  /**
   * A separate key, 0x410, from the abc_-prefixed name higher up; the two values differ by 237.
   */
  public static final int disabled_alpha_material_dark = 0x7f070410;

  public static final int disabled_alpha_material_light = 0x7f070411;

  public static final int divider_height = 0x7f070412;

  public static final int drawable_padding = 0x7f070413;

  public static final int dropdown_image_height = 0x7f070414;

  public static final int dropdown_image_width = 0x7f070415;

  public static final int dynamic_form_add_image_container_height = 0x7f070416;

  public static final int dynamic_form_add_image_frame_height = 0x7f070417;

  public static final int dynamic_form_add_image_frame_internal_padding = 0x7f070418;

  public static final int dynamic_form_add_image_frame_width = 0x7f070419;

  public static final int dynamic_form_btn_min_height = 0x7f07041a;

  public static final int dynamic_form_edit_text_height = 0x7f07041b;

  public static final int dynamic_form_icon_remove_image = 0x7f07041c;

  public static final int dynamic_form_icon_size = 0x7f07041d;

  public static final int dynamic_form_image_placeholder_dimen = 0x7f07041e;

  public static final int dynamic_form_kid_image_dimen = 0x7f07041f;

  public static final int dynamic_form_text_field_height = 0x7f070420;

  public static final int edit_margin_bottom = 0x7f070421;

  public static final int edit_margin_start = 0x7f070422;

  public static final int edit_profile_margin_top = 0x7f070423;

  public static final int edit_text_progress_bar_height = 0x7f070424;

  public static final int edit_text_progress_bar_width = 0x7f070425;

  public static final int edittext_icons = 0x7f070426;

  public static final int edittext_icons_text_padding = 0x7f070427;

  /**
   * A one-word name whose key is 0x428. As with every member, the number is an identifier, not an
   * elevation amount.
   */
  public static final int elevation = 0x7f070428;

  public static final int embed_supported_platform_icon_height_width = 0x7f070429;

  public static final int error_drawable_height = 0x7f07042a;

  public static final int error_drawable_top_margin = 0x7f07042b;

  public static final int error_drawable_width = 0x7f07042c;

  public static final int fab_margin = 0x7f07042d;

  public static final int fastscroll_default_thickness = 0x7f07042e;

  public static final int fastscroll_margin = 0x7f07042f;

  public static final int fastscroll_minimum_range = 0x7f070430;

  public static final int feed_image_height = 0x7f070431;

  public static final int feed_image_total_margin = 0x7f070432;

  /**
   * Pairs by name with a_feed_item_border_width, but the keys differ: 0x433 here, 0x2fb there, 312
   * apart.
   */
  public static final int feed_item_border_width = 0x7f070433;

  public static final int feed_item_corner_radius = 0x7f070434;

  public static final int feed_item_margin = 0x7f070435;

  public static final int feed_item_padding_left_right = 0x7f070436;

  public static final int feed_item_padding_top_bottom = 0x7f070437;

  public static final int feed_item_profile_info_padd = 0x7f070438;

  public static final int feed_item_profile_name = 0x7f070439;

  public static final int feed_item_profile_pic = 0x7f07043a;

  public static final int feed_item_status_pad_left_right = 0x7f07043b;

  public static final int feed_item_status_pad_top = 0x7f07043c;

  public static final int feed_item_timestamp = 0x7f07043d;

  /**
   * The bare name sorts first as a prefix of the suffixed names, at 0x43e. Digit suffixes follow,
   * and _x comes last because 'x' is above every digit.
   */
  public static final int feed_space = 0x7f07043e;

  public static final int feed_space_0 = 0x7f07043f;

  public static final int feed_space_1 = 0x7f070440;

  public static final int feed_space_3 = 0x7f070441;

  public static final int feed_space_x = 0x7f070442;

  /**
   * The order is height, height_small, small, width: a prefix comes before its extension, and 'h'
   * < 's' < 'w'.
   */
  public static final int flag_height = 0x7f070443;

  public static final int flag_height_small = 0x7f070444;

  public static final int flag_small = 0x7f070445;

  public static final int flag_width = 0x7f070446;

  public static final int flag_width_small = 0x7f070447;

  public static final int floating_btn_height = 0x7f070448;

  public static final int food_permission_image_height = 0x7f070449;

  public static final int food_permission_image_width = 0x7f07044a;

  /**
   * Holds 0x44b, or 1099. The next key is 0x44d, and no constant in this class uses 0x44c, so from
   * here on a name's key is no longer its position counted from the first name.
   */
  public static final int forgot_password_top_margin = 0x7f07044b;

  /**
   * Key 0x44d, or 2131166285. The keys stay unique and rising across the skipped value.
   */
  public static final int grid_card_middle_padding = 0x7f07044d;

  public static final int grid_card_padding = 0x7f07044e;

  public static final int group_item_profile_pic = 0x7f07044f;

  public static final int handle_view_width = 0x7f070450;

  /**
   * The evdezo_ names take 0x451 to 0x459, continuing upward from handle_view_width's 0x450.
   */
  public static final int evdezo_arrow_height = 0x7f070451;

  public static final int evdezo_arrow_width = 0x7f070452;

  /**
   * "evdezo_btnX_click" sorts before "evdezo_btn_gap" because uppercase 'X' (0x58) is below '_'.
   */
  public static final int evdezo_btnX_click = 0x7f070453;

  public static final int evdezo_btn_gap = 0x7f070454;

  /**
   * Comes after the two btn names at 0x455. The name itself is a key name only; the size it refers
   * to is not stored here.
   */
  public static final int evdezo_hotspot_size = 0x7f070455;

  public static final int evdezo_img_placeholder = 0x7f070456;

  public static final int evdezo_shadow_margin_bottom = 0x7f070457;

  public static final int evdezo_shadow_padding_bottom = 0x7f070458;

  /**
   * Ends the evdezo_ run at 0x459. highlight_alpha_material_colored follows at 0x45a.
   */
  public static final int evdezo_shadow_size = 0x7f070459;

  /**
   * colored, dark and light follow letter order (c < d < l), with keys 0x45a to 0x45c.
   */
  public static final int highlight_alpha_material_colored = 0x7f07045a;

  public static final int highlight_alpha_material_dark = 0x7f07045b;

  public static final int highlight_alpha_material_light = 0x7f07045c;

  public static final int hint_alpha_material_dark = 0x7f07045d;

  public static final int hint_alpha_material_light = 0x7f07045e;

  /**
   * Extends hint_ with pressed_, which sorts after hint_alpha_ because 'a' is below 'p'. The keys
   * are 0x45f and 0x460.
   */
  public static final int hint_pressed_alpha_material_dark = 0x7f07045f;

  public static final int hint_pressed_alpha_material_light = 0x7f070460;

  public static final int home_fab_margin = 0x7f070461;

  public static final int horizontal_shimmer_bar = 0x7f070462;

  public static final int icon_padding_var1 = 0x7f070463;

  public static final int image_checklist_dropdown_width = 0x7f070464;

  public static final int image_recipe_properties_18dp = 0x7f070465;

  public static final int img_community_banner = 0x7f070466;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070467;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070468;

  /**
   * Holds 0x469. The next key is 0x470, and no constant in this class takes 0x46a through 0x46f,
   * six values in all.
   */
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070469;

  /**
   * Resumes at 0x470. The telbedex_ pair takes 0x470 and 0x471, and largeMargin follows at 0x472.
   */
  public static final int telbedex_bottomsheet_height = 0x7f070470;

  public static final int telbedex_bottomsheet_icon_height = 0x7f070471;

  /**
   * Holds 0x472. Reading it from other code gives that number inlined, not a margin size.
   */
  public static final int largeMargin = 0x7f070472;

  public static final int like_button_width = 0x7f070473;

  public static final int like_list_vertical_margin = 0x7f070474;

  public static final int list_list_tab_height = 0x7f070475;

  public static final int list_list_tab_img_icon = 0x7f070476;

  /**
   * The _small form extends login_app_icon_height and so takes the next key, 0x478.
   */
  public static final int login_app_icon_height = 0x7f070477;

  public static final int login_app_icon_height_small = 0x7f070478;

  public static final int login_btn_height = 0x7f070479;

  public static final int login_btn_icon_height = 0x7f07047a;

  public static final int login_btn_margin_bottom = 0x7f07047b;

  public static final int login_checkbox_height_width = 0x7f07047c;

  public static final int login_checkbox_left_margin = 0x7f07047d;

  public static final int login_email_btn_icon_height = 0x7f07047e;

  public static final int login_header_margin_top = 0x7f07047f;

  public static final int login_progress_bar_height = 0x7f070480;

  public static final int login_screen_error_icon_height_width = 0x7f070481;

  public static final int lyt_left_right_width = 0x7f070482;

  /**
   * m3_ sorts before every name starting "ma" because '3' (0x33) is below 'a' (0x61) at the second
   * character.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 0x7f070483;

  public static final int m3_alert_dialog_action_top_padding = 0x7f070484;

  public static final int m3_alert_dialog_corner_size = 0x7f070485;

  public static final int m3_alert_dialog_elevation = 0x7f070486;

  public static final int m3_alert_dialog_icon_margin = 0x7f070487;

  public static final int m3_alert_dialog_icon_size = 0x7f070488;

  public static final int m3_alert_dialog_title_bottom_margin = 0x7f070489;

  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f07048a;

  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f07048b;

  public static final int m3_appbar_scrim_height_trigger = 0x7f07048c;

  public static final int m3_appbar_scrim_height_trigger_large = 0x7f07048d;

  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f07048e;

  /**
   * Sizes run compact, large, medium by letter order, with keys 0x48f, 0x490 and 0x491.
   */
  public static final int m3_appbar_size_compact = 0x7f07048f;

  public static final int m3_appbar_size_large = 0x7f070490;

  public static final int m3_appbar_size_medium = 0x7f070491;

  public static final int m3_badge_horizontal_offset = 0x7f070492;

  public static final int m3_badge_radius = 0x7f070493;

  public static final int m3_badge_vertical_offset = 0x7f070494;

  public static final int m3_badge_with_text_horizontal_offset = 0x7f070495;

  public static final int m3_badge_with_text_radius = 0x7f070496;

  public static final int m3_badge_with_text_vertical_offset = 0x7f070497;

  /**
   * The height, margin_horizontal and width names take 0x498 to 0x49a in letter order.
   */
  public static final int m3_bottom_nav_item_active_indicator_height = 0x7f070498;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070499;

  public static final int m3_bottom_nav_item_active_indicator_width = 0x7f07049a;

  public static final int m3_bottom_nav_item_padding_bottom = 0x7f07049b;

  public static final int m3_bottom_nav_item_padding_top = 0x7f07049c;

  public static final int m3_bottom_nav_min_height = 0x7f07049d;

  public static final int m3_bottom_sheet_elevation = 0x7f07049e;

  public static final int m3_bottom_sheet_modal_elevation = 0x7f07049f;

  public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0704a0;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0704a1;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f0704a2;

  public static final int m3_btn_dialog_btn_min_width = 0x7f0704a3;

  public static final int m3_btn_dialog_btn_spacing = 0x7f0704a4;

  public static final int m3_btn_disabled_elevation = 0x7f0704a5;

  public static final int m3_btn_disabled_translation_z = 0x7f0704a6;

  public static final int m3_btn_elevated_btn_elevation = 0x7f0704a7;

  public static final int m3_btn_elevation = 0x7f0704a8;

  public static final int m3_btn_icon_btn_padding_left = 0x7f0704a9;

  public static final int m3_btn_icon_btn_padding_right = 0x7f0704aa;

  public static final int m3_btn_icon_only_default_padding = 0x7f0704ab;

  /**
   * Of the icon_only names, default_padding sorts before default_size because 'p' is below 's'.
   */
  public static final int m3_btn_icon_only_default_size = 0x7f0704ac;

  public static final int m3_btn_icon_only_icon_padding = 0x7f0704ad;

  public static final int m3_btn_icon_only_min_width = 0x7f0704ae;

  public static final int m3_btn_inset = 0x7f0704af;

  public static final int m3_btn_max_width = 0x7f0704b0;

  public static final int m3_btn_padding_bottom = 0x7f0704b1;

  public static final int m3_btn_padding_left = 0x7f0704b2;

  public static final int m3_btn_padding_right = 0x7f0704b3;

  public static final int m3_btn_padding_top = 0x7f0704b4;

  public static final int m3_btn_stroke_size = 0x7f0704b5;

  public static final int m3_btn_text_btn_icon_padding_left = 0x7f0704b6;

  public static final int m3_btn_text_btn_icon_padding_right = 0x7f0704b7;

  public static final int m3_btn_text_btn_padding_left = 0x7f0704b8;

  public static final int m3_btn_text_btn_padding_right = 0x7f0704b9;

  public static final int m3_btn_translation_z_base = 0x7f0704ba;

  public static final int m3_btn_translation_z_hovered = 0x7f0704bb;

  public static final int m3_card_dragged_z = 0x7f0704bc;

  public static final int m3_card_elevated_dragged_z = 0x7f0704bd;

  public static final int m3_card_elevated_elevation = 0x7f0704be;

  public static final int m3_card_elevated_hovered_z = 0x7f0704bf;

  public static final int m3_card_elevation = 0x7f0704c0;

  public static final int m3_card_hovered_z = 0x7f0704c1;

  public static final int m3_card_stroke_width = 0x7f0704c2;

  public static final int m3_chip_checked_hovered_translation_z = 0x7f0704c3;

  public static final int m3_chip_corner_size = 0x7f0704c4;

  public static final int m3_chip_disabled_translation_z = 0x7f0704c5;

  public static final int m3_chip_dragged_translation_z = 0x7f0704c6;

  public static final int m3_chip_elevated_elevation = 0x7f0704c7;

  public static final int m3_chip_hovered_translation_z = 0x7f0704c8;

  public static final int m3_chip_icon_size = 0x7f0704c9;

  /**
   * m3_datepicker_elevation takes 0x4ca. Each name in this group is one key, not a value to
   * compute with.
   */
  public static final int m3_datepicker_elevation = 0x7f0704ca;

  public static final int m3_divider_heavy_thickness = 0x7f0704cb;

  public static final int m3_extended_fab_bottom_padding = 0x7f0704cc;

  public static final int m3_extended_fab_end_padding = 0x7f0704cd;

  public static final int m3_extended_fab_icon_padding = 0x7f0704ce;

  public static final int m3_extended_fab_min_height = 0x7f0704cf;

  public static final int m3_extended_fab_start_padding = 0x7f0704d0;

  public static final int m3_extended_fab_top_padding = 0x7f0704d1;

  public static final int m3_fab_border_width = 0x7f0704d2;

  public static final int m3_fab_corner_size = 0x7f0704d3;

  public static final int m3_fab_translation_z_hovered_focused = 0x7f0704d4;

  public static final int m3_fab_translation_z_pressed = 0x7f0704d5;

  public static final int m3_large_fab_max_image_size = 0x7f0704d6;

  public static final int m3_large_fab_size = 0x7f0704d7;

  public static final int m3_menu_elevation = 0x7f0704d8;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f0704d9;

  public static final int m3_navigation_item_horizontal_padding = 0x7f0704da;

  public static final int m3_navigation_item_icon_padding = 0x7f0704db;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f0704dc;

  public static final int m3_navigation_item_shape_inset_end = 0x7f0704dd;

  public static final int m3_navigation_item_shape_inset_start = 0x7f0704de;

  public static final int m3_navigation_item_shape_inset_top = 0x7f0704df;

  public static final int m3_navigation_item_vertical_padding = 0x7f0704e0;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f0704e1;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f0704e2;

  public static final int m3_navigation_rail_default_width = 0x7f0704e3;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f0704e4;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0704e5;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f0704e6;

  public static final int m3_navigation_rail_item_min_height = 0x7f0704e7;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f0704e8;

  public static final int m3_navigation_rail_item_padding_top = 0x7f0704e9;

  public static final int m3_ripple_default_alpha = 0x7f0704ea;

  public static final int m3_ripple_focused_alpha = 0x7f0704eb;

  public static final int m3_ripple_hovered_alpha = 0x7f0704ec;

  public static final int m3_ripple_pressed_alpha = 0x7f0704ed;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f0704ee;

  public static final int m3_slider_thumb_elevation = 0x7f0704ef;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f0704f0;

  public static final int m3_snackbar_margin = 0x7f0704f1;

  /**
   * level0 to level5 take six straight keys, 0x4f2 to 0x4f7. The level number plus 0x4f2 gives the
   * low part.
   */
  public static final int m3_sys_elevation_level0 = 0x7f0704f2;

  public static final int m3_sys_elevation_level1 = 0x7f0704f3;

  public static final int m3_sys_elevation_level2 = 0x7f0704f4;

  public static final int m3_sys_elevation_level3 = 0x7f0704f5;

  public static final int m3_sys_elevation_level4 = 0x7f0704f6;

  public static final int m3_sys_elevation_level5 = 0x7f0704f7;

  /**
   * Each easing curve has four names in the order x1, x2, y1, y2. Nine curves fill 0x4f8 to 0x51b,
   * which is 36 keys.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f0704f8;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f0704f9;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f0704fa;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f0704fb;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f0704fc;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f0704fd;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f0704fe;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f0704ff;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070500;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070501;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070502;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f070503;

  /**
   * legacy_control sorts between legacy_accelerate and legacy_decelerate because a < c < d at that
   * character.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f070504;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f070505;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070506;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070507;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070508;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070509;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f07050a;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f07050b;

  /**
   * The linear curve takes 0x50c to 0x50f, four keys like each other curve.
   */
  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f07050c;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f07050d;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f07050e;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f07050f;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070510;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070511;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070512;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f070513;

  /**
   * standard_control sits between standard_accelerate and standard_decelerate, as the legacy names
   * do.
   */
  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f070514;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f070515;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070516;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f070517;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070518;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070519;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f07051a;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f07051b;

  /**
   * The four state names run dragged, focus, hover, pressed in letter order, with keys 0x51c to
   * 0x51f.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f07051c;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f07051d;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f07051e;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f07051f;

  public static final int m3_timepicker_display_stroke_width = 0x7f070520;

  public static final int m3_timepicker_window_elevation = 0x7f070521;

  /**
   * The suffixes sort as text, 12, 16, 24, 36, 4, 8, so margin_4dp (0x526) comes after margin_36dp
   * (0x525).
   */
  public static final int margin_12dp = 0x7f070522;

  public static final int margin_16dp = 0x7f070523;

  public static final int margin_24dp = 0x7f070524;

  public static final int margin_36dp = 0x7f070525;

  public static final int margin_4dp = 0x7f070526;

  public static final int margin_8dp = 0x7f070527;

  public static final int margin_from_upper_view = 0x7f070528;

  public static final int margin_from_user_image = 0x7f070529;

  /**
   * material_ follows margin_ because at the third character 'r' is below 't'.
   */
  public static final int material_bottom_sheet_max_width = 0x7f07052a;

  public static final int material_button_corners = 0x7f07052b;

  public static final int material_button_corners_large = 0x7f07052c;

  public static final int material_button_height = 0x7f07052d;

  public static final int material_card_corner_radius = 0x7f07052e;

  public static final int material_card_elevation = 0x7f07052f;

  public static final int material_card_elevation_1 = 0x7f070530;

  public static final int material_card_height = 0x7f070531;

  public static final int material_card_outer_margin = 0x7f070532;

  public static final int material_clock_display_padding = 0x7f070533;

  public static final int material_clock_face_margin_top = 0x7f070534;

  /**
   * Low part 0x535 is 1333, so this key is 2131166517.
   */
  public static final int material_clock_hand_center_dot_radius = 0x7f070535;

  public static final int material_clock_hand_padding = 0x7f070536;

  public static final int material_clock_hand_stroke_width = 0x7f070537;

  public static final int material_clock_number_text_padding = 0x7f070538;

  public static final int material_clock_number_text_size = 0x7f070539;

  public static final int material_clock_period_toggle_height = 0x7f07053a;

  public static final int material_clock_period_toggle_margin_left = 0x7f07053b;

  public static final int material_clock_period_toggle_width = 0x7f07053c;

  public static final int material_clock_size = 0x7f07053d;

  public static final int material_cursor_inset_bottom = 0x7f07053e;

  public static final int material_cursor_inset_top = 0x7f07053f;

  public static final int material_cursor_width = 0x7f070540;

  public static final int material_divider_thickness = 0x7f070541;

  public static final int material_elevation_card = 0x7f070542;

  public static final int material_emphasis_disabled = 0x7f070543;

  public static final int material_emphasis_disabled_background = 0x7f070544;

  public static final int material_emphasis_high_type = 0x7f070545;

  public static final int material_emphasis_medium = 0x7f070546;

  public static final int material_fab_margin = 0x7f070547;

  /**
   * The font_1_3 names come before font_2_0 because '1' is below '2'. Within each, padding_bottom
   * precedes padding_top.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070548;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070549;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f07054a;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f07054b;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f07054c;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07054d;

  public static final int material_helper_text_default_padding_top = 0x7f07054e;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07054f;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f070550;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070551;

  /**
   * dp precedes sp because 'd' is below 's'. The two keys, 0x552 and 0x553, are distinct even
   * though the names differ in one letter.
   */
  public static final int material_text_size_dp = 0x7f070552;

  public static final int material_text_size_sp = 0x7f070553;

  public static final int material_text_view_test_line_height = 0x7f070554;

  public static final int material_text_view_test_line_height_override = 0x7f070555;

  public static final int material_textinput_default_width = 0x7f070556;

  public static final int material_textinput_max_width = 0x7f070557;

  public static final int material_textinput_min_width = 0x7f070558;

  public static final int material_time_picker_minimum_screen_height = 0x7f070559;

  public static final int material_time_picker_minimum_screen_width = 0x7f07055a;

  /**
   * Holds 0x55b. The next key is 0x55e, so neither 0x55c nor 0x55d belongs to a name here.
   */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07055b;

  /**
   * Key 0x55e, or 2131166558. It follows the skipped pair, and the values keep rising.
   */
  public static final int media_like_button_width = 0x7f07055e;

  public static final int media_strip_width = 0x7f07055f;

  public static final int media_tab_text_label = 0x7f070560;

  public static final int medicine_permission_image_width = 0x7f070561;

  public static final int menuicon = 0x7f070562;

  public static final int milestone_dropdown_height = 0x7f070563;

  public static final int milestone_dropdown_width = 0x7f070564;

  public static final int milestone_placeholder_height = 0x7f070565;

  public static final int milestone_placeholder_width = 0x7f070566;

  /**
   * mtrl_ follows milestone_ because 'i' is below 't' at the second character.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070567;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070568;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070569;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f07056a;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07056b;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f07056c;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07056d;

  public static final int mtrl_badge_radius = 0x7f07056e;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07056f;

  public static final int mtrl_badge_text_size = 0x7f070570;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070571;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070572;

  public static final int mtrl_badge_with_text_radius = 0x7f070573;

  /**
   * Sorts before fab_bottom_margin because uppercase 'O' (0x4F) is below '_' (0x5F).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070574;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070575;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070576;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070577;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070578;

  public static final int mtrl_bottomappbar_height = 0x7f070579;

  public static final int mtrl_btn_corner_radius = 0x7f07057a;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f07057b;

  public static final int mtrl_btn_disabled_elevation = 0x7f07057c;

  /**
   * disabled_elevation precedes disabled_z because 'e' is below 'z'.
   */
  public static final int mtrl_btn_disabled_z = 0x7f07057d;

  public static final int mtrl_btn_elevation = 0x7f07057e;

  public static final int mtrl_btn_focused_z = 0x7f07057f;

  public static final int mtrl_btn_hovered_z = 0x7f070580;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f070581;

  public static final int mtrl_btn_icon_padding = 0x7f070582;

  public static final int mtrl_btn_inset = 0x7f070583;

  public static final int mtrl_btn_letter_spacing = 0x7f070584;

  public static final int mtrl_btn_max_width = 0x7f070585;

  public static final int mtrl_btn_padding_bottom = 0x7f070586;

  public static final int mtrl_btn_padding_left = 0x7f070587;

  public static final int mtrl_btn_padding_right = 0x7f070588;

  public static final int mtrl_btn_padding_top = 0x7f070589;

  public static final int mtrl_btn_pressed_z = 0x7f07058a;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f07058b;

  public static final int mtrl_btn_stroke_size = 0x7f07058c;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f07058d;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f07058e;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f07058f;

  public static final int mtrl_btn_text_size = 0x7f070590;

  /**
   * The bare _z ends the mtrl_btn_ run because 'z' is above 't' from text_.
   */
  public static final int mtrl_btn_z = 0x7f070591;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070592;

  public static final int mtrl_calendar_action_height = 0x7f070593;

  public static final int mtrl_calendar_action_padding = 0x7f070594;

  public static final int mtrl_calendar_bottom_padding = 0x7f070595;

  public static final int mtrl_calendar_content_padding = 0x7f070596;

  public static final int mtrl_calendar_day_corner = 0x7f070597;

  public static final int mtrl_calendar_day_height = 0x7f070598;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f070599;

  public static final int mtrl_calendar_day_today_stroke = 0x7f07059a;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f07059b;

  /**
   * day_width takes 0x59c after day_vertical_padding, following v < w.
   */
  public static final int mtrl_calendar_day_width = 0x7f07059c;

  public static final int mtrl_calendar_days_of_week_height = 0x7f07059d;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f07059e;

  public static final int mtrl_calendar_header_content_padding = 0x7f07059f;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705a0;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f0705a1;

  public static final int mtrl_calendar_header_height = 0x7f0705a2;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705a3;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f0705a4;

  public static final int mtrl_calendar_header_text_padding = 0x7f0705a5;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705a6;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705a7;

  public static final int mtrl_calendar_landscape_header_width = 0x7f0705a8;

  /**
   * 0x5a9 is 1449, so this key is 2131166633.
   */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705a9;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705aa;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f0705ab;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705ac;

  public static final int mtrl_calendar_navigation_height = 0x7f0705ad;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0705ae;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705af;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0705b0;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0705b1;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0705b2;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0705b3;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0705b4;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0705b5;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0705b6;

  public static final int mtrl_calendar_year_corner = 0x7f0705b7;

  public static final int mtrl_calendar_year_height = 0x7f0705b8;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0705b9;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0705ba;

  public static final int mtrl_calendar_year_width = 0x7f0705bb;

  public static final int mtrl_card_checked_icon_margin = 0x7f0705bc;

  public static final int mtrl_card_checked_icon_size = 0x7f0705bd;

  public static final int mtrl_card_corner_radius = 0x7f0705be;

  public static final int mtrl_card_dragged_z = 0x7f0705bf;

  public static final int mtrl_card_elevation = 0x7f0705c0;

  public static final int mtrl_card_spacing = 0x7f0705c1;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0705c2;

  public static final int mtrl_chip_text_size = 0x7f0705c3;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0705c4;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0705c5;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0705c6;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f0705c7;

  public static final int mtrl_extended_fab_corner_radius = 0x7f0705c8;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0705c9;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0705ca;

  public static final int mtrl_extended_fab_elevation = 0x7f0705cb;

  public static final int mtrl_extended_fab_end_padding = 0x7f0705cc;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0705cd;

  public static final int mtrl_extended_fab_icon_size = 0x7f0705ce;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0705cf;

  public static final int mtrl_extended_fab_min_height = 0x7f0705d0;

  public static final int mtrl_extended_fab_min_width = 0x7f0705d1;

  public static final int mtrl_extended_fab_start_padding = 0x7f0705d2;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0705d3;

  public static final int mtrl_extended_fab_top_padding = 0x7f0705d4;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0705d5;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0705d6;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0705d7;

  public static final int mtrl_fab_elevation = 0x7f0705d8;

  public static final int mtrl_fab_min_touch_target = 0x7f0705d9;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0705da;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0705db;

  /**
   * The high_ripple names take 0x5dc to 0x5df, and the low_ripple names later take 0x5e1 to 0x5e4,
   * because h < l and large_touch_target sorts between them.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f0705dc;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0705dd;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0705de;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0705df;

  public static final int mtrl_large_touch_target = 0x7f0705e0;

  public static final int mtrl_low_ripple_default_alpha = 0x7f0705e1;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0705e2;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0705e3;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0705e4;

  /**
   * mtrl_min_touch_target_size takes 0x5e5. It is a different key from mtrl_fab_min_touch_target
   * at 0x5d9.
   */
  public static final int mtrl_min_touch_target_size = 0x7f0705e5;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f0705e6;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f0705e7;

  public static final int mtrl_navigation_elevation = 0x7f0705e8;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0705e9;

  public static final int mtrl_navigation_item_icon_padding = 0x7f0705ea;

  public static final int mtrl_navigation_item_icon_size = 0x7f0705eb;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0705ec;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0705ed;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f0705ee;

  public static final int mtrl_navigation_rail_compact_width = 0x7f0705ef;

  public static final int mtrl_navigation_rail_default_width = 0x7f0705f0;

  public static final int mtrl_navigation_rail_elevation = 0x7f0705f1;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f0705f2;

  public static final int mtrl_navigation_rail_icon_size = 0x7f0705f3;

  public static final int mtrl_navigation_rail_margin = 0x7f0705f4;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f0705f5;

  public static final int mtrl_navigation_rail_text_size = 0x7f0705f6;

  public static final int mtrl_progress_circular_inset = 0x7f0705f7;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f0705f8;

  public static final int mtrl_progress_circular_inset_medium = 0x7f0705f9;

  public static final int mtrl_progress_circular_inset_small = 0x7f0705fa;

  public static final int mtrl_progress_circular_radius = 0x7f0705fb;

  public static final int mtrl_progress_circular_size = 0x7f0705fc;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f0705fd;

  public static final int mtrl_progress_circular_size_medium = 0x7f0705fe;

  /**
   * Holds 0x5ff. The following name carries to 0x600, or 1536, which is 2131166720.
   */
  public static final int mtrl_progress_circular_size_small = 0x7f0705ff;

  /**
   * First key with low part 0x600. The names after it stay in the same rising order.
   */
  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070600;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070601;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070602;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070603;

  public static final int mtrl_progress_track_thickness = 0x7f070604;

  /**
   * large, medium and small component corner sizes take 0x605, 0x606 and 0x607 in letter order.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f070605;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f070606;

  public static final int mtrl_shape_corner_size_small_component = 0x7f070607;

  public static final int mtrl_slider_halo_radius = 0x7f070608;

  public static final int mtrl_slider_label_padding = 0x7f070609;

  public static final int mtrl_slider_label_radius = 0x7f07060a;

  public static final int mtrl_slider_label_square_side = 0x7f07060b;

  public static final int mtrl_slider_thumb_elevation = 0x7f07060c;

  public static final int mtrl_slider_thumb_radius = 0x7f07060d;

  public static final int mtrl_slider_track_height = 0x7f07060e;

  public static final int mtrl_slider_track_side_padding = 0x7f07060f;

  public static final int mtrl_slider_track_top = 0x7f070610;

  public static final int mtrl_slider_widget_height = 0x7f070611;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070612;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070613;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070614;

  public static final int mtrl_snackbar_margin = 0x7f070615;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070616;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f070617;

  public static final int mtrl_switch_thumb_elevation = 0x7f070618;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070619;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07061a;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07061b;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07061c;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07061d;

  public static final int mtrl_textinput_counter_margin_start = 0x7f07061e;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f07061f;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070620;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070621;

  /**
   * mtrl_toolbar_default_height at 0x622 precedes the tooltip names because 'b' is below 't' at
   * the sixth letter of "toolbar".
   */
  public static final int mtrl_toolbar_default_height = 0x7f070622;

  /**
   * The tooltip names mix camel case: arrowSize, cornerSize, minHeight, minWidth, padding sort as
   * a < c < m < p, and minHeight precedes minWidth because 'H' is below 'W'.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f070623;

  public static final int mtrl_tooltip_cornerSize = 0x7f070624;

  public static final int mtrl_tooltip_minHeight = 0x7f070625;

  public static final int mtrl_tooltip_minWidth = 0x7f070626;

  public static final int mtrl_tooltip_padding = 0x7f070627;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070628;

  /**
   * The _new form extends nav_header_height and takes the next key, 0x62a.
   */
  public static final int nav_header_height = 0x7f070629;

  public static final int nav_header_height_new = 0x7f07062a;

  public static final int nav_header_vertical_spacing = 0x7f07062b;

  public static final int nav_img_width = 0x7f07062c;

  public static final int nav_img_width_v2 = 0x7f07062d;

  /**
   * The default_height and default_width names take 0x62e and 0x62f, and snippet_image follows at
   * 0x630.
   */
  public static final int new_tracker_widget_default_height = 0x7f07062e;

  public static final int new_tracker_widget_default_width = 0x7f07062f;

  public static final int new_tracker_widget_snippet_image = 0x7f070630;

  /**
   * Holds 0x631. As a name for nothing, it is still a key like the rest, not a zero value.
   */
  public static final int no_space = 0x7f070631;

  public static final int notification_action_icon_size = 0x7f070632;

  public static final int notification_action_text_size = 0x7f070633;

  public static final int notification_big_circle_margin = 0x7f070634;

  public static final int notification_content_margin_start = 0x7f070635;

  public static final int notification_large_icon_height = 0x7f070636;

  public static final int notification_large_icon_width = 0x7f070637;

  public static final int notification_main_column_padding_top = 0x7f070638;

  public static final int notification_media_narrow_margin = 0x7f070639;

  public static final int notification_right_icon_size = 0x7f07063a;

  public static final int notification_right_side_padding_top = 0x7f07063b;

  public static final int notification_small_icon_background_padding = 0x7f07063c;

  public static final int notification_small_icon_size_as_large = 0x7f07063d;

  public static final int notification_subtext_size = 0x7f07063e;

  public static final int notification_top_pad = 0x7f07063f;

  public static final int notification_top_pad_large_text = 0x7f070640;

  /**
   * A one-word name at 0x641. Like elevation and padding, it is a key, not an offset to add.
   */
  public static final int offset = 0x7f070641;

  public static final int on_boarding_btn_kids_text = 0x7f070642;

  public static final int on_boarding_card_margin_side = 0x7f070643;

  public static final int on_boarding_card_margin_top = 0x7f070644;

  public static final int onboarding_exp_image_height = 0x7f070645;

  public static final int onboarding_exp_image_width = 0x7f070646;

  public static final int onboarding_image_height = 0x7f070647;

  public static final int onboarding_image_width = 0x7f070648;

  public static final int onboarding_offset = 0x7f070649;

  /**
   * Differs from the first name in the list only by the case of its first letter. Lowercase 'o'
   * (0x6F) sorts far after uppercase 'O' (0x4F), so the two keys are 0x64a here and 0x000 at the
   * top.
   */
  public static final int otp_field_height = 0x7f07064a;

  /**
   * Key 0x650. No constant uses 0x64b through 0x64f, five values, so the key is not one above
   * otp_field_height.
   */
  public static final int padding = 0x7f070650;

  /**
   * The suffixes sort as 12, 16, 4, 8, the same text order the margin_ names follow.
   */
  public static final int padding_12dp = 0x7f070651;

  public static final int padding_16dp = 0x7f070652;

  public static final int padding_4dp = 0x7f070653;

  public static final int padding_8dp = 0x7f070654;

  /**
   * pageMargin and pageMarginAndOffset precede page_indicator because 'M' (0x4D) is below '_'
   * (0x5F). The shorter name comes first as a prefix of the longer one.
   */
  public static final int pageMargin = 0x7f070655;

  public static final int pageMarginAndOffset = 0x7f070656;

  public static final int page_indicator_margin_top = 0x7f070657;

  public static final int page_indicator_piv_radius = 0x7f070658;

  public static final int phone_code_bottom_sheet_close_btn_height = 0x7f070659;

  public static final int phone_code_bottom_sheet_close_btn_width = 0x7f07065a;

  public static final int phone_code_bottom_sheet_handle_height = 0x7f07065b;

  public static final int phone_code_bottom_sheet_search_field_height = 0x7f07065c;

  public static final int phone_code_bottom_sheet_search_icon_height = 0x7f07065d;

  public static final int phone_code_bottom_sheet_search_icon_width = 0x7f07065e;

  /**
   * The privario_ names take 0x65f to 0x661 and continue the rising keys after the phone_code_
   * names.
   */
  public static final int privario_access_permission_image_width = 0x7f07065f;

  public static final int privario_share_button_height = 0x7f070660;

  public static final int privario_share_button_width = 0x7f070661;

  /**
   * selected precedes unselected because 's' is below 'u'. The keys are 0x662 and 0x663.
   */
  public static final int points_selected_height = 0x7f070662;

  public static final int points_unselected_height = 0x7f070663;

  public static final int poll_height = 0x7f070664;

  public static final int poll_image_option_width = 0x7f070665;

  public static final int poll_option_width = 0x7f070666;

  public static final int poll_progress_inner_circular_radius = 0x7f070667;

  public static final int poll_progress_inner_height = 0x7f070668;

  public static final int poll_progress_outer_circular_radius = 0x7f070669;

  public static final int poll_progress_outer_height = 0x7f07066a;

  public static final int poll_small_image_option_height = 0x7f07066b;

  public static final int poll_small_image_option_width = 0x7f07066c;

  public static final int preview_cross = 0x7f07066d;

  public static final int product_article_image_size = 0x7f07066e;

  /**
   * Holds 0x66f. The next name is at 0x673, so 0x670 through 0x672 are not used in this class.
   */
  public static final int product_card_width = 0x7f07066f;

  public static final int product_recycler_top_margin_from_spinner = 0x7f070673;

  public static final int product_review_like_count_width = 0x7f070674;

  /**
   * Holds 0x675. The next key is 0x678, so 0x676 and 0x677 are not used here.
   */
  public static final int product_spinner_layout_height = 0x7f070675;

  public static final int product_vp_tab_radius = 0x7f070678;

  public static final int profile_follow_text_height = 0x7f070679;

  public static final int profile_follow_text_min_width = 0x7f07067a;

  public static final int profile_form_add_image_container_height = 0x7f07067b;

  public static final int profile_form_add_image_frame_height = 0x7f07067c;

  public static final int profile_form_add_image_frame_width = 0x7f07067d;

  public static final int profile_icon_height = 0x7f07067e;

  public static final int profile_icon_width = 0x7f07067f;

  public static final int profile_image_padding = 0x7f070680;

  public static final int profile_image_width = 0x7f070681;

  public static final int profile_placeholder_height = 0x7f070682;

  public static final int profile_placeholder_width = 0x7f070683;

  public static final int profile_progress_icon_height = 0x7f070684;

  public static final int profile_progress_icon_width = 0x7f070685;

  public static final int profile_progress_object_width = 0x7f070686;

  /**
   * Holds 0x687. The key after it is 0x689, leaving 0x688 with no name.
   */
  public static final int profile_user_avatar_dimen = 0x7f070687;

  /**
   * Key 0x689, or 2131166857, after the single unused value 0x688.
   */
  public static final int progress_bar_inside_button = 0x7f070689;

  public static final int question_image_preview_container = 0x7f07068a;

  public static final int question_image_preview_small = 0x7f07068b;

  public static final int reacted_list_follow_btn_height = 0x7f07068c;

  public static final int reacted_list_follow_btn_width = 0x7f07068d;

  public static final int reacted_list_reaction_image = 0x7f07068e;

  public static final int reacted_list_screen_follow_btn_width = 0x7f07068f;

  public static final int reacted_list_user_image = 0x7f070690;

  /**
   * reaction_emoji_ names come before reactions_ because at the ninth character '_' is below 's'.
   */
  public static final int reaction_emoji_floating_name_bg_radius = 0x7f070691;

  public static final int reaction_emoji_size = 0x7f070692;

  public static final int reactions_horizontal_margin = 0x7f070693;

  public static final int reactions_item_margin = 0x7f070694;

  public static final int reactions_item_size = 0x7f070695;

  public static final int reactions_text_horizontal_padding = 0x7f070696;

  public static final int reactions_text_size = 0x7f070697;

  public static final int reactions_text_vertical_padding = 0x7f070698;

  public static final int recycler_view_height = 0x7f070699;

  public static final int reply_image_20dp = 0x7f07069a;

  public static final int reward_title_min_height = 0x7f07069b;

  public static final int ribbon_height = 0x7f07069c;

  public static final int screen_left_right_space = 0x7f07069d;

  public static final int screen_left_right_space_half = 0x7f07069e;

  /**
   * Holds 0x69f. The next key is 0x6a1, so 0x6a0 is unused here.
   */
  public static final int search_card_image_84dp = 0x7f07069f;

  public static final int secondary_icons_size = 0x7f0706a1;

  public static final int seekbar_height = 0x7f0706a2;

  public static final int sep_height = 0x7f0706a3;

  /**
   * The _28dp form extends sep_height and takes the next key, 0x6a4.
   */
  public static final int sep_height_28dp = 0x7f0706a4;

  public static final int sep_top_margin = 0x7f0706a5;

  public static final int sep_width = 0x7f0706a6;

  public static final int sep_width_36dp = 0x7f0706a7;

  public static final int setting_min_height = 0x7f0706a8;

  public static final int share_padding = 0x7f0706a9;

  public static final int side_menu_card_width = 0x7f0706aa;

  /**
   * Holds 0x6ab. The next name, smallMargin, is at 0x6ad, and 0x6ac goes unused.
   */
  public static final int similar_question_card_width = 0x7f0706ab;

  /**
   * smallMargin and smallPadding precede small_icon_size because uppercase letters sort below '_'.
   */
  public static final int smallMargin = 0x7f0706ad;

  public static final int smallPadding = 0x7f0706ae;

  public static final int small_icon_size = 0x7f0706af;

  public static final int small_space_between_text = 0x7f0706b0;

  public static final int smt_carousel_image_text_padding = 0x7f0706b1;

  public static final int smt_carousel_item_margin = 0x7f0706b2;

  public static final int smt_carousel_item_middle_margin = 0x7f0706b3;

  public static final int smt_carousel_item_text_margin = 0x7f0706b4;

  public static final int smt_carousel_left_right_arrow_padding = 0x7f0706b5;

  /**
   * The smt_dp_ suffixes sort as text: 10, 13, 15, 16, 2, 3, 30, 5, 6, 60, 7. That is eleven keys,
   * 0x6b6 to 0x6c0.
   */
  public static final int smt_dp_10 = 0x7f0706b6;

  public static final int smt_dp_13 = 0x7f0706b7;

  public static final int smt_dp_15 = 0x7f0706b8;

  public static final int smt_dp_16 = 0x7f0706b9;

  public static final int smt_dp_2 = 0x7f0706ba;

  public static final int smt_dp_3 = 0x7f0706bb;

  public static final int smt_dp_30 = 0x7f0706bc;

  public static final int smt_dp_5 = 0x7f0706bd;

  public static final int smt_dp_6 = 0x7f0706be;

  public static final int smt_dp_60 = 0x7f0706bf;

  public static final int smt_dp_7 = 0x7f0706c0;

  public static final int smt_extra_small_icon_for_pn_hw = 0x7f0706c1;

  /**
   * large, medium and small take 0x6c2, 0x6c3 and 0x6ce, which are not adjacent, because the
   * notification names sort between "smt_m" and "smt_s".
   */
  public static final int smt_large_icon_hw = 0x7f0706c2;

  public static final int smt_medium_icon_hw = 0x7f0706c3;

  public static final int smt_multi_image_padding_posts = 0x7f0706c4;

  public static final int smt_multi_image_padding_pres = 0x7f0706c5;

  public static final int smt_notification_collapsed_parent_view_left_and_right_padding = 0x7f0706c6;

  public static final int smt_notification_collapsed_parent_view_top_and_bottom_padding = 0x7f0706c7;

  public static final int smt_notification_custom_button_end_margin = 0x7f0706c8;

  public static final int smt_notification_custom_button_parent_vertical_margin = 0x7f0706c9;

  public static final int smt_notification_parent_view_padding = 0x7f0706ca;

  public static final int smt_notification_parent_view_small_padding = 0x7f0706cb;

  public static final int smt_notification_timer_left_margin = 0x7f0706cc;

  public static final int smt_notification_title_padding_for_subsup_script = 0x7f0706cd;

  public static final int smt_small_icon_hw = 0x7f0706ce;

  /**
   * smt_sp_16 follows smt_small_icon_hw because at the fifth character 'm' is below 'p'.
   */
  public static final int smt_sp_16 = 0x7f0706cf;

  public static final int social_img_avatar = 0x7f0706d0;

  /**
   * Holds 0x6d1. The 40 belongs to the name only.
   */
  public static final int space_40 = 0x7f0706d1;

  public static final int space_between_text = 0x7f0706d2;

  public static final int spinner_vertical_offset = 0x7f0706d3;

  /**
   * The _16dp form extends standard_margin and takes 0x6d5, between standard_margin at 0x6d4 and
   * standard_padding at 0x6d6.
   */
  public static final int standard_margin = 0x7f0706d4;

  public static final int standard_margin_16dp = 0x7f0706d5;

  public static final int standard_padding = 0x7f0706d6;

  public static final int sticker_comment = 0x7f0706d7;

  public static final int strip_width = 0x7f0706d8;

  public static final int stroke_size = 0x7f0706d9;

  public static final int sub_filter_min_width = 0x7f0706da;

  public static final int subtitle_corner_radius = 0x7f0706db;

  public static final int subtitle_outline_width = 0x7f0706dc;

  public static final int subtitle_shadow_offset = 0x7f0706dd;

  public static final int subtitle_shadow_radius = 0x7f0706de;

  /**
   * tab_badge_size through tab_rounded_corner_var1 fill 0x6df to 0x6ea, twelve straight keys.
   */
  public static final int tab_badge_size = 0x7f0706df;

  public static final int tab_icon_size = 0x7f0706e0;

  public static final int tab_label = 0x7f0706e1;

  public static final int tab_layout_height = 0x7f0706e2;

  public static final int tab_layout_margin_left = 0x7f0706e3;

  public static final int tab_margin_first = 0x7f0706e4;

  public static final int tab_margin_rigth = 0x7f0706e5;

  public static final int tab_max_width = 0x7f0706e6;

  public static final int tab_padding_bottom = 0x7f0706e7;

  public static final int tab_padding_side = 0x7f0706e8;

  public static final int tab_padding_top = 0x7f0706e9;

  public static final int tab_rounded_corner_var1 = 0x7f0706ea;

  /**
   * test_dimen precedes test_mtrl_ and test_navigation_ because 'd' < 'm' < 'n'.
   */
  public static final int test_dimen = 0x7f0706eb;

  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0706ec;

  public static final int test_navigation_bar_active_item_max_width = 0x7f0706ed;

  public static final int test_navigation_bar_active_item_min_width = 0x7f0706ee;

  public static final int test_navigation_bar_active_text_size = 0x7f0706ef;

  public static final int test_navigation_bar_elevation = 0x7f0706f0;

  public static final int test_navigation_bar_height = 0x7f0706f1;

  public static final int test_navigation_bar_icon_size = 0x7f0706f2;

  public static final int test_navigation_bar_item_max_width = 0x7f0706f3;

  public static final int test_navigation_bar_item_min_width = 0x7f0706f4;

  public static final int test_navigation_bar_label_padding = 0x7f0706f5;

  public static final int test_navigation_bar_shadow_height = 0x7f0706f6;

  public static final int test_navigation_bar_text_size = 0x7f0706f7;

  /**
   * _24 and _26 precede _default because digits sort below 'd'.
   */
  public static final int text_emoji_24 = 0x7f0706f8;

  public static final int text_emoji_26 = 0x7f0706f9;

  public static final int text_emoji_default = 0x7f0706fa;

  /**
   * text_extra_large precedes its _26 extension, and text_extra_small follows both because 'l' is
   * below 's'.
   */
  public static final int text_extra_large = 0x7f0706fb;

  public static final int text_extra_large_26 = 0x7f0706fc;

  public static final int text_extra_small = 0x7f0706fd;

  public static final int text_large = 0x7f0706fe;

  public static final int text_medium = 0x7f0706ff;

  public static final int text_semi_large = 0x7f070700;

  public static final int text_semi_medium = 0x7f070701;

  public static final int text_small = 0x7f070702;

  /**
   * Holds 0x703. The next key is 0x705, so 0x704 has no name here.
   */
  public static final int text_small_12 = 0x7f070703;

  /**
   * Key 0x705, or 2131166981, after the unused 0x704.
   */
  public static final int time_margin_end = 0x7f070705;

  public static final int time_padding = 0x7f070706;

  public static final int time_padding_default = 0x7f070707;

  public static final int time_padding_end = 0x7f070708;

  /**
   * Sorts before the toolbar_ names because uppercase 'H' (0x48) is below '_'. The 56 and 48 are
   * parts of the names, not stored values.
   */
  public static final int toolbarHeight_lollipop_56 = 0x7f070709;

  public static final int toolbarHeight_pre_lollipop_48 = 0x7f07070a;

  public static final int toolbar_back_button_padding_left = 0x7f07070b;

  /**
   * var1 and var2 take 0x70c and 0x70d because '1' is below '2'.
   */
  public static final int toolbar_elevation_var1 = 0x7f07070c;

  public static final int toolbar_elevation_var2 = 0x7f07070d;

  public static final int toolbar_icon = 0x7f07070e;

  public static final int toolbar_icon_size = 0x7f07070f;

  public static final int toolbar_logo_padding_left = 0x7f070710;

  public static final int tools_horizontal_scroll_height = 0x7f070711;

  public static final int tools_img_dimen = 0x7f070712;

  public static final int tooltip_corner_radius = 0x7f070713;

  public static final int tooltip_horizontal_padding = 0x7f070714;

  public static final int tooltip_margin = 0x7f070715;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070716;

  public static final int tooltip_precise_anchor_threshold = 0x7f070717;

  public static final int tooltip_vertical_padding = 0x7f070718;

  public static final int tooltip_y_offset_non_touch = 0x7f070719;

  public static final int tooltip_y_offset_touch = 0x7f07071a;

  public static final int top_padding_from_banner = 0x7f07071b;

  public static final int topic_card_corner_radius = 0x7f07071c;

  public static final int topic_detail_bottom_margin = 0x7f07071d;

  public static final int topic_detail_img_dimen = 0x7f07071e;

  public static final int topic_header_end_margin = 0x7f07071f;

  /**
   * row_1 to row_3 take three straight keys, 0x720 to 0x722, so the row number plus 0x71f gives
   * the low part.
   */
  public static final int topic_image_row_1 = 0x7f070720;

  public static final int topic_image_row_2 = 0x7f070721;

  public static final int topic_image_row_3 = 0x7f070722;

  public static final int topic_margin_bottom = 0x7f070723;

  public static final int tracker_baby_image_height = 0x7f070724;

  public static final int tracker_baby_image_width = 0x7f070725;

  public static final int tracker_content_tag_height = 0x7f070726;

  public static final int tracker_home_screen_widget_image = 0x7f070727;

  public static final int tracker_home_widgets_default_width = 0x7f070728;

  public static final int tracker_kid_property_image = 0x7f070729;

  public static final int tracker_product_editors_card_height = 0x7f07072a;

  public static final int tracker_product_editors_card_width = 0x7f07072b;

  public static final int tracker_product_subcategory_btn = 0x7f07072c;

  public static final int tracker_product_subcategory_image = 0x7f07072d;

  public static final int tracker_recipe_collection_card_width = 0x7f07072e;

  public static final int tracker_recipe_of_the_day_small_card_width = 0x7f07072f;

  /**
   * Holds 0x730, or 1840 above the base. The next key is 0x794, so the 99 values 0x731 to 0x793
   * have no name in this class.
   */
  public static final int tv_item_margin = 0x7f070730;

  /**
   * Key 0x794, or 1940 above the base. The values keep rising after the long unused span.
   */
  public static final int txt_btn_height = 0x7f070794;

  public static final int user_avatar_dimen = 0x7f070795;

  public static final int user_badge_padding = 0x7f070796;

  public static final int user_detail_card_margin = 0x7f070797;

  public static final int user_margin_bottom = 0x7f070798;

  public static final int user_name_margin_top_from_card = 0x7f070799;

  public static final int user_profile_margin_top = 0x7f07079a;

  public static final int view_padding_var1 = 0x7f07079b;

  public static final int view_sep_height = 0x7f07079c;

  public static final int view_sep_height_var1 = 0x7f07079d;

  public static final int viewpager_padding = 0x7f07079e;

  public static final int viewpager_page_margin = 0x7f07079f;

  public static final int viewpager_page_padding = 0x7f0707a0;

  /**
   * The vip_ names fill 0x7a1 to 0x7bf with no unused values between them.
   */
  public static final int vip_add_details_card = 0x7f0707a1;

  public static final int vip_badge_text_width = 0x7f0707a2;

  public static final int vip_btn_min_width = 0x7f0707a3;

  public static final int vip_campaign_detail_button_width = 0x7f0707a4;

  public static final int vip_credit_card_min_height = 0x7f0707a5;

  public static final int vip_edit_profile_img_size = 0x7f0707a6;

  public static final int vip_evoucher_reward_img_width = 0x7f0707a7;

  public static final int vip_fb_page_list_height = 0x7f0707a8;

  public static final int vip_header_height = 0x7f0707a9;

  public static final int vip_icon_img_width = 0x7f0707aa;

  public static final int vip_img_width = 0x7f0707ab;

  public static final int vip_notification_tab_icon_height = 0x7f0707ac;

  public static final int vip_poll_small_card_width = 0x7f0707ad;

  public static final int vip_screening_dialog_image_height = 0x7f0707ae;

  public static final int vip_screening_dialog_image_width = 0x7f0707af;

  public static final int vip_section_header_height = 0x7f0707b0;

  public static final int vip_share_btn = 0x7f0707b1;

  public static final int vip_shimmer_view_for_desc = 0x7f0707b2;

  public static final int vip_shimmer_view_for_img = 0x7f0707b3;

  public static final int vip_shimmer_view_for_title = 0x7f0707b4;

  public static final int vip_social_icon_size = 0x7f0707b5;

  public static final int vip_social_img_width = 0x7f0707b6;

  public static final int vip_tab_corner_radius = 0x7f0707b7;

  /**
   * vip_tab_height precedes vip_tab_indicator_height because 'h' is below 'i'.
   */
  public static final int vip_tab_height = 0x7f0707b8;

  public static final int vip_tab_indicator_height = 0x7f0707b9;

  public static final int vip_tiktok_blue_tick_img = 0x7f0707ba;

  public static final int vip_tiktok_dialog_btn_width = 0x7f0707bb;

  public static final int vip_title_drawable_height = 0x7f0707bc;

  public static final int vip_title_drawable_width = 0x7f0707bd;

  public static final int vip_view_elevation_12dp = 0x7f0707be;

  public static final int vip_view_width = 0x7f0707bf;

  /**
   * The _big form extends wheel_day_text_size and takes the next key, 0x7c1.
   */
  public static final int wheel_day_text_size = 0x7f0707c0;

  public static final int wheel_day_text_size_big = 0x7f0707c1;

  public static final int wheel_hand = 0x7f0707c2;

  public static final int wheel_margin_bottom = 0x7f0707c3;

  public static final int wheel_offset = 0x7f0707c4;

  public static final int wheel_readmore_margin = 0x7f0707c5;

  /**
   * The round_border names run bare, _offset, _plus_image, _stroke, _thin, keys 0x7c6 to 0x7ca, in
   * prefix then letter order.
   */
  public static final int wheel_round_border = 0x7f0707c6;

  public static final int wheel_round_border_offset = 0x7f0707c7;

  public static final int wheel_round_border_plus_image = 0x7f0707c8;

  public static final int wheel_round_border_stroke = 0x7f0707c9;

  public static final int wheel_round_border_thin = 0x7f0707ca;

  public static final int wheel_round_image = 0x7f0707cb;

  public static final int wheel_snippet_text_size = 0x7f0707cc;

  public static final int wheel_space = 0x7f0707cd;

  /**
   * Holds 0x7ce. The last name is at 0x7d0, so 0x7cf is unused here.
   */
  public static final int wheel_spacing = 0x7f0707ce;

  /**
   * The last and largest key: low part 0x7d0, 2000, so the value is 2131167184. That is still
   * below Integer.MAX_VALUE, so no member is negative, and because the keys rise down the list,
   * all of them are distinct and any set of them can serve as case labels in one switch.
   */
  public static final int zero_padding = 0x7f0707d0;
}
