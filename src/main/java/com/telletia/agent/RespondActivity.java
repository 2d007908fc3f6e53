/*
 * Collects a response text for one accident and posts it with the accident and agent ids from the
 * launching intent, not from the login preferences. On success it shows the server's message and
 * closes, returning to the screen that opened it.
 */
package com.telletia.agent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class RespondActivity extends AppCompatActivity implements View.OnClickListener {

    EditText description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_respond);
        description = findViewById(R.id.description);
        findViewById(R.id.send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An empty description only marks the field and sends nothing.
        if (description.length() == 0) {
            description.setError(getString(R.string.required));
            return;
        }
        // A missing acc_id or u_id extra makes URLEncoder throw inside HttpHelper. That shows as a
        // toast and keeps this screen open.
        HttpHelper.post(this, Config.upload_report, reply -> {
            Toast.makeText(this, reply.optString("message"), Toast.LENGTH_LONG).show();
            finish();
        }, "acc_id", getIntent().getStringExtra("acc_id"), "u_id", getIntent().getStringExtra("u_id"),
                "description", description.getText().toString());
    }
}
