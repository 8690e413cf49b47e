/*
 * Data holder pairing a name, title, icon resource and array of activity classes, with an optional
 * background colour. The no-argument constructor leaves every field null or zero, the
 * four-argument one leaves the colour at 0, and getTargetActivities returns the stored array
 * itself.
 */
package unnamed;

public class MethodSpec {
    private String name;
    private String title;
    private int iconRes;
    private Class[] targetActivities;
    private int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Class[] getTargetActivities() {
        return targetActivities;
    }

    public MethodSpec() {
    }

    public MethodSpec(String name, String title, int iconRes, Class[] targetActivities) {
        this.name = name;
        this.title = title;
        this.iconRes = iconRes;
        this.targetActivities = targetActivities;
    }

    public MethodSpec(String name, String title, int iconRes, Class[] targetActivities, int backgroundColor) {
        this.name = name;
        this.title = title;
        this.iconRes = iconRes;
        this.targetActivities = targetActivities;
        this.backgroundColor = backgroundColor;
    }
}
