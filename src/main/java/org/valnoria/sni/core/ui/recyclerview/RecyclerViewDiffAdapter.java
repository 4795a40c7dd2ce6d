/*
 * Keeps its own copy of the shown list and replaces it in one step. setItems diffs the previous
 * copy against a copy of the new list on the calling thread, swaps the field, then sends the
 * change notifications. getItemCount and the position-based bind both read that same field.
 */
package org.valnoria.sni.core.ui.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An adapter over a list of items: setItems works out the changes from the old list with DiffUtil
 * (through areItemsTheSame and areContentsTheSame) and hands each position's item to
 * onBindViewHolder(holder, item).
 */
public abstract class RecyclerViewDiffAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = Collections.emptyList();

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        final List<T> oldItems = items;
        // Copying keeps later changes to the caller's list from altering what was diffed or what
        // the adapter shows.
        final List<T> updated = new ArrayList<>(newItems);
        // Example: with old [A, B] and new [A, C, B], where items match through areItemsTheSame
        // and contents are equal, the result is one insert at position 1 and no change for A or B.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return RecyclerViewDiffAdapter.this.areItemsTheSame(oldItems.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return RecyclerViewDiffAdapter.this.areContentsTheSame(oldItems.get(oldPosition), updated.get(newPosition));
            }
        });
        // The swap comes before dispatch so that the counts in the notifications already agree
        // with getItemCount and with what onBindViewHolder reads.
        items = updated;
        result.dispatchUpdatesTo(this);
    }

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract void onBindViewHolder(@NonNull VH holder, T item);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Position indexes the copy from the last setItems call. That copy is empty until setItems
        // first runs.
        onBindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
