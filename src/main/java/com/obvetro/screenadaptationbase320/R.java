package com.obvetro.screenadaptationbase320;

/** Auto-generated resource map. Do not modify manually. */
public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static final int dp0 = 2131165539;

    public static final int dp02 = 2131165540;

    public static final int dp05 = 2131165541;

    public static final int dp1 = 2131165542;

    public static final int dp10 = 2131165543;

    public static final int dp100 = 2131165544;

    public static final int dp1000 = 2131165545;

    public static final int dp101 = 2131165546;

    public static final int dp102 = 2131165547;

    public static final int dp103 = 2131165548;

    public static final int dp104 = 2131165549;

    public static final int dp105 = 2131165550;

    public static final int dp106 = 2131165551;

    public static final int dp107 = 2131165552;

    public static final int dp108 = 2131165553;

    public static final int dp109 = 2131165554;

    public static final int dp11 = 2131165555;

    public static final int dp110 = 2131165556;

    public static final int dp111 = 2131165557;

    public static final int dp112 = 2131165558;

    public static final int dp113 = 2131165559;

    public static final int dp114 = 2131165560;

    public static final int dp115 = 2131165561;

    public static final int dp116 = 2131165562;

    public static final int dp117 = 2131165563;

    public static final int dp118 = 2131165564;

    public static final int dp119 = 2131165565;

    public static final int dp12 = 2131165566;

    public static final int dp120 = 2131165567;

    public static final int dp121 = 2131165568;

    public static final int dp122 = 2131165569;

    public static final int dp123 = 2131165570;

    public static final int dp124 = 2131165571;

    public static final int dp125 = 2131165572;

    public static final int dp126 = 2131165573;

    public static final int dp127 = 2131165574;

    public static final int dp128 = 2131165575;

    public static final int dp129 = 2131165576;

    public static final int dp13 = 2131165577;

    public static final int dp130 = 2131165578;

    public static final int dp131 = 2131165579;

    public static final int dp132 = 2131165580;

    public static final int dp133 = 2131165581;

    public static final int dp134 = 2131165582;

    public static final int dp135 = 2131165583;

    public static final int dp136 = 2131165584;

    public static final int dp137 = 2131165585;

    public static final int dp138 = 2131165586;

    public static final int dp139 = 2131165587;

    public static final int dp14 = 2131165588;

    public static final int dp140 = 2131165589;

    public static final int dp141 = 2131165590;

    public static final int dp142 = 2131165591;

    public static final int dp143 = 2131165592;

    public static final int dp144 = 2131165593;

    public static final int dp145 = 2131165594;

    public static final int dp146 = 2131165595;

    public static final int dp147 = 2131165596;

    public static final int dp148 = 2131165597;

    public static final int dp149 = 2131165598;

    public static final int dp15 = 2131165599;

    public static final int dp150 = 2131165600;

    public static final int dp151 = 2131165601;

    public static final int dp152 = 2131165602;

    public static final int dp153 = 2131165603;

    public static final int dp154 = 2131165604;

    public static final int dp155 = 2131165605;

    public static final int dp156 = 2131165606;

    public static final int dp157 = 2131165607;

    public static final int dp158 = 2131165608;

    public static final int dp159 = 2131165609;

    public static final int dp16 = 2131165610;

    public static final int dp160 = 2131165611;

    public static final int dp161 = 2131165612;

    public static final int dp162 = 2131165613;

    public static final int dp163 = 2131165614;

    public static final int dp164 = 2131165615;

    public static final int dp165 = 2131165616;

    public static final int dp166 = 2131165617;

    public static final int dp167 = 2131165618;

    public static final int dp168 = 2131165619;

    public static final int dp169 = 2131165620;

    public static final int dp17 = 2131165621;

    public static final int dp170 = 2131165622;

    public static final int dp171 = 2131165623;

    public static final int dp172 = 2131165624;

    public static final int dp173 = 2131165625;

    public static final int dp174 = 2131165626;

    public static final int dp175 = 2131165627;

    public static final int dp176 = 2131165628;

    public static final int dp177 = 2131165629;

    public static final int dp178 = 2131165630;

    public static final int dp179 = 2131165631;

    public static final int dp18 = 2131165632;

    public static final int dp180 = 2131165633;

    public static final int dp181 = 2131165634;

    public static final int dp182 = 2131165635;

    public static final int dp183 = 2131165636;

    public static final int dp184 = 2131165637;

    public static final int dp185 = 2131165638;

    public static final int dp186 = 2131165639;

    public static final int dp187 = 2131165640;

    public static final int dp188 = 2131165641;

    public static final int dp189 = 2131165642;

    public static final int dp19 = 2131165643;

    public static final int dp190 = 2131165644;

    public static final int dp191 = 2131165645;

    public static final int dp192 = 2131165646;

    public static final int dp193 = 2131165647;

    public static final int dp194 = 2131165648;

    public static final int dp195 = 2131165649;

    public static final int dp196 = 2131165650;

    public static final int dp197 = 2131165651;

    public static final int dp198 = 2131165652;

    public static final int dp199 = 2131165653;

    public static final int dp2 = 2131165654;

    public static final int dp20 = 2131165655;

    public static final int dp200 = 2131165656;

    public static final int dp201 = 2131165657;

    public static final int dp202 = 2131165658;

    public static final int dp203 = 2131165659;

    public static final int dp204 = 2131165660;

    public static final int dp205 = 2131165661;

    public static final int dp206 = 2131165662;

    public static final int dp207 = 2131165663;

    public static final int dp208 = 2131165664;

    public static final int dp209 = 2131165665;

    public static final int dp21 = 2131165666;

    public static final int dp210 = 2131165667;

    public static final int dp211 = 2131165668;

    public static final int dp212 = 2131165669;

    public static final int dp213 = 2131165670;

    public static final int dp214 = 2131165671;

    public static final int dp215 = 2131165672;

    public static final int dp216 = 2131165673;

    public static final int dp217 = 2131165674;

    public static final int dp218 = 2131165675;

    public static final int dp219 = 2131165676;

    public static final int dp22 = 2131165677;

    public static final int dp220 = 2131165678;

    public static final int dp221 = 2131165679;

    public static final int dp222 = 2131165680;

    public static final int dp223 = 2131165681;

    public static final int dp224 = 2131165682;

    public static final int dp225 = 2131165683;

    public static final int dp226 = 2131165684;

    public static final int dp227 = 2131165685;

    public static final int dp228 = 2131165686;

    public static final int dp229 = 2131165687;

    public static final int dp23 = 2131165688;

    public static final int dp230 = 2131165689;

    public static final int dp231 = 2131165690;

    public static final int dp232 = 2131165691;

    public static final int dp233 = 2131165692;

    public static final int dp234 = 2131165693;

    public static final int dp235 = 2131165694;

    public static final int dp236 = 2131165695;

    public static final int dp237 = 2131165696;

    public static final int dp238 = 2131165697;

    public static final int dp239 = 2131165698;

    public static final int dp24 = 2131165699;

    public static final int dp240 = 2131165700;

    public static final int dp241 = 2131165701;

    public static final int dp242 = 2131165702;

    public static final int dp243 = 2131165703;

    public static final int dp244 = 2131165704;

    public static final int dp245 = 2131165705;

    public static final int dp246 = 2131165706;

    public static final int dp247 = 2131165707;

    public static final int dp248 = 2131165708;

    public static final int dp249 = 2131165709;

    public static final int dp25 = 2131165710;

    public static final int dp250 = 2131165711;

    public static final int dp251 = 2131165712;

    public static final int dp252 = 2131165713;

    public static final int dp253 = 2131165714;

    public static final int dp254 = 2131165715;

    public static final int dp255 = 2131165716;

    public static final int dp256 = 2131165717;

    public static final int dp257 = 2131165718;

    public static final int dp258 = 2131165719;

    public static final int dp259 = 2131165720;

    public static final int dp26 = 2131165721;

    public static final int dp260 = 2131165722;

    public static final int dp261 = 2131165723;

    public static final int dp262 = 2131165724;

    public static final int dp263 = 2131165725;

    public static final int dp264 = 2131165726;

    public static final int dp265 = 2131165727;

    public static final int dp266 = 2131165728;

    public static final int dp267 = 2131165729;

    public static final int dp268 = 2131165730;

    public static final int dp269 = 2131165731;

    public static final int dp27 = 2131165732;

    public static final int dp270 = 2131165733;

    public static final int dp271 = 2131165734;

    public static final int dp272 = 2131165735;

    public static final int dp273 = 2131165736;

    public static final int dp274 = 2131165737;

    public static final int dp275 = 2131165738;

    public static final int dp276 = 2131165739;

    public static final int dp277 = 2131165740;

    public static final int dp278 = 2131165741;

    public static final int dp279 = 2131165742;

    public static final int dp28 = 2131165743;

    public static final int dp280 = 2131165744;

    public static final int dp281 = 2131165745;

    public static final int dp282 = 2131165746;

    public static final int dp283 = 2131165747;

    public static final int dp284 = 2131165748;

    public static final int dp285 = 2131165749;

    public static final int dp286 = 2131165750;

    public static final int dp287 = 2131165751;

    public static final int dp288 = 2131165752;

    public static final int dp289 = 2131165753;

    public static final int dp29 = 2131165754;

    public static final int dp290 = 2131165755;

    public static final int dp291 = 2131165756;

    public static final int dp292 = 2131165757;

    public static final int dp293 = 2131165758;

    public static final int dp294 = 2131165759;

    public static final int dp295 = 2131165760;

    public static final int dp296 = 2131165761;

    public static final int dp297 = 2131165762;

    public static final int dp298 = 2131165763;

    public static final int dp299 = 2131165764;

    public static final int dp3 = 2131165765;

    public static final int dp30 = 2131165766;

    public static final int dp300 = 2131165767;

    public static final int dp301 = 2131165768;

    public static final int dp302 = 2131165769;

    public static final int dp303 = 2131165770;

    public static final int dp304 = 2131165771;

    public static final int dp305 = 2131165772;

    public static final int dp306 = 2131165773;

    public static final int dp307 = 2131165774;

    public static final int dp308 = 2131165775;

    public static final int dp309 = 2131165776;

    public static final int dp31 = 2131165777;

    public static final int dp310 = 2131165778;

    public static final int dp311 = 2131165779;

    public static final int dp312 = 2131165780;

    public static final int dp313 = 2131165781;

    public static final int dp314 = 2131165782;

    public static final int dp315 = 2131165783;

    public static final int dp316 = 2131165784;

    public static final int dp317 = 2131165785;

    public static final int dp318 = 2131165786;

    public static final int dp319 = 2131165787;

    public static final int dp32 = 2131165788;

    public static final int dp320 = 2131165789;

    public static final int dp321 = 2131165790;

    public static final int dp322 = 2131165791;

    public static final int dp323 = 2131165792;

    public static final int dp324 = 2131165793;

    public static final int dp325 = 2131165794;

    public static final int dp326 = 2131165795;

    public static final int dp327 = 2131165796;

    public static final int dp328 = 2131165797;

    public static final int dp329 = 2131165798;

    public static final int dp33 = 2131165799;

    public static final int dp330 = 2131165800;

    public static final int dp331 = 2131165801;

    public static final int dp332 = 2131165802;

    public static final int dp333 = 2131165803;

    public static final int dp334 = 2131165804;

    public static final int dp335 = 2131165805;

    public static final int dp336 = 2131165806;

    public static final int dp337 = 2131165807;

    public static final int dp338 = 2131165808;

    public static final int dp339 = 2131165809;

    public static final int dp34 = 2131165810;

    public static final int dp340 = 2131165811;

    public static final int dp341 = 2131165812;

    public static final int dp342 = 2131165813;

    public static final int dp343 = 2131165814;

    public static final int dp344 = 2131165815;

    public static final int dp345 = 2131165816;

    public static final int dp346 = 2131165817;

    public static final int dp347 = 2131165818;

    public static final int dp348 = 2131165819;

    public static final int dp349 = 2131165820;

    public static final int dp35 = 2131165821;

    public static final int dp350 = 2131165822;

    public static final int dp351 = 2131165823;

    public static final int dp352 = 2131165824;

    public static final int dp353 = 2131165825;

    public static final int dp354 = 2131165826;

    public static final int dp355 = 2131165827;

    public static final int dp356 = 2131165828;

    public static final int dp357 = 2131165829;

    public static final int dp358 = 2131165830;

    public static final int dp359 = 2131165831;

    public static final int dp36 = 2131165832;

    public static final int dp360 = 2131165833;

    public static final int dp361 = 2131165834;

    public static final int dp362 = 2131165835;

    public static final int dp363 = 2131165836;

    public static final int dp364 = 2131165837;

    public static final int dp365 = 2131165838;

    public static final int dp366 = 2131165839;

    public static final int dp367 = 2131165840;

    public static final int dp368 = 2131165841;

    public static final int dp369 = 2131165842;

    public static final int dp37 = 2131165843;

    public static final int dp370 = 2131165844;

    public static final int dp371 = 2131165845;

    public static final int dp372 = 2131165846;

    public static final int dp373 = 2131165847;

    public static final int dp374 = 2131165848;

    public static final int dp375 = 2131165849;

    public static final int dp376 = 2131165850;

    public static final int dp377 = 2131165851;

    public static final int dp378 = 2131165852;

    public static final int dp379 = 2131165853;

    public static final int dp38 = 2131165854;

    public static final int dp380 = 2131165855;

    public static final int dp381 = 2131165856;

    public static final int dp382 = 2131165857;

    public static final int dp383 = 2131165858;

    public static final int dp384 = 2131165859;

    public static final int dp385 = 2131165860;

    public static final int dp386 = 2131165861;

    public static final int dp387 = 2131165862;

    public static final int dp388 = 2131165863;

    public static final int dp389 = 2131165864;

    public static final int dp39 = 2131165865;

    public static final int dp390 = 2131165866;

    public static final int dp391 = 2131165867;

    public static final int dp392 = 2131165868;

    public static final int dp393 = 2131165869;

    public static final int dp394 = 2131165870;

    public static final int dp395 = 2131165871;

    public static final int dp396 = 2131165872;

    public static final int dp397 = 2131165873;

    public static final int dp398 = 2131165874;

    public static final int dp399 = 2131165875;

    public static final int dp4 = 2131165876;

    public static final int dp40 = 2131165877;

    public static final int dp400 = 2131165878;

    public static final int dp401 = 2131165879;

    public static final int dp402 = 2131165880;

    public static final int dp403 = 2131165881;

    public static final int dp404 = 2131165882;

    public static final int dp405 = 2131165883;

    public static final int dp406 = 2131165884;

    public static final int dp407 = 2131165885;

    public static final int dp408 = 2131165886;

    public static final int dp409 = 2131165887;

    public static final int dp41 = 2131165888;

    public static final int dp410 = 2131165889;

    public static final int dp411 = 2131165890;

    public static final int dp412 = 2131165891;

    public static final int dp413 = 2131165892;

    public static final int dp414 = 2131165893;

    public static final int dp415 = 2131165894;

    public static final int dp416 = 2131165895;

    public static final int dp417 = 2131165896;

    public static final int dp418 = 2131165897;

    public static final int dp419 = 2131165898;

    public static final int dp42 = 2131165899;

    public static final int dp420 = 2131165900;

    public static final int dp421 = 2131165901;

    public static final int dp422 = 2131165902;

    public static final int dp423 = 2131165903;

    public static final int dp424 = 2131165904;

    public static final int dp425 = 2131165905;

    public static final int dp426 = 2131165906;

    public static final int dp427 = 2131165907;

    public static final int dp428 = 2131165908;

    public static final int dp429 = 2131165909;

    public static final int dp43 = 2131165910;

    public static final int dp430 = 2131165911;

    public static final int dp431 = 2131165912;

    public static final int dp432 = 2131165913;

    public static final int dp433 = 2131165914;

    public static final int dp434 = 2131165915;

    public static final int dp435 = 2131165916;

    public static final int dp436 = 2131165917;

    public static final int dp437 = 2131165918;

    public static final int dp438 = 2131165919;

    public static final int dp439 = 2131165920;

    public static final int dp44 = 2131165921;

    public static final int dp440 = 2131165922;

    public static final int dp441 = 2131165923;

    public static final int dp442 = 2131165924;

    public static final int dp443 = 2131165925;

    public static final int dp444 = 2131165926;

    public static final int dp445 = 2131165927;

    public static final int dp446 = 2131165928;

    public static final int dp447 = 2131165929;

    public static final int dp448 = 2131165930;

    public static final int dp449 = 2131165931;

    public static final int dp45 = 2131165932;

    public static final int dp450 = 2131165933;

    public static final int dp451 = 2131165934;

    public static final int dp452 = 2131165935;

    public static final int dp453 = 2131165936;

    public static final int dp454 = 2131165937;

    public static final int dp455 = 2131165938;

    public static final int dp456 = 2131165939;

    public static final int dp457 = 2131165940;

    public static final int dp458 = 2131165941;

    public static final int dp459 = 2131165942;

    public static final int dp46 = 2131165943;

    public static final int dp460 = 2131165944;

    public static final int dp461 = 2131165945;

    public static final int dp462 = 2131165946;

    public static final int dp463 = 2131165947;

    public static final int dp464 = 2131165948;

    public static final int dp465 = 2131165949;

    public static final int dp466 = 2131165950;

    public static final int dp467 = 2131165951;

    public static final int dp468 = 2131165952;

    public static final int dp469 = 2131165953;

    public static final int dp47 = 2131165954;

    public static final int dp470 = 2131165955;

    public static final int dp471 = 2131165956;

    public static final int dp472 = 2131165957;

    public static final int dp473 = 2131165958;

    public static final int dp474 = 2131165959;

    public static final int dp475 = 2131165960;

    public static final int dp476 = 2131165961;

    public static final int dp477 = 2131165962;

    public static final int dp478 = 2131165963;

    public static final int dp479 = 2131165964;

    public static final int dp48 = 2131165965;

    public static final int dp480 = 2131165966;

    public static final int dp481 = 2131165967;

    public static final int dp482 = 2131165968;

    public static final int dp483 = 2131165969;

    public static final int dp484 = 2131165970;

    public static final int dp485 = 2131165971;

    public static final int dp486 = 2131165972;

    public static final int dp487 = 2131165973;

    public static final int dp488 = 2131165974;

    public static final int dp489 = 2131165975;

    public static final int dp49 = 2131165976;

    public static final int dp490 = 2131165977;

    public static final int dp491 = 2131165978;

    public static final int dp492 = 2131165979;

    public static final int dp493 = 2131165980;

    public static final int dp494 = 2131165981;

    public static final int dp495 = 2131165982;

    public static final int dp496 = 2131165983;

    public static final int dp497 = 2131165984;

    public static final int dp498 = 2131165985;

    public static final int dp499 = 2131165986;

    public static final int dp5 = 2131165987;

    public static final int dp50 = 2131165988;

    public static final int dp500 = 2131165989;

    public static final int dp501 = 2131165990;

    public static final int dp502 = 2131165991;

    public static final int dp503 = 2131165992;

    public static final int dp504 = 2131165993;

    public static final int dp505 = 2131165994;

    public static final int dp506 = 2131165995;

    public static final int dp507 = 2131165996;

    public static final int dp508 = 2131165997;

    public static final int dp509 = 2131165998;

    public static final int dp51 = 2131165999;

    public static final int dp510 = 2131166000;

    public static final int dp511 = 2131166001;

    public static final int dp512 = 2131166002;

    public static final int dp513 = 2131166003;

    public static final int dp514 = 2131166004;

    public static final int dp515 = 2131166005;

    public static final int dp516 = 2131166006;

    public static final int dp517 = 2131166007;

    public static final int dp518 = 2131166008;

    public static final int dp519 = 2131166009;

    public static final int dp52 = 2131166010;

    public static final int dp520 = 2131166011;

    public static final int dp521 = 2131166012;

    public static final int dp522 = 2131166013;

    public static final int dp523 = 2131166014;

    public static final int dp524 = 2131166015;

    public static final int dp525 = 2131166016;

    public static final int dp526 = 2131166017;

    public static final int dp527 = 2131166018;

    public static final int dp528 = 2131166019;

    public static final int dp529 = 2131166020;

    public static final int dp53 = 2131166021;

    public static final int dp530 = 2131166022;

    public static final int dp531 = 2131166023;

    public static final int dp532 = 2131166024;

    public static final int dp533 = 2131166025;

    public static final int dp534 = 2131166026;

    public static final int dp535 = 2131166027;

    public static final int dp536 = 2131166028;

    public static final int dp537 = 2131166029;

    public static final int dp538 = 2131166030;

    public static final int dp539 = 2131166031;

    public static final int dp54 = 2131166032;

    public static final int dp540 = 2131166033;

    public static final int dp541 = 2131166034;

    public static final int dp542 = 2131166035;

    public static final int dp543 = 2131166036;

    public static final int dp544 = 2131166037;

    public static final int dp545 = 2131166038;

    public static final int dp546 = 2131166039;

    public static final int dp547 = 2131166040;

    public static final int dp548 = 2131166041;

    public static final int dp549 = 2131166042;

    public static final int dp55 = 2131166043;

    public static final int dp550 = 2131166044;

    public static final int dp551 = 2131166045;

    public static final int dp552 = 2131166046;

    public static final int dp553 = 2131166047;

    public static final int dp554 = 2131166048;

    public static final int dp555 = 2131166049;

    public static final int dp556 = 2131166050;

    public static final int dp557 = 2131166051;

    public static final int dp558 = 2131166052;

    public static final int dp559 = 2131166053;

    public static final int dp56 = 2131166054;

    public static final int dp560 = 2131166055;

    public static final int dp561 = 2131166056;

    public static final int dp562 = 2131166057;

    public static final int dp563 = 2131166058;

    public static final int dp564 = 2131166059;

    public static final int dp565 = 2131166060;

    public static final int dp566 = 2131166061;

    public static final int dp567 = 2131166062;

    public static final int dp568 = 2131166063;

    public static final int dp569 = 2131166064;

    public static final int dp57 = 2131166065;

    public static final int dp570 = 2131166066;

    public static final int dp571 = 2131166067;

    public static final int dp572 = 2131166068;

    public static final int dp573 = 2131166069;

    public static final int dp574 = 2131166070;

    public static final int dp575 = 2131166071;

    public static final int dp576 = 2131166072;

    public static final int dp577 = 2131166073;

    public static final int dp578 = 2131166074;

    public static final int dp579 = 2131166075;

    public static final int dp58 = 2131166076;

    public static final int dp580 = 2131166077;

    public static final int dp581 = 2131166078;

    public static final int dp582 = 2131166079;

    public static final int dp583 = 2131166080;

    public static final int dp584 = 2131166081;

    public static final int dp585 = 2131166082;

    public static final int dp586 = 2131166083;

    public static final int dp587 = 2131166084;

    public static final int dp588 = 2131166085;

    public static final int dp589 = 2131166086;

    public static final int dp59 = 2131166087;

    public static final int dp590 = 2131166088;

    public static final int dp591 = 2131166089;

    public static final int dp592 = 2131166090;

    public static final int dp593 = 2131166091;

    public static final int dp594 = 2131166092;

    public static final int dp595 = 2131166093;

    public static final int dp596 = 2131166094;

    public static final int dp597 = 2131166095;

    public static final int dp598 = 2131166096;

    public static final int dp599 = 2131166097;

    public static final int dp6 = 2131166098;

    public static final int dp60 = 2131166099;

    public static final int dp600 = 2131166100;

    public static final int dp601 = 2131166101;

    public static final int dp602 = 2131166102;

    public static final int dp603 = 2131166103;

    public static final int dp604 = 2131166104;

    public static final int dp605 = 2131166105;

    public static final int dp606 = 2131166106;

    public static final int dp607 = 2131166107;

    public static final int dp608 = 2131166108;

    public static final int dp609 = 2131166109;

    public static final int dp61 = 2131166110;

    public static final int dp610 = 2131166111;

    public static final int dp611 = 2131166112;

    public static final int dp612 = 2131166113;

    public static final int dp613 = 2131166114;

    public static final int dp614 = 2131166115;

    public static final int dp615 = 2131166116;

    public static final int dp616 = 2131166117;

    public static final int dp617 = 2131166118;

    public static final int dp618 = 2131166119;

    public static final int dp619 = 2131166120;

    public static final int dp62 = 2131166121;

    public static final int dp620 = 2131166122;

    public static final int dp621 = 2131166123;

    public static final int dp622 = 2131166124;

    public static final int dp623 = 2131166125;

    public static final int dp624 = 2131166126;

    public static final int dp625 = 2131166127;

    public static final int dp626 = 2131166128;

    public static final int dp627 = 2131166129;

    public static final int dp628 = 2131166130;

    public static final int dp629 = 2131166131;

    public static final int dp63 = 2131166132;

    public static final int dp630 = 2131166133;

    public static final int dp631 = 2131166134;

    public static final int dp632 = 2131166135;

    public static final int dp633 = 2131166136;

    public static final int dp634 = 2131166137;

    public static final int dp635 = 2131166138;

    public static final int dp636 = 2131166139;

    public static final int dp637 = 2131166140;

    public static final int dp638 = 2131166141;

    public static final int dp639 = 2131166142;

    public static final int dp64 = 2131166143;

    public static final int dp640 = 2131166144;

    public static final int dp641 = 2131166145;

    public static final int dp642 = 2131166146;

    public static final int dp643 = 2131166147;

    public static final int dp644 = 2131166148;

    public static final int dp645 = 2131166149;

    public static final int dp646 = 2131166150;

    public static final int dp647 = 2131166151;

    public static final int dp648 = 2131166152;

    public static final int dp649 = 2131166153;

    public static final int dp65 = 2131166154;

    public static final int dp650 = 2131166155;

    public static final int dp651 = 2131166156;

    public static final int dp652 = 2131166157;

    public static final int dp653 = 2131166158;

    public static final int dp654 = 2131166159;

    public static final int dp655 = 2131166160;

    public static final int dp656 = 2131166161;

    public static final int dp657 = 2131166162;

    public static final int dp658 = 2131166163;

    public static final int dp659 = 2131166164;

    public static final int dp66 = 2131166165;

    public static final int dp660 = 2131166166;

    public static final int dp661 = 2131166167;

    public static final int dp662 = 2131166168;

    public static final int dp663 = 2131166169;

    public static final int dp664 = 2131166170;

    public static final int dp665 = 2131166171;

    public static final int dp666 = 2131166172;

    public static final int dp667 = 2131166173;

    public static final int dp668 = 2131166174;

    public static final int dp669 = 2131166175;

    public static final int dp67 = 2131166176;

    public static final int dp670 = 2131166177;

    public static final int dp671 = 2131166178;

    public static final int dp672 = 2131166179;

    public static final int dp673 = 2131166180;

    public static final int dp674 = 2131166181;

    public static final int dp675 = 2131166182;

    public static final int dp676 = 2131166183;

    public static final int dp677 = 2131166184;

    public static final int dp678 = 2131166185;

    public static final int dp679 = 2131166186;

    public static final int dp68 = 2131166187;

    public static final int dp680 = 2131166188;

    public static final int dp681 = 2131166189;

    public static final int dp682 = 2131166190;

    public static final int dp683 = 2131166191;

    public static final int dp684 = 2131166192;

    public static final int dp685 = 2131166193;

    public static final int dp686 = 2131166194;

    public static final int dp687 = 2131166195;

    public static final int dp688 = 2131166196;

    public static final int dp689 = 2131166197;

    public static final int dp69 = 2131166198;

    public static final int dp690 = 2131166199;

    public static final int dp691 = 2131166200;

    public static final int dp692 = 2131166201;

    public static final int dp693 = 2131166202;

    public static final int dp694 = 2131166203;

    public static final int dp695 = 2131166204;

    public static final int dp696 = 2131166205;

    public static final int dp697 = 2131166206;

    public static final int dp698 = 2131166207;

    public static final int dp699 = 2131166208;

    public static final int dp7 = 2131166209;

    public static final int dp70 = 2131166210;

    public static final int dp700 = 2131166211;

    public static final int dp701 = 2131166212;

    public static final int dp702 = 2131166213;

    public static final int dp703 = 2131166214;

    public static final int dp704 = 2131166215;

    public static final int dp705 = 2131166216;

    public static final int dp706 = 2131166217;

    public static final int dp707 = 2131166218;

    public static final int dp708 = 2131166219;

    public static final int dp709 = 2131166220;

    public static final int dp71 = 2131166221;

    public static final int dp710 = 2131166222;

    public static final int dp711 = 2131166223;

    public static final int dp712 = 2131166224;

    public static final int dp713 = 2131166225;

    public static final int dp714 = 2131166226;

    public static final int dp715 = 2131166227;

    public static final int dp716 = 2131166228;

    public static final int dp717 = 2131166229;

    public static final int dp718 = 2131166230;

    public static final int dp719 = 2131166231;

    public static final int dp72 = 2131166232;

    public static final int dp720 = 2131166233;

    public static final int dp721 = 2131166234;

    public static final int dp722 = 2131166235;

    public static final int dp723 = 2131166236;

    public static final int dp724 = 2131166237;

    public static final int dp725 = 2131166238;

    public static final int dp726 = 2131166239;

    public static final int dp727 = 2131166240;

    public static final int dp728 = 2131166241;

    public static final int dp729 = 2131166242;

    public static final int dp73 = 2131166243;

    public static final int dp730 = 2131166244;

    public static final int dp731 = 2131166245;

    public static final int dp732 = 2131166246;

    public static final int dp733 = 2131166247;

    public static final int dp734 = 2131166248;

    public static final int dp735 = 2131166249;

    public static final int dp736 = 2131166250;

    public static final int dp737 = 2131166251;

    public static final int dp738 = 2131166252;

    public static final int dp739 = 2131166253;

    public static final int dp74 = 2131166254;

    public static final int dp740 = 2131166255;

    public static final int dp741 = 2131166256;

    public static final int dp742 = 2131166257;

    public static final int dp743 = 2131166258;

    public static final int dp744 = 2131166259;

    public static final int dp745 = 2131166260;

    public static final int dp746 = 2131166261;

    public static final int dp747 = 2131166262;

    public static final int dp748 = 2131166263;

    public static final int dp749 = 2131166264;

    public static final int dp75 = 2131166265;

    public static final int dp750 = 2131166266;

    public static final int dp751 = 2131166267;

    public static final int dp752 = 2131166268;

    public static final int dp753 = 2131166269;

    public static final int dp754 = 2131166270;

    public static final int dp755 = 2131166271;

    public static final int dp756 = 2131166272;

    public static final int dp757 = 2131166273;

    public static final int dp758 = 2131166274;

    public static final int dp759 = 2131166275;

    public static final int dp76 = 2131166276;

    public static final int dp760 = 2131166277;

    public static final int dp761 = 2131166278;

    public static final int dp762 = 2131166279;

    public static final int dp763 = 2131166280;

    public static final int dp764 = 2131166281;

    public static final int dp765 = 2131166282;

    public static final int dp766 = 2131166283;

    public static final int dp767 = 2131166284;

    public static final int dp768 = 2131166285;

    public static final int dp769 = 2131166286;

    public static final int dp77 = 2131166287;

    public static final int dp770 = 2131166288;

    public static final int dp771 = 2131166289;

    public static final int dp772 = 2131166290;

    public static final int dp773 = 2131166291;

    public static final int dp774 = 2131166292;

    public static final int dp775 = 2131166293;

    public static final int dp776 = 2131166294;

    public static final int dp777 = 2131166295;

    public static final int dp778 = 2131166296;

    public static final int dp779 = 2131166297;

    public static final int dp78 = 2131166298;

    public static final int dp780 = 2131166299;

    public static final int dp781 = 2131166300;

    public static final int dp782 = 2131166301;

    public static final int dp783 = 2131166302;

    public static final int dp784 = 2131166303;

    public static final int dp785 = 2131166304;

    public static final int dp786 = 2131166305;

    public static final int dp787 = 2131166306;

    public static final int dp788 = 2131166307;

    public static final int dp789 = 2131166308;

    public static final int dp79 = 2131166309;

    public static final int dp790 = 2131166310;

    public static final int dp791 = 2131166311;

    public static final int dp792 = 2131166312;

    public static final int dp793 = 2131166313;

    public static final int dp794 = 2131166314;

    public static final int dp795 = 2131166315;

    public static final int dp796 = 2131166316;

    public static final int dp797 = 2131166317;

    public static final int dp798 = 2131166318;

    public static final int dp799 = 2131166319;

    public static final int dp8 = 2131166320;

    public static final int dp80 = 2131166321;

    public static final int dp800 = 2131166322;

    public static final int dp801 = 2131166323;

    public static final int dp802 = 2131166324;

    public static final int dp803 = 2131166325;

    public static final int dp804 = 2131166326;

    public static final int dp805 = 2131166327;

    public static final int dp806 = 2131166328;

    public static final int dp807 = 2131166329;

    public static final int dp808 = 2131166330;

    public static final int dp809 = 2131166331;

    public static final int dp81 = 2131166332;

    public static final int dp810 = 2131166333;

    public static final int dp811 = 2131166334;

    public static final int dp812 = 2131166335;

    public static final int dp813 = 2131166336;

    public static final int dp814 = 2131166337;

    public static final int dp815 = 2131166338;

    public static final int dp816 = 2131166339;

    public static final int dp817 = 2131166340;

    public static final int dp818 = 2131166341;

    public static final int dp819 = 2131166342;

    public static final int dp82 = 2131166343;

    public static final int dp820 = 2131166344;

    public static final int dp821 = 2131166345;

    public static final int dp822 = 2131166346;

    public static final int dp823 = 2131166347;

    public static final int dp824 = 2131166348;

    public static final int dp825 = 2131166349;

    public static final int dp826 = 2131166350;

    public static final int dp827 = 2131166351;

    public static final int dp828 = 2131166352;

    public static final int dp829 = 2131166353;

    public static final int dp83 = 2131166354;

    public static final int dp830 = 2131166355;

    public static final int dp831 = 2131166356;

    public static final int dp832 = 2131166357;

    public static final int dp833 = 2131166358;

    public static final int dp834 = 2131166359;

    public static final int dp835 = 2131166360;

    public static final int dp836 = 2131166361;

    public static final int dp837 = 2131166362;

    public static final int dp838 = 2131166363;

    public static final int dp839 = 2131166364;

    public static final int dp84 = 2131166365;

    public static final int dp840 = 2131166366;

    public static final int dp841 = 2131166367;

    public static final int dp842 = 2131166368;

    public static final int dp843 = 2131166369;

    public static final int dp844 = 2131166370;

    public static final int dp845 = 2131166371;

    public static final int dp846 = 2131166372;

    public static final int dp847 = 2131166373;

    public static final int dp848 = 2131166374;

    public static final int dp849 = 2131166375;

    public static final int dp85 = 2131166376;

    public static final int dp850 = 2131166377;

    public static final int dp851 = 2131166378;

    public static final int dp852 = 2131166379;

    public static final int dp853 = 2131166380;

    public static final int dp854 = 2131166381;

    public static final int dp855 = 2131166382;

    public static final int dp856 = 2131166383;

    public static final int dp857 = 2131166384;

    public static final int dp858 = 2131166385;

    public static final int dp859 = 2131166386;

    public static final int dp86 = 2131166387;

    public static final int dp860 = 2131166388;

    public static final int dp861 = 2131166389;

    public static final int dp862 = 2131166390;

    public static final int dp863 = 2131166391;

    public static final int dp864 = 2131166392;

    public static final int dp865 = 2131166393;

    public static final int dp866 = 2131166394;

    public static final int dp867 = 2131166395;

    public static final int dp868 = 2131166396;

    public static final int dp869 = 2131166397;

    public static final int dp87 = 2131166398;

    public static final int dp870 = 2131166399;

    public static final int dp871 = 2131166400;

    public static final int dp872 = 2131166401;

    public static final int dp873 = 2131166402;

    public static final int dp874 = 2131166403;

    public static final int dp875 = 2131166404;

    public static final int dp876 = 2131166405;

    public static final int dp877 = 2131166406;

    public static final int dp878 = 2131166407;

    public static final int dp879 = 2131166408;

    public static final int dp88 = 2131166409;

    public static final int dp880 = 2131166410;

    public static final int dp881 = 2131166411;

    public static final int dp882 = 2131166412;

    public static final int dp883 = 2131166413;

    public static final int dp884 = 2131166414;

    public static final int dp885 = 2131166415;

    public static final int dp886 = 2131166416;

    public static final int dp887 = 2131166417;

    public static final int dp888 = 2131166418;

    public static final int dp889 = 2131166419;

    public static final int dp89 = 2131166420;

    public static final int dp890 = 2131166421;

    public static final int dp891 = 2131166422;

    public static final int dp892 = 2131166423;

    public static final int dp893 = 2131166424;

    public static final int dp894 = 2131166425;

    public static final int dp895 = 2131166426;

    public static final int dp896 = 2131166427;

    public static final int dp897 = 2131166428;

    public static final int dp898 = 2131166429;

    public static final int dp899 = 2131166430;

    public static final int dp9 = 2131166431;

    public static final int dp90 = 2131166432;

    public static final int dp900 = 2131166433;

    public static final int dp901 = 2131166434;

    public static final int dp902 = 2131166435;

    public static final int dp903 = 2131166436;

    public static final int dp904 = 2131166437;

    public static final int dp905 = 2131166438;

    public static final int dp906 = 2131166439;

    public static final int dp907 = 2131166440;

    public static final int dp908 = 2131166441;

    public static final int dp909 = 2131166442;

    public static final int dp91 = 2131166443;

    public static final int dp910 = 2131166444;

    public static final int dp911 = 2131166445;

    public static final int dp912 = 2131166446;

    public static final int dp913 = 2131166447;

    public static final int dp914 = 2131166448;

    public static final int dp915 = 2131166449;

    public static final int dp916 = 2131166450;

    public static final int dp917 = 2131166451;

    public static final int dp918 = 2131166452;

    public static final int dp919 = 2131166453;

    public static final int dp92 = 2131166454;

    public static final int dp920 = 2131166455;

    public static final int dp921 = 2131166456;

    public static final int dp922 = 2131166457;

    public static final int dp923 = 2131166458;

    public static final int dp924 = 2131166459;

    public static final int dp925 = 2131166460;

    public static final int dp926 = 2131166461;

    public static final int dp927 = 2131166462;

    public static final int dp928 = 2131166463;

    public static final int dp929 = 2131166464;

    public static final int dp93 = 2131166465;

    public static final int dp930 = 2131166466;

    public static final int dp931 = 2131166467;

    public static final int dp932 = 2131166468;

    public static final int dp933 = 2131166469;

    public static final int dp934 = 2131166470;

    public static final int dp935 = 2131166471;

    public static final int dp936 = 2131166472;

    public static final int dp937 = 2131166473;

    public static final int dp938 = 2131166474;

    public static final int dp939 = 2131166475;

    public static final int dp94 = 2131166476;

    public static final int dp940 = 2131166477;

    public static final int dp941 = 2131166478;

    public static final int dp942 = 2131166479;

    public static final int dp943 = 2131166480;

    public static final int dp944 = 2131166481;

    public static final int dp945 = 2131166482;

    public static final int dp946 = 2131166483;

    public static final int dp947 = 2131166484;

    public static final int dp948 = 2131166485;

    public static final int dp949 = 2131166486;

    public static final int dp95 = 2131166487;

    public static final int dp950 = 2131166488;

    public static final int dp951 = 2131166489;

    public static final int dp952 = 2131166490;

    public static final int dp953 = 2131166491;

    public static final int dp954 = 2131166492;

    public static final int dp955 = 2131166493;

    public static final int dp956 = 2131166494;

    public static final int dp957 = 2131166495;

    public static final int dp958 = 2131166496;

    public static final int dp959 = 2131166497;

    public static final int dp96 = 2131166498;

    public static final int dp960 = 2131166499;

    public static final int dp961 = 2131166500;

    public static final int dp962 = 2131166501;

    public static final int dp963 = 2131166502;

    public static final int dp964 = 2131166503;

    public static final int dp965 = 2131166504;

    public static final int dp966 = 2131166505;

    public static final int dp967 = 2131166506;

    public static final int dp968 = 2131166507;

    public static final int dp969 = 2131166508;

    public static final int dp97 = 2131166509;

    public static final int dp970 = 2131166510;

    public static final int dp971 = 2131166511;

    public static final int dp972 = 2131166512;

    public static final int dp973 = 2131166513;

    public static final int dp974 = 2131166514;

    public static final int dp975 = 2131166515;

    public static final int dp976 = 2131166516;

    public static final int dp977 = 2131166517;

    public static final int dp978 = 2131166518;

    public static final int dp979 = 2131166519;

    public static final int dp98 = 2131166520;

    public static final int dp980 = 2131166521;

    public static final int dp981 = 2131166522;

    public static final int dp982 = 2131166523;

    public static final int dp983 = 2131166524;

    public static final int dp984 = 2131166525;

    public static final int dp985 = 2131166526;

    public static final int dp986 = 2131166527;

    public static final int dp987 = 2131166528;

    public static final int dp988 = 2131166529;

    public static final int dp989 = 2131166530;

    public static final int dp99 = 2131166531;

    public static final int dp990 = 2131166532;

    public static final int dp991 = 2131166533;

    public static final int dp992 = 2131166534;

    public static final int dp993 = 2131166535;

    public static final int dp994 = 2131166536;

    public static final int dp995 = 2131166537;

    public static final int dp996 = 2131166538;

    public static final int dp997 = 2131166539;

    public static final int dp998 = 2131166540;

    public static final int dp999 = 2131166541;

    public static final int sp0 = 2131166991;

    public static final int sp1 = 2131166992;

    public static final int sp10 = 2131166993;

    public static final int sp100 = 2131166994;

    public static final int sp11 = 2131166995;

    public static final int sp12 = 2131166996;

    public static final int sp13 = 2131166997;

    public static final int sp14 = 2131166998;

    public static final int sp15 = 2131166999;

    public static final int sp16 = 2131167000;

    public static final int sp17 = 2131167001;

    public static final int sp18 = 2131167002;

    public static final int sp19 = 2131167003;

    public static final int sp2 = 2131167004;

    public static final int sp20 = 2131167005;

    public static final int sp21 = 2131167006;

    public static final int sp22 = 2131167007;

    public static final int sp23 = 2131167008;

    public static final int sp24 = 2131167009;

    public static final int sp25 = 2131167010;

    public static final int sp26 = 2131167011;

    public static final int sp27 = 2131167012;

    public static final int sp28 = 2131167013;

    public static final int sp29 = 2131167014;

    public static final int sp3 = 2131167015;

    public static final int sp30 = 2131167016;

    public static final int sp31 = 2131167017;

    public static final int sp32 = 2131167018;

    public static final int sp33 = 2131167019;

    public static final int sp34 = 2131167020;

    public static final int sp35 = 2131167021;

    public static final int sp36 = 2131167022;

    public static final int sp37 = 2131167023;

    public static final int sp38 = 2131167024;

    public static final int sp39 = 2131167025;

    public static final int sp4 = 2131167026;

    public static final int sp40 = 2131167027;

    public static final int sp41 = 2131167028;

    public static final int sp42 = 2131167029;

    public static final int sp43 = 2131167030;

    public static final int sp44 = 2131167031;

    public static final int sp45 = 2131167032;

    public static final int sp46 = 2131167033;

    public static final int sp47 = 2131167034;

    public static final int sp48 = 2131167035;

    public static final int sp49 = 2131167036;

    public static final int sp5 = 2131167037;

    public static final int sp50 = 2131167038;

    public static final int sp51 = 2131167039;

    public static final int sp52 = 2131167040;

    public static final int sp53 = 2131167041;

    public static final int sp54 = 2131167042;

    public static final int sp55 = 2131167043;

    public static final int sp56 = 2131167044;

    public static final int sp57 = 2131167045;

    public static final int sp58 = 2131167046;

    public static final int sp59 = 2131167047;

    public static final int sp6 = 2131167048;

    public static final int sp60 = 2131167049;

    public static final int sp61 = 2131167050;

    public static final int sp62 = 2131167051;

    public static final int sp63 = 2131167052;

    public static final int sp64 = 2131167053;

    public static final int sp65 = 2131167054;

    public static final int sp66 = 2131167055;

    public static final int sp67 = 2131167056;

    public static final int sp68 = 2131167057;

    public static final int sp69 = 2131167058;

    public static final int sp7 = 2131167059;

    public static final int sp70 = 2131167060;

    public static final int sp71 = 2131167061;

    public static final int sp72 = 2131167062;

    public static final int sp73 = 2131167063;

    public static final int sp74 = 2131167064;

    public static final int sp75 = 2131167065;

    public static final int sp76 = 2131167066;

    public static final int sp77 = 2131167067;

    public static final int sp78 = 2131167068;

    public static final int sp79 = 2131167069;

    public static final int sp8 = 2131167070;

    public static final int sp80 = 2131167071;

    public static final int sp81 = 2131167072;

    public static final int sp82 = 2131167073;

    public static final int sp83 = 2131167074;

    public static final int sp84 = 2131167075;

    public static final int sp85 = 2131167076;

    public static final int sp86 = 2131167077;

    public static final int sp87 = 2131167078;

    public static final int sp88 = 2131167079;

    public static final int sp89 = 2131167080;

    public static final int sp9 = 2131167081;

    public static final int sp90 = 2131167082;

    public static final int sp91 = 2131167083;

    public static final int sp92 = 2131167084;

    public static final int sp93 = 2131167085;

    public static final int sp94 = 2131167086;

    public static final int sp95 = 2131167087;

    public static final int sp96 = 2131167088;

    public static final int sp97 = 2131167089;

    public static final int sp98 = 2131167090;

    public static final int sp99 = 2131167091;
  }
}
