package unnamed;

/** Told when the user confirms a {@link ConfirmDialog}. */
public interface DialogCallback {
    void onConfirm();
}
