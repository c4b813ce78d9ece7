/*
 * Stand-in for the support-chat service's CreateChatActivity (its SDK is not in the sources nor served): in the
 * app it starts a support chat for a signed-in customer. Here it only shows the "title" extra; no chat service can be reached.
 */
package com.ixravel.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CreateChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
