/*
 * Stand-in for the support-chat service's AskQuestionActivity (its SDK is not in the sources nor served): in the
 * app it sends a question from a signed-out user. Here it only shows the "title" extra; no chat service can be reached.
 */
package com.ixravel.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AskQuestionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
