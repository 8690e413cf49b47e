package unnamed;

public interface AppFilter {
    boolean accept(AppItem app);
}
