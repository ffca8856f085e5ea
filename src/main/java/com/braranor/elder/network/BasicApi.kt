/*
 * Retrofit service for the app's backend calls: voice commands, news feed, search engines, ad and
 * news-ad settings, news categories, version check, login, user detail, and the gold, task and
 * cash-out endpoints. Paths are relative, so Retrofit resolves them against its base URL. Voice
 * and feed calls return a raw Call that the caller must execute or enqueue. The rest return
 * LiveData of ApiResponse, which Retrofit can only produce through a registered call adapter.
 * Query keys differ by endpoint: versionName and productChannel for search engines and ad config,
 * version and channel for categories and ad settings, and v for the version check. Keep each key
 * as declared.
 */
package com.braranor.elder.network

import androidx.lifecycle.LiveData
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.VoiceResponseData
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean
import com.braranor.elder.ui.renvemex.data.RenveMexData
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.set.data.CheckVersionBean
import app.net.ApiResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasicApi {
    /**
     * 语音指令
     */
    @POST("bs_contents_api/voice/get")
    fun getVoice(@Body params: JSONObject): Call<VoiceResponseData>

    /**
     * Takes the same JSON body and yields the same VoiceResponseData as getVoice; only the posted
     * path differs.
     */
    @POST("bs_contents_api/voice/get/V1")
    fun getVoiceV1(@Body params: JSONObject): Call<VoiceResponseData>

    /**
     * 获取新闻列表
     */
    @POST("bs_contents_api/gateways/matter/recall")
    fun getFeedNews(@Body newsBeanRequest: JSONObject): Call<List<NewsBeanResponse>>

    /**
     * 搜索引擎
     */
    @GET("cn_ume_api/v2/searchengines")
    fun getSearchEngines(
        @Query("versionName") versionName: String, @Query("productChannel") productChannel: String
        , @Query("device") device: String
    ): LiveData<ApiResponse<EnginesData>>

    /**
     * 获取开屏广告配置
     */
    @GET("cn_ume_api/admanager/api/list")
    fun getAdConfig(
        @Query("versionName") versionName: String,
        @Query("productChannel") productChannel: String,
        @Query("device") model: String
    ): LiveData<ApiResponse<AdConfigData>>

    /**
     * 获取新闻分类
     */
    @GET("cn_ume_api/newsfeed/api/v1/categories")
    fun getCategorys(
        @Query("version") versionName: String,
        @Query("channel") productChannel: String,
        @Query("device") model: String,
        @Query("type") channelType: String
    ): LiveData<ApiResponse<NewsChannel>>

    /**
     * 获取 新闻广告配置
     */
    @GET("cn_ume_api/newsfeed/api/v1/ads/settings")
    fun getAdPositionConfig(
        @Query("version") versionName: String,
        @Query("channel") productChannel: String
    ): LiveData<ApiResponse<AdPositionData>>

    /**
     * 版本更新信息
     */
    @GET("browser_server/version/qryVersion")
    fun checkVersion(
        @Query("v") versionName: String, @Query("channel") productChannel: String
        , @Query("device") device: String
    ): LiveData<ApiResponse<CheckVersionBean>>

    /**
     * Like the other POST calls, this sends a JSONObject body. How that body is written depends on
     * the converter set on the Retrofit instance, and the keys inside it are not checked here.
     */
    @POST("bs/user/basice/SecCode")
    fun getLoginCaptcha(@Body params: JSONObject): LiveData<ApiResponse<LoginCaptcha>>

    @POST("bs/user/basice/UserLogin")
    fun userLogin(@Body params: JSONObject): LiveData<ApiResponse<UserInfo>>

    /**
     * The user detail response is parsed as UserSignInData, a different model from the UserInfo
     * that login returns.
     */
    @POST("elder/user/detail")
    fun getUserDetail(@Body params: JSONObject): LiveData<ApiResponse<UserSignInData>>

    /**
     * 账户余额明细
     */
    @POST("elder/cash/details")
    fun cashDetails(@Body params: JSONObject): LiveData<ApiResponse<CashOutDetailListBean>>

    /**
     * Gold detail is posted with a JSON body, like the other elder calls, and parsed as
     * RenveMexData.
     */
    @POST("elder/gold/detail")
    fun renveMex(@Body params: JSONObject): LiveData<ApiResponse<RenveMexData>>
    /**
     * This is the only elder endpoint that uses GET; the user id goes as a userId query parameter
     * instead of in a JSON body.
     */
    @GET("elder/task/list")
    fun getTaskList(@Query("userId") userId: String): LiveData<ApiResponse<TaskBean>>
    /**
     * Posts to task/down with a JSON body and parses the result as TaskDownData.
     */
    @POST("elder/task/down")
    fun taskDown(@Body params: JSONObject): LiveData<ApiResponse<TaskDownData>>
    /**
     * The gold exchange result is parsed as ExchangeGoldData.
     */
    @POST("elder/gold/exchange")
    fun exchangeGold(@Body params: JSONObject): LiveData<ApiResponse<ExchangeGoldData>>

    /**
     * 微信提现
     */
    @POST("elder/to/wechat/cash")
    fun weChatCash(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    /**
     * 阿里提现
     */
    @POST("elder/to/ali/cash")
    fun aliPayCash(@Body params: JSONObject): LiveData<ApiResponse<Any>>
}
