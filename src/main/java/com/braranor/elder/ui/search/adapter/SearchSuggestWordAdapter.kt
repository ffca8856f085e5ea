/*
 * Lists search suggestion strings and colors the first occurrence of the view model's current
 * search word in each. Updates are diffed by plain string equality. Tapping a row builds the
 * selected engine's result URL for that word, navigates to the search detail destination with it,
 * then saves the word as a search record in a coroutine.
 */
package com.braranor.elder.ui.search.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import app.databinding.SearchItemBinding
import app.util.StyledTextBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import h.r.b.url.withSearchTerms

class SearchSuggestWordAdapter(
    private val searchViewModel: SearchViewModel, private val navController: NavController
) : ListAdapter<String, SearchSuggestWordAdapter.SuggestWordViewHolder>(SearchSuggestWordAdapter.SuggestWordDiffCallback) {


    /**
     * Strings carry no separate identity, so both checks use equality, and an edited word is
     * treated as a removal plus an insertion.
     */
    object SuggestWordDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SuggestWordViewHolder, position: Int) {
        val suggestWord = getItem(position)
        if (suggestWord != null) {
            holder.bindText(suggestWord)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestWordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SearchItemBinding>(
            inflater, R.layout.adapter_search_item, parent, false
        )

        // Every holder shares the adapter's view model and uses the parent's context to build the
        // styled text.
        return SuggestWordViewHolder(parent.context, binding, searchViewModel)
            .withNavController(navController)
    }

    class SuggestWordViewHolder(
        private val context: Context, private val binding: SearchItemBinding,
        private val searchViewModel: SearchViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        private var navController: NavController? = null


        /**
         * Runs on each bind, so the text and click listener are replaced whenever a holder is
         * reused for another word.
         */
        fun bindText(suggestWord: String) {
            // With no current search word set, the text view shows the plain word for this bind.
            searchViewModel.curSearchWord.value?.let { data ->
                if (suggestWord.contains(data)) {
                    binding.suggestText.setText(
                        StyledTextBuilder(context, suggestWord).markFirst(data)
                            .color(R.color.color_F63A2B)
                    )
                } else {
                    binding.suggestText.text = suggestWord
                }
            } ?: run { binding.suggestText.text = suggestWord }

            // Opens the engine's result page for the word and stores it as a search record
            binding.suggestWordItem.setOnClickListener { view ->
                val baseUrl = searchViewModel.searchEngine.value?.url
                // With no engine selected, url stays null and the bundle passes a null "url".
                val url = baseUrl?.withSearchTerms(suggestWord)

                val bundle = Bundle()
                bundle.putString("url", url)
                // Navigation goes through the clicked view's controller.
                view.findNavController().navigate(R.id.action_to_searchDetailFragment, bundle)

                // The record is inserted after navigation is requested, so the click does not wait
                // on the insert.
                GlobalScope.launch {
                    val searchRecord = SearchRecord()
                    searchRecord.word = suggestWord
                    searchViewModel.insertSearchRecord(searchRecord)
                    Log.i("hello", "save data base $Unit")
                }
            }
        }


        /**
         * Returns the same holder so the call chains onto construction.
         */
        fun withNavController(navController: NavController): SuggestWordViewHolder {
            this.navController = navController
            return this
        }
    }
}
