/*
 * Adapts a list of any item type to RecyclerView rows that use the platform's one-line layout. The
 * constructor gives ListAdapter a diff based on equals, onCreateViewHolder inflates each row, and
 * onBindViewHolder writes the item's string form into it.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * A plain one-line list: each row shows its item's text, and rows are diffed with equals.
 * Subclasses fix the item type.
 */
public class BaseListAdapter<T> extends ListAdapter<T, BaseListAdapter.TextViewHolder> {
    public BaseListAdapter() {
        // Sameness and contents are both tested with equals, so a changed item counts as one
        // removal plus one insertion rather than an update in place.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because the root view of simple_list_item_1 is a single TextView.
        return new TextViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // The row shows whatever the item's toString returns.
        holder.text.setText(String.valueOf(getItem(position)));
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
