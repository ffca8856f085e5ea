/*
 * Shows a grid of channels split into a selected group and an unselected group, each under its own
 * header, and moves channels between the groups. Each EditChannelBean's type picks its row kind: 1
 * and 2 are the two headers, 3 a selected channel, and anything else an unselected one. Clicking a
 * channel changes its type and hands the move to the drag listener, while a mirror image of the
 * view slides to where the channel lands. The isEdit flag is shared by all holders and switched
 * from the header or by a long press. It controls delete icons, dragging and removal.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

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
import com.braranor.elder.R
import com.braranor.elder.databinding.ItemEditChannelBinding
import com.braranor.elder.databinding.ItemEditChannelTitleBinding
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.utils.ItemDragHelper

class EditChannalAdapter(private val channelBean: MutableList<EditChannelBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so startEdit and any click handler need at least one holder
     * to have been created first; otherwise this lateinit throws.
     */
    private lateinit var mRecyclerView:RecyclerView
    /**
     * Edit mode read by every holder. It shows delete icons and allows dragging and removal of
     * selected channels.
     */
    private var isEdit = false
    private var  mOnChannelDragListener: ItemDragHelper.OnChannelDragListener? = null
    /**
     * The most recently created selected-group header, kept so a long press on a channel can
     * switch its button label to "完成" as well.
     */
    private var mSelectedChannelHeader:SelectedChannelHeader? = null
    /**
     * Types 1, 2 and 3 pass through unchanged; any other value, including 4, becomes 4, so view
     * type 4 covers every unselected channel.
     */
    override fun getItemViewType(position: Int): Int {
        var type = 4
        val editChannel: EditChannelBean = getItem(position)
        when (editChannel.type) {
            1 -> type = 1
            2 -> type = 2
            3 -> type = 3
        }
        return type
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mRecyclerView = parent as RecyclerView
        return when (viewType) {
            1 -> {
                // Type 1 is the only holder the adapter keeps a reference to.
                val header = SelectedChannelHeader.getInstance(this, parent)
                mSelectedChannelHeader = header
                header
            }
            2  -> UnSelectedChannelHeader.getInstance(parent)
            3  -> SelectedChannel.getInstance(this, parent)
            4 ->UnSelectedChannel.getInstance(this, parent)
            else -> UnSelectedChannel.getInstance(this, parent)
        }
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when(holder.itemViewType){
            1 ->(holder as SelectedChannelHeader).bind()
            2  -> (holder as UnSelectedChannelHeader).bind()
            3  -> (holder as SelectedChannel).bind(getItem(position))
            4 ->(holder as  UnSelectedChannel).bind(getItem(position))
            else -> (holder as UnSelectedChannel).bind(getItem(position))
        }

    }

    override fun getItemCount(): Int {
        return channelBean.size
    }
    fun getItem(pos:Int):EditChannelBean{
        return channelBean[pos]
    }
    /**
     * Only views on screen are updated here; rows bound later read isEdit in bind instead.
     */
    fun startEdit(startEdit:Boolean){
        isEdit = startEdit
        val childCount = mRecyclerView.childCount
        if (childCount <= 0){
            return
        }
        // Each child's adapter position is used to read its entry in channelBean.
        for (i in 0 until childCount){
            val childAt:View? = mRecyclerView.getChildAt(i)
            val findViewById = childAt?.findViewById<ImageView>(R.id.channel_del)
            val tag = findViewById?.tag
            if (findViewById == null){
                continue
            }
            // Only delete icons tagged true, which SelectedChannel.bind sets, are changed. Icons
            // on the "推荐" channel, or with no name, stay hidden even in edit mode.
            if (tag != null && tag as Boolean) {
                var name = channelBean.getOrNull(mRecyclerView.getChildAdapterPosition(childAt!!))?.categorie?.name
                findViewById.visibility =  if (name == null || name.contains("推荐")|| !isEdit){
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }
            }
        }
    }

    class  SelectedChannelHeader(private val mAdapter: EditChannalAdapter,val mBinding: ItemEditChannelTitleBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(){
            mBinding.tvTitle.setText("我的频道")
            mBinding.tvSubTitle.setText("拖动修改顺序")
            mBinding.tvEdit.setOnClickListener {
                // Toggles edit mode and labels the button with the action it now offers: "完成"
                // while editing, "编辑" otherwise.
                mAdapter.startEdit(!mAdapter.isEdit)
                mBinding.tvEdit.setText(if (mAdapter.isEdit) "完成" else "编辑")
            }

        }

        companion object{
            fun getInstance(editChannelAdapter: EditChannalAdapter,parent: ViewGroup):SelectedChannelHeader{
                val inflate:ItemEditChannelTitleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel_title,
                    parent,
                    false
                )
                return  SelectedChannelHeader(editChannelAdapter,inflate)
            }
        }
    }
    class UnSelectedChannelHeader(val mBinding:ItemEditChannelTitleBinding) :  RecyclerView.ViewHolder(mBinding.root){
        fun bind(){
            mBinding.tvTitle.setText("其它频道")
            mBinding.tvSubTitle.setText("点击添加频道")
            // The unselected header reuses the title layout but hides the edit button, so only the
            // selected header can toggle edit mode.
            mBinding.tvEdit.visibility =  View.GONE

        }
        companion object{
            fun getInstance(parent: ViewGroup):UnSelectedChannelHeader{
                val inflate:ItemEditChannelTitleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel_title,
                    parent,
                    false
                )
                return  UnSelectedChannelHeader(inflate)
            }
        }
    }
    class  SelectedChannel( private val mAdapter: EditChannalAdapter,val mBinding: ItemEditChannelBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Time of the last ACTION_DOWN, compared against ACTION_MOVE to tell a drag from a tap;
         * other actions reset it to 0.
         */
        private var startTime:Long = 0
        fun bind(editChannel: EditChannelBean){
            val categorie = editChannel.categorie
            mBinding.channel = categorie
            mBinding.channelName.paint.isFakeBoldText = categorie?.name.equals("推荐")
            // Marks this icon for startEdit, so later edit toggles can show or hide it without a
            // rebind.
            mBinding.channelDel.tag = true
            mBinding.channelDel.setImageResource(R.mipmap.icon_channel_item_del)
            if (mAdapter.isEdit && !categorie.name.equals("推荐")) {
                mBinding.channelDel.visibility = View.VISIBLE
            } else {
                mBinding.channelDel.visibility = View.INVISIBLE
            }

            // A long press always enters edit mode and syncs the header label; a drag starts only
            // if a listener is set and the channel is not "推荐". Returning true consumes the press.
            mBinding.root.setOnLongClickListener{
                if (!mAdapter.isEdit){
                    mAdapter.startEdit(true)
                    mAdapter.mSelectedChannelHeader?.mBinding?.tvEdit?.setText("完成")
                }
                mAdapter.mOnChannelDragListener?.let {
                    if (categorie?.name != null&& !categorie.name!!.contains("推荐")) {
                        mAdapter.mOnChannelDragListener?.onStarDrag(this)
                    }
                }

                true
            }
            mBinding.channelName.setOnTouchListener(View.OnTouchListener { view, event ->
                if (mAdapter.isEdit){
                    when(event.action){
                        MotionEvent.ACTION_DOWN -> {
                            startTime = System.currentTimeMillis()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // In edit mode, a move that comes more than 200 ms after the press
                            // starts a drag, except on the "推荐" channel.
                            if(System.currentTimeMillis() - startTime > 200 && categorie?.name != null && !categorie.name!!.contains("推荐")){
                                mAdapter.mOnChannelDragListener?.onStarDrag(this)
                            }
                        }
                        else ->{
                            startTime = 0
                        }
                    }
                }

                // Returning false lets the click and long-click listeners still receive the
                // gesture.
                false
            })
            mBinding.root.setOnClickListener{
                if (null != categorie?.name&& !categorie.name!!.contains("推荐") && mAdapter.isEdit) {
                    // Index of the first unselected channel, or -1 if there is none.
                    var  position = mAdapter.getUnSelectFirstPosition()
                    val  layoutPosition =  this.layoutPosition
                    val targetView:View ?= mAdapter.mRecyclerView.layoutManager?.findViewByPosition(position)
                    val currentView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(layoutPosition)
                    // If the target row is off screen or missing, the move is reported without
                    // animation. With no unselected channels, position becomes itemCount, so
                    // itemCount - 1 is passed as the target.
                    if (mAdapter.mRecyclerView.indexOfChild(targetView) < 0 || position == -1 ) {
                        editChannel?.type = 4
                        position = if (position == -1) mAdapter.itemCount else position
                        mAdapter.mOnChannelDragListener?.onMoveToUnSelectedChannel(layoutPosition,position - 1)
                        return@setOnClickListener
                    }
                    val spanCount = (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount
                    targetView?.let {
                        var targetX = it.left
                        var targetY = it.top
                        // The count still includes this channel, because its type changes only
                        // below. For example, 5 selected with spanCount 4 leaves it alone in the
                        // last row, so the target is raised by one item height.
                        if ( mAdapter.getSelectedChannelSize() % spanCount == 1) {
                            targetY -= it.height
                        }
                        editChannel?.type = 4
                         // The listener is told before the animation starts; the animation moves a
                         // mirror image, not the row itself.
                         mAdapter.mOnChannelDragListener?.onMoveToUnSelectedChannel(layoutPosition,position - 1)
                        if (currentView != null) {
                            mAdapter.startAnimation(currentView, targetX, targetY)
                        }

                    }


                }
            }
        }
        companion object{
            fun getInstance(editChannelAdapter: EditChannalAdapter,parent: ViewGroup):SelectedChannel{
                val inflate:ItemEditChannelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel,
                    parent,
                    false
                )
                return  SelectedChannel(editChannelAdapter, inflate)
            }
        }
    }
    class UnSelectedChannel( private val mAdapter: EditChannalAdapter,val mBinding: ItemEditChannelBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item:EditChannelBean){
            val categorie = item.categorie
            mBinding.channel = categorie
            // Unselected rows always show the add icon and never set the tag, so startEdit leaves
            // them alone.
            mBinding.channelDel.visibility = View.VISIBLE
            mBinding.channelDel.setImageResource(R.mipmap.icon_channel_item_add)
            mBinding.root.setOnClickListener{
                // Index of the last selected channel, or -1 if there is none. The new channel is
                // placed one after it, and -1 becomes 0, so the target is 1.
                var position = mAdapter.getSelectLastPosition()
                val layoutPosition =  this.layoutPosition
                val targetView:View ?= mAdapter.mRecyclerView.layoutManager?.findViewByPosition(position)
                val currentView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(layoutPosition)
                if (mAdapter.mRecyclerView.indexOfChild(targetView) < 0 || position == -1 ) {
                    item.type = 3
                    position = if (position == -1) 0 else position
                    mAdapter.mOnChannelDragListener?.onMoveToSelectedChannel(layoutPosition, position + 1)
                    return@setOnClickListener
                }
                val spanCount = (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount
                targetView?.let {
                    // By default the mirror lands just right of the last selected channel.
                    var targetX = it.left + it.width
                    var targetY = it.top
                    // The count excludes this channel, since its type is set afterwards. When the
                    // last selected row is full, the mirror goes to the start of the next row. For
                    // example, with selected channels at 1..8, it uses the view at 8 - 3 = 5,
                    // taking its left edge and its bottom.
                    if ( mAdapter.getSelectedChannelSize() % spanCount == 0) {
                        val targetView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(mAdapter.getSelectLastPosition() - 3)
                        if (targetView != null) {
                            targetX = targetView.left
                            targetY = targetView.top + targetView.height
                        }
                    }
                    item.type = 3
                    mAdapter.mOnChannelDragListener?.onMoveToSelectedChannel(layoutPosition, position + 1)
                    if (currentView != null) {
                        mAdapter.startAnimation(currentView, targetX, targetY)
                    }

                }


            }
        }
        companion object{
            fun getInstance(editChannelAdapter: EditChannalAdapter,parent: ViewGroup):UnSelectedChannel{
                val inflate:ItemEditChannelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel,
                    parent,
                    false
                )
                return  UnSelectedChannel(editChannelAdapter, inflate)
            }
        }
    }
    /**
     * Linear scan for the first entry of type 4; -1 if there is none.
     */
    fun getUnSelectFirstPosition():Int{
        channelBean.forEachIndexed{index,item ->
            if (item.type == 4){
                return index
            }
        }
        return  -1

    }
    /**
     * Scans backwards for the last entry of type 3; -1 if there is none.
     */
    fun getSelectLastPosition():Int{
        for (i in channelBean.size - 1 downTo 0){
            val item = channelBean[i]
            if ( item.type == 3){
                return i
            }
        }
        return -1
    }

    /**
     * Counts entries of type 3 only; headers and unselected channels are not counted.
     */
    fun getSelectedChannelSize():Int{
        var size = 0
        channelBean.forEach{
            if(it.type == 3){
                size ++
            }
        }
        return size
    }
    /**
     * Hides the real view, slides a bitmap copy of it by the offset from its current left/top to
     * the target, then removes the copy and shows the view again.
     */
    private   fun startAnimation(currentView:View,targetX:Int,targetY:Int){
        val mDragParentView = mRecyclerView.parent as ViewGroup
        val imageView = addMirrorView(mDragParentView, currentView)//镜像效果
        val receivingAnim:Animation = getTranslateAnimator(
            (targetX - currentView.left).toFloat(),
            (targetY - currentView.top).toFloat()
        )
        // The original is hidden so only the moving mirror is visible during the 360 ms slide.
        currentView.visibility = View.INVISIBLE
        imageView.startAnimation(receivingAnim)
        receivingAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束后移除镜像并恢复原视图
            override fun onAnimationEnd(animation: Animation?) {
                mDragParentView.removeView(imageView)
                // Shows the view only if it is still hidden, so visibility changed by something
                // else in the meantime is left as is.
                if (currentView.visibility == View.INVISIBLE) {
                    currentView.visibility = View.VISIBLE
                }
            }
        })
    }
    //镜像效果
    private  fun addMirrorView(mDragParentView: ViewGroup, draggedChild: View): ImageView {
        // Clears any old cache so the snapshot reflects the view's current look.
        draggedChild.destroyDrawingCache()
        draggedChild.isDrawingCacheEnabled = true
        val imageView = ImageView(draggedChild.context)
        // Copies the cache bitmap, because disabling the cache below releases the original.
        val bitmap: Bitmap = Bitmap.createBitmap(draggedChild.drawingCache)
        if (null == bitmap || bitmap.isRecycled) {
            // On this path the returned ImageView is never added to the parent, so removing it
            // when the animation ends does nothing.
            return imageView
        }
        imageView.setImageBitmap(bitmap)
        draggedChild.isDrawingCacheEnabled = false

        //镜像显示开始位置
        val startPos = IntArray(2)
        draggedChild.getLocationOnScreen(startPos)

        //计算相对于RecyclerView的位置
        val parentLocation = IntArray(2)
        mRecyclerView.getLocationOnScreen(parentLocation)
        val params = FrameLayout.LayoutParams(bitmap.width, bitmap.height)
        // X is the view's absolute screen X, while Y is measured from the RecyclerView's top. This
        // assumes the parent, which takes FrameLayout params, lies at the same vertical position
        // as the RecyclerView.
        params.setMargins(startPos[0], startPos[1] - parentLocation[1], 0, 0)
        mDragParentView.addView(imageView, params)
        return imageView
    }
    private  fun getTranslateAnimator(
        targetX: Float,
        targetY: Float
    ): TranslateAnimation {
        // Starts at the mirror's own position (0 relative to self) and ends at the absolute pixel
        // offsets given, so targetX and targetY are deltas, not coordinates.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE,
            targetX, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, targetY
        )
        translateAnimation.duration = 360
        // Keeps the mirror at its end position until onAnimationEnd removes it, which prevents it
        // from jumping back for a frame.
        translateAnimation.fillAfter = true
        return translateAnimation
    }
    /**
     * Until a listener is set, drags and moves are skipped, though the bean's type is still
     * changed and the mirror still animates.
     */
    fun setOnChannelDragListener(
        listener: ItemDragHelper.OnChannelDragListener) {
        mOnChannelDragListener = listener
    }
}
