/*
 * Binds AppProfile objects to row_profile rows. The row tap, the edit button and the delete button
 * all go to one ClickListener, which gets the bound position so the owner can look the profile up
 * in its own list. The list is kept by reference, so the owner changes it and then notifies the
 * adapter.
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
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.MyAppActivity;

import java.util.List;

/**
 * Profile rows: the profile's label, client id and server, with an edit and a delete button.
 */
public class RecyclerProfilesAdapter extends RecyclerView.Adapter<RecyclerProfilesAdapter.ViewHolder> {
    private final MyAppActivity activity;
    private final List<AppProfile> MyList;
    /**
     * Stays null until setOnClickListner is called. The click lambdas call it without a null
     * check, so set it before any row can be tapped.
     */
    private ClickListener listener;

    public interface ClickListener {
        void onItemClick(View v, int position);

        void onEditClick(View v, int position);

        void onDeleteClick(View v, int position);
    }

    public RecyclerProfilesAdapter(MyAppActivity activity, List<AppProfile> list) {
        this.activity = activity;
        this.MyList = list;
    }

    public void setOnClickListner(ClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtSub;
        final ImageButton btnEdit, btnDelete;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSub = view.findViewById(R.id.txtSub);
            btnEdit = view.findViewById(R.id.btnEdit);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.row_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppProfile profile = MyList.get(position);
        // The bold label is whatever AppProfile.toString returns.
        holder.txtTitle.setText(Utils.fromHtml("<b>" + profile + "</b>"));
        holder.txtSub.setText(Utils.fromHtml("Client <b>" + profile.ClientID + "</b> | Server <b>" + profile.LocalServer + "</b>"));
        // Each lambda captures the position at bind time, so notify the adapter after inserting or
        // removing profiles, letting rows rebind with current positions.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
        holder.btnEdit.setOnClickListener(v -> listener.onEditClick(v, position));
        holder.btnDelete.setOnClickListener(v -> listener.onDeleteClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
