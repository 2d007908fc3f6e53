/*
 * Checks that both fields are filled, then posts them to the login URL. On a successful reply it
 * copies the returned user's fields into the login preferences, marks the user as logged in, opens
 * the report list and closes itself. Validation stops at the first empty field and sends nothing.
 */
package com.telletia.agent;

import static com.telletia.agent.ConstantClass.Share_Prefreces_Contant.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields are package-visible, and AppTest sets and reads them directly.
     */
    EditText email, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (email.length() == 0) {
            email.setError(getString(R.string.required));
        } else if (password.length() == 0) {
            password.setError(getString(R.string.required));
        } else {
            // The lambda runs only for success 1 and only on the UI thread, so it can touch
            // preferences and start activities. A refused login shows the server's message
            // instead.
            HttpHelper.post(this, Config.Login, reply -> {
                JSONObject user = reply.optJSONObject("user");
                SharedPreferences.Editor editor = getSharedPreferences(PREF_LOGIN, MODE_PRIVATE).edit();
                // Each tag serves both as the key in the reply's user object and as the preference
                // key, so the two names must match. A missing key is stored as an empty string.
                for (String tag : new String[]{TAG_UID, TAG_UNAME, TAG_FNAME, TAG_LNAME, TAG_EMAIL, TAG_CONTACT_NO, TAG_CREATED_DATE}) {
                    editor.putString(tag, user.optString(tag));
                }
                // apply() saves in the background. The report list reads the uid from these same
                // preferences.
                editor.putBoolean(TAG_LOGIN, true).apply();
                startActivity(new Intent(this, ReportListActivity.class));
                // Finishing removes login from the back stack, so Back from the list does not
                // return here.
                finish();
            }, "email", email.getText().toString(), "password", password.getText().toString());
        }
    }
}
