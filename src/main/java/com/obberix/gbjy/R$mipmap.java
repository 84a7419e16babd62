/*
 * Holds one compile-time int constant per mipmap resource, each an Android resource ID laid out as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x0f shared by every entry here, and a 16-bit entry
 * index. Code passes these ints to the platform's resource lookups to fetch the matching resource
 * instead of naming it by string. The class has no state or behavior; it only keeps each name
 * paired with its number, so each value must match the resource table packaged with the app.
 * Because javac inlines static final int constants into every caller, a changed value here reaches
 * callers that are already compiled only after they are rebuilt.
 */
package com.obberix.gbjy;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are read statically, as in R$mipmap.icon_logo. Entry indices run
 * from 0x0000 to 0x00e6 with no gaps, 231 constants in all. They are assigned in ascending order
 * of name, so the low 16 bits of each value equal that name's zero-based rank in this sorted list.
 */
public final class R$mipmap {
  /**
   * This is rank 0 in the sorted list: 0x7f0f0000 splits into package 0x7f, type 0x0f and entry
   * 0x0000.
   */
  public static final int answer_result_bk=0x7f0f0000;
  /**
   * Only the type byte separates these IDs from other resource kinds. At the same entry index 1,
   * bg_placeholder is 0x7f0f0001 here while the plurals entry is 0x7f100001, so an ID taken from
   * the wrong class is still a plausible int.
   */
  public static final int bg_placeholder=0x7f0f0001;
  public static final int bk_pk=0x7f0f0002;
  public static final int bk_pk_answer=0x7f0f0003;
  public static final int bk_pk_result=0x7f0f0004;
  public static final int cg_bk_blue=0x7f0f0005;
  public static final int cg_bk_y=0x7f0f0006;
  public static final int ebook_collect_day=0x7f0f0007;
  public static final int ebook_collect_night=0x7f0f0008;
  public static final int ebook_expand_day=0x7f0f0009;
  public static final int ebook_expand_night=0x7f0f000a;
  public static final int ebook_readed=0x7f0f000b;
  public static final int ebook_reading=0x7f0f000c;
  public static final int ebook_setting_day_sel=0x7f0f000d;
  public static final int ebook_setting_day_unsel=0x7f0f000e;
  public static final int ebook_setting_eye_protection_sel=0x7f0f000f;
  public static final int ebook_setting_eye_protection_unsel=0x7f0f0010;
  public static final int ebook_setting_fontsize_night_unsel=0x7f0f0011;
  public static final int ebook_setting_fontsize_sel=0x7f0f0012;
  public static final int ebook_setting_fontsize_unsel=0x7f0f0013;
  public static final int ebook_setting_list_night_unsel=0x7f0f0014;
  public static final int ebook_setting_list_sel=0x7f0f0015;
  public static final int ebook_setting_list_unsel=0x7f0f0016;
  public static final int ebook_setting_night_sel=0x7f0f0017;
  public static final int ebook_setting_night_unsel=0x7f0f0018;
  public static final int ebook_setting_protected_sel=0x7f0f0019;
  public static final int ebook_setting_protected_unsel=0x7f0f001a;
  public static final int ebook_setting_turning_night_unsel=0x7f0f001b;
  public static final int ebook_setting_turning_sel=0x7f0f001c;
  public static final int ebook_setting_turning_unsel=0x7f0f001d;
  public static final int ebook_unread=0x7f0f001e;
  /**
   * In ASCII an underscore sorts before the letter o. That puts ic_launcher and ic_launcher_round
   * at 0x1f and 0x20 (ranks 31 and 32), ahead of every icon_ name that follows.
   */
  public static final int ic_launcher=0x7f0f001f;
  public static final int ic_launcher_round=0x7f0f0020;
  public static final int icon_answer=0x7f0f0021;
  public static final int icon_answer_about=0x7f0f0022;
  public static final int icon_answer_bk=0x7f0f0023;
  public static final int icon_answer_cg=0x7f0f0024;
  public static final int icon_answer_daily=0x7f0f0025;
  public static final int icon_answer_error=0x7f0f0026;
  public static final int icon_answer_pk=0x7f0f0027;
  public static final int icon_answer_record=0x7f0f0028;
  public static final int icon_answer_result_error=0x7f0f0029;
  public static final int icon_answer_result_jf=0x7f0f002a;
  public static final int icon_answer_result_right=0x7f0f002b;
  public static final int icon_answer_result_time=0x7f0f002c;
  public static final int icon_answer_right=0x7f0f002d;
  public static final int icon_answer_tip=0x7f0f002e;
  public static final int icon_answer_week=0x7f0f002f;
  /**
   * A name that is a prefix of others sorts first: icon_arrow takes 0x30 (rank 48), and the longer
   * icon_arrow_ names take 0x31 through 0x34.
   */
  public static final int icon_arrow=0x7f0f0030;
  public static final int icon_arrow_down_gray=0x7f0f0031;
  public static final int icon_arrow_down_red=0x7f0f0032;
  public static final int icon_arrow_left_gray=0x7f0f0033;
  public static final int icon_arrow_right_gray=0x7f0f0034;
  public static final int icon_back_gray=0x7f0f0035;
  public static final int icon_back_white=0x7f0f0036;
  public static final int icon_cg=0x7f0f0037;
  public static final int icon_change_password=0x7f0f0038;
  public static final int icon_clear=0x7f0f0039;
  public static final int icon_clock=0x7f0f003a;
  public static final int icon_close=0x7f0f003b;
  public static final int icon_close_gray_bk=0x7f0f003c;
  public static final int icon_comment_logo=0x7f0f003d;
  public static final int icon_computer=0x7f0f003e;
  public static final int icon_course_comment=0x7f0f003f;
  public static final int icon_course_comment_edit=0x7f0f0040;
  public static final int icon_course_menu=0x7f0f0041;
  public static final int icon_course_off=0x7f0f0042;
  public static final int icon_course_on=0x7f0f0043;
  public static final int icon_course_priase=0x7f0f0044;
  public static final int icon_course_priased=0x7f0f0045;
  public static final int icon_ebook_off=0x7f0f0046;
  public static final int icon_ebook_on=0x7f0f0047;
  public static final int icon_empty=0x7f0f0048;
  public static final int icon_et_close=0x7f0f0049;
  public static final int icon_exam=0x7f0f004a;
  public static final int icon_exam_choose=0x7f0f004b;
  public static final int icon_exam_flag=0x7f0f004c;
  public static final int icon_exam_lean=0x7f0f004d;
  public static final int icon_exam_logo=0x7f0f004e;
  public static final int icon_exam_off=0x7f0f004f;
  public static final int icon_exam_on=0x7f0f0050;
  public static final int icon_exam_word_logo=0x7f0f0051;
  public static final int icon_eye=0x7f0f0052;
  public static final int icon_eye_all=0x7f0f0053;
  public static final int icon_gray_clock=0x7f0f0054;
  public static final int icon_guidance=0x7f0f0055;
  public static final int icon_home_gbjt=0x7f0f0056;
  public static final int icon_home_off=0x7f0f0057;
  public static final int icon_home_on=0x7f0f0058;
  public static final int icon_home_syyt=0x7f0f0059;
  public static final int icon_information=0x7f0f005a;
  public static final int icon_intelligent_analysis=0x7f0f005b;
  public static final int icon_intelligent_logo=0x7f0f005c;
  public static final int icon_intelligent_priase=0x7f0f005d;
  public static final int icon_intelligent_ring=0x7f0f005e;
  public static final int icon_intelligent_unpriase=0x7f0f005f;
  public static final int icon_intro_flag=0x7f0f0060;
  public static final int icon_jforder_logo=0x7f0f0061;
  public static final int icon_jforder_word=0x7f0f0062;
  public static final int icon_laba=0x7f0f0063;
  public static final int icon_left_bar=0x7f0f0064;
  public static final int icon_left_line=0x7f0f0065;
  public static final int icon_line_yellow=0x7f0f0066;
  public static final int icon_login_logo=0x7f0f0067;
  public static final int icon_logo=0x7f0f0068;
  public static final int icon_logo_right=0x7f0f0069;
  public static final int icon_mine_about=0x7f0f006a;
  public static final int icon_mine_answer=0x7f0f006b;
  public static final int icon_mine_bookshelf=0x7f0f006c;
  public static final int icon_mine_config=0x7f0f006d;
  public static final int icon_mine_course=0x7f0f006e;
  public static final int icon_mine_exam=0x7f0f006f;
  public static final int icon_mine_files=0x7f0f0070;
  public static final int icon_mine_notice=0x7f0f0071;
  public static final int icon_mine_off=0x7f0f0072;
  public static final int icon_mine_on=0x7f0f0073;
  public static final int icon_mine_score=0x7f0f0074;
  public static final int icon_mine_train=0x7f0f0075;
  public static final int icon_new=0x7f0f0076;
  public static final int icon_noattend=0x7f0f0077;
  public static final int icon_nopass=0x7f0f0078;
  public static final int icon_notice=0x7f0f0079;
  public static final int icon_notice_gray=0x7f0f007a;
  public static final int icon_notice_red=0x7f0f007b;
  public static final int icon_option=0x7f0f007c;
  public static final int icon_order=0x7f0f007d;
  public static final int icon_order_logo=0x7f0f007e;
  public static final int icon_order_one=0x7f0f007f;
  public static final int icon_order_star=0x7f0f0080;
  public static final int icon_order_three=0x7f0f0081;
  public static final int icon_order_two=0x7f0f0082;
  public static final int icon_outtime_noattend=0x7f0f0083;
  public static final int icon_outtime_nopass=0x7f0f0084;
  public static final int icon_outtime_pass=0x7f0f0085;
  public static final int icon_pass=0x7f0f0086;
  public static final int icon_password=0x7f0f0087;
  public static final int icon_pk_answer=0x7f0f0088;
  public static final int icon_pk_answer_df=0x7f0f0089;
  public static final int icon_pk_answer_error=0x7f0f008a;
  public static final int icon_pk_answer_me=0x7f0f008b;
  public static final int icon_pk_answer_right=0x7f0f008c;
  public static final int icon_pk_lz=0x7f0f008d;
  public static final int icon_pk_pp=0x7f0f008e;
  public static final int icon_pk_result=0x7f0f008f;
  public static final int icon_pk_result_king=0x7f0f0090;
  public static final int icon_pk_unkonw=0x7f0f0091;
  public static final int icon_pk_vs=0x7f0f0092;
  public static final int icon_policy=0x7f0f0093;
  public static final int icon_push=0x7f0f0094;
  public static final int icon_pw_close=0x7f0f0095;
  public static final int icon_pw_open=0x7f0f0096;
  public static final int icon_radio_off=0x7f0f0097;
  public static final int icon_radio_on=0x7f0f0098;
  public static final int icon_rank=0x7f0f0099;
  public static final int icon_scan=0x7f0f009a;
  public static final int icon_score_bk=0x7f0f009b;
  public static final int icon_score_company=0x7f0f009c;
  public static final int icon_score_job=0x7f0f009d;
  public static final int icon_search=0x7f0f009e;
  public static final int icon_search_gray=0x7f0f009f;
  public static final int icon_solid_right=0x7f0f00a0;
  public static final int icon_special=0x7f0f00a1;
  /**
   * Ordering is purely by characters. icon_ten_five (0xa2) precedes the four, one, six, three and
   * two entries, and icon_ten_year follows them at 0xa8.
   */
  public static final int icon_ten_five=0x7f0f00a2;
  public static final int icon_ten_four=0x7f0f00a3;
  public static final int icon_ten_one=0x7f0f00a4;
  public static final int icon_ten_six=0x7f0f00a5;
  public static final int icon_ten_three=0x7f0f00a6;
  public static final int icon_ten_two=0x7f0f00a7;
  public static final int icon_ten_year=0x7f0f00a8;
  public static final int icon_train=0x7f0f00a9;
  public static final int icon_train_clock=0x7f0f00aa;
  public static final int icon_train_company=0x7f0f00ab;
  public static final int icon_train_db=0x7f0f00ac;
  public static final int icon_train_des=0x7f0f00ad;
  public static final int icon_train_exam_word_logo=0x7f0f00ae;
  public static final int icon_train_logo=0x7f0f00af;
  public static final int icon_train_nodb=0x7f0f00b0;
  public static final int icon_train_nopass=0x7f0f00b1;
  public static final int icon_train_off=0x7f0f00b2;
  public static final int icon_train_on=0x7f0f00b3;
  public static final int icon_train_pass=0x7f0f00b4;
  public static final int icon_train_time=0x7f0f00b5;
  public static final int icon_train_word_logo=0x7f0f00b6;
  public static final int icon_update=0x7f0f00b7;
  public static final int icon_update_logo=0x7f0f00b8;
  public static final int icon_username=0x7f0f00b9;
  public static final int icon_video_full=0x7f0f00ba;
  public static final int icon_video_pause=0x7f0f00bb;
  public static final int icon_video_pause_large=0x7f0f00bc;
  public static final int icon_video_play=0x7f0f00bd;
  public static final int icon_video_play_large=0x7f0f00be;
  public static final int icon_video_small=0x7f0f00bf;
  public static final int icon_vs_time=0x7f0f00c0;
  public static final int icon_white_clock=0x7f0f00c1;
  public static final int icon_white_search=0x7f0f00c2;
  public static final int icon_word_logo=0x7f0f00c3;
  public static final int icon_work=0x7f0f00c4;
  /**
   * The mark_ entries run from 0xc5 to 0xca in the character order five, four, one, six, three,
   * two. An index here therefore implies no sequence beyond spelling, so look values up by name.
   */
  public static final int mark_five=0x7f0f00c5;
  public static final int mark_four=0x7f0f00c6;
  public static final int mark_one=0x7f0f00c7;
  public static final int mark_six=0x7f0f00c8;
  public static final int mark_three=0x7f0f00c9;
  public static final int mark_two=0x7f0f00ca;
  /**
   * By the same prefix rule, placeholder (0xcb) sorts right before placeholder_avatar (0xcc).
   * bg_placeholder and sxb_placeholder are separate entries placed elsewhere by their own first
   * letters.
   */
  public static final int placeholder=0x7f0f00cb;
  public static final int placeholder_avatar=0x7f0f00cc;
  /**
   * The sxb_ group fills 0xcd through 0xe6, the tail of the list, because s sorts after every
   * other leading letter used in these names.
   */
  public static final int sxb_arrow_down=0x7f0f00cd;
  public static final int sxb_arrow_right=0x7f0f00ce;
  public static final int sxb_clock=0x7f0f00cf;
  public static final int sxb_home_bannar=0x7f0f00d0;
  public static final int sxb_home_sh=0x7f0f00d1;
  public static final int sxb_home_shenz=0x7f0f00d2;
  public static final int sxb_home_suz=0x7f0f00d3;
  public static final int sxb_link=0x7f0f00d4;
  public static final int sxb_logo=0x7f0f00d5;
  public static final int sxb_lyh=0x7f0f00d6;
  public static final int sxb_placeholder=0x7f0f00d7;
  public static final int sxb_qhdk=0x7f0f00d8;
  public static final int sxb_qsdk=0x7f0f00d9;
  public static final int sxb_qsxt=0x7f0f00da;
  public static final int sxb_search=0x7f0f00db;
  public static final int sxb_shzysx_banner=0x7f0f00dc;
  public static final int sxb_stzz=0x7f0f00dd;
  public static final int sxb_sxdw=0x7f0f00de;
  public static final int sxb_sxdy=0x7f0f00df;
  public static final int sxb_sxdy_bk=0x7f0f00e0;
  public static final int sxb_sxdy_logo=0x7f0f00e1;
  public static final int sxb_sxsh=0x7f0f00e2;
  public static final int sxb_sxxx=0x7f0f00e3;
  public static final int sxb_sztwsx_banner=0x7f0f00e4;
  public static final int sxb_xglj=0x7f0f00e5;
  /**
   * This is the last entry, at 0x7f0f00e6, rank 230 counting from 0, which matches the 231-entry
   * count with no gaps.
   */
  public static final int sxb_xszgszxh=0x7f0f00e6;

  /**
   * It exists only to stop new R$mipmap() from being written outside the class, because every
   * member is static.
   */
  private R$mipmap() {}
}
