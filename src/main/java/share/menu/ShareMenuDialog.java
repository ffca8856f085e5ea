/*
 * Bottom-anchored, full-width share sheet: a horizontal list of five fixed share targets above a
 * cancel button. The base constructor calls initContentView, which finds the views, builds the
 * adapter and loads the items before this class's constructor body runs. The outer listeners are
 * set afterwards and are read only when a tap happens. Both the cancel button and an item tap
 * dismiss the dialog first, then call the matching listener if one is set.
 */
package share.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuDialog extends BaseShareDialog {
    /**
     * 用于分享功能列表的展示
     */
    private RecyclerView recyclerView;
    /**
     * 底部的取消分享按钮
     */
    private TextView cancelButton;
    /**
     * These fields must keep no initialisers: initContentView assigns them during the base
     * constructor, and an initialiser would run later and overwrite them with null.
     */
    private ShareMenuAdapter adapter;
    /**
     * 取消分享的回调
     */
    private MenuCancelListener menuCancelListener;
    /**
     * 分享功能菜单的点击事件
     */
    private ShareMenuAdapter.OnItemClickListener shareMenuClickListener;

    public ShareMenuDialog(@NonNull Context context) {
        // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height gives a sheet across the
        // window's width, as tall as its content.
        super(context, R.style.dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_menu;
    }

    @Override
    public void initContentView(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        // context is the base-class field, already assigned before initContentView is called.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareMenuAdapter(context);
        recyclerView.setAdapter(adapter);
        // 退出分享
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses dismiss rather than cancel, so the dialog's OnCancelListener does not also
                // fire for this button.
                dismiss();
                if (menuCancelListener != null) {
                    menuCancelListener.onCancel();
                }
            }
        });
        // 用户点击了其中一个分享功能菜单
        adapter.setClickListener(new ShareMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // Dismissing happens before forwarding, so the outer listener runs with the dialog
                // already closing.
                dismiss();
                if (shareMenuClickListener != null) {
                    shareMenuClickListener.onItemClick(id);
                }
            }
        });
        loadShareItems();
    }

    private void loadShareItems() {
        List<ShareItem> shareItems = new ArrayList<>();
        // Ids 1 to 5 are what onItemClick receives, and this list order is the display order.
        shareItems.add(new ShareItem(1, R.drawable.ic_share_forward, R.string.share_forward));
        shareItems.add(new ShareItem(2, R.drawable.ic_share_weixin_friend, R.string.share_wx_friend));
        shareItems.add(new ShareItem(3, R.drawable.ic_share_weixin_timeline, R.string.share_wx_timeline));
        shareItems.add(new ShareItem(4, R.drawable.ic_share_baiduhi, R.string.share_bd_hi));
        shareItems.add(new ShareItem(5, R.drawable.ic_share_sinaweibo, R.string.share_sina_weibo));
        adapter.setItems(shareItems);
    }

    public void setMenuCancelListener(MenuCancelListener l) {
        menuCancelListener = l;
    }

    public void setShareMenuClickListener(ShareMenuAdapter.OnItemClickListener l) {
        this.shareMenuClickListener = l;
    }

    public interface MenuCancelListener {
        void onCancel();
    }
}
