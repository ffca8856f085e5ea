/*
 * Builds and shows the share menu and routes every outcome to one SocialShareService listener. The
 * cancel button, back and an outside tap each report onCancel. Picking any item shows a
 * not-implemented toast and reports onFail.
 */
package share.menu;

import android.content.Context;
import android.content.DialogInterface;

import com.baidu.swan.openhost.R;

import sdk.core.miniapp.apps.ui.widget.toast.ToastUtils;
import sdk.core.miniapp.apps.extension.api.SocialShareService;

public class ShareDialogLauncher {

    /**
     * The listener must be non-null: every callback below calls it without a check.
     */
    public static void showShareDialog(final Context context, final SocialShareService.ShareListener listener) {
        ShareMenuDialog dialog = new ShareMenuDialog(context);
        // 将取消事件交给调用者处理
        dialog.setMenuCancelListener(new ShareMenuDialog.MenuCancelListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
        // Back or a tap outside cancels the dialog; the caller hears of it the same way.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // The cancel button closes with dismiss, which does not fire this listener, so
                // each way out reports onCancel exactly once.
                listener.onCancel();
            }
        });
        // 分享功能还未实现，提示用户并回调失败
        dialog.setShareMenuClickListener(new ShareMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                ToastUtils.makeText(context, R.string.share_fun_not_implement).showToast();
                listener.onFail();
            }
        });
        dialog.show();
    }
}
