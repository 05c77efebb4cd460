/*
 * Lists point plans inside a dialog. Each row shows the points, the price, a popular badge and two
 * description lines. A separator shows under every row except the last. Tapping a row hands the
 * plan and the dialog passed to the constructor to GetPointInterface, so the receiver has both the
 * choice and its dialog.
 */
package com.lorvera.opendrivers.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.interface_.GetPointInterface;
import com.lorvera.opendrivers.model.ModelPointDataPlan;

import java.util.ArrayList;

public class PointPlanListAdapter extends RecyclerView.Adapter<PointPlanListAdapter.MyViewHolder> {
    private android.content.Context mContext;
    /**
     * The dialog that hosts this list; it is passed back on every row tap.
     */
    private Dialog dialogBuilder;
    private View.OnClickListener mOnClickListener;
    private ArrayList<ModelPointDataPlan> arrayList;
    private GetPointInterface getPointInterface;

    public PointPlanListAdapter(Context mContext, ArrayList<ModelPointDataPlan> arrayList, View.OnClickListener mOnClickListener, GetPointInterface getPointInterface, Dialog dialogBuilder) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickListener = mOnClickListener;
        this.getPointInterface = getPointInterface;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_point_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A point value of 500 shows as "500pts".
        holder.tv_point.setText(String.format("%spts", arrayList.get(position).getPoint()));
        holder.tv_price.setText(arrayList.get(position).getPrice());

        // Set in both branches so a recycled row does not keep the badge of an earlier plan.
        if (arrayList.get(position).isIs_populer()) {
            holder.tv_popular.setVisibility(View.VISIBLE);
        } else {
            holder.tv_popular.setVisibility(View.GONE);
        }

        // Description holds two parts separated by '#'
        String des = arrayList.get(position).getDescription();
        // The description must not be null; an empty one clears both lines.
        if (!des.isEmpty()) {
            // A limit of 2 splits only at the first '#'. "Gold#  best value" gives "Gold" and,
            // after trimming, "best value". "a#b#c" keeps "b#c" on the second line. Text with no
            // '#' leaves the second line empty.
            String[] stringArray = des.split("#", 2);

            holder.tv_description_one.setText(String.format("%s", stringArray[0]));
            holder.tv_description_two.setText(String.format("%s", stringArray.length > 1 ? stringArray[1].trim() : ""));
        } else {
            holder.tv_description_one.setText("");
            holder.tv_description_two.setText("");
        }

        // Only the last row hides its separator; with a single plan, row 0 is the last and shows
        // none.
        if (position == (arrayList.size() - 1)) {
            holder.saprator_line.setVisibility(View.GONE);
        } else {
            holder.saprator_line.setVisibility(View.VISIBLE);
        }

        holder.constraintLayout_row.setOnClickListener(mOnClickListener);
        // The tag holds the plan object itself, not its position.
        holder.constraintLayout_row.setTag(arrayList.get(position));

        // Being set last, this is the listener the row keeps. It captures the position at bind
        // time and passes that plan along with the dialog.
        holder.constraintLayout_row.setOnClickListener(view -> getPointInterface.onClickPoint(arrayList.get(position),dialogBuilder));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void reflectData(ArrayList<ModelPointDataPlan> arrayList) {
        this.arrayList = arrayList;
        // Replaces the list and rebinds all rows, which refreshes the positions captured by the
        // click lambdas.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_point, tv_price, tv_popular, tv_description_two, tv_description_one;
        private View saprator_line;
        private ConstraintLayout constraintLayout_row;

        MyViewHolder(View view) {
            super(view);

            tv_point = view.findViewById(R.id.tv_point);
            tv_price = view.findViewById(R.id.tv_price);
            tv_popular = view.findViewById(R.id.tv_popular);
            tv_description_one = view.findViewById(R.id.tv_description_one);
            tv_description_two = view.findViewById(R.id.tv_description_two);
            saprator_line = view.findViewById(R.id.saprator_line);
            constraintLayout_row = view.findViewById(R.id.constraintLayout_row);
        }
    }
}
