/*
 * Binds the PUROrdDet lines of one order to row_pur_order_line rows and reports a row tap, with
 * its bound position, to OnItemClick. Unlike the header list, each line's own VATINDICATOR decides
 * whether its TOTALINCL or TOTALEXCL is shown.
 */
package com.solrinix.genpurchaseorder.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genpurchaseorder.R;

import java.util.List;

/**
 * Lines of one purchase order: code, description, quantity x price = total, the total incl. or
 * excl. by the line's own VAT indicator.
 */
public class RecyclerPUROrdDetAdapter extends RecyclerView.Adapter<RecyclerPUROrdDetAdapter.ViewHolder> {
    private final List<PUROrdDet> MyList;
    private OnItemClick onClick;

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    public RecyclerPUROrdDetAdapter(List<PUROrdDet> list) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pur_order_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PUROrdDet det = MyList.get(position);
        // An empty LINKCODE falls back to STOCKCODE. A line with LINKCODE "A1" shows A1 even when
        // STOCKCODE differs.
        String code = det.LINKCODE.isEmpty() ? det.STOCKCODE : det.LINKCODE;
        // "I", in either case, means inclusive; any other value shows TOTALEXCL labelled excl.
        boolean incl = det.VATINDICATOR.equalsIgnoreCase("I");
        holder.txtTitle.setText(Utils.fromHtml(code + " - <b>" + det.DESCRIPTION1 + "</b>"));
        // The total shown is the stored TOTALINCL or TOTALEXCL, not QUANTITY times PRICE worked
        // out here, so it shows whatever the line holds. Quantity is formatted with formatWeight,
        // and price and total with formatDecimal.
        holder.txtSub.setText(Utils.fromHtml(Utils.formatWeight(det.QUANTITY) + " x " + Utils.formatDecimal(det.PRICE)
                + " = <b>" + Utils.formatDecimal(incl ? det.TOTALINCL : det.TOTALEXCL) + "</b> <small>" + (incl ? "incl." : "excl.") + "</small>"));
        holder.itemView.setOnClickListener(v -> onClick.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
