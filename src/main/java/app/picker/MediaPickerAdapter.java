/*
 * Shows picked LocalMedia items, followed by an add tile while fewer than maxSelectable are held.
 * All rows share one layout. getItemViewType marks the slot after the last item as type 1, which
 * shows an add icon wired to OnAddClickListener, and marks every other slot as type 2. Media rows
 * get a thumbnail or audio cover, a duration label and a delete button that removes the item from
 * data in place. Item taps go to itemClickListener and deletions to itemDeleteListener.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import app.picker.res.ColorRes;
import app.picker.res.DrawableRes;
import app.picker.res.IdRes;
import app.picker.res.LayoutIds;
import app.picker.res.MipmapRes;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter extends RecyclerView.Adapter {

    public OnAddClickListener addListener;
    public LayoutInflater inflater;
    public OnItemClickListener itemDeleteListener;
    public List<LocalMedia> data = new ArrayList<>();

    /**
     * Default limit of 9; the three-argument constructor overrides it.
     */
    public int maxSelectable = 9;

    public MediaPickerAdapter(Context context, OnAddClickListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    public MediaPickerAdapter(Context context, OnAddClickListener addListener, int maxSelectable) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        this.maxSelectable = maxSelectable;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView deleteView;
        public TextView durationView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(IdRes.iv_image);
            deleteView = itemView.findViewById(IdRes.iv_delete);
            durationView = itemView.findViewById(IdRes.tv_duration);
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(LayoutIds.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    public final boolean isAddPosition(int position) {
        // The add slot is position data.size(), right after the last media item; with an empty
        // list it is position 0.
        int viewType = data.size() == 0 ? 0 : data.size();
        return position == viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((MediaViewHolder) holder), position);
    }

    public void bindItem(final MediaViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(DrawableRes.ic_add);
            // Tapping the add tile calls onAddClick(true), and addListener is not null-checked, so
            // it must be supplied.
            holder.imageView.setOnClickListener(v -> {
                addListener.onAddClick(true);
            });
            // INVISIBLE rather than GONE hides the delete icon but keeps its space, so the tile
            // lays out like the media rows.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // Reads the holder's position at tap time, because earlier removals shift rows
                // after binding; the bounds check ignores rows already gone.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && data.size() > index) {
                    data.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows from index onward so they and the add tile match the
                    // shorter list; deleting index 1 of 4 rebinds rows 1 and 2.
                    notifyItemRangeChanged(index, data.size());

                    if (itemDeleteListener != null) {
                        // Passes the position captured when this row was bound, not index.
                        itemDeleteListener.onItemClick(position, v);
                    }
                }

            });
            LocalMedia media = data.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // A row with no media or an empty path gets only the delete wiring; its thumbnail,
                // duration and click handler are not set.
                return;
            }
            int mimeType = media.getChooseModel();
            String path = "";
            // A cropped item that is not compressed uses its crop path, any compressed item uses
            // its compressed path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else {
                // 压缩过,或者原图，判断最终压缩过的地址
                path = media.isCompressed() || (media.isCut() && media.isCompressed()) ? media.getCompressPath() : media.getPath();
            }
            long duration = media.getDuration();
            // Shown for video mime types and hidden otherwise; the audio branch below forces it
            // visible.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            // 音频
            if (mimeType == SelectMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(MipmapRes.ic_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(MipmapRes.ic_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == SelectMimeType.ofAudio()) {
                holder.imageView.setImageResource(MipmapRes.ic_audio_cover);
            } else {
                // Only an untouched item whose path uses the content scheme is loaded as a Uri;
                // crop and compress outputs are passed as path strings.
                boolean loadAsUri = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed();
                Object glideUrl = loadAsUri ? Uri.parse(path) : path;
                Glide.with(holder.itemView.getContext())
                        .load(glideUrl)
                        .centerCrop()
                        .placeholder(ColorRes.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }


            // Attached only if itemClickListener was set before this bind; the tapped position is
            // read at tap time.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int clickedPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(clickedPosition, v);
                    }
                });
            }

        }
    }

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    /**
     * Uses the caller's list without notifying the adapter, so the caller must refresh it;
     * deletions then change that same list.
     */
    public void setData(List<LocalMedia> data) {
        this.data = data;
    }

    public void setItemDeleteListener(OnItemClickListener listener) {
        this.itemDeleteListener = listener;
    }

    /**
     * Returns a new empty list instead of null.
     */
    public List<LocalMedia> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        // With maxSelectable 9, three items give four rows including the add tile, and nine items
        // give nine rows with no tile.
        if (data.size() < maxSelectable) {
            return data.size() + 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }



    public interface OnAddClickListener {
        void onAddClick(boolean isAdd);
    }

}
