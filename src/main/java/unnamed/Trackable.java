package unnamed;

public interface Trackable <T> extends Observable <T>, TimerDisposable {

}
