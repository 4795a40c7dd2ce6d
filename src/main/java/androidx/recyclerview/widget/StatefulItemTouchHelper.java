/*
 * Overrides ItemTouchHelper's package-private select hook, so it must live in the same package.
 * Each selection passes through the override, which alerts a listener on state changes before the
 * base class handles it.
 */
package androidx.recyclerview.widget;

/**
 * {@link ItemTouchHelper} that notifies a listener whenever the action state changes.
 */
public class StatefulItemTouchHelper extends ItemTouchHelper {
    private int actionState;
    private OnActionStateChangedListener onActionStateChangedListener;

    public StatefulItemTouchHelper(Callback callback) {
        super(callback);
        // Starting at idle means an initial idle selection triggers no callback.
        actionState = ItemTouchHelper.ACTION_STATE_IDLE;
    }

    @Override
    void select(
            RecyclerView.ViewHolder selected,
            int actionState) {
        // Repeated selects with an unchanged state notify nobody.
        if (this.actionState != actionState) {
            if (onActionStateChangedListener != null) {
                onActionStateChangedListener.onActionStateChanged(actionState);
            }
        }
        // Recorded even without a listener, so later comparisons stay accurate.
        this.actionState = actionState;
        super.select(selected, actionState);
    }

    public void setOnActionStateChangedListener(
            OnActionStateChangedListener onActionStateChangedListener) {
        this.onActionStateChangedListener = onActionStateChangedListener;
    }

    public interface OnActionStateChangedListener {
        void onActionStateChanged(int actionState);
    }
}
