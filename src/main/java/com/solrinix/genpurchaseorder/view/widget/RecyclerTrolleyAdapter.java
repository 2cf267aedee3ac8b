/*
 * Shows TrolleyItem order lines as row_trolley rows in a RecyclerView. Each row has a title of
 * code and description, a line of quantity times price equal to the line total with an incl. or
 * excl. label, and the supplier. Its edit and delete buttons call the listeners set through
 * setOnEditClickListner and setOnDeleteClickListner with the bound position. Both listeners must
 * be set before those buttons are used, because the lambdas call them directly.
 */
package com.solrinix.genpurchaseorder.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.TrolleyItem;
import com.solrinix.genpurchaseorder.R;

import java.util.List;

/**
 * Order lines of the trolley: code, description, quantity x price = line total (incl. or excl. by
 * the VAT indicator) and supplier, with an edit and a delete button.
 */
public class RecyclerTrolleyAdapter extends RecyclerView.Adapter<RecyclerTrolleyAdapter.ViewHolder> {
    /**
     * Used only for its layout inflater when rows are created.
     */
    private final MyAppActivity activity;
    private final List<TrolleyItem> MyList;
    /**
     * Decides only the incl. or excl. label; the amounts come from the item unchanged. The value
     * must not be null.
     */
    private final String VATINDICATOR;
    private OnItemClick onEdit, onDelete;

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    public RecyclerTrolleyAdapter(MyAppActivity activity, List<TrolleyItem> list, String vatIndicator) {
        this.activity = activity;
        this.MyList = list;
        this.VATINDICATOR = vatIndicator;
    }

    public void setOnEditClickListner(OnItemClick onEdit) {
        this.onEdit = onEdit;
    }

    public void setOnDeleteClickListner(OnItemClick onDelete) {
        this.onDelete = onDelete;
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
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.row_trolley, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrolleyItem item = MyList.get(position);
        // An empty LinkCode falls back to the stock code; a null LinkCode would fail on isEmpty.
        String code = item.getLinkCode().isEmpty() ? item.getStockCode() : item.getLinkCode();
        String vat = VATINDICATOR.equalsIgnoreCase("I") ? "incl." : "excl.";
        holder.txtTitle.setText(Utils.fromHtml(code + " - <b>" + item.getDescription1() + "</b>"));
        // The quantity goes through formatWeight and the money values through formatDecimal. An
        // item with quantity 3, price 10 and line total 30 reads "3 x 10 = 30 excl." when the
        // indicator is not "I", before each value's own formatting is applied.
        holder.txtSub.setText(Utils.fromHtml(Utils.formatWeight(item.getQuantity()) + " x " + Utils.formatDecimal(item.getPrice())
                + " = <b>" + Utils.formatDecimal(item.getLineTotal()) + "</b> <small>" + vat + "</small>"));
        holder.txtBody.setText(Utils.fromHtml("Supplier <b>" + item.getSupplier() + "</b>"));
        // The position is captured at bind time, so the edit and delete listeners get the index
        // the row had when it was bound.
        holder.btnEdit.setOnClickListener(v -> onEdit.onClick(v, position));
        holder.btnDelete.setOnClickListener(v -> onDelete.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return MyList.size();
    }
}
