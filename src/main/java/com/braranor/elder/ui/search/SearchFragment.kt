/*
 * Runs the search screen: a text field, a list that switches between saved search records in a
 * two-column grid and suggestion words in a divided linear list, a hot list child fragment, and
 * voice input through a speech dialog. Typed text goes through the TextWatcher, which switches the
 * list mode and writes the text into queryFlow. After an 800 ms debounce the text reaches
 * searchViewModel.search, and hotWords results come back through onSuggestResult. Submitting by
 * button or keyboard goes through onClick and performSearch, which navigates to the detail screen
 * and stores a SearchRecord on the IO dispatcher. The layout managers and itemDecoration that the
 * watcher uses are built in initRecyclerView, so onViewCreated must run it before the watcher is
 * added.
 */
package com.braranor.elder.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.sdk.AdSdkManager
import app.databinding.FragmentSearchLayoutBinding
import app.news.FileNameGenerator
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.util.KeyboardUtils
import app.divider.DividerDecoration
import com.iflytek.cloud.SpeechRecognizer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.dialog.SpeechBottomDialog
import com.braranor.elder.ui.hotlist.HotListFragment
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.elder.ui.search.adapter.SearchSuggestWordAdapter
import com.braranor.elder.ui.search.adapter.SearchWordRecordAdapter
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.requestPermissions
import com.braranor.umelibrary.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import h.r.b.url.withSearchTerms

class SearchFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSearchLayoutBinding

    /**
     * Holds the latest field text for the debounced collector. It starts at "", so unless typing
     * begins within 800 ms, search("") runs once after the view is created, and a StateFlow does
     * not re-emit a value equal to its current one.
     */
    private val queryFlow = MutableStateFlow("")

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val searchViewModel by activityViewModels<SearchViewModel>()

    private var suggestAdapter: SearchSuggestWordAdapter? = null

    private var recordAdapter: SearchWordRecordAdapter? = null

    private var speechDialog: SpeechBottomDialog? = null

    private var itemDecoration: DividerDecoration? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * True while the list is in suggestion mode, so the divider is added only on the switch from
     * records to suggestions and not once per keystroke.
     */
    private var searching = false

    /**
     * Passed to requestPermissions and incremented after each use, so successive microphone
     * requests get 0, 1, 2 and so on.
     */
    var requestCode = 0

    var recognizer: SpeechRecognizer? = null

    override fun getPageName(): String = "SearchFragment"

    /**
     * The pageSource strings are compared with the "pageSource" argument in onViewCreated; only
     * "1" gets the news-page hint behaviour.
     */
    enum class PageSource (val pageSource:String){
        NEWS_FRAGMENT("1"),
        NEWS_DETAIL_FRAGMENT("2")
    }

    /**
     * 构建带有查询关键字的url
     *
     * @param url 搜索引擎的地址
     * @param word 查询关键词
     * @return url 搜索结果地址
     */
    private fun buildSearchUrl(url: String, word: String): String {
        return url.withSearchTerms(word)
    }

    /**
     * 加载热点列表
     */
    private fun loadHotList() {
        // Because replace is used, repeated calls leave one HotListFragment in R.id.hotNews, and
        // commitAllowingStateLoss does not throw if state was already saved.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.hotNews, HotListFragment())
            commitAllowingStateLoss()
        }
    }

    /**
     * 初始化RecyclerView
     */
    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        // The record adapter receives this fragment as its click listener; the callback given to
        // it only hides the keyboard.
        suggestAdapter = SearchSuggestWordAdapter(searchViewModel, Navigation.findNavController(requireActivity(),R.id.nav_host_fragment))
        recordAdapter = SearchWordRecordAdapter(searchViewModel, this).apply {
            searchWordRecordAdapterToDetailFragment = {
                KeyboardUtils.hideSoftInput(binding.editSearch)
            }
        }
        binding.searchList.run {
            setHasFixedSize(true)
            // Any previous divider is removed and a fresh one is created, but it is not added
            // here; afterTextChanged adds it when the list enters suggestion mode.
            itemDecoration?.also { this.removeItemDecoration(it) }
            itemDecoration = DividerDecoration(requireContext())
            binding.searchList.smoothScrollToPosition(0)
            itemDecoration?.setSkipFirst(true)
        }

        linearLayoutManager = LinearLayoutManager(requireContext())

        // Record header rows take both spans and other rows take one, so records sit two per row
        // under a full-width head. With no record adapter every row takes one span.
        gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    recordAdapter?.let { adapter ->
                        return when(adapter.getItemViewType(position)) {
                            R.layout.adapter_item_search_record_head -> 2
                            else -> 1
                        }
                    }
                    return 1
                }
            }
        }

        binding.searchList.run {
            layoutManager = gridLayoutManager
            adapter = recordAdapter
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 滚动时收起键盘
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardUtils.hideSoftInput(binding.editSearch)
                        LiveEventBus.get<String>("GoToAnotherPage").post("")
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun navigateToDetail(bundle: Bundle) {
        // Clearing the field fires the TextWatcher, which puts the list back into record mode and
        // queues "" in queryFlow before navigation.
        binding.editSearch.setText("")
        findNavController().navigate(R.id.action_to_searchDetailFragment, bundle)
    }

    private fun onSuggestResult(result: List<String>) {
        Log.i("hello", "最终显示结果为： $result")
        val displayWorks = ArrayList<String>()
        // The first result becomes curSearchWord and the rest are shown as suggestions:
        // ["a","b","c"] sets "a" and shows ["b","c"]. An empty result changes nothing.
        if (result.isNotEmpty()) {
            searchViewModel.curSearchWord.value = result[0]
            if (result.size > 1) {
                displayWorks.addAll(result.subList(1, result.size))
                // ["a", ""] sets "a" as curSearchWord and clears the suggestions instead of
                // showing an empty row.
                if (displayWorks.isNotEmpty() && displayWorks[0].isNotEmpty()) {
                    // 切换搜索结果列表Adapter
                    binding.searchList.adapter = suggestAdapter
                    suggestAdapter?.submitList(displayWorks)
                } else {
                    suggestAdapter?.submitList(null)
                }
            } else {
                suggestAdapter?.submitList(null)
            }
        }
    }

    private fun onRecordsResult(result: List<SearchRecord>?) {
        Log.i("hello", "all words : $result")
        // Submitting a list diffs it, and notifyDataSetChanged then rebinds every row as well.
        recordAdapter?.submitList(result)
        recordAdapter?.notifyDataSetChanged()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action is routed to the button path. Returning false lets the
        // IME's default handling still run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick(binding.tvSearch)
        }
        return false
    }

    /**
     * A keyword recognised as a URL is opened directly. Anything else is turned into the current
     * engine's query URL, and if the engine or its url is null nothing is opened. In every case
     * the keyword is saved as a record.
     */
    private fun performSearch(keyword: String) {
        AnalyticsHelper.logEvent(requireContext(), "search_button_click")

        val isUrl = FileNameGenerator.isUrl(keyword)
        if (isUrl) { // 如果关键词是URL
            val url = FileNameGenerator.formatUrl(keyword)

            val bundle = Bundle().apply {
                putString("url", url)
            }
            navigateToDetail(bundle)

        } else { // 非URL
            // 使用当前搜索引擎构建url
            searchViewModel.searchEngine.value?.let { engine ->
                engine.url?.let {
                    val url = buildSearchUrl(it, keyword)
                    val bundle = Bundle().apply {
                        putString("url", url)
                    }
                    navigateToDetail(bundle)
                }
            }
        }

        // 添加至历史记录

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs in the view's lifecycle scope, so the insert is cancelled if the view is
            // destroyed first.
            val record = SearchRecord()
            record.word = keyword
            searchViewModel.insertSearchRecord(record)
        }
    }

    private fun startVoiceSearch() {
        AdSdkManager.getInstance().initPlatform("XunFei")
        // The recognizer is created once and reused by later voice searches; onRecognizerInit
        // ignores the init code.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(activity) { code ->
                onRecognizerInit(code)
            }
        }

        AnalyticsHelper.logEventWithValue(AppInit.context, "voice_search_click", "点击语音搜索")
        // Runs only once RECORD_AUDIO is granted. Each run builds a new SpeakUtil and a new
        // dialog, and speechDialog is reassigned to the newest one.
        val speakSearchContent: () -> Unit = {
            activity?.also {
                val speakUtil = SpeakUtil()
                speakUtil.configureRecognizer(recognizer)

                speakUtil.SpeechVolumeChanged = { volume ->
                    // 更新弹窗音量
                    speechDialog?.setVolume(volume)
                }

                // A non-blank result opens the detail screen with "text" and "isVoice" instead of
                // "url". The dialog is dismissed even when the result is blank.
                speakUtil.SpeechSuccess = { content ->
                    Log.d("hello", "speech result : $content")
                    if (content.isNotBlank()) {
                        AnalyticsHelper.logEventWithValue(
                            AppInit.context,
                            "voice_search_success",
                            "语音搜索成功"
                        )

                        val bundle = Bundle().apply {
                            this.putString("text", content)
                            this.putBoolean("isVoice", true)
                        }
                        navigateToDetail(bundle)
                    }
                    // 关闭语音识别弹窗
                    speechDialog?.dismissSafely()
                }

                speakUtil.SpeechFailed = {
                    speechDialog?.showFailedState()
                }

                val recognizerListener = speakUtil.recognizerListener

                // 开始识别
                recognizer?.startListening(recognizerListener)

                // 显示语音识别弹窗
                speechDialog = SpeechBottomDialog(
                    recognizer,
                    recognizerListener,
                    true
                ) {
                    // An empty result shows the dialog's failed state. A result that is non-empty
                    // but blank closes the dialog without navigating.
                    speakUtil.speechResult = { content ->
                        if (content.isNotEmpty()) {
                            if (!content.isBlank()) {
                                AnalyticsHelper.logEventWithValue(
                                    AppInit.context,
                                    "voice_search_success",
                                    "语音搜索成功"
                                )
                                val bundle = Bundle().apply {
                                    this.putString("text", content)
                                    this.putBoolean("isVoice", true)
                                }
                                navigateToDetail(bundle)
                            }
                            speechDialog?.dismissSafely()
                        } else {
                            speechDialog?.showFailedState()
                        }
                    }
                }.apply {
                    show(it.supportFragmentManager, "speechFragment")
                }
            }
        }

        // The empty lambda is the denial branch, so a refused permission does nothing further.
        requestPermissions(activity as AppCompatActivity, arrayOf(Manifest.permission.RECORD_AUDIO),
            speakSearchContent, {},"MicFragment",
            requireContext().getString(R.string.microphone_text),
            requireContext().getString(R.string.microphone_content),
            requestCode++)
    }

    private fun onRecognizerInit(code: Int) {
    }

    override fun interceptsBack(): Boolean {
        // The keyboard is hidden before the base class decides whether back is intercepted, and
        // its answer is returned unchanged.
        KeyboardUtils.hideSoftInput(binding.editSearch)
        return super.interceptsBack()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvSearch -> {
                // When both the field and curWord are blank, the click does nothing.
                binding.editSearch.text?.toString()?.also {
                    // With a blank field the view model's curWord is searched instead; the
                    // news page sets it from searchContent.
                    if (it.isBlank()) {
                        if (searchViewModel.curWord.isNotBlank()) {
                            performSearch(searchViewModel.curWord)
                        }
                    } else {
                        performSearch(it)
                    }
                }
            }
            binding.speechSearch -> {
                KeyboardUtils.hideSoftInput(binding.editSearch)
                startVoiceSearch()
            }
            binding.backButton -> {
                findNavController().popBackStack()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        // The activity's inflater is used rather than the one passed in. The binding gets the view
        // lifecycle owner so its LiveData expressions update, and both the fragment and the view
        // model are exposed to the layout.
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_search_layout,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchFragment = this
        binding.searchViewModel = searchViewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen is paused, for example while the detail screen or
        // a dialog covers it.
        KeyboardUtils.hideSoftInput(binding.editSearch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i("hello", "搜索引擎列表：${mainViewModel.engineObserver.value}")

        // initRecyclerView must run before the TextWatcher below, because the watcher uses
        // itemDecoration with !! and swaps in the layout managers built here.
        initRecyclerView()
        loadHotList()

        // The keyboard is requested as soon as the screen opens so the field is ready for typing.
        KeyboardUtils.showSoftInput(binding.editSearch)

        val args = arguments
        args?.apply {
            val searchContent = args.getString("searchContent")
            val pageSource = args.getString("pageSource")
            if (!TextUtils.isEmpty(searchContent)) {
                // From the news page the word only becomes the hint and the fallback
                // curWord; from elsewhere it fills the field and the fallback is cleared.
                val isFromNews = pageSource == PageSource.NEWS_FRAGMENT.pageSource
                if (isFromNews) {
                    searchViewModel.curWord = searchContent ?: ""
                    binding.editSearch.hint = searchContent
                    binding.editSearch.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_7D7E80
                        )
                    )
                } else {
                    searchViewModel.curWord = ""
                    // The watcher is added after this setText, so the prefilled text leaves the
                    // list in record mode and does not reach queryFlow.
                    binding.editSearch.setText(searchContent)
                    binding.editSearch.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_616264
                        )
                    )
                }
            }
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Blank text, including whitespace only, returns to the record grid and clears
                // searching, so the next non-blank edit adds the divider again.
                if (editable.isNullOrBlank()) {
                    searchViewModel.editTextViewIsEmpty.postValue(true)
                    itemDecoration?.setSkipFirst(true)
                    binding.searchList.removeItemDecoration(itemDecoration!!)
                    searching = false
                    binding.searchList.layoutManager = gridLayoutManager
                    binding.searchList.adapter = recordAdapter
                } else {
                    searchViewModel.editTextViewIsEmpty.postValue(false)
                    // Typing "a" then "ab" switches to the linear list and adds the divider on
                    // "a"; on "ab" only the adapter is set again.
                    if (!searching) {
                        itemDecoration?.setSkipFirst(false)
                        binding.searchList.layoutManager = linearLayoutManager
                        binding.searchList.addItemDecoration(itemDecoration!!)
                        searching = true
                    }
                    binding.searchList.adapter = suggestAdapter
                }
                // A null Editable is stored as "", so the collector never receives null.
                queryFlow.value = (editable ?: "").toString()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Keystrokes less than 800 ms apart collapse: typing "a", "ab" and "abc" quickly
            // searches only "abc", 800 ms after the last key. Collection stops with the view's
            // lifecycle.
            queryFlow.debounce(800).collect {
                Log.i("hello", "search content : $it")
                searchViewModel.search(it)
            }
        }

        searchViewModel.hotWords.observe(viewLifecycleOwner) {
            // Each hotWords value goes through onSuggestResult, which may swap the list to the
            // suggestion adapter.
            onSuggestResult(it)
        }

        // searchRecords is nullable; when it is null, the record list is never filled from here.
        searchViewModel.searchRecords?.observe(viewLifecycleOwner) {
            onRecordsResult(it)
        }

        Log.i("hello", "engine is : ${searchViewModel.searchEngine}")

        // Keyboard actions from the field go through onEditorAction, so the search key behaves
        // like tvSearch.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }
}
