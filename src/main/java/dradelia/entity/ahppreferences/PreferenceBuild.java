/*
 * Holds the integer preferences of one (main, other) pair of elements, comparing each left element
 * with each right element in a PreferenceMatrix built over the same lists. The element types give
 * the key for grouping builds, isAHP tells whether the two sides share a type, and toString prints
 * the matrix row by row.
 */
package dradelia.entity.ahppreferences;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.LinkedList;
import java.util.StringJoiner;

// The preferences of the left elements against the right elements for one (main, other) pair.
public class PreferenceBuild {

    private ProblemElement main;
    private ProblemElement other;
    private LinkedList<ProblemElement> leftElements;
    private LinkedList<ProblemElement> rightElements;
    private PreferenceMatrix matrix;

    public PreferenceBuild(ProblemElement main, ProblemElement other, LinkedList<ProblemElement> leftElements, LinkedList<ProblemElement> rightElements) {
        this.main = main;
        this.other = other;
        this.leftElements = leftElements;
        this.rightElements = rightElements;
        // The lists must stay unchanged afterwards: the matrix keeps these same references but
        // sizes its array only once, here.
        this.matrix = new PreferenceMatrix(leftElements, rightElements);
    }

    public ProblemElement getMain() {
        return this.main;
    }

    public ProblemElement getOther() {
        return this.other;
    }

    public LinkedList<ProblemElement> getLeftElements() {
        return this.leftElements;
    }

    public LinkedList<ProblemElement> getRightElements() {
        return this.rightElements;
    }

    public PreferenceMatrix getMatrix() {
        return this.matrix;
    }

    public int get(ProblemElement left, ProblemElement right) {
        return this.matrix.get(left, right);
    }

    public boolean isAHP() {
        // Only the first element of each side is checked, and getFirst throws on an empty list.
        return this.leftElements.getFirst().getType().equals(this.rightElements.getFirst().getType());
    }

    public PreferenceCollectionKey getKey() {
        return new PreferenceCollectionKey(this.main.getType(), this.other.getType(),
                this.leftElements.getFirst().getType(), this.rightElements.getFirst().getType());
    }

    @Override
    public String toString() {
        StringJoiner lines = new StringJoiner("\n");
        for (ProblemElement left : this.leftElements) {
            StringBuilder line = new StringBuilder(left.getName());
            for (ProblemElement right : this.rightElements)
                line.append(" ").append(this.get(left, right));
            lines.add(line);
        }
        return lines.toString();
    }
}
