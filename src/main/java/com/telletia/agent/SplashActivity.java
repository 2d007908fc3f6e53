/*
 * Shows a splash screen with a shimmer animation while a background thread waits two seconds, then
 * opens LoginActivity and finishes this activity.
 */
package com.telletia.agent;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivity extends AppCompatActivity {

    ShimmerFrameLayout mShimmerViewContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mShimmerViewContainer = findViewById(R.id.shimmer_view);

        // onCreate already runs on the UI thread, so this Runnable executes at once rather than
        // being queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One shimmer pass takes 2000 ms, the same as the delay below, and REVERSE makes
                // it sweep back and forth.
                mShimmerViewContainer.setDuration(2000);
                mShimmerViewContainer.setRepeatMode(ValueAnimator.REVERSE);
                mShimmerViewContainer.startShimmerAnimation();
            }
        });

        Thread t1 = new Thread() {
            @Override
            public void run() {
                try {
                    // Only this worker thread sleeps, so the UI keeps animating. If it is
                    // interrupted, the catch only logs, and the login screen never opens.
                    sleep(2000);

                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    Log.d("InterruptedException",e.toString());
                }
            }
        };

        t1.start();
    }
}
