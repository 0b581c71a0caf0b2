/*
 * Shows RollerName rows in a RecyclerView and sends row clicks back to RollerLifetimeActivity. The
 * adapter keeps its own list: setItems replaces it, while addItem and removeItem change one
 * position and send the matching notification. Each view holder is set as its row binding's
 * handler and provides open, edit and delete listeners. Each listener reads the row at the
 * holder's adapter position when it fires. A delete asks for confirmation in a dialog, then
 * removes the roller through the repository, then removes the row from the list.
 */
package com.alveren.intellilaminating.view.adapter;

import android.app.Application;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.databinding.DeleteDialogBinding;
import com.alveren.intellilaminating.databinding.RollerItemBinding;
import com.alveren.intellilaminating.repository.RollerRepository;
import com.alveren.intellilaminating.view.activity.RollerLifetimeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the roller list (roller_item). The delete icon asks in the delete dialog, then deletes
 * the roller and its readings.
 */
public class RollerAdapter extends RecyclerView.Adapter<RollerAdapter.RollerViewHolder> {
    /**
     * Built once from the Application and used only by the delete path.
     */
    private final RollerRepository repository;
    /**
     * Owned by the adapter. setItems copies the caller's rows into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<RollerName> items = new ArrayList<>();

    public RollerAdapter(Application application) {
        repository = new RollerRepository(application);
    }

    /**
     * Clears then refills the list, and notifyDataSetChanged redraws every row. A null argument
     * fails in addAll after the clear, which leaves the list empty.
     */
    public void setItems(List<RollerName> rollers) {
        items.clear();
        items.addAll(rollers);
        notifyDataSetChanged();
    }

    /**
     * position must be 0 to size-1, or remove throws. The notification comes after the list change
     * so the view matches the data.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may equal size, which appends the roller.
     */
    public void addItem(int position, RollerName roller) {
        items.add(position, roller);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public RollerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the row view to the RecyclerView itself.
        RollerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.roller_item, parent, false);
        return new RollerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RollerViewHolder holder, int position) {
        RollerName roller = items.get(position);
        holder.binding.tvRollerName.setText(roller.getRollerName());
        holder.binding.tvDaysLeft.setText(roller.getDaysLeft());
        // The holder serves as the handler from which the layout takes its listeners.
        holder.binding.setHandler(holder);
        // Applies the handler at once, so the row is complete before it is drawn rather than on a
        // later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RollerViewHolder extends RecyclerView.ViewHolder {
        private final RollerItemBinding binding;

        RollerViewHolder(RollerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The cast holds only when the row's context is a RollerLifetimeActivity. Any other
         * context throws ClassCastException.
         */
        private RollerLifetimeActivity screen(View v) {
            return (RollerLifetimeActivity) v.getContext();
        }

        /** Opens the roller's readings. */
        public View.OnClickListener getOpenListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the click acts on the roller shown
                    // now, even after rows above it were added or removed.
                    RollerName roller = items.get(getAdapterPosition());
                    screen(v).openRollerDetails(roller.getRollerName(), roller.getMaxHardness());
                }
            };
        }

        /** Opens the add screen in update_name mode for this roller. */
        public View.OnClickListener getEditListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RollerName roller = items.get(getAdapterPosition());
                    screen(v).openAddRollerDetails(roller.getId(), roller.getRollerName(), true, false);
                }
            };
        }

        /** Asks in the delete dialog, then deletes the roller. */
        public View.OnClickListener getDeleteListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the dialog opens and reused when the delete is
                    // confirmed.
                    final int position = getAdapterPosition();
                    // Inflated with no parent, since the dialog supplies its container.
                    DeleteDialogBinding dialog = DataBindingUtil.inflate(LayoutInflater.from(v.getContext()),
                            R.layout.delete_alert_dialog, null, false);
                    dialog.deleteMsg.setText(v.getContext().getString(R.string.delete_roller_msg,
                            items.get(position).getRollerName()));
                    new AlertDialog.Builder(v.getContext())
                            .setView(dialog.getRoot())
                            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // The id is read and deleted from the repository before
                                    // removeItem runs, while items still holds the roller at that
                                    // position.
                                    repository.deleteRoller(items.get(position).getId());
                                    removeItem(position);
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            };
        }
    }
}
