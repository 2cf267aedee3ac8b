/*
 * Binds PURORDHeader records to row_pur_order rows and reports a row tap, with its bound position,
 * to OnItemClick. One VAT indicator, given at construction, decides for every row whether
 * TOTALINCL or TOTALEXCL is shown, and the label matches.
 */
package com.solrinix.genpurchaseorder.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genpurchaseorder.R;

import java.util.List;

/**
 * Purchase order rows: order number, date, supplier, status and total (incl. or excl. by the VAT
 * indicator); a tap on a row opens the order.
 */
public class RecyclerPURORDHeaderAdapter extends RecyclerView.Adapter<RecyclerPURORDHeaderAdapter.ViewHolder> {
    private final List<PURORDHeader> MyList;
    /**
     * Fixed for the adapter's life, so switching between inclusive and exclusive totals needs a
     * new adapter.
     */
    private final String VATINDICATOR;
    private OnItemClick onClick;

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    public RecyclerPURORDHeaderAdapter(List<PURORDHeader> list, String vatIndicator) {
        this.MyList = list;
        this.VATINDICATOR = vatIndicator;
    }

    public void setOnClickListner(OnItemClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtSub, txtBody;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSub = view.findViewById(R.id.txtSub);
            txtBody = view.findViewById(R.id.txtBody);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pur_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PURORDHeader hdr = MyList.get(position);
        // Only "I", in either case, shows inclusive totals. "i" gives TOTALINCL labelled incl.,
        // while "E", "" or any other value gives TOTALEXCL labelled excl.
        boolean incl = VATINDICATOR.equalsIgnoreCase("I");
        holder.txtTitle.setText(Utils.fromHtml("Order <b>" + hdr.ORDERNO + "</b> " + hdr.ORDERDATE));
        holder.txtSub.setText(Utils.fromHtml(hdr.ACCOUNT + " - <b>" + hdr.NAME + "</b>"));
        // The amount goes through Utils.formatDecimal, and the small label tells which of the two
        // stored totals it is.
        holder.txtBody.setText(Utils.fromHtml("Status <b>" + hdr.STATUS + "</b> | Total <b>" + Utils.formatDecimal(incl ? hdr.TOTALINCL : hdr.TOTALEXCL)
                + "</b> <small>" + (incl ? "incl." : "excl.") + "</small>"));
        // Set setOnClickListner before rows can be tapped, because this lambda calls onClick
        // without a null check.
        holder.itemView.setOnClickListener(v -> onClick.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
