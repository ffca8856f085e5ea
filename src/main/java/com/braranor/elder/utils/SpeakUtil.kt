/*
 * Shares one helper that connects an ExoPlayer, an SMediaPlayer listener and iFlytek recognizer
 * and synthesizer listeners to lambda callbacks the caller sets. Recognition results go from
 * onResult through parseRecognizerResult. That method keeps text per sentence in sentenceMap,
 * keyed by the result's "sn" field, and rebuilds recognizedText from it. onEndOfSpeech then
 * reports success or failure depending on whether that text is empty. init must run before
 * prepare, play or seekTo, since those touch the player without an initialization check. Whenever
 * ExoPlayer stops playing, the pause position goes into savedPosition, and resume seeks back to
 * it.
 */
package com.braranor.elder.utils

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log

import com.alex.voice.listener.PlayerListener
import com.alex.voice.player.SMediaPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

import app.news.IatResultParser
import app.news.TimeUtils

import java.util.HashMap
import java.util.NoSuchElementException

import org.json.JSONException
import org.json.JSONObject

/**
 * Every callback below is lateinit and is only invoked after an isInitialized check, so an
 * unassigned callback is skipped.
 */
class SpeakUtil {

    companion object {
        /** 单例 */
        private var instance: SpeakUtil? = null

        /**
         * Creates the instance lazily. The second null check inside the lock stops two threads
         * that both passed the outer check from each building one.
         */
        fun get(): SpeakUtil {
            if (instance == null) {
                synchronized(SpeakUtil::class.java) {
                    if (instance == null) {
                        instance = SpeakUtil()
                    }
                }
            }
            return instance!!
        }

        /**
         * Only drops the reference and leaves any player alone. The next get builds a fresh
         * instance that has no player until init runs on it.
         */
        fun destroy() {
            instance = null
        }
    }

    /** 播放状态 */
    var status: Status? = null

    /**
     * 播放器上下文
     * */
    private lateinit var mContext: Context

    /** 当前播放进度 */
    val currentPosition: Long
        get() = player.currentPosition

    /**
     * 识别引擎类型
     * */
    private val engineType = "cloud"

    /**
     * 识别结果格式
     * */
    private val resultType = "json"
    /**
     * Reset to 0 by release.
     */
    var index = 0

    /** 缓存上一次暂停时播放器所在的位置 */
    var savedPosition: Long = 0

    /** ExoPlayer 音频播放器 */
    private lateinit var player: ExoPlayer

    /** 语音识别监听器 */
    val recognizerListener: RecognizerListener = object : RecognizerListener {
        // Clears the text and sentence map so that a new session does not join sentences left from
        // the previous one.
        override fun onBeginOfSpeech() {
            recognizedText = ""
            sentenceMap.clear()
            if (::SpeechBegin.isInitialized) {
                SpeechBegin.invoke()
            }
        }

        // The outcome depends on the text built by the last onResult. If nothing was recognized,
        // SpeechFailed fires; otherwise SpeechSuccess receives the full text.
        override fun onEndOfSpeech() {
            Log.i(logTag, "结束结束===${recognizedText}")
            if (recognizedText.isEmpty()) {
                if (::SpeechFailed.isInitialized)
                    SpeechFailed.invoke()
            } else {
                if (::SpeechSuccess.isInitialized) {
                    SpeechSuccess.invoke(recognizedText)
                }
            }
        }

        override fun onError(error: SpeechError?) {
            if (::SpeechFailed.isInitialized)
                SpeechFailed.invoke()
        }

        // Each result replaces recognizedText with all sentences gathered so far, so speechResult
        // always receives the running text and not just the latest fragment.
        override fun onResult(results: RecognizerResult?, isLast: Boolean) {
            recognizedText = parseRecognizerResult(results)
            Log.i(logTag, "发射===${recognizedText} ${::speechResult.isInitialized}")
            if (::speechResult.isInitialized) {
                Log.i(logTag, "发射${recognizedText}")
                speechResult.invoke(recognizedText)
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            if (::SpeechVolumeChanged.isInitialized)
                SpeechVolumeChanged.invoke(volume)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, p3: Bundle?) {

        }
    }

    /** 单次语音识别结果字符串拼接 Map<句子id， 识别结果>*/
    var sentenceMap = HashMap<String, String>()
    var recognizedText = ""
    var logTag = "Speech======"

    /**
     * 语音识别结果数据处理
     * @return String 语音识别转换后数字符串
     * */
    private fun parseRecognizerResult(results: RecognizerResult?): String {
        // Turns the raw result JSON into the text of this one fragment.
        val text: String = IatResultParser.parseIatResult(results?.resultString)

        var sn: String? = null
        // If the string is not valid JSON, sn stays null, so the fragment is not stored,
        // SpeechFailed fires, and the text gathered earlier is still returned.
        try {
            val resultJson = JSONObject(results?.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
            if (::SpeechFailed.isInitialized)
                SpeechFailed.invoke()
        }

        // Results are keyed by sentence id: sn "1"→"今天" followed by sn "2"→"天气" gives two entries,
        // and a later result with sn "1" overwrites the first entry instead of adding to it.
        if (sn != null) {
            sentenceMap[sn] = text
        }
        val resultBuffer = java.lang.StringBuffer()
        // The joined order follows the HashMap's key iteration order.
        for (key in sentenceMap.keys) {
            resultBuffer.append(sentenceMap[key])
        }
        Log.i(logTag, "${resultBuffer.toString()}===结束")
        return resultBuffer.toString()
    }

    /**
     * 播放监听器
     * */
    val playerListener: PlayerListener =
        object : PlayerListener {
            // Starts playback as soon as the SMediaPlayer has finished preparing.
            override fun onPrepared(mediaPlayer: SMediaPlayer?) {
                mediaPlayer?.start()
            }

            // Status becomes COMPLETED only when SpeakCompleted is assigned.
            override fun onCompletion(mediaPlayer: SMediaPlayer?) {
                if (::SpeakCompleted.isInitialized) {
                    updateStatus(Status.COMPLETED)
                    SpeakCompleted.invoke()
                }
            }

            override fun onBufferingUpdate(mediaPlayer: SMediaPlayer?, i: Int) {
            }

            override fun onError(e: Exception?) {
                if (::SpeakError.isInitialized)
                    SpeakError.invoke()
            }

            // As with completion, status changes only if the matching callback is set.
            override fun onPause() {

                if (::SpeakPaused.isInitialized) {
                    updateStatus(Status.PAUSED)
                    SpeakPaused.invoke()
                }
            }

        }

    /** exoPlayer 播放器是否准备好播放 */
    val isReady: Boolean
        // 3: STATE_READY
        get() = player.playbackState == 3

    /**
     * exoPlayer 播放器是否正在播放
     * */
    val isPlaying: Boolean
        get() = player.isPlaying

    /**
     * 语音合成监听器
     * */
    val synthesizerListener: SynthesizerListener = object : SynthesizerListener {
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            if (20001 == eventType && obj != null) {
                obj.getString("session_id")
            }
            if (21001 == eventType && obj != null) {
                obj.getByteArray("buffer")
            }
        }

        override fun onSpeakBegin() {
            Log.e(logTag, "开始播放")
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        }

        override fun onSpeakPaused() {
            Log.e(logTag, "暂停播放")
            if (::SpeakPaused.isInitialized) {
                updateStatus(Status.PAUSED)
                SpeakPaused.invoke()
            }
        }

        // A synthesizer resume marks the status STARTED again.
        override fun onSpeakResumed() {
            Log.e(logTag, "继续播放")
            if (::SpeakResumed.isInitialized) {
                updateStatus(Status.STARTED)
                SpeakResumed.invoke()
            }
        }

        override fun onCompleted(error: SpeechError) {
        }
    }

    /**
     * 当前语音合成播放状态
     * */
    enum class Status {
        STARTED,
        PAUSED,
        COMPLETED
    }

    /**
     * 播放媒体资源
     * */
    fun setSourceAndPlay(mediaSource: MediaSource) {
        // Does nothing before init. If the player is ready, play() first stops it and clears its
        // items so that the new source replaces the old one.
        if (::player.isInitialized) {
            if (isReady)
                play()

            try {
                player.setMediaSource(mediaSource)
            } catch (e: NoSuchElementException) {

            }
            // Starting a new source resets savedPosition, so a later resume begins at 0 and not at
            // the old source's offset. ExoPlayer leaves its idle state only after prepare() is
            // called.
            player.setPlayWhenReady(true)
            savedPosition = 0
        }
    }

    /**
     * 播放器初始化
     * */
    fun init(context: Context) {
        // Only the first call builds the player; later calls, even with another context, return at
        // once.
        if (::mContext.isInitialized) return
        mContext = context
        player = ExoPlayer.Builder(mContext).build()
        // Passing true lets ExoPlayer request and give up audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Log.i("Ok=======", "error======${TimeUtils.formatSeconds(System.currentTimeMillis())}")
                if (::SpeakError.isInitialized)
                    SpeakError.invoke()
            }

            // Only the ended state (4) reaches a caller, through SpeakEnd; states 1 and 2 are just
            // logged.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // STATE_IDLE
                    1 -> {
                        Log.i("STATE_READY======", "STATE_IDLE======")
                    }
                    // STATE_BUFFERING
                    2 -> {
                        Log.i("STATE_READY======", "STATE_BUFFERING======")
                    }
                    // STATE_ENDED
                    4 -> {
                        if (::SpeakEnd.isInitialized) {
                            SpeakEnd.invoke()
                        }
                    }
                }
            }

            // This runs whenever playback stops for any reason, including reaching the end. Each
            // stop stores the position for resume and fires SpeakPaused.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    if (::SpeakBegin.isInitialized)
                        SpeakBegin.invoke()
                } else {
//                    暂停自动保存当前播放进度
                    savedPosition = currentPosition
                    if (::SpeakPaused.isInitialized)
                        SpeakPaused.invoke()
                }
            }
        })

    }

    /**
     * 暂停播放
     * */
    fun pause() {
        if (::player.isInitialized) {
            // Clearing playWhenReady makes ExoPlayer report isPlaying false, which saves the
            // position through the listener in init.
            if (isPlaying || player.isLoading) {
                player.setPlayWhenReady(false)
            }
        }
    }

    /**
     * 恢复播放
     * */
    fun resume() {
        if (::player.isInitialized) {
            // Seeking before enabling playback makes playback continue from the position saved at
            // the last stop.
            seekTo(savedPosition)
            player.setPlayWhenReady(true)
        }
    }

    /**
     * 释放资源
     * */
    fun release() {
        // Pausing first saves the current position before stop. After release this instance keeps
        // its context, so init returns early and the released player is not rebuilt.
        if (::player.isInitialized) {
            this.pause()
            index = 0
            player.stop()
            player.release()
        }
    }

    /**
     * 准备播放
     * */
    fun prepare() {
        // Throws if init has not run, because player is lateinit and is not checked here.
        player.prepare()
    }

    /**
     * Stops the player and removes all its media items, leaving it idle and empty.
     */
    fun play() {
        player.stop()
        player.clearMediaItems()
    }

    /** 重新设置播放进度 */
    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    /** 语音识别监听器回调 */
    lateinit var SpeechFailed: () -> Unit
    lateinit var SpeechBegin: () -> Unit

    lateinit var SpeechVolumeChanged: (volume: Int) -> Unit

    lateinit var speechResult: (recognizedText: String) -> Unit
    lateinit var SpeechSuccess: (recognizedText: String) -> Unit

    /*语音合成监听器回调*/
    lateinit var SpeakBegin: () -> Unit
    lateinit var SpeakResumed: () -> Unit
    lateinit var SpeakPaused: () -> Unit
    lateinit var SpeakEnd: () -> Unit
    lateinit var SpeakError: () -> Unit
    lateinit var SpeakCompleted: () -> Unit

    /**
     * With a null recognizer every call is a no-op. Clearing "params" first drops earlier settings
     * before the values below are applied.
     */
    fun configureRecognizer(mIat: SpeechRecognizer?) {
        // 清空参数
        mIat?.setParameter("params", null)
        // 设置听写引擎
        mIat?.setParameter("engine_type", engineType)
        // 设置返回结果格式
        mIat?.setParameter("result_type", resultType)
        mIat?.setParameter("language", "zh_cn")
        // 设置语音前端点
        mIat?.setParameter("vad_bos", "3000")
        // 设置语音后端点
        mIat?.setParameter("vad_eos", "1000")
        // 设置标点符号
        mIat?.setParameter("asr_ptt", "0")
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat?.setParameter("audio_format", "wav")
        // Saves the recorded audio as a wav file under external storage.
        mIat?.setParameter(
            "asr_audio_path",
            Environment.getExternalStorageDirectory().toString() + "/Ume/Speech.wav"
        )
    }

    /** 更新播放状态 */
    fun updateStatus(status: Status) {
        // The only method that writes status.
        this.status = status
    }

    /*------------- 语音合成初始化配置 start -------------*/

    /**
     * 语音合成参数配置
     * */
    fun configureSynthesizer(mTts: SpeechSynthesizer?, speechPath: String) {
        /* 1.设置参数 */

        /* 1.1. 清空参数 */
        // 清空参数
        mTts?.setParameter("params", null)

        /* 1.2. 设置合成引擎 */
        mTts?.setParameter("engine_type", "cloud")

        /* 1.3. 开启合成数据通知 */
        mTts?.setParameter("tts_data_notify", "1")

        /* 1.4. 设置发音人 */
        mTts?.setParameter("voice_name", "xiaoyan")

        /* 1.5. 设置合成语速 */
        mTts?.setParameter("speed", "50")

        /* 1.6. 设置合成音调 */
        mTts?.setParameter("pitch", "50")

        /* 1.7. 设置合成音量 */
        mTts?.setParameter("volume", "50")

        /* 1.8. 设置播放器音频流类型 */
        mTts?.setParameter("stream_type", "3")

        /* 1.9. 设置播放合成音频打断音乐播放 */
        mTts?.setParameter("request_audio_focus", "true")

        /* 设置音频保存格式 */
        mTts?.setParameter("audio_format", "wav")

        /* 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限 */
        mTts?.setParameter("tts_audio_path", speechPath)
    }
    /*------------- 语音合成初始化配置 finish -------------*/

}
