/*
 * Shows a list of File objects in a RecyclerView, one inflated row per file with its absolute path
 * and a display name. The name loses its ".txt" text, and if it then splits into exactly three "_"
 * parts, SpanHelper marks the third part in red. Row clicks and long clicks go to an
 * OnItemActionListener with the position from bind time. setFiles swaps the list and rebinds every
 * row, but the constructor does not notify.
 */
package app.filelist;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filelist.listener.OnItemActionListener;
import app.filelist.res.Ids;
import app.filelist.res.Layouts;
import app.text.SpanHelper;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to File in onBindViewHolder, so any other type fails there
     * with a ClassCastException.
     */
    public List files;
    public Context context;
    public LayoutInflater inflater;
    public OnItemActionListener listener;

    public FileListAdapter(Context context, List files) {
        this.context = context;
        this.files = files;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the reference rather than copying it, then notifyDataSetChanged rebinds all rows so
     * none keep stale names or positions.
     */
    public void setFiles(List files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileViewHolder) {
            FileViewHolder viewHolder = ((FileViewHolder) holder);
            File file = (File) files.get(position);
            FileViewHolder.getPathView(viewHolder).setText(file.getAbsolutePath());
            String name = file.getName();
            // replace removes every ".txt" occurrence, not only a trailing extension: "a.txt_b"
            // becomes "a_b".
            name = name.replace(".txt", "");
            // split drops trailing empty strings, so "a_b_c" gives three parts, while "a_b_" gives
            // only two and is shown plain.
            String[] split = name.split("_");
            Spannable spannable = null;
            // highlight the third "_"-separated part of the name
            if (split.length == 3) {
                String text = split[2];
                if (!TextUtils.isEmpty(text)) {
                    spannable = Spannable.Factory.getInstance().newSpannable(name);
                    spannable = SpanHelper.highlight(context, spannable, name, text, Color.parseColor("#FF0006"), 0);
                }
            }
            // With no highlight built, the plain stripped name is set, so a reused row loses any
            // earlier highlight.
            if (spannable != null) FileViewHolder.getNameView(viewHolder).setText(spannable);
            else FileViewHolder.getNameView(viewHolder).setText(name);
            // Handlers are attached only if a listener was set before this bind; one set later
            // reaches only rows bound after that.
            if (listener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is fetched at click time through listenerOf, but the
                        // position is the one captured at bind time.
                        listenerOf(FileListAdapter.this).onItemClick(v, position);
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        listenerOf(FileListAdapter.this).onItemLongClick(v, position);
                        // Returning false leaves the long press unconsumed, so the ordinary click
                        // can also fire when the touch lifts.
                        return false;
                    }
                });
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(Layouts.item_file, parent, false);
        return new FileViewHolder(itemView);
    }


    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView pathView;

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Ids.tv_name);
            pathView = itemView.findViewById(Ids.tv_path);
        }

        public static TextView getPathView(FileViewHolder holder) {
            return holder.pathView;
        }

        public static TextView getNameView(FileViewHolder holder) {
            return holder.nameView;
        }

    }

    /**
     * Static accessor for the adapter's current listener, used by the row click handlers.
     */
    public static OnItemActionListener listenerOf(FileListAdapter adapter) {
        return adapter.listener;
    }

}
