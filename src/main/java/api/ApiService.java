/*
 * Declares the Retrofit endpoints the app calls, each returning a cold RxJava Observable that
 * sends its HTTP request only when subscribed. Most calls take a map of parameters that goes out
 * as URL query entries, even for POST. saveExamAnswer alone sends its map as a form-encoded body,
 * and downloadFile takes a URL of its own in place of a relative path. Gson parses most replies
 * into HttpResult wrappers, while a few come back as bare CourseBean, a raw ResponseBody or a full
 * Response.
 */
package api;

import com.obberix.gbjy.TipBean;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.course.model.bean.CourseCommentBean;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.ebooks.model.bean.CategoryBean;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.exam.model.bean.ExamResultBean;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.model.bean.DictBean;
import com.obberix.gbjy.home.model.bean.DimensionBarBean;
import com.obberix.gbjy.home.model.bean.DimensionBean;
import com.obberix.gbjy.home.model.bean.GbjtBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.model.bean.InformationCategoryBean;
import com.obberix.gbjy.home.model.bean.OrderBean;
import com.obberix.gbjy.home.model.bean.SpecailColumnBean;
import com.obberix.gbjy.home.model.bean.SpecialCategoryBean;
import com.obberix.gbjy.home.model.bean.TrainListBean;
import com.obberix.gbjy.home.model.bean.TrainWorkBean;
import com.obberix.gbjy.home.model.bean.WorkDetailBean;
import com.obberix.gbjy.home.model.bean.YtBean;
import com.obberix.gbjy.mine.model.bean.AnswerRankBean;
import com.obberix.gbjy.mine.model.bean.AnswerRecordBean;
import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.mine.model.bean.CGBean;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.model.bean.FilesBean;
import com.obberix.gbjy.mine.model.bean.MyAnswerBean;
import com.obberix.gbjy.mine.model.bean.ScoreBean;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;
import com.obberix.gbjy.sxb.bean.SxbBatchBean;
import com.obberix.gbjy.sxb.bean.SxbSxxxBean;
import com.obberix.gbjy.train.model.CanWorkBean;
import com.obberix.gbjy.update.VersionInfoModel;

import elibrary.BookBean;
import elibrary.BookCategoryItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import trainuser.DetailContainer;
import trainuser.GroupingData;

/**
 * Retrofit's create builds the implementation at runtime. Each map value is turned into a string
 * for the query, and a null key or value makes Retrofit throw when the call is built, not when the
 * server replies.
 */
public interface ApiService {

    //根据Dict类型查询Dict数据信息
    @POST("system/dict/data/list")
    Observable<HttpResult<List<DictBean>>> getDictData(@QueryMap Map<String, Object> data);

    //采信结果
    @POST("sxptTrainUser/getSxptTrainUserData")
    Observable<HttpResult<DetailContainer>> getSxptTrainUserData(@QueryMap Map<String, Object> data);
    //账号密码修改
    @POST("login/userResetPwd")
    Observable<HttpResult> resetUserPassword(@QueryMap Map<String, Object> data);

    //采信人员
    @POST("sxptTrainUser/getSelectSxptTrainUserList")
    Observable<HttpResult<List<DetailContainer.DetailItem>>> getSelectTrainUserList(@QueryMap Map<String, Object> data);

    //用户登录
    @GET("login/userLogin")
    Observable<HttpResult<UserInfoBean>> userLogin(@QueryMap Map<String, Object> data);

    //获取培训课程信息
    @GET("trainInfoList/getCourseList")
    Observable<HttpResult<List<CourseBean.DataBean>>> getTrainCourseList(@QueryMap Map<String, Object> data);

    //保存考题信息
    @FormUrlEncoded
    @POST("examInfo/appSaveExamInfoAnswer")
    Observable<HttpResult<ExamResultBean>> saveExamAnswer(@FieldMap Map<String, Object> data);

    //培训列表
    @GET("trainInfoList/getTrainList")
    Observable<HttpResult<List<TrainListBean>>> getTrainList(@QueryMap Map<String, Object> data);


    //扫描二维码登陆
    @POST("login/qrCodeLogin")
    Observable<HttpResult> qrCodeLogin(@QueryMap Map<String, Object> keyMap);

    //课程列表
    @POST("courseInfo/courselist")
    Observable<CourseBean> getCourses(@QueryMap Map<String, Object> data);

    //获取考题信息
    @GET("examInfo/appExamManagementById")
    Observable<HttpResult<ExamBean>> getExamById(@QueryMap Map<String, Object> data);

    //根据考试管理id获取考题
    @GET("examInfo/appExamInfoByManagementId")
    Observable<HttpResult<List<ExamAnswerBean>>> getExamInfoByManagementId(@QueryMap Map<String, Object> data);

    /**
     * Returns a list of SpecialCategoryBean inside HttpResult; with only a QueryMap, the POST goes
     * out with an empty body and every entry in the URL.
     */
    @POST("qdgbjy/getZtzlList")
    Observable<HttpResult<List<SpecialCategoryBean>>> getSpecialCategoryList(@QueryMap Map<String, Object> data);

    /**
     * Same shape as getSpecialCategoryList: query parameters, an empty POST body, and a list
     * inside HttpResult, here of SpecailColumnBean.
     */
    @POST("qdgbjy/getAppZtzlContentByType")
    Observable<HttpResult<List<SpecailColumnBean>>> getSpecialColumnContent(@QueryMap Map<String, Object> data);

    /**
     * Gson parses the reply straight into CourseBean with no HttpResult wrapper, as getCourses and
     * getCoursePerformanceList also do.
     */
    @POST("qdgbjy/getAppSpecialCourse")
    Observable<CourseBean> getAppSpecialCourse(@QueryMap Map<String, Object> data);
    //获取考试信息
    @GET("examInfo/appExamManagementByTrain")
    Observable<HttpResult<List<ExamBean>>> getExamByTrain(@QueryMap Map<String, Object> data);

    //按考试类型获取考试信息
    @GET("examInfo/appExamManagementByExamType")
    Observable<HttpResult<List<ExamBean>>> getExamByType(@QueryMap Map<String, Object> data);

    //按考试类型获取用户考试
    @GET("examInfo/appUserExamManagementByExamType")
    Observable<HttpResult<List<ExamBean>>> getUserExamByType(@QueryMap Map<String, Object> data);

    //获取学分来源
    @GET("totalList/getCreditsSource")
    Observable<HttpResult<List<FilesBean>>> getCreditsSource(@QueryMap Map<String, Object> data);

    //获取学分统计数据
    @GET("totalList/getCreditsStatistics")
    Observable<HttpResult<FileBaseInfoBean>> getCreditsStatistics(@QueryMap Map<String, Object> data);

    //我的学分明细
    @GET("myCredit/getMyDetailInfo")
    Observable<HttpResult<List<ScoreBean>>> getMyDetailInfo(@QueryMap Map<String, Object> data);
    // 根据级别获取考试信息
    @GET("examInfo/getExamInfoByDifficulty")
    Observable<HttpResult<List<ExamAnswerBean>>> getExamByDifficulty(@QueryMap Map<String, Object> data);

    //排行榜
    @GET("totalList/getRankingCollect")
    Observable<HttpResult<List<OrderBean>>> getRankingCollect(@QueryMap Map<String, Object> data);

    //答题排行榜
    @GET("examInfo/appUserAnswerRankList")
    Observable<HttpResult<List<AnswerRankBean>>> getUserAnswerRankList(@QueryMap Map<String, Object> data);

    /**
     * The reply is a raw ResponseBody that skips the Gson converter, so the subscriber must parse
     * it and close it, or the connection is not released.
     */
    @GET("examInfo/matchUser")
    Observable<ResponseBody> matchUser(@QueryMap Map<String, Object> params);

    /**
     * Raw body like matchUser; because this is a GET, every entry in params goes into the query
     * string.
     */
    @GET("examInfo/nextQuestion")
    Observable<ResponseBody> nextQuestion(@QueryMap Map<String, Object> params);

    /**
     * Saving through GET puts the whole result in the URL query; the reply again arrives as an
     * unparsed ResponseBody.
     */
    @GET("examInfo/saveMatchResult")
    Observable<ResponseBody> saveMatchResult(@QueryMap Map<String, Object> params);

    //进入答题
    @GET("examInfo/appIntoUserAnswer")
    Observable<HttpResult<List<ExamAnswerBean>>> getIntoUserAnswer(@QueryMap Map<String, Object> data);

    //日答题结果保存
    @POST("examInfo/appSaveUserDayAnswer")
    Observable<HttpResult<AnswerResultBean>> saveUserDayAnswer(@QueryMap Map<String, Object> data);

    //周答题接口  用于判断当前周是否答过题了
    @GET("examInfo/appIsToUserWeekAnswer")
    Observable<HttpResult> isToUserWeekAnswer(@QueryMap Map<String, Object> data);

    //首页轮播图列表
    @GET("cmsInfo/getAppIndexBannerList")
    Observable<HttpResult<List<InformationBean>>> getIndexBannerList(@QueryMap Map<String, Object> data);

    //资讯列表
    @GET("cmsInfo/getArticleInfoList")
    Observable<HttpResult<List<InformationBean>>> getArticleList(@QueryMap Map<String, Object> data);

    //通知公告
    @GET("cmsInfo/getNoticeInfoList")
    Observable<HttpResult<List<InformationBean>>> getNoticeList(@QueryMap Map<String, Object> data);

    //获取资讯类目
    @GET("cmsInfo/getArticleCategoryList")
    Observable<HttpResult<List<InformationCategoryBean>>> getArticleCategoryList(@QueryMap Map<String, Object> data);

    //用户答题记录列表
    @GET("examInfo/appGetUserAnswerList")
    Observable<HttpResult<List<AnswerRecordBean>>> getUserAnswerList(@QueryMap Map<String, Object> data);

    /**
     * Yields one CGBean inside HttpResult; saveUserHurdle returns the same type after it saves.
     */
    @GET("examInfo/getUserHurdle")
    Observable<HttpResult<CGBean>> getUserHurdle(@QueryMap Map<String, Object> data);

    //获取用户答题信息
    @GET("examInfo/appGetUserAnswerInfo")
    Observable<HttpResult<MyAnswerBean>> getUserAnswerInfo(@QueryMap Map<String, Object> data);

    //获取资讯详情
    @GET("cmsInfo/getAppNoticeInfoById")
    Observable<HttpResult<InformationBean>> getNoticeById(@QueryMap Map<String, Object> data);

    //闯关保存信息
    @GET("examInfo/saveUserHurdle")
    Observable<HttpResult<CGBean>> saveUserHurdle(@QueryMap Map<String, Object> data);

    /**
     * 周答题时间轴
     **/
    @GET("examInfo/appUserWeekAnswerTimeAxis")
    Observable<HttpResult<List<WeekTimeListBean>>> getUserWeekAnswerTimeAxis(@QueryMap Map<String, Object> data);

    /**
     * 周答题结果保存
     **/
    @POST("examInfo/appSaveUserWeekAnswer")
    Observable<HttpResult<AnswerResultBean>> saveUserWeekAnswer(@QueryMap Map<String, Object> data);

    /**
     * 三有一特接口
     **/
    @GET("cmsInfo/getAppSanYouYiTeList")
    Observable<HttpResult<List<InformationCategoryBean>>> getSanYouYiTeList(@QueryMap Map<String, Object> data);

    /**
     * 获取最新通知公告
     */
    @GET("cmsInfo/getNoticeInfoNewest")
    Observable<HttpResult<InformationBean>> getNoticeNewest(@QueryMap Map<String, Object> data);

    /**
     * 记录阅读量
     **/
    @POST("cmsInfo/appSaveArtClickLog")
    Observable<HttpResult<List<YtBean>>> saveArtClickLog(@QueryMap Map<String, Object> data);

    /**
     * 课程判断接口
     **/
    @POST("examInfo/appIsCourse")
    Observable<HttpResult> checkIsCourse(@QueryMap Map<String, Object> data);

    /**
     * 通过后才能进入APP的判断接口
     **/
    @POST("cmsInfo/isGetIntoApp")
    Observable<HttpResult<TipBean>> checkIntoApp(@QueryMap Map<String, Object> data);

    /**
     * 更新阅读记录
     **/
    @GET("cmsInfo/updateReadLog")
    Observable<HttpResult> updateReadLog(@QueryMap Map<String, Object> data);

    /**
     * 查询APK 是否有最新版本
     **/
    @POST("cmsInfo/updateApk")
    Observable<HttpResult<VersionInfoModel>> getUpdateApk(@QueryMap Map<String, Object> data);


    /**
     * 拉取用户是否有推送未读的推送信息接口
     **/
    @GET("cmsInfo/getUserIsReadPushInfo")
    Observable<HttpResult> getUserIsReadPushInfo(@QueryMap Map<String, Object> data);


    /**
     * 拉取我的推送列表
     **/
    @GET("cmsInfo/getMyPushInfoList")
    Observable<HttpResult<List<InformationBean>>> getMyPushInfoList(@QueryMap Map<String, Object> data);

    /**
     * 直播列表
     **/
    @POST("qdgbjy/getZhiBoList")
    Observable<HttpResult<List<GbjtBean>>> getLiveList(@QueryMap Map<String, Object> data);

    //下载文件
    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);
    /**
     * 课程评论列表
     **/
    @POST("courseInfo/getCourseCommentList")
    Observable<HttpResult<List<CourseCommentBean>>> getCourseCommentList(@QueryMap Map<String, Object> data);
    /**
     * A raw HttpResult leaves its type argument unset, so any payload the wrapper carries has no
     * concrete type for Gson to target.
     */
    @POST("courseInfo/insertCourseComment")
    Observable<HttpResult> insertCourseComment(@QueryMap Map<String, Object> data);

    /**
     * 教学基地列表
     **/
    @POST("TeachingBase/list")
    Observable<HttpResult<List<YtBean>>> getTeachingBaseList(@QueryMap Map<String, Object> data);



    //tabcourse数据相关
    @POST("courseInfo/getDimensionForUser")
    Observable<HttpResult<DimensionBean>> getDimension(@QueryMap Map<String, Object> data);

    /**
     * Returns a single DimensionBarBean rather than a list, from the same courseInfo group as
     * getDimension.
     */
    @POST("courseInfo/getTypeForUser")
    Observable<HttpResult<DimensionBarBean>> getTypeForUser(@QueryMap Map<String, Object> data);

    /**
     * Returns a list of CourseTypeBean inside HttpResult; an empty map sends the POST with no
     * query string at all.
     */
    @POST("courseInfo/courseTypelist")
    Observable<HttpResult<List<CourseTypeBean>>> getCourseTypeList(@QueryMap Map<String, Object> data);

    //完成进度缓存
    @POST("courseInfo/setRedisCourseProgress")
    Observable<HttpResult> setCourseProgress(@QueryMap Map<String, Object> data);

    /**
     * Like getCourses, the reply is read as a bare CourseBean rather than through HttpResult.
     */
    @POST("courseInfo/coursePerformancelist")
    Observable<CourseBean> getCoursePerformanceList(@QueryMap Map<String, Object> data);
    //查询用户作业
    @POST("trainInfoList/appSelectUserWork")
    Observable<HttpResult<List<WorkDetailBean>>> selectUserWork(@QueryMap Map<String, Object> data);
    /**
     * 电子书分类
     * */
    @POST("elibrary/books/categories")
    Observable<HttpResult<List<CategoryBean>>>getBookCategories (@QueryMap Map<String, Object> data);
    /**
     * 电子书列表
     * */
    @POST("elibrary/books")
    Observable<HttpResult<List<BookBean>>> getBooks(@QueryMap Map<String, Object> data);

    /**
     * 电子书详情
     * */
    @POST("elibrary/books/info")
    Observable<HttpResult<BookBean>> getBookInfo(@QueryMap Map<String, Object> data);

    /**
     * 按分类获取电子书
     * */
    @POST("elibrary/books/getByCat")
    Observable<HttpResult<List<BookCategoryItem>>> getBooksByCategory(@QueryMap Map<String, Object> data);
    /**
     * 添加到书架
     **/
    @POST("elibrary/bookshelf/add")
    Observable<HttpResult> addBookshelf(@QueryMap Map<String, Object> data);

    /**
     * 从书架移除
     **/
    @POST("elibrary/bookshelf/remove")
    Observable<HttpResult> removeBookshelf(@QueryMap Map<String, Object> data);

    /**
     * 书架列表
     **/
    @POST("elibrary/bookshelf/list")
    Observable<HttpResult<List<BookBean>>> getBookshelfList(@QueryMap Map<String, Object> data);

    /**
     * 退出登录
     **/
    @GET("login/mobileLogout")
    Observable<HttpResult> logout(@QueryMap Map<String, Object> data);

    /**
     * 运行状态上报
     **/
    @GET("login/mobileRunningState")
    Observable<HttpResult> getMobileRunningState(@QueryMap Map<String, Object> data);

    /**
     * 获取培训信息
     **/
    @POST("sxptCourseNews/getTrainInfo")
    Observable<HttpResult<List<SxbSxxxBean>>> getTrainInfo(@QueryMap Map<String, Object> data);

    /**
     * 课程评价
     **/
    @POST("courseInfo/changeCommentUser")
    Observable<HttpResult> changeCommentUser(@QueryMap Map<String, Object> data);

    /**
     * 课程详情
     **/
    @POST("courseInfo/getCourseBaseInfo")
    Observable<HttpResult<CourseDetailBean>> getCourseBaseInfo(@QueryMap Map<String, Object> data);

    /**
     * Returns one SxbBatchBean inside HttpResult, from the same sxptTrainUser path group as
     * getSxptTrainUserData and getSelectTrainUserList.
     */
    @POST("sxptTrainUser/getBatchDataAndUserNum")
    Observable<HttpResult<SxbBatchBean>> getBatchDataAndUserNum(@QueryMap Map<String, Object> data);

    /**
     * GroupingData comes from the trainuser package, as does the DetailContainer that
     * getSxptTrainUserData returns.
     */
    @POST("sxptTrainUser/getGroupingData")
    Observable<HttpResult<GroupingData>> getGroupingData(@QueryMap Map<String, Object> data);
    /**
     * 作业列表
     **/
    @GET("trainInfoList/getWorkList")
    Observable<HttpResult<List<TrainWorkBean>>> getWorkList(@QueryMap Map<String, Object> data);
    /**
     * 获取学习情况
     **/
    @POST("trainInfoList/getStudySituation")
    Observable<HttpResult<CanWorkBean>> getStudySituation(@QueryMap Map<String, Object> data);

    /**
     * Unlike saveExamAnswer, the work data goes out as query parameters, so long text makes the
     * URL longer; the reply is a raw HttpResult.
     */
    @POST("trainInfoList/insertUserWork")
    Observable<HttpResult> insertUserWork(@QueryMap Map<String, Object> data);

}
