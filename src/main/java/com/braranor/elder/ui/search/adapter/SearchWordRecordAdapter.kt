/*
 * Shows recent search words in a RecyclerView list: one header row with a clear-all button,
 * followed by at most four records taken from the submitted list. The header is always at position
 * 0, so record rows read item position minus one. Tapping a record opens the detail screen with a
 * URL built from that word, then deletes the record on a background coroutine. The clear-all
 * button either clears every record right away or first asks for confirmation, depending on
 * whether a fragment was handed to the header.
 */
package com.braranor.elder.ui.search.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import app.databinding.AdapterItemSearchRecordBinding
import app.databinding.SearchRecordHeadBinding
import com.braranor.elder.ui.search.SearchFragment
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import app.news.FileNameGenerator
import com.braranor.umelibrary.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import h.r.b.url.withSearchTerms

class SearchWordRecordAdapter(
    private val viewModel: SearchViewModel,
    private val searchFragment: SearchFragment,
) : ListAdapter<SearchRecord, RecyclerView.ViewHolder>(SearchRecordDiffCallback) {

    /**
     * Runs before navigation when a record row is tapped. It is passed to every record holder in
     * onBindViewHolder, so it must be assigned before the first record row binds.
     */
    lateinit var searchWordRecordAdapterToDetailFragment: () -> Unit

    /**
     * Caps the rows at five. For example, 7 records give 5 rows, 2 records give 3 rows, and 0
     * records give 0 rows, so the header is hidden when there are no records.
     */
    override fun getItemCount(): Int {
        val superCount = super.getItemCount()
        return when {
            superCount > 0 -> {
                // 头部 + 最多4条搜索记录
                if (super.getItemCount() >= 4) 5 else super.getItemCount() + 1
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.adapter_item_search_record_head) {
            (holder as HeaderViewHolder)
                .withFragment(searchFragment, itemCount -1 == 0)
                .bind()
        } else {
            // Subtracts one to skip the header. Row 1 shows record 0, and row 4 shows record 3.
            val item = getItem(position - 1)

            (holder as SearchWordRecordHolder)
                .withViewModel(viewModel)
                .bind(item, searchWordRecordAdapterToDetailFragment)
        }

    }

    /**
     * View types are layout ids from getItemViewType, so comparing against the header layout picks
     * the holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.adapter_item_search_record_head) {
            HeaderViewHolder.create(parent, viewModel)
        } else {
            SearchWordRecordHolder.create(parent)
        }
    }

    /**
     * Only position 0 is the header. Every other position maps to a record row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.adapter_item_search_record_head
        } else {
            R.layout.adapter_item_search_record
        }
    }

    class HeaderViewHolder(
        val binding: SearchRecordHeadBinding,
        private val viewModel: SearchViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by withFragment, which must run before bind so the binding gets this value.
         */
        var isEmpty = true
        var fragment: SearchFragment? = null

        fun bind() {
            binding.setIsEmptyList(isEmpty)
            // Clears only when the view model's current list has entries. With no fragment it
            // clears immediately. With a fragment it clears only after the dialog is confirmed,
            // and the dialog is shown through the fragment's child manager.
            binding.tvClearAll.setOnClickListener { cb ->
                val dataList = viewModel.searchRecords?.value
                if (dataList?.size!! > 0) {
                    if (fragment == null) {
                        GlobalScope.launch(Dispatchers.IO) {
                            viewModel.clearSearchRecords()
                        }
                    } else {
                        ConfirmDialog().setTitle("温馨提示")
                            .setContent("确定删除全部搜索历史")
                            .setConfirmListener {
                                GlobalScope.launch(Dispatchers.IO) {
                                    viewModel.clearSearchRecords()
                                }
                            }.show(fragment!!.childFragmentManager, null)
                    }
                }

            }
        }

        /**
         * Fluent setter called just before bind, so each rebind refreshes the fragment and empty
         * flag.
         */
        fun withFragment(fragment: SearchFragment, isEmptyList: Boolean): HeaderViewHolder {
            this.fragment = fragment
            isEmpty = isEmptyList
            return this
        }

        companion object {
            fun create(parent: ViewGroup, viewModel: SearchViewModel): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<SearchRecordHeadBinding>(
                    inflater,
                    R.layout.adapter_item_search_record_head,
                    parent,
                    false
                )
                return HeaderViewHolder(binding, viewModel)
            }
        }
    }

    class SearchWordRecordHolder(
        val binding: AdapterItemSearchRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until withViewModel is called. While it is null, taps on plain words do not
         * navigate, and no record is deleted.
         */
        private var viewModel: SearchViewModel? = null

        /**
         * Tapping does nothing when the word is null. Otherwise the callback runs, then navigation
         * happens, then the record is deleted.
         */
        fun bind(record: SearchRecord, goToOtherFragment: (() -> Unit)?) {
            binding.setWord(record.word)
            binding.root.setOnClickListener { view ->
                record.word?.let { keyword ->
                    goToOtherFragment?.invoke()
                    // Words that look like URLs are formatted and opened directly. Other words are
                    // placed into the current search engine's URL.
                    if (FileNameGenerator.isUrl(keyword)) {
                        val url = FileNameGenerator.formatUrl(keyword)
                        val bundle = Bundle().apply {
                            putString("url", url)
                        }
                        view.findNavController().navigate(R.id.action_to_searchDetailFragment, bundle)
                    } else {
                        // If the engine, its value, or its URL is null, navigation is skipped, but
                        // the record is still deleted afterwards.
                        viewModel?.searchEngine?.value?.url?.withSearchTerms(keyword)?.let {
                            val bundle = Bundle().apply {
                                putString("url", it)
                            }
                            view.findNavController().navigate(R.id.action_to_searchDetailFragment, bundle)
                        }
                    }
                    // Removes the tapped record on the IO dispatcher, so it leaves the recent list
                    // once the view model's data updates.
                    GlobalScope.launch(Dispatchers.IO) {
                        viewModel?.deleteSearchRecord(record)
                    }
                }
            }
        }

        fun withViewModel(viewModel: SearchViewModel): SearchWordRecordHolder {
            this.viewModel = viewModel
            return this
        }

        companion object {
            fun create(parent: ViewGroup): SearchWordRecordHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<AdapterItemSearchRecordBinding>(
                    inflater,
                    R.layout.adapter_item_search_record,
                    parent,
                    false
                )
                return SearchWordRecordHolder(binding)
            }
        }

    }

    /**
     * Rows are matched by full record equality, while their content is compared only by word.
     */
    object SearchRecordDiffCallback : DiffUtil.ItemCallback<SearchRecord>() {
        override fun areItemsTheSame(oldItem: SearchRecord, newItem: SearchRecord): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchRecord, newItem: SearchRecord): Boolean {
            return oldItem.word == newItem.word
        }

    }

}
