/*
 * Binds a list of ReportListModel items to rows of report_list_layout in a RecyclerView. Each row
 * shows the report's text fields, loads its icon with Glide, and tints its background by the
 * completion flag. Tapping a row opens ReportDetailActivity with the extra keys that activity
 * reads. The constructor stores the caller's list without copying it, so the caller changes that
 * same list and must notify the adapter afterwards.
 */
package com.telletia.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public  class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {


    private ArrayList<ReportListModel> arrayList;
    Context context;
    int click=0,position;


    public ReportListAdapter(Context context, ArrayList<ReportListModel> arrayList){
        this.arrayList= arrayList;
        this.context=context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // create a new view
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_list_layout, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows are recycled, so every bind must reset each view it touches.
        final ReportListModel reportListModel=arrayList.get(position);
        holder.reporter_name.setText(reportListModel.getReporterName());
        holder.report_date.setText(reportListModel.getReportDate());
        holder.description.setText(reportListModel.getReportDescription());
        holder.phone.setText(reportListModel.getReportPhone());
        holder.assigned_to.setText(reportListModel.getReportedTo());
        Glide.with(context).load(reportListModel.getReportIcon()).
                thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.icon);
        // Flag "1" gives a green tint and "0" a pink tint. Both use alpha 0x90, which is 144/255,
        // or about 56% opacity. Any other value leaves the background a recycled row had before.
        if(reportListModel.getCompleted().equals("1")){
            holder.rel.setBackgroundColor(Color.parseColor("#90c6ffcc"));
        }  else if(reportListModel.getCompleted().equals("0")){
            holder.rel.setBackgroundColor(Color.parseColor("#90fed2d3"));
        }
        // "from" becomes "completed" only when the flag is "1" and "pending" otherwise, which
        // matches the two values ReportDetailActivity checks. The extra keys must stay spelled
        // exactly as the detail screen reads them.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, ReportDetailActivity.class)
                .putExtra("reporterName", reportListModel.getReporterName())
                .putExtra("reporteDescripton", reportListModel.getReportDescription())
                .putExtra("reportePhone", reportListModel.getReportPhone())
                .putExtra("reporteDate", reportListModel.getReportDate())
                .putExtra("reporteIcon", reportListModel.getReportIcon())
                .putExtra("accId", reportListModel.getAccident_id())
                .putExtra("lat", reportListModel.getLat())
                .putExtra("lng", reportListModel.getLng())
                .putExtra("from", reportListModel.getCompleted().equals("1") ? "completed" : "pending")));






    }

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    /**
     * Looks up each child view once per row, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public  TextView reporter_name,report_date,description,phone,assigned_to; // init the item view's
        public ImageView icon;
        RelativeLayout rel;


        public ViewHolder(View v) {
            super(v);
           icon=v.findViewById(R.id.icon);
           rel=v.findViewById(R.id.rel);
            reporter_name=v.findViewById(R.id.reporter_name);
            report_date=v.findViewById(R.id.report_date);
            description=v.findViewById(R.id.description);
            phone=v.findViewById(R.id.phone);
            assigned_to=v.findViewById(R.id.assigned_to);




        }
    }
}
