/*
 * Value object of four element types that compares and hashes by content, so keys made from builds
 * whose elements share types are equal.
 */
package dradelia.entity.ahppreferences;

import java.util.Objects;

// The element types shared by the builds of one collection.
public class PreferenceCollectionKey {

    private String mainType;
    private String otherType;
    private String leftType;
    private String rightType;

    public PreferenceCollectionKey(String mainType, String otherType, String leftType, String rightType) {
        this.mainType = mainType;
        this.otherType = otherType;
        this.leftType = leftType;
        this.rightType = rightType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PreferenceCollectionKey key))
            return false;
        // Objects.equals treats two null types as equal, and hashCode uses the same four fields,
        // so equal keys always hash alike, as hash maps require.
        return Objects.equals(this.mainType, key.mainType) && Objects.equals(this.otherType, key.otherType)
                && Objects.equals(this.leftType, key.leftType) && Objects.equals(this.rightType, key.rightType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mainType, this.otherType, this.leftType, this.rightType);
    }
}
