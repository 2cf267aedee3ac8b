/*
 * Binds CRDMASTER records to row_creditor rows: account and bold name on the title line, status
 * below. A tap on a row goes to the OnItemClick given to setOnClickListner, with the bound
 * position, so the owner picks the creditor from its own list.
 */
package com.solrinix.genpurchaseorder.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genpurchaseorder.R;

import java.util.List;

/**
 * Creditor rows (account, name, status); a tap on a row selects it.
 */
public class RecyclerCreditorSelAdapter extends RecyclerView.Adapter<RecyclerCreditorSelAdapter.ViewHolder> {
    private final List<CRDMASTER> MyList;
    /**
     * Null until setOnClickListner is called. Rows call it unchecked, so set it before the list
     * can be tapped.
     */
    private OnItemClick onClick;

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    public RecyclerCreditorSelAdapter(List<CRDMASTER> list) {
        this.MyList = list;
    }

    public void setOnClickListner(OnItemClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtSub;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSub = view.findViewById(R.id.txtSub);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_creditor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CRDMASTER crd = MyList.get(position);
        holder.txtTitle.setText(Utils.fromHtml(crd.ACCOUNT + " - <b>" + crd.NAME + "</b>"));
        holder.txtSub.setText(Utils.fromHtml("Status <b>" + crd.STATUS + "</b>"));
        // position is captured at bind time, so notify the adapter after list changes so that taps
        // report current positions.
        holder.itemView.setOnClickListener(v -> onClick.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
