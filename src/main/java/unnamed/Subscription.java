package unnamed;

public interface Subscription {

    /**
     * Requests the given number of items.
     *
     * @param count the number of items to be requested
     */
    void request(long count);

    /**
     * Cancels this subscription.
     */
    void cancel();
}
