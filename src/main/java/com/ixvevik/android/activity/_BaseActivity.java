/*
 * Shared activity base with four jobs. It requests portrait orientation except on API 26, and it
 * cancels notifications through NotificationHelper on each creation. It keeps a stopped flag
 * between onStart and onStop, so back and home presses are ignored while the activity is stopped
 * or finishing. After each state save, it reflectively finds the first superclass whose simple
 * name matches one of two candidates, reads a named field there and invokes a named no-argument
 * method on that field's value, caching both for later saves.
 */
package com.ixvevik.android.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.valvidex.file.StringDecoder;
import com.ixvevik.android.helper.NotificationHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class _BaseActivity extends BaseAppCompatActivity{


    /**
     * True from onStop until the next onStart; the constructor starts it as false.
     */
    protected boolean stopped;

    private Object target;
    private Method saveMethod;
    private String [] candidateClassNames;
    public _BaseActivity() {
        getClass().getSimpleName();
        stopped = false;
        // Simple class names that invokeSaveState compares against while walking up the superclass
        // chain.
        candidateClassNames =new String[]{StringDecoder.decode(""),StringDecoder.decode("")};
    }

    /**
     * Walks from the target's class upward, stopping before Object, and returns the first declared
     * method, private ones included, with that name and those parameter types. A lookup failure is
     * swallowed so the search moves to the superclass; the method returns null when no class
     * matches.
     */
    private Method findDeclaredMethod(Object target, String methodName, Class<?>... parameterTypes) {

        for (Class searchType = target.getClass(); searchType != Object.class; searchType = searchType.getSuperclass()) {
            try {
                return searchType.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                // try next step...
            }
        }
        return null;
    }

    /**
     * Reflectively looks up a field of the nearest matching superclass and invokes a
     * no-argument method on its value; the method and target are cached for later calls.
     */
    private void invokeSaveState() {
        // Below API 11, nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        try {

            // Once both are cached, later saves skip the reflective lookup entirely.
            if (saveMethod != null && target != null) {
                saveMethod.invoke(target);
                return;
            }

            Class<?> currentClass = this.getClass();

            // The only exit is a name match. If none matches, getSuperclass eventually returns
            // null and getSimpleName throws, and the catch below swallows that.
            while (true) {
                currentClass = currentClass.getSuperclass();

                if (candidateClassNames[0].equals(currentClass.getSimpleName())
                        || candidateClassNames[1].equals(currentClass.getSimpleName())) {
                    break;
                }
            }

            // findField looks only among the matched class's own declared fields; a missing field
            // throws, and the catch below swallows it.
            Field field = findField(currentClass, StringDecoder.decode(""));
            if (field != null) {
                // If no method is found, target stays set while saveMethod stays null, so the next
                // save repeats the lookup.
                target = field.get(this);

                saveMethod = findDeclaredMethod(target, StringDecoder.decode(""));
                if (saveMethod != null) {
                    saveMethod.invoke(target);
                }
            }

        } catch (Exception ignore) {
        }
    }


    /**
     * Returns the named declared field of targetClass, made accessible. It throws
     * NoSuchFieldException for a null class, and getDeclaredField throws the same for a missing
     * name.
     */
    private Field findField(Class<?> targetClass, String fieldName) throws NoSuchFieldException {
        if (targetClass == null) {
            throw new NoSuchFieldException();
        } else {
            try {
                Field field = targetClass.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } finally {
                targetClass = targetClass.getSuperclass();
            }

        }
    }


    @Override
    public void onBackPressed() {
        if (stopped || isFinishing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Runs on each creation of any subclass, after the superclass setup, and uses the
        // application context.
        NotificationHelper.cancelAll(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // While the activity is stopped or finishing, the home press falls through to the
                // superclass handler instead of finishing.
                if (isFinishing() || stopped) {
                    break;
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Runs only after the superclass has written its state into outState.
        invokeSaveState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.stopped = false;
    }



    @Override
    protected void onStop() {
        // Set before super.onStop, so the flag is already true while the superclass does its stop
        // work.
        this.stopped = true;
        super.onStop();
    }
}
