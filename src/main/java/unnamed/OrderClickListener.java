package unnamed;

/**
 * Tap on a row of the orders list, by its position.
 */
public interface OrderClickListener {
    void onItemClick(int position);
}
