/*
 * Turns a list of ShareItem into icon-and-title rows for a RecyclerView and forwards a tapped
 * row's item id to one OnItemClickListener. Items and listener are both set after construction.
 * Until setItems is called the list is null and no rows are shown.
 */
package share.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;

import java.util.List;

public class ShareMenuAdapter extends RecyclerView.Adapter<ShareMenuAdapter.ShareMenuViewHolder> {

    private Context context;
    private List<ShareItem> items;
    private OnItemClickListener clickListener;

    public ShareMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShareMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView does the attaching
        // and layout params are resolved for it.
        return new ShareMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_menu,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ShareMenuViewHolder holder, int position) {
        final ShareItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // A fresh listener per bind captures this position's item, so a recycled holder reports
        // whichever item is currently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after binding still works; with none set,
                // taps do nothing.
                if (clickListener != null) {
                    clickListener.onItemClick(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    public void setClickListener(OnItemClickListener l) {
        this.clickListener = l;
    }

    public void setItems(List<ShareItem> shareItemList) {
        // The list is kept by reference, not copied; changing it later needs another notify.
        this.items = shareItemList;
        notifyDataSetChanged();
    }

    public class ShareMenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ShareMenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    public interface OnItemClickListener {
        /**
         * 当用户点击分享功能列表时回调
         *
         * @param id 用户点击的分享功能ID
         */
        void onItemClick(int id);
    }

}
