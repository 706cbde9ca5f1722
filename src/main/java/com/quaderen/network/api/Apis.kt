/*
 * Declares the Retrofit service contract that the client uses to reach the backend. Each method
 * maps to one HTTP verb and path, and Retrofit generates the implementation that builds the
 * request and parses the response. Nearly all calls return an RxJava Observable wrapping
 * HttpResult, so no request goes out until something subscribes, and subscribing again sends it
 * again. The two suspend functions run inside a coroutine and return the parsed body directly.
 * Paged lists share a pageNo/pageSize pair and a BaseRecordListBean wrapper. Write calls take a
 * caller-built RequestBody, and several methods share one path, differing only in a fixed query
 * value.
 */
package com.quaderen.network.api

import com.quaderen.network.entity.circle.CircleColumnBean
import com.quaderen.network.entity.circle.CircleContactListBean
import com.quaderen.network.entity.circle.CircleDetailBean
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.network.entity.circle.CircleListCommentBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.common.CityProvinceListBean
import com.quaderen.network.entity.common.CommonLabelBean
import com.quaderen.network.entity.common.PayReturnBean
import com.quaderen.network.entity.common.UpLoadVideoBean
import com.quaderen.network.entity.`fun`.BallTypeListBean
import com.quaderen.network.entity.`fun`.FunPlayDetailBean
import com.quaderen.network.entity.`fun`.FunPlayListBean
import com.quaderen.network.entity.`fun`.FunPlaySignUpReturnBean
import com.quaderen.network.entity.`fun`.MineFunPlayDetailBean
import com.quaderen.network.entity.home.HomeBannerBean
import com.quaderen.network.entity.login.AddressListBeanItem
import com.quaderen.network.entity.login.LoginBean
import com.quaderen.network.entity.login.UserInfoBean
import com.quaderen.network.entity.match.MatchAboutEventListBean
import com.quaderen.network.entity.match.MatchDetailBean
import com.quaderen.network.entity.match.MatchDynamicBean
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.network.entity.match.MatchReportListBean
import com.quaderen.network.entity.match.MatchSignUpAboutInfoBean
import com.quaderen.network.entity.match.MatchSignUpInfoBean
import com.quaderen.network.entity.mine.MatchSignUpDetailInfoBean
import com.quaderen.network.entity.mine.MatchSignUpUserList
import com.quaderen.network.entity.mine.MineAttentionBean
import com.quaderen.network.entity.mine.MineInfoNumberBean
import com.quaderen.network.entity.mine.MineMatchStatusListBean
import com.quaderen.network.entity.mine.MineOrderListBean
import com.quaderen.network.entity.mine.OrderDetailBean
import com.quaderen.network.entity.sport.ClockInListBean
import com.quaderen.network.entity.sport.SportClockDetailBean
import com.quaderen.network.entity.sport.SportHomeListBean
import com.quaderen.network.entity.sport.SportRunOtherRecordListBean
import com.quaderen.network.entity.venue.CoachBean
import com.quaderen.network.entity.venue.CoachDetailBean
import com.quaderen.network.entity.venue.VenueDetailBean
import com.quaderen.network.entity.venue.VenueFunPlayListBean
import com.quaderen.network.entity.venue.VenueGoodDetailBean
import com.quaderen.network.entity.venue.VenueGoodTypeList
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.entity.wallet.WalletBalanceListBean
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean
import com.quaderen.network.model.HttpResult
import com.quaderen.network.model.ResponseResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Apis {
    /**
     * Holds three root addresses as compile-time constants, one for each environment named in the
     * comment above it: test, pre-release and production. Because they are const val in the
     * interface's companion, callers read them as Apis.ROOT_URL and the like, with no instance
     * needed, and the compiler inlines them at each use. The test and pre-release roots use plain
     * http, while the production root uses https. For the slash-prefixed paths below, only the
     * scheme, host and port of whichever root becomes the Retrofit base URL affect where requests
     * go.
     */
    companion object {
        // 测试
        const val ROOT_TEST_URL = "http://test.example"

        // 预发布
        const val ROOT_PRE_URL = "http://staging.example"

        // 正式
        const val ROOT_URL = "https://prod.example"
    }

    /**
     * banner列表
     */
    @GET("/big-health/sys/banner/bannerList")
    fun getBannerList(@Query("type") type: String): Observable<HttpResult<List<HomeBannerBean>>>


    /**
     * 赛事列表
     */
    @GET("/big-health/sys/bhEvent/eventPage")
    fun getMatchList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String,
        @Query("search") search: String, @Query("typeOneValue") typeOneValue: String,
        @Query("typeTwoValue") typeTwoValue: String, @Query("sort") sort: String,
        @Query("provinceName") provinceName: String, @Query("cityName") cityName: String,
        @Query("regionName") regionName: String
    ): Observable<HttpResult<BaseRecordListBean<List<MatchListBean>>>>

    /**
     * 一级球类
     */
    @GET("/big-health/sys/bhMotionType/selectMotions")
    fun getLevel1BallTypeList(@Query("type") type: String): Observable<HttpResult<List<BallTypeListBean>>>

    /**
     * 二级球类
     */
    @GET("/big-health/sys/bhMotionType/selectMotionTypeByPid")
    fun getLevel2BallTypeList(@Query("pid") pid: String): Observable<HttpResult<List<BallTypeListBean>>>

    /**
     * 赛事详情
     */
    @GET("/big-health/sys/bhEvent/info")
    fun getMatchDetail(@Query("id") id: String): Observable<HttpResult<MatchDetailBean>>

    /**
     * 赛事动态
     */
    @GET("/big-health/sys/eventDynamic/eventDynamics")
    fun getMatchDynamic(@Query("eventId") eventId: String): Observable<HttpResult<MatchDynamicBean>>

    /**
     * 自定义标签
     */
    @GET("/big-health/sys/dict/getDictItems/{type}")
    fun getCommonLabelList(@Path("type") type: String): Observable<HttpResult<List<CommonLabelBean>>>


    /**
     * 获取验证码
     */
    @POST("/big-health/sys/sms")
    fun getLoginSmsCode(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 获取验证码
     */
    @POST("/big-health/sys/sms")
    suspend fun getSmsCode(@Body body: RequestBody): ResponseResult<String>

    /**
     * 登录
     */
    @POST("/big-health/sys/loginByCaptcha")
    fun login(@Body body: RequestBody): Observable<HttpResult<LoginBean>>


    /**
     * 场馆详情
     */
    @GET("/big-health/sys/venue/info")
    fun getVenueDetail(@Query("id") id: String): Observable<HttpResult<VenueDetailBean>>

    /**
     * 商品类型
     */
    @GET("/big-health/sys/venueGoods/venueGoods")
    fun getVenueGoodTypeList(@Query("id") id: String): Observable<HttpResult<List<VenueGoodTypeList>>>

    /**
     * 商品详情
     */
    @GET("/big-health/sys/venueGoods/info")
    fun getGoodDetail(@Query("id") id: String): Observable<HttpResult<VenueGoodDetailBean>>

    /**
     * 场馆玩法列表
     */
    @GET("/big-health/sys/bhGoplay/venueGoplay")
    fun getVenueFunPlayList(@Query("id") id: String): Observable<HttpResult<List<VenueFunPlayListBean>>>


    /**
     * 场馆列表
     */
    @GET("/big-health/sys/venue/venuePage")
    fun getVenueList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("cityName") cityName: String = "", @Query("type") type: String = "",
        @Query("longitude") longitude: String = "", @Query("latitude") latitude: String = "",
        @Query("search") search: String = "", @Query("typeOneValue") typeOneValue: String = "",
        @Query("typeTwoValue") typeTwoValue: String = "", @Query("sort") sort: String = "",
        @Query("regionName") regionName: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<VenueListBean>>>>

    /**
     * 首页场馆列表
     */
    @GET("/big-health/sys/venue/homeVenueList")
    fun getHomeVenueList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String,
    ): Observable<HttpResult<BaseRecordListBean<List<VenueListBean>>>>

    /**
     * 教练详情
     */
    @GET("/big-health/sys/bhCoach/info")
    fun getCoachDetail(
        @Query("id") id: String
    ): Observable<HttpResult<CoachDetailBean>>


    /**
     * 场馆教练列表
     */
    @GET("/big-health/sys/bhCoach/venueCoachs")
    fun getVenueCoachList(
        @Query("id") id: String
    ): Observable<HttpResult<List<CoachBean>>>

    /**
     * 首页赛事列表
     */
    @GET("/big-health/sys/bhEvent/homeEventList")
    fun getHomeMatchList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String,
    ): Observable<HttpResult<BaseRecordListBean<List<MatchListBean>>>>

    /**
     * 玩法详情
     */
    @GET("/big-health/sys/bhGoplay/queryGoplayDetail")
    fun getFunPlayDetail(
        @Query("id") id: String,
        @Query("longitude") longitude: String = "", @Query("latitude") latitude: String = ""
    ): Observable<HttpResult<FunPlayDetailBean>>

    /**
     * 玩法列表
     */
    @GET("/big-health/sys/bhGoplay/goplayPageList")
    fun getFunPlayList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("typeOneValue") typeOneValue: String = "",
        @Query("typeTwoValue") typeTwoValue: String = "",
        @Query("cityId") cityId: String = "",
        @Query("regionId") regionId: String = "",
        @Query("search") search: String = "",
        @Query("sortType") sortType: String = "", // 排序类型 1-最新 2-最热 3-即将开始 4-距离最近
        @Query("longitude") longitude: String = "", @Query("latitude") latitude: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<FunPlayListBean>>>>

    /**
     * 赛事列表
     */
    @GET("/big-health/sys/bhEvent/queryByVenueId")
    fun getVenueMatchList(
        @Query("id") id: String
    ): Observable<HttpResult<List<MatchListBean>>>

    /**
     * 赛事人员信息
     */
    @GET("/big-health/sys/bhEventSignup/signUserInfo")
    fun getMatchSignUpUserList(
        @Query("eventId") eventId: String
    ): Observable<HttpResult<List<MatchSignUpUserList>>>


    /**
     * 赛事人员信息
     */
    @GET("/big-health/sys/bhEventTeam/groupInfo")
    fun getMatchSignUpAboutInfo(
        @Query("eventId") eventId: String
    ): Observable<HttpResult<MatchSignUpAboutInfoBean>>

    /**
     * 赛事编辑
     */
    @PUT("/big-health/system/bhEventSignupInfo/edit")
    fun matchModifySignUser(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 赛事添加
     */
    @POST("/big-health/system/bhEventSignupInfo/add")
    fun matchAddSignUser(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 获取用户赛事信息
     * 报名人员提交修改时候初始化
     */
    @GET("/big-health/sys/bhEventSignup/signupInfo")
    fun getMatchSignUpInfoBean(
        @Query("id") id: String
    ): Observable<HttpResult<MatchSignUpDetailInfoBean>>

    /**
     * 赛事详情获取报名数量
     */
    @GET("/big-health/sys/bhEventSignup/signInfo")
    fun getMatchSignUpNumberInfo(
        @Query("eventId") eventId: String
    ): Observable<HttpResult<MatchSignUpInfoBean>>

    /**
     * 确认赛事信息
     */
    @POST("/big-health/sys/bhEventSignup/signup")
    fun matchSignUp(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 解散组队
     */
    @POST("/big-health/sys/bhEventSignup/dismission")
    fun disbandTeam(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 我的赛事退出组队
     */
    @POST("/big-health/sys/bhEventSignup/quit")
    fun exitTeamMatch(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 我的赛事签到
     */
    @POST("/big-health/sys/bhEventSignup/signin")
    fun matchSignIn(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 赛事举报
     */
    @POST("/big-health/system/bhAccusation/addAccusation")
    fun report(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 动态列表
     */
    @GET("/big-health/system/bhCircle/circlePageList")
    fun getHomeCircleList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("sortType") sortType: String = "0",
        @Query("search") search: String = "",
        @Query("circleColumnId") circleColumnId: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<CircleListBean>>>>

    /**
     * 发表动态
     */
    @POST("/big-health/system/bhCircle/addCircle")
    fun circlePublish(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 动态关注取消
     */
    @POST("/big-health/system/attention/addAttention")
    fun attentionCommon(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 动态评论
     */
    @POST("/big-health/system/bhCircleComment/circleCommentAdd")
    fun comment(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 动态回复评论
     */
    @POST("/big-health/system/bhCircleComment/reviewerCommentAdd")
    fun replyComment(@Body body: RequestBody): Observable<HttpResult<String>>


    /**
     * 动态点赞取消
     */
    @POST("/big-health/system/bhCircleLike/addCircleLike")
    fun likeUnLike(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 圈子关联栏目
     */
    @POST("/big-health/system/bhUserColumn/addUserColumnRelation")
    fun linkColumn(@Body body: RequestBody): Observable<HttpResult<String>>


    /**
     * 动态评论列表
     */
    @GET("/big-health/system/bhCircleComment/circleCommentPageList")
    fun getCircleCommentList(
        @Query("circleId") circleId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): Observable<HttpResult<BaseRecordListBean<List<CircleListCommentBean>>>>

    /**
     * 动态详情
     */
    @GET("/big-health/system/bhCircle/circleDetail")
    fun getCircleDynamicDetail(
        @Query("id") id: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Observable<HttpResult<CircleDetailBean>>

    /**
     * 删除动态
     */
    @HTTP(method = "DELETE", path = "/big-health/system/bhCircle/deleteCircle", hasBody = true)
    fun deleteDynamic(@Query("id") id: String): Observable<HttpResult<String>>

    /**
     * 动态联系人列表
     */
    @GET("/big-health/system/bhCircle/relationPageList")
    fun getCircleContactList(
        @Query("relationType") relationType: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("search") search: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Observable<HttpResult<BaseRecordListBean<List<CircleContactListBean>>>>

    /**
     * 发布玩法-关联场馆列表
     */
    @GET("/big-health/system/bhCircle/relationPageList")
    fun getFunPlayContactVenueList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("relationType") relationType: String = "1",
        @Query("type") type: String = "",
        @Query("longitude") longitude: String = "",
        @Query("latitude") latitude: String = "",
        @Query("search") search: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<VenueListBean>>>>

    /**
     * 赛事举办方名称
     */
    @GET("/big-health/sys/report/eventReport")
    fun getMatchReportList(
        @Query("eventId") eventId: String
    ): Observable<HttpResult<List<MatchReportListBean>>>

    /**
     * 赛事领域分类表
     */
    @GET("/big-health/sys/report/eventReport")
    fun getMatchAboutEventList(
        @Query("eventId") eventId: String
    ): Observable<HttpResult<List<MatchAboutEventListBean>>>

    /**
     * 发布玩法
     */
    @POST("/big-health/sys/bhGoplay/addGoplay")
    fun publishFunPlay(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 修改玩法
     */
    @PUT("/big-health/sys/bhGoplay/editGoplay")
    fun modifyFunPlay(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 圈子栏目列表
     */
    @GET("/big-health/system/bhCircleColumn/queryList")
    fun getCircleColumnList(@Query("type") type: String): Observable<HttpResult<List<CircleColumnBean>>>

    /**
     * 我的赛事数量
     */
    @GET("/big-health/sys/bhEventSignup/mySignupCount")
    fun mineMatchStatusList(): Observable<HttpResult<List<MineMatchStatusListBean>>>

    /**
     * 我关注的人，粉丝信息
     * type eq 1,关注，type eq 2 粉丝
     */
    @GET
    fun getAttentionFansList(
        @Url url: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("userId") userId: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<MineAttentionBean>>>>

    /**
     * 我喜欢的圈子列表列表
     */
    @GET
    fun getMineLikeCircleList(
        @Url url: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("userId") userId: String = ""
    ): Observable<HttpResult<BaseRecordListBean<List<CircleListBean>>>>

    /**
     * 我的信息数量
     */
    @GET("/big-health/sys/user/personalInfo")
    fun getInfoNumber(
        @Query("userId") userId: String
    ): Observable<HttpResult<MineInfoNumberBean>>

    /**
     * 个人主页信息
     */
    @GET("/big-health/sys/user/homepageData")
    fun getUserInfo(
        @Query("userId") userId: String
    ): Observable<HttpResult<UserInfoBean>>

    /**
     * 修改个人信息
     */
    @PUT("/big-health/sys/user/homepageDataEdit")
    fun modifyUserInfo(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 我的赛事列表
     * type 	是	状态 1-全部 2-未开始 3-进行中 4-已结束
     * status 状态 0-未开始 1-进行中 2-已结束
     */
    @GET("/big-health/sys/bhEventSignup/mySignupPage")
    fun getMineMatchList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("type") type: String
    ): Observable<HttpResult<BaseRecordListBean<List<MatchListBean>>>>

    /**
     * 我的栏目列表
     */
    @GET("/big-health/system/bhCircleColumn/myColumnList")
    fun getMineColumnList(): Observable<HttpResult<List<CircleColumnBean>>>

    /**
     * 玩法-我的玩法列表
     */
    @GET("/big-health/sys/bhGoplay/myGoplayPageList")
    fun getMineFunPlayList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String
    ): Observable<HttpResult<BaseRecordListBean<List<FunPlayListBean>>>>

    /**
     * 玩法-我的玩法详情
     */
    @GET("/big-health/sys/bhGoplay/goplaySignDetailVO")
    fun getMineFunPlayDetail(
        @Query("id") id: String,
        @Query("longitude") longitude: String = "", @Query("latitude") latitude: String = ""
    ): Observable<HttpResult<MineFunPlayDetailBean>>

    /**
     * 玩法组局人数列表
     */
    @GET("/big-health/sys/bhGoplay/signPageList")
    fun getFunPlaySignUpUserList(
        @Query("id") id: String, @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): Observable<HttpResult<BaseRecordListBean<List<MineAttentionBean>>>>

    /**
     * 玩法组局移除成员
     */
    @POST("/big-health/sys/bhGoplaySignup/removeUser")
    fun removeSignUpUser(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 玩法组局解散
     */
    @POST("/big-health/sys/bhGoplaySignup/dismissGoplay")
    fun disbandFunPlay(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 玩法组局退出
     */
    @POST("/big-health/sys/bhGoplaySignup/signOutGoplay")
    fun exitFunPlay(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 玩法修改品成员资料
     */
    @PUT("/big-health/sys/bhGoplaySignup/editSignup")
    fun modifySignUpInfo(@Body body: RequestBody): Observable<HttpResult<String>>


    /**
     * 玩法报名
     */
    @POST("/big-health/sys/bhGoplaySignup/addGoplaySignup")
    fun funPlaySignUp(@Body body: RequestBody): Observable<HttpResult<FunPlaySignUpReturnBean>>

    /**
     * 收藏/取消收藏
     */
    @POST("/big-health/sys/bhCollection/addCollection")
    fun collectionUn(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 我的赛事订单
     */
    @GET("/big-health/sys/byOrder/myOrderPage")
    fun getMineOrderList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("status") status: String,
    ): Observable<HttpResult<BaseRecordListBean<List<MineOrderListBean>>>>

    /**
     * 订单详情
     */
    @GET("/big-health/sys/byOrder/orderDetail")
    fun getOrderDetail(
        @Query("id") id: String
    ): Observable<HttpResult<OrderDetailBean>>

    /**
     * 取消订单
     */
    @POST("/big-health/sys/byOrder/cancelOrder")
    fun cancelOrder(
        @Query("id") id: String
    ): Observable<HttpResult<String>>

    /**
     * 刷新Token
     */
    @GET("/big-health/sys/refresh")
    fun refreshToken(): Observable<HttpResult<String>>
    /**
     * 刷新Token
     */
    @GET("/api/jwt/verify")
    suspend fun refreshTk(): HttpResult<String>

    /**
     * u运动-首页列表（赛事广场）
     */
    @GET("/big-health/system/bhCampaign/campaignPageList")
    fun getSportHomeList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("status") status: String,
    ): Observable<HttpResult<BaseRecordListBean<List<SportHomeListBean>>>>

    /**
     * u运动-赛事详情
     */
    @GET("/big-health/system/bhCampaign/campaignDetail")
    fun getClockDetail(
        @Query("id") id: String,
    ): Observable<HttpResult<SportClockDetailBean>>

    /**
     * u运动-赛事打卡记录
     */
    @GET("/big-health/system/bhCampaign/campaignRecordPageList")
    fun getClockInRecordList(
        @Query("id") id: String,
    ): Observable<HttpResult<List<ClockInListBean>>>

    /**
     * u运动-排行榜
     */
    @POST("/big-health/system/bhCampaign/addRun")
    fun addSport(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 排行榜-添加赛事
     */
    @POST("/big-health/system/bhCampaign/addCampaign")
    fun createSportCampaign(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 排行榜-编辑赛事
     */
    @PUT("/big-health/system/bhCampaign/editCampaign")
    fun editSportCampaign(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 排行榜-记录本地上传历史记录列表
     */
    @GET("/big-health/system/bhCampaign/runPageList")
    fun getSportRunRecordList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("type") type: String
    ): Observable<HttpResult<BaseRecordListBean<List<SportRunOtherRecordListBean>>>>

    /**
     * u运动-打卡
     */
    @POST("/big-health/system/bhCampaign/addCampaignRecord")
    fun addClock(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 收藏的玩法列表
     */
    @GET("/big-health/sys/bhGoplay/myCollectionPageList")
    fun collectionFunPlayList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String, @Query("type") type: String = "1"
    ): Observable<HttpResult<BaseRecordListBean<List<FunPlayListBean>>>>

    /**
     * 收藏的赛事列表
     */
    @GET("/big-health/sys/bhGoplay/myCollectionPageList")
    fun collectionMatchList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String, @Query("type") type: String = "3",
    ): Observable<HttpResult<BaseRecordListBean<List<MatchListBean>>>>


    /**
     * 收藏的场馆列表
     */
    @GET("/big-health/sys/bhGoplay/myCollectionPageList")
    fun collectionVenueList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String,
        @Query("longitude") longitude: String, @Query("latitude") latitude: String, @Query("type") type: String
    ): Observable<HttpResult<BaseRecordListBean<List<VenueListBean>>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/big-health/sys/common/uploadBatch")
    fun uploadFileMore(
        @Part part: List<MultipartBody.Part>
    ): Observable<HttpResult<List<String>>>

    /**
     * 上传视频
     */
    @Multipart
    @POST(" /big-health/sys/common/uploadVideo")
    fun uploadVideoFileMore(
        @Part part: List<MultipartBody.Part>
    ): Observable<HttpResult<UpLoadVideoBean>>

    /**
     * Binds an account through the bindAlipay endpoint of the byAccount group. The caller builds
     * the RequestBody, so the fields sent and their content type are set at the call site rather
     * than here. Only a String payload inside HttpResult comes back, so any account details must
     * be fetched separately, for example through getWithDrawInfo on the same path group. Like the
     * other Observable calls, nothing is sent until a subscriber attaches, and each new
     * subscription posts the body again.
     */
    @POST("/big-health/sys/byAccount/bindAlipay")
    fun bindAccount(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body and no query string.
     * Nothing in the request itself names which account to unbind. The reply is read only as a
     * String inside HttpResult. Callers that show binding state must refresh it themselves after
     * success, for example by calling getWithDrawInfo again, because this method returns no
     * account data.
     */
    @POST("/big-health/sys/byAccount/unbindAlipay")
    fun unBindAliPay(): Observable<HttpResult<String>>

    /**
     * The third call in this byAccount group carries its own caller-built body, as bindAccount
     * does, and likewise returns only a String payload. Nothing in this interface orders it
     * relative to bindAccount or unBindAliPay. Any required sequence between this init step and
     * the bind step is therefore up to the caller, which must pass whatever the first reply yields
     * into the next body.
     */
    @POST("/big-health/sys/byAccount/initBindAlipay")
    fun walletBindAliPay(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 查询提现信息
     */
    @GET("/big-health/sys/byAccount/wallet")
    fun getWithDrawInfo(): Observable<HttpResult<WalletWithDrawInfoBean>>

    /**
     * 省市区
     */
    @GET("/big-health/sys/area/province")
    fun getProvinceList(): Observable<HttpResult<List<CityProvinceListBean>>>

    /**
     * 省市区
     */
    @GET("/big-health/sys/area/city")
    fun getProvinceCityList(
        @Query("parentCode") parentCode: String,
        @Query("name") name: String
    ): Observable<HttpResult<List<CityProvinceListBean>>>

    /**
     * 省市区
     */
    @GET("/big-health/sys/area/regionByCityName")
    fun regionByCityName(
        @Query("cityName") cityName: String
    ): Observable<HttpResult<List<CityProvinceListBean>>>

    /**
     * 省市区
     */
    @GET("/big-health/sys/area/region")
    fun getRegionList(
        @Query("parentCode") parentCode: String,
        @Query("name") name: String,
        @Query("cityName") cityName: String
    ): Observable<HttpResult<List<CityProvinceListBean>>>

    /**
     * 动态写入城市及区域信息
     */
    @GET("/api/area/getAllRegion")
    fun getAllProvinceCityList(): Observable<HttpResult<List<AddressListBeanItem>>>

    /**
     * Like refreshTk and getAllProvinceCityList, this PUT lives under /api rather than
     * /big-health. Because its path starts with a slash, it still goes to the host of the same
     * base URL as every other call here. The body is sent exactly as the caller built it, and the
     * outcome is reported only through HttpResult and its String payload. Callers needing the
     * updated profile must read it back, for example with getUserInfo.
     */
    @PUT("/api/user/updateUserInfo")
    fun registerLoginInfo(@Body body: RequestBody): Observable<HttpResult<String>>


    /**
     * 提现
     */
    @POST("/big-health/sys/byAccount/cash")
    fun postWithDraw(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 提现记录接口
     * type00全部 1已完成4申请中 2提现失败
     */
    @GET("/big-health/sys/byBalanceRecord/accountPage")
    fun getWalletAccountList(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("fundType") fundType: String
    ): Observable<HttpResult<BaseRecordListBean<List<WalletBalanceListBean>>>>

    /**
     * 购买订单提交
     */
    @POST("/big-health/sys/byOrder/createOrder")
    fun pay(@Body body: RequestBody): Observable<HttpResult<PayReturnBean>>
}
