/*
 * Maps Android layout resource ids to the binding class for each layout, as the androidx
 * data-binding `DataBinderMapper` contract requires. `INTERNAL_LAYOUT_ID_LOOKUP` turns an
 * `R.layout` id into a compact local id from 1 to 116. `getDataBinder` sends that local id, in
 * blocks of 50, to one of three helper switches; each checks the root view's tag and builds the
 * matching `*BindingImpl`. The reverse tables then turn a tag string back into an `R.layout` id
 * (`InnerLayoutIdLookup`) and a BR field index into a property name (`InnerBrLookup`). All four
 * tables and the switch cases must be changed together whenever a layout is added or removed.
 */
package com.obberix.gbjy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.databinding.ActivityAboutBindingImpl;
import com.obberix.gbjy.databinding.ActivityAnswerBindingImpl;
import com.obberix.gbjy.databinding.ActivityAnswerResultBindingImpl;
import com.obberix.gbjy.databinding.ActivityBookshelfBindingImpl;
import com.obberix.gbjy.databinding.ActivityCgAnswerBindingImpl;
import com.obberix.gbjy.databinding.ActivityCgBindingImpl;
import com.obberix.gbjy.databinding.ActivityChangePasswordBindingImpl;
import com.obberix.gbjy.databinding.ActivityCommentBindingImpl;
import com.obberix.gbjy.databinding.ActivityConfigBindingImpl;
import com.obberix.gbjy.databinding.ActivityCourseDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityCourseDetailThreeBindingImpl;
import com.obberix.gbjy.databinding.ActivityEbookCategoryBindingImpl;
import com.obberix.gbjy.databinding.ActivityEbookDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityEbookSearchBindingImpl;
import com.obberix.gbjy.databinding.ActivityExamBindingImpl;
import com.obberix.gbjy.databinding.ActivityExamDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityExamingBindingImpl;
import com.obberix.gbjy.databinding.ActivityFilesBindingImpl;
import com.obberix.gbjy.databinding.ActivityGbjtBindingImpl;
import com.obberix.gbjy.databinding.ActivityInformationBindingImpl;
import com.obberix.gbjy.databinding.ActivityIntelligentBindingImpl;
import com.obberix.gbjy.databinding.ActivityIntelligentDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityIntelligentIntroBindingImpl;
import com.obberix.gbjy.databinding.ActivityJfOrderBindingImpl;
import com.obberix.gbjy.databinding.ActivityLoginBindingImpl;
import com.obberix.gbjy.databinding.ActivityLoginConfirmationBindingImpl;
import com.obberix.gbjy.databinding.ActivityMainBindingImpl;
import com.obberix.gbjy.databinding.ActivityMyAnswerBindingImpl;
import com.obberix.gbjy.databinding.ActivityMyCourseBindingImpl;
import com.obberix.gbjy.databinding.ActivityMyExamBindingImpl;
import com.obberix.gbjy.databinding.ActivityNoticeBindingImpl;
import com.obberix.gbjy.databinding.ActivityOrderBindingImpl;
import com.obberix.gbjy.databinding.ActivityPkAnswerBindingImpl;
import com.obberix.gbjy.databinding.ActivityPkAnswerResultBindingImpl;
import com.obberix.gbjy.databinding.ActivityPkBindingImpl;
import com.obberix.gbjy.databinding.ActivityPushBindingImpl;
import com.obberix.gbjy.databinding.ActivityRecordBindingImpl;
import com.obberix.gbjy.databinding.ActivityScoreBindingImpl;
import com.obberix.gbjy.databinding.ActivitySearchBindingImpl;
import com.obberix.gbjy.databinding.ActivitySearchBlockBindingImpl;
import com.obberix.gbjy.databinding.ActivitySpecialBindingImpl;
import com.obberix.gbjy.databinding.ActivitySpecialCourseBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbHomeBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbItemBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxdyBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxdyDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxxxBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxdySearchBindingImpl;
import com.obberix.gbjy.databinding.ActivitySyytBindingImpl;
import com.obberix.gbjy.databinding.ActivityTenYearBindingImpl;
import com.obberix.gbjy.databinding.ActivityTrainBindingImpl;
import com.obberix.gbjy.databinding.ActivityTrainDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityUmPushBindingImpl;
import com.obberix.gbjy.databinding.ActivityWebviewBindingImpl;
import com.obberix.gbjy.databinding.ActivityWebviewSxbBindingImpl;
import com.obberix.gbjy.databinding.ActivityWeekListBindingImpl;
import com.obberix.gbjy.databinding.ActivityWorkBindingImpl;
import com.obberix.gbjy.databinding.BackLayoutBindingImpl;
import com.obberix.gbjy.databinding.BackLayoutSxbBindingImpl;
import com.obberix.gbjy.databinding.BackLayoutWhiteBindingImpl;
import com.obberix.gbjy.databinding.DialogAnswerTipBindingImpl;
import com.obberix.gbjy.databinding.DialogCgReslutBindingImpl;
import com.obberix.gbjy.databinding.DialogContactBindingImpl;
import com.obberix.gbjy.databinding.DialogExamReslutBindingImpl;
import com.obberix.gbjy.databinding.DialogLoadingBindingImpl;
import com.obberix.gbjy.databinding.DialogPreviewBindingImpl;
import com.obberix.gbjy.databinding.DialogPrivacyruleBindingImpl;
import com.obberix.gbjy.databinding.DialogScoreTypeBindingImpl;
import com.obberix.gbjy.databinding.DialogScoreYearBindingImpl;
import com.obberix.gbjy.databinding.FragmentCommonListBindingImpl;
import com.obberix.gbjy.databinding.FragmentCourseBindingImpl;
import com.obberix.gbjy.databinding.FragmentCourseListBindingImpl;
import com.obberix.gbjy.databinding.FragmentEbookBindingImpl;
import com.obberix.gbjy.databinding.FragmentExamBindingImpl;
import com.obberix.gbjy.databinding.FragmentHomeBindingImpl;
import com.obberix.gbjy.databinding.FragmentListTrainBindingImpl;
import com.obberix.gbjy.databinding.FragmentListYtBindingImpl;
import com.obberix.gbjy.databinding.FragmentMineBindingImpl;
import com.obberix.gbjy.databinding.FragmentOrderListBindingImpl;
import com.obberix.gbjy.databinding.FragmentTrainBindingImpl;
import com.obberix.gbjy.databinding.ItemAnswerBindingImpl;
import com.obberix.gbjy.databinding.ItemBarchartBindingImpl;
import com.obberix.gbjy.databinding.ItemChildBindingImpl;
import com.obberix.gbjy.databinding.ItemCourseCommentBindingImpl;
import com.obberix.gbjy.databinding.ItemCourseTypeBindingImpl;
import com.obberix.gbjy.databinding.ItemCourseWareBindingImpl;
import com.obberix.gbjy.databinding.ItemEbookBindingImpl;
import com.obberix.gbjy.databinding.ItemEbookCategoryLeftBindingImpl;
import com.obberix.gbjy.databinding.ItemEbookHomeBindingImpl;
import com.obberix.gbjy.databinding.ItemExamBindingImpl;
import com.obberix.gbjy.databinding.ItemExamingBindingImpl;
import com.obberix.gbjy.databinding.ItemFilesBindingImpl;
import com.obberix.gbjy.databinding.ItemGbjtBindingImpl;
import com.obberix.gbjy.databinding.ItemHomeBindingImpl;
import com.obberix.gbjy.databinding.ItemInformationBindingImpl;
import com.obberix.gbjy.databinding.ItemNoticeBindingImpl;
import com.obberix.gbjy.databinding.ItemOrderBindingImpl;
import com.obberix.gbjy.databinding.ItemPkBindingImpl;
import com.obberix.gbjy.databinding.ItemPushBindingImpl;
import com.obberix.gbjy.databinding.ItemRecordBindingImpl;
import com.obberix.gbjy.databinding.ItemSearchHistoryBindingImpl;
import com.obberix.gbjy.databinding.ItemSpecialColumnBindingImpl;
import com.obberix.gbjy.databinding.ItemSxbSxxxBindingImpl;
import com.obberix.gbjy.databinding.ItemSxdySearchBindingImpl;
import com.obberix.gbjy.databinding.ItemSyBindingImpl;
import com.obberix.gbjy.databinding.ItemTrainBindingImpl;
import com.obberix.gbjy.databinding.ItemTrainCourseBindingImpl;
import com.obberix.gbjy.databinding.ItemWeekBindingImpl;
import com.obberix.gbjy.databinding.ItemWeekTimeBindingImpl;
import com.obberix.gbjy.databinding.ItemWorkBindingImpl;
import com.obberix.gbjy.databinding.ItemYtBindingImpl;
import com.obberix.gbjy.databinding.ItemYtCityBindingImpl;
import com.obberix.gbjy.databinding.SpecialColumnBindingImpl;
import com.obberix.gbjy.databinding.SxbSxdyListBindingImpl;
import com.obberix.gbjy.databinding.ViewEmptyBindingImpl;
import com.obberix.gbjy.databinding.ActivityPdfReadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * one instance can be shared and its lookups read the same data on any thread. The `View` overload
 * of `getDataBinder` is the only place a binding object is created; the other overrides only
 * translate ids and strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because `SparseIntArray.get` returns 0 for a missing key.
   * `getDataBinder` treats 0 as "not one of this module's layouts", so no real layout may ever be
   * given 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYANSWER = 2;
  private static final int LAYOUT_ACTIVITYANSWERRESULT = 3;
  private static final int LAYOUT_ACTIVITYBOOKSHELF = 4;
  /**
   * `activity_cg` gets 5 and `activity_cg_answer` gets 6; ids follow the sorted resource names.
   * The one exception is `LAYOUT_ACTIVITYPDFREADING`, which sits at the end.
   */
  private static final int LAYOUT_ACTIVITYCG = 5;
  private static final int LAYOUT_ACTIVITYCGANSWER = 6;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;
  private static final int LAYOUT_ACTIVITYCOMMENT = 8;
  private static final int LAYOUT_ACTIVITYCONFIG = 9;
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 10;
  private static final int LAYOUT_ACTIVITYCOURSEDETAILTHREE = 11;
  private static final int LAYOUT_ACTIVITYEBOOKCATEGORY = 12;
  private static final int LAYOUT_ACTIVITYEBOOKDETAIL = 13;
  private static final int LAYOUT_ACTIVITYEBOOKSEARCH = 14;
  private static final int LAYOUT_ACTIVITYEXAM = 15;
  private static final int LAYOUT_ACTIVITYEXAMDETAIL = 16;
  private static final int LAYOUT_ACTIVITYEXAMING = 17;
  private static final int LAYOUT_ACTIVITYFILES = 18;
  private static final int LAYOUT_ACTIVITYGBJT = 19;
  private static final int LAYOUT_ACTIVITYINFORMATION = 20;
  private static final int LAYOUT_ACTIVITYINTELLIGENT = 21;
  private static final int LAYOUT_ACTIVITYINTELLIGENTDETAIL = 22;
  private static final int LAYOUT_ACTIVITYINTELLIGENTINTRO = 23;
  private static final int LAYOUT_ACTIVITYJFORDER = 24;
  private static final int LAYOUT_ACTIVITYLOGIN = 25;
  private static final int LAYOUT_ACTIVITYLOGINCONFIRMATION = 26;
  private static final int LAYOUT_ACTIVITYMAIN = 27;
  private static final int LAYOUT_ACTIVITYMYANSWER = 28;
  private static final int LAYOUT_ACTIVITYMYCOURSE = 29;
  private static final int LAYOUT_ACTIVITYMYEXAM = 30;
  private static final int LAYOUT_ACTIVITYNOTICE = 31;
  private static final int LAYOUT_ACTIVITYORDER = 32;
  private static final int LAYOUT_ACTIVITYPK = 33;
  private static final int LAYOUT_ACTIVITYPKANSWER = 34;
  private static final int LAYOUT_ACTIVITYPKANSWERRESULT = 35;
  private static final int LAYOUT_ACTIVITYPUSH = 36;
  private static final int LAYOUT_ACTIVITYRECORD = 37;
  private static final int LAYOUT_ACTIVITYSCORE = 38;
  private static final int LAYOUT_ACTIVITYSEARCH = 39;
  private static final int LAYOUT_ACTIVITYSEARCHBLOCK = 40;
  private static final int LAYOUT_ACTIVITYSPECIAL = 41;
  private static final int LAYOUT_ACTIVITYSPECIALCOURSE = 42;
  private static final int LAYOUT_ACTIVITYSXBHOME = 43;
  private static final int LAYOUT_ACTIVITYSXBITEM = 44;
  private static final int LAYOUT_ACTIVITYSXBSXDY = 45;
  private static final int LAYOUT_ACTIVITYSXBSXDYDETAIL = 46;
  private static final int LAYOUT_ACTIVITYSXBSXXX = 47;
  private static final int LAYOUT_ACTIVITYSXDYSEARCH = 48;
  private static final int LAYOUT_ACTIVITYSYYT = 49;
  /**
   * Value 50 is the last id in the first block: (50 - 1) / 50 = 0, so it is handled by
   * `internalGetViewDataBinding0`. Value 51 (`LAYOUT_ACTIVITYTRAIN`) gives (51 - 1) / 50 = 1 and
   * moves to the second helper.
   */
  private static final int LAYOUT_ACTIVITYTENYEAR = 50;
  private static final int LAYOUT_ACTIVITYTRAIN = 51;
  private static final int LAYOUT_ACTIVITYTRAINDETAIL = 52;
  private static final int LAYOUT_ACTIVITYUMPUSH = 53;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;
  private static final int LAYOUT_ACTIVITYWEBVIEWSXB = 55;
  private static final int LAYOUT_ACTIVITYWEEKLIST = 56;
  private static final int LAYOUT_ACTIVITYWORK = 57;
  /**
   * Ids 58 to 60 belong to the three back-bar layouts. They fall in block 1, so their cases live
   * in `internalGetViewDataBinding1`.
   */
  private static final int LAYOUT_BACKLAYOUT = 58;
  private static final int LAYOUT_BACKLAYOUTSXB = 59;
  private static final int LAYOUT_BACKLAYOUTWHITE = 60;
  /**
   * Dialog layouts take ids 61 to 69. All of them fall in block 1, because (61 - 1) / 50 and (69 -
   * 1) / 50 both give 1.
   */
  private static final int LAYOUT_DIALOGANSWERTIP = 61;
  private static final int LAYOUT_DIALOGCGRESLUT = 62;
  private static final int LAYOUT_DIALOGCONTACT = 63;
  private static final int LAYOUT_DIALOGEXAMRESLUT = 64;
  private static final int LAYOUT_DIALOGLOADING = 65;
  private static final int LAYOUT_DIALOGPREVIEW = 66;
  private static final int LAYOUT_DIALOGPRIVACYRULE = 67;
  private static final int LAYOUT_DIALOGSCORETYPE = 68;
  private static final int LAYOUT_DIALOGSCOREYEAR = 69;
  /**
   * Fragment layouts take ids 70 to 80. All of them are handled by `internalGetViewDataBinding1`.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLIST = 70;
  private static final int LAYOUT_FRAGMENTCOURSE = 71;
  private static final int LAYOUT_FRAGMENTCOURSELIST = 72;
  private static final int LAYOUT_FRAGMENTEBOOK = 73;
  private static final int LAYOUT_FRAGMENTEXAM = 74;
  private static final int LAYOUT_FRAGMENTHOME = 75;
  private static final int LAYOUT_FRAGMENTLISTTRAIN = 76;
  private static final int LAYOUT_FRAGMENTLISTYT = 77;
  private static final int LAYOUT_FRAGMENTMINE = 78;
  private static final int LAYOUT_FRAGMENTORDERLIST = 79;
  private static final int LAYOUT_FRAGMENTTRAIN = 80;
  /**
   * Item layouts run from 81 to 112 and cross a block boundary. Ids 81 to 100 (`item_answer` to
   * `item_record`) go to the second helper. From 101 (`item_search_history`) on, (101 - 1) / 50 =
   * 2 sends them to the third.
   */
  private static final int LAYOUT_ITEMANSWER = 81;
  private static final int LAYOUT_ITEMBARCHART = 82;
  private static final int LAYOUT_ITEMCHILD = 83;
  private static final int LAYOUT_ITEMCOURSECOMMENT = 84;
  private static final int LAYOUT_ITEMCOURSETYPE = 85;
  private static final int LAYOUT_ITEMCOURSEWARE = 86;
  private static final int LAYOUT_ITEMEBOOK = 87;
  private static final int LAYOUT_ITEMEBOOKCATEGORYLEFT = 88;
  private static final int LAYOUT_ITEMEBOOKHOME = 89;
  private static final int LAYOUT_ITEMEXAM = 90;
  private static final int LAYOUT_ITEMEXAMING = 91;
  private static final int LAYOUT_ITEMFILES = 92;
  private static final int LAYOUT_ITEMGBJT = 93;
  private static final int LAYOUT_ITEMHOME = 94;
  private static final int LAYOUT_ITEMINFORMATION = 95;
  private static final int LAYOUT_ITEMNOTICE = 96;
  private static final int LAYOUT_ITEMORDER = 97;
  private static final int LAYOUT_ITEMPK = 98;
  private static final int LAYOUT_ITEMPUSH = 99;
  /**
   * 100 is the highest id in block 1, since (100 - 1) / 50 = 1. Moving this constant to 101 would
   * also require moving its case into `internalGetViewDataBinding2`.
   */
  private static final int LAYOUT_ITEMRECORD = 100;
  private static final int LAYOUT_ITEMSEARCHHISTORY = 101;
  private static final int LAYOUT_ITEMSPECIALCOLUMN = 102;
  private static final int LAYOUT_ITEMSXBSXXX = 103;
  private static final int LAYOUT_ITEMSXDYSEARCH = 104;
  private static final int LAYOUT_ITEMSY = 105;
  private static final int LAYOUT_ITEMTRAIN = 106;
  private static final int LAYOUT_ITEMTRAINCOURSE = 107;
  private static final int LAYOUT_ITEMWEEK = 108;
  private static final int LAYOUT_ITEMWEEKTIME = 109;
  private static final int LAYOUT_ITEMWORK = 110;
  private static final int LAYOUT_ITEMYT = 111;
  private static final int LAYOUT_ITEMYTCITY = 112;
  /**
   * Ids 113 to 115 cover the last layouts in the alphabetical run. All three fall in block 2.
   */
  private static final int LAYOUT_SPECIALCOLUMN = 113;
  private static final int LAYOUT_SXBSXDYLIST = 114;
  private static final int LAYOUT_VIEWEMPTY = 115;

  /**
   * Takes 116, one past the sorted run, and so lands in block 2: (116 - 1) / 50 = 2. Any new
   * layout would take 117 or higher and still fit block 2 up to id 150. At 151, `getDataBinder`
   * would need a `case 3` and a fourth helper, or the id would fall through to `null`.
   */
  private static final int LAYOUT_ACTIVITYPDFREADING = 116;

  /**
   * Keys are `R.layout` resource ids and values are the local ids above. A lookup of any other
   * resource id returns 0, which `getDataBinder` reads as "not handled here". The constructor
   * argument is only an initial capacity; the array grows as the static block adds entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Each `R.layout` id must be put exactly once. A second `put` with the same key would silently
    // replace the first mapping and send that layout to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_answer_result, LAYOUT_ACTIVITYANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_bookshelf, LAYOUT_ACTIVITYBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_cg, LAYOUT_ACTIVITYCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_cg_answer, LAYOUT_ACTIVITYCGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_course_detail_three, LAYOUT_ACTIVITYCOURSEDETAILTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_ebook_category, LAYOUT_ACTIVITYEBOOKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_ebook_detail, LAYOUT_ACTIVITYEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_ebook_search, LAYOUT_ACTIVITYEBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_exam_detail, LAYOUT_ACTIVITYEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_examing, LAYOUT_ACTIVITYEXAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_files, LAYOUT_ACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_gbjt, LAYOUT_ACTIVITYGBJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_intelligent, LAYOUT_ACTIVITYINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_intelligent_detail, LAYOUT_ACTIVITYINTELLIGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_intelligent_intro, LAYOUT_ACTIVITYINTELLIGENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_jf_order, LAYOUT_ACTIVITYJFORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_login_confirmation, LAYOUT_ACTIVITYLOGINCONFIRMATION);
    // For example, `R.layout.activity_main` maps to 27. `getDataBinder` then computes (27 - 1) /
    // 50 = 0 and calls `internalGetViewDataBinding0`, whose case 27 builds
    // `ActivityMainBindingImpl`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_my_answer, LAYOUT_ACTIVITYMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_my_exam, LAYOUT_ACTIVITYMYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_pk, LAYOUT_ACTIVITYPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_pk_answer, LAYOUT_ACTIVITYPKANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_pk_answer_result, LAYOUT_ACTIVITYPKANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_search_block, LAYOUT_ACTIVITYSEARCHBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_special_course, LAYOUT_ACTIVITYSPECIALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxb_home, LAYOUT_ACTIVITYSXBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxb_item, LAYOUT_ACTIVITYSXBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxb_sxdy, LAYOUT_ACTIVITYSXBSXDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxb_sxdy_detail, LAYOUT_ACTIVITYSXBSXDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxb_sxxx, LAYOUT_ACTIVITYSXBSXXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_sxdy_search, LAYOUT_ACTIVITYSXDYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_syyt, LAYOUT_ACTIVITYSYYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_ten_year, LAYOUT_ACTIVITYTENYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_train, LAYOUT_ACTIVITYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_train_detail, LAYOUT_ACTIVITYTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_um_push, LAYOUT_ACTIVITYUMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_webview_sxb, LAYOUT_ACTIVITYWEBVIEWSXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_week_list, LAYOUT_ACTIVITYWEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    // The three back-bar layouts map to 58, 59 and 60, keeping the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.back_layout, LAYOUT_BACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.back_layout_sxb, LAYOUT_BACKLAYOUTSXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.back_layout_white, LAYOUT_BACKLAYOUTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_answer_tip, LAYOUT_DIALOGANSWERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_cg_reslut, LAYOUT_DIALOGCGRESLUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_exam_reslut, LAYOUT_DIALOGEXAMRESLUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_preview, LAYOUT_DIALOGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_privacyrule, LAYOUT_DIALOGPRIVACYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_score_type, LAYOUT_DIALOGSCORETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.dialog_score_year, LAYOUT_DIALOGSCOREYEAR);
    // Fragment resource ids map into the 70 to 80 range, all within block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_ebook, LAYOUT_FRAGMENTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_list_train, LAYOUT_FRAGMENTLISTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_list_yt, LAYOUT_FRAGMENTLISTYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_barchart, LAYOUT_ITEMBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_child, LAYOUT_ITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_course_comment, LAYOUT_ITEMCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_course_type, LAYOUT_ITEMCOURSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_course_ware, LAYOUT_ITEMCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_ebook, LAYOUT_ITEMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_ebook_category_left, LAYOUT_ITEMEBOOKCATEGORYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_ebook_home, LAYOUT_ITEMEBOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_examing, LAYOUT_ITEMEXAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_gbjt, LAYOUT_ITEMGBJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_pk, LAYOUT_ITEMPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_push, LAYOUT_ITEMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_record, LAYOUT_ITEMRECORD);
    // `item_search_history` maps to 101, the first id served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_special_column, LAYOUT_ITEMSPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_sxb_sxxx, LAYOUT_ITEMSXBSXXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_sxdy_search, LAYOUT_ITEMSXDYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_sy, LAYOUT_ITEMSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_train, LAYOUT_ITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_train_course, LAYOUT_ITEMTRAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_week, LAYOUT_ITEMWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_week_time, LAYOUT_ITEMWEEKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_yt, LAYOUT_ITEMYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.item_yt_city, LAYOUT_ITEMYTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.special_column, LAYOUT_SPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.sxb_sxdy_list, LAYOUT_SXBSXDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    // The PDF reading layout is registered last and maps to 116. This table is the only route from
    // its resource id to that value, so leaving this line out would make `getDataBinder` return
    // `null` for the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obberix.gbjy.R.layout.activity_pdf_reading, LAYOUT_ACTIVITYPDFREADING);
  }

  /**
   * Returns the other mappers that must be consulted besides this one. Here that is just the
   * mapper from the data-binding base adapters module. Each call builds a new list with capacity 1
   * and one freshly created mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because that class shares its simple name,
    // `DataBinderMapperImpl`, with this one; an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. For each case it compares the view's tag with the one tag string
   * expected for that layout, then either builds the binding or throws. The result is `null` only
   * for an id outside 1 to 50, which `getDataBinder` never passes because it picks this helper
   * only when (id - 1) / 50 is 0.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body returns or throws, so no case falls through into the next.
    switch(internalId) {
      // Id 1. Even though the local id already identifies the layout, the tag must still match. A
      // view inflated from another layout but sent here with this id is rejected rather than
      // wrapped in the wrong binding class.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal sits on the left of `equals`, so a non-`String` tag (for example an
        // `Integer`) just compares false instead of throwing. The comparison is exact: a tag of
        // "layout/activity_about_1" fails.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the tag is present but is not exactly "layout/activity_about_0".
        // `getDataBinder` has already rejected a null tag, so "Received:" always shows a real
        // value, turned into text with `String.valueOf`.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2. Its tag string must differ from `activity_answer_result`'s, and it does: matching is
      // whole-string, so neither tag can satisfy the other's case.
      case  LAYOUT_ACTIVITYANSWER: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new ActivityAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERRESULT: {
        if ("layout/activity_answer_result_0".equals(tag)) {
          return new ActivityAnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSHELF: {
        if ("layout/activity_bookshelf_0".equals(tag)) {
          return new ActivityBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookshelf is invalid. Received: " + tag);
      }
      // Id 5. "layout/activity_cg_answer_0" starts with the same "layout/activity_cg" text but
      // does not equal "layout/activity_cg_0", so a `cg_answer` view sent with id 5 throws here.
      case  LAYOUT_ACTIVITYCG: {
        if ("layout/activity_cg_0".equals(tag)) {
          return new ActivityCgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGANSWER: {
        if ("layout/activity_cg_answer_0".equals(tag)) {
          return new ActivityCgAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIG: {
        if ("layout/activity_config_0".equals(tag)) {
          return new ActivityConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
      }
      // Ids 10 and 11 share the `activity_course_detail` prefix. Exact matching keeps a
      // `course_detail_three` root view from being bound as plain `course_detail`.
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILTHREE: {
        if ("layout/activity_course_detail_three_0".equals(tag)) {
          return new ActivityCourseDetailThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOKCATEGORY: {
        if ("layout/activity_ebook_category_0".equals(tag)) {
          return new ActivityEbookCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOKDETAIL: {
        if ("layout/activity_ebook_detail_0".equals(tag)) {
          return new ActivityEbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOKSEARCH: {
        if ("layout/activity_ebook_search_0".equals(tag)) {
          return new ActivityEbookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAM: {
        if ("layout/activity_exam_0".equals(tag)) {
          return new ActivityExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMDETAIL: {
        if ("layout/activity_exam_detail_0".equals(tag)) {
          return new ActivityExamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
      }
      // Id 17. This tag is "layout/activity_examing_0", not "layout/activity_exam_0" (id 15).
      // Sending an `examing` view with id 15 fails the equality at id 15's case and throws.
      case  LAYOUT_ACTIVITYEXAMING: {
        if ("layout/activity_examing_0".equals(tag)) {
          return new ActivityExamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILES: {
        if ("layout/activity_files_0".equals(tag)) {
          return new ActivityFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGBJT: {
        if ("layout/activity_gbjt_0".equals(tag)) {
          return new ActivityGbjtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gbjt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENT: {
        if ("layout/activity_intelligent_0".equals(tag)) {
          return new ActivityIntelligentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTDETAIL: {
        if ("layout/activity_intelligent_detail_0".equals(tag)) {
          return new ActivityIntelligentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTINTRO: {
        if ("layout/activity_intelligent_intro_0".equals(tag)) {
          return new ActivityIntelligentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJFORDER: {
        if ("layout/activity_jf_order_0".equals(tag)) {
          return new ActivityJfOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jf_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCONFIRMATION: {
        if ("layout/activity_login_confirmation_0".equals(tag)) {
          return new ActivityLoginConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_confirmation is invalid. Received: " + tag);
      }
      // Id 27. A view tagged "layout/activity_main_0" yields `ActivityMainBindingImpl`. Any other
      // non-null tag throws with that tag in the message.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYANSWER: {
        if ("layout/activity_my_answer_0".equals(tag)) {
          return new ActivityMyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSE: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXAM: {
        if ("layout/activity_my_exam_0".equals(tag)) {
          return new ActivityMyExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      // Ids 33, 34 and 35 form the `pk` group. Each compares against its own full tag, so a view
      // from one `pk` layout cannot be bound by another's case.
      case  LAYOUT_ACTIVITYPK: {
        if ("layout/activity_pk_0".equals(tag)) {
          return new ActivityPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPKANSWER: {
        if ("layout/activity_pk_answer_0".equals(tag)) {
          return new ActivityPkAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPKANSWERRESULT: {
        if ("layout/activity_pk_answer_result_0".equals(tag)) {
          return new ActivityPkAnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSH: {
        if ("layout/activity_push_0".equals(tag)) {
          return new ActivityPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORE: {
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      // Id 39. "layout/activity_search_block_0" (id 40) is a different string, so the two search
      // layouts stay separate even though one name extends the other.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBLOCK: {
        if ("layout/activity_search_block_0".equals(tag)) {
          return new ActivitySearchBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIAL: {
        if ("layout/activity_special_0".equals(tag)) {
          return new ActivitySpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALCOURSE: {
        if ("layout/activity_special_course_0".equals(tag)) {
          return new ActivitySpecialCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_course is invalid. Received: " + tag);
      }
      // Ids 43 to 47 are the `sxb` activity layouts. Each one follows the same rule: one exact
      // tag, one binding class, or an `IllegalArgumentException`.
      case  LAYOUT_ACTIVITYSXBHOME: {
        if ("layout/activity_sxb_home_0".equals(tag)) {
          return new ActivitySxbHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxb_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSXBITEM: {
        if ("layout/activity_sxb_item_0".equals(tag)) {
          return new ActivitySxbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSXBSXDY: {
        if ("layout/activity_sxb_sxdy_0".equals(tag)) {
          return new ActivitySxbSxdyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxb_sxdy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSXBSXDYDETAIL: {
        if ("layout/activity_sxb_sxdy_detail_0".equals(tag)) {
          return new ActivitySxbSxdyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxb_sxdy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSXBSXXX: {
        if ("layout/activity_sxb_sxxx_0".equals(tag)) {
          return new ActivitySxbSxxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxb_sxxx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSXDYSEARCH: {
        if ("layout/activity_sxdy_search_0".equals(tag)) {
          return new ActivitySxdySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sxdy_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYYT: {
        if ("layout/activity_syyt_0".equals(tag)) {
          return new ActivitySyytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syyt is invalid. Received: " + tag);
      }
      // Id 50, the highest id this helper accepts. After this case the switch ends, and anything
      // not matched falls to the `null` below.
      case  LAYOUT_ACTIVITYTENYEAR: {
        if ("layout/activity_ten_year_0".equals(tag)) {
          return new ActivityTenYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ten_year is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called directly with an id outside 1 to 50. Through
    // `getDataBinder` every id in this block has a case that returns or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same tag-check-then-construct rule as the first helper.
   * `getDataBinder` picks it when (id - 1) / 50 is 1, so 51 gives 50 / 50 = 1 and 100 gives 99 /
   * 50 = 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case tests exactly one local id. `switch` on an `int` selects the case directly, so the
    // order of the cases has no effect on which one runs.
    switch(internalId) {
      // Id 51, the first of this block. A view tagged "layout/activity_train_0" yields
      // `ActivityTrainBindingImpl`, while "layout/activity_train_detail_0" belongs to id 52 and
      // would throw here.
      case  LAYOUT_ACTIVITYTRAIN: {
        if ("layout/activity_train_0".equals(tag)) {
          return new ActivityTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINDETAIL: {
        if ("layout/activity_train_detail_0".equals(tag)) {
          return new ActivityTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_detail is invalid. Received: " + tag);
      }
      // Id 53. The tag must be "layout/activity_um_push_0"; "layout/activity_push_0" is id 36,
      // handled by the first helper.
      case  LAYOUT_ACTIVITYUMPUSH: {
        if ("layout/activity_um_push_0".equals(tag)) {
          return new ActivityUmPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_um_push is invalid. Received: " + tag);
      }
      // Ids 54 and 55 are the two web view layouts. The `_sxb` variant has its own tag and class,
      // so neither case accepts the other's view.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWSXB: {
        if ("layout/activity_webview_sxb_0".equals(tag)) {
          return new ActivityWebviewSxbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_sxb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLIST: {
        if ("layout/activity_week_list_0".equals(tag)) {
          return new ActivityWeekListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORK: {
        if ("layout/activity_work_0".equals(tag)) {
          return new ActivityWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
      }
      // Ids 58 to 60 are the back-bar layouts. The plain, `_sxb` and `_white` tags are all
      // distinct full strings.
      case  LAYOUT_BACKLAYOUT: {
        if ("layout/back_layout_0".equals(tag)) {
          return new BackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKLAYOUTSXB: {
        if ("layout/back_layout_sxb_0".equals(tag)) {
          return new BackLayoutSxbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_layout_sxb is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKLAYOUTWHITE: {
        if ("layout/back_layout_white_0".equals(tag)) {
          return new BackLayoutWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_layout_white is invalid. Received: " + tag);
      }
      // Dialog cases, ids 61 to 69. Like every case here, a tag mismatch throws
      // `IllegalArgumentException` rather than returning `null`, so the caller finds out at once
      // that view and id disagree.
      case  LAYOUT_DIALOGANSWERTIP: {
        if ("layout/dialog_answer_tip_0".equals(tag)) {
          return new DialogAnswerTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_tip is invalid. Received: " + tag);
      }
      // Id 62. The tag text "dialog_cg_reslut" must match the resource name exactly as written,
      // including its spelling. Correcting the spelling in only one place (tag, constant, or
      // `R.layout` name) would break the match.
      case  LAYOUT_DIALOGCGRESLUT: {
        if ("layout/dialog_cg_reslut_0".equals(tag)) {
          return new DialogCgReslutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cg_reslut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if ("layout/dialog_contact_0".equals(tag)) {
          return new DialogContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      // Id 64. As with id 62, the "reslut" spelling is part of both the tag and the resource name
      // and must stay identical in both.
      case  LAYOUT_DIALOGEXAMRESLUT: {
        if ("layout/dialog_exam_reslut_0".equals(tag)) {
          return new DialogExamReslutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_reslut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEW: {
        if ("layout/dialog_preview_0".equals(tag)) {
          return new DialogPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYRULE: {
        if ("layout/dialog_privacyrule_0".equals(tag)) {
          return new DialogPrivacyruleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacyrule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCORETYPE: {
        if ("layout/dialog_score_type_0".equals(tag)) {
          return new DialogScoreTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCOREYEAR: {
        if ("layout/dialog_score_year_0".equals(tag)) {
          return new DialogScoreYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_year is invalid. Received: " + tag);
      }
      // Fragment cases, ids 70 to 80. The rule is the same: the tag must equal "layout/<name>_0"
      // for that fragment's layout.
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOK: {
        if ("layout/fragment_ebook_0".equals(tag)) {
          return new FragmentEbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAM: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTTRAIN: {
        if ("layout/fragment_list_train_0".equals(tag)) {
          return new FragmentListTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTYT: {
        if ("layout/fragment_list_yt_0".equals(tag)) {
          return new FragmentListYtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_yt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAIN: {
        if ("layout/fragment_train_0".equals(tag)) {
          return new FragmentTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
      }
      // Item cases from id 81 up to 100 live here; item ids from 101 on are in
      // `internalGetViewDataBinding2`.
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCHART: {
        if ("layout/item_barchart_0".equals(tag)) {
          return new ItemBarchartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barchart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILD: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECOMMENT: {
        if ("layout/item_course_comment_0".equals(tag)) {
          return new ItemCourseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETYPE: {
        if ("layout/item_course_type_0".equals(tag)) {
          return new ItemCourseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEWARE: {
        if ("layout/item_course_ware_0".equals(tag)) {
          return new ItemCourseWareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_ware is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEBOOK: {
        if ("layout/item_ebook_0".equals(tag)) {
          return new ItemEbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEBOOKCATEGORYLEFT: {
        if ("layout/item_ebook_category_left_0".equals(tag)) {
          return new ItemEbookCategoryLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_category_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEBOOKHOME: {
        if ("layout/item_ebook_home_0".equals(tag)) {
          return new ItemEbookHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAM: {
        if ("layout/item_exam_0".equals(tag)) {
          return new ItemExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
      }
      // Id 91. "layout/item_examing_0" differs from id 90's "layout/item_exam_0", so the two list
      // item layouts never accept each other's view.
      case  LAYOUT_ITEMEXAMING: {
        if ("layout/item_examing_0".equals(tag)) {
          return new ItemExamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILES: {
        if ("layout/item_files_0".equals(tag)) {
          return new ItemFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGBJT: {
        if ("layout/item_gbjt_0".equals(tag)) {
          return new ItemGbjtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gbjt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATION: {
        if ("layout/item_information_0".equals(tag)) {
          return new ItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPK: {
        if ("layout/item_pk_0".equals(tag)) {
          return new ItemPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSH: {
        if ("layout/item_push_0".equals(tag)) {
          return new ItemPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push is invalid. Received: " + tag);
      }
      // Id 100, the last one this helper handles. `item_search_history` at 101 crosses into the
      // third block.
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
    }
    // Reached only on a direct call with an id outside 51 to 100. Every id in that range has a
    // case above that returns or throws.
    return null;
  }

  /**
   * Handles local ids 101 to 150, of which 101 to 116 are in use. `getDataBinder` picks it when
   * (id - 1) / 50 is 2; for example (116 - 1) / 50 = 2.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases for ids 117 to 150 can be added here without changing the dispatcher. Id 151 or above
    // would need a new block.
    switch(internalId) {
      // Id 101. Same contract as the other helpers: exact tag match, or
      // `IllegalArgumentException`.
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALCOLUMN: {
        if ("layout/item_special_column_0".equals(tag)) {
          return new ItemSpecialColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXBSXXX: {
        if ("layout/item_sxb_sxxx_0".equals(tag)) {
          return new ItemSxbSxxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxb_sxxx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXDYSEARCH: {
        if ("layout/item_sxdy_search_0".equals(tag)) {
          return new ItemSxdySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxdy_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSY: {
        if ("layout/item_sy_0".equals(tag)) {
          return new ItemSyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAIN: {
        if ("layout/item_train_0".equals(tag)) {
          return new ItemTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINCOURSE: {
        if ("layout/item_train_course_0".equals(tag)) {
          return new ItemTrainCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEK: {
        if ("layout/item_week_0".equals(tag)) {
          return new ItemWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTIME: {
        if ("layout/item_week_time_0".equals(tag)) {
          return new ItemWeekTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORK: {
        if ("layout/item_work_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
      }
      // Ids 111 and 112. "layout/item_yt_0" and "layout/item_yt_city_0" are distinct full strings,
      // so a city item view passed with id 111 throws.
      case  LAYOUT_ITEMYT: {
        if ("layout/item_yt_0".equals(tag)) {
          return new ItemYtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYTCITY: {
        if ("layout/item_yt_city_0".equals(tag)) {
          return new ItemYtCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yt_city is invalid. Received: " + tag);
      }
      // Id 113. This standalone `special_column` layout is separate from `item_special_column` at
      // id 102; each has its own tag and class.
      case  LAYOUT_SPECIALCOLUMN: {
        if ("layout/special_column_0".equals(tag)) {
          return new SpecialColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_column is invalid. Received: " + tag);
      }
      case  LAYOUT_SXBSXDYLIST: {
        if ("layout/sxb_sxdy_list_0".equals(tag)) {
          return new SxbSxdyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sxb_sxdy_list is invalid. Received: " + tag);
      }
      // Id 115.
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      // Id 116, the last layout registered. Its case sits in this helper because (116 - 1) / 50 =
      // 2.
      case  LAYOUT_ACTIVITYPDFREADING: {
        if ("layout/activity_pdf_reading_0".equals(tag)) {
          return new ActivityPdfReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_reading is invalid. Received: " + tag);
      }
    }
    // Reached only on a direct call with an id this block has no case for, such as 117.
    return null;
  }

  /**
   * Entry point that turns an inflated root view and its `R.layout` id into a binding. It returns
   * `null` for layouts not in `INTERNAL_LAYOUT_ID_LOOKUP`. It throws `RuntimeException` when the
   * layout is known but the view has no tag, and `IllegalArgumentException` (from a helper) when
   * the tag does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from `SparseIntArray.get`. Local ids start at 1 so this
    // default cannot be confused with a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With `localizedLayoutId` 0 the whole block is skipped and the method returns `null`, leaving
    // the caller to look elsewhere.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected tag, so
      // it fails here instead of reaching a helper with `null`.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 across the helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: ids 1 to 50, for example `activity_main` at 27.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: ids 51 to 100, for example `dialog_loading` at 65.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: ids 101 to 150, for example `activity_pdf_reading` at 116. A local id of 151 or
        // more would hit no case and fall through to `null`.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts and for any block number without a case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its `R.layout` id. For example,
   * "layout/item_sy_0" gives `R.layout.item_sy`, while an unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the "no layout" value 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup uses `String` keys, so the tag must match a key exactly, including the "layout/"
    // prefix and "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the `Integer` only when it is present, so a missing key yields 0 instead of a
    // `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose inflation produces several root views. It checks the array and the
   * first view's tag the same way as the single-view overload, but every branch returns `null`, so
   * no binding is built for any layout of this module through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns `null` before any indexing, so `views[0]` below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id translation as the single-view overload; an unknown layout
    // gives 0 and skips to the final `null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout whose first view has no tag still throws
      // below, even though every branch afterwards returns `null`.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same block arithmetic as the single-view overload, so both overloads stay aligned
      // if a multi-root layout is ever added to a block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
        case 2: {
          return null;
        }
      }
    }
    // Reached for unknown layouts; known layouts return `null` from the block cases above.
    return null;
  }

  /**
   * Turns a BR field index back into its property name, for example 88 into "viewModel" and 0 into
   * "_all". Any index without an entry, such as 94 or a negative value, returns `null` because
   * that is what `SparseArray.get` gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, including `null`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table from BR field index to property name, read only by `convertBrIdToString`. It is
   * filled once when the nested class is first loaded.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 94 matches the 94 entries put below, indexes 0 to 93.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Index 0 maps to "_all", the name for the whole-binding entry. The named properties start
      // at 1 and run in alphabetical order.
      sKeys.put(0, "_all");
      // From here on each index is one bindable property or layout variable name, sorted, so a new
      // name inserted in the middle would shift every later index. This table and the indexes used
      // elsewhere must therefore change together.
      sKeys.put(1, "aboutVM");
      sKeys.put(2, "answerVM");
      sKeys.put(3, "avatar");
      sKeys.put(4, "backVM");
      sKeys.put(5, "baseDataVM");
      sKeys.put(6, "cBean");
      sKeys.put(7, "changeVM");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "commentData");
      sKeys.put(10, "commentVM");
      sKeys.put(11, "companyStr");
      sKeys.put(12, "configVM");
      sKeys.put(13, "confirmVM");
      sKeys.put(14, "courseDataVM");
      sKeys.put(15, "deptName");
      sKeys.put(16, "detailModel");
      sKeys.put(17, "eBookBean");
      sKeys.put(18, "eBookDetailVM");
      sKeys.put(19, "ebookDataVM");
      sKeys.put(20, "ebookHomeDataVM");
      sKeys.put(21, "ebookVM");
      sKeys.put(22, "examBeam");
      sKeys.put(23, "examDataVM");
      sKeys.put(24, "examInfoBean");
      sKeys.put(25, "examVM");
      sKeys.put(26, "examingBean");
      sKeys.put(27, "filesBaseInfo");
      sKeys.put(28, "filesDataVM");
      sKeys.put(29, "filesVM");
      sKeys.put(30, "gbjtDataVM");
      sKeys.put(31, "gbjtVM");
      sKeys.put(32, "hisBean");
      sKeys.put(33, "homeVM");
      sKeys.put(34, "informationDataVM");
      sKeys.put(35, "informationVM");
      sKeys.put(36, "isComment");
      sKeys.put(37, "isOver");
      sKeys.put(38, "isPass");
      sKeys.put(39, "isSel");
      sKeys.put(40, "isState");
      sKeys.put(41, "isTrain");
      // For example, `convertBrIdToString(42)` returns "itemData".
      sKeys.put(42, "itemData");
      sKeys.put(43, "jf");
      sKeys.put(44, "jfOrderVM");
      sKeys.put(45, "loginVM");
      sKeys.put(46, "mainA");
      sKeys.put(47, "mainVM");
      sKeys.put(48, "match");
      sKeys.put(49, "month");
      sKeys.put(50, "myCourseVM");
      sKeys.put(51, "myExamVM");
      sKeys.put(52, "nameStr");
      sKeys.put(53, "noticeDataVM");
      sKeys.put(54, "noticeVM");
      sKeys.put(55, "numTotal");
      sKeys.put(56, "orderType");
      sKeys.put(57, "orderVM");
      sKeys.put(58, "otherAvatar");
      sKeys.put(59, "otherName");
      sKeys.put(60, "pushVM");
      sKeys.put(61, "recordVM");
      sKeys.put(62, "resultBean");
      sKeys.put(63, "resultData");
      sKeys.put(64, "scoreData");
      sKeys.put(65, "scoreVM");
      sKeys.put(66, "selectPos");
      sKeys.put(67, "showEmpty");
      sKeys.put(68, "showList");
      sKeys.put(69, "specialColumnVM");
      sKeys.put(70, "specialCourseVM");
      sKeys.put(71, "specialVM");
      sKeys.put(72, "sxType");
      sKeys.put(73, "sxdyDetail");
      sKeys.put(74, "sxdySearchVM");
      sKeys.put(75, "sxdyTotal");
      sKeys.put(76, "sxdyVM");
      sKeys.put(77, "sxxxVM");
      sKeys.put(78, "syytVM");
      sKeys.put(79, "syyt_type");
      sKeys.put(80, "tenYearVM");
      sKeys.put(81, "trainCourseDataVM");
      sKeys.put(82, "trainDataVM");
      sKeys.put(83, "trainVM");
      sKeys.put(84, "trainWordDataVM");
      sKeys.put(85, "type");
      sKeys.put(86, "userInfo");
      sKeys.put(87, "userName");
      // Index 88, "viewModel", is the value `convertBrIdToString(88)` returns.
      sKeys.put(88, "viewModel");
      sKeys.put(89, "wareName");
      sKeys.put(90, "wareProgress");
      sKeys.put(91, "webViewVM");
      sKeys.put(92, "weekVM");
      // Index 93 is the last entry; index 94 and above return `null`.
      sKeys.put(93, "workVM");
    }
  }

  /**
   * Static table from tag string to `R.layout` id, used only by `getLayoutId`. It holds the same
   * 116 layouts as `INTERNAL_LAYOUT_ID_LOOKUP`, keyed by tag instead.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity only; the `HashMap` resizes as the 116 entries below are
     * added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key is the exact tag string the matching helper case compares against. A key written
      // differently here than in the switch would let `getLayoutId` and `getDataBinder` disagree
      // about the same view.
      sKeys.put("layout/activity_about_0", com.obberix.gbjy.R.layout.activity_about);
      sKeys.put("layout/activity_answer_0", com.obberix.gbjy.R.layout.activity_answer);
      sKeys.put("layout/activity_answer_result_0", com.obberix.gbjy.R.layout.activity_answer_result);
      sKeys.put("layout/activity_bookshelf_0", com.obberix.gbjy.R.layout.activity_bookshelf);
      sKeys.put("layout/activity_cg_0", com.obberix.gbjy.R.layout.activity_cg);
      sKeys.put("layout/activity_cg_answer_0", com.obberix.gbjy.R.layout.activity_cg_answer);
      sKeys.put("layout/activity_change_password_0", com.obberix.gbjy.R.layout.activity_change_password);
      sKeys.put("layout/activity_comment_0", com.obberix.gbjy.R.layout.activity_comment);
      sKeys.put("layout/activity_config_0", com.obberix.gbjy.R.layout.activity_config);
      sKeys.put("layout/activity_course_detail_0", com.obberix.gbjy.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_detail_three_0", com.obberix.gbjy.R.layout.activity_course_detail_three);
      sKeys.put("layout/activity_ebook_category_0", com.obberix.gbjy.R.layout.activity_ebook_category);
      sKeys.put("layout/activity_ebook_detail_0", com.obberix.gbjy.R.layout.activity_ebook_detail);
      sKeys.put("layout/activity_ebook_search_0", com.obberix.gbjy.R.layout.activity_ebook_search);
      sKeys.put("layout/activity_exam_0", com.obberix.gbjy.R.layout.activity_exam);
      sKeys.put("layout/activity_exam_detail_0", com.obberix.gbjy.R.layout.activity_exam_detail);
      sKeys.put("layout/activity_examing_0", com.obberix.gbjy.R.layout.activity_examing);
      sKeys.put("layout/activity_files_0", com.obberix.gbjy.R.layout.activity_files);
      sKeys.put("layout/activity_gbjt_0", com.obberix.gbjy.R.layout.activity_gbjt);
      sKeys.put("layout/activity_information_0", com.obberix.gbjy.R.layout.activity_information);
      sKeys.put("layout/activity_intelligent_0", com.obberix.gbjy.R.layout.activity_intelligent);
      sKeys.put("layout/activity_intelligent_detail_0", com.obberix.gbjy.R.layout.activity_intelligent_detail);
      sKeys.put("layout/activity_intelligent_intro_0", com.obberix.gbjy.R.layout.activity_intelligent_intro);
      sKeys.put("layout/activity_jf_order_0", com.obberix.gbjy.R.layout.activity_jf_order);
      sKeys.put("layout/activity_login_0", com.obberix.gbjy.R.layout.activity_login);
      sKeys.put("layout/activity_login_confirmation_0", com.obberix.gbjy.R.layout.activity_login_confirmation);
      // For example, "layout/activity_main_0" maps to `R.layout.activity_main`.
      // `INTERNAL_LAYOUT_ID_LOOKUP` maps that id to 27, and case 27 in the first helper accepts
      // the same tag string.
      sKeys.put("layout/activity_main_0", com.obberix.gbjy.R.layout.activity_main);
      sKeys.put("layout/activity_my_answer_0", com.obberix.gbjy.R.layout.activity_my_answer);
      sKeys.put("layout/activity_my_course_0", com.obberix.gbjy.R.layout.activity_my_course);
      sKeys.put("layout/activity_my_exam_0", com.obberix.gbjy.R.layout.activity_my_exam);
      sKeys.put("layout/activity_notice_0", com.obberix.gbjy.R.layout.activity_notice);
      sKeys.put("layout/activity_order_0", com.obberix.gbjy.R.layout.activity_order);
      sKeys.put("layout/activity_pk_0", com.obberix.gbjy.R.layout.activity_pk);
      sKeys.put("layout/activity_pk_answer_0", com.obberix.gbjy.R.layout.activity_pk_answer);
      sKeys.put("layout/activity_pk_answer_result_0", com.obberix.gbjy.R.layout.activity_pk_answer_result);
      sKeys.put("layout/activity_push_0", com.obberix.gbjy.R.layout.activity_push);
      sKeys.put("layout/activity_record_0", com.obberix.gbjy.R.layout.activity_record);
      sKeys.put("layout/activity_score_0", com.obberix.gbjy.R.layout.activity_score);
      sKeys.put("layout/activity_search_0", com.obberix.gbjy.R.layout.activity_search);
      sKeys.put("layout/activity_search_block_0", com.obberix.gbjy.R.layout.activity_search_block);
      sKeys.put("layout/activity_special_0", com.obberix.gbjy.R.layout.activity_special);
      sKeys.put("layout/activity_special_course_0", com.obberix.gbjy.R.layout.activity_special_course);
      sKeys.put("layout/activity_sxb_home_0", com.obberix.gbjy.R.layout.activity_sxb_home);
      sKeys.put("layout/activity_sxb_item_0", com.obberix.gbjy.R.layout.activity_sxb_item);
      sKeys.put("layout/activity_sxb_sxdy_0", com.obberix.gbjy.R.layout.activity_sxb_sxdy);
      sKeys.put("layout/activity_sxb_sxdy_detail_0", com.obberix.gbjy.R.layout.activity_sxb_sxdy_detail);
      sKeys.put("layout/activity_sxb_sxxx_0", com.obberix.gbjy.R.layout.activity_sxb_sxxx);
      sKeys.put("layout/activity_sxdy_search_0", com.obberix.gbjy.R.layout.activity_sxdy_search);
      sKeys.put("layout/activity_syyt_0", com.obberix.gbjy.R.layout.activity_syyt);
      sKeys.put("layout/activity_ten_year_0", com.obberix.gbjy.R.layout.activity_ten_year);
      sKeys.put("layout/activity_train_0", com.obberix.gbjy.R.layout.activity_train);
      sKeys.put("layout/activity_train_detail_0", com.obberix.gbjy.R.layout.activity_train_detail);
      sKeys.put("layout/activity_um_push_0", com.obberix.gbjy.R.layout.activity_um_push);
      sKeys.put("layout/activity_webview_0", com.obberix.gbjy.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_sxb_0", com.obberix.gbjy.R.layout.activity_webview_sxb);
      sKeys.put("layout/activity_week_list_0", com.obberix.gbjy.R.layout.activity_week_list);
      sKeys.put("layout/activity_work_0", com.obberix.gbjy.R.layout.activity_work);
      sKeys.put("layout/back_layout_0", com.obberix.gbjy.R.layout.back_layout);
      sKeys.put("layout/back_layout_sxb_0", com.obberix.gbjy.R.layout.back_layout_sxb);
      sKeys.put("layout/back_layout_white_0", com.obberix.gbjy.R.layout.back_layout_white);
      sKeys.put("layout/dialog_answer_tip_0", com.obberix.gbjy.R.layout.dialog_answer_tip);
      // The key keeps the "reslut" spelling used by the resource and by case 62, so all three
      // places match.
      sKeys.put("layout/dialog_cg_reslut_0", com.obberix.gbjy.R.layout.dialog_cg_reslut);
      sKeys.put("layout/dialog_contact_0", com.obberix.gbjy.R.layout.dialog_contact);
      sKeys.put("layout/dialog_exam_reslut_0", com.obberix.gbjy.R.layout.dialog_exam_reslut);
      sKeys.put("layout/dialog_loading_0", com.obberix.gbjy.R.layout.dialog_loading);
      sKeys.put("layout/dialog_preview_0", com.obberix.gbjy.R.layout.dialog_preview);
      sKeys.put("layout/dialog_privacyrule_0", com.obberix.gbjy.R.layout.dialog_privacyrule);
      sKeys.put("layout/dialog_score_type_0", com.obberix.gbjy.R.layout.dialog_score_type);
      sKeys.put("layout/dialog_score_year_0", com.obberix.gbjy.R.layout.dialog_score_year);
      sKeys.put("layout/fragment_common_list_0", com.obberix.gbjy.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_course_0", com.obberix.gbjy.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_list_0", com.obberix.gbjy.R.layout.fragment_course_list);
      sKeys.put("layout/fragment_ebook_0", com.obberix.gbjy.R.layout.fragment_ebook);
      sKeys.put("layout/fragment_exam_0", com.obberix.gbjy.R.layout.fragment_exam);
      sKeys.put("layout/fragment_home_0", com.obberix.gbjy.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_train_0", com.obberix.gbjy.R.layout.fragment_list_train);
      sKeys.put("layout/fragment_list_yt_0", com.obberix.gbjy.R.layout.fragment_list_yt);
      sKeys.put("layout/fragment_mine_0", com.obberix.gbjy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_list_0", com.obberix.gbjy.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_train_0", com.obberix.gbjy.R.layout.fragment_train);
      sKeys.put("layout/item_answer_0", com.obberix.gbjy.R.layout.item_answer);
      sKeys.put("layout/item_barchart_0", com.obberix.gbjy.R.layout.item_barchart);
      sKeys.put("layout/item_child_0", com.obberix.gbjy.R.layout.item_child);
      sKeys.put("layout/item_course_comment_0", com.obberix.gbjy.R.layout.item_course_comment);
      sKeys.put("layout/item_course_type_0", com.obberix.gbjy.R.layout.item_course_type);
      sKeys.put("layout/item_course_ware_0", com.obberix.gbjy.R.layout.item_course_ware);
      sKeys.put("layout/item_ebook_0", com.obberix.gbjy.R.layout.item_ebook);
      sKeys.put("layout/item_ebook_category_left_0", com.obberix.gbjy.R.layout.item_ebook_category_left);
      sKeys.put("layout/item_ebook_home_0", com.obberix.gbjy.R.layout.item_ebook_home);
      sKeys.put("layout/item_exam_0", com.obberix.gbjy.R.layout.item_exam);
      sKeys.put("layout/item_examing_0", com.obberix.gbjy.R.layout.item_examing);
      sKeys.put("layout/item_files_0", com.obberix.gbjy.R.layout.item_files);
      sKeys.put("layout/item_gbjt_0", com.obberix.gbjy.R.layout.item_gbjt);
      sKeys.put("layout/item_home_0", com.obberix.gbjy.R.layout.item_home);
      sKeys.put("layout/item_information_0", com.obberix.gbjy.R.layout.item_information);
      sKeys.put("layout/item_notice_0", com.obberix.gbjy.R.layout.item_notice);
      sKeys.put("layout/item_order_0", com.obberix.gbjy.R.layout.item_order);
      sKeys.put("layout/item_pk_0", com.obberix.gbjy.R.layout.item_pk);
      sKeys.put("layout/item_push_0", com.obberix.gbjy.R.layout.item_push);
      sKeys.put("layout/item_record_0", com.obberix.gbjy.R.layout.item_record);
      // `item_search_history` appears here like every other layout; the table is flat, so the
      // 50-id block split in `getDataBinder` does not apply to it.
      sKeys.put("layout/item_search_history_0", com.obberix.gbjy.R.layout.item_search_history);
      sKeys.put("layout/item_special_column_0", com.obberix.gbjy.R.layout.item_special_column);
      sKeys.put("layout/item_sxb_sxxx_0", com.obberix.gbjy.R.layout.item_sxb_sxxx);
      sKeys.put("layout/item_sxdy_search_0", com.obberix.gbjy.R.layout.item_sxdy_search);
      sKeys.put("layout/item_sy_0", com.obberix.gbjy.R.layout.item_sy);
      sKeys.put("layout/item_train_0", com.obberix.gbjy.R.layout.item_train);
      sKeys.put("layout/item_train_course_0", com.obberix.gbjy.R.layout.item_train_course);
      sKeys.put("layout/item_week_0", com.obberix.gbjy.R.layout.item_week);
      sKeys.put("layout/item_week_time_0", com.obberix.gbjy.R.layout.item_week_time);
      sKeys.put("layout/item_work_0", com.obberix.gbjy.R.layout.item_work);
      sKeys.put("layout/item_yt_0", com.obberix.gbjy.R.layout.item_yt);
      sKeys.put("layout/item_yt_city_0", com.obberix.gbjy.R.layout.item_yt_city);
      sKeys.put("layout/special_column_0", com.obberix.gbjy.R.layout.special_column);
      sKeys.put("layout/sxb_sxdy_list_0", com.obberix.gbjy.R.layout.sxb_sxdy_list);
      sKeys.put("layout/view_empty_0", com.obberix.gbjy.R.layout.view_empty);
      // The PDF reading layout comes last here too, matching its place in
      // `INTERNAL_LAYOUT_ID_LOOKUP`. `HashMap` lookups do not depend on insertion order, so the
      // position has no effect on `getLayoutId`.
      sKeys.put("layout/activity_pdf_reading_0", com.obberix.gbjy.R.layout.activity_pdf_reading);
    }
  }
}
