/*
 * Shows a list of InfoSimpleUser entries in a RecyclerView, one row per entry, with the row's
 * single text view set to the user's first and last name.
 */
package com.lorvera.opendrivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.interface_.DataInterface;
import com.lorvera.opendrivers.model.InfoSimpleUser;

import java.util.ArrayList;

public class ReferralUserAdapter extends RecyclerView.Adapter<ReferralUserAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<InfoSimpleUser> arrayList;
    private String from_come;
    private DataInterface dataInterface;
    private int tab_button;
    private View.OnClickListener mOnClickListener;

    /**
     * Stores the caller's list reference, not a copy; the item count and rows read it at bind
     * time, so changes to that list appear only after the adapter is notified.
     */
    public ReferralUserAdapter(Context mContext, ArrayList<InfoSimpleUser> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, whatever the view type argument; attachToRoot is false
        // because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_refferal_name, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {

        // The names are joined with one space; a null part prints as "null", so first "Ana" with a
        // null last name shows "Ana null".
        holder.txt_name.setText(arrayList.get(i).getFirst_name() + " " + arrayList.get(i).getLast_name());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name;

        MyViewHolder(@NonNull final View view) {
            super(view);
            // The text view is looked up once per holder, so rebinding a recycled row only calls
            // setText.
            txt_name = view.findViewById(R.id.txt_name);
        }
    }

}
