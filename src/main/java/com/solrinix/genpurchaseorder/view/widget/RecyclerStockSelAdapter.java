/*
 * Shows StkMaster records as row_stock rows in a RecyclerView. Each row gets a title of code and
 * bold first description, and a price line whose price and label depend on the VAT indicator given
 * to the constructor. A tap on the row goes to the listener set by setOnClickListner, and a tap on
 * the view button goes to the one set by setOnViewListner, each with the bound position. Both
 * listeners must be set before rows can be tapped, because the click lambdas call them without a
 * null check.
 */
package com.solrinix.genpurchaseorder.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genpurchaseorder.R;

import java.util.List;

/**
 * Stock rows: code, description, price (incl. or excl. by the VAT indicator) and on hand; a tap on
 * the row selects the item, the view button opens its details.
 */
public class RecyclerStockSelAdapter extends RecyclerView.Adapter<RecyclerStockSelAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list, so later changes appear only after the caller notifies the
     * adapter.
     */
    private final List<StkMaster> MyList;
    /**
     * Only "I", in any case, selects inclusive prices; any other value shows exclusive ones. It
     * must not be null, since every bind calls equalsIgnoreCase on it.
     */
    private final String VATINDICATOR;
    private OnItemClick onClick, onView;

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    public RecyclerStockSelAdapter(List<StkMaster> list, String vatIndicator) {
        this.MyList = list;
        this.VATINDICATOR = vatIndicator;
    }

    public void setOnClickListner(OnItemClick onClick) {
        this.onClick = onClick;
    }

    public void setOnViewListner(OnItemClick onView) {
        this.onView = onView;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtSub;
        final ImageButton btnView;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSub = view.findViewById(R.id.txtSub);
            btnView = view.findViewById(R.id.btnView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stock, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StkMaster st = MyList.get(position);
        // An empty LinkCode falls back to StockCode, so an item with LinkCode "" and StockCode
        // "GLUE" is titled "GLUE - <description>".
        String code = st.LinkCode.isEmpty() ? st.StockCode : st.LinkCode;
        boolean incl = VATINDICATOR.equalsIgnoreCase("I");
        holder.txtTitle.setText(Utils.fromHtml(code + " - <b>" + st.Description1 + "</b>"));
        // The same incl flag picks both the amount (Incl or Excl) and its label, so the two always
        // match.
        holder.txtSub.setText(Utils.fromHtml("Price <b>" + Utils.formatDecimal(incl ? st.Incl : st.Excl) + "</b> <small>" + (incl ? "incl." : "excl.")
                + "</small> | On Hand <b>" + Utils.formatDecimal(st.OnHand) + "</b>"));
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at that time.
        holder.itemView.setOnClickListener(v -> onClick.onClick(v, position));
        holder.btnView.setOnClickListener(v -> onView.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
