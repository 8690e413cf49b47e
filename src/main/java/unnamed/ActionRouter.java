package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.optimize.go.activity.JMActivity;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appmanager.AppManagerActivity;
import com.valvidex.file.app.appspecialoptimize.activity.SFMApplicationClearActivity;
import com.valvidex.file.app.clipboardmanager.ClipboardManagerActivity;
import com.valvidex.file.app.dupicatephoto.SFMSimilarActivity;
import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity;
import com.valvidex.file.app.safePhoto.ui.PrivacyPhotoHomeActivity;
import com.valvidex.file.app.security.activity.SecurityResultActivity;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表（工具页、侧边栏）与功能跳转。每一项以其界面类名为键。
 */
public class ActionRouter {

    private static final ActionRouter instance = new ActionRouter();

    public static ActionRouter getInstance() {
        return instance;
    }

    private static MethodSpec item(Context context, Class<?> screen, int title, int icon) {
        return new MethodSpec(screen.getName(), context.getString(title), icon,
                new Class[]{screen}, android.R.color.white);
    }

    public List<MethodSpec> getTools(Context context) {
        List<MethodSpec> tools = new ArrayList<>();
        tools.add(item(context, JMActivity.class, R.string.ph, R.drawable.u2));
        tools.add(item(context, SFMLargeFileAct.class, R.string.qy, R.drawable.n9));
        tools.add(item(context, SFMSimilarActivity.class, R.string.s0, R.drawable.ru));
        tools.add(item(context, PrivacyPhotoHomeActivity.class, R.string.r4, R.drawable.na));
        tools.add(item(context, ClipboardManagerActivity.class, R.string.f6, R.drawable.oy));
        tools.add(item(context, AppManagerActivity.class, R.string.qw, R.drawable.n8));
        tools.add(item(context, SFMApplicationClearActivity.class, R.string.pn, R.drawable.tz));
        tools.add(item(context, SecurityResultActivity.class, R.string.px, R.drawable.u0));
        tools.add(item(context, NotificationCleanerActivity.class, R.string.r1, R.drawable.n_));
        JunkFileScanner.INSTANCE.addInstalledAppItems(context, tools);
        return tools;
    }

    /**
     * 侧边栏的功能项
     */
    public List<MethodSpec> buildItems(Context context) {
        return getTools(context);
    }

    public void route(Context context, String key) {
        open(context, key);
    }

    /**
     * 打开键对应的功能界面；未知的键进入清理（与 MainActivity 的清理/加速路由相同）
     */
    public void open(Context context, String key) {
        if (context == null) {
            return;
        }
        Class<?> screen = JMActivity.class;
        for (MethodSpec tool : getTools(context)) {
            if (tool.getName().equals(key)) {
                screen = tool.getTargetActivities()[0];
                break;
            }
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra(StringDecoder.decode(""), key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
