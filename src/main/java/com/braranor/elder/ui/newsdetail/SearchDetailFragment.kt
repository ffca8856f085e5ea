/*
 * Shows either a given url or a keyword search in the smtt web view, and lets the user move
 * through its history. onViewCreated chooses the page from the fragment arguments and wires the
 * web view's clients. Page-load callbacks post a status to the fragment-scoped
 * SearchDetailViewModel, whose observer works out whether forward is possible and sets the
 * binding's forwardStatus. A download opens a bottom dialog; confirming it stores a paused record
 * in the database and opens the download screen. Back presses step through web history before
 * popping to mainFragment.
 */
package com.braranor.elder.ui.newsdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.db2.AppDatabase
import app.util.KeyboardUtils
import app.databinding.FragmentSearchDetailBinding
import app.news.FileNameGenerator
import app.news.FileUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.braranor.elder.R
import com.braranor.elder.dialog.DownLoadBottomDialogFragment
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.newsdetail.vm.SearchDetailViewModel
import com.braranor.elder.ui.newsdetail.vm.WebViewLoadStatus
import com.braranor.elder.ui.search.SearchFragment
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.network.NetType
import java.io.File
import java.net.URISyntaxException
import h.r.b.url.withSearchTerms

class SearchDetailFragment : BaseFragment() {

    lateinit var binding: FragmentSearchDetailBinding
    /**
     * Scoped to this fragment, while the search and app view models below are shared with the host
     * activity.
     */
    private val detailViewModel by viewModels<SearchDetailViewModel>()
    private val searchViewModel by activityViewModels<SearchViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()

    /**
     * Resolved from the activity's nav host rather than from this fragment, and only when first
     * used by the download dialog's confirm callback.
     */
    private val navController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }


    override fun getPageName(): String {
        return "SearchDetailFragment"
    }

    /**
     * Always returns true, having handled the press itself: it goes back one web page if it can,
     * otherwise hides the keyboard and pops to mainFragment, which stays on the stack because
     * inclusive is false.
     */
    override fun interceptsBack(): Boolean {
        if (binding.web.canGoBack()) {
            binding.web.goBack()
        } else {
            KeyboardUtils.hideSoftInput(requireActivity())
            findNavController().popBackStack(R.id.mainFragment,false)
        }
        return true
    }


    /**
     * Reached through binding.click, which onCreateView sets. The goback branch does the same as
     * interceptsBack.
     */
    fun onClick(view: View) {
        if (view == binding.goback) {
            if (binding.web.canGoBack()) {
                binding.web.goBack()
            } else {
                KeyboardUtils.hideSoftInput(requireActivity());
                findNavController().popBackStack(R.id.mainFragment,false)
            }
        } else if (view == binding.gofoward) {
            if (binding.web.canGoForward()) {
                binding.web.goForward()
            }
        } else if (view == binding.returnToHome) {
            KeyboardUtils.hideSoftInput(requireActivity());
            findNavController().popBackStack(R.id.mainFragment,false)
        } else if (view == binding.headContent) {
            // If webTitle has no text, the bundle stays empty and the search screen opens with
            // neither searchContent nor pageSource.
            val bundle = Bundle()
            binding.webTitle.text?.let { contentText ->
                bundle.putString(
                    "searchContent",
                    contentText.toString().trim()
                )
                bundle.putString(
                    "pageSource",
                    SearchFragment.PageSource.NEWS_DETAIL_FRAGMENT.pageSource
                )
            }

            findNavController().navigate(R.id.action_to_searchFragment, bundle)
        } else if (view == binding.refresh) {
            binding.web.reload()
        }
    }


    /**
     * The three search helpers differ only in which engine LiveData they read. Each returns false
     * without loading anything when that engine or its url is null, so the caller can fall back.
     */
    private fun searchWithBaiduHotEngine(searchWord: String): Boolean {
        (searchViewModel.searchBaiduEngine.value)?.let {
            it.url?.let { url ->
                val searchUrl = buildSearchUrl(url, searchWord)
                binding.web.loadUrl(searchUrl)
                return true
            }
        }
        return false
    }

    private fun searchWithDefaultEngine(searchWord: String): Boolean {
        (searchViewModel.searchEngine.value)?.let {
            it.url?.let { url ->
                val searchUrl = buildSearchUrl(url, searchWord)
                binding.web.loadUrl(searchUrl)
                return true
            }
        }
        return false
    }

    private fun searchWithVoiceEngine(searchWord: String): Boolean {
        (searchViewModel.searchVoiceEngine.value)?.let {
            it.url?.let { url ->
                val searchUrl = buildSearchUrl(url, searchWord)
                binding.web.loadUrl(searchUrl)
                return true
            }
        }
        return false
    }


    /**
     * Returns false when the context is null or when no activity matches the intent.
     */
    fun canResolveIntent(context: Context?, intent: Intent): Boolean {
        val packageManager = context?.packageManager
        val list = packageManager?.queryIntentActivities(intent, 0)
        return list != null && list.size > 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_detail, container, false
        )
        // Lets the layout's click bindings call onClick.
        binding.click = this
        // The web view is registered to follow this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.web)

        return binding.root
    }



    /**
     * Builds the search address by passing the keyword to the withSearchTerms extension on the
     * engine url.
     */
    private fun buildSearchUrl(url:String, keyword:String):String{
        return url.withSearchTerms(keyword)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-blank url wins over a search. When it is absent, text is used, and isVoice is
        // checked before isBaiduHot; getBoolean gives false for missing keys. Only the voice path
        // falls back to the default engine.
        arguments?.let {
            val url = it.getString("url")
            if (!url.isNullOrBlank()) {
                binding.web.loadUrl(url)
            } else {
                it.getString("text")?.let { searchWord ->
                    val isVoice = it.getBoolean("isVoice")
                    val isBaiduHot = it.getBoolean("isBaiduHot")
                    if (isVoice) {
                        // fall back to the default engine when no voice engine is configured
                        if(!searchWithVoiceEngine(searchWord)){
                            searchWithDefaultEngine(searchWord)
                        }
                    } else {
                        if (isBaiduHot) {
                            searchWithBaiduHotEngine(searchWord)
                        } else {
                            searchWithDefaultEngine(searchWord)
                        }
                    }
                }
            }
        }
        activity?.let {
            // Sends the search_success event each time the observed network type is WIFI or
            // CELLULAR, so it can fire more than once per page.
            appViewModel.netType.observe(viewLifecycleOwner) { type ->
                if (type == NetType.WIFI || type == NetType.CELLULAR) {
                    AnalyticsHelper.logEventWithValue(
                        AppInit.context,
                        "search_success",
                        "搜索框搜索成功"
                    )
                }
            }
        }

       binding.web.webViewClient= binding.web.webViewClient

        // Removes spaces, then any text up to and including the first underscore if the title has
        // the web-search marker, then everything from the first hyphen if it has the hyphen
        // marker. Example: "ab 网页搜索_cd" becomes "ab网页搜索_cd", then "_cd", then "cd"; "cd-百度"
        // becomes "cd-" and then "cd".
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                p1?.let {
                    if (it.isNotEmpty()) {
                        // strip the search engine's decoration from the page title
                        var title = p1.replace(" ","")
                        if (title.contains("网页搜索_")) {
                            title = title.replaceBefore("_","").replaceFirst( "_","")
                        }
                        if (title.contains("-百度")) {
                            title = title.replaceAfter("-","")
                            title = title.replaceRange(title.length-1,title.length,"")
                        }
                        binding.title = title
                    }
                }
            }



        }


        // This client replaces any client set earlier. Its three status callbacks use postValue,
        // so the observer below gets them on the main thread.
        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)

                detailViewModel.getWebLoadStatus().postValue(WebViewLoadStatus.LOAD_FINISH)
            }


             override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)

                detailViewModel.getWebLoadStatus().postValue(WebViewLoadStatus.LOADING)
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: Int,
                p2: String?,
                p3: String?
            ) {
                super.onReceivedError(p0, p1, p2, p3)
                detailViewModel.getWebLoadStatus().postValue(WebViewLoadStatus.LOAD_ERROR)
            }

            // A url without an http or https prefix is never loaded directly. It is handed to an
            // app that can open it, or else the browser_fallback_url extra is read from it. True
            // is returned in both cases so the web view does not try to load the scheme itself.
            override fun shouldOverrideUrlLoading(
                p0: WebView?,
                p1: String?
            ): Boolean {
                // non-http schemes are handed to an installed app, or to the page's fallback url
                if (p1 != null && !p1.startsWith("http://") && !p1.startsWith("https://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(p1))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    if (canResolveIntent(context, intent)) {
                        // Adds NEW_TASK when the fragment's context is not an Activity, because
                        // starting an activity from another kind of context needs it.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context?.startActivity(intent)
                        return true
                    } else {
                        // A url that cannot be parsed as an intent URI gives a null fallback, so
                        // nothing is loaded.
                        var fallbackUrl = try {
                            Intent.parseUri(p1, Intent.URI_INTENT_SCHEME)
                                .getStringExtra("browser_fallback_url")
                        } catch (e: URISyntaxException) {
                            null
                        }
                        if (TextUtils.isEmpty(fallbackUrl)) {
                        } else {
                            fallbackUrl = if (fallbackUrl!!.startsWith("//")) {
                                "http:$fallbackUrl"
                            } else {
                                fallbackUrl
                            }

                            val fallbackScheme = Uri.parse(fallbackUrl).scheme
                            if ("http".equals(fallbackScheme, ignoreCase = true) ||
                                "https".equals(fallbackScheme, ignoreCase = true)
                            ) {
                                binding.web.loadUrl(fallbackUrl)
                            }
                        }
                        return true
                    }
                } else {
                    return super.shouldOverrideUrlLoading(p0, p1)
                }
            }
        }
        // Runs when the page starts a download. The target file is only worked out here; nothing
        // is fetched until the dialog is confirmed.
        binding.web.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->

            var fileName: String = FileNameGenerator.generateFileName(url, contentDisposition, mimetype)?:""
            // A null or empty generated name becomes "nameUnknown", so the File below always has a
            // name.
            if (fileName.isNullOrEmpty()) {
                fileName = "nameUnknown"
            }
            val filePath = DownLoadFragment.downLoadPath
            val dir = File(filePath)
            //创建下载的路径
            if (!dir.exists()) {
                // mkdir creates only the last folder level, so the download path's parents must
                // already exist.
                dir.mkdir()
            }

            // Checked again in onConfirm, so a file created while the dialog is open is also
            // treated as a name clash.
            var file = File(DownLoadFragment.downLoadPath, fileName)
            val contentLengthString: String =
                Formatter.formatFileSize(AppInit.context, contentLength)
            val bottomdialog = DownLoadBottomDialogFragment(fileName, contentLengthString)
            // On confirm the web view goes back a page if it can. On a name clash a unique name is
            // used, or the generated name if none comes back. The record is stored as PAUSED with
            // zero progress under saveName, while the log prints the generated fileName.
            bottomdialog.onConfirm = {
                if (binding.web.canGoBack()) {
                    binding.web.goBack()
                }

                val saveName = if (file.exists()) {
                    FileUtils.generateUniqueName(file) ?: fileName
                } else {
                    fileName
                }
                AppDatabase.Instance.basicDB.downloadFileDao().insertFile(
                    DownLoadFileData(
                        url,
                        saveName,
                        contentLength,
                        System.currentTimeMillis(),
                        0,
                        "0B/s",
                        0,
                        mimetype,
                        Status.PAUSED,
                        false,
                        false,
                    )
                )
                Log.i(
                    "下载=====",
                    "url::" + url + " userAgent" + userAgent + " contentDisposition::" + contentDisposition + " mimetype::" + mimetype + " contentLength:::" + contentLength + " " + fileName
                )

                if(bottomdialog.isAdded && null != bottomdialog.requireActivity()) {
                    // Navigates only while the dialog is still attached.
                    navController.navigate(R.id.action_to_downLoadFragment)
                }
            }
            // Cancelling also goes back a page if it can, as confirming does.
            bottomdialog.onCancle = {
                if (binding.web.canGoBack()) {
                    binding.web.goBack()
                }
            }
            // Shown on the activity's fragment manager, so the dialog is tied to the activity
            // rather than to this fragment.
            bottomdialog.show(requireActivity().supportFragmentManager, "DownLoadBottom")

        }



        // Forward is enabled only after LOAD_FINISH. LOADING and LOAD_ERROR both post false, so
        // the button is off while a page loads or fails.
        detailViewModel.getWebLoadStatus().observe(viewLifecycleOwner) {
            if (it == WebViewLoadStatus.LOAD_FINISH) {
                detailViewModel.getCanGoForward().postValue(binding.web.canGoForward())
            } else {
                detailViewModel.getCanGoForward().postValue(false)
            }
        }

        // forwardStatus is the binding variable the layout uses for the forward button's state.
        detailViewModel.getCanGoForward().observe(viewLifecycleOwner) {
            binding.forwardStatus = it
        }

    }


}
