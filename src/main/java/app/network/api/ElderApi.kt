/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering login, captcha, gold and
 * cash-out, tasks, news, hot words, ads, voice and version checks. Callers get a request by
 * calling a method rather than building URLs. GET methods send their arguments as URL query
 * parameters. Each POST method takes one JSONObject that becomes the whole request body through
 * the Retrofit instance's body converter. If that converter comes from EncryptConverterFactory,
 * the choice of GET or POST also sets the response path: GET bodies are parsed directly, while
 * POST bodies go through the retcode envelope, decryption or raw parsing.
 */
package app.network.api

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
import com.braranor.elder.ui.main.data.TabData
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.search.data.EHotWordResponse
import com.braranor.elder.ui.set.data.CheckVersionBean

import app.net.ApiResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ElderApi {

    /**
     * 获取搜索引擎
     */
    @GET("cn_ume_api/v2/searchengines")
    fun getSearchEngines(@Query("versionName") versionName: String, @Query("productChannel") channel: String, @Query("device") device: String
    ): LiveData<ApiResponse<EnginesData>>


    /**
     * 登录
     */
    @POST("bs/user/basice/UserLogin")
    fun login(@Body params: JSONObject): LiveData<ApiResponse<UserInfo>>

    /**
     * 退出登录
     */
    @POST("elder/logout")
    fun logout(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    /**
     * 获取验证码
     */
    @POST("bs/user/basice/SecCode")
    fun requestLoginCaptcha(@Body params: JSONObject): LiveData<ApiResponse<LoginCaptcha>>

    /**
     * 金币详情
     */
    @POST("elder/gold/detail")
    fun getRenveMex(@Body params: JSONObject): LiveData<ApiResponse<RenveMexData?>>

    /**
     * 提现详情
     */
    @POST("elder/cash/details")
    fun getCashOutDetails(@Body params: JSONObject): LiveData<ApiResponse<CashOutDetailListBean>>

    /**
     * 提现到微信
     */
    @POST("elder/to/wechat/cash")
    fun cashOutToWechat(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    /**
     * 提现到支付宝
     */
    @POST("elder/to/ali/cash")
    fun cashOutToAlipay(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    /**
     * 兑换金币
     */
    @POST("elder/gold/exchange")
    fun exchangeGold(@Body params: JSONObject): LiveData<ApiResponse<ExchangeGoldData>>

    /**
     * 获取新闻频道
     */
    @GET("cn_ume_api/newsfeed/api/v1/categories")
    fun getNewsChannels(@Query("version") appVersionName: String, @Query("channel") channelName: String, @Query("device") model: String, @Query("type") channelType: String
    ): LiveData<ApiResponse<NewsChannel>>

    /**
     * @description 获取新闻tabs
     */
    @GET("/cn_ume_api/v1/newstabs")
    fun getNewsTabs(@Query("version") version: String?, @Query("channel") channel: String?): LiveData<ApiResponse<TabData>>

    /**
     * @description 获取热词
     */
    @GET("/hotwords/api/v1/list")
    fun getHotWords(@Query("version") version: String, @Query("channel") channel: String): LiveData<ApiResponse<EHotWordResponse>>

    /**
     * @description 获取广告位设置
     */
    @GET("cn_ume_api/newsfeed/api/v1/ads/settings")
    fun getAdSettings(@Query("version") versionName: String, @Query("channel") productChannel: String): LiveData<ApiResponse<AdPositionData>>


    /**
     * @description 获取广告配置接口
     */
    @GET("cn_ume_api/admanager/api/list")
    fun getAdConfig(@Query("versionName") versionName: String, @Query("productChannel") productChannel: String, @Query("device") model: String): LiveData<ApiResponse<AdConfigData>>


    /**
     * @description 获取语音数据接口
     */
    @POST("bs_contents_api/voice/get/V1")
    fun getVoiceV1(@Body params: JSONObject): Call<VoiceResponseData>

    /**
     * @description 获取语音数据接口
     */
    @POST("bs_contents_api/voice/get")
    fun getVoice(@Body params: JSONObject): Call<VoiceResponseData>

    /**
     * 获取勋章，签到接口
     */
    @POST("elder/user/detail")
    fun getUserDetail(@Body params: JSONObject): LiveData<ApiResponse<UserSignInData>>

    /**
     * 获取任务列表
     */
    @GET("elder/task/list")
    fun getTaskList(@Query("userId") userId: String?): LiveData<ApiResponse<TaskBean>>

    /**
     * 下载完成任务通知
     */
    @POST("elder/task/down")
    fun downTask(@Body params: JSONObject): LiveData<ApiResponse<TaskDownData>>

    /**
     * 检测升级
     */
    @GET("browser_server/version/qryVersion")
    fun checkVersion(
        @Query("v") versionName: String,
        @Query("channel") productChannel: String,
        @Query("device") device: String
    ): LiveData<ApiResponse<CheckVersionBean>>

    /**
     * @description 新闻拉取
     */
    @POST("bs_contents_api/gateways/matter/recall")
    fun recallNews(
        @Body newsBeanRequest: JSONObject
    ): Call<List<NewsBeanResponse>>


}
