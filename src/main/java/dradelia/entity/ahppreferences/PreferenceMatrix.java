/*
 * Keeps integer preferences in a left-by-right array addressed by each element's position in its
 * list, and copies them into an AHPMatrix on request.
 */
package dradelia.entity.ahppreferences;

import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.LinkedList;

// Preference indexes: a row per left element, a column per right element.
public class PreferenceMatrix {

    private LinkedList<ProblemElement> leftElements;
    private LinkedList<ProblemElement> rightElements;
    private int[][] matrix;

    public PreferenceMatrix(LinkedList<ProblemElement> leftElements, LinkedList<ProblemElement> rightElements) {
        this.leftElements = leftElements;
        this.rightElements = rightElements;
        this.matrix = new int[leftElements.size()][rightElements.size()];
    }

    public void set(ProblemElement left, ProblemElement right, int index) {
        this.matrix[this.leftElements.indexOf(left)][this.rightElements.indexOf(right)] = index;
    }

    public int get(ProblemElement left, ProblemElement right) {
        return this.matrix[this.leftElements.indexOf(left)][this.rightElements.indexOf(right)];
    }

    public int[][] getMatrix() {
        // The internal array itself is returned, so writes by the caller change the stored
        // preferences.
        return this.matrix;
    }

    public AHPMatrix getAHPMatrix() {
        // The AHPMatrix is square over the left elements only, so every right element must also be
        // in the left list; otherwise indexOf yields -1 and set throws. Each int is widened to
        // double, so 3 becomes 3.0.
        AHPMatrix ahpMatrix = new AHPMatrix(this.leftElements.toArray(new ProblemElement[0]));
        for (ProblemElement left : this.leftElements) {
            for (ProblemElement right : this.rightElements)
                ahpMatrix.set(left, right, this.get(left, right));
        }
        return ahpMatrix;
    }
}
