/*
 * Shows one accident report that arrives entirely through Intent extras: reporter name,
 * description, phone, date, icon, and a map marker at its coordinates. onCreate calls initView
 * first so the views exist before text is set. initView also starts the async map load, and
 * onMapReady runs only after onCreate has finished, so lat and lng are already set when it parses
 * them. The "from" extra decides whether the respond button shows. Tapping that button opens
 * RespondActivity with the accident id and the logged-in user's id from the "pref_login"
 * preferences.
 */
package com.telletia.agent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportDetailActivity extends AppCompatActivity implements View.OnClickListener,OnMapReadyCallback {


    TextView reporter_name_detail,detail_description,phone,date;
    ImageView repondBtn;
    SupportMapFragment mapFragment;
    GoogleMap mMap;
    /**
     * All of these hold raw extra values from onCreate. A missing extra leaves its field null.
     */
    String reporterName,reporteDescripton,reportePhone,reporteDate,reporteIcon,accId,lat,lng,u_id,from,UserId;
    CircleImageView circleImageView;
    SharedPreferences shareUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        initView();
        Intent intent=getIntent();
        reporterName=intent.getStringExtra("reporterName");
        reporteDescripton=intent.getStringExtra("reporteDescripton");
        reportePhone=intent.getStringExtra("reportePhone");
        reporteDate=intent.getStringExtra("reporteDate");
        reporteIcon=intent.getStringExtra("reporteIcon");
        accId=intent.getStringExtra("accId");
        lat=intent.getStringExtra("lat");
        lng=intent.getStringExtra("lng");
        u_id=intent.getStringExtra("u_id");
        from=intent.getStringExtra("from");
        reporter_name_detail.setText(reporterName);
        detail_description.setText(reporteDescripton);
        phone.setText(reportePhone);
        date.setText(reporteDate);
        shareUser =getApplicationContext().getSharedPreferences("pref_login", Context.MODE_PRIVATE);
        // If no uid is stored, the placeholder "No Data" is what gets forwarded to
        // RespondActivity.
        UserId = shareUser.getString("uid", "No Data");
        repondBtn.setOnClickListener(this);
        Glide.with(this).load(reporteIcon).
                thumbnail(0.5f)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(circleImageView);
        // "completed" hides the button and "pending" shows it. Any other value keeps the
        // visibility set in the layout.
        if (from.equals("completed")){
            repondBtn.setVisibility(View.GONE);
        }else if (from.equals("pending")){
            repondBtn.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        reporter_name_detail=findViewById(R.id.reporter_name_detail);
        detail_description=findViewById(R.id.detail_description);
        phone=findViewById(R.id.phone);
        date=findViewById(R.id.date);
        repondBtn=findViewById(R.id.repondBtn);
        circleImageView=findViewById(R.id.profile_image);
        // The map loads asynchronously; its result comes back through onMapReady on this activity.
        mapFragment=(SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onClick(View view) {
        // repondBtn is the only view registered with this listener.
        switch (view.getId()){
            case R.id.repondBtn:
                Intent i = new Intent(ReportDetailActivity.this, RespondActivity.class);
                i.putExtra("acc_id",accId);
                i.putExtra("u_id",UserId);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Coordinates come in as text and are parsed as float, which keeps about seven significant
        // digits. Text that is not numeric makes Float.parseFloat throw NumberFormatException.
        LatLng lat_lng = new LatLng(Float.parseFloat(lat), Float.parseFloat(lng));
        mMap.addMarker(new MarkerOptions().position(lat_lng).title(reporteDescripton));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(lat_lng));
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        // The camera is centred first, then zoom animates to level 15, so the marker stays in the
        // middle of the view.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));


    }
}
