package com.valvidex.file.app.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.clipboardmanager.ClipboardSettingActivity;
import com.valvidex.file.app.notification.NotificationRemindActivity;
import com.valvidex.file.manage.explore.R;

import unnamed.PrefsManager;

/**
 * 设置：通知提醒开关、通知清理开关、剪贴板开关
 */
public class SettingsActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar(findViewById(R.id.ab2), getString(com.valvidex.file.R.string.settings));

        findViewById(com.valvidex.file.R.id.notification_remind_layout).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationRemindActivity.class)));
        findViewById(com.valvidex.file.R.id.clipboard_toggle).setOnClickListener(v ->
                startActivity(new Intent(this, ClipboardSettingActivity.class)));

        SwitchCompat notificationSwitch = findViewById(com.valvidex.file.R.id.notification_toggle);
        notificationSwitch.setChecked(PrefsManager.getInstance().isFeatureEnabled());
        notificationSwitch.setOnCheckedChangeListener((button, checked) ->
                PrefsManager.getInstance().setFeatureEnabled(checked));
    }
}
