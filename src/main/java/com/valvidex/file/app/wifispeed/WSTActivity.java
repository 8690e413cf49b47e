package com.valvidex.file.app.wifispeed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Wi-Fi speed screen that the security result's Wi-Fi card opens. Nothing builds that card, so
 * the screen has no content of its own.
 */
public class WSTActivity extends AppCompatActivity {
}
