package dradelia.helper.data;

import java.util.HashMap;

// A map of maps: values indexed by two keys.
public class HashMatrix<K1, K2, V> extends HashMap<K1, HashMap<K2, V>> {

    /**
     * Creates the row for key1 on first use.
     */
    public void put(K1 key1, K2 key2, V value) {
        this.computeIfAbsent(key1, k -> new HashMap<>()).put(key2, value);
    }

    /**
     * Returns null when either key is missing.
     */
    public V get(K1 key1, K2 key2) {
        HashMap<K2, V> row = this.get(key1);
        return row == null ? null : row.get(key2);
    }
}
