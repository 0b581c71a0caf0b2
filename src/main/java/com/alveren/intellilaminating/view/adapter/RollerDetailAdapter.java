/*
 * Shows a roller's readings as rows that can be opened or removed. The adapter keeps its own list,
 * filled by setItems, and gives each row's binding a holder that supplies its click listeners. A
 * removed row leaves the list at once, but it is only handed to the repository for deletion after
 * the snackbar closes without UNDO. UNDO puts the same object back at the position it left.
 */
package com.alveren.intellilaminating.view.adapter;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.databinding.ShoreInfoBinding;
import com.alveren.intellilaminating.repository.RollerRepository;
import com.alveren.intellilaminating.view.activity.ViewRollerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a roller's readings (roller_detail_item). A removed row is deleted from the database
 * when its snackbar goes without UNDO.
 */
public class RollerDetailAdapter extends RecyclerView.Adapter<RollerDetailAdapter.RollerDetailViewHolder> {
    private final RollerRepository repository;
    /**
     * Rows held by the adapter: setItems copies the given list's elements in, so later changes to
     * the caller's list are not seen until setItems runs again.
     */
    private final List<RollerDetails> items = new ArrayList<>();

    public RollerDetailAdapter(Application application) {
        repository = new RollerRepository(application);
    }

    /**
     * Replaces every row, and an empty list leaves no rows. notifyDataSetChanged redraws them all
     * because no per-row change is known.
     */
    public void setItems(List<RollerDetails> details) {
        items.clear();
        items.addAll(details);
        notifyDataSetChanged();
    }

    /**
     * For [A, B, C], removeItem(1) leaves [A, C] and animates the gap; restoreItem(1, B) then
     * gives [A, B, C] again.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void restoreItem(int position, RollerDetails item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public RollerDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShoreInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.roller_detail_item, parent, false);
        return new RollerDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RollerDetailViewHolder holder, int position) {
        RollerDetails item = items.get(position);
        holder.binding.tvDate.setText(item.getDate());
        holder.binding.tvShoreA.setText(item.getShoreHardnessA());
        holder.binding.tvShoreB.setText(item.getShoreHardnessB());
        holder.binding.tvShoreC.setText(item.getShoreHardnessC());
        // The layout's handler variable gets this holder, whose listener getters supply the row's
        // click handlers. executePendingBindings applies them now rather than on the next frame,
        // so a recycled row never keeps the previous item's handlers.
        holder.binding.setHandler(holder);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RollerDetailViewHolder extends RecyclerView.ViewHolder {
        private final ShoreInfoBinding binding;

        RollerDetailViewHolder(ShoreInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Opens the reading for editing. */
        public View.OnClickListener getDetailsListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it follows rows that
                    // moved after a removal or restore. The cast needs the row to live in a
                    // ViewRollerDetailsActivity.
                    RollerDetails item = items.get(getAdapterPosition());
                    ((ViewRollerDetailsActivity) v.getContext())
                            .openAddDetails(item.getId(), item.getRollerName(), false, false);
                }
            };
        }

        /** Removes the reading, with UNDO on a snackbar; it is deleted when the snackbar goes without UNDO. */
        public View.OnClickListener getDeleteListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position and item are captured before the removal because UNDO and the
                    // dismiss callback run later, when the list no longer holds the item.
                    final int position = getAdapterPosition();
                    final RollerDetails item = items.get(position);
                    removeItem(position);
                    // Set by UNDO; a dismiss can be reported more than once.
                    final boolean[] restored = {false};
                    // The snackbar hangs on the activity's content view, found from the clicked
                    // view's root, because the row itself has just been removed.
                    Snackbar.make(v.getRootView().findViewById(android.R.id.content),
                            R.string.removed_from_list, Snackbar.LENGTH_LONG)
                            .setAction(R.string.undo, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Snackbar runs the action before it reports the dismissal, so
                                    // the flag is already set when onDismissed checks it.
                                    restoreItem(position, item);
                                    restored[0] = true;
                                }
                            })
                            .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    // Dismissals from UNDO, a timeout, a swipe or a newer snackbar
                                    // all end here, and only the UNDO case skips the delete.
                                    if (!restored[0]) {
                                        repository.deleteDetail(item);
                                    }
                                }
                            })
                            .show();
                }
            };
        }
    }
}
