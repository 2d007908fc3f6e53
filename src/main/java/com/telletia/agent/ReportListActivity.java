/*
 * Shows one agent's accidents in a RecyclerView, either the pending ones or the completed ones.
 * Every load posts the uid saved at login to the URL of the current filter and replaces the
 * adapter with one built from the reply's data array. The two buttons switch the filter and
 * reload, and onResume reloads so the list is fresh after returning from another screen.
 */
package com.telletia.agent;

import static com.telletia.agent.ConstantClass.Share_Prefreces_Contant.*;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ReportListActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    /**
     * Holds the current filter. It starts on the pending list and keeps the last choice across
     * resumes.
     */
    String url = Config.report_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.pending).setOnClickListener(this);
        findViewById(R.id.completed).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example after RespondActivity finishes,
        // so an answered report moves off the pending list.
        loadReports();
    }

    @Override
    public void onClick(View view) {
        // Any view other than the completed button, including the pending one, selects the pending
        // URL.
        url = view.getId() == R.id.completed ? Config.report_list_completed : Config.report_list;
        loadReports();
    }

    private void loadReports() {
        // The uid defaults to "" when nobody has logged in, and the request is still sent.
        HttpHelper.post(this, url, reply -> {
            JSONArray data = reply.optJSONArray("data");
            ArrayList<ReportListModel> reports = new ArrayList<>();
            // Ten string fields per report are passed to ReportListModel by position, in this
            // order. optString gives "" for a missing field.
            for (int i = 0; i < data.length(); i++) {
                JSONObject report = data.optJSONObject(i);
                reports.add(new ReportListModel(report.optString("accident_id"), report.optString("reporter_name"),
                        report.optString("description"), report.optString("date"), report.optString("phone"),
                        report.optString("icon"), report.optString("completed"), report.optString("lat"),
                        report.optString("lng"), report.optString("reported_to")));
            }
            // A new adapter each time replaces the previous list rather than adding to it.
            recyclerView.setAdapter(new ReportListAdapter(this, reports));
        }, "u_id", getSharedPreferences(PREF_LOGIN, MODE_PRIVATE).getString(TAG_UID, ""));
    }
}
