/*
 * Joins Observable and RxJava's Disposable into one type, adding no members.
 */
package unnamed;

public interface Trackable <T> extends Observable <T>, io.reactivex.disposables.Disposable {

}
