/*
 * Declares 742 int constants that the country picker reads as string ids, and nothing else: there
 * are no methods and no mutable state. Five general ids come first, then one contiguous block
 * holding three ids per country plus five format ids. Every field is a static final int set from a
 * literal, so it is a compile-time constant that javac copies into each class reading it, and
 * reading one does not initialize this class. Nothing here groups a country's three ids, so
 * callers pair them by field name. The values follow a strict numeric layout, described below,
 * that makes collisions easy to check when entries are added.
 */
package app.countrypicker;

/**
 * String resource ids used by the country picker.
 */
public final class CountryStringIds {
/**
 * The five general ids sit outside the country block, which runs from 2131952332 to 2131953068.
 * They are not evenly spaced among themselves either: no_result_found at 2131953574 and phone_code
 * at 2131953738 are 164 apart, so none of these five can be worked out from another.
 */
public static final int no_result_found = 2131953574;
/**
 * Any class that reads phone_code holds its own copy of 2131953738 in its compiled form. If a
 * value here changes, every class using it must be recompiled; otherwise that class keeps
 * comparing against the old number while this class holds the new one.
 */
public static final int phone_code =  2131953738;
/**
 * At 2131953123 this is the lowest of the five general ids, yet it is still 55 above the top of
 * the country block at 2131953068. A test against the block's bounds, 2131952332 to 2131953068
 * inclusive, therefore separates country and format ids from these five.
 */
public static final  int error_unregister_carrier_number = 2131953123;
/**
 * 2131954108 is the largest value in the class. An int literal may go up to 2147483647, which
 * leaves 2147483647 − 2131954108 = 15529539 of room above it. A literal past that limit does not
 * wrap around; it fails to compile.
 */
public static final int select_country = 2131954108;
/**
 * search_hint is declared after select_country but is six lower, at 2131954102. The order of
 * declarations has no effect on constant values, so the position of a field in the source says
 * nothing about its number.
 */
public static final int search_hint = 2131954102;

/**
 * Country fields come in triples declared as name, code, number, but in value order the code is
 * lowest. Afghanistan has code 2131952332, name 2131952333 (code + 1) and number 2131952334 (code
 * + 2). These offsets hold in every triple, so any one field of a country gives the other two.
 */
public static final  int country_afghanistan_name = 2131952333;
/**
 * 2131952332 is the lowest value in the whole block. From one country to the next, the code
 * normally rises by exactly 3, as with the Aland Islands code 2131952335 = 2131952332 + 3. A
 * larger step occurs only where a format id takes the value in between.
 */
public static final  int country_afghanistan_code = 2131952332;
public static final  int country_afghanistan_number = 2131952334;
/**
 * Ascending values follow the ASCII order of the full field names, compared character by
 * character. Within a triple the suffixes _code, _name and _number already sort in that order,
 * which is why the code always gets the lowest of the three. Between countries,
 * country_afghanistan sorts before country_aland, so Afghanistan's values are lower.
 */
public static final  int country_aland_islands_name = 2131952336;
public static final  int country_aland_islands_code = 2131952335;
public static final  int country_aland_islands_number = 2131952337;
public static final  int country_albania_name = 2131952339;
public static final  int country_albania_code = 2131952338;
public static final  int country_albania_number = 2131952340;
public static final  int country_algeria_name = 2131952342;
public static final  int country_algeria_code = 2131952341;
public static final  int country_algeria_number = 2131952343;
public static final  int country_american_samoa_name = 2131952345;
public static final  int country_american_samoa_code = 2131952344;
public static final  int country_american_samoa_number = 2131952346;
public static final  int country_andorra_name = 2131952348;
public static final  int country_andorra_code = 2131952347;
public static final  int country_andorra_number = 2131952349;
public static final  int country_angola_name = 2131952351;
public static final  int country_angola_code = 2131952350;
public static final  int country_angola_number = 2131952352;
public static final  int country_anguilla_name = 2131952354;
public static final  int country_anguilla_code = 2131952353;
public static final  int country_anguilla_number = 2131952355;
public static final  int country_antarctica_name = 2131952357;
public static final  int country_antarctica_code = 2131952356;
public static final  int country_antarctica_number = 2131952358;
public static final  int country_antigua_and_barbuda_name = 2131952360;
public static final  int country_antigua_and_barbuda_code = 2131952359;
public static final  int country_antigua_and_barbuda_number = 2131952361;
public static final  int country_argentina_name = 2131952363;
/**
 * Up to the first format id at 2131952473, a country's code is 2131952332 + 3 × its position in
 * this list, counted from zero. Argentina is the eleventh triple, at position 10, so its code is
 * 2131952332 + 30 = 2131952362.
 */
public static final  int country_argentina_code = 2131952362;
public static final  int country_argentina_number = 2131952364;
public static final  int country_armenia_name = 2131952366;
public static final  int country_armenia_code = 2131952365;
public static final  int country_armenia_number = 2131952367;
public static final  int country_aruba_name = 2131952369;
public static final  int country_aruba_code = 2131952368;
public static final  int country_aruba_number = 2131952370;
public static final  int country_australia_name = 2131952372;
public static final  int country_australia_code = 2131952371;
public static final  int country_australia_number = 2131952373;
public static final  int country_austria_name = 2131952375;
public static final  int country_austria_code = 2131952374;
public static final  int country_austria_number = 2131952376;
public static final  int country_azerbaijan_name = 2131952378;
public static final  int country_azerbaijan_code = 2131952377;
public static final  int country_azerbaijan_number = 2131952379;
public static final  int country_bahamas_name = 2131952381;
public static final  int country_bahamas_code = 2131952380;
public static final  int country_bahamas_number = 2131952382;
public static final  int country_bahrain_name = 2131952384;
public static final  int country_bahrain_code = 2131952383;
public static final  int country_bahrain_number = 2131952385;
public static final  int country_bangladesh_name = 2131952387;
public static final  int country_bangladesh_code = 2131952386;
public static final  int country_bangladesh_number = 2131952388;
public static final  int country_barbados_name = 2131952390;
public static final  int country_barbados_code = 2131952389;
public static final  int country_barbados_number = 2131952391;
public static final  int country_belarus_name = 2131952393;
public static final  int country_belarus_code = 2131952392;
public static final  int country_belarus_number = 2131952394;
public static final  int country_belgium_name = 2131952396;
public static final  int country_belgium_code = 2131952395;
public static final  int country_belgium_number = 2131952397;
public static final  int country_belize_name = 2131952399;
public static final  int country_belize_code = 2131952398;
public static final  int country_belize_number = 2131952400;
public static final  int country_benin_name = 2131952402;
public static final  int country_benin_code = 2131952401;
public static final  int country_benin_number = 2131952403;
public static final  int country_bermuda_name = 2131952405;
public static final  int country_bermuda_code = 2131952404;
public static final  int country_bermuda_number = 2131952406;
public static final  int country_bhutan_name = 2131952408;
public static final  int country_bhutan_code = 2131952407;
public static final  int country_bhutan_number = 2131952409;
public static final  int country_bolivia_name = 2131952411;
public static final  int country_bolivia_code = 2131952410;
public static final  int country_bolivia_number = 2131952412;
/**
 * country_bosnia_and_herzegovina sorts before country_botswana because 's' comes before 't' at the
 * third letter. That gives Bosnia and Herzegovina 2131952413 to 2131952415 and Botswana the next
 * three values.
 */
public static final  int country_bosnia_and_herzegovina_name = 2131952414;
public static final  int country_bosnia_and_herzegovina_code = 2131952413;
public static final  int country_bosnia_and_herzegovina_number = 2131952415;
public static final  int country_botswana_name = 2131952417;
public static final  int country_botswana_code = 2131952416;
public static final  int country_botswana_number = 2131952418;
public static final  int country_brazil_name = 2131952420;
public static final  int country_brazil_code = 2131952419;
public static final  int country_brazil_number = 2131952421;
/**
 * After the shared prefix country_british_, 'i' sorts before 'v', so the British Indian Ocean
 * Territory (code 2131952422) precedes the British Virgin Islands (2131952425). Both precede
 * Brunei Darussalam (2131952428), because "bri" sorts before "bru".
 */
public static final  int country_british_indian_ocean_territory_name = 2131952423;
public static final  int country_british_indian_ocean_territory_code = 2131952422;
public static final  int country_british_indian_ocean_territory_number = 2131952424;
public static final  int country_british_virgin_islands_name = 2131952426;
public static final  int country_british_virgin_islands_code = 2131952425;
public static final  int country_british_virgin_islands_number = 2131952427;
public static final  int country_brunei_darussalam_name = 2131952429;
public static final  int country_brunei_darussalam_code = 2131952428;
public static final  int country_brunei_darussalam_number = 2131952430;
public static final  int country_bulgaria_name = 2131952432;
public static final  int country_bulgaria_code = 2131952431;
public static final  int country_bulgaria_number = 2131952433;
public static final  int country_burkina_faso_name = 2131952435;
public static final  int country_burkina_faso_code = 2131952434;
public static final  int country_burkina_faso_number = 2131952436;
public static final  int country_burundi_name = 2131952438;
public static final  int country_burundi_code = 2131952437;
public static final  int country_burundi_number = 2131952439;
public static final  int country_cambodia_name = 2131952441;
public static final  int country_cambodia_code = 2131952440;
public static final  int country_cambodia_number = 2131952442;
public static final  int country_cameroon_name = 2131952444;
public static final  int country_cameroon_code = 2131952443;
public static final  int country_cameroon_number = 2131952445;
public static final  int country_canada_name = 2131952447;
public static final  int country_canada_code = 2131952446;
public static final  int country_canada_number = 2131952448;
public static final  int country_cape_verde_name = 2131952450;
public static final  int country_cape_verde_code = 2131952449;
public static final  int country_cape_verde_number = 2131952451;
public static final  int country_cayman_islands_name = 2131952453;
public static final  int country_cayman_islands_code = 2131952452;
public static final  int country_cayman_islands_number = 2131952454;
/**
 * country_central_african_republic sorts before country_chad because 'e' comes before 'h' at the
 * second letter. The Central African Republic therefore gets code 2131952455 and Chad 2131952458.
 */
public static final  int country_central_african_republic_name = 2131952456;
public static final  int country_central_african_republic_code = 2131952455;
public static final  int country_central_african_republic_number = 2131952457;
public static final  int country_chad_name = 2131952459;
public static final  int country_chad_code = 2131952458;
public static final  int country_chad_number = 2131952460;
public static final  int country_chile_name = 2131952462;
public static final  int country_chile_code = 2131952461;
public static final  int country_chile_number = 2131952463;
public static final  int country_china_name = 2131952465;
public static final  int country_china_code = 2131952464;
public static final  int country_china_number = 2131952466;
public static final  int country_christmas_island_name = 2131952468;
public static final  int country_christmas_island_code = 2131952467;
public static final  int country_christmas_island_number = 2131952469;
/**
 * The Cocos (Keeling) Islands triple ends at 2131952472, while Colombia starts at 2131952474. The
 * skipped value 2131952473 belongs to country_code_and_phone_code, declared much further down,
 * because "country_cod" sorts between "country_coc" and "country_col".
 */
public static final  int country_cocos_keeling_islands_name = 2131952471;
public static final  int country_cocos_keeling_islands_code = 2131952470;
public static final  int country_cocos_keeling_islands_number = 2131952472;
public static final  int country_colombia_name = 2131952475;
/**
 * Colombia's code lies 2131952474 − 2131952332 = 142 above the block start, which is 3 × 47 + 1.
 * Forty-seven triples come before it, and the extra 1 is the format id at 2131952473. From here
 * until the next format id, a code is 2131952332 + 3 × position + 1.
 */
public static final  int country_colombia_code = 2131952474;
public static final  int country_colombia_number = 2131952476;
public static final  int country_comoros_name = 2131952478;
public static final  int country_comoros_code = 2131952477;
public static final  int country_comoros_number = 2131952479;
/**
 * Congo at 2131952480 to 2131952482 and country_the_democratic_republic_of_congo at 2131952991 to
 * 2131952993 are separate triples, 511 apart. The second sorts under "the", not under "congo", so
 * it sits near Thailand rather than here.
 */
public static final  int country_congo_name = 2131952481;
public static final  int country_congo_code = 2131952480;
public static final  int country_congo_number = 2131952482;
public static final  int country_cook_islands_name = 2131952484;
public static final  int country_cook_islands_code = 2131952483;
public static final  int country_cook_islands_number = 2131952485;
public static final  int country_costa_rica_name = 2131952487;
public static final  int country_costa_rica_code = 2131952486;
public static final  int country_costa_rica_number = 2131952488;
public static final  int country_cote_d_ivoire_name = 2131952490;
public static final  int country_cote_d_ivoire_code = 2131952489;
public static final  int country_cote_d_ivoire_number = 2131952491;
public static final  int country_croatia_name = 2131952493;
public static final  int country_croatia_code = 2131952492;
public static final  int country_croatia_number = 2131952494;
public static final  int country_cuba_name = 2131952496;
public static final  int country_cuba_code = 2131952495;
public static final  int country_cuba_number = 2131952497;
public static final  int country_curacao_name = 2131952499;
public static final  int country_curacao_code = 2131952498;
public static final  int country_curacao_number = 2131952500;
public static final  int country_cyprus_name = 2131952502;
public static final  int country_cyprus_code = 2131952501;
public static final  int country_cyprus_number = 2131952503;
public static final  int country_czech_republic_name = 2131952505;
/**
 * A check of the offset rule: the Czech Republic code 2131952504 is 172 above the block start.
 * Subtracting the one format id below it leaves 171 = 3 × 57, so it is the triple at position 57.
 */
public static final  int country_czech_republic_code = 2131952504;
public static final  int country_czech_republic_number = 2131952506;
public static final  int country_denmark_name = 2131952508;
public static final  int country_denmark_code = 2131952507;
public static final  int country_denmark_number = 2131952509;
public static final  int country_djibouti_name = 2131952511;
public static final  int country_djibouti_code = 2131952510;
public static final  int country_djibouti_number = 2131952512;
public static final  int country_dominica_name = 2131952514;
public static final  int country_dominica_code = 2131952513;
public static final  int country_dominica_number = 2131952515;
/**
 * country_dominica_ sorts before country_dominican_ because the underscore (0x5F) is below 'n'
 * (0x6E) in ASCII. Dominica takes 2131952513 to 2131952515, and the Dominican Republic takes the
 * next three values.
 */
public static final  int country_dominican_republic_name = 2131952517;
public static final  int country_dominican_republic_code = 2131952516;
public static final  int country_dominican_republic_number = 2131952518;
public static final  int country_ecuador_name = 2131952520;
public static final  int country_ecuador_code = 2131952519;
public static final  int country_ecuador_number = 2131952521;
public static final  int country_egypt_name = 2131952523;
public static final  int country_egypt_code = 2131952522;
public static final  int country_egypt_number = 2131952524;
public static final  int country_el_salvador_name = 2131952526;
public static final  int country_el_salvador_code = 2131952525;
public static final  int country_el_salvador_number = 2131952527;
/**
 * country_equatorial_guinea precedes country_eritrea because 'q' sorts before 'r' at the second
 * letter. Their codes are 2131952528 and 2131952531, a step of exactly 3.
 */
public static final  int country_equatorial_guinea_name = 2131952529;
public static final  int country_equatorial_guinea_code = 2131952528;
public static final  int country_equatorial_guinea_number = 2131952530;
public static final  int country_eritrea_name = 2131952532;
public static final  int country_eritrea_code = 2131952531;
public static final  int country_eritrea_number = 2131952533;
public static final  int country_estonia_name = 2131952535;
public static final  int country_estonia_code = 2131952534;
public static final  int country_estonia_number = 2131952536;
public static final  int country_ethiopia_name = 2131952538;
public static final  int country_ethiopia_code = 2131952537;
public static final  int country_ethiopia_number = 2131952539;
/**
 * "fal" sorts before "far", so the Falkland Islands (Malvinas) code 2131952540 comes before the
 * Faroe Islands code 2131952543.
 */
public static final  int country_falkland_islands_malvinas_name = 2131952541;
public static final  int country_falkland_islands_malvinas_code = 2131952540;
public static final  int country_falkland_islands_malvinas_number = 2131952542;
public static final  int country_faroe_islands_name = 2131952544;
public static final  int country_faroe_islands_code = 2131952543;
public static final  int country_faroe_islands_number = 2131952545;
public static final  int country_fiji_name = 2131952547;
public static final  int country_fiji_code = 2131952546;
public static final  int country_fiji_number = 2131952548;
public static final  int country_finland_name = 2131952550;
public static final  int country_finland_code = 2131952549;
public static final  int country_finland_number = 2131952551;
public static final  int country_france_name = 2131952553;
/**
 * The France code 2131952552 is 220 above the block start. Removing the one format id below it
 * leaves 219 = 3 × 73, which puts France at position 73.
 */
public static final  int country_france_code = 2131952552;
public static final  int country_france_number = 2131952554;
public static final  int country_french_guyana_name = 2131952556;
public static final  int country_french_guyana_code = 2131952555;
public static final  int country_french_guyana_number = 2131952557;
/**
 * French Polynesia ends this run of countries at 2131952560. The next three values, 2131952561 to
 * 2131952563, go to the country_full_name_ format ids declared below, because "country_fu" sorts
 * after "country_fr" and before "country_ga".
 */
public static final  int country_french_polynesia_name = 2131952559;
public static final  int country_french_polynesia_code = 2131952558;
public static final  int country_french_polynesia_number = 2131952560;
/**
 * Although it is declared among the format ids, 2131952780 falls between Myanmar's number
 * 2131952779 and Namibia's code 2131952781. That matches where country_name_and_code sorts:
 * "country_name_" comes after "country_myanmar" and before "country_namibia".
 */
public static final  int country_name_and_code = 2131952780;
/**
 * 2131952473 fills the gap after the Cocos (Keeling) Islands. Together with 2131952561 to
 * 2131952563 and 2131952780, the five format ids account for every break in the country codes'
 * step of 3.
 */
public static final  int country_code_and_phone_code = 2131952473;
/**
 * This field is declared first of the three full-name ids but holds the highest of them,
 * 2131952563. After "country_full_name_", the word name sorts after and_ ('n' after 'a'), so it
 * follows both country_full_name_and_ fields.
 */
public static final  int country_full_name_name_code_and_phone_code = 2131952563;
/**
 * 2131952561 is the lowest of the full-name format ids. Between the two country_full_name_and_
 * fields, the one continuing with name_code sorts before the one with phone_code, so it comes
 * first.
 */
public static final  int country_full_name_and_name_code = 2131952561;
/**
 * The three full-name ids take the consecutive values 2131952561 to 2131952563. As a result, the
 * Gabon code that follows is 2131952564 rather than the 2131952561 a plain step of 3 from French
 * Polynesia would give.
 */
public static final  int country_full_name_and_phone_code = 2131952562;
public static final  int country_gabon_name = 2131952565;
/**
 * Gabon's code lies 2131952564 − 2131952332 = 232 above the block start, which is 3 × 76 + 4.
 * Seventy-six triples precede it, plus the four format ids at 2131952473 and 2131952561 to
 * 2131952563.
 */
public static final  int country_gabon_code = 2131952564;
public static final  int country_gabon_number = 2131952566;
public static final  int country_gambia_name = 2131952568;
public static final  int country_gambia_code = 2131952567;
public static final  int country_gambia_number = 2131952569;
public static final  int country_georgia_name = 2131952571;
public static final  int country_georgia_code = 2131952570;
public static final  int country_georgia_number = 2131952572;
public static final  int country_germany_name = 2131952574;
/**
 * A check with four format ids below: the Germany code 2131952573 is 241 above the block start.
 * Subtracting 4 leaves 237 = 3 × 79, so Germany sits at position 79.
 */
public static final  int country_germany_code = 2131952573;
public static final  int country_germany_number = 2131952575;
public static final  int country_ghana_name = 2131952577;
public static final  int country_ghana_code = 2131952576;
public static final  int country_ghana_number = 2131952578;
public static final  int country_gibraltar_name = 2131952580;
public static final  int country_gibraltar_code = 2131952579;
public static final  int country_gibraltar_number = 2131952581;
public static final  int country_greece_name = 2131952583;
public static final  int country_greece_code = 2131952582;
public static final  int country_greece_number = 2131952584;
public static final  int country_greenland_name = 2131952586;
public static final  int country_greenland_code = 2131952585;
public static final  int country_greenland_number = 2131952587;
public static final  int country_grenada_name = 2131952589;
public static final  int country_grenada_code = 2131952588;
public static final  int country_grenada_number = 2131952590;
public static final  int country_guadeloupe_name = 2131952592;
public static final  int country_guadeloupe_code = 2131952591;
public static final  int country_guadeloupe_number = 2131952593;
public static final  int country_guam_name = 2131952595;
public static final  int country_guam_code = 2131952594;
public static final  int country_guam_number = 2131952596;
public static final  int country_guatemala_name = 2131952598;
public static final  int country_guatemala_code = 2131952597;
public static final  int country_guatemala_number = 2131952599;
public static final  int country_guernsey_name = 2131952601;
public static final  int country_guernsey_code = 2131952600;
public static final  int country_guernsey_number = 2131952602;
/**
 * country_guinea_bissau sorts before every country_guinea_ field, because after "country_guinea_"
 * the letter 'b' precedes 'c' and 'n'. Guinea-Bissau therefore takes 2131952603 to 2131952605,
 * ahead of Guinea, even though Guinea is the shorter name. Sorting by the displayed country name
 * alone would not give this order.
 */
public static final  int country_guinea_bissau_name = 2131952604;
public static final  int country_guinea_bissau_code = 2131952603;
public static final  int country_guinea_bissau_number = 2131952605;
public static final  int country_guinea_name = 2131952607;
/**
 * Guinea's code is 2131952606, exactly 3 above Guinea-Bissau's code, so the step of 3 holds across
 * the pair even though they appear in this order.
 */
public static final  int country_guinea_code = 2131952606;
public static final  int country_guinea_number = 2131952608;
public static final  int country_guyana_name = 2131952610;
public static final  int country_guyana_code = 2131952609;
public static final  int country_guyana_number = 2131952611;
public static final  int country_haiti_name = 2131952613;
public static final  int country_haiti_code = 2131952612;
public static final  int country_haiti_number = 2131952614;
/**
 * "hol" sorts before "hon", and "hond" before "hong". The Holy See, Honduras and Hong Kong
 * therefore get the codes 2131952615, 2131952618 and 2131952621, in that order.
 */
public static final  int country_holy_see_vatican_city_state_name = 2131952616;
public static final  int country_holy_see_vatican_city_state_code = 2131952615;
public static final  int country_holy_see_vatican_city_state_number = 2131952617;
public static final  int country_honduras_name = 2131952619;
public static final  int country_honduras_code = 2131952618;
public static final  int country_honduras_number = 2131952620;
public static final  int country_hong_kong_name = 2131952622;
public static final  int country_hong_kong_code = 2131952621;
public static final  int country_hong_kong_number = 2131952623;
public static final  int country_hungary_name = 2131952625;
public static final  int country_hungary_code = 2131952624;
public static final  int country_hungary_number = 2131952626;
public static final  int country_iceland_name = 2131952628;
public static final  int country_iceland_code = 2131952627;
public static final  int country_iceland_number = 2131952629;
public static final  int country_india_name = 2131952631;
/**
 * The India code 2131952630 is 298 above the block start. Subtracting the four format ids below it
 * leaves 294 = 3 × 98.
 */
public static final  int country_india_code = 2131952630;
public static final  int country_india_number = 2131952632;
public static final  int country_indonesia_name = 2131952634;
public static final  int country_indonesia_code = 2131952633;
public static final  int country_indonesia_number = 2131952635;
public static final  int country_iran_name = 2131952637;
public static final  int country_iran_code = 2131952636;
public static final  int country_iran_number = 2131952638;
public static final  int country_iraq_name = 2131952640;
public static final  int country_iraq_code = 2131952639;
public static final  int country_iraq_number = 2131952641;
public static final  int country_ireland_name = 2131952643;
public static final  int country_ireland_code = 2131952642;
public static final  int country_ireland_number = 2131952644;
/**
 * country_isle_of_man precedes country_israel because 'l' sorts before 'r' at the third letter.
 * That places the Isle of Man at 2131952645 to 2131952647 and Israel at 2131952648 to 2131952650.
 */
public static final  int country_isle_of_man_name = 2131952646;
public static final  int country_isle_of_man_code = 2131952645;
public static final  int country_isle_of_man_number = 2131952647;
public static final  int country_israel_name = 2131952649;
public static final  int country_israel_code = 2131952648;
public static final  int country_israel_number = 2131952650;
public static final  int country_italy_name = 2131952652;
public static final  int country_italy_code = 2131952651;
public static final  int country_italy_number = 2131952653;
public static final  int country_jamaica_name = 2131952655;
public static final  int country_jamaica_code = 2131952654;
public static final  int country_jamaica_number = 2131952656;
public static final  int country_japan_name = 2131952658;
public static final  int country_japan_code = 2131952657;
public static final  int country_japan_number = 2131952659;
public static final  int country_jersey_name = 2131952661;
public static final  int country_jersey_code = 2131952660;
public static final  int country_jersey_number = 2131952662;
public static final  int country_jordan_name = 2131952664;
public static final  int country_jordan_code = 2131952663;
public static final  int country_jordan_number = 2131952665;
public static final  int country_kazakhstan_name = 2131952667;
public static final  int country_kazakhstan_code = 2131952666;
public static final  int country_kazakhstan_number = 2131952668;
public static final  int country_kenya_name = 2131952670;
public static final  int country_kenya_code = 2131952669;
public static final  int country_kenya_number = 2131952671;
public static final  int country_kiribati_name = 2131952673;
public static final  int country_kiribati_code = 2131952672;
public static final  int country_kiribati_number = 2131952674;
public static final  int country_kosovo_name = 2131952676;
public static final  int country_kosovo_code = 2131952675;
public static final  int country_kosovo_number = 2131952677;
public static final  int country_kuwait_name = 2131952679;
public static final  int country_kuwait_code = 2131952678;
public static final  int country_kuwait_number = 2131952680;
public static final  int country_kyrgyzstan_name = 2131952682;
public static final  int country_kyrgyzstan_code = 2131952681;
public static final  int country_kyrgyzstan_number = 2131952683;
public static final  int country_lao_peoples_democratic_republic_name = 2131952685;
public static final  int country_lao_peoples_democratic_republic_code = 2131952684;
public static final  int country_lao_peoples_democratic_republic_number = 2131952686;
public static final  int country_latvia_name = 2131952688;
public static final  int country_latvia_code = 2131952687;
public static final  int country_latvia_number = 2131952689;
public static final  int country_lebanon_name = 2131952691;
public static final  int country_lebanon_code = 2131952690;
public static final  int country_lebanon_number = 2131952692;
public static final  int country_lesotho_name = 2131952694;
public static final  int country_lesotho_code = 2131952693;
public static final  int country_lesotho_number = 2131952695;
public static final  int country_liberia_name = 2131952697;
public static final  int country_liberia_code = 2131952696;
public static final  int country_liberia_number = 2131952698;
public static final  int country_libya_name = 2131952700;
public static final  int country_libya_code = 2131952699;
public static final  int country_libya_number = 2131952701;
public static final  int country_liechtenstein_name = 2131952703;
public static final  int country_liechtenstein_code = 2131952702;
public static final  int country_liechtenstein_number = 2131952704;
public static final  int country_lithuania_name = 2131952706;
public static final  int country_lithuania_code = 2131952705;
public static final  int country_lithuania_number = 2131952707;
public static final  int country_luxembourg_name = 2131952709;
public static final  int country_luxembourg_code = 2131952708;
public static final  int country_luxembourg_number = 2131952710;
/**
 * "maca" sorts before "mace", so Macao (code 2131952711) comes just before Macedonia (code
 * 2131952714).
 */
public static final  int country_macao_name = 2131952712;
public static final  int country_macao_code = 2131952711;
public static final  int country_macao_number = 2131952713;
public static final  int country_macedonia_name = 2131952715;
public static final  int country_macedonia_code = 2131952714;
public static final  int country_macedonia_number = 2131952716;
public static final  int country_madagascar_name = 2131952718;
public static final  int country_madagascar_code = 2131952717;
public static final  int country_madagascar_number = 2131952719;
/**
 * After the shared "mal", the next letters are 'a', 'a', 'd', 'i' and 't', and within the first
 * two 'w' sorts before 'y'. Malawi, Malaysia, Maldives, Mali and Malta therefore get codes
 * 2131952720, 2131952723, 2131952726, 2131952729 and 2131952732.
 */
public static final  int country_malawi_name = 2131952721;
public static final  int country_malawi_code = 2131952720;
public static final  int country_malawi_number = 2131952722;
public static final  int country_malaysia_name = 2131952724;
public static final  int country_malaysia_code = 2131952723;
public static final  int country_malaysia_number = 2131952725;
public static final  int country_maldives_name = 2131952727;
public static final  int country_maldives_code = 2131952726;
public static final  int country_maldives_number = 2131952728;
public static final  int country_mali_name = 2131952730;
public static final  int country_mali_code = 2131952729;
public static final  int country_mali_number = 2131952731;
public static final  int country_malta_name = 2131952733;
public static final  int country_malta_code = 2131952732;
public static final  int country_malta_number = 2131952734;
public static final  int country_marshall_islands_name = 2131952736;
public static final  int country_marshall_islands_code = 2131952735;
public static final  int country_marshall_islands_number = 2131952737;
public static final  int country_martinique_name = 2131952739;
public static final  int country_martinique_code = 2131952738;
public static final  int country_martinique_number = 2131952740;
public static final  int country_mauritania_name = 2131952742;
public static final  int country_mauritania_code = 2131952741;
public static final  int country_mauritania_number = 2131952743;
public static final  int country_mauritius_name = 2131952745;
public static final  int country_mauritius_code = 2131952744;
public static final  int country_mauritius_number = 2131952746;
public static final  int country_mayotte_name = 2131952748;
public static final  int country_mayotte_code = 2131952747;
public static final  int country_mayotte_number = 2131952749;
public static final  int country_mexico_name = 2131952751;
public static final  int country_mexico_code = 2131952750;
public static final  int country_mexico_number = 2131952752;
public static final  int country_micronesia_name = 2131952754;
public static final  int country_micronesia_code = 2131952753;
public static final  int country_micronesia_number = 2131952755;
public static final  int country_moldova_name = 2131952757;
public static final  int country_moldova_code = 2131952756;
public static final  int country_moldova_number = 2131952758;
public static final  int country_monaco_name = 2131952760;
public static final  int country_monaco_code = 2131952759;
public static final  int country_monaco_number = 2131952761;
public static final  int country_mongolia_name = 2131952763;
public static final  int country_mongolia_code = 2131952762;
public static final  int country_mongolia_number = 2131952764;
public static final  int country_montenegro_name = 2131952766;
public static final  int country_montenegro_code = 2131952765;
public static final  int country_montenegro_number = 2131952767;
public static final  int country_montserrat_name = 2131952769;
public static final  int country_montserrat_code = 2131952768;
public static final  int country_montserrat_number = 2131952770;
public static final  int country_morocco_name = 2131952772;
public static final  int country_morocco_code = 2131952771;
public static final  int country_morocco_number = 2131952773;
public static final  int country_mozambique_name = 2131952775;
public static final  int country_mozambique_code = 2131952774;
public static final  int country_mozambique_number = 2131952776;
public static final  int country_myanmar_name = 2131952778;
public static final  int country_myanmar_code = 2131952777;
/**
 * Myanmar's number, 2131952779, is the last value before the lone format id at 2131952780.
 */
public static final  int country_myanmar_number = 2131952779;
public static final  int country_namibia_name = 2131952782;
/**
 * Namibia's code lies 2131952781 − 2131952332 = 449 above the block start, which is 3 × 148 + 5.
 * All five format ids now lie below it, so from here to the end of the block a code is 2131952332
 * + 3 × position + 5.
 */
public static final  int country_namibia_code = 2131952781;
public static final  int country_namibia_number = 2131952783;
public static final  int country_nauru_name = 2131952785;
public static final  int country_nauru_code = 2131952784;
public static final  int country_nauru_number = 2131952786;
public static final  int country_nepal_name = 2131952788;
public static final  int country_nepal_code = 2131952787;
public static final  int country_nepal_number = 2131952789;
/**
 * After "country_netherlands_", the 'a' of antilles sorts before the 'c' and 'n' of the plain
 * netherlands fields. The Netherlands Antilles therefore takes 2131952790 to 2131952792, and the
 * Netherlands 2131952793 to 2131952795.
 */
public static final  int country_netherlands_antilles_name = 2131952791;
public static final  int country_netherlands_antilles_code = 2131952790;
public static final  int country_netherlands_antilles_number = 2131952792;
public static final  int country_netherlands_name = 2131952794;
public static final  int country_netherlands_code = 2131952793;
public static final  int country_netherlands_number = 2131952795;
public static final  int country_new_caledonia_name = 2131952797;
public static final  int country_new_caledonia_code = 2131952796;
public static final  int country_new_caledonia_number = 2131952798;
public static final  int country_new_zealand_name = 2131952800;
public static final  int country_new_zealand_code = 2131952799;
public static final  int country_new_zealand_number = 2131952801;
public static final  int country_nicaragua_name = 2131952803;
public static final  int country_nicaragua_code = 2131952802;
public static final  int country_nicaragua_number = 2131952804;
/**
 * The underscore (0x5F) sorts below 'i' (0x69), so country_niger_ comes before country_nigeria_.
 * Niger's code is 2131952805 and Nigeria's is 2131952808.
 */
public static final  int country_niger_name = 2131952806;
public static final  int country_niger_code = 2131952805;
public static final  int country_niger_number = 2131952807;
public static final  int country_nigeria_name = 2131952809;
public static final  int country_nigeria_code = 2131952808;
public static final  int country_nigeria_number = 2131952810;
public static final  int country_niue_name = 2131952812;
public static final  int country_niue_code = 2131952811;
public static final  int country_niue_number = 2131952813;
/**
 * "norf" sorts before "nort", so Norfolk Island (code 2131952814) comes before North Korea (code
 * 2131952817).
 */
public static final  int country_norfolk_island_name = 2131952815;
public static final  int country_norfolk_island_code = 2131952814;
public static final  int country_norfolk_island_number = 2131952816;
/**
 * Once more the underscore sorts below a letter, here 'e'. As a result, country_north_korea comes
 * before country_northern_mariana_islands, whose code is 2131952820.
 */
public static final  int country_north_korea_name = 2131952818;
public static final  int country_north_korea_code = 2131952817;
public static final  int country_north_korea_number = 2131952819;
public static final  int country_northern_mariana_islands_name = 2131952821;
public static final  int country_northern_mariana_islands_code = 2131952820;
public static final  int country_northern_mariana_islands_number = 2131952822;
/**
 * "nort" sorts before "norw", so Norway (code 2131952823) follows the Northern Mariana Islands.
 */
public static final  int country_norway_name = 2131952824;
public static final  int country_norway_code = 2131952823;
public static final  int country_norway_number = 2131952825;
public static final  int country_oman_name = 2131952827;
public static final  int country_oman_code = 2131952826;
public static final  int country_oman_number = 2131952828;
public static final  int country_pakistan_name = 2131952830;
public static final  int country_pakistan_code = 2131952829;
public static final  int country_pakistan_number = 2131952831;
public static final  int country_palau_name = 2131952833;
public static final  int country_palau_code = 2131952832;
public static final  int country_palau_number = 2131952834;
public static final  int country_palestian_territory_name = 2131952836;
public static final  int country_palestian_territory_code = 2131952835;
public static final  int country_palestian_territory_number = 2131952837;
public static final  int country_panama_name = 2131952839;
public static final  int country_panama_code = 2131952838;
public static final  int country_panama_number = 2131952840;
public static final  int country_papua_new_guinea_name = 2131952842;
public static final  int country_papua_new_guinea_code = 2131952841;
public static final  int country_papua_new_guinea_number = 2131952843;
public static final  int country_paraguay_name = 2131952845;
public static final  int country_paraguay_code = 2131952844;
public static final  int country_paraguay_number = 2131952846;
public static final  int country_peru_name = 2131952848;
public static final  int country_peru_code = 2131952847;
public static final  int country_peru_number = 2131952849;
public static final  int country_philippines_name = 2131952851;
public static final  int country_philippines_code = 2131952850;
public static final  int country_philippines_number = 2131952852;
public static final  int country_pitcairn_name = 2131952854;
public static final  int country_pitcairn_code = 2131952853;
public static final  int country_pitcairn_number = 2131952855;
public static final  int country_poland_name = 2131952857;
public static final  int country_poland_code = 2131952856;
public static final  int country_poland_number = 2131952858;
public static final  int country_portugal_name = 2131952860;
public static final  int country_portugal_code = 2131952859;
public static final  int country_portugal_number = 2131952861;
public static final  int country_puerto_rico_name = 2131952863;
public static final  int country_puerto_rico_code = 2131952862;
public static final  int country_puerto_rico_number = 2131952864;
public static final  int country_qatar_name = 2131952866;
public static final  int country_qatar_code = 2131952865;
public static final  int country_qatar_number = 2131952867;
public static final  int country_reunion_name = 2131952869;
public static final  int country_reunion_code = 2131952868;
public static final  int country_reunion_number = 2131952870;
public static final  int country_romania_name = 2131952872;
public static final  int country_romania_code = 2131952871;
public static final  int country_romania_number = 2131952873;
public static final  int country_russian_federation_name = 2131952875;
/**
 * The Russian Federation code 2131952874 is 542 above the block start. Subtracting the five format
 * ids leaves 537 = 3 × 179, so it is the triple at position 179.
 */
public static final  int country_russian_federation_code = 2131952874;
public static final  int country_russian_federation_number = 2131952876;
public static final  int country_rwanda_name = 2131952878;
public static final  int country_rwanda_code = 2131952877;
public static final  int country_rwanda_number = 2131952879;
/**
 * The seven country_saint_ triples run without a break from 2131952880 to 2131952900, which is 7 ×
 * 3 = 21 values. They are ordered by the letter after "saint_": b, h, k, l, m, p, v. Samoa follows
 * at 2131952901, because "sai" sorts before "sam".
 */
public static final  int country_saint_barthelemy_name = 2131952881;
public static final  int country_saint_barthelemy_code = 2131952880;
public static final  int country_saint_barthelemy_number = 2131952882;
public static final  int country_saint_helena_name = 2131952884;
public static final  int country_saint_helena_code = 2131952883;
public static final  int country_saint_helena_number = 2131952885;
public static final  int country_saint_kitts_and_nevis_name = 2131952887;
public static final  int country_saint_kitts_and_nevis_code = 2131952886;
public static final  int country_saint_kitts_and_nevis_number = 2131952888;
public static final  int country_saint_lucia_name = 2131952890;
public static final  int country_saint_lucia_code = 2131952889;
public static final  int country_saint_lucia_number = 2131952891;
public static final  int country_saint_martin_name = 2131952893;
public static final  int country_saint_martin_code = 2131952892;
public static final  int country_saint_martin_number = 2131952894;
public static final  int country_saint_pierre_and_miquelon_name = 2131952896;
public static final  int country_saint_pierre_and_miquelon_code = 2131952895;
public static final  int country_saint_pierre_and_miquelon_number = 2131952897;
public static final  int country_saint_vincent_the_grenadines_name = 2131952899;
public static final  int country_saint_vincent_the_grenadines_code = 2131952898;
public static final  int country_saint_vincent_the_grenadines_number = 2131952900;
public static final  int country_samoa_name = 2131952902;
public static final  int country_samoa_code = 2131952901;
public static final  int country_samoa_number = 2131952903;
public static final  int country_san_marino_name = 2131952905;
public static final  int country_san_marino_code = 2131952904;
public static final  int country_san_marino_number = 2131952906;
public static final  int country_sao_tome_and_principe_name = 2131952908;
public static final  int country_sao_tome_and_principe_code = 2131952907;
public static final  int country_sao_tome_and_principe_number = 2131952909;
public static final  int country_saudi_arabia_name = 2131952911;
public static final  int country_saudi_arabia_code = 2131952910;
public static final  int country_saudi_arabia_number = 2131952912;
public static final  int country_senegal_name = 2131952914;
public static final  int country_senegal_code = 2131952913;
public static final  int country_senegal_number = 2131952915;
public static final  int country_serbia_name = 2131952917;
public static final  int country_serbia_code = 2131952916;
public static final  int country_serbia_number = 2131952918;
public static final  int country_seychelles_name = 2131952920;
public static final  int country_seychelles_code = 2131952919;
public static final  int country_seychelles_number = 2131952921;
public static final  int country_sierra_leone_name = 2131952923;
public static final  int country_sierra_leone_code = 2131952922;
public static final  int country_sierra_leone_number = 2131952924;
public static final  int country_singapore_name = 2131952926;
public static final  int country_singapore_code = 2131952925;
public static final  int country_singapore_number = 2131952927;
/**
 * country_sint_maarten sorts between country_singapore and country_slovakia, because "sing"
 * precedes "sint" and "si" precedes "sl". Sint Maarten therefore takes 2131952928 to 2131952930.
 */
public static final  int country_sint_maarten_name = 2131952929;
public static final  int country_sint_maarten_code = 2131952928;
public static final  int country_sint_maarten_number = 2131952930;
public static final  int country_slovakia_name = 2131952932;
public static final  int country_slovakia_code = 2131952931;
public static final  int country_slovakia_number = 2131952933;
public static final  int country_slovenia_name = 2131952935;
public static final  int country_slovenia_code = 2131952934;
public static final  int country_slovenia_number = 2131952936;
public static final  int country_solomon_islands_name = 2131952938;
public static final  int country_solomon_islands_code = 2131952937;
public static final  int country_solomon_islands_number = 2131952939;
public static final  int country_somalia_name = 2131952941;
public static final  int country_somalia_code = 2131952940;
public static final  int country_somalia_number = 2131952942;
/**
 * The four country_south_ triples have codes 2131952943, 2131952946, 2131952949 and 2131952952.
 * Spain comes next at 2131952955, because 'o' sorts before 'p' at the second letter.
 */
public static final  int country_south_africa_name = 2131952944;
public static final  int country_south_africa_code = 2131952943;
public static final  int country_south_africa_number = 2131952945;
public static final  int country_south_georgia_name = 2131952947;
public static final  int country_south_georgia_code = 2131952946;
public static final  int country_south_georgia_number = 2131952948;
public static final  int country_south_korea_name = 2131952950;
public static final  int country_south_korea_code = 2131952949;
public static final  int country_south_korea_number = 2131952951;
public static final  int country_south_sudan_name = 2131952953;
public static final  int country_south_sudan_code = 2131952952;
public static final  int country_south_sudan_number = 2131952954;
public static final  int country_spain_name = 2131952956;
public static final  int country_spain_code = 2131952955;
public static final  int country_spain_number = 2131952957;
public static final  int country_sri_lanka_name = 2131952959;
public static final  int country_sri_lanka_code = 2131952958;
public static final  int country_sri_lanka_number = 2131952960;
public static final  int country_sudan_name = 2131952962;
public static final  int country_sudan_code = 2131952961;
public static final  int country_sudan_number = 2131952963;
public static final  int country_suriname_name = 2131952965;
public static final  int country_suriname_code = 2131952964;
public static final  int country_suriname_number = 2131952966;
/**
 * "swa" sorts before "swe", so Swaziland (code 2131952967) comes just ahead of Sweden (code
 * 2131952970).
 */
public static final  int country_swaziland_name = 2131952968;
public static final  int country_swaziland_code = 2131952967;
public static final  int country_swaziland_number = 2131952969;
public static final  int country_sweden_name = 2131952971;
public static final  int country_sweden_code = 2131952970;
public static final  int country_sweden_number = 2131952972;
public static final  int country_switzerland_name = 2131952974;
public static final  int country_switzerland_code = 2131952973;
public static final  int country_switzerland_number = 2131952975;
public static final  int country_syrian_arab_republic_name = 2131952977;
public static final  int country_syrian_arab_republic_code = 2131952976;
public static final  int country_syrian_arab_republic_number = 2131952978;
public static final  int country_taiwan_name = 2131952980;
public static final  int country_taiwan_code = 2131952979;
public static final  int country_taiwan_number = 2131952981;
public static final  int country_tajikistan_name = 2131952983;
public static final  int country_tajikistan_code = 2131952982;
public static final  int country_tajikistan_number = 2131952984;
public static final  int country_tanzania_name = 2131952986;
public static final  int country_tanzania_code = 2131952985;
public static final  int country_tanzania_number = 2131952987;
public static final  int country_thailand_name = 2131952989;
public static final  int country_thailand_code = 2131952988;
public static final  int country_thailand_number = 2131952990;
/**
 * The word "the" is part of this field name, so the triple sorts under t, between Thailand and
 * Timor-Leste ("tha" before "the" before "tim"). It takes 2131952991 to 2131952993.
 */
public static final  int country_the_democratic_republic_of_congo_name = 2131952992;
public static final  int country_the_democratic_republic_of_congo_code = 2131952991;
public static final  int country_the_democratic_republic_of_congo_number = 2131952993;
public static final  int country_timor_leste_name = 2131952995;
public static final  int country_timor_leste_code = 2131952994;
public static final  int country_timor_leste_number = 2131952996;
public static final  int country_togo_name = 2131952998;
public static final  int country_togo_code = 2131952997;
public static final  int country_togo_number = 2131952999;
public static final  int country_tokelau_name = 2131953001;
public static final  int country_tokelau_code = 2131953000;
public static final  int country_tokelau_number = 2131953002;
public static final  int country_tonga_name = 2131953004;
public static final  int country_tonga_code = 2131953003;
public static final  int country_tonga_number = 2131953005;
/**
 * country_trinidad_tobago comes before country_tunisia because 'r' sorts before 'u'. Their codes
 * are 2131953006 and 2131953009.
 */
public static final  int country_trinidad_tobago_name = 2131953007;
public static final  int country_trinidad_tobago_code = 2131953006;
public static final  int country_trinidad_tobago_number = 2131953008;
public static final  int country_tunisia_name = 2131953010;
public static final  int country_tunisia_code = 2131953009;
public static final  int country_tunisia_number = 2131953011;
/**
 * "turke" sorts before "turkm", which sorts before "turks". Turkey, Turkmenistan and the Turks and
 * Caicos Islands therefore take codes 2131953012, 2131953015 and 2131953018.
 */
public static final  int country_turkey_name = 2131953013;
public static final  int country_turkey_code = 2131953012;
public static final  int country_turkey_number = 2131953014;
public static final  int country_turkmenistan_name = 2131953016;
public static final  int country_turkmenistan_code = 2131953015;
public static final  int country_turkmenistan_number = 2131953017;
public static final  int country_turks_and_caicos_islands_name = 2131953019;
public static final  int country_turks_and_caicos_islands_code = 2131953018;
public static final  int country_turks_and_caicos_islands_number = 2131953020;
public static final  int country_tuvalu_name = 2131953022;
public static final  int country_tuvalu_code = 2131953021;
public static final  int country_tuvalu_number = 2131953023;
public static final  int country_uganda_name = 2131953025;
public static final  int country_uganda_code = 2131953024;
public static final  int country_uganda_number = 2131953026;
public static final  int country_ukraine_name = 2131953028;
public static final  int country_ukraine_code = 2131953027;
public static final  int country_ukraine_number = 2131953029;
/**
 * After "country_united_", the next letters 'a', 'k' and 's' give the order United Arab Emirates,
 * United Kingdom, United States, with codes 2131953030, 2131953033 and 2131953036.
 */
public static final  int country_united_arab_emirates_name = 2131953031;
public static final  int country_united_arab_emirates_code = 2131953030;
public static final  int country_united_arab_emirates_number = 2131953032;
public static final  int country_united_kingdom_name = 2131953034;
public static final  int country_united_kingdom_code = 2131953033;
public static final  int country_united_kingdom_number = 2131953035;
public static final  int country_united_states_name = 2131953037;
/**
 * To confirm a code, subtract the block start and the five format ids, then divide by 3. For
 * example, 2131953036 − 2131952332 − 5 = 699 = 3 × 233, which places the United States at position
 * 233, directly after the United Kingdom at 232.
 */
public static final  int country_united_states_code = 2131953036;
public static final  int country_united_states_number = 2131953038;
public static final  int country_uruguay_name = 2131953040;
public static final  int country_uruguay_code = 2131953039;
public static final  int country_uruguay_number = 2131953041;
/**
 * country_us_virgin_islands sits between Uruguay and Uzbekistan, because "ur" sorts before "us"
 * and "us" before "uz". It takes 2131953042 to 2131953044.
 */
public static final  int country_us_virgin_islands_name = 2131953043;
public static final  int country_us_virgin_islands_code = 2131953042;
public static final  int country_us_virgin_islands_number = 2131953044;
public static final  int country_uzbekistan_name = 2131953046;
public static final  int country_uzbekistan_code = 2131953045;
public static final  int country_uzbekistan_number = 2131953047;
public static final  int country_vanuatu_name = 2131953049;
public static final  int country_vanuatu_code = 2131953048;
public static final  int country_vanuatu_number = 2131953050;
public static final  int country_venezuela_name = 2131953052;
public static final  int country_venezuela_code = 2131953051;
public static final  int country_venezuela_number = 2131953053;
public static final  int country_viet_nam_name = 2131953055;
public static final  int country_viet_nam_code = 2131953054;
public static final  int country_viet_nam_number = 2131953056;
public static final  int country_wallis_and_futuna_name = 2131953058;
public static final  int country_wallis_and_futuna_code = 2131953057;
public static final  int country_wallis_and_futuna_number = 2131953059;
public static final  int country_yemen_name = 2131953061;
public static final  int country_yemen_code = 2131953060;
public static final  int country_yemen_number = 2131953062;
public static final  int country_zambia_name = 2131953064;
public static final  int country_zambia_code = 2131953063;
public static final  int country_zambia_number = 2131953065;
/**
 * Zimbabwe closes the block. Its code, 2131953066, equals 2131952332 + 3 × 243 + 5, since it is
 * the 244th triple and sits at position 243.
 */
public static final  int country_zimbabwe_name = 2131953067;
public static final  int country_zimbabwe_code = 2131953066;
/**
 * 2131953068 is the top of the block. The block spans 2131953068 − 2131952332 + 1 = 737 values,
 * which is exactly 244 × 3 + 5, so each value in it is used once. Java does not check that
 * constants are distinct, so a new field given a value already in this range or among the five
 * general ids would compile without complaint.
 */
public static final  int country_zimbabwe_number = 2131953068;
}
