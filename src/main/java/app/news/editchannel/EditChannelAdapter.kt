/*
 * Drives a grid for editing channels, where each EditChannelBean's type field picks one of four
 * view holders: a header for the user's channels, those channels, a header for other channels, and
 * the other channels. Tapping an other channel turns it into a my-channel item. Tapping a my
 * channel in edit mode sends it to the other channels. Both moves report the new index through the
 * ChannelDragListener and, when the target cell is on screen, fly a bitmap copy of the cell to the
 * target's position. Edit mode is shared adapter state, turned on or off by the header button, a
 * long press or setEditMode; it controls delete icons, drags and removals. The RecyclerView is
 * captured in onCreateViewHolder, so anything touching it needs a holder to have been created
 * first.
 */
package app.news.editchannel

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.channel.ChannelConstants
import app.databinding.ChannelItemBinding
import app.databinding.ItemEditChannelTitleBinding
import app.news.ChannelTouchCallback
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean

class EditChannelAdapter(private val channelBean: List<EditChannelBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; setEditMode and the animation helpers throw if
     * they run before any holder exists.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Kept so a long press that turns edit mode on can relabel the header button to "完成".
     */
    private var titleHolder: TitleViewHolder? = null
    private var listener: ChannelTouchCallback.ChannelDragListener? = null
    /**
     * Read by every ChannelViewHolder bind and handler; changed only through setEditMode.
     */
    private var editMode: Boolean = false

    /**
     * Walks only the attached children; off-screen items pick up the new state when next bound.
     * Only icons whose tag is true change, and ChannelViewHolder.bind is what sets that tag, so
     * add icons are left alone.
     */
    fun setEditMode(bol: Boolean) {
        editMode = bol
        val count = mRecyclerView.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = mRecyclerView.getChildAt(i)
                val pos = mRecyclerView.getChildAdapterPosition(child)
                val deleteIcon = child
                    .findViewById<ImageView>(R.id.channel_del)
                // Children being removed report NO_POSITION and are skipped, so channelBean is
                // never indexed with -1.
                if (deleteIcon != null && pos != RecyclerView.NO_POSITION) {
                    if (deleteIcon.tag != null && deleteIcon.tag as Boolean) {
                        // A name containing "推荐", or a null name (null == false is false), keeps
                        // the icon INVISIBLE.
                        deleteIcon.visibility =
                            if (editMode and (channelBean[pos].categorie.name?.contains(
                                    "推荐"
                                ) == false)
                            ) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
    }

    fun setOnDragListener(listener: ChannelTouchCallback.ChannelDragListener) {
        this.listener = listener
    }

    fun getChannel(pos: Int): EditChannelBean {
        return channelBean[pos]
    }

    override fun getItemCount(): Int {
        return channelBean.size
    }

    // Item types: 1 my-channel title, 2 other-channel title, 3 my channel, 4 other channel
    override fun getItemViewType(position: Int): Int {
        // Any type other than the three listed renders with the add-channel holder.
        return when (getChannel(position).type) {
            ChannelConstants.TYPE_CHANNEL_ITEM -> ChannelConstants.TYPE_CHANNEL_ITEM
            ChannelConstants.TYPE_MY_CHANNEL -> ChannelConstants.TYPE_MY_CHANNEL
            ChannelConstants.TYPE_RECOMMEND -> ChannelConstants.TYPE_RECOMMEND
            else -> ChannelConstants.TYPE_OTHER_CHANNEL
        }
    }

    /**
     * Scans backwards so the first hit is the highest my-channel index; returns -1 when there is
     * none, including on an empty list.
     */
    fun findLastMyChannelIndex(): Int {
        for (i in channelBean.size - 1 downTo 0) {
            if (getChannel(i).type == ChannelConstants.TYPE_CHANNEL_ITEM) {
                return i
            }
        }
        return -1
    }

    fun findFirstOtherChannelIndex(): Int {
        // On an empty list the range 0..-1 is empty and -1 is returned.
        for (i in 0..channelBean.size - 1) {
            if (getChannel(i).type == ChannelConstants.TYPE_OTHER_CHANNEL) {
                return i
            }
        }
        return -1
    }

    /**
     * The click handlers take this modulo the span count to tell how full the last row of my
     * channels is.
     */
    fun countMyChannels(): Int {
        var count = 0
        for (editChannelBean in channelBean) {
            if (editChannelBean.type == ChannelConstants.TYPE_CHANNEL_ITEM) {
                count++
            }
        }
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts rely on onCreateViewHolder having built the matching holder class for each
            // view type.
            ChannelConstants.TYPE_MY_CHANNEL -> (holder as TitleViewHolder).bind()
            ChannelConstants.TYPE_RECOMMEND -> (holder as OtherTitleViewHolder).bind()
            ChannelConstants.TYPE_CHANNEL_ITEM -> (holder as ChannelViewHolder).bind(getChannel(position))
            else -> (holder as AddChannelViewHolder).bind(getChannel(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast fails if the adapter's parent is not a RecyclerView.
        mRecyclerView = parent as RecyclerView
        return when (viewType) {
            ChannelConstants.TYPE_MY_CHANNEL -> TitleViewHolder.create(this, parent).apply {
                titleHolder = this
            }
            ChannelConstants.TYPE_RECOMMEND -> OtherTitleViewHolder.create(parent)
            ChannelConstants.TYPE_CHANNEL_ITEM -> ChannelViewHolder.create(this, parent)
            else -> AddChannelViewHolder.create(this, parent)
        }
    }

    /**
     * Snapshots oldView into a new ImageView added to parent, the RecyclerView's own parent. The
     * left margin is the view's screen x, and the top margin is its screen y minus the
     * RecyclerView's screen y. If the snapshot is null or recycled, the empty ImageView is
     * returned without being added.
     */
    private fun createDragImage(parent: ViewGroup, oldView: View): ImageView {
        oldView.destroyDrawingCache()
        oldView.isDrawingCacheEnabled = true
        val dragImage = ImageView(oldView.context)
        val cache = Bitmap.createBitmap(oldView.drawingCache)
        if (cache != null && !cache.isRecycled) {
            dragImage.setImageBitmap(cache)
            oldView.isDrawingCacheEnabled = false
            val oldLoc = IntArray(2).apply { oldView.getLocationOnScreen(this) }
            val parentLoc = IntArray(2).apply { mRecyclerView.getLocationOnScreen(this) }
            parent.addView(
                dragImage, FrameLayout.LayoutParams(cache.width, cache.height).apply {
                    setMargins(oldLoc[0], oldLoc[1] - parentLoc[1], 0, 0)
                })
        }
        return dragImage
    }

    /**
     * Shifts the image by toX and toY pixels over 360 ms; fillAfter holds it at the end until the
     * listener removes it.
     */
    private fun createMoveAnimation(toX: Float, toY: Float): TranslateAnimation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, toX,
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, toY
        ).apply {
            duration = 360
            fillAfter = true
        }
    }

    /**
     * toX and toY are the target's left and top inside the RecyclerView, so offsets are taken from
     * currentView's own left and top. For example, a cell at 300, 600 sent to 100, 200 moves by
     * -200, -400. The real cell stays INVISIBLE until MoveAnimationListener shows it again.
     */
    private fun animateItem(currentView: View, toX: Int, toY: Int) {
        val parent = mRecyclerView.parent as ViewGroup
        val img = createDragImage(parent, currentView)
        createMoveAnimation(
            (toX - currentView.left).toFloat(),
            (toY - currentView.top).toFloat()
        ).also { animation ->
            currentView.visibility = View.INVISIBLE
            img.startAnimation(animation)
            animation.setAnimationListener(MoveAnimationListener(parent, img, currentView))
        }
    }

    /**
     * Its add icon never gets the tag setEditMode checks, so it stays visible in and out of edit
     * mode.
     */
    class AddChannelViewHolder(private val mAdapter: EditChannelAdapter, val mBinding: ChannelItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        companion object {
            fun create(editChannelAdapter: EditChannelAdapter, parent: ViewGroup): AddChannelViewHolder {
                return AddChannelViewHolder(editChannelAdapter,
                    DataBindingUtil.inflate<ChannelItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_edit_channel,
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(editChannel: EditChannelBean) {
            val category = editChannel.categorie
            mBinding.setCategory(category)
            mBinding.channelDel.visibility = View.VISIBLE
            mBinding.channelDel.setImageResource(R.mipmap.icon_channel_item_add)
            mBinding.root.setOnClickListener {
                val targetIndex = mAdapter.findLastMyChannelIndex()
                val oldIndex = layoutPosition
                val targetView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(targetIndex)
                val oldView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(oldIndex)
                // indexOfChild returns -1 for a null or detached view, so the animated path needs
                // the last my channel on screen.
                if (mAdapter.mRecyclerView.indexOfChild(targetView) >= 0 && targetIndex != -1) {
                    val n =
                        (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount
                    if (null == targetView) return@setOnClickListener
                    // By default the item lands right of the last my channel, on the same row.
                    var l = targetView.left + targetView.width
                    var t = targetView.top
                    // The count still excludes this item, whose type changes below. A multiple of
                    // the span count means the last row is full, so the target moves to a new row:
                    // x of the view three positions before the last my channel, y just below it.
                    // With 4 columns, 8 channels give 8 % 4 == 0, while 6 give 2 and keep the
                    // default.
                    if (mAdapter.countMyChannels() % n == 0) {
                        val last =
                            mAdapter.mRecyclerView.layoutManager?.findViewByPosition(mAdapter.findLastMyChannelIndex() - 3)
                        if (last != null) {
                            l = last.left
                            t = last.top + last.height
                        }
                    }
                    // Changed before the move so getItemViewType reports a my channel when the
                    // item is rebound.
                    editChannel.type = ChannelConstants.TYPE_CHANNEL_ITEM
                    mAdapter.listener?.onItemMove(oldIndex, targetIndex + 1)
                    oldView?.let {
                        mAdapter.animateItem(it, l, t)
                    }
                } else {
                    // Moves without animation; with no my channels, -1 becomes 0 and the item goes
                    // to index 1.
                    editChannel.type = ChannelConstants.TYPE_CHANNEL_ITEM
                    val l = if (targetIndex == -1) 0 else targetIndex
                    mAdapter.listener?.onItemMove(oldIndex, l + 1)
                }
            }
        }
    }

    class ChannelViewHolder(private val mAdapter: EditChannelAdapter, val mBinding: ChannelItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Time of the last ACTION_DOWN on the name; reset to 0 by any action other than down or
         * move.
         */
        private var lastClickTime: Long = 0

        companion object {
            fun create(editChannelAdapter: EditChannelAdapter, parent: ViewGroup): ChannelViewHolder {
                return ChannelViewHolder(editChannelAdapter,
                    DataBindingUtil.inflate<ChannelItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_edit_channel,
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(editChannel: EditChannelBean) {
            val category = editChannel.categorie
            mBinding.setCategory(category)
            // Bold text and the hidden delete icon need an exact "推荐" name, while the drag and
            // removal checks use contains.
            mBinding.channelName.paint.isFakeBoldText = category.name == "推荐"
            mBinding.channelDel.tag = true
            mBinding.channelDel.setImageResource(R.mipmap.icon_channel_item_del)
            mBinding.channelDel.visibility =
                if (mAdapter.editMode && !category.name.equals("推荐")) View.VISIBLE else View.INVISIBLE

            // Turns edit mode on and relabels the header first, then asks for a drag; returning
            // true consumes the long click.
            mBinding.root.setOnLongClickListener {
                if (!mAdapter.editMode) {
                    mAdapter.setEditMode(true)
                    mAdapter.titleHolder?.mBinding?.channelEdit?.text = "完成"
                }
                if (mAdapter.listener != null && category.name?.contains(
                        "推荐"
                    ) == false
                ) {
                    mAdapter.listener?.onDragSelected(this)
                }
                true
            }
            // Nothing is recorded outside edit mode. Returning false lets the touch still reach
            // the click and long-click handlers, and every move past the threshold calls
            // onDragSelected again.
            mBinding.channelName.setOnTouchListener { _, event ->
                if (mAdapter.editMode) when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastClickTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val l =
                            System.currentTimeMillis() - lastClickTime
                        // In edit mode, a move more than 200 ms after the down starts a drag,
                        // except for "推荐".
                        if (l > 200 && category.name?.contains("推荐") == false) {
                            mAdapter.listener?.onDragSelected(this)
                        }
                    }
                    else -> {
                        lastClickTime = 0L
                    }
                }
                false
            }
            mBinding.root.setOnClickListener {
                if (category.name?.contains("推荐") == false && mAdapter.editMode) {
                    // The channel goes to the front of the other channels, aiming at the current
                    // first one.
                    val targetIndex = mAdapter.findFirstOtherChannelIndex()
                    val oldIndex = layoutPosition
                    val targetView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(targetIndex)
                    val oldView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(oldIndex)
                    if (mAdapter.mRecyclerView.indexOfChild(targetView) >= 0 && targetIndex != -1) {
                        val n =
                            (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount
                        if (targetView != null) {
                            var l = targetView.left
                            var t = targetView.top

                            // The count still includes this item. A remainder of 1 means it sits
                            // alone on the last row, which vanishes when it leaves, so the target
                            // is raised one cell height. With 4 columns and 5 channels, 5 % 4 ==
                            // 1.
                            if (mAdapter.countMyChannels() % n == 1) {
                                t -= targetView.height
                            }
                            editChannel.type = ChannelConstants.TYPE_OTHER_CHANNEL
                            // Minus one because the item leaves an earlier slot: moving index 2
                            // with the first other channel at 10 puts it at 9, just ahead of that
                            // channel.
                            mAdapter.listener?.onItemMoveStart(oldIndex, targetIndex - 1)
                            oldView?.let {
                                mAdapter.animateItem(it, l, t)
                            }
                        }
                    } else {
                        editChannel.type = ChannelConstants.TYPE_OTHER_CHANNEL
                        // With no other channels the item goes to itemCount - 1, the last
                        // position.
                        val r = if(targetIndex==-1) mAdapter.itemCount else targetIndex
                        mAdapter.listener?.onItemMoveStart(oldIndex, r - 1)
                    }
                }
            }
        }
    }

    /**
     * Its button toggles edit mode, showing "完成" while editing and "编辑" otherwise.
     */
    class TitleViewHolder(private val mAdapter: EditChannelAdapter, val mBinding: ItemEditChannelTitleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        companion object {
            fun create(editChannelAdapter: EditChannelAdapter, parent: ViewGroup): TitleViewHolder {
                return TitleViewHolder(editChannelAdapter,
                    DataBindingUtil.inflate<ItemEditChannelTitleBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_edit_channel_title,
                        parent,
                        false
                    )
                )
            }
        }

        private fun onEditButtonClick(view: View){
            mAdapter.setEditMode(!mAdapter.editMode)
            mBinding.channelEdit.text = if (mAdapter.editMode) "完成" else "编辑"
        }

        fun bind() {
            mBinding.channelTitle.text = "我的频道"
            mBinding.channelDesc.text = "拖动修改顺序"
            mBinding.channelEdit.setOnClickListener(this::onEditButtonClick)
        }
    }

    class OtherTitleViewHolder(val mBinding: ItemEditChannelTitleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        companion object {
            fun create(parent: ViewGroup): OtherTitleViewHolder {
                return OtherTitleViewHolder(DataBindingUtil.inflate<ItemEditChannelTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel_title,
                    parent,
                    false
                ))
            }
        }

        fun bind() {
            mBinding.channelTitle.text = "其它频道"
            mBinding.channelDesc.text = "点击添加频道"
            // The same header layout is reused, with the edit button removed for this section.
            mBinding.channelEdit.visibility = View.GONE
        }
    }
}
