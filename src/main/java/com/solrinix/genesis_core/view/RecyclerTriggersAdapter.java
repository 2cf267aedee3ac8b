/*
 * Binds AppTrigger objects to row_trigger rows, replacing the raw STATUS with its entry from the
 * trigger_status array. The row tap, the edit button and the delete button all go to one
 * ClickListener with the bound position. The list is held by reference, so the owner changes it
 * and then notifies the adapter.
 */
package com.solrinix.genesis_core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.model.MyAppActivity;

import java.util.List;

/**
 * Trigger rows: task, document (TXTP and number), request time and status, with an edit (status)
 * and a delete button.
 */
public class RecyclerTriggersAdapter extends RecyclerView.Adapter<RecyclerTriggersAdapter.ViewHolder> {
    private final MyAppActivity activity;
    private final List<AppTrigger> MyList;
    /**
     * Null until setOnClickListner is called. The click lambdas call it unchecked, so set it
     * before rows can be tapped.
     */
    private ClickListener listener;

    public interface ClickListener {
        void onItemClick(View v, int position);

        void onEditClick(View v, int position);

        void onDeleteClick(View v, int position);
    }

    public RecyclerTriggersAdapter(MyAppActivity activity, List<AppTrigger> list) {
        this.activity = activity;
        this.MyList = list;
    }

    public void setOnClickListner(ClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtSub, txtBody;
        final ImageButton btnEdit, btnDelete;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSub = view.findViewById(R.id.txtSub);
            txtBody = view.findViewById(R.id.txtBody);
            btnEdit = view.findViewById(R.id.btnEdit);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.row_trigger, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppTrigger trigger = MyList.get(position);
        // The status is shown with its name from the list the status dialog offers ("0 - Pending").
        String status = trigger.STATUS;
        // Each array entry is passed through Utils.StripCode and compared with STATUS. The loop
        // never breaks, so the last matching entry wins, and with no match the raw STATUS is shown
        // unchanged.
        for (String entry : activity.getResources().getStringArray(R.array.trigger_status))
            if (Utils.StripCode(entry).equals(trigger.STATUS)) status = entry;
        // Example: RecID 12, TASK "PRINT" and TASK_ACTION "NOW" give "#12 PRINT NOW", with PRINT
        // in bold.
        holder.txtTitle.setText(Utils.fromHtml("#" + trigger.RecID + " <b>" + trigger.TASK + "</b> " + trigger.TASK_ACTION));
        holder.txtSub.setText(Utils.fromHtml(trigger.TXTP + " <b>" + trigger.DOCNO + "</b> | " + trigger.REQ_DATE + " " + trigger.REQ_TIME));
        holder.txtBody.setText(Utils.fromHtml("Status <b>" + status + "</b>"));
        // Positions are captured at bind time, so notify the adapter after list changes so that
        // taps report current positions.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
        holder.btnEdit.setOnClickListener(v -> listener.onEditClick(v, position));
        holder.btnDelete.setOnClickListener(v -> listener.onDeleteClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
